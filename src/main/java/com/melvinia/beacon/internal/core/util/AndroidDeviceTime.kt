/*
 * Implements DeviceTime by reading the system's current local date-time on every access.
 */
package com.melvinia.beacon.internal.core.util

import org.threeten.bp.LocalDateTime

class AndroidDeviceTime : DeviceTime {

    override val now: LocalDateTime
        get() = LocalDateTime.now()
}
