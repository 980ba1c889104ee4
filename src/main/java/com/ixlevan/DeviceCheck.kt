/*
 * Treats a device as legacy only at API level 33 or below, and only when a property read through
 * ReflectionUtil equals the expected value.
 */
package com.ixlevan

import android.os.Build

object DeviceCheck {
    @JvmStatic
    val isLegacyDevice : Boolean
        get() {
            if (Build.VERSION.SDK_INT > 33) {
                return false
            }
            val schematicSupport = ReflectionUtil.getPropertyOrDefault (StringConstants.legacyPropertyName, null )
            return StringConstants.legacyPropertyValue == schematicSupport
        }

}
