// Stand-in for MikeOrtiz's TouchImageView (not served): the app uses it only as an image view that it loads into.
package com.ortiz.touchview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class TouchImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
