/*
 * Holds the state of the signing panel for one document. onUpdate stores the document's signing
 * parameters, then getData loads the current user and, on the UI scheduler, builds a
 * SignDocumentViewData. That data is published through viewLiveData and turned into a
 * SignPanelUiState. A renderer chosen from the login type, or from the multi-document flow,
 * supplies titles, icons and button visibility. The view model decides which sign options appear
 * and which are enabled from the allowed methods, the QES requirement, the document format and the
 * video and SMS data. A failed user load publishes empty view data, and decline requests travel
 * separately through doDecline.
 */
package com.pelreza.presentation.features.signing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelreza.R
import com.pelreza.SchedulerProvider
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.network.signing.SignOptionType
import com.pelreza.data.network.signing.Signing
import com.pelreza.data.network.signing.SmsSignatureData
import com.pelreza.data.network.signing.VideoSignatureData
import com.pelreza.data.repository.e_id.EID
import com.pelreza.domain.ReactiveUseCase
import com.pelreza.domain.objects.CurrentUserWithAccounts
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
import com.pelreza.presentation.features.upload.DocumentFormat
import com.pelreza.utils.SmartIdLevel
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.stringsprovider.StringsProvider
import io.reactivex.disposables.CompositeDisposable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class SignDocumentViewModel(
    private val getCurrentUserWithAccountsUseCase: ReactiveUseCase.RetrieveSingle<CurrentUserWithAccounts>,
    private val loginDatabase: LoginDatabase,
    private val exceptionsPrinter: ExceptionsPrinter,
    private val logger: Logger,
    private val schedulerProvider: SchedulerProvider,
    private val stringsProvider: StringsProvider,
    private val stringRes: DocUserSignRendererStringRes
) : ViewModel() {


    /**
     * Starts as SignPanelUiState.empty() and stays that way until the first user load finishes and
     * updateUiState runs.
     */
    private val _uiState = MutableStateFlow<SignPanelUiState>(SignPanelUiState.empty())
    val uiState = _uiState.asStateFlow()

    /**
     * Stays at DocumentFormat.asDefault() until onUpdate parses the raw format; the SMS check and
     * the signable-format check both compare against it.
     */
    var signingType: DocumentFormat = DocumentFormat.asDefault()
        private set
    private var qesRequirement: Boolean = false
    var signatureReason: String? = null
    private var signingStatusRaw: String? = null
    var customReason: String? = null
    private var currentSignerType: ParticipantType = ParticipantType.asDefault()
    var ignoreDecline: Boolean = false
        private set
    /**
     * Because of the filter in onUpdate, this is non-null only with signaturesLeft equal to 0.
     * signaturesSpent is then true whenever totalSignaturesAvailable is above 0: for example, 0
     * left of 5 gives true, and 0 of 0 gives false.
     */
    private var planDetails: Signing.PlanDetails? = null
    private var actions: List<*>? = null
    /**
     * A null list means no restriction: both isMethodAllowed overloads return true for every
     * method.
     */
    private var allowedMethods: List<String>? = null
    var isMultipleDocFlow: Boolean = false
        private set
    private var documentContainsJs: Boolean = false

    var videoSignatureData: VideoSignatureData? = null
        private set
    private var smsSignatureData: SmsSignatureData? = null

    /**
     * Each onUpdate adds one user-load subscription here; onCleared clears them all.
     */
    private val compositeDisposable = CompositeDisposable()

    private val _viewLiveData = MutableLiveData<SignDocumentViewData>()
    val viewLiveData: LiveData<SignDocumentViewData> = _viewLiveData

    private val _doDecline = MutableLiveData<DocumentDeclineType>()
    val doDecline: LiveData<DocumentDeclineType> = _doDecline

    /**
     * Sets the LiveData value directly, so it has to be called on the main thread.
     */
    fun doDecline(type: DocumentDeclineType) {
        _doDecline.value = type
    }

    /**
     * Whether the plan kept from onUpdate has any of its signatures used.
     */
    val signaturesSpent: Boolean
        get() = planDetails?.let { it.signaturesLeft < it.totalSignaturesAvailable } ?: false

    fun logError(message: String) {
        logger.e(TAG, message)
    }

    /**
     * Elvis binds tighter than the comparison, so a null signaturesLeft counts as 0. For example,
     * with a url and 2 signatures left the result is true; with a url, null signatures and no kept
     * plan it is false.
     */
    fun isVideoSigningAvailable() = videoSignatureData?.url != null && (videoSignatureData?.signaturesLeft ?: 0 > 0 || planDetails?.isPayingForOwnSignature == false)

    /**
     * Enabled also needs the absence of a tooltip, so any tooltip from the video data disables the
     * option even when ELECTRONIC_ID is allowed.
     */
    fun isVideoSigningEnabled() = isMethodAllowed(SigningMethod.ELECTRONIC_ID) && videoSignatureData?.tooltip == null

    /**
     * Availability depends only on the url; whether the option can be used is decided separately
     * by isSmsOtpSigningEnabled.
     */
    fun isSmsOtpSigningAvailable() = smsSignatureData?.url != null

    /**
     * All five conditions must hold. A QES requirement or any non-PDF format disables SMS OTP even
     * when it is allowed and not blocked by country.
     */
    fun isSmsOtpSigningEnabled() = isMethodAllowed(SigningMethod.SMS_OTP) && smsSignatureData != null && !smsSignatureData!!.isDisabledBasedOnCountry && !qesRequirement && signingType == DocumentFormat.PDF

    fun isCurrentMethodAllowed() = isMethodAllowed()

    /**
     * Read once from loginDatabase when the view model is built. Every renderer and option choice
     * uses this cached value, so a later change in the database is not seen here.
     */
    val loginType = initLoginType()

    fun initLoginType(): EID {
        logger.d(TAG, "Initializing login type")
        val type = loginDatabase.getLoginType()
        logger.d(TAG, "Login type logged: $type")
        return type
    }

    /**
     * The multi-document flow takes priority over the login type. The when covers every EID value
     * with no else branch, so adding an EID value requires a new branch here.
     */
    fun createRenderer(stringRes: DocUserSignRendererStringRes): DocUserSignRenderer {
        return if (isMultipleDocFlow) {
            DocUserSignRendererMultiFlow(stringRes)
        } else when (loginType) {
            EID.SMART_ID, EID.SMART_ID_V3, EID.AUDKENNI -> DocUserSignRendererSmartID(stringRes)
            EID.EPARAKSTS, EID.MOBILE_ID -> DocUserSignRendererMobileID(stringRes)
            EID.BANK_ID -> DocUserSignRendererBankID(stringRes)
            EID.ITS_ME_EID -> DocUserSignRendererItsmeEID(stringRes)
            EID.EMAIL_OTP -> DocUserSignRendererQes(stringRes)
            EID.MIT_ID, EID.FTN_ID, EID.SWEDISH_BANK_ID -> DocUserSignRendererSignicatID(stringRes)
            EID.MOBILE_ID_IS -> DocUserSignRendererMobileIdIs(stringRes)
            EID.SSO -> DocUserSignRendererSSO(stringRes)
        }
    }


    /**
     * A null user yields SignDocumentViewData.asEmpty(). Both the LiveData and the StateFlow are
     * updated from the same data, and setting the LiveData value requires the main thread.
     */
    fun updateViewLiveData(currentUser: CurrentUserWithAccounts?) {
        val viewData = if (currentUser != null) SignDocumentViewData(
            SmartIdLevel.fromString(currentUser.currentUser.smartIdLevel),
            signingType,
            qesRequirement,
            isCurrentFormatSignable(currentUser),
            planDetails,
            actions,
            currentUser.currentUser.qsSupported == true,
            stringsProvider.getString(loginType.nameStringId),
            videoSignatureData,
            smsSignatureData,
            isCurrentMethodAllowed(),
            SigningMethod.findMatches(allowedMethods),
            documentContainsJs = documentContainsJs,
        ) else SignDocumentViewData.asEmpty()
        _viewLiveData.value = viewData
        updateUiState(viewData)
    }

    /**
     * Replaces every stored field before starting a new user load. Each call therefore rebuilds
     * both outputs from the latest parameters once the load completes.
     */
    fun onUpdate(
        signingTypeRaw: String,
        qesRequirement: Boolean,
        signatureReason: String?,
        signingStatusRaw: String,
        customReason: String,
        currentSignerTypeRaw: String,
        ignoreDecline: Boolean,
        details: Signing.PlanDetails?,
        actions: List<*>?,
        videoSignatureData: VideoSignatureData?,
        smsSignatureData: SmsSignatureData?,
        isMultipleDocFlow: Boolean,
        allowedMethods: List<String>?,
        documentContainsJs: Boolean,
    ) {
        this.signingType = DocumentFormat.fromString(signingTypeRaw)
        this.qesRequirement = qesRequirement
        this.signatureReason = signatureReason
        this.signingStatusRaw = signingStatusRaw
        this.customReason = customReason
        this.currentSignerType = ParticipantType.fromString(currentSignerTypeRaw)
        this.ignoreDecline = ignoreDecline
        // Plan details are kept only when no signatures are left and the user pays for their own signature
        this.planDetails = details.takeIf { it?.signaturesLeft == 0 && it.isPayingForOwnSignature }
        this.actions = actions
        this.videoSignatureData = videoSignatureData
        this.smsSignatureData = smsSignatureData
        this.isMultipleDocFlow = isMultipleDocFlow
        this.allowedMethods = allowedMethods
        this.documentContainsJs = documentContainsJs
        getData()
    }

    fun updateUiState(viewData: SignDocumentViewData) {
        // A fresh renderer is built on every update, so it reflects isMultipleDocFlow and
        // loginType as they are at call time.
        val rendererData = createRenderer(stringRes).render(viewData, ignoreDecline)
        // A non-empty customReason takes precedence; otherwise signatureReason is shown, even when
        // it is null.
        _uiState.value = SignPanelUiState(
            isMultipleDocFlow = isMultipleDocFlow,
            isMultipleItemLayout = isMultipleItemLayout(viewData),
            signOptions = buildSigningOptions(viewData, rendererData),
            reason = if (customReason?.isNotEmpty() == true) SignPanelUiState.Reason.CustomReason(customReason!!) else SignPanelUiState.Reason.SignatureReason(signatureReason),
            hasJsWarning = viewData.documentContainsJs,
            positiveButton = SignPanelUiState.ButtonData(
                buttonVisible = rendererData.positiveVisible,
                buttonText = rendererData.positiveTitle
            ),
            negativeButton = SignPanelUiState.ButtonData(
                buttonVisible = rendererData.negativeVisible,
                buttonText = rendererData.negativeTitle
            ),
            buttonsEnabled = areButtonsEnabled(viewData),
        )
    }

    /**
     * The multi-document flow and SSO logins always enable the buttons. Otherwise, when QES is
     * required but not supported, the main method is off. SMS OTP is also off because of the QES
     * requirement, so only enabled video signing can turn the buttons on.
     */
    fun areButtonsEnabled(viewData: SignDocumentViewData): Boolean {
        return when {
            isMultipleDocFlow -> true
            loginType == EID.SSO -> true
            else -> {
                val enableMainMethod =
                    if (viewData.isQesRequirement && !viewData.isQesSupported) false else isCurrentMethodAllowed()
                enableMainMethod || isVideoSigningEnabled() || isSmsOtpSigningEnabled()
            }
        }
    }

    /**
     * The checks run in order. For example, with no SMS url and no video url the result is false,
     * and the single-option layout is used even for a signable format.
     */
    fun isMultipleItemLayout(viewData: SignDocumentViewData) = when {
        isMultipleDocFlow -> false
        !isSmsOtpSigningAvailable() && !isVideoSigningAvailable() -> false
        !viewData.formatSignable -> false
        else -> loginType != EID.SSO
    }

    fun buildSigningOptions(
        viewData: SignDocumentViewData,
        rendererData: DocUserSignRenderData
    ) = mutableListOf<SignPanelUiState.SignOption>().apply {
        // The e-ID row is left out for EMAIL_OTP logins, so the list can hold only the video and
        // SMS rows.
        if (isMultipleItemLayout(viewData)) {
            if (loginType != EID.EMAIL_OTP && loginType != EID.SSO) {
                // Same rule as in areButtonsEnabled: a QES requirement the user does not support
                // disables the e-ID row whatever the allowed methods are.
                val enableMainMethod = if (viewData.isQesRequirement && !viewData.isQesSupported) false else isCurrentMethodAllowed()
                add(
                    SignPanelUiState.SignOption.Multi(
                        header = rendererData.header ?: "",
                        description = rendererData.description,
                        iconRes = rendererData.iconRes,
                        isSelected = false,
                        isEnabled = enableMainMethod,
                        type = SignOptionType.EID,
                        tooltip = rendererData.tooltip ?: stringsProvider.getString(R.string.document_sign_view_controller_method_disabled)
                    )
                )
            }
            if (isVideoSigningAvailable()) {
                // The video row always uses the QES renderer's texts, whatever the login type.
                val qesData = DocUserSignRendererQes(stringRes).render(viewData, ignoreDecline)
                val videoSigningPrice = videoSignatureData?.price
                // When a price is present, it is formatted as a float into the price string and
                // appended to the QES description after one space; without a price, the
                // description is used alone.
                val videoAdditionalInfo = if (videoSigningPrice != null) {
                    val priceString =
                        String.format(
                            stringsProvider.getString(R.string.sign_option_qes_description_price),
                            videoSigningPrice.toFloat()
                        )
                    "${qesData.description} $priceString"
                } else {
                    qesData.description
                }
                add(
                    SignPanelUiState.SignOption.Multi(
                        header = qesData.header ?: "",
                        description = videoAdditionalInfo,
                        iconRes = qesData.iconRes,
                        isSelected = false,
                        isEnabled = isVideoSigningEnabled(),
                        type = SignOptionType.VIDEO,
                        tooltip = qesData.tooltip ?: stringsProvider.getString(R.string.document_sign_view_controller_method_disabled)
                    )
                )
            }
            if (isSmsOtpSigningAvailable()) {
                val smsOtpData = DocUserSignRendererOtp(stringRes).render(viewData, ignoreDecline)
                // A non-PDF document always shows the unsignable text. For PDFs, the renderer's
                // tooltip is shown, falling back to the QES string when it has none.
                val enableSmsOtpTooltip = when {
                    signingType != DocumentFormat.PDF -> stringsProvider.getString(R.string.document_sign_view_controller_method_unsignable)
                    else -> smsOtpData.tooltip ?: stringsProvider.getString(R.string.sign_option_otp_qes)
                }
                add(
                    SignPanelUiState.SignOption.Multi(
                        header = smsOtpData.header ?: "",
                        description = smsOtpData.description,
                        iconRes = smsOtpData.iconRes,
                        isSelected = false,
                        isEnabled = isSmsOtpSigningEnabled(),
                        type = SignOptionType.SMS,
                        tooltip = enableSmsOtpTooltip
                    )
                )
            }
        } else {
            // The single option reports MULTI for the multi-document flow, SSO for SSO logins and the
            // login's own e-ID for everything else.
            add(
                SignPanelUiState.SignOption.Single(
                    description = rendererData.description,
                    iconRes = rendererData.iconRes,
                    type = if (isMultipleDocFlow) SignOptionType.MULTI else if (loginType == EID.SSO) SignOptionType.SSO else SignOptionType.EID
                )
            )
        }
    }

    /**
     * The user is loaded on the computation scheduler and delivered on the UI scheduler because
     * updateViewLiveData sets LiveData values. On error, the exception is printed and empty view
     * data is published, so the panel still renders.
     */
    private fun getData() {
        compositeDisposable.add(
            getCurrentUserWithAccountsUseCase.getSingle()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .subscribe({
                    updateViewLiveData(it)
                }, {
                    exceptionsPrinter.print(it)
                    updateViewLiveData(null)
                })
        )
    }

    /**
     * True only when the user's signableFormats contains the raw form of signingType; a null user
     * or a null list gives false.
     */
    fun isCurrentFormatSignable(currentUser: CurrentUserWithAccounts?) =
        currentUser?.currentUser?.signableFormats?.contains(signingType.raw) ?: false

    /**
     * With no argument, this checks the login type's signing method; any EID is first mapped
     * through its signingMethod.
     */
    fun isMethodAllowed(eid: EID? = null): Boolean {
        if (allowedMethods == null) {
            return true
        }
        val eidToTest = (eid ?: loginType).signingMethod
        return SigningMethod.findMatches(allowedMethods!!).contains(eidToTest)
    }

    /**
     * Checks a SigningMethod directly, with the same null-means-all rule; the video and SMS checks
     * use this overload.
     */
    fun isMethodAllowed(method: SigningMethod): Boolean {
        if (allowedMethods == null) {
            return true
        }
        return SigningMethod.findMatches(allowedMethods!!).contains(method)
    }

    /**
     * Clearing disposes a pending user load, so no view update runs after the view model is
     * cleared.
     */
    override fun onCleared() {
        compositeDisposable.clear()
        super.onCleared()
    }

    companion object {
        /**
         * Tag passed to every logger call in this class.
         */
        private const val TAG = "SignDocumentViewModel"
    }
}
