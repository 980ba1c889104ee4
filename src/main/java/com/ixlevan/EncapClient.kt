/*
 * Holds one account's client state. At construction it derives key aliases from the account id,
 * using a CryptoPrimitives helper built from the application context, and it exposes mutable
 * collaborators that callers fill in. initialize builds the storage-backed helpers from whatever
 * storageConfig holds at that moment, so storageConfig has to be assigned first. It then attaches
 * a location helper that is shared by every client in the process.
 */
package com.ixlevan

import android.content.Context
import com.ixlevan.encap.android.client.api.exception.CommunicationException
import com.ixlevan.encap.android.client.api.exception.CryptoException
import com.ixlevan.encap.android.client.api.exception.PersistentStorageException

class EncapClient @Throws(CommunicationException::class, CryptoException::class) constructor(val appContext: Context, val accountId: String, aliasSalt: String) {
    var settingsStore : SecureStore? = null
    @JvmField var storageConfig : PreferenceStore2? = null
    var authState : KeyStoreWrapper? = null
    var cryptoEngine : DeviceCipher? = null
    @JvmField var keyMaterial : TokenProvider? = null
    var prefsManager : DeviceInfoReporter? = null
    var secureStorage : TextOptions? = null
    var deviceProfile : FileLayout? = null
    var hardwareBridge : TokenStore? = null
    var apiClientHelper : LocationTracker? = null
    /**
     * This is declared before the init block because Kotlin runs initializers in declaration
     * order. If it were moved below the block, cipherHelper would still be null when init hashes
     * the account id.
     */
    @JvmField val cipherHelper : CryptoPrimitives = CryptoPrimitives(appContext)
    val encryptedAlias : String
    val keyAliases: KeySpec

    init {
        // One special account id keeps its own text as the alias and uses the single default key
        // alias. Any other id gets a salted hex alias, plus a second alias built with the
        // secondary salt.
        if (accountId == StringTable.decoder.decode(1123)) {
            encryptedAlias = accountId
            keyAliases = KeySpec(*arrayOf<String>(StringConstants.defaultKeyAlias))
        } else {
            encryptedAlias = cipherHelper.toHex(accountId.toByteArray(charset = Charsets.UTF_8), aliasSalt)
            keyAliases = KeySpec(*arrayOf<String>(encryptedAlias, cipherHelper.toHex(accountId.toByteArray(charset = Charsets.UTF_8), StringConstants.secondaryAliasSalt)))
        }
    }

    val attestationHelper : Serializer = Serializer(cipherHelper, ContextHolder(appContext))
    val eventLog : EventLog = EventLog()

    fun getKeyMaterial(): TokenProvider? {
        return if(null != keyMaterial) {keyMaterial} else {null}
    }
    fun getStorageConfig (): PreferenceStore2 ? {
        return if(null != storageConfig) {storageConfig} else {null}
    }
    fun getCipherHelper() : CryptoPrimitives {
        return cipherHelper
    }

    @Throws(PersistentStorageException::class)
    fun initialize(context: Context){
        prefsManager = DeviceInfoReporter(context, storageConfig)
        secureStorage = TextOptions(context, storageConfig)
        hardwareBridge = TokenStore(context)
        synchronized (SingletonHolder) {
            // The first client to initialize creates the helper under the SingletonHolder lock,
            // and later clients reuse it. A RuntimeException from the factory falls back to
            // LocationService.
            if (SingletonHolder.cachedValue == null) {
                try {
                    SingletonHolder.cachedValue = LocationClientFactory.createGoogleApiClientLocationHelper(context)
                } catch(e: RuntimeException) {
                    SingletonHolder.cachedValue  = LocationService(context)
                }
            }
            val instance = SingletonHolder.cachedValue
            apiClientHelper = instance
        }
    }


}
