/*
 * Context shortcuts: a LayoutInflater obtained from this context, and a dimension resource read in
 * pixels as a Float.
 */
package com.melvinia.common.extensions

import android.content.Context
import android.view.LayoutInflater
import androidx.annotation.DimenRes

/**
 * Android Bindings
 */
internal val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

internal fun Context.getDimension(@DimenRes resId: Int) = resources.getDimension(resId)
