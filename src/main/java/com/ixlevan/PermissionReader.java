/*
 * Lists the permissions the running app declares, read from its package info; the result is always
 * a new list, empty when none are declared or the package lookup fails.
 */
package com.ixlevan;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.collections.CollectionsKt__CollectionsKt;

public abstract class PermissionReader {
    public static ArrayList getRequestedPermissions(Context context) {
        ArrayList permissionList = new ArrayList();
        PackageManager packageManager = context.getPackageManager();
        try {
            // 4096 = PackageManager.GET_PERMISSIONS
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 4096);
            String[] strArr = packageInfo.requestedPermissions;
            if (strArr != null && strArr.length != 0) {
                // Copies the array before wrapping it so the returned list is detached from the
                // package info.
                permissionList.addAll(CollectionsKt__CollectionsKt.listOf(Arrays.copyOf(strArr, strArr.length)));
            }
        } catch (PackageManager.NameNotFoundException ex) {
            // Lookup failure is logged at SEVERE and swallowed.
            Logger.getLogger(PermissionReader.class.getName()).log(Level.SEVERE, null, ex);
        }
        return permissionList;
    }
}
