/*
 * Drawer row with an optional icon and name, both set through chained builder calls before
 * binding. bindView strips padding from an ancestor container and applies only the resources that
 * were set. Their enabled state mirrors the row's selection.
 */
package com.pelreza.presentation.features

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.mikepenz.materialdrawer.model.AbstractDrawerItem

class SimpleDrawerItem : AbstractDrawerItem<SimpleDrawerItem, SimpleDrawerItem.ViewHolder>() {

    private var itemIconRes: Int? = null
    private var itemNameRes: Int? = null

    /**
     * Every SimpleDrawerItem reports the same type, so all of them share one holder pool.
     */
    override fun getType(): Int = 0
    override fun getLayoutRes(): Int = R.layout.nav_simple_item

    override fun getViewHolder(v: View): ViewHolder {
        return ViewHolder(v)
    }

    override fun bindView(holder: ViewHolder, payloads: List<Any>) {
        super.bindView(holder, payloads)

        // Goes two parents up from the name text; the safe cast leaves padding alone when that
        // ancestor is not a View.
        val frameLayout = holder.nameText.parent.parent as? View
        frameLayout?.setPadding(0, 0, 0, 0)

        // Skipped when withIcon was never called. Tying isEnabled to isSelected lets state-based
        // drawables show the selected look.
        itemIconRes?.let {
            holder.iconImage.setImageResource(it)
            holder.iconImage.isEnabled = isSelected
        }
        // Same pattern for the label: set only after withName, enabled only while the row is
        // selected.
        itemNameRes?.let {
            holder.nameText.setText(it)
            holder.nameText.isEnabled = isSelected
        }
    }

    fun withName(nameRes: Int): SimpleDrawerItem {
        this.itemNameRes = nameRes
        return this
    }

    fun withIcon(iconRes: Int): SimpleDrawerItem {
        this.itemIconRes = iconRes
        return this
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val iconImage = view.findViewById<AppCompatImageView>(R.id.nav_simple_item_icon)
        val nameText = view.findViewById<AppCompatTextView>(R.id.nav_simple_item_name)
    }
}
