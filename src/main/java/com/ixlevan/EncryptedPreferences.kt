/*
 * Keeps an integrity tag over the entries of a SecurePreferences store. Writing and checking both
 * flatten the store into sorted key-plus-value strings, drop the tag's own entry, and join the
 * rest into one string. persistTo seals that string and writes the hex result under the encrypted
 * integrity key. verifyStored decrypts the stored tag and checks it against the string rebuilt
 * from persisted values. Crypto and storage failures in either path surface as
 * IntegrityViolatedException.
 */
package com.ixlevan

import android.content.SharedPreferences
import com.ixlevan.encap.android.client.api.exception.CryptoException
import com.ixlevan.encap.android.client.api.exception.IntegrityViolatedException
import com.ixlevan.encap.android.client.api.exception.PersistentStorageException
import java.io.UnsupportedEncodingException

class EncryptedPreferences( val backingStore : SecurePreferences) {

    @Throws(PersistentStorageException::class)
    fun getSortedEntries(): Array<String?> {
        try {
            // Merges persisted keys with cached ones, then drops keys marked as removed, so the
            // list reflects pending edits as well as stored values.
            val all = backingStore.getPreferences().getAll()
            val keySet = HashSet<String>()
            val store: SecurePreferences = backingStore
            keySet.addAll(all.keys)
            keySet.addAll(store.getCache().keys)
            keySet.removeAll(store.getRemovedKeys())
            val entriesArray: Array<String?> = keySet.toTypedArray() as Array<String?>
            // Sorting fixes the order regardless of HashSet iteration. For keys a=1 and b=2 the
            // entries become a1 and b2, and they later join as a1b2.
            entriesArray.sort()
            for (i in entriesArray.indices) {
                // A cached value overrides the persisted value for the same key.
                if (backingStore.getCache().containsKey(entriesArray.get(i))) {
                    entriesArray[i] = entriesArray[i] + backingStore.getCache().get(entriesArray[i])
                } else {
                    entriesArray[i ] = entriesArray.get(i) + all.get(entriesArray[i])
                }
            }
            return entriesArray
        } catch (e: RuntimeException) {
            throw backingStore.wrapRuntime(e)
        }

    }

    @Throws(PersistentStorageException::class)
    fun getAllEntries(): Array<String>{
        try {
            // This reads persisted values only and ignores the cache, so verifyStored checks what
            // is actually stored.
            val all: Map<String, *> = backingStore.getPreferences().getAll()
            val keySet: Set<String?>  = all.keys
            val entriesArray: Array<String?> = keySet.toTypedArray() as Array<String?>
            entriesArray.sort()
            for (i in entriesArray.indices) {
                entriesArray[i] = entriesArray.get(i) + all.get(entriesArray.get(i))
            }
            return entriesArray as Array<String>
        } catch (e: RuntimeException) {
            throw backingStore.wrapRuntime(e)
        }

    }

    @Synchronized
    fun persistTo(editor: SharedPreferences.Editor?) {
        // Holds both the instance lock and the shared SecurePreferences.WRITE_LOCK, so computing
        // the tag does not interleave with other writers that use that lock.
        synchronized (SecurePreferences.WRITE_LOCK) {
            try {
                val preferences = getSortedEntries()
                val tempString: StringBuilder = StringBuilder()
                val location = backingStore.getCipher().encryptString(StringConstants.integrityEntryKey)
                for (entry in preferences) {
                    // Skips any entry whose key starts with the encrypted integrity key, so the
                    // tag never covers itself.
                    if (!entry!!.startsWith(location)) {
                        tempString.append(entry)
                    }
                }
                val mac = backingStore.getCipher().seal(tempString.toString().toByteArray(charset = Charsets.UTF_8))
                // When there is nothing to cover, the tag entry is removed rather than stored,
                // which matches the early return in verifyStored.
                if (tempString.toString().length == 0) {
                    editor?.remove(location)
                } else {
                    editor?.putString(location, backingStore.getCipher().sealToHex(mac))
                }
            } catch (ce: CryptoException) {
                throw IntegrityViolatedException(StringConstants.integrityViolatedMessage, ce)
            } catch (pse: PersistentStorageException) {
                throw IntegrityViolatedException(StringConstants.integrityViolatedMessage, pse)
            } catch (uee: UnsupportedEncodingException) {
                throw IntegrityViolatedException(StringConstants.integrityViolatedMessage, uee)
            } catch (e: RuntimeException) {
                throw IntegrityViolatedException(StringConstants.integrityViolatedMessage, e)
            }

        }
    }

    @Synchronized
    fun verifyStored() {
        var secretKey: ByteArray
        val location: String?
        try {
            location = backingStore.prefs.getString(backingStore.getCipher().encryptString(StringConstants.integrityEntryKey), null)
            // A missing tag leaves an empty byte array, and verifyMac receives that array if
            // entries exist without a stored tag.
            secretKey = if (location != null) backingStore.getCipher().decryptHex(location) else ByteArray(0)
        } catch (ce: CryptoException) {
            throw IntegrityViolatedException(ce.message, ce)
        } catch (uee: UnsupportedEncodingException) {
            throw IntegrityViolatedException(uee.message, uee)
        }

        try {
            val prefContents = getAllEntries()
            val tempString: StringBuilder = StringBuilder()
            val macKey = backingStore.getCipher().encryptString(StringConstants.integrityEntryKey)
            for (entry in prefContents) {
                if (!entry.startsWith(macKey)) {
                    tempString.append(entry)
                }
            }
            // An empty store with no tag is accepted. An empty store that still has a tag goes on
            // to verification against an empty string.
            if (tempString.toString().equals("") && location == null) {
                return
            }
            val valid = backingStore.getCipher().verifyMac(tempString.toString().toByteArray(charset = Charsets.UTF_8), secretKey)
            if (!valid) {
                throw IntegrityViolatedException(StringConstants.integrityViolatedMessage)
            }
        } catch (edp: CryptoException) {
            throw IntegrityViolatedException(StringConstants.integrityViolatedMessage, edp)
        }
        catch (pse: PersistentStorageException) {
            throw IntegrityViolatedException(StringConstants.integrityViolatedMessage, pse)
        }
        catch (uee: UnsupportedEncodingException) {
            throw IntegrityViolatedException(StringConstants.integrityViolatedMessage, uee)
        }
    }

}
