/*
 * Decoded image; the decoder sets either svg or bitmap and leaves the other null.
 */
package com.pelreza.utils.svg

import android.graphics.Bitmap
import com.caverock.androidsvg.SVG

data class BrandImage(val svg: SVG?, val bitmap: Bitmap?)
