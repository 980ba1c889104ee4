package com.melvinia.beacon.model

enum class FocusMode { NEUTRAL, SELF_SERVICE, ASK_FIRST }
