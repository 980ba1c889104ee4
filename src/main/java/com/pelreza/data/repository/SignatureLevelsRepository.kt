/*
 * Persists the user's signature levels as a JSON string in PreferenceStore and rebuilds them into
 * SignatureLevelData on read. The Gson round-trip is the only format shared between writing and
 * reading.
 */
package com.pelreza.data.repository

import com.pelreza.presentation.features.SignatureLevelData
import com.pelreza.data.network.SignatureLevels
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.utils.logger.Logger
import com.google.gson.Gson

class SignatureLevelsRepository(val preferenceStore: PreferenceStore, val logger: Logger) {
    fun storeSignatureLevels(levels: SignatureLevels?) {
        logger.d("SignatureLevelsRepository", "storeSignatureLevels()")
        val gson = Gson()
        // A null argument serialises to the JSON text null, which reads back as null in
        // getSignatureLevels.
        val json = gson.toJson(levels)
        preferenceStore.storeSignatureLevels(json)
    }

    fun getSignatureLevels(): SignatureLevelData {
        logger.d("SignatureLevelsRepository", "getSignatureLevels()")
        // When nothing is stored, parsing is skipped and buildData receives null.
        val gsonSignatureLevels = preferenceStore.getSignatureLevels()?.let { Gson().fromJson(it, SignatureLevels::class.java) }
        val levelData = SignatureLevelData.buildData(gsonSignatureLevels?.signatureLevels)

        return SignatureLevelData(levelData)
    }

    fun clearSignatureLevels() {
        logger.d("SignatureLevelsRepository", "clearSignatureLevels()")
        preferenceStore.clearSignatureLevels()
    }

    companion object
}
