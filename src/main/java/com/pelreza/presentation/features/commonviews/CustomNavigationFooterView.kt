/*
 * Inflates the navigation footer layout and looks up its profile, news, help and logout sections
 * once, during init. Each setter wraps an optional callback in a click listener on one section.
 */
package com.pelreza.presentation.features.commonviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.pelreza.R

class CustomNavigationFooterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet ?= null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    var settingsView: View
    var newsView: View
    var helpView: View
    /**
     * Kept private, so its click can only be set through setOnLogOutClickListener.
     */
    private var logOutView: View

    init {
        inflate(context, R.layout.layout_navigation_footer, this)
        settingsView = findViewById(R.id.nav_footer_profile_layout)
        newsView = findViewById(R.id.nav_footer_news_layout)
        helpView = findViewById(R.id.nav_footer_help_layout)
        logOutView = findViewById(R.id.nav_footer_logout_layout)
    }

    fun setOnSettingsClickListener(function: (()->Unit)?){
        // The listener is installed even when the callback is null, so the section stays clickable
        // but does nothing; each call replaces the earlier listener.
        settingsView.setOnClickListener {
            function?.invoke()
        }
    }

    fun setOnNEwsClickListener(function: (()->Unit)?){
        newsView.setOnClickListener {
            function?.invoke()
        }
    }

    fun setOnHelpClickListener(function: (()->Unit)?){
        helpView.setOnClickListener {
            function?.invoke()
        }
    }

    fun setOnLogOutClickListener(function: (()->Unit)?){
        logOutView.setOnClickListener {
            function?.invoke()
        }
    }

}
