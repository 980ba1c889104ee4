package com.melvinia.beacon.internal.core.util

interface SDKInformation {
    fun versionName(): String
}
