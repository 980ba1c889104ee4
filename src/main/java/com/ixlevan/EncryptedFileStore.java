/*
 * Reads one fixed-name file from a storage directory and turns its bytes into a BackupPayload
 * through the Decryptor's encryptBytes. The directory is either the app files directory or a named
 * subdirectory under AppDirs.filesDir, which is made on demand. Empty files, short reads, I/O
 * errors and CryptoException all come out as PersistentStorageException.
 */
package com.ixlevan;

import android.content.Context;

import strings.StringTable;

import com.ixlevan.encap.android.client.api.exception.CryptoException;
import com.ixlevan.encap.android.client.api.exception.PersistentStorageException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import kotlin.io.CloseableKt;

public final class EncryptedFileStore {
    /**
     * Typed as CryptoHandler, but both constructors store a Decryptor, and readAndDecrypt casts
     * back to that type.
     */
    public final CryptoHandler decryptor;
    public final String storageDir;

    public EncryptedFileStore(Context context, Decryptor decryptor) {
        this.decryptor = decryptor;
        this.storageDir = context.getFilesDir().getAbsolutePath();
    }

    public EncryptedFileStore(Context context, String str, Decryptor decryptor) {
        this.decryptor = decryptor;
        File file = new File(AppDirs.filesDir(context), str);
        // mkdirs runs only when the path is absent; if it still fails, the later FileInputStream
        // open throws FileNotFoundException, which is reported as PersistentStorageException.
        if (!file.exists()) {
            file.mkdirs();
        }
        this.storageDir = file.getAbsolutePath();
    }

    public final BackupPayload readAndDecrypt() throws PersistentStorageException {
        File file = new File(this.storageDir, StringConstants.FILE_NAME);
        try {
            FileInputStream fileInputStream = new FileInputStream(file);
            try {
                FileInputStream fileInputStream2 = fileInputStream;
                // An empty file is refused before any buffer is made; the message joins the path,
                // a string-table text, a suffix and the length 0.
                if (file.length() == 0) {
                    String path = file.getPath();
                    String emptyFileSuffix = StringConstants.emptyFileSuffix();
                    StringBuilder sb = new StringBuilder();
                    sb.append(path);
                    sb.append(StringTable.lookup(2150));
                    sb.append(emptyFileSuffix);
                    sb.append("0");
                    throw new PersistentStorageException(sb.toString());
                }
                byte[] bArr = new byte[(int) file.length()];
                int read = fileInputStream2.read(bArr);
                // One read call must fill the buffer; for example, a 100-byte file where read
                // returns 64 throws with both numbers in the message instead of reading again.
                if (((long) read) != file.length()) {
                    String path2 = file.getPath();
                    String lengthLabel = StringConstants.lengthLabel();
                    long length = file.length();
                    String readLabel = StringConstants.readLabel();
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(path2);
                    sb2.append(lengthLabel);
                    sb2.append(length);
                    sb2.append(readLabel);
                    sb2.append(read);
                    throw new PersistentStorageException(sb2.toString());
                }
                BackupPayload backupPayload = new BackupPayload(((Decryptor) this.decryptor).encryptBytes(bArr));
                CloseableKt.closeFinally(fileInputStream, null);
                return backupPayload;
            } catch (Throwable th) {
                try {
                    throw th;
                } catch (Throwable th2) {
                    CloseableKt.closeFinally(fileInputStream, th);
                    throw th2;
                }
            }
        } catch (IOException e) {
            throw new PersistentStorageException(e.getMessage(), e);
        } catch (CryptoException e2) {
            throw new PersistentStorageException(e2.getMessage(), e2);
        }
    }
}
