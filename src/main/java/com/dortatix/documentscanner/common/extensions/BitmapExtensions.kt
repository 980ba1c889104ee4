package com.dortatix.documentscanner.common.extensions

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * A copy of [bitmap] turned clockwise by [degrees].
 */
fun rotateBitmap(bitmap: Bitmap, degrees: Int): Bitmap =
    Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(degrees.toFloat()) }, true)
