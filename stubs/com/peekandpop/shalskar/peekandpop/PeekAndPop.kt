// Stand-in for the PeekAndPop library (JitPack only): only the members the app calls. A long press on a
// registered view shows peekView in a dialog; a tap on a hold-and-release view inside it reports onRelease.
package com.peekandpop.shalskar.peekandpop

import android.app.Activity
import android.app.Dialog
import android.view.View

class PeekAndPop private constructor(private val activity: Activity, val peekView: View) {
    private val releaseViews = mutableListOf<Int>()
    private var holdAndReleaseListener: OnHoldAndReleaseListener? = null
    private var generalActionListener: OnGeneralActionListener? = null
    private var dialog: Dialog? = null

    fun addLongClickView(view: View, position: Int) {
        view.setOnLongClickListener { peek(it, position); true }
    }

    fun addHoldAndReleaseView(id: Int) {
        releaseViews.add(id)
    }

    fun setOnHoldAndReleaseListener(listener: OnHoldAndReleaseListener) {
        holdAndReleaseListener = listener
    }

    fun setOnGeneralActionListener(listener: OnGeneralActionListener) {
        generalActionListener = listener
    }

    private fun peek(view: View, position: Int) {
        generalActionListener?.onPeek(view, position)
        releaseViews.forEach { id ->
            peekView.findViewById<View>(id)?.setOnClickListener {
                holdAndReleaseListener?.onHold(it, position)
                holdAndReleaseListener?.onRelease(it, position)
                dialog?.dismiss()
            }
        }
        (peekView.parent as? android.view.ViewGroup)?.removeView(peekView)
        dialog = Dialog(activity).apply {
            setContentView(peekView)
            setOnDismissListener { generalActionListener?.onPop(view, position) }
            show()
        }
    }

    interface OnHoldAndReleaseListener {
        fun onHold(view: View, position: Int)
        fun onLeave(view: View, position: Int)
        fun onRelease(view: View, position: Int)
    }

    interface OnGeneralActionListener {
        fun onPeek(view: View, position: Int)
        fun onPop(view: View, position: Int) {}
    }

    class Builder(private val activity: Activity) {
        private var peekLayout = 0

        fun peekLayout(layout: Int) = apply { peekLayout = layout }

        fun build() = PeekAndPop(activity, activity.layoutInflater.inflate(peekLayout, null))
    }
}
