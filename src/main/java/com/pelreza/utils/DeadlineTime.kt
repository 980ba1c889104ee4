/*
 * Holds an editable deadline as a zoned date-time and converts it to and from an offset-bearing
 * ISO-style string. setup must run first to seed the value, either from a parsed string or from
 * today at 23:59. setDate and setTime then change parts of it, and the getters expose its fields
 * and display strings. getDeadlineAsString serialises the value back, but throws
 * IllegalDeadlineException once the deadline has passed.
 */
package com.pelreza.utils

import com.pelreza.utils.exceptions.IllegalDeadlineException
import java.time.DateTimeException
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

class DeadlineTime {

    private var deadlineDateTime: ZonedDateTime = ZonedDateTime.now()

    /**
     * Parsing and formatting use this same pattern, so an offset such as +02:00 (or Z at zero
     * offset) round-trips.
     */
    private val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssXXX")
    private val dateFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")
    private val timeFormatter = DateTimeFormatter.ofPattern("HH:mm")
    val year: Int get() = deadlineDateTime.year

    val month: Int get() = deadlineDateTime.monthValue

    val day: Int get() = deadlineDateTime.dayOfMonth

    val hour: Int get() = deadlineDateTime.hour

    val minute: Int get() = deadlineDateTime.minute

    val date: LocalDateTime get() = deadlineDateTime.toLocalDateTime()

    fun setDate(year: Int, month: Int, day: Int) {
        // Keeps the current hour and minute but zeroes the seconds and uses the system zone. If
        // the result is already past, adjustIfPast moves it to 23:59 of that day.
        deadlineDateTime = ZonedDateTime.of(
            year, month, day, deadlineDateTime.hour, deadlineDateTime.minute, 0, 0, ZoneId.systemDefault()
        ).adjustIfPast()
    }

    fun setTime(hour: Int, minute: Int) {
        // No past check is done here; getDeadlineAsString is where a past time is rejected.
        deadlineDateTime = deadlineDateTime
            .withHour(hour)
            .withMinute(minute)
    }

    // A date in the past is moved to the end of its day
    fun ZonedDateTime.adjustIfPast(): ZonedDateTime {
        return if (isBefore(ZonedDateTime.now())) withHour(
            23
        )
                .withMinute(59)
        else this
    }

    fun setup(deadline: String? = null) {
        deadlineDateTime = ZonedDateTime.now()
            .withHour(23) // By default, change both hours and minutes to the end of the current day
            .withMinute(59)
            .withSecond(0)
            .withNano(0)

        try {
            if (deadline != null) {
                // A string that fails to parse is ignored, so the 23:59 default set above stays.
                deadlineDateTime = ZonedDateTime.parse(deadline, formatter)
            }
        } catch (e: DateTimeException) {
        }
    }

    fun getFormattedTime(): String {
        return timeFormatter.format(date)
    }

    fun getFormattedDate(): String {
        return dateFormatter.format(date)
    }

    @Throws(IllegalDeadlineException::class)
    fun getDeadlineAsString(): String {
        val now = ZonedDateTime.now()
        if (deadlineDateTime.isBefore(now)) {
            throw IllegalDeadlineException()
        }
        return deadlineDateTime.format(formatter)
    }
}
