package com.pelreza.utils

import androidx.lifecycle.MediatorLiveData

fun MediatorLiveData<Any>.postValue(skipSame: Boolean, value: Any?) {
    val oldValue = if (this.value == null) {
        postValue(value)
    } else {
        this.value
    }
    // With skipSame set, a value equal to the current one is not posted again.
    if (skipSame && oldValue == value) return
    postValue(value)
}
