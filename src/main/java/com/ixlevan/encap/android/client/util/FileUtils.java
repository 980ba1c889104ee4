/*
 * File helpers: one returns the absolute path of the app's no-backup directory, the other tests
 * whether a directory has no entries.
 */
package com.ixlevan.encap.android.client.util;

import android.content.Context;

import java.io.File;

public abstract class FileUtils {
    public static String getNoBackupDirectoryPath(Context ctx)
    {
        return ctx.getNoBackupFilesDir().getAbsolutePath();
    }
    public static boolean isEmptyDirectory(File folderPath) {
        if (!folderPath.isDirectory()) {
            return false;
        }
        String[] entries = folderPath.list();
        // list returns null on an I/O error, and that case is reported as not empty; a missing
        // path or a plain file also gives false.
        return entries != null && entries.length == 0;
    }
}
