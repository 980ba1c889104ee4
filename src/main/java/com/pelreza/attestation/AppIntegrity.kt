package com.pelreza.attestation

import android.content.Context
import com.pelreza.R
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest

/**
 * Asks Google Play for a standard integrity token bound to a request hash.
 */
class AppIntegrity {
    fun runStandardRequest(
        context: Context,
        requestHash: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit,
    ) {
        val manager = IntegrityManagerFactory.createStandard(context)
        val prepare = PrepareIntegrityTokenRequest.builder()
            .setCloudProjectNumber(context.getString(R.string.gcm_defaultSenderId).toLong())
            .build()
        manager.prepareIntegrityToken(prepare)
            .addOnSuccessListener { provider ->
                provider.request(StandardIntegrityTokenRequest.builder().setRequestHash(requestHash).build())
                    .addOnSuccessListener { onSuccess(it.token()) }
                    .addOnFailureListener { onError(it) }
            }
            .addOnFailureListener { onError(it) }
    }
}
