/*
 * Reports KeyguardManager.isDeviceSecure for the given context; the system service name comes from
 * the string table.
 */
package com.ixlevan;

import android.app.KeyguardManager;
import android.content.Context;

public abstract class DeviceSecurity {
   public static boolean isDeviceSecure2(final Context context) {
      return ((KeyguardManager)context.getSystemService(z.j_2.a(3846))).isDeviceSecure();
   }
}
