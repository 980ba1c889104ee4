package com.melvinia.beacon.internal.core.model

data class RegisterPushTokenRequestBodyApi(val token: String)

data class SubscribePushRequestBodyApi(val deviceId: String)
