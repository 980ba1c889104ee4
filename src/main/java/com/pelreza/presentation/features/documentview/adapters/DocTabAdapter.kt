/*
 * Supplies ViewPager2 with the document-view tabs by fixed position: overview, participants,
 * options, comments and audit trail. Each tab comes from its fragment's newInstance factory. items
 * sets the tab count, so only positions below items are ever created.
 */
package com.pelreza.presentation.features.documentview.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.pelreza.presentation.features.documentview.tabs.AuditTrailFragment
import com.pelreza.presentation.features.documentview.tabs.CommentsFragment
import com.pelreza.presentation.features.documentview.tabs.DocumentOptionsFragment
import com.pelreza.presentation.features.documentview.tabs.DocumentOverviewFragment
import com.pelreza.presentation.features.documentview.tabs.ParticipantsFragment

class DocTabAdapter(
    manager: FragmentManager,
    lifecycle: Lifecycle,
    private val items: Int
) : FragmentStateAdapter(manager, lifecycle) {
    /**
     * Any position above 4 throws, so items must not exceed 5.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> DocumentOverviewFragment.newInstance()
            1 -> ParticipantsFragment.newInstance()
            2 -> DocumentOptionsFragment.newInstance()
            3 -> CommentsFragment.newInstance()
            4 -> AuditTrailFragment.newInstance()
            else -> throw IllegalArgumentException("Invalid position: $position")
        }
    }

    override fun getItemCount(): Int {
        return items
    }
}
