package com.pelreza.utils

import androidx.lifecycle.LiveData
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

/**
 * A MediatorLiveData whose value is merged from several sources.
 */
sealed class MergerLiveData<TargetType> : MediatorLiveData<TargetType>() {

    /**
     * Re-merges on every change of either source, passing the latest value of each. With skipSame
     * set, a merged value equal to the current one is not posted again.
     */
    class Two<FirstSourceType, SecondSourceType, TargetType>(
        private val firstSource: LiveData<FirstSourceType>,
        private val secondSource: LiveData<SecondSourceType>,
        private val skipSame: Boolean = false,
        private val merging: (FirstSourceType?, SecondSourceType?) -> TargetType
    ) : MergerLiveData<TargetType>() {

        init {
            addSource(firstSource) { post(merging(it, secondSource.value)) }
            addSource(secondSource) { post(merging(firstSource.value, it)) }
        }

        @Suppress("UNCHECKED_CAST")
        private fun post(merged: TargetType) = (this as MediatorLiveData<Any>).postValue(skipSame, merged)
    }
}
