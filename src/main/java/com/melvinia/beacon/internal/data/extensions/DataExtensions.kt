package com.melvinia.beacon.internal.data.extensions

import android.text.format.DateUtils
import com.melvinia.beacon.internal.presentation.extensions.parseIsoDate

/**
 * How long ago an ISO date was; under a minute gives justNow.
 */
internal fun String.relativeTime(justNow: String): String {
    val time = parseIsoDate(this)?.time ?: return this
    val now = System.currentTimeMillis()
    return if (now - time < DateUtils.MINUTE_IN_MILLIS) justNow
    else DateUtils.getRelativeTimeSpanString(time, now, DateUtils.MINUTE_IN_MILLIS).toString()
}
