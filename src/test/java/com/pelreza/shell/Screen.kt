package com.pelreza.shell

import android.view.View
import android.webkit.WebView
import com.pelreza.start.Device
import com.pelreza.start.views
import org.robolectric.Shadows.shadowOf

/*
 * What the user sees on a display beyond the host's texts (Device.kt). No app logic.
 */

private fun Device.screenViews(): List<View> = windows().flatMap { views(it) }.filter { it.isShown }

/** The addresses that the web views on screen were told to load. */
internal fun Device.loadedUrls(): List<String> =
    screenViews().filterIsInstance<WebView>().mapNotNull { shadowOf(it).lastLoadedUrl }
