package com.melvinia.beacon.internal.core.util

import org.threeten.bp.LocalDateTime

interface DeviceTime {
    val now: LocalDateTime
}
