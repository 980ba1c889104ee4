package com.pelreza

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * The server writes times like 2024-05-31T14:05:00+03:00; the app shows them as 2024-05-31 14:05.
 */
class AppTimeProvider : TimeProvider {
    override fun utcNow(): DateTime = DateTime.now(DateTimeZone.UTC)

    override fun dateFromString(time: String): DateTime = dateTimeFormatJoda.parseDateTime(time)

    override fun getDateTimeFormatSimple(): DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm")

    override fun getDateTimeFormatJoda(): DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZZ")
}
