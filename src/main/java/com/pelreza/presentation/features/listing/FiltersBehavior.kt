/*
 * CoordinatorLayout behavior that slides its child from where it starts toward a target view as
 * the app bar collapses. The constructor reads the target id from XML and throws if none is given.
 * On each app bar change, setup records both positions once, and the child is then placed by
 * linear interpolation using the fraction the bar has scrolled.
 */
package com.pelreza.presentation.features.listing

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.pelreza.R
import com.google.android.material.appbar.AppBarLayout

@SuppressLint("ResourceType")
open class FiltersBehavior : androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior<View> {
    /**
     * Zero means no target was found in the attributes.
     */
    private var mTargetId: Int = 0
    private lateinit var mView: FiltersView
    private lateinit var mTarget: FiltersView

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        if (attrs != null) {
            val styledAttrs =
                context.obtainStyledAttributes(attrs, R.styleable.CollapsingFiltersBehavior)
            mTargetId =
                styledAttrs.getResourceId(R.styleable.CollapsingFiltersBehavior_collapsedTarget, 0)
            styledAttrs.recycle()
        }
        // Also reached when attrs is null, since the id then stays 0.
        if (mTargetId == 0) {
            throw IllegalStateException("CollapsedTarget attribute not specified on view for behavior")
        }
    }

    override fun layoutDependsOn(
        parent: androidx.coordinatorlayout.widget.CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        // Limits the dependency to the app bar, so onDependentViewChanged can cast to
        // AppBarLayout.
        return dependency is AppBarLayout
    }

    override fun onDependentViewChanged(
        parent: androidx.coordinatorlayout.widget.CoordinatorLayout,
        child: View,
        dependency: View
    ): Boolean {
        setup(parent, child)

        val appBar = dependency as AppBarLayout

        val scrollRange = appBar.totalScrollRange
        // appBar.y runs from 0 down to minus the scroll range, so this fraction runs from 0 to 1.
        // Example: range 200 and y -50 give 0.25.
        val progressScroll = -appBar.y / scrollRange.toFloat()

        // The child's width is subtracted, so at full collapse its right edge meets the target's
        // left edge. Example: start x 0, target x 300, width 100, progress 0.5 gives x 100.
        val absoluteTargetX: Int =
            mView.x + ((mTarget.x - mView.x - child.width) * progressScroll).toInt()
        val absoluteTargetY: Int = mView.y + ((mTarget.y - mView.y) * progressScroll).toInt()

        val params = child.layoutParams as androidx.coordinatorlayout.widget.CoordinatorLayout.LayoutParams

        child.layoutParams = params
        child.x = absoluteTargetX.toFloat()
        child.y = absoluteTargetY.toFloat()
        return true
    }

    fun setup(
        parent: androidx.coordinatorlayout.widget.CoordinatorLayout,
        child: View
    ) {
        // Capturing the start only once keeps the interpolation anchored to the original position
        // rather than to the already moved one.
        if (::mView.isInitialized) return // Already setup previously

        // Setup internal reference for child view
        mView = FiltersView(
            x = child.x.toInt(),
            y = child.y.toInt()
        )

        // Setup internal reference for target view, offset summed up to the parent
        var target: View = parent.findViewById(mTargetId) ?: throw IllegalStateException(
            "Target view not found"
        )
        var targetX = 0
        var targetY = 0
        // Each view's x and y are relative to its own parent, so the offsets are summed up to the
        // CoordinatorLayout to put the target in the same frame as the child.
        while (target !== parent) {
            targetX += target.x.toInt()
            targetY += target.y.toInt()
            target = target.parent as View
        }
        mTarget = FiltersView(
            x = targetX,
            y = targetY
        )
    }

    /**
     * Whole-pixel position relative to the CoordinatorLayout.
     */
    private data class FiltersView(
        var x: Int,
        val y: Int
    )
}
