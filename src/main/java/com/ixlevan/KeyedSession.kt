/*
 * Assembles the key material for one session from an Activation, a KeyMaterial, a shared byte
 * reference and optional authentication data. The constructor first refuses to go on without
 * authData when the enrolled settings store holds a bet value different from a fixed table entry.
 * It then encrypts the key bytes, derives a key, computes two HMACs over one combined input and
 * wipes that input. Finally it finds the first Android Keystore alias that holds a key, creates a
 * KeyStoreKey only when none does, and reads the alias and token strings.
 */
package com.ixlevan

import com.ixlevan.encap.android.client.api.exception.AuthenticationMethodNotAllowedException
import com.ixlevan.encap.android.client.api.exception.CryptoException
import com.ixlevan.encap.android.client.api.exception.ErrorCode
import com.ixlevan.encap.android.client.api.exception.IntegrityViolatedException
import com.ixlevan.encap.android.client.api.exception.PersistentStorageException
import java.security.KeyStore
import java.security.PrivateKey
import java.util.concurrent.atomic.AtomicReference

class KeyedSession @Throws(
    AuthenticationMethodNotAllowedException::class,
    CryptoException::class,
    PersistentStorageException::class
) constructor(activation: Activation, keyMaterial: KeyMaterial, reference: AtomicReference<ByteArray>,
              authData: CryptoResult?) {
    val wrappedKey: ByteArray
    val iv: ByteArray
    val derivedKey: ByteArray
    val macKey: ByteArray
    val hmac: ByteArray
    val keyStoreKey: KeyStoreKey?
    val signer: HardwareSigner
    val alias: String?
    val tokenText: String?
    val keyHash: ByteArray

    init {
        val authMethod = activation.settingsStore
        // storedValue starts as a table default. The security key counts as enabled when the
        // stored bet value differs from it, and a failed read counts as not enabled.
        var storedValue: String? = StringTable.lookup(3592)
        val isSecurityKeyEnabled = if (authMethod.isEnrolled) {
            try {
                storedValue != authMethod.store.getString(StringConstants.bet)
            } catch (ignored: PersistentStorageException) {
                false
            }
        } else {
            false
        }
        if (isSecurityKeyEnabled && null == authData) {
            throw AuthenticationMethodNotAllowedException(ErrorCode.clientErrorAuthMethodNotAllowed)
        }
        val cipher = activation.cipherHelper
        val padded = keyMaterial.keyBytes
        this.wrappedKey = cipher.encrypt(padded)
        val config = activation.storageConfig
        val pair = config.getBytes2(StringConstants.un)
        val reader = ByteReader(pair.bytes)
        val sourceMaterial = activation.keyMaterial
        this.iv = sourceMaterial.readIv()
        // The reference's contents at this moment are used, so whatever the caller has placed
        // there before construction feeds the derived key.
        this.derivedKey = CipherHelper.deriveKey(reference.get(), keyMaterial.derivationData, false, false)
        // authData may be null here only when the security key is not enabled; bytes is then null.
        val bytes = authData?.bytes
        val settingsConfig = activation.storageConfig
        val settings = settingsConfig.settings()
        val keyData = settings.keyData
        // The same input feeds both computeHmac and computeKeyedHmac and is wiped right after the
        // second of them, so any new use of it must come before the wipe.
        val input = activation.cipherHelper.computeHmacParts(bytes, iv, derivedKey, keyData)

        this.macKey = cipher.computeHmac(input, keyMaterial.keyBytes)
        val signingKey = keyMaterial.keyBytes
        val keyInfo = keyMaterial.keyInfo()
        val publicKey = keyInfo.publicKey
        this.hmac = cipher.computeKeyedHmac(input, signingKey, publicKey)
        ByteWiper.wipe(input)
        // If reading bet fails, storedValue keeps the table default, and that default is what the
        // HardwareSigner receives.
        try {
            val codeStore = authMethod.store
            val c = codeStore.getString(StringConstants.bet)

            storedValue = c
        } catch (ignored: PersistentStorageException) {
        } catch (ignored: IntegrityViolatedException) {
        }

        val keyDetails = activation.keyAliases
        val ks = KeyStore.getInstance("AndroidKeyStore")
        ks.load(null)
        var keyStoreEntry: PrivateKey? = null
        // Aliases are tried in order and the first one with a key ends the loop. keyStoreKey is
        // non-null only when none of the aliases had a key.
        for (alias in keyDetails.aliases) {
            val e = ks.getKey(alias, null)
            if (null != e) {
                keyStoreEntry = e as PrivateKey
                break
            }
        }
        this.keyStoreKey = if (null == keyStoreEntry)
            KeyStoreKey(activation.keyAliases)
        else
            null
        this.signer = HardwareSigner(activation.keyAliases, keyMaterial.keyBytes, storedValue)
        // alias comes from the bytes stored under StringConstants.un, which were read earlier but
        // are parsed only here.
        this.alias = reader.readString()
        this.tokenText = activation.keyMaterial.readString()
        this.keyHash = cipher.encrypt(derivedKey)
    }

}
