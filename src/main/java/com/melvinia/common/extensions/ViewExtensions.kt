package com.melvinia.common.extensions

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DimenRes

internal val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

@JvmName("inflaterOf")
internal fun View.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)

internal fun View.getDimension(@DimenRes resId: Int): Float = context.getDimension(resId)
