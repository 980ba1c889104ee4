/*
 * Recolors a TabLayout's custom tab views as the selection changes and reports the chosen tab
 * position to the fragment's view model. A selected tab gets the primary color and an unselected
 * one the neutral status color. Both colors are applied to the title text and to the icon as a
 * SRC_IN tint. Reselecting a tab reports its position again without recoloring.
 */
package com.pelreza.presentation.features.documentview

import android.graphics.PorterDuff
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import strings.StringTable
import com.pelreza.R
import com.google.android.material.tabs.TabLayout

class DocumentViewTabListener(private val layout: TabLayout, private val fragment: DocumentViewFragment) :
    TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab?) {
        layout.context?.let { context ->
            val color = ContextCompat.getColor(context, R.color.colorPrimary)
            // Tabs without a custom view, or whose view lacks the title or the icon, are skipped
            // without error.
            tab?.customView?.findViewById<AppCompatTextView>(R.id.custom_tab_layout_title_text_view)
                ?.setTextColor(color)
            // SRC_IN paints the tint over the icon's own colors and keeps its alpha shape.
            tab?.customView?.findViewById<AppCompatImageView>(R.id.custom_tab_layout_icon)
                ?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
            // Selection is forwarded only once the tab layout holds every tab
            if (tab != null && tab.parent?.tabCount == DocumentViewFragment.LayoutTab.entries.size) {
                // For example, once all LayoutTab entries are present, tapping the third tab sends
                // position 2.
                fragment.viewModel.selectTab(tab.position)
            }
        }
    }

    /**
     * Unselection only recolors; the view model is not notified.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        layout.context?.let { context ->
            val color = ContextCompat.getColor(context, R.color.status_neutral)
            tab?.customView?.findViewById<AppCompatTextView>(R.id.custom_tab_layout_title_text_view)
                ?.setTextColor(color)
            tab?.customView?.findViewById<AppCompatImageView>(R.id.custom_tab_layout_icon)
                ?.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        fragment.logger.d(StringTable.get(3075), "on tab reselected")
        // A null tab reports position 0, the first tab.
        fragment.viewModel.selectTab(tab?.position ?: 0)
    }
}
