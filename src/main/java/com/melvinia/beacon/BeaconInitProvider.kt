package com.melvinia.beacon

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import app.validation.BeaconPrefsDatastore

/**
 * Sets up the beacon's datastore when the app starts, so Beacon.Builder works without a context.
 */
class BeaconInitProvider : ContentProvider() {

    override fun onCreate(): Boolean {
        val context = context ?: return false
        if (Beacon.datastore == null) {
            Beacon.setDatastore(initDataStore(context))
        }
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0

    companion object {
        @JvmStatic
        fun initDataStore(context: Context): BeaconDatastore =
            BeaconPrefsDatastore(context.applicationContext.getSharedPreferences("com.melvinia.beacon.prefs", Context.MODE_PRIVATE))
    }
}
