/*
 * Presents every ValidationPolicy entry as a row in a single-choice list, each with a radio image,
 * icon, title and description. The adapter holds the current choice in checkedPolicy, which starts
 * at ALL. Tapping a different row stores that entry and rebinds the whole list, so the old row
 * shows unselected and the new one selected. Callers read checkedPolicy to learn the choice, since
 * only the adapter can change it.
 */
package com.pelreza.presentation.features.validation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R

class ValidationPolicyAdapter : RecyclerView.Adapter<ValidationPolicyAdapter.ViewHolder>() {

    /**
     * Only row clicks change this; outside code can read it but not set it.
     */
    var checkedPolicy = ValidationPolicy.ALL
        private set

    /**
     * The row count follows the enum, so positions map directly to entries in declaration order:
     * position 0 is ALL and position 1 is QES.
     */
    override fun getItemCount(): Int = ValidationPolicy.entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.validation_policy_item,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = ValidationPolicy.entries[position]
        holder.checkImage.setImageResource(
            if (item == checkedPolicy)
                R.drawable.ic_radio_button_selected
            else
                R.drawable.ic_radio_button_not_selected
        )
        holder.iconImage.setImageResource(item.iconId)
        holder.titleTextView.setText(item.titleId)
        holder.descriptionTextView.setText(item.descriptionId)

        holder.itemView.setOnClickListener {
            // Tapping the row that is already checked does nothing, which avoids a needless full
            // rebind.
            if (item != checkedPolicy) {
                checkedPolicy = item
                // A full refresh is used because both the newly checked row and the previously
                // checked row must redraw their radio image.
                notifyDataSetChanged()
            }
        }
    }

    enum class ValidationPolicy(
        @StringRes val titleId: Int,
        @StringRes val descriptionId: Int,
        @DrawableRes val iconId: Int,
        val raw: String
    ) {
        ALL(
            R.string.validate_view_controller_all_signature_title,
            R.string.validate_view_controller_all_signature_info,
            R.drawable.ic_all_valid,
            "v1"
        ),
        QES(
            R.string.validate_view_controller_qualified_signature_title,
            R.string.validate_view_controller_qualified_signature_info,
            R.drawable.ic_validation,
            "v2"
        )
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val checkImage: AppCompatImageView = view.findViewById(R.id.validation_policy_item_check_image)
        val iconImage: AppCompatImageView = view.findViewById(R.id.validation_policy_item_icon_image_view)
        val titleTextView: AppCompatTextView = view.findViewById(R.id.validation_policy_item_title_text_view)
        val descriptionTextView: AppCompatTextView = view.findViewById(R.id.validation_policy_item_description_text_view)
    }
}
