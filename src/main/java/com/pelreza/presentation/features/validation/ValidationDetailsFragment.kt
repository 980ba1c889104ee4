/*
 * Shows the outcome of a document validation: the policy icon and description, a status title,
 * warning and error rows, document info rows, signers and content items. The fragment takes its
 * ValidationViewModel from the parent ValidationFragment in onAttach, which runs before
 * onCreateView, so init can already read validationPolicy. Each result delivered through
 * validationResult goes to updateInfo, which clears the information layout, rebuilds every row and
 * creates new signer and content adapters. The upload button opens the upload screen through
 * MainActivity only when the format is signable; otherwise it asks the view model to show a
 * warning. Token-expiry events observed from onViewCreated log the user out through MainActivity.
 */
package com.pelreza.presentation.features.validation

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.DrawerLocker
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.TimeProvider
import com.pelreza.data.network.signing.Signing
import com.pelreza.data.network.validation.ValidateByPolicyResponse
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.documentview.adapters.SignersAdapter
import com.pelreza.utils.fromDpToPx
import com.pelreza.utils.logger.Logger

class ValidationDetailsFragment : ToolbarWrapperFragment() {
    private lateinit var policyImageView: AppCompatImageView
    private lateinit var policyDescription: AppCompatTextView
    private lateinit var informationLinearLayout: LinearLayout
    private lateinit var signersRecyclerView: RecyclerView
    private lateinit var signersAdapter: SignersAdapter
    private lateinit var contentRecyclerView: RecyclerView
    private lateinit var signersGroup: Group
    private lateinit var contentGroup: Group
    private lateinit var contentAdapter: DocumentsAdapter
    private lateinit var uploadButton: AppCompatButton

    private lateinit var viewModel: ValidationViewModel
    /**
     * These two resource IDs double as markers: addItemView compares its title argument against
     * them to choose the warning or error styling, so any caller passing either ID gets the icon
     * and the coloured title.
     */
    private val errorTitleRes = R.string.validate_view_controller_error_section
    private val warningTitleRes = R.string.validate_view_controller_warning_section

    /**
     * Both must be assigned before onCreateView runs, because setupToolbar logs through logger and
     * setupSigners passes timeProvider on; reading either unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var logger: Logger
    lateinit var timeProvider: TimeProvider

    companion object {
        fun newInstance() = ValidationDetailsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.validation_details_fragment, container, false)
        // init searches the view returned here, so that view must contain the inflated layout's
        // IDs.
        val parentView = generateToolbarView(inflater, container, view)
        setupToolbar()
        init(parentView)
        return parentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeTokenExpire()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if this fragment is hosted by anything other than a
        // ValidationFragment.
        viewModel = (parentFragment as ValidationFragment).viewModel
    }

    override fun onResume() {
        super.onResume()
        // The observer is tied to the view lifecycle; once active it receives the latest stored
        // result and every later one, and each delivery rebuilds the whole screen.
        observeValidationResult()
        // Reapplies the toolbar state on every resume, in addition to the call made in
        // onCreateView.
        setupToolbar()
    }

    private fun init(view: View) {
        policyImageView = view.findViewById(R.id.validation_details_fragment_policy_image_view)
        policyDescription = view.findViewById(R.id.validation_details_fragment_validation_policy_description)
        informationLinearLayout = view.findViewById(R.id.validation_details_fragment_information_layout)
        signersRecyclerView = view.findViewById(R.id.validation_details_fragment_signers_recycler_view)
        contentRecyclerView = view.findViewById(R.id.validation_details_fragment_content_recycler_view)
        signersGroup = view.findViewById(R.id.validation_details_fragment_signers_group)
        contentGroup = view.findViewById(R.id.validation_details_fragment_content_group)

        policyImageView.setImageResource(viewModel.validationPolicy.iconId)
        policyDescription.setText(viewModel.validationPolicy.descriptionId)

        uploadButton = view.findViewById(R.id.validation_details_fragment_upload_button)
        // Styling alone makes the button look disabled; it stays clickable, and the listener below
        // chooses the action.
        if (viewModel.isFormatSignable().not()) {
            uploadButton.apply {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.button_disabled_text))
                setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.switchItemCheckedDisabled))
            }
        }
        uploadButton.setOnClickListener {
            when {
                viewModel.isFormatSignable() -> {
                    (activity as? MainActivity)?.openUploadNewFragment(viewModel.exactFileToUpload)
                }
                else -> {
                    viewModel.showWarning(R.string.validation_result_view_controller_format_not_supported)
                }
            }
        }
    }

    private fun setupToolbar() {
        logger.d("ValidationDetailsFragment", "setup toolbar")
        (activity as? DrawerLocker)?.setDrawerEnabled(false)

        showToolbar(ToolbarLayout.PARALLAX)
        showToolbar(ToolbarLayout.SIMPLE_TITLE)
        showElevation(false, true)
        hideBurgerIcon()
        showActionButton(null)

        // The back handler refreshes the dashboard data first and only then dispatches a back
        // press; if the activity is not a MainActivity, only the refresh happens.
        showBackButton(true, R.drawable.ic_back_arrow) {
            viewModel.getDashboardData()
            // Close screen
            (activity as? MainActivity)?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    fun updateInfo(result: ValidateByPolicyResponse) {
        // Clearing first matters because this runs on every emission; without it, rows from
        // earlier results would stay above the new ones.
        informationLinearLayout.removeAllViews()
        updateTitle(result)
        addErrorsAndWarnings(informationLinearLayout, result)
        addItemView(informationLinearLayout, R.string.document_sign_view_controller_info_section, R.string.import_document_view_controller_title, result.name)
        // isNotEmpty checks the builder, so it is true only when the standard was appended. With
        // standard X and category Y the text is "X (Y)", with only X it is "X " with a trailing
        // space, with only Y it is "Y", and with neither it falls back to the type.
        val valueFormat = buildString {
            if (result.standard != null) {
                append("${result.standard} ")
            }
            if (result.category != null) {
                append(if (isNotEmpty()) "(${result.category})" else result.category)
            }
            if (result.standard == null && result.category == null) {
                append(result.type)
            }
        }
        // fullLine true sets the bottom separator's start margin to 0, so it spans the full width.
        addItemView(informationLinearLayout, null, R.string.document_sign_view_controller_format_cell, valueFormat, fullLine = true)

        setupSigners(result.signers)
        setupContent(result.content)
    }

    fun updateTitle(result: ValidateByPolicyResponse) {
        // Errors take precedence: a result with both errors and warnings is marked INVALID.
        val status = when {
            result.errors.isNotEmpty() -> DocumentValidationStatus.INVALID
            result.warnings.isNotEmpty() -> DocumentValidationStatus.HAS_WARNINGS
            else -> DocumentValidationStatus.VALID
        }
        setValidationStatus(status)
    }

    fun setupSigners(signers: List<Signing.Signer>) {
        // The group is hidden for an empty list, but the adapter is still built and attached.
        signersGroup.visibility = if (signers.isNotEmpty()) View.VISIBLE else View.GONE

        // The adapter gets its own ArrayList copy rather than the response's list.
        val stubList = arrayListOf<Signing.Signer>().apply { addAll(signers) }
        signersAdapter = SignersAdapter(requireContext(), stubList, false, {
            viewModel.openMetadata(it)
        }, null, null, timeProvider, null)
        signersRecyclerView.layoutManager = LinearLayoutManager(context)
        signersRecyclerView.adapter = signersAdapter
    }

    fun setupContent(content: ValidateByPolicyResponse.Content?) {
        // The group is shown only when the main items are present and non-empty, yet a non-null
        // content with empty main still gets an adapter.
        val flag = content != null && content.main.isNullOrEmpty().not()
        contentGroup.visibility = if (flag) View.VISIBLE else View.GONE

        if (content == null) return

        // Items are listed in this order: main, then attachments, then appendices; null attachment
        // or appendix lists count as empty.
        val stubList = arrayListOf<ValidateByPolicyResponse.ContentItem>().apply {
            addAll(content.main)
            addAll(content.attachments ?: emptyList())
            addAll(content.appendices ?: emptyList())
        }
        contentAdapter = DocumentsAdapter(stubList) {
            viewModel.contentSelected(it)
        }
        contentRecyclerView.layoutManager = LinearLayoutManager(context)
        contentRecyclerView.adapter = contentAdapter
    }

    fun addErrorsAndWarnings(layout: LinearLayout, result: ValidateByPolicyResponse) {
        // Warnings are added before errors. Within each list only the first row carries the
        // section title and only the last gets a full-width separator; with three warnings, row 0
        // is titled, row 2 is full width and row 1 is neither.
        result.warnings.forEachIndexed { index, warning ->
            if (index == 0) {
                addItemView(layout, warningTitleRes, warning.message, null, index == result.warnings.size - 1)
            } else {
                addItemView(layout, null, warning.message, null, index == result.warnings.size - 1)
            }
        }
        result.errors.forEachIndexed { index, warning ->
            if (index == 0) {
                addItemView(layout, errorTitleRes, warning.message, null, index == result.errors.size - 1)
            } else {
                addItemView(layout, null, warning.message, null, index == result.errors.size - 1)
            }
        }
    }

    fun addItemView(layout: LinearLayout, title: Int?, subtitle: String?, description: String?, fullLine: Boolean) {
        val view = LayoutInflater.from(context).inflate(R.layout.item_simple_information, layout, false)
        view.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_0))
        val titleView = view.findViewById<AppCompatTextView>(R.id.item_simple_information_title)
        // Warning and error titles get an icon and a coloured title, but not the 22dp spacing from
        // setItemMargins. Any other non-null title is shown plainly with that spacing, and a null
        // title is hidden but still gets the spacing.
        when (title) {
            warningTitleRes -> {
                val iconView = view.findViewById<AppCompatImageView>(R.id.item_simple_information_title_icon)
                iconView.visibility = View.VISIBLE
                iconView.setImageResource(R.drawable.ic_status_warning)
                titleView.visibility = View.VISIBLE
                titleView.setText(title)
                titleView.setTextColor(ContextCompat.getColor(titleView.context, R.color.colorPrimary))
                // The cast requires the title view's parent in item_simple_information to be a
                // ConstraintLayout; the 4dp start margin separates the text from the icon.
                val params = (titleView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = 4.fromDpToPx(titleView.resources).toInt()
                }
                titleView.layoutParams = params
            }
            errorTitleRes -> {
                val iconView = view.findViewById<AppCompatImageView>(R.id.item_simple_information_title_icon)
                iconView.visibility = View.VISIBLE
                iconView.setImageResource(R.drawable.ic_status_error)
                titleView.visibility = View.VISIBLE
                titleView.setText(title)
                titleView.setTextColor(ContextCompat.getColor(titleView.context, R.color.red))
                val params = (titleView.layoutParams as ConstraintLayout.LayoutParams).apply {
                    marginStart = 4.fromDpToPx(titleView.resources).toInt()
                }
                titleView.layoutParams = params
            }
            else -> {
                if (title == null) {
                    titleView.visibility = View.GONE
                    setItemMargins(view)
                } else {
                    titleView.setText(title)
                    titleView.visibility = View.VISIBLE
                    setItemMargins(view)
                }
            }
        }
        val subtitleView = view.findViewById<AppCompatTextView>(R.id.item_simple_information_subtitle)
        subtitleView.text = subtitle

        val descriptionView = view.findViewById<AppCompatTextView>(R.id.item_simple_information_description)
        descriptionView.text = description
        // An empty string hides the description just as null does.
        descriptionView.visibility = if (!description.isNullOrEmpty()) View.VISIBLE else View.GONE

        // When fullLine is false, the separator keeps the margin set in the layout file.
        if (fullLine) {
            val splitLine = view.findViewById<View>(R.id.item_separator_bottom)
            val params = (splitLine.layoutParams as ConstraintLayout.LayoutParams).apply {
                marginStart = 0
            }
            splitLine.layoutParams = params
        }

        layout.addView(view)
    }

    fun setItemMargins(view: View) {
        val descriptionView = view.findViewById<View>(R.id.item_simple_information_description)
        // Inside apply, marginStart, topMargin, marginEnd and bottomMargin are the params' own
        // values, so only the description's bottom margin and the subtitle's top margin change.
        // resources resolves to the fragment's Resources, because the params have no such member.
        val descriptionParams = (descriptionView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(marginStart, topMargin, marginEnd, 22.fromDpToPx(resources).toInt())
        }
        descriptionView.layoutParams = descriptionParams

        val subtitleView = view.findViewById<AppCompatTextView>(R.id.item_simple_information_subtitle)
        val subtitleParams = (subtitleView.layoutParams as ViewGroup.MarginLayoutParams).apply {
            setMargins(marginStart, 22.fromDpToPx(resources).toInt(), marginEnd, bottomMargin)
        }
        subtitleView.layoutParams = subtitleParams
    }

    /**
     * Resolves the subtitle from a string resource and delegates; fullLine defaults to false here,
     * unlike the String overload, where it must be passed.
     */
    fun addItemView(layout: LinearLayout, title: Int?, subtitle: Int, description: String?, fullLine: Boolean = false) {
        val subtitleString = getString(subtitle)
        addItemView(layout, title, subtitleString, description, fullLine)
    }

    fun observeValidationResult() {
        viewModel.validationResult.observe(viewLifecycleOwner) {
            // The !! throws a NullPointerException if the LiveData ever holds null.
            updateInfo(it!!)
        }
    }

    private fun observeTokenExpire() {
        // The logout runs only when eventNotHandled returns a non-null value. This stream carries
        // a ready message, while tokenExpiresId carries a string resource ID resolved with
        // getString.
        viewModel.tokenExpires.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let {
                (activity as? MainActivity)?.logout(it)
            }
        }

        viewModel.tokenExpiresId.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let {
                (activity as? MainActivity)?.logout(getString(it))
            }
        }
    }
}
