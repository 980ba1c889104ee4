/*
 * Date helpers: an overdue check against a TimeProvider's UTC now, and a local timestamp
 * formatter.
 */
package com.pelreza

import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter

object DkbDateTimeUtils {
    fun isOverdueFromString(
        timeProvider: TimeProvider,
        dateString: String?,
    ): Boolean {
        // A null date is parsed as an empty string; an IllegalArgumentException from parsing makes
        // the result false, as does a date not strictly before now.
        try {
            val date = timeProvider.dateFromString(dateString ?: "")
            if (timeProvider.utcNow().millis > date.millis) return true
        } catch (e: IllegalArgumentException) {
        }
        return false
    }

    fun timestampToLocalisedTime(timestamp: Long = System.currentTimeMillis()): String {
        val localDateTime =
            Instant
                .ofEpochMilli(timestamp)
                .atZone(ZoneId.systemDefault())
                .toLocalDateTime()
        // The pattern yields eight date digits, an underscore and six time digits in the device's
        // default zone.
        val formatter =
            DateTimeFormatter
                .ofPattern("yyyyMMdd_HHmmss")
                .withZone(ZoneId.systemDefault())
        return localDateTime.format(formatter)
    }
}
