package com.ixlevan

import android.content.Context
import com.ixlevan.encap.android.client.api.exception.CommunicationException
import com.ixlevan.encap.android.client.api.exception.CryptoException
import com.ixlevan.encap.android.client.api.exception.PersistentStorageException
import strings.StringTable

/**
 * Builds an EncapClient and wires its crypto engine and stores for the given mode.
 */
object SessionFactory {

    @JvmStatic
    @Throws(CommunicationException::class, CryptoException::class, PersistentStorageException::class)
    fun createSession(context: Context, mode: String): EncapClient {
        val keyService: String = StringConstants.defaultKeyService
        val keysvc = EncapClient(context, mode, keyService)
        // Order matters: the stores take cryptoEngine, settingsStore needs storageConfig and
        // authState, keyMaterial needs storageConfig, and initialize runs last, after every field
        // is set.
        if (mode == StringTable.lookup(3815)) {
            // Storage without the client's alias
            keysvc.cryptoEngine = DeviceCipher(context, keysvc.cipherHelper, keyService, keyService)
            keysvc.storageConfig = PreferenceStore2(SecureStorage(context, keysvc.cryptoEngine))
            keysvc.deviceProfile = FileLayout(EncryptedFileStore(context, keysvc.cryptoEngine))
            keysvc.authState = KeyStoreWrapper(context)
            keysvc.settingsStore = SecureStore(keysvc.storageConfig, keysvc.authState, keysvc.keyAliases)
            keysvc.keyMaterial = TokenProvider(keysvc.cipherHelper, keysvc.storageConfig)
            keysvc.initialize(context)
        } else {
            // Storage scoped by the client's alias
            val encryptedAlias: String = keysvc.encryptedAlias
            // The cipher is built the same way in both branches; only the preference store, file
            // store and key store take the alias.
            keysvc.cryptoEngine = DeviceCipher(context, keysvc.cipherHelper, keyService, keyService)
            keysvc.storageConfig = PreferenceStore2(SecureStorage(context, encryptedAlias, keysvc.cryptoEngine))
            keysvc.deviceProfile = FileLayout(EncryptedFileStore(context, encryptedAlias, keysvc.cryptoEngine))
            keysvc.authState = KeyStoreWrapper(context, encryptedAlias)
            keysvc.settingsStore = SecureStore(keysvc.storageConfig, keysvc.authState, keysvc.keyAliases)
            keysvc.keyMaterial = TokenProvider(keysvc.cipherHelper, keysvc.storageConfig)
            keysvc.initialize(context)
        }
        return keysvc
    }
}
