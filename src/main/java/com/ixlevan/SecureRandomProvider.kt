/*
 * Creates one shared SecureRandom and seeds it once from the header of a source chosen by a
 * platform property. Two listed platforms use the alternate source, and all others use the default
 * source, read under the FileHeaderReader lock.
 */
package com.ixlevan

import com.ixlevan.encap.android.client.api.exception.CryptoException
import java.io.IOException
import java.security.SecureRandom

object SecureRandomProvider  {
    @JvmField
    val RNG: SecureRandom
    init {
        val RNG = SecureRandom()
        val seed: ByteArray
        try {
            val platform =  ReflectionUtil.getPropertyOrDefault(StringConstants.platformPropertyName, null)
            if (StringConstants.firstAltSeedPlatform != platform && StringConstants.secondAltSeedPlatform != platform) {
                synchronized(FileHeaderReader) {
                    seed = FileHeaderReader.readHeader(StringConstants.defaultSeedSource)
                }
            } else {
                seed = FileHeaderReader.readHeader(StringConstants.altSeedSource)
            }
            RNG.setSeed(seed)
        } catch (ex: IOException) {
            // An unreadable seed source fails the object's initialization on first access.
            throw CryptoException(StringConstants.seedFailedMessage, ex)
        }
        this.RNG = RNG
    }

}
