/*
 * Creates an EncapClient for a mode and wires in its cipher, preference store, file layout,
 * key-store wrapper, settings store and token provider before initializing it. The two branches
 * build the same objects. They differ only in whether SecureStorage, EncryptedFileStore and
 * KeyStoreWrapper receive the client's encrypted alias. The order of assignment matters, because
 * each later object is built from fields assigned before it, and initialize runs last.
 */
package com.ixlevan

import android.content.Context
import com.ixlevan.encap.android.client.api.exception.CommunicationException
import com.ixlevan.encap.android.client.api.exception.CryptoException
import com.ixlevan.encap.android.client.api.exception.PersistentStorageException
import strings.StringTable

object SessionFactory {

    @JvmStatic
    @Throws(CommunicationException::class, CryptoException::class, PersistentStorageException::class)
    fun createSession(context: Context, mode: String): EncapClient {
        // The same key-service value is passed both to the client and twice to DeviceCipher.
        val keyService: String = StringConstants.defaultKeyService
        val client = EncapClient(context, mode, keyService)
        // The mode must equal this table entry exactly to select the branch without an alias. Any
        // other mode, whatever its value, takes the alias-scoped branch.
        if (mode == StringTable.lookup(3815)) {
            // Storage without the client's alias
            client.cryptoEngine = DeviceCipher(context, client.cipherHelper, keyService, keyService)
            // This reads cryptoEngine, so it must follow the DeviceCipher assignment.
            client.storageConfig = PreferenceStore2(SecureStorage(context, client.cryptoEngine))
            client.deviceProfile = FileLayout(EncryptedFileStore(context, client.cryptoEngine))
            client.authState = KeyStoreWrapper(context)
            // settingsStore is built from storageConfig, authState and keyAliases, so it has to
            // come after storageConfig and authState are set.
            client.settingsStore = SecureStore(client.storageConfig, client.authState, client.keyAliases)
            client.keyMaterial = TokenProvider(client.cipherHelper, client.storageConfig)
            // initialize is called only after every field above has been set.
            client.initialize(context)
        } else {
            // Storage scoped by the client's alias
            val encryptedAlias: String = client.encryptedAlias
            client.cryptoEngine = DeviceCipher(context, client.cipherHelper, keyService, keyService)
            // Unlike the other branch, the store and file store receive the encrypted alias. This
            // keeps each alias's data separate.
            client.storageConfig = PreferenceStore2(SecureStorage(context, encryptedAlias, client.cryptoEngine))
            client.deviceProfile = FileLayout(EncryptedFileStore(context, encryptedAlias, client.cryptoEngine))
            client.authState = KeyStoreWrapper(context, encryptedAlias)
            client.settingsStore = SecureStore(client.storageConfig, client.authState, client.keyAliases)
            client.keyMaterial = TokenProvider(client.cipherHelper, client.storageConfig)
            client.initialize(context)
        }
        return client
    }
}
