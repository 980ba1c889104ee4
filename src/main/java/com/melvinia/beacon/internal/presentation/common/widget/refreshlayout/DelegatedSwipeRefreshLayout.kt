package com.melvinia.beacon.internal.presentation.common.widget.refreshlayout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * Pull to refresh over a list that isn't its direct child: the given view decides whether the
 * list can still scroll up.
 */
internal class DelegatedSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    var scrollableView: View? = null

    override fun canChildScrollUp(): Boolean =
        scrollableView?.canScrollVertically(-1) ?: super.canChildScrollUp()
}
