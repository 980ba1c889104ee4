/*
 * Picks one device identifier from three sources in a fixed order of preference: the telephony
 * device ID, then the AndroidIdSource value, then the Wi-Fi MAC address. Each candidate is used
 * only if it passes a plausibility check, and when none passes a RuntimeException carrying all
 * three values is thrown.
 */
package com.ixlevan

import android.content.Context
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager

object DeviceIdProvider {
    fun deviceId(context: Context): String {
        val hardwareId = AndroidIdSource.value(context)
        val manager = context.getSystemService(StringTable.lookup(3305)) as TelephonyManager
        val rawDeviceId = manager.deviceId
        val cleanedId: String?
        cleanedId = if (null == rawDeviceId || 0 == rawDeviceId.length) {
            null
        } else {
            val stripped = rawDeviceId.replace("-", "")
            // The ID has its hyphens removed and is cut to at most 14 characters, e.g.
            // "12-34567890-123456" becomes "1234567890123456" (16 characters) and then
            // "12345678901234".
            if (14 < stripped.length) {
                stripped.substring(0, 14)
            } else {
                stripped
            }
        }

        val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val manager1 = wifiManager!!
        val connectionInfo = manager1.connectionInfo
        val macAddress = connectionInfo.macAddress

        // An empty ID has already become null, and the ID is rejected only when it contains 14 '0'
        // characters, which after truncation means all of them are zeros.
        if (null != cleanedId && countChar(cleanedId, '0') < 14) {
            return cleanedId
        }
        // One fixed Android ID value is refused as well as null.
        if (null != hardwareId && "9774d56d682e549c" != hardwareId) {
            return hardwareId
        }
        // The MAC is accepted when it has fewer than six '0' characters and fewer than six 'F'/'f'
        // characters counted together.
        if (null != macAddress && countChar(macAddress, '0') < 6 &&
                countChar(macAddress, 'F') + countChar(macAddress, 'f') < 6) {
            return macAddress
        }
        throw RuntimeException("Unable to get reliable ID from  DeviceId=" +
                cleanedId + ", AndroidId=" + hardwareId + ", MacAddress=" + macAddress)
    }

    fun countChar(text: String, target: Char): Int {
        return text.toCharArray().count { it == target }
    }
}
