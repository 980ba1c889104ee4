package com.ixlevan

import com.ixlevan.encap.android.client.api.exception.ErrorCode
import com.ixlevan.encap.android.client.api.exception.ErrorCodeException
import com.ixlevan.encap.android.client.api.exception.PersistentStorageException
import strings.StringTable

/**
 * Moves registration data from an older storage context into holder.storageConfig. The current
 * store stays the source of truth after migration.
 */
class RegistrationMigrator (val holder: EncapClient) {
    fun isRegistrationOutdated(): Boolean {
        // A store without a version tag is never reported as outdated. Only a stored tag older
        // than minimumVersionTag counts.
        if (holder.storageConfig.contains(StringConstants.versionTagKey)) {
            val version = DataBlob2(holder.storageConfig.getString(StringConstants.versionTagKey))
            val minimumVersion = DataBlob2(StringConstants.minimumVersionTag)
            return version.isOlderThan(minimumVersion)
        }

        return false
    }

    fun migrate() {
        // Locking on RegistrationStore stops concurrent migrations from copying or clearing the
        // same old context twice.
        synchronized(RegistrationStore) {
            val store = holder.storageConfig
            val version = try {
                // A missing version key reads as 0, which means the older layout still needs
                // copying. Storage read errors are logged and rethrown, so migration stops.
                if (store.contains(StringConstants.versionKey)) store.getInt(StringConstants.versionKey) else 0
            } catch (re: ErrorCodeException) {
                re.printStackTrace()
                throw re
            }
            if (version == 0) {
                var context = RegistrationContext(holder)
                val expectedIdentifier = StringTable.lookup(655)
                if (context.identifier == expectedIdentifier) {
                    context.loadDefault(holder.appContext)
                } else {
                    context.loadWithAlias(holder.appContext, holder.encryptedAlias)
                }
                var regStore = context.storage
                var configured = try {
                    regStore.getBoolean(StringConstants.configuredKey)
                } catch (e: Exception) {
                    false
                }
                // An unconfigured old context has nothing to migrate. This returns before the
                // current-state write and reporting below.
                if (!configured) return
                val blobVersion = try {
                    if (regStore.contains(StringConstants.versionKey)) regStore.getInt(StringConstants.versionKey) else 0
                } catch (re: ErrorCodeException) {
                    re.printStackTrace()
                    throw re
                }
                if (regStore.contains(StringConstants.versionTagKey)) {
                    val blobVersionTag = DataBlob2(regStore.getString(StringConstants.versionTagKey))
                    val minimumVersionTag = DataBlob2(StringConstants.minimumVersionTag)
                    // Old data is rejected rather than migrated if its tag is below the minimum or
                    // its stored version is below 5.
                    if (blobVersionTag.isOlderThan(minimumVersionTag)) {
                        throw PersistentStorageException(ErrorCode.clientErrorRegistrationDataTooOld)
                    }
                }
                if (blobVersion < 5) {
                    throw PersistentStorageException(ErrorCode.clientErrorRegistrationDataTooOld)
                }
                // The old context is backed up, copied and registered before it is cleared. A
                // failure before clearStorage therefore leaves the source data intact.
                StorageUtils.backupStorage(context, holder)
                val key = context.keyData
                holder.storageConfig.putAll(key.content.snapshot())
                RegistrationStore.update(holder.storageConfig)
                StorageUtils.clearStorage(context)
            }
            var configured = try {
                store.getBoolean(StringConstants.configuredKey)
            } catch (e:Exception) {
                false
            }
            if (configured) {
                // The store is configured but has no registration key, so registration data is
                // restored from the backup.
                if (!store.contains(StringConstants.registrationKey)) {
                    // Now try to restore a backup
                    val context = RegistrationContext(holder)
                    val expectedIdentifier = ""
                    if (context.identifier == expectedIdentifier) {
                        context.loadDefault(holder.appContext)
                    } else {
                        context.loadWithAlias(holder.appContext, holder.encryptedAlias)
                    }
                    StorageUtils.restoreStorage(context, holder)
                } else {
                    // Stores from version 7 on need nothing more. Older ones only get
                    // RegistrationStore refreshed.
                    if (version < 7) {
                        RegistrationStore.update(holder.storageConfig)
                    }
                }
            }
            store.putString(Constants.current.value(), StringConstants.currentStateKey)
            val reporter = holder.prefsManager
            // An empty reporter is collected and registered first. report then runs again below,
            // so this path reports twice.
            if (reporter.items.isEmpty()) {
                val ctx = reporter.context
                reporter.collect(ctx)
                reporter.register(ctx)
                reporter.report()
            }
            reporter.report()
        }
    }
}
