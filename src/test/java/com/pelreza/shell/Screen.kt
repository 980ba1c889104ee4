package com.pelreza.shell

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelreza.start.Device
import com.pelreza.start.views
import org.robolectric.Shadows.shadowOf

/*
 * What the user does with a finger and sees on a display beyond the host's taps (Device.kt): a list scrolled, a
 * list pulled down. No app logic.
 */

private fun Device.screenViews(): List<View> = windows().flatMap { views(it) }.filter { it.isShown }

/** Swipes the list on screen up by its height, where it has more below. */
internal fun Device.scrollDown() {
    screenViews().filterIsInstance<RecyclerView>().firstOrNull { it.canScrollVertically(1) }?.let { it.scrollBy(0, it.height) }
    settle()
}

/**
 * Pulls the list on screen down from its top. Robolectric runs the spinner's slide without the view's own
 * animation-end call, where the layout tells its listener to refresh; the host makes that call once the pull
 * has set the layout refreshing.
 */
internal fun Device.pullToRefresh() {
    repeat(12) { settle() }
    val layout = screenViews().filterIsInstance<SwipeRefreshLayout>().first()
    val x = layout.width / 2f
    val start = SystemClock.uptimeMillis()
    fun touch(action: Int, y: Float) = MotionEvent.obtain(start, SystemClock.uptimeMillis(), action, x, y, 0)
        .also { layout.dispatchTouchEvent(it); it.recycle() }
    touch(MotionEvent.ACTION_DOWN, 20f)
    (1..20).forEach { touch(MotionEvent.ACTION_MOVE, 20f + it * 50f) }
    touch(MotionEvent.ACTION_UP, 1020f)
    check(layout.isRefreshing) { "the pull did not start a refresh" }
    (SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        .get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    settle()
}

/** The addresses that the web views on screen were told to load. */
internal fun Device.loadedUrls(): List<String> =
    screenViews().filterIsInstance<WebView>().mapNotNull { shadowOf(it).lastLoadedUrl }

/** Presses the system back button. */
internal fun Device.back() {
    (top() as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
    settle()
}
