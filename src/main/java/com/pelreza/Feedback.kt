package com.pelreza

/**
 * The user's answer to the feedback request, as it is sent with the feedback event.
 */
enum class Feedback(val value: String) {
    HAPPY("happy"),
    UNHAPPY("unhappy"),
}
