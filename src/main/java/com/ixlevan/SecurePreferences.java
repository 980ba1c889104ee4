/*
 * Stores byte values in shared preferences under encrypted key names. storeValue encrypts the
 * name, seals the data to hex, records it in cache, drops it from removedKeys, and puts it into
 * the open editor if there is one. loadValue encrypts the name the same way, reads the string and
 * decrypts it. Backing storage is either a FilePreferences under a named directory or the
 * platform's named preferences. Mutating calls lock the static WRITE_LOCK, shared by every
 * instance, and most also lock the instance. Exceptions are converted to
 * PersistentStorageException and rethrown without being declared.
 */
package com.ixlevan;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.ixlevan.encap.android.client.api.exception.CryptoException;
import com.ixlevan.encap.android.client.api.exception.PersistentStorageException;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.text.StringsKt;

public final class SecurePreferences implements KeyMarker {
    /**
     * Static, so edits through different instances also serialize on it. Synchronized methods take
     * the instance monitor first and then this lock.
     */
    public static final Object WRITE_LOCK = new Object();
    public final Encryptor cipher;
    public String keyName;
    public final SharedPreferences prefs;
    public final File file;

    public final EncryptedPreferences accessGuard = new EncryptedPreferences(this);
    /**
     * Maps each encrypted key name to its sealed hex string; removedKeys holds encrypted key
     * names.
     */
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public final HashSet removedKeys = new HashSet();

    /**
     * Together with pendingEditor, marks an open edit session, which checkLoaded requires and
     * checkNotWriting forbids.
     */
    public volatile boolean loaded;
    public SharedPreferences.Editor pendingEditor;

    public SecurePreferences(Context context, String baseDirName, DeviceCipher cipher) {
        // Fails for names shorter than nine characters
        baseDirName.substring(0, 9);
        CipherParams.preferencesName();
        this.cipher = cipher;
        File baseDir = new File(StorageDirs.baseDir(context), baseDirName);
        // The file path is the base directory, then the preferences name, then ".xml", and the
        // same file backs prefs.
        this.file = new File(baseDir, CipherParams.preferencesName() + ".xml");
        this.prefs = new FilePreferences(this.file);
    }

    public SecurePreferences(Context context, DeviceCipher cipher) {
        CipherParams.preferencesName();
        this.cipher = cipher;
        // Mode 0 is Context.MODE_PRIVATE. The file path is assembled separately from the data
        // directory, a string-table separator and the same name.
        this.prefs = context.getSharedPreferences(CipherParams.preferencesName(), 0);
        String applicationPath = context.getApplicationInfo().dataDir;
        String snapshotName = CipherParams.preferencesName();
        String path = applicationPath + StringTable.StringTable.get(832) + snapshotName + ".xml";
        this.file = new File(path);
    }

    /**
     * Ignores the preferences argument and only converts e.
     */
    public static final PersistentStorageException wrapException(SecurePreferences preferences, RuntimeException e) {
        return toPersistentException(e);
    }

    public final SharedPreferences getPreferences() {
        return this.prefs;
    }

    /**
     * Calls clear on the open editor and drops it, then resets loaded, cache and removedKeys, so
     * any session ends.
     */
    public final synchronized void clearAll() {
        synchronized (WRITE_LOCK) {
            SharedPreferences.Editor editor = pendingEditor;
            if (editor != null) {
                editor.clear();
                pendingEditor = null;
            }
            loaded = false;

            cache.clear();
            removedKeys.clear();
        }
    }

    public final synchronized void storeEncrypted(byte[] data, String baseDirName) {
        synchronized (WRITE_LOCK) {
            // Throws unless a session is open, so storeValue's editor put cannot be skipped
            // through this path.
            this.checkLoaded();
            this.storeValue(data, baseDirName);
        }
    }

    public final synchronized byte[] readValue(String encapSuffix) {
        byte[] loadedValue;
        synchronized (WRITE_LOCK) {
            // Runs under the same lock as the read, before the value is looked up.
            accessGuard.verifyStored();
            loadedValue = this.loadValue(encapSuffix);
        }
        return loadedValue;
    }

    public final synchronized void checkLoaded() {
        try {
            synchronized (WRITE_LOCK) {
                if (!loaded || pendingEditor == null) {
                    throw new PersistentStorageException(CipherParams.NOT_EDITING_MESSAGE);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final synchronized void checkNotWriting() {
        try {
            synchronized (WRITE_LOCK) {
                if (loaded || pendingEditor != null) {
                    // Builds a message that puts the prefix and the current key name on separate
                    // lines.
                    String lowerCase = CipherParams.alreadyEditingMessage();
                    String encapSuffix = keyName;

                    // trimIndent removes the common four-space indent and the blank first and last
                    // lines, leaving "message\nkeyName"; a null keyName appears as "null".
                    String errorMsg = StringsKt.trimIndent(
                            "\n    " +
                            lowerCase + "\n    " +
                            encapSuffix + "\n    " +
                            ""
                    );
                    throw new PersistentStorageException(errorMsg);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final ConcurrentHashMap getCache() {
        return this.cache;
    }

    public final Set getRemovedKeys() {
        return this.removedKeys;
    }

    public final synchronized byte[] loadValue(String encapSuffix) {
        try {
            byte[] sealed;
            synchronized (WRITE_LOCK) {
                try {
                    String tag = this.cipher.encryptString(encapSuffix);

                    // The lookup key is the encrypted name, so it finds a value only if
                    // encryptString yields the same string that storeValue used.
                    String string = prefs.getString(tag, null);

                    if (string == null) {
                        // A missing entry is reported as an error rather than returned as null.
                        throw new PersistentStorageException(CipherParams.missingValueMessage() + encapSuffix);
                    }

                    sealed = cipher.decryptHex(string);
                } catch (RuntimeException e) {
                    // toPersistentException returns a PersistentStorageException unchanged and
                    // wraps anything else with its message and cause.
                    throw toPersistentException(e);
                } catch (CryptoException e) {
                    throw toPersistentException(e);
                } catch (UnsupportedEncodingException e) {
                    throw toPersistentException(e);
                }
            }
            return sealed;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public final void storeValue(byte[] data, String baseDirName) {
        try {
            synchronized (WRITE_LOCK) {
                try {
                    String encryptedKey = cipher.encryptString(baseDirName);
                    String sealed = cipher.sealToHex(data);

                    cache.put(encryptedKey, sealed);
                    removedKeys.remove(encryptedKey);

                    SharedPreferences.Editor editor = pendingEditor;
                    // With no open editor, the value is recorded only in cache and removedKeys.
                    if (editor != null) {
                        editor.putString(encryptedKey, sealed);

                    }

                } catch (RuntimeException e) {
                    throw toPersistentException(e);
                } catch (CryptoException e) {
                    throw toPersistentException(e);
                } catch (UnsupportedEncodingException e) {
                    throw toPersistentException(e);
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public static PersistentStorageException toPersistentException(Exception e) {
        if (e instanceof PersistentStorageException) {
            return (PersistentStorageException) e;
        }

        return new PersistentStorageException(e.getMessage(), e);
    }

    public final synchronized void commitWithRetry(SharedPreferences.Editor editor) {
        try {
            synchronized (WRITE_LOCK) {
                // Makes at most three commit attempts; a null editor counts as a failed attempt
                // each time.
                int maxRetries = 3;
                int retryDelayMs = 1;
                int attempt = 0;

                while (attempt < maxRetries && (editor == null || !editor.commit())) {
                    // Off the main thread it pauses 1 ms between attempts, and WRITE_LOCK.wait
                    // releases only WRITE_LOCK during the pause. On the main thread it retries
                    // immediately.
                    boolean isMainThread = Thread.currentThread() == Looper.getMainLooper().getThread();
                    if (!isMainThread) {
                        try {
                            WRITE_LOCK.wait((long) retryDelayMs);
                        } catch (InterruptedException ex) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    attempt++;
                }

                // The count reaches three only when all three commits failed. A success on the
                // third try exits the loop with attempt still at 2.
                if (attempt >= maxRetries) {
                    throw new PersistentStorageException(
                            CipherParams.commitFailedPrefix() + maxRetries + " " + CipherParams.commitFailedSuffix()
                    );
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked Throwable escapes undeclared. The RuntimeException
        // return type lets callers write "throw sneakyThrow(e)".
        throw (T) thrown;
    }
}
