/*
 * Shows a confirmation dialog with no title bar and two buttons. Its title, description and
 * optional confirm label are string resource ids passed in through newInstance arguments. onCreate
 * copies them into fields and onViewCreated binds them to the layout. Deny reports Option.CANCEL
 * and confirm reports Option.DELETE to the callback set by setData, each after dismissing. Without
 * setData, a tap only dismisses.
 */
package com.pelreza.presentation.features.commonviews

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.DialogFragment
import com.pelreza.R
import app.strings.j_2

class SimpleInfoDialog : DialogFragment() {

	/**
	 * Each id defaults to 0 when its argument is absent; for confirmButtonText, 0 keeps the label
	 * from the layout.
	 */
	var title: Int = 0
	var description: Int = 0
	var confirmButtonText: Int = 0
	var callback: SelectInfoOptionListener? = null

	enum class Option {
		DELETE,
		CANCEL
	}

	fun setData(callback: SelectInfoOptionListener) {
		this.callback = callback
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The title is read under the same key that newInstance writes it with.
		title = arguments?.getInt(j_2.a(2759)) ?: 0
		description = arguments?.getInt(ARG_DESCRIPTION_KEY) ?: 0
		confirmButtonText = arguments?.getInt(ARG_CONFIRM_BUTTON_KEY) ?: 0
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? = inflater.inflate(R.layout.simple_info_layout, container)

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		view.findViewById<AppCompatTextView>(R.id.simple_info_layout_title).setText(title)
		// description must name a real string resource, because getString throws for an id such as
		// 0.
		view.findViewById<AppCompatTextView>(R.id.simple_info_layout_description).setText(getString(description))
		view.findViewById<AppCompatTextView>(R.id.simple_info_layout_deny_button).setOnClickListener {
			// Dismissal allows state loss, so a tap after the activity has saved its state still
			// closes the dialog before the callback runs.
			dismissAllowingStateLoss()
			callback?.onOptionSelected(Option.CANCEL)
		}
		val confirmButton = view.findViewById<AppCompatTextView>(R.id.simple_info_layout_agree_button)
		// For example, newInstance(title, description) stores 0, so the confirm button keeps its
		// layout text.
		if (confirmButtonText != 0)
			confirmButton.setText(confirmButtonText)
		confirmButton.setOnClickListener {
			dismissAllowingStateLoss()
			callback?.onOptionSelected(Option.DELETE)
		}
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = super.onCreateDialog(savedInstanceState)
		dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
		return dialog
	}

	companion object {
		const val ARG_DESCRIPTION_KEY: String = "ARG_DESCRIPTION_KEY"
		const val ARG_CONFIRM_BUTTON_KEY: String = "ARG_CONFIRM_BUTTON_KEY"
		fun newInstance(title: Int, description: Int, confirmButtonText: Int = 0) : SimpleInfoDialog {
			val dialog = SimpleInfoDialog()
			val args = Bundle().apply {
				putInt(j_2.a(2759), title)
				putInt(ARG_DESCRIPTION_KEY, description)
				putInt(ARG_CONFIRM_BUTTON_KEY, confirmButtonText)
			}
			dialog.arguments = args
			return dialog
		}
	}
}
