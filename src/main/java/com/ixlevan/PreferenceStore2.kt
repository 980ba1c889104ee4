/*
 * Stores strings, numbers, booleans, lists and byte payloads in an EncryptedPreferences instance,
 * encoding each value under a key as UTF-8 text or as raw bytes. Writes go either straight to the
 * backend or through runLocked, which takes this instance's ReentrantLock, opens a transaction
 * with beginTransaction, runs the action and then commits. Methods that touch the backend's editor
 * or key set take the backend's own monitor before EncryptedPreferences.LOCK, in that order, and
 * wrap runtime, crypto and encoding failures with EncryptedPreferences.wrap.
 */
package com.ixlevan

import com.ixlevan.encap.android.client.api.exception.CryptoException
import com.ixlevan.encap.android.client.api.exception.PersistentStorageException
import java.io.PrintWriter
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.util.Arrays
import java.util.concurrent.locks.ReentrantLock
import strings.StringTable

class PreferenceStore2(storage: EncryptedPreferences) {

    /**
     * Declared as PreferenceBackend, but it always holds the EncryptedPreferences passed to the
     * constructor, so the casts below succeed.
     */
    val storage: PreferenceBackend = storage

    /**
     * Serialises runLocked calls on this store; it is separate from the monitors taken inside the
     * transaction methods.
     */
    val lock = ReentrantLock()

    @Throws(PersistentStorageException::class)
    fun getRecord(): StoredRecord {
        val key = StringConstants.RECORD_KEY
        val bytes = (storage as EncryptedPreferences).read(key)
        val value = String(bytes, 0, bytes.size, Charsets.UTF_8)
        return StoredRecord(value)
    }

    fun putVersion(key: String) {
        // Writes the int 7 under the caller's key inside its own transaction.
        runLocked { writeInt(key, 7) }
    }

    /**
     * Writes without opening a transaction, unlike putString or putBoolean.
     */
    fun putRecord(value: StoredRecord) {
        val key = StringConstants.RECORD_KEY
        (storage as EncryptedPreferences).write(value.content.toByteArray(Charsets.UTF_8), key)
    }

    fun getList(): List<String> {
        val key = StringConstants.LIST_KEY
        val value = String((storage as EncryptedPreferences).read(key), Charsets.UTF_8)
        // Splitting on commas and dropping trailing empty pieces turns an empty value into an
        // empty list and "a,b," into [a, b]; an empty piece in the middle, as in "a,,b", is kept.
        return listOf(*Regex(",").split(value, 0).dropLastWhile { it.isEmpty() }.toTypedArray())
    }

    fun putList(list: ArrayList<String>) {
        val key = StringConstants.LIST_KEY
        // Items must not contain a comma, or getList reads them back split apart.
        val value = list.joinToString(",")
        (storage as EncryptedPreferences).write(value.toByteArray(Charsets.UTF_8), key)
    }

    fun getLong(): Long {
        val key = StringConstants.LONG_KEY
        return try {
            String((storage as EncryptedPreferences).read(key), Charsets.UTF_8).toLong()
        } catch (e: NumberFormatException) {
            // Non-numeric text yields Long.MIN_VALUE as a sentinel; errors thrown by read itself
            // are not caught.
            Long.MIN_VALUE
        }
    }

    fun putLong(b: Long) {
        val key = StringConstants.LONG_KEY
        (storage as EncryptedPreferences).write(b.toString().toByteArray(Charsets.UTF_8), key)
    }

    fun getStringSet(): HashSet<String> {
        val key = StringConstants.STRING_SET_KEY
        val value = String((storage as EncryptedPreferences).read(key), Charsets.UTF_8)
        val set = HashSet<String>()
        set.addAll(listOf(*Regex(StringTable.get(106)).split(value, 0).dropLastWhile { it.isEmpty() }.toTypedArray()))
        return set
    }

    fun putStringSet(value: Set<String>) {
        val key = StringConstants.STRING_SET_KEY
        val joined = value.joinToString(",")
        (storage as EncryptedPreferences).write(joined.toByteArray(Charsets.UTF_8), key)
    }

    fun getString(key: String): String {
        val bytes = (storage as EncryptedPreferences).read(key)
        return String(bytes, 0, bytes.size, Charsets.UTF_8)
    }

    fun putString(value: String, key: String) {
        runLocked { writeString(value, key) }
    }

    fun writeString(value: String, key: String) {
        (storage as EncryptedPreferences).write(value.toByteArray(Charsets.UTF_8), key)
    }

    fun getBytes2(key: String): BackupPayload = BackupPayload((storage as EncryptedPreferences).read(key))

    fun getRawBytes(key: String): ByteArray {
        val prefs = storage as EncryptedPreferences
        // Only EncryptedPreferences.LOCK is held here, not the backend's own monitor.
        return synchronized(EncryptedPreferences.LOCK) {
            prefs.readRaw(key)
        }
    }

    fun putBytes(value: BackupPayload) {
        val key = StringConstants.PAYLOAD_KEY
        runLocked { (storage as EncryptedPreferences).write(value.bytes, key) }
    }

    fun getBoolean(key: String): Boolean {
        val bytes = (storage as EncryptedPreferences).read(key)
        // toBoolean is true only for "true" in any letter case, so any other stored text reads as
        // false.
        return String(bytes, 0, bytes.size, Charsets.UTF_8).toBoolean()
    }

    fun putBoolean(key: String, value: Boolean) {
        runLocked { writeBoolean(key, value) }
    }

    fun writeBoolean(key: String, value: Boolean) {
        (storage as EncryptedPreferences).write(value.toString().toByteArray(Charsets.UTF_8), key)
    }

    fun getInt(key: String): Int {
        return try {
            String((storage as EncryptedPreferences).read(key), Charsets.UTF_8).toInt()
        } catch (e: NumberFormatException) {
            // Same sentinel rule as getLong: text that is not an int yields Int.MIN_VALUE.
            Int.MIN_VALUE
        }
    }

    fun writeInt(key: String, value: Int) {
        (storage as EncryptedPreferences).write(value.toString().toByteArray(Charsets.UTF_8), key)
    }

    fun remove(key: String) {
        // An absent key returns at once, so no removal is recorded for it.
        if (!contains(key)) {
            return
        }
        val prefs = storage as EncryptedPreferences
        synchronized(prefs) {
            synchronized(EncryptedPreferences.LOCK) {
                try {
                    val encodedKey = prefs.keyEncoder.encodeKey(key)
                    // The encoded key is recorded in removedKeys even when editor is null and
                    // nothing is removed from it.
                    prefs.removedKeys.add(encodedKey)
                    prefs.editor?.remove(encodedKey)
                } catch (e: RuntimeException) {
                    throw EncryptedPreferences.wrap(e)
                } catch (e: CryptoException) {
                    throw EncryptedPreferences.wrap(e)
                } catch (e: UnsupportedEncodingException) {
                    throw EncryptedPreferences.wrap(e)
                }
            }
        }
    }

    fun clear() {
        val prefs = storage as EncryptedPreferences
        synchronized(prefs) {
            synchronized(EncryptedPreferences.LOCK) {
                // clear builds, clears and commits its own editor in one step, running checkIdle
                // first and endTransaction last.
                prefs.checkIdle()
                val editor = prefs.preferences.edit()
                prefs.editor = editor
                editor?.clear()
                prefs.commitEditor(prefs.editor)
                prefs.endTransaction()
            }
        }
    }

    fun contains(key: String): Boolean {
        val prefs = storage as EncryptedPreferences
        return synchronized(prefs) {
            synchronized(EncryptedPreferences.LOCK) {
                try {
                    // The plain key is encoded first because the preferences hold only encoded
                    // keys.
                    prefs.preferences.contains(prefs.keyEncoder.encodeKey(key))
                } catch (e: RuntimeException) {
                    throw EncryptedPreferences.wrap(e)
                } catch (e: CryptoException) {
                    throw EncryptedPreferences.wrap(e)
                } catch (e: UnsupportedEncodingException) {
                    throw EncryptedPreferences.wrap(e)
                }
            }
        }
    }

    fun getAllKeys(): HashSet<String> {
        val prefs = storage as EncryptedPreferences
        return synchronized(EncryptedPreferences.LOCK) {
            try {
                val keyEncoder = prefs.keyEncoder
                // Only LOCK is held here; the stored encoded key names are decoded back to plain
                // keys through KeyCipher.
                val keys = prefs.preferences.all.keys
                (keyEncoder as KeyCipher).decodeKeys(keys)
            } catch (e: RuntimeException) {
                throw EncryptedPreferences.wrap(e)
            } catch (e: CryptoException) {
                throw EncryptedPreferences.wrap(e)
            } catch (e: UnsupportedEncodingException) {
                throw EncryptedPreferences.wrap(e)
            }
        }
    }

    // Runs the action inside a storage transaction that is committed only if the action completes.
    fun runLocked(action: LockedAction) {
        // If beginTransaction or the action throws, commit is skipped, but the finally block still
        // ends the transaction and releases the lock.
        lock.lock()
        try {
            beginTransaction()
            action.run()
            commit()
        } finally {
            (storage as EncryptedPreferences).endTransaction()
            lock.unlock()
        }
    }

    fun beginTransaction() {
        val prefs = storage as EncryptedPreferences
        synchronized(prefs) {
            synchronized(EncryptedPreferences.LOCK) {
                prefs.checkIdle()
                // Clears what a previous transaction left behind, so only this transaction's
                // changes reach the new editor.
                prefs.changeLog.reset()
                prefs.writtenValues.clear()
                prefs.removedKeys.clear()
                prefs.inTransaction = true
                prefs.editor = prefs.preferences.edit()
                // Remember where the transaction was started.
                prefs.transactionOrigin = try {
                    // Commas in the frame list become comma-newline, giving one stack frame per
                    // line.
                    Arrays.toString(Thread.currentThread().stackTrace).replace(",", ",\n")
                } catch (e: RuntimeException) {
                    val writer = StringWriter()
                    e.printStackTrace(PrintWriter(writer))
                    writer.toString()
                }
            }
        }
    }

    fun commit() {
        val prefs = storage as EncryptedPreferences
        synchronized(prefs) {
            synchronized(EncryptedPreferences.LOCK) {
                prefs.checkActive()
                // Replays the logged changes into the editor before committing it, then empties
                // the log.
                prefs.changeLog.applyTo(prefs.editor)
                prefs.commitEditor(prefs.editor)
                prefs.changeLog.reset()
                prefs.endTransaction()
            }
        }
    }
}
