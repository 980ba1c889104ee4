/*
 * Feeds a popup list with PopupItem rows inflated from item_participant_popup. getView reuses a
 * recycled row and the ViewHolder kept in its tag. It then calls bind, which rewrites the title,
 * colour, lock icon and click handler so nothing from the row's earlier item remains. Locked items
 * are greyed and show the icon, yet still call onClickItem.
 */
package com.pelreza.presentation.features.documentview.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelreza.R
import com.melvinia.common.extensions.layoutInflater

class DocumentViewMenuAdapter(
    private val context: Context,
    private val dataSource: List<PopupItem>,
    private val onClickItem: ((PopupItem) -> Unit)
) : BaseAdapter() {
    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): PopupItem {
        return dataSource[position]
    }

    /**
     * Every row reports the same id, 0.
     */
    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val new_view: View
        if (view == null) {
            val layoutInflater: LayoutInflater = context.layoutInflater
            new_view = layoutInflater.inflate(R.layout.item_participant_popup, parent, false)
            holder = ViewHolder(new_view)
            new_view.tag = holder
        } else {
            new_view = view
            holder = view.tag as ViewHolder
        }

        bind(position, holder)
        return new_view
    }

    fun bind(position: Int, holder: ViewHolder) {
        getItem(position).apply {
            holder.tvTitle.text = context.getString(titleRes)

            // Both branches set a colour because a recycled row may still carry the grey left by a
            // locked item.
            if (isLocked) {
                holder.tvTitle.setTextColor(
                    ContextCompat.getColor(context, R.color.popup_item_disabled_color)
                )
            } else {
                holder.tvTitle.setTextColor(holder.defaultTitleColors)
            }
            holder.icon.visibility = if (isLocked) View.VISIBLE else View.GONE
            // Replaces any listener from the row's previous binding and passes the bound
            // PopupItem.
            holder.itemView.setOnClickListener { onClickItem(this) }
        }
    }

    inner class ViewHolder(view: View) {
        val itemView: View = view.findViewById(R.id.itemView)
        var tvTitle: TextView = view.findViewById(R.id.item_title)
        /**
         * Read right after inflation, before bind changes anything, so it holds the layout's own
         * colours to restore on unlocked items.
         */
        val defaultTitleColors = tvTitle.textColors
        var icon: ImageView = view.findViewById(R.id.item_icon)
    }
}
