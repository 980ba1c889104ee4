/*
 * Backs the Document View popup menu with PopupItem rows inflated from item_participant_popup.
 * Recycled rows are reused through a ViewHolder kept in the view tag. bind sets the colour, title,
 * lock icon and click handler on every call, because a reused row keeps whatever its previous item
 * set. Locked and disabled items are both greyed, and onClickItem fires for every row whatever its
 * state.
 */
package com.pelreza.presentation.features.documentview.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelreza.R
import com.melvinia.common.extensions.layoutInflater

typealias OnClickAdapterItem = (PopupItem) -> Unit

/**
Adapter class for the list of items in a pop-up menu of the Document View screen
 **/
class ListPopupWindowAdapter(
    private val context: Context,
    private val dataSource: List<PopupItem>,
    private val onClickItem: OnClickAdapterItem
) : BaseAdapter() {

    override fun getCount(): Int {
        return dataSource.size
    }

    override fun getItem(position: Int): PopupItem {
        return dataSource[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, view: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val new_view: View
        if (view == null) {
            new_view = context.layoutInflater
                .inflate(R.layout.item_participant_popup, null)

            holder = ViewHolder(new_view)
            new_view.tag = holder
        } else {
            new_view = view
            holder = new_view.tag as ViewHolder
        }

        bind(position, holder)
        return new_view
    }

    fun bind(position: Int, holder: ViewHolder) {
        holder.apply {
            val popupItem = getItem(position)
            // Locked or disabled rows use popup_item_disabled_color. Other rows get back
            // defaultTitleColors, which was captured when the holder was built from the freshly
            // inflated layout.
            if (popupItem.isLocked || popupItem.isDisabled) {
                tvTitle.setTextColor(
                    ContextCompat.getColor(context, R.color.popup_item_disabled_color)
                )
            } else {
                tvTitle.setTextColor(defaultTitleColors)
            }
            // Locked wins over disabled: a row that is both keeps its own title. Only a disabled
            // row that is not locked shows the reminder-was-sent text instead.
            tvTitle.text = when {
                popupItem.isLocked -> context.getString(popupItem.titleRes)
                popupItem.isDisabled -> context.getString(R.string.participant_options_reminder_was_sent)
                else -> context.getString(popupItem.titleRes)
            }
            // The icon shows only for locked rows, never for rows that are just disabled.
            icon.visibility = if (popupItem.isLocked) View.VISIBLE else View.GONE
            itemView.setOnClickListener { onClickItem(popupItem) }
        }
    }

    inner class ViewHolder(view: View) {
        val itemView: View = view.findViewById(R.id.itemView)
        var tvTitle: TextView = view.findViewById(R.id.item_title)
        val defaultTitleColors = tvTitle.textColors
        var icon: ImageView = view.findViewById(R.id.item_icon)
    }
}
