/*
 * Non-interactive divider row for the drawer, inflated from its own layout with its own view type;
 * it adds nothing to the base binding.
 */
package com.pelreza.presentation.features

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.mikepenz.materialdrawer.model.AbstractDrawerItem

class SimpleDrawerDividerItem : AbstractDrawerItem<SimpleDrawerDividerItem, SimpleDrawerDividerItem.ViewHolder>() {

    override fun getType(): Int = R.id.simple_divider_drawer_item

    override fun getLayoutRes(): Int = R.layout.nav_simple_divider_item

    override fun getViewHolder(view: View): ViewHolder = ViewHolder(view)

    /**
     * Holds no view references because the divider has no content to set.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
