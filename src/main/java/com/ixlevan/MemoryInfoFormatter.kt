/*
 * Formats the available system memory in megabytes (bytes divided by 1048576, e.g. 2147483648
 * gives 2048.0) using a table pattern in the US locale.
 */
package com.ixlevan

import android.app.ActivityManager
import java.util.Locale

object MemoryInfoFormatter {

    fun format(manager: ActivityManager): String {
        val memoryInfo = ActivityManager.MemoryInfo()
        manager.getMemoryInfo(memoryInfo)
        val megaBytes = memoryInfo.availMem / 1048576.0
        return String.format(Locale.US, StringTable.lookup(3737), megaBytes)
    }
}
