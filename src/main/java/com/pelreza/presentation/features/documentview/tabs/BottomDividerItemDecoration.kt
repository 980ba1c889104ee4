package com.pelreza.presentation.features.documentview.tabs

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/**
 * A divider line under each row of a vertical list.
 */
class BottomDividerItemDecoration(context: Context) : DividerItemDecoration(context, VERTICAL)
