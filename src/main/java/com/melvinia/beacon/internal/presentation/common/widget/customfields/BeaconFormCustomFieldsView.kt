package com.melvinia.beacon.internal.presentation.common.widget.customfields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.PopupMenu
import app.binding.CustomFieldPopupBinding
import app.binding.CustomFieldSingleLineBinding
import beacon.ui.ext.addAfterTextListener
import com.melvinia.beacon.internal.core.model.CustomFieldValue
import com.melvinia.beacon.internal.domain.model.CustomField

/**
 * The beacon's custom fields: a text line each, or a list to choose from when the field has
 * options.
 */
internal class BeaconFormCustomFieldsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val values = linkedMapOf<CustomField, CustomFieldValue>()

    init {
        orientation = VERTICAL
    }

    // Each field gets its own holder, so its views are found within it alone.
    private fun fieldContainer() = FrameLayout(context).also { addView(it) }

    val fieldValues: Map<CustomField, CustomFieldValue>
        get() = values

    fun render(
        fields: List<CustomField>,
        prefilled: Map<String, String>,
        errors: List<CustomField>,
        onChange: (CustomField, CustomFieldValue) -> Unit
    ) {
        removeAllViews()
        values.clear()
        fields.forEach { field ->
            val initial = prefilled[field.id].orEmpty()
            values[field] = CustomFieldValue(field.id, initial)
            val setValue = { text: String ->
                val value = CustomFieldValue(field.id, text)
                values[field] = value
                onChange(field, value)
            }
            if (field.options.isEmpty()) {
                val line = CustomFieldSingleLineBinding.inflate(LayoutInflater.from(context), fieldContainer())
                line.inputLayout.hint = field.label
                line.inputLayout.error = if (field in errors) field.label else null
                line.fieldText.setText(initial)
                line.fieldText.addAfterTextListener { setValue(it.toString()) }
            } else {
                val popup = CustomFieldPopupBinding.inflate(LayoutInflater.from(context), fieldContainer())
                popup.inputLayout.hint = field.label
                popup.inputLayout.error = if (field in errors) field.label else null
                popup.popupText.setText(field.options.firstOrNull { it.id == initial }?.label.orEmpty())
                popup.popupText.isFocusable = false
                popup.popupText.setOnClickListener { anchor ->
                    PopupMenu(context, anchor).apply {
                        field.options.forEachIndexed { index, option -> menu.add(0, index, index, option.label) }
                        setOnMenuItemClickListener { item ->
                            val option = field.options[item.itemId]
                            popup.popupText.setText(option.label)
                            setValue(option.id)
                            true
                        }
                    }.show()
                }
            }
        }
    }
}
