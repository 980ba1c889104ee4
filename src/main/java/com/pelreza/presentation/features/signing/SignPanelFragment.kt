/*
 * Shows the signing panel for a document and turns the user's choice into a signing or decline
 * request for a parent fragment or activity. newInstance packs the signing setup into the
 * arguments. onCreateView reads them back, hands them to SignDocumentViewModel.onUpdate, and only
 * then picks a DocUserSignRenderer from the view model's multi-document flag and login type. Each
 * viewLiveData emission is drawn either as a single-option layout or as a list of eID, video and
 * SMS rows with radio-style selection, and the plan card is filled when plan data is present. The
 * positive button calls sign(), the negative button goes through the view model's doDecline
 * LiveData, and both end at the SignRequestListener captured in onAttach.
 */
package com.pelreza.presentation.features.signing

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.data.network.signing.SignOptionType
import com.pelreza.data.network.signing.Signing
import com.pelreza.data.network.signing.SmsSignatureData
import com.pelreza.data.network.signing.VideoSignatureData
import com.pelreza.data.repository.e_id.EID
import com.pelreza.data.repository.e_id.EID.AUDKENNI
import com.pelreza.data.repository.e_id.EID.BANK_ID
import com.pelreza.data.repository.e_id.EID.EMAIL_OTP
import com.pelreza.data.repository.e_id.EID.EPARAKSTS
import com.pelreza.data.repository.e_id.EID.FTN_ID
import com.pelreza.data.repository.e_id.EID.ITS_ME_EID
import com.pelreza.data.repository.e_id.EID.MIT_ID
import com.pelreza.data.repository.e_id.EID.MOBILE_ID
import com.pelreza.data.repository.e_id.EID.MOBILE_ID_IS
import com.pelreza.data.repository.e_id.EID.SMART_ID
import com.pelreza.data.repository.e_id.EID.SMART_ID_V3
import com.pelreza.data.repository.e_id.EID.SSO
import com.pelreza.data.repository.e_id.EID.SWEDISH_BANK_ID
import com.pelreza.databinding.FragmentSignPanelBinding
import com.pelreza.databinding.ViewItemSignActionBinding
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.presentation.features.documentview.DocumentDeclineType
import com.pelreza.presentation.features.documentview.ParticipantType
import com.pelreza.presentation.features.documentview.tabs.DocUserSignRendererMultiFlow
import com.pelreza.presentation.features.documentview.tabs.renderer.DocUserSignRenderer
import com.pelreza.presentation.features.documentview.tabs.renderer.data.DocUserSignRenderData
import com.pelreza.presentation.features.documentview.tabs.renderer.data.DocUserSignRendererBankID
import com.pelreza.presentation.features.documentview.tabs.renderer.data.DocUserSignRendererItsmeEID
import com.pelreza.presentation.features.documentview.tabs.renderer.data.DocUserSignRendererMobileID
import com.pelreza.presentation.features.documentview.tabs.renderer.data.DocUserSignRendererMobileIdIs
import com.pelreza.presentation.features.documentview.tabs.renderer.data.DocUserSignRendererOtp
import com.pelreza.presentation.features.documentview.tabs.renderer.data.DocUserSignRendererQes
import com.pelreza.presentation.features.documentview.tabs.renderer.data.DocUserSignRendererSSO
import com.pelreza.presentation.features.documentview.tabs.renderer.data.DocUserSignRendererSignicatID
import com.pelreza.presentation.features.documentview.tabs.renderer.data.DocUserSignRendererSmartID
import com.pelreza.presentation.features.documentview.tabs.renderer.resource.DocUserSignRendererStringRes
import com.pelreza.presentation.features.plan_details.PlanDetailsRender
import com.pelreza.presentation.features.upload.DocumentFormat
import com.pelreza.presentation.features.upload.DocumentFormat.PDF
import com.pelreza.utils.SigningStatus
import com.pelreza.utils.removeUnderlineFromLinks
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SignPanelFragment : DaggerFragment() {
    /**
     * Backing field for the view binding. It is set in onCreateView and cleared in onDestroyView,
     * so it is non-null only while the fragment has a view.
     */
    private var _binding: FragmentSignPanelBinding? = null
    /**
     * Throws a NullPointerException when read outside the view's lifetime, so sign() and every
     * render helper must only run between onCreateView and onDestroyView.
     */
    private val binding: FragmentSignPanelBinding get() = _binding!!

    /**
     * Chosen once in onCreateView after the view model is updated. renderViewModel reads it on
     * every emission, so it must be set before viewLiveData is observed in onViewCreated.
     */
    private lateinit var userSignRenderer: DocUserSignRenderer

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to this fragment and built by the injected factory, so it is only usable after
     * DaggerFragment has injected the factory in onAttach.
     */
    private val viewModel: SignDocumentViewModel by viewModels { viewModelFactory }

    /**
     * Receiver of sign and decline requests. It is set in onAttach and cleared in onDetach, so
     * requests made while no listener is set are dropped by the safe calls.
     */
    private var listener: SignRequestListener? = null

    /**
     * Turns the remaining and total signature counts and the reset date into the plan card's texts
     * and image. It is used in onViewCreated.
     */
    @Inject
    lateinit var planDetailsRender: PlanDetailsRender

    companion object {
        /**
         * Argument keys. Enum-like inputs are stored under them as their raw strings, and
         * parcelable inputs are stored as they are.
         */
        private const val ARG_SIGNING_TYPE_STRING = "ARG_SIGNING_TYPE_STRING"
        private const val ARG_QES_STRING = "ARG_QES_STRING"
        private const val ARG_SIGNATURE_REASON = "ARG_SIGNATURE_REASON"
        private const val ARG_CUSTOM_REASON = "ARG_CUSTOM_REASON"
        private const val ARG_SIGNING_STATUS = "ARG_SIGNING_STATUS"
        private const val ARG_CURRENT_SIGNER_TYPE = "ARG_CURRENT_SIGNER_TYPE"

        private const val ARG_IGNORE_DECLINE = "ARG_IGNORE_DECLINE"
        private const val ARG_PLAN_DETAILS = "ARG_PLAN_DETAILS"
        private const val ARG_ACTIONS = "ARG_ACTIONS"
        private const val ARG_VIDEO_DATA = "ARG_VIDEO_DATA"
        private const val ARG_SMS_SIGNATURE = "ARG_SMS_SIGNATURE"
        private const val ARG_IS_MULTIPLE_DOC = "ARG_IS_MULTIPLE_DOC"
        private const val ARG_ALLOWED_METHODS = "ARG_ALLOWED_METHODS"
        private const val ARG_JS_DOCUMENT = "ARG_JS_DOCUMENT"

        /**
         * Puts every input into the fragment arguments, so the setup comes back with the fragment
         * when it is recreated. onCreateView reads a missing string as an empty string, while the
         * signature reason and allowed methods stay null.
         */
        fun newInstance(
            signingType: DocumentFormat,
            isQesSigner: Boolean,
            signatureReason: String?,
            customReason: String?,
            signingStatus: SigningStatus,
            currentSignerType: ParticipantType,
            ignoreDecline: Boolean,
            planDetails: Signing.PlanDetails?,
            actions: List<Signing.ActionVisibility>?,
            videoData: VideoSignatureData?,
            smsData: SmsSignatureData?,
            isMultipleDoc: Boolean,
            allowedMethods: List<String>?,
            isJsDocument: Boolean
            ): SignPanelFragment {
            val fragment = SignPanelFragment()
            fragment.arguments = bundleOf(
                ARG_SIGNING_TYPE_STRING to signingType.raw,
                ARG_QES_STRING to isQesSigner,
                ARG_SIGNATURE_REASON to signatureReason,
                ARG_CUSTOM_REASON to customReason,
                ARG_SIGNING_STATUS to signingStatus.raw,
                ARG_CURRENT_SIGNER_TYPE to currentSignerType.raw,
                ARG_IGNORE_DECLINE to ignoreDecline,
                ARG_PLAN_DETAILS to planDetails,
                ARG_ACTIONS to actions,
                ARG_VIDEO_DATA to videoData,
                ARG_SMS_SIGNATURE to smsData,
                ARG_IS_MULTIPLE_DOC to isMultipleDoc,
                ARG_ALLOWED_METHODS to allowedMethods,
                ARG_JS_DOCUMENT to isJsDocument,
            )
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A parent fragment that implements the listener takes priority over the host activity. If
        // neither implements it, listener stays null and no request leaves this fragment.
        if (parentFragment is SignRequestListener) {
            this.listener = parentFragment as SignRequestListener
        } else if (context is SignRequestListener) {
            this.listener = context
        }
    }

    /**
     * This does nothing unless the positive button is visible. The multi-document, SSO and
     * single-option cases win over any radio selection. The rows are then checked in the order eID, video, SMS. If no
     * row is selected, a warning is logged and shown, and the listener is never called.
     */
    fun sign() {
        if (binding.buttonPositive.visibility == VISIBLE) {
            val signType = when {
                viewModel.isMultipleDocFlow -> SignOptionType.MULTI
                viewModel.loginType == EID.SSO -> SignOptionType.SSO
                // When the row list is hidden, the single-option layout is showing, so the eID
                // method of the current login type is the only choice and no radio state is read.
                binding.multipleActionLayout.visibility != VISIBLE -> SignOptionType.EID
                // Selection lives in each row's radio isSelected flag. The row click listeners and
                // preselectMethod set it.
                binding.signEid.signingActionRadioButton.isSelected -> SignOptionType.EID
                binding.signQes.signingActionRadioButton.isSelected -> SignOptionType.VIDEO
                binding.signOtp.signingActionRadioButton.isSelected -> SignOptionType.SMS
                else -> {
                    val message = "No signing option selected"
                    val data = InfoMessageData(message, InformationType.WARNING)
                    viewModel.logError(message)
                    (activity as? MainActivity)?.showError(data)
                    null
                }
            } ?: return

            // The login type is sent with every option, including VIDEO and SMS.
            listener?.onSigningRequested(viewModel.loginType, signType)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing string argument becomes an empty string and a missing boolean becomes false.
        // The view model gets these defaults unchanged.
        val signingType = arguments?.getString(ARG_SIGNING_TYPE_STRING) ?: ""
        val isQesSigner = arguments?.getBoolean(ARG_QES_STRING) ?: false
        val signatureReason = arguments?.getString(ARG_SIGNATURE_REASON)
        val status = arguments?.getString(ARG_SIGNING_STATUS) ?: ""
        val customReason = arguments?.getString(ARG_CUSTOM_REASON) ?: ""
        val currentSignerType = arguments?.getString(ARG_CURRENT_SIGNER_TYPE) ?: ""
        val ignoreDecline = arguments?.getBoolean(ARG_IGNORE_DECLINE) ?: false
        // From API 33 the typed getParcelable overload is used. Older versions use the untyped
        // call and a safe cast, so a value of another type reads as null.
        val planDetails = when {
            arguments == null -> null
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arguments?.getParcelable(ARG_PLAN_DETAILS, Signing.PlanDetails::class.java)
            }
            else -> @Suppress("DEPRECATION") arguments?.getParcelable<Parcelable>(ARG_PLAN_DETAILS) as? Signing.PlanDetails
        }
        val actions = when {
            arguments == null -> null
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arguments?.getParcelableArrayList(ARG_ACTIONS, Signing.ActionVisibility::class.java)
            }
            else -> @Suppress("DEPRECATION") arguments?.getParcelableArrayList<Signing.ActionVisibility>(ARG_ACTIONS)
        }
        val videoData = when {
            arguments == null -> null
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arguments?.getParcelable(ARG_VIDEO_DATA, VideoSignatureData::class.java)
            }
            else -> @Suppress("DEPRECATION") arguments?.getParcelable<Parcelable>(ARG_VIDEO_DATA) as? VideoSignatureData
        }
        val smsData = when {
            arguments == null -> null
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                arguments?.getParcelable(ARG_SMS_SIGNATURE, SmsSignatureData::class.java)
            }
            else -> @Suppress("DEPRECATION") arguments?.getParcelable<Parcelable>(ARG_SMS_SIGNATURE) as? SmsSignatureData
        }
        val isMultipleDocFlow = arguments?.getBoolean(ARG_IS_MULTIPLE_DOC) ?: false
        val allowedMethods = arguments?.getStringArrayList(ARG_ALLOWED_METHODS)
        val isJsDocument = arguments?.getBoolean(ARG_JS_DOCUMENT) ?: false
        // Must run before the renderer is chosen below, because isMultipleDocFlow and loginType
        // are read from the view model right after this call.
        viewModel.onUpdate(
            signingType,
            isQesSigner,
            signatureReason,
            status,
            customReason,
            currentSignerType,
            ignoreDecline,
            planDetails,
            actions,
            videoData,
            smsData,
            isMultipleDocFlow,
            allowedMethods,
            isJsDocument,
        )

        // The multi-document flow overrides the login type when choosing the renderer.
        userSignRenderer = if (viewModel.isMultipleDocFlow) {
            DocUserSignRendererMultiFlow(DocUserSignRendererStringRes(requireActivity()))
        } else {
            // This when is used as an expression, so it must cover every EID constant, and a new
            // EID value will not compile until it gets a branch here. EPARAKSTS and MOBILE_ID use
            // the same renderer class.
            when (viewModel.loginType) {
                SMART_ID,
                SMART_ID_V3,
                AUDKENNI,
                -> DocUserSignRendererSmartID(DocUserSignRendererStringRes(requireActivity()))
                EPARAKSTS -> DocUserSignRendererMobileID(DocUserSignRendererStringRes(requireActivity()))
                BANK_ID -> DocUserSignRendererBankID(DocUserSignRendererStringRes(requireActivity()))
                ITS_ME_EID -> DocUserSignRendererItsmeEID(DocUserSignRendererStringRes(requireActivity()))
                EMAIL_OTP -> DocUserSignRendererQes(DocUserSignRendererStringRes(requireActivity()))
                MIT_ID,
                FTN_ID,
                SWEDISH_BANK_ID,
                -> DocUserSignRendererSignicatID(
                    DocUserSignRendererStringRes(requireActivity())
                )
                MOBILE_ID_IS -> DocUserSignRendererMobileIdIs(DocUserSignRendererStringRes(requireActivity()))
                MOBILE_ID -> DocUserSignRendererMobileID(DocUserSignRendererStringRes(requireActivity()))
                SSO -> DocUserSignRendererSSO(DocUserSignRendererStringRes(requireActivity()))
            }
        }
        // Inflated without attaching to the container. The fragment framework adds the returned
        // root itself.
        _binding = FragmentSignPanelBinding.inflate(inflater, container, false)

        binding.buttonPositive.setOnClickListener {
            sign()
        }

        // The decline goes through the view model. It comes back via doDecline, which is observed
        // in onViewCreated and passed on to the listener.
        binding.buttonNegative.setOnClickListener {
            viewModel.doDecline(DocumentDeclineType.SIGN)
        }

        // Also called at the end of setupSignButtonsAndPlan, so the reason views are refreshed on
        // every render.
        SignatureReasonHelper.setupView(viewModel, binding)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission redraws the whole panel, so row state, button state and click listeners
        // all follow the latest data.
        viewModel.viewLiveData.observe(viewLifecycleOwner) { data ->
            renderViewModel(data, viewModel.ignoreDecline)

            val planDetails = data.planDetails
            if (planDetails != null) {
                // The card texts change only when planDetails and the rendered data are both
                // non-null. Otherwise the previous texts stay. The card's visibility is decided
                // separately in setupSignButtonsAndPlan.
                val renderData = planDetailsRender.renderSignatureData(
                    planDetails.signaturesLeft,
                    planDetails.totalSignaturesAvailable,
                    planDetails.monthlyResetDate,
                )
                if (renderData != null) {
                    with(binding.layoutPlanDetails) {
                        textTitle.text = renderData.title
                        textSignatureLeftValue.text = renderData.leftText
                        textDate.text = renderData.dateText
                        imageRight.setImageResource(renderData.image)
                        // The hard cast requires the host activity to be MainActivity and throws
                        // otherwise.
                        buttonUpgradePlan.setOnClickListener {
                            (requireActivity() as MainActivity).viewModel.showNeedUpgradePlan(false)
                        }
                    }
                }
            }
        }
        // Passes on the decline requests made through the negative button. With no listener set,
        // the decline goes nowhere.
        viewModel.doDecline.observe(viewLifecycleOwner) { documentType ->
            listener?.onDeclineRequested(documentType)
        }
    }

    /**
     * Shows only the single-option area and hides the row list, which makes sign() pick MULTI, SSO
     * or EID without reading any radio state. Callers on this path always pass enabled buttons.
     */
    private fun displaySingleItemLayout(renderData: DocUserSignRenderData) {
        with(binding) {
            singleActionLayout.visibility = VISIBLE
            multipleActionLayout.visibility = GONE

            imageSignIcon.setImageResource(renderData.iconRes)

            // LinkMovementMethod makes links inside the description text respond to taps.
            textSigningDescription.movementMethod = LinkMovementMethod.getInstance()
            textSigningDescription.text = removeUnderlineFromLinks(renderData.description)
        }
        setupSignButtonsAndPlan(renderData, true)
    }

    /**
     * Falls back to the single-option layout when any of four checks holds: multi-document flow,
     * neither SMS nor video signing available, a format that cannot be signed, or SSO login.
     * Otherwise it fills the rows. Example: a SMART_ID user on a QES-only document whose eID lacks
     * QES, with video enabled and SMS unavailable, gets a disabled eID row, an enabled video row
     * and no second divider. The buttons stay enabled because video signing is enabled.
     */
    private fun renderViewModel(viewData: SignDocumentViewData, ignoreDeclineButton: Boolean) {
        val mainRenderData = userSignRenderer.render(viewData, ignoreDeclineButton)

        if (viewModel.isMultipleDocFlow) {
            displaySingleItemLayout(mainRenderData)
            return
        }

        val isNeitherOtpNorVideoAvailable = !viewModel.isSmsOtpSigningAvailable() && !viewModel.isVideoSigningAvailable()
        if (isNeitherOtpNorVideoAvailable) {
            displaySingleItemLayout(mainRenderData)
            return
        }

        if (!viewData.formatSignable) {
            displaySingleItemLayout(mainRenderData)
            return
        }

        if (viewModel.loginType == EID.SSO) {
            displaySingleItemLayout(mainRenderData)
            return
        }

        with(binding) {
            multipleActionLayout.visibility = VISIBLE

            // A new string-resource helper for the video and SMS renderers. Inside this block it
            // hides the fragment field of the same name.
            val userSignRenderer = DocUserSignRendererStringRes(requireActivity())

            // Stays false for EMAIL_OTP and SSO, and for those the eID row is not set up here. The
            // buttons then depend only on the video and SMS rows.
            val canSignQes: Boolean

            if (viewModel.loginType == EMAIL_OTP || viewModel.loginType == SSO) {
                canSignQes = false
            } else {
                // A QES-only document cannot be signed with an eID that does not support QES
                canSignQes = if (viewData.isQesRequirement && !viewData.isQesSupported) false else viewModel.isCurrentMethodAllowed()
                // The tooltip is shown only when the row is disabled. The renderer's own text
                // takes priority over the generic disabled message.
                val tooltipMessage = mainRenderData.tooltip ?: getString(R.string.document_sign_view_controller_method_disabled)

                setupItemData(signEid, mainRenderData, isItemDisabled = !canSignQes, tooltipMessage = tooltipMessage)
                divider1.visibility = VISIBLE
                signEid.root.visibility = VISIBLE
            }

            // Availability decides whether the video row is shown, and isVideoSigningEnabled
            // decides whether it can be picked, so the row can be visible but disabled.
            if (viewModel.isVideoSigningAvailable()) {
                val signOptQesRenderData = DocUserSignRendererQes(userSignRenderer).render(viewData, viewModel.ignoreDecline)
                signQes.root.visibility = VISIBLE
                val tooltipMessage = signOptQesRenderData.tooltip ?: getString(R.string.document_sign_view_controller_method_disabled)
                setupItemData(
                    signQes,
                    signOptQesRenderData,
                    isQes = true,
                    isItemDisabled = !viewModel.isVideoSigningEnabled(),
                    tooltipMessage = tooltipMessage,
                )
            }
            if (viewModel.isSmsOtpSigningAvailable()) {
                val signOtpRenderData = DocUserSignRendererOtp(userSignRenderer).render(viewData, viewModel.ignoreDecline)
                signOtp.root.visibility = VISIBLE
                // For any non-PDF document the SMS row shows the unsignable-format message and
                // ignores the renderer's tooltip.
                val tooltipMessage = when {
                    viewModel.signingType != PDF -> getString(R.string.document_sign_view_controller_method_unsignable)
                    else -> signOtpRenderData.tooltip ?: getString(R.string.sign_option_otp_qes)
                }
                setupItemData(
                    signOtp,
                    signOtpRenderData,
                    isItemDisabled = !viewModel.isSmsOtpSigningEnabled(),
                    tooltipMessage = tooltipMessage,
                )
            }

            // The second divider sits between the video and SMS rows, so it shows only when both
            // are available.
            divider2.visibility = if (viewModel.isSmsOtpSigningAvailable() && viewModel.isVideoSigningAvailable()) VISIBLE else GONE
            // The buttons are enabled if at least one row can sign. When every row is disabled,
            // both buttons are disabled.
            val isSignButtonsEnabled = canSignQes || viewModel.isVideoSigningEnabled() || viewModel.isSmsOtpSigningEnabled()

            // Runs after all rows are set up, so it sees which rows were disabled.
            preselectMethod()
            setupSignButtonsAndPlan(mainRenderData, isSignButtonsEnabled)
        }
    }

    /**
     * Selects the radio of the first ConstraintLayout child in the row list that is visible and
     * has an enabled header. Rows turned off by disableElements are skipped because their header
     * is disabled. If no row qualifies, nothing is selected, and sign() then shows the no-option
     * warning.
     */
    private fun preselectMethod() {
        if (binding.multipleActionLayout.visibility == VISIBLE) {
            val childElements = binding.multipleActionLayout.children
            val visibleElement = childElements.filter { child ->
                child is ConstraintLayout
            }.find { child ->
                ViewItemSignActionBinding.bind(child).run {
                    rootView.visibility == VISIBLE && signingActionHeader.isEnabled
                }
            }

            val radioButton = visibleElement?.findViewById<ImageView>(R.id.signing_action_radio_button)

            radioButton?.isSelected = true
        }
    }

    /**
     * Used by both layouts. From one render result it sets the JS warning, both buttons, the plan
     * card's visibility and the signature reason views.
     */
    private fun setupSignButtonsAndPlan(renderData: DocUserSignRenderData, buttonsEnabled: Boolean = true) {
        with(binding) {
            containerJsWarning.visibility = if (renderData.displayJsWarning) VISIBLE else GONE
            // Opens a fixed support article in a Custom Tab. The click listener is set again on
            // every render.
            warningButton.setOnClickListener {
                val intent = CustomTabsIntent.Builder().build()
                intent.launchUrl(requireActivity(), Uri.parse("https://support.example/article/894-additional-elements-in-pdf-format-documents"))
            }

            // Buttons follow the latest render, so a later render can turn them back on.
            buttonPositive.isEnabled = buttonsEnabled
            buttonNegative.isEnabled = buttonsEnabled

            buttonPositive.visibility = if (renderData.positiveVisible) VISIBLE else GONE
            buttonPositive.text = renderData.positiveTitle

            buttonNegative.visibility = if (renderData.negativeVisible) VISIBLE else GONE
            buttonNegative.text = renderData.negativeTitle

            val isAnySignaturesSpent = viewModel.signaturesSpent

            // The plan card needs both the renderer flag and at least one spent signature. If
            // either is false, the card is hidden.
            layoutPlanDetails.root.visibility = if (renderData.isPlanDetailsVisible && isAnySignaturesSpent) {
                VISIBLE
            } else {
                GONE
            }

            SignatureReasonHelper.setupView(viewModel, binding)
        }
    }

    /**
     * Fills one row and sets its click behaviour. For the video row, the price from
     * videoSignatureData is appended: a price of 4.5 gives the description, a space, and the
     * formatted price string filled with 4.5. A null price or no video data leaves the description
     * unchanged.
     */
    private fun setupItemData(
        itemBinding: ViewItemSignActionBinding,
        renderData: DocUserSignRenderData,
        isQes: Boolean = false,
        isItemDisabled: Boolean,
        tooltipMessage: String,
    ) {
        itemBinding.run {
            signingActionHeaderIcon.setImageResource(renderData.iconRes)
            signingActionHeader.text = renderData.header
            signingActionDescription.text = if (isQes) {
                viewModel.videoSignatureData?.price?.toFloat()
                    ?.let { renderData.description + " " + getString(R.string.sign_option_qes_description_price, it) }
                    ?: renderData.description
            } else {
                renderData.description
            }
        }

        // setOnClickListener replaces any listener from an earlier render, so each row keeps only
        // the behaviour chosen on the latest render.
        if (isItemDisabled) {
            disableElements(itemBinding, tooltipMessage)
        } else {
            // Works as a single-choice group: the radio of every row in the list is cleared before
            // this one is selected, so sign() never sees two selected rows from clicks.
            itemBinding.root.setOnClickListener {
                val childElements = this.binding.multipleActionLayout.children
                val visibleElements = childElements.filter { child ->
                    child is ConstraintLayout
                }
                visibleElements.forEach { child ->
                    val elementBinding = child.findViewById<View>(R.id.signing_action_radio_button) as AppCompatImageView
                    elementBinding.isSelected = false
                }

                itemBinding.signingActionRadioButton.isSelected = true
            }
        }
    }

    /**
     * Turns off the row's header, description and radio and clears its selection, so sign() cannot
     * pick it and preselectMethod skips it. The header icon is also dimmed through imageAlpha.
     */
    private fun disableElements(itemBinding: ViewItemSignActionBinding, toastMessage: String) {
        itemBinding.run {
            signingActionHeader.isEnabled = false
            signingActionDescription.isEnabled = false
            signingActionRadioButton.isEnabled = false
            signingActionRadioButton.isSelected = false
            signingActionHeaderIcon.imageAlpha = 120

            showDisabledOnClick(itemBinding, toastMessage)
        }
    }

    /**
     * Tapping a disabled row shows its tooltip as a warning through MainActivity. It then sets
     * isSelected on the root view of the first row whose header is enabled, and any exception from
     * that lookup is ignored.
     */
    private fun showDisabledOnClick(itemBinding: ViewItemSignActionBinding, toastMessage: String) {
        itemBinding.root.setOnClickListener {
            val data = InfoMessageData(toastMessage, InformationType.WARNING)
            (activity as? MainActivity)?.showError(data, 6000)
            try {
                binding.multipleActionLayout.children
                    .filter { it is ConstraintLayout }
                    .find { child ->
                        child.findViewById<AppCompatTextView>(R.id.signing_action_header).isEnabled
                    }?.also { it.isSelected = true }
            } catch (_: Exception) {}
        }
    }

    /**
     * Releases the binding once the view is destroyed. Any read of binding after this throws.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Drops the listener, so no sign or decline request reaches a host the fragment has left.
     */
    override fun onDetach() {
        super.onDetach()
        listener = null
    }
}
