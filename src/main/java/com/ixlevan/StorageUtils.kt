/*
 * Moves stored entries between a registration and a client, and removes a registration's backup
 * and storage files. backupStorage copies every entry except one excluded key from the
 * registration's store into the client's store, after clearing the client's store. restoreStorage
 * decrypts the registration's backup file and stores its bytes in the client's store under the
 * backup file name, followed by a format marker. Writes run inside the target's runLocked.
 * Storage-file deletion runs under SecureStorage.WRITE_LOCK.
 */
package com.ixlevan

import com.ixlevan.encap.android.client.api.exception.PersistentStorageException
import java.io.File
import strings.StringTable

object StorageUtils {

    @JvmStatic
    fun backupStorage(registration: RegistrationContext, client: EncapClient) {
        val source: PreferenceStore2 = registration.authState
        val target: PreferenceStore2 = client.storageConfig
        try {
            // Collect every entry except the excluded key
            val toBackup: MutableMap<String, ByteArray?> = HashMap()
            // All values are read from the source before the target is cleared. An excluded key is
            // skipped, and every other key is kept even if its value is null.
            for (k in source.allKeys) {
                if (k == StringConstants.backupExcludedKey) continue

                toBackup[k] = source.getRawBytes(k)
            }

            // Replace the target's entries with the collected ones
            target.clear()
            // The clear above runs outside the lock, and only the writes run inside runLocked.
            target.runLocked { writeEntries(toBackup, target) }
        } finally {
            (target.store as SecureStorage).clearAll()
        }
    }

    /**
     * Each value, null included, is handed to storeEncrypted under its original key.
     */
    private fun writeEntries(toBackup: Map<String, ByteArray?>, target: PreferenceStore2) {
        for (k in toBackup.keys) {
            val enc = toBackup[k]
            (target.store as SecureStorage).storeEncrypted(enc, k)
        }
    }

    @JvmStatic
    fun clearStorage(registration: RegistrationContext) {
        val prefs: PreferenceStore2 = registration.authState

        // Remove the backup file, and its directory if it is left empty
        val backupFileName: String = StringConstants.backupFileName
        val dir = registration.deviceProfile.fileStore.storageDir
        // The result of delete is ignored, so a missing backup file is not treated as an error.
        File(dir, backupFileName).delete()
        val maybeDir = File(dir)
        if (maybeDir.isDirectory) {
            val list = maybeDir.list()
            // The directory is removed only when the listing succeeds and is empty. A null listing
            // leaves the directory in place.
            if (list != null && list.isEmpty()) {
                maybeDir.delete()
            }
        }

        // Remove the storage file, and its directory if it is left empty
        if (registration.accountId != StringTable.lookup(3635)) {
            val store: KeyValueStore = prefs.store
            val secure = store as SecureStorage
            // Deleting the file and checking its parent directory happen while other holders of
            // WRITE_LOCK are held off.
            synchronized(SecureStorage.WRITE_LOCK) {
                secure.file.delete()
                val maybeDir2: File? = secure.file.parentFile
                if (maybeDir2 != null && maybeDir2.isDirectory) {
                    val list = maybeDir2.list()
                    if (list != null && list.isEmpty()) {
                        maybeDir2.delete()
                    }
                }
            }
        }
    }

    @JvmStatic
    @Throws(PersistentStorageException::class)
    fun restoreStorage(registration: RegistrationContext, client: EncapClient) {
        val target: PreferenceStore2 = client.storageConfig
        val restoreKey = StringConstants.restoreKey

        // Load the backup
        val backupPayload: BackupPayload = registration.deviceProfile.fileStore.readAndDecrypt()

        // Write the backup into the client's storage
        target.runLocked { writeBackup(target, backupPayload) }
    }

    /**
     * The payload is written under the backup file name, not under a key from the payload.
     */
    private fun writeBackup(target: PreferenceStore2, backupPayload: BackupPayload) {
        val backupFileName: String = StringConstants.backupFileName
        (target.store as SecureStorage).storeEncrypted(backupPayload.bytes, backupFileName)
        // The format marker is written after the payload, inside the same locked block.
        target.storeInt(StringConstants.backupFormatKey, 7)
    }
}
