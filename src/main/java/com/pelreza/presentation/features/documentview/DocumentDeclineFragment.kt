package com.pelreza.presentation.features.documentview

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import com.pelreza.R
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.commonviews.DkbEditTextSimple
import com.pelreza.presentation.features.documentview.viewmodels.DocumentDeclineViewModel
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel
import com.pelreza.safeLet
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.logger.Logger

class DocumentDeclineFragment : ToolbarWrapperFragment() {
    lateinit var logger: Logger
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewInputReason: DkbEditTextSimple
    lateinit var viewProgress: ProgressBar
    lateinit var viewSubmit: AppCompatButton
    lateinit var viewTextReasonLenghtLeft: AppCompatTextView
    lateinit var viewTextHeader: AppCompatTextView

    lateinit var viewModel: DocumentViewViewModel
    lateinit var viewModelDecline: DocumentDeclineViewModel
    lateinit var documentToken: String
    lateinit var documentDeclineType: DocumentDeclineType

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_document_decline, container, false)
        val viewWrapper = generateToolbarView(inflater, container, view)

        viewInputReason = viewWrapper.findViewById(R.id.document_decline_input_reason)
        viewSubmit = viewWrapper.findViewById(R.id.document_decline_submit)
        viewProgress = viewWrapper.findViewById(R.id.document_decline_progress)
        viewTextHeader = viewWrapper.findViewById((R.id.document_decline_info_text_header))
        viewTextReasonLenghtLeft = viewWrapper.findViewById(R.id.document_decline_text_reason_length)

        // This must run after the views above are bound, because the observers and listeners touch
        // them.
        init()

        return viewWrapper
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both view models are scoped to the parent fragment when there is one, so this screen
        // shares state with it. viewModelFactory must be set before this runs.
        viewModel = ViewModelProvider(parentFragment ?: this, viewModelFactory).get(DocumentViewViewModel::class.java)
        viewModelDecline = ViewModelProvider(parentFragment ?: this, viewModelFactory).get(DocumentDeclineViewModel::class.java)

        // A missing token becomes an empty string rather than failing here.
        documentToken = requireArguments().getString(ARG_TOKEN, "")
        // A missing type throws here. A name that matches no constant makes valueOf throw.
        documentDeclineType = DocumentDeclineType.valueOf(requireArguments().getString(ARG_DECLINE_TYPE)!!)
    }

    fun mapObservers() {
        viewModelDecline.showLoading.observe(viewLifecycleOwner) {
            this.viewSubmit.isEnabled = !it
            this.viewProgress.visibility = if (it) View.VISIBLE else View.GONE
            // A zero text scale hides the label while the spinner shows, without resizing the
            // button.
            this.viewSubmit.textScaleX = if (it) 0f else 1f
        }

        // Going back only happens when the parent is a DocumentViewFragment; under any other
        // parent success does nothing here.
        viewModelDecline.declineSuccess.observe(viewLifecycleOwner) {
            (parentFragment as? DocumentViewFragment)?.back(true)
        }

        // The error goes through the shared view model, so the parent shows it.
        viewModelDecline.declineError.observe(viewLifecycleOwner) {
            view.safeLet(context) { _, _ ->
                viewModel.showError(getString(R.string.document_decline_error))
            }
        }

        viewModelDecline.reasonMaxChars.observe(viewLifecycleOwner) {
            this.viewTextReasonLenghtLeft.text =
                "$it ${getString(R.string.declination_reason_view_controller_characters_remaining_text)}"
        }

        // This replaces any filters set in the layout and caps the reason at 200 characters. The
        // remaining count comes separately from reasonMaxChars.
        this.viewInputReason.viewInput.filters = arrayOf(InputFilter.LengthFilter(200))
        this.viewInputReason.viewInput.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The view model receives the full text on every edit.
                viewModelDecline.changeReason(s.toString())
            }

            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        })
    }

    private fun init() {
        setupToolbar()
        mapObservers()

        initSigning()
    }

    fun initSigning() {
        // Only SIGN and APPROVE have their own header. The other types log an error and fall back
        // to the sign header.
        viewTextHeader.text = when (documentDeclineType) {
            DocumentDeclineType.SIGN -> getString(R.string.document_sign_view_controller_decline_sign)
            DocumentDeclineType.APPROVE -> getString(R.string.document_sign_view_controller_approve_decline)
            DocumentDeclineType.UNDEFINED,
            DocumentDeclineType.DISABLE -> {
                logger.e(TAG, "Error extracting decline screen! Probably incorrect display logic!")
                getString(R.string.document_sign_view_controller_decline_sign)
            }
        }

        this.viewSubmit.setOnClickListener {
            hideKeyboard()
            viewModelDecline.declineDocument(
                this.documentToken,
                this.viewInputReason.viewInput.text.toString()
            )
        }
    }

    private fun setupToolbar() {
        hideBurgerIcon()
        setupTitle("")
        showToolbar(ToolbarLayout.SIMPLE_TITLE)
        showBackButton(true) { activity?.onBackPressed() }
        showActionButton(null)
    }

    companion object {
        @JvmField
        val TAG = DocumentDeclineFragment::class.java.canonicalName!!
        const val ARG_TOKEN = "ARG_TOKEN"
        const val ARG_DECLINE_TYPE = "ARG_DECLINE_TYPE"

        fun newInstance(token: String?, declineType: DocumentDeclineType) =
            DocumentDeclineFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TOKEN, token)
                    // The type is stored by name so onCreate can rebuild it with valueOf.
                    putString(ARG_DECLINE_TYPE, declineType.name)
                }
            }
    }
}
