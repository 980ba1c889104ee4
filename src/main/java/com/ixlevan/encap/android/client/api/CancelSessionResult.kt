package com.ixlevan.encap.android.client.api

/**
 * Marker result with no fields of its own; the type alone carries the outcome.
 */
class CancelSessionResult : Result
