/*
 * Dialog that lists every document status as a tappable row and reports the chosen one to its
 * host. A caller builds it through newInstance with the currently selected key, which onCreate
 * reads back from the arguments. onAttach resolves the listener before any view exists.
 * onViewCreated then binds the views and fills the list through initContainer and initItem.
 * Tapping a row passes its key and label to the listener and dismisses the dialog, and the cancel
 * button only dismisses.
 */
package com.pelreza.presentation.features.previewdocuments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.pelreza.R
import com.pelreza.presentation.features.listing.DocumentStatus
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger

import dagger.android.support.DaggerAppCompatDialogFragment

import javax.inject.Inject

import strings.StringTable

class SelectStatusDialog : DaggerAppCompatDialogFragment() {

    /**
     * Set in onAttach from the host activity or parent fragment; read only when a row is tapped.
     */
    private var clickListener: SelectStatusClickListener? = null

    /**
     * Compared with each row's key to decide which row gets the checkmark and highlighted
     * background.
     */
    private var selectedStatusKey: String? = null

    private lateinit var statusesContainer: LinearLayout
    private lateinit var cancelTextView: AppCompatTextView
    private lateinit var titleTextView: AppCompatTextView

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var exceptionsPrinter: ExceptionsPrinter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_select_status_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        statusesContainer = view.findViewById(R.id.layout_select_status_list_container)
        cancelTextView = view.findViewById(R.id.layout_select_status_cancel_button)
        titleTextView = view.findViewById(R.id.layout_select_status_dialog_title)

        view.findViewById<View>(R.id.layout_select_status_cancel_button).setOnClickListener {
            dismissAllowingStateLoss()
        }

        initContainer()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked before the parent fragment, so an activity implementing the
        // interface takes precedence; if neither implements it, attaching fails with a
        // ClassCastException.
        clickListener = try {
            when {
                context is SelectStatusClickListener -> context
                parentFragment is SelectStatusClickListener -> parentFragment as SelectStatusClickListener
                else -> throw ClassCastException(context.toString() + " must implement SelectStatusClickListener")
            }
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement SelectStatusClickListener")
        }
    }

    private fun initContainer() {
        // Keys and labels are paired by index, so the values list must be at least as long as the
        // key list, or the loop below goes out of range.
        val statusListKey = DocumentStatus.getStatusListKey()
        val statusListValues = DocumentStatus.getStatusListValues()
        val statusListString = mutableListOf<String>()

        statusListValues.forEach {
            statusListString.add(getString(it))
        }

        for (index in statusListKey.indices) {
            initItem(statusListKey[index], statusListString[index])
        }

        // Runs after layout, so the views' y positions and heights are measured. The container is
        // moved to the title's y, and its height is the gap from the title's y plus its height
        // down to the cancel button. For example, a title at y=100 with height 40 and cancel at
        // y=600 give height 460.
        statusesContainer.post {
            val layoutParams = statusesContainer.layoutParams
            val containerY = titleTextView.y
            statusesContainer.y = containerY
            layoutParams.height = (cancelTextView.y - containerY - titleTextView.height).toInt()
            statusesContainer.layoutParams = layoutParams
        }
    }

    private fun initItem(statusKey: String?, statusValue: String) {
        val itemLayout = LayoutInflater.from(context).inflate(R.layout.item_status, statusesContainer, false) as ViewGroup
        itemLayout.findViewById<AppCompatTextView>(R.id.item_status_tv).text = statusValue
        // Only the row whose key equals selectedStatusKey shows the checkmark and background; when
        // both keys are null they also count as equal.
        itemLayout.findViewById<View>(R.id.item_status_iv).visibility = if (selectedStatusKey == statusKey) View.VISIBLE else View.GONE
        itemLayout.findViewById<View>(R.id.item_status_selectable_layout).background =
            if (selectedStatusKey == statusKey) ContextCompat.getDrawable(requireContext(), R.drawable.area_solid_sharp) else null
        // The listener call is null-safe, so with no listener set a tap only dismisses.
        itemLayout.setOnClickListener {
            clickListener?.onStatusSelected(statusKey, statusValue)
            dismissAllowingStateLoss()
        }
        statusesContainer.addView(itemLayout)
    }

    companion object {

        fun newInstance(selectedStatusKey: String?): SelectStatusDialog {
            val dialog = SelectStatusDialog()
            val bundle = Bundle()
            bundle.putString(StringTable.get(1122), selectedStatusKey)
            dialog.arguments = bundle

            return dialog
        }
    }

    /**
     * Runs before onCreateView, so selectedStatusKey is ready when the rows are built.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedStatusKey = arguments?.getString("selected_status")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        if (window != null) {
            // A window feature must be requested before content is set, which is why this happens
            // here rather than in onViewCreated.
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()

        // Applied in onStart because the dialog's window exists by then; it fills the screen width
        // and wraps its height.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
}
