/*
 * Lists every AnnotationPosition entry as a row with a radio icon and keeps one chosen index. A
 * tap stores the row's position in selected, whose setter redraws all rows only when the index
 * changes, so exactly one row shows the selected icon.
 */
package com.pelreza.presentation.features.upload.annotation_position

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.pelreza.databinding.ItemAnnotationPositionBinding
import com.pelreza.presentation.features.upload.AnnotationPosition

class AnnotationPositionAdapter :
    RecyclerView.Adapter<AnnotationPositionAdapter.ViewHolder>() {

    /**
     * Index into items, starting at the first entry; setting the current value again skips the
     * redraw.
     */
    var selected: Int = 0
        set(value) {
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }

    val items = AnnotationPosition.entries

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemAnnotationPositionBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val lastPosition = items.lastIndex
        // Hides the bottom divider on the last row only.
        holder.binding.viewLineBottom.isGone = position == lastPosition
        holder.binding.textAnnotationPosition.setText(items[position].resId)
        holder.binding.imageRadioAnnotationPosition
            .setImageResource(if (position == selected) R.drawable.ic_radio_button_selected else R.drawable.ic_radio_button_not_selected)
        holder.binding.root.setOnClickListener { selected = position }
    }

    override fun getItemCount() = items.size

    class ViewHolder(val binding: ItemAnnotationPositionBinding) : RecyclerView.ViewHolder(binding.root)
}
