/*
 * Holds the state and actions of the screen for one signing document. Nearly every action runs a
 * use case on an RxJava io or computation thread, returns to the main thread and publishes its
 * result through LiveData or a StateFlow. Most subscriptions go into compositeDisposable, which
 * onCleared clears. The signing token must be set before most actions. Each loaded Signing fans
 * out into deadline state, participant roles and menus. Electronic-ID signing emits a control
 * code, starts a 120-second countdown and polls a status stream. Role edits and deletions wait in
 * LiveData, are merged into one view and are sent together. Downloads reuse cached or earlier
 * files when it can find them.
 */
package com.pelreza.presentation.features.documentview.viewmodels

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pelreza.DkbDateTimeUtils
import com.pelreza.R
import com.pelreza.archextensions.SingleLiveEvent
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.database.entities.AuthEntity
import com.pelreza.data.database.entities.CategoriesEntity
import com.pelreza.data.database.entities.LoginData
import com.pelreza.data.database.entities.UserEntity
import com.pelreza.data.database.entities.UserParticipantRole
import com.pelreza.data.network.NetworkModule
import com.pelreza.data.network.listing.UpdateAccessManagementRequest
import com.pelreza.data.network.reminders.RequestSendReminder
import com.pelreza.data.network.sign.SignResponse
import com.pelreza.data.network.sign.SignStatusResponse
import com.pelreza.data.network.signing.AddCommentResponse
import com.pelreza.data.network.signing.ApproveSigningResponse
import com.pelreza.data.network.signing.Comment
import com.pelreza.data.network.signing.DeleteSigningResponse
import com.pelreza.data.network.signing.GetCommentsResponse
import com.pelreza.data.network.signing.SignOptionType
import com.pelreza.data.network.signing.Signing
import com.pelreza.data.network.signing.SmsSignatureData
import com.pelreza.data.network.signing.UpdateSignatureLevelsRequest
import com.pelreza.data.network.signing.UpdateSignatureLevelsResponse
import com.pelreza.data.network.signing.VideoSignatureData
import com.pelreza.data.repository.e_id.EID
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.domain.ReactiveUseCase
import com.pelreza.domain.ReactiveUseCase.RequestCompletableOperation
import com.pelreza.domain.ReactiveUseCase.RetrieveSingle
import com.pelreza.domain.ReactiveUseCase.RetrieveStreamWithParams
import com.pelreza.domain.categories.GetCategoriesForAppendingUseCase
import com.pelreza.domain.categories.GetCategoriesUseCase
import com.pelreza.domain.categories.GetHasCategoriesUseCase
import com.pelreza.domain.categories.UpdateSigningCategoriesUseCase
import com.pelreza.domain.documentview.AddCommentUseCase
import com.pelreza.domain.documentview.ApproveSigningUseCase
import com.pelreza.domain.documentview.ChangeAccountlessSigningRequirementUseCase
import com.pelreza.domain.documentview.ChangeDeadlineUseCase
import com.pelreza.domain.documentview.ChangeDocumentNameUseCase
import com.pelreza.domain.documentview.ChangeQualifiedSignatureRequirementUseCase
import com.pelreza.domain.documentview.DeleteSigningForAllUseCase
import com.pelreza.domain.documentview.DeleteSigningUseCase
import com.pelreza.domain.documentview.GetAuditLogUseCase
import com.pelreza.domain.documentview.GetCommentsUseCase
import com.pelreza.domain.documentview.GetSigningInfoUseCase
import com.pelreza.domain.documentview.RemindParticipantUseCase
import com.pelreza.domain.documentview.SaveSignatureLevelsUseCase
import com.pelreza.domain.documentview.SignDocumentWithAudkenniUseCase
import com.pelreza.domain.documentview.SignDocumentWithMobileIdUseCase
import com.pelreza.domain.documentview.SignDocumentWithSmartIdUseCase
import com.pelreza.domain.documentview.SmartIdStatusResult
import com.pelreza.domain.documentview.UpdateAccessManagementUseCase
import com.pelreza.domain.login.UpdateCheckingLogInStatusUseCase
import com.pelreza.presentation.features.SignatureLevelData
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.presentation.features.documentview.AccessManagementUsersData
import com.pelreza.presentation.features.documentview.DocumentDeclineType
import com.pelreza.presentation.features.documentview.DownloadDocument
import com.pelreza.presentation.features.documentview.FileDownloader
import com.pelreza.presentation.features.documentview.SignatureStatus
import com.pelreza.presentation.features.documentview.adapters.ItemDocument
import com.pelreza.presentation.features.documentview.adapters.PopupItem
import com.pelreza.presentation.features.documentview.adapters.PopupItemType
import com.pelreza.presentation.features.documentview.edit_field.DeadlineUiState
import com.pelreza.presentation.features.documentview.role.ParticipantRole
import com.pelreza.presentation.features.documentview.role.reason.PredefinedPurposeItem
import com.pelreza.presentation.features.documentview.tabs.renderer.SignRenderMenus
import com.pelreza.presentation.features.documentview.workflow.WorkflowItemFilter
import com.pelreza.presentation.features.documentview.workflow.WorkflowType
import com.pelreza.presentation.features.locked_features.ModalType
import com.pelreza.presentation.features.share.Method
import com.pelreza.presentation.features.upload.DocumentFormat
import com.pelreza.presentation.features.upload.UploadViewData
import com.pelreza.utils.DeadlineTime
import com.pelreza.utils.Event
import com.pelreza.utils.MergerLiveData
import com.pelreza.utils.MergerLiveData.Two
import com.pelreza.utils.convertToSizeDescription
import com.pelreza.utils.exceptions.AccessDeniedException
import com.pelreza.utils.exceptions.CanNotConnectToServerException
import com.pelreza.utils.exceptions.ClientException
import com.pelreza.utils.exceptions.IllegalDeadlineException
import com.pelreza.utils.exceptions.TokenExpireException
import com.pelreza.utils.exceptions.UnknownException
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.getCurrentLocale
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource
import com.pelreza.utils.stringsprovider.StringsProvider
import com.pelreza.utils.toUri
import io.reactivex.BackpressureStrategy
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale
import java.util.Optional
import java.util.Timer
import java.util.TimerTask
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import strings.StringTable

/**
 * Constructor arguments are the use cases and stores the screen needs. The signing token is not
 * among them: it is assigned to token afterwards. Methods that test isTokenInitialized before
 * reading the token emit goToListing when it is still missing.
 */
class DocumentViewViewModel(
    private val logger: Logger,
    private val onDocumentInfoUseCase: GetSigningInfoUseCase,
    private val signDocumentWithSmartIdUseCase: SignDocumentWithSmartIdUseCase,
    private val signDocumentWithAudkenniUseCase: SignDocumentWithAudkenniUseCase,
    private val signDocumentWithMobileIdUseCase: SignDocumentWithMobileIdUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getHasCategoriesUseCase: GetHasCategoriesUseCase,
    private val getCategoriesForAppendingUseCase: GetCategoriesForAppendingUseCase,
    private val updateAccessManagementUseCase: UpdateAccessManagementUseCase,
    private val updateSigningCategoriesUseCase: UpdateSigningCategoriesUseCase,
    private val changeDeadlineUseCase: ChangeDeadlineUseCase,
    private val changeQualifiedSignatureRequirementUseCase: ChangeQualifiedSignatureRequirementUseCase,
    private val changeAccountlessSigningRequirementUseCase: ChangeAccountlessSigningRequirementUseCase,
    private val changeDocumentNameUseCase: ChangeDocumentNameUseCase,
    private val getAuditLogUseCase: GetAuditLogUseCase,
    private val getCommentsUseCase: GetCommentsUseCase,
    private val addCommentUseCase: AddCommentUseCase,
    private val deleteSigningUseCase: DeleteSigningUseCase,
    private val deleteSigningForAllUseCase: DeleteSigningForAllUseCase,
    private val checkSignWithMobileIdStatus: RetrieveStreamWithParams<String, SignStatusResponse>,
    private val checkSignWithSmartIdStatus: RetrieveStreamWithParams<String, SmartIdStatusResult>,
    private val checkSignWithAudkenniStatus: RetrieveStreamWithParams<String, SignStatusResponse>,
    private val updateToCancelCheckingLoginStatus: UpdateCheckingLogInStatusUseCase,
    private val approveSigningUseCase: ApproveSigningUseCase,
    private val getParticipantTypesUseCase: RetrieveSingle<List<UserParticipantRole>>,
    private val getAuthUseCase: RetrieveSingle<Optional<AuthEntity>>,
    private val exceptionsPrinter: ExceptionsPrinter,
    private val stringsProvider: StringsProvider,
    private val preferenceStore: PreferenceStore,
    private val loginDatabase: LoginDatabase,
    private val getCurrentUserUseCase: RetrieveSingle<UserEntity>,
    private val clearDatabaseUseCase: RequestCompletableOperation,
    private val remindParticipantUseCase: RemindParticipantUseCase,
    private val saveSignatureLevelsUseCase: SaveSignatureLevelsUseCase,
    private val application: Application
) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "DocumentViewViewModel"

        /**
         * Builds the signing-page URL for the chosen option from the loaded signing and emits it,
         * paired with the auth token, through _startSigning. signingResponse must hold a value,
         * since every branch dereferences it with !!. signingInProgress is cleared first, so
         * another attempt can start even if the emitted URL is empty.
         */
        fun signDocumentWithUrlSuccess(
            model: DocumentViewViewModel,
            signOptionType: SignOptionType,
            eid: EID?,
            hostUrl: String?
        ) {
            model.signingInProgress = false
            // Each URL that is present gets "?_locale=" plus the current locale appended. A
            // missing URL becomes an empty string and is still emitted. EID has no URL here and
            // throws instead.
            val signatureUrl = when (signOptionType) {
                SignOptionType.VIDEO -> model.signingResponse.value!!.videoBasedSigning?.url?.plus(
                    "?_locale=${getCurrentLocale()}"
                )
                    ?: ""

                SignOptionType.SMS -> model.signingResponse.value!!.smsBasedSignature?.url?.plus(
                    "?_locale=${getCurrentLocale()}"
                )
                    ?: ""

                SignOptionType.MULTI -> model.signingResponse.value!!.multiSigning.url?.plus(
                    "?_locale=${getCurrentLocale()}"
                )
                    ?: ""

                SignOptionType.SSO -> model.signingResponse.value!!.publicSigningUrl?.plus(
                    "?_locale=${getCurrentLocale()}"
                )
                    ?: ""

                SignOptionType.EID -> throw IllegalStateException("SignOptionType.EID is not supported in function signDocumentWithUrl(). eid: $eid")
            }
            // The second element is the access token passed in from getAuthDetails, or an empty
            // string when none is stored.
            model._startSigning.value =
                Event(Pair(signatureUrl, hostUrl ?: ""))
        }

        /**
         * Clears the in-progress flag and prints the error. No UI event is emitted, so the screen
         * gets no message.
         */
        fun signDocumentWithUrlFailure(model: DocumentViewViewModel, it: Throwable) {
            model.signingInProgress = false
            model.exceptionsPrinter.print(it)
        }
    }

    // Collects the subscriptions of most requests so onCleared can dispose them together. The
    // participant-types request and the download stream are not added here.
    private val compositeDisposable = CompositeDisposable()

    // Signing token sent with nearly every request about this document. Because it is lateinit,
    // reading it before assignment throws, and isTokenInitialized is the test for that.
    lateinit var token: String

    var selectedTab: MutableLiveData<Int> = MutableLiveData(0)

    // Set by each sign method, and checkSignStatus uses it to choose which status stream to poll.
    // Only this class can set it.
    var signType: EID? = null
    private set

    var sharedByExpanded = true

    // Receives the deadline string that setDeadline sent once the server accepts it. It is null
    // when the deadline was removed.
    private val onSetDeadlineEvent: MutableLiveData<String?> = MutableLiveData()
    val onSetDeadline: LiveData<String?> = onSetDeadlineEvent

    // Holds the deadline editor's formatted date, formatted time, combined date value and
    // hard-deadline flag. A null flag tells setDeadline to send no deadline at all.
    private val _deadlineUiState: MutableStateFlow<DeadlineUiState> =
        MutableStateFlow(DeadlineUiState())

    val deadlineUiState: StateFlow<DeadlineUiState> = _deadlineUiState.asStateFlow()

    // Date-time builder behind the deadline editor. updateSigningResponse sets it up from the
    // server value, the date and time setters change it, and setDeadline formats it for the
    // request.
    val deadlineTime: DeadlineTime = DeadlineTime()

    // Drives the verification countdown. It is replaced with a new Timer after every cancel,
    // because a cancelled java.util.Timer cannot schedule tasks again.
    var timer: Timer = Timer()

    // Uri of the last finished single-file download. requestDownload reuses it when the file can
    // still be found, and onCleared resets it.
    private var downloadedUri: Uri? = null

    // Starts as an empty UploadViewData. getCurrentUserData mutates that same object and sets it
    // back, so observers see the change.
    private val _viewLiveData: MutableLiveData<UploadViewData> = MutableLiveData<UploadViewData>().also { it.value = UploadViewData() }
    val viewLiveData: LiveData<UploadViewData> = _viewLiveData

    // User info
    val currentUserAcc = viewLiveData.map { data -> Event(data.currentUser?.email) }

    // Emits true unless the login's eID is BANK_ID. It is set on every successful user load.
    val annotationsInfo = MutableLiveData<Event<Boolean>>()

    private var accessManagementUsersDataCopy: AccessManagementUsersData? = null

    // Participants and available roles as last loaded by getParticipantTypes. This is the base
    // that accessManagementDataCombined starts from.
    val accessManagementUsersData = MutableLiveData<AccessManagementUsersData>()

    // Pending role edits keyed by signer token. onRoleChanged fills it, and a successful
    // updateAccessManagement empties it.
    val changedRolesData: MutableLiveData<Map<String, UpdateAccessManagementRequest.Signer>> by lazy {
        MutableLiveData(emptyMap<String, UpdateAccessManagementRequest.Signer>())
    }

    // Tokens of participants marked for removal. removeParticipantFromSigning adds to it, and
    // updateAccessManagement sends the whole list and then empties it.
    val deletedUserData: MutableLiveData<MutableList<String>> by lazy {
        MutableLiveData<MutableList<String>>(ArrayList())
    }

    // Recomputed whenever the loaded participants, the deletion list or the role edits change.
    // Signers without a token, or whose token is in deletedUserData, are dropped. For the rest, a
    // matching entry in changedRolesData is written onto the signer object itself. Example:
    // signers A and B, with B deleted and A given a new action, yield only A, carrying the new
    // action, purpose and reason, plus the unchanged role list.
    val accessManagementDataCombined: MediatorLiveData<AccessManagementUsersData> by lazy {
        MediatorLiveData<AccessManagementUsersData>().apply {
            fun update() {
                accessManagementUsersData.value?.let { data ->
                    val newSigners = mutableListOf<Signing.Signer>()
                    val newTypes = mutableListOf<ParticipantRole>()

                    data.accessManagementUsers.forEach { signer ->
                        val token = signer.token
                        // Skip deleted users and apply changed roles
                        if (token != null && !deletedUserData.value!!.contains(token)) {
                            newSigners.add(signer)

                            // Edits are applied to the signer instances held by
                            // accessManagementUsersData, so those objects keep the edited type
                            // until new data replaces them.
                            changedRolesData.value?.forEach { (key, value) ->
                                if (signer.token == key) {
                                    signer.type = value.action
                                    signer.signingPurpose = value.signingPurpose
                                    signer.customReason = value.customReason
                                }
                            }
                        }
                    }

                    newTypes.addAll(data.availableParticipantsTypes)
                    this@apply.value = AccessManagementUsersData(newSigners, newTypes)
                }
            }

            addSource(accessManagementUsersData) { input ->
                accessManagementUsersDataCopy = input.deepCopy()
                update()
            }

            addSource(deletedUserData) {
                update()
            }

            addSource(changedRolesData) {
                update()
            }
        }
    }

    // Latest signing loaded from the server. Most getters, menus and download names read from it,
    // and several members dereference it with !! once it is set.
    val signingResponse = MutableLiveData<Signing>()

    // Pairs each new signing with fullFormattedSize, which reads signingResponse.value again at
    // the moment the map runs.
    val signing = signingResponse.map { signing -> Pair(signing, fullFormattedSize) }

    // This is a getter, so every read calls buildData again on the current signatureLevels of the
    // signing.
    val signatureLevelData get() = SignatureLevelData(
        SignatureLevelData.buildData(signingResponse.value?.signatureLevels?.signatureLevels)
    )

    // Converts the summed file sizes into a size description with the application context.
    val fullFormattedSize: String get() {
        return calculateSize(signingResponse.value).convertToSizeDescription(application)
    }

    // Adds up the sizes of all files, treating a missing size as 0. Example: sizes 100, null and
    // 50 give 150. A null signing, or one with no files, gives 0.
    fun calculateSize(signing: Signing?): Long {
        var size = 0L
        signing?.files?.forEach{ size += it.size ?: 0L}
        return size
    }

    // Carries the signing URL and auth token to the screen. Besides being a SingleLiveEvent, each
    // value is also wrapped in an Event.
    private val _startSigning: SingleLiveEvent<Event<Pair<String, String>>> = SingleLiveEvent()
    val startSigning: LiveData<Event<Pair<String, String>>> = _startSigning

    private val _manageParticipants = MutableLiveData<Event<Unit>>()
    val manageParticipants: LiveData<Event<Unit>> = _manageParticipants

    private val _manageEids = MutableLiveData<Event<SignatureLevelData.Category>>()
    val manageEids: LiveData<Event<SignatureLevelData.Category>> = _manageEids

    // Seconds left in the verification countdown, starting at 120. startTimer lowers it by one
    // each second, and resetVerificationTimer puts it back to 120.
    val verificationTimer = MutableLiveData<Int>().also { it.value = 120 }

    // Control code returned by a sign request, for display. resetVerification sets an Event
    // holding null.
    var controlCode = MutableLiveData<Event<String?>>()
    var showVerificationFragment = MutableLiveData<Event<Boolean>>()
    var showSignicatIdSignFragment = MutableLiveData<Event<String>>()
    // Written only by onStatusUpdate: true when the status check succeeds, false when signing or
    // the check fails.
    var verificationStatusSuccess = MutableLiveData<Boolean>()

    // Receives the current signer status after completeQesSigning has reloaded the signing.
    private val _qesSigningComplete = SingleLiveEvent<Any?>()
    val qesSigningComplete: LiveData<Any?> = _qesSigningComplete

    private val _userFeedbackTrigger = MutableLiveData<Event<Unit>>()
    val userFeedbackTrigger: LiveData<Event<Unit>> = _userFeedbackTrigger

    val sendReminders = MutableLiveData<Event<Signing.Signer?>>()

    val showLockedFeatureModal = MutableLiveData<Event<ModalType>>()

    // Starts false, and postIgnoreDecline sets it to true. While it is true,
    // signingResponseWithIgnoreDecline reports that decline is not offered.
    private val _ignoreDecline = SingleLiveEvent<Boolean>().also { it.value = false }
    val ignoreDecline: LiveData<Boolean> = _ignoreDecline

    // Example: with ignoreDecline false and DECLINE_SIGN_BUTTON among the actions, the pair is
    // (true, signing). Once ignoreDecline is true, the pair becomes (false, signing). A null
    // ignoreDecline value yields (false, null).
    val signingResponseWithIgnoreDecline = Two(
        ignoreDecline,
        signingResponse,
        true
    ) { valueA, valueB ->
        // Decline is offered only while it is not ignored.
        valueA?.let {
            (!valueA and (valueB?.actions?.contains(Signing.ActionVisibility.DECLINE_SIGN_BUTTON) == true)) to valueB
        } ?: run {
            (false to null)
        }
    }

    var categories = MutableLiveData<Event<CategoriesEntity?>>()

    var categoriesForAppending = MutableLiveData<Event<CategoriesEntity>>()

    var showLoading = MutableLiveData<Boolean>()

    var showCommentsLoading = MutableLiveData<Event<Boolean>>()

    var showAuditLogsLoading = MutableLiveData<Boolean>()

    // True after a reminder request succeeds and false after it fails, for both single and batch
    // reminders.
    var reminderSentEvent = MutableLiveData<Event<Boolean>>()

    // The entries are untyped: the use case result is passed through unchanged, and null is
    // allowed.
    val auditLog: MutableLiveData<Event<List<Any>?>> = MutableLiveData()

    val comments: MutableLiveData<Event<List<Comment>>> = MutableLiveData()

    // Starts with a false event, so an observer attaching early sees no success.
    private val _nameChangeSuccess = MutableLiveData<Event<Boolean>>(Event(false))
    val nameChangeSuccess: LiveData<Event<Boolean>> = _nameChangeSuccess

    // Message text of a TokenExpireException, or an empty string when it has none.
    val tokenExpireMessage: MutableLiveData<Event<String>> = MutableLiveData()

    // String resource id shown when the server's SSL peer cannot be verified.
    val tokenExpireMessageId: MutableLiveData<Event<Int>> = MutableLiveData()

    // Raised by both delete calls and by approval with true. updateAccessManagement also raises it
    // when the server redirects to the listing, where the value depends on keepSigning and on
    // whether any participant was deleted.
    val signingDeleted: MutableLiveData<Event<Boolean>> = MutableLiveData()

    // Raised when an action that needs the signing token finds it unset.
    val goToListing: MutableLiveData<Event<Boolean>> = MutableLiveData()

    private val _startSmartIdV3Signing = MutableLiveData<Event<String>>()
    val startSmartIdV3Signing = _startSmartIdV3Signing

    private val contactToken = MutableLiveData<String>()

    // File picked for download. Null means the signed document itself, and selectedToItem branches
    // on it.
    var selectedFile: Signing.File? = null
    // Assigned by selectedToItem and by single-item previews in requestDownload. Reading it before
    // either has run throws.
    lateinit var selectedItem: ItemDocument

    var goingToListing = false

    private val _declinedDocumentAction = MutableLiveData<Event<Pair<String?, DocumentDeclineType>>>()
    val declinedDocumentAction: LiveData<Event<Pair<String?, DocumentDeclineType>>> = _declinedDocumentAction

    private val _docDownloadProgress = MutableLiveData<Any>() // can contain a uri and name pair, a file name or a progress int
    private val _documentPreviewProgress = MutableLiveData<Any>() // can contain either uri or int

    // A finished download delivers its result as a String
    val documentDownloadProgress: LiveData<Any> = _docDownloadProgress.map { progress ->
        if (progress is String) {
            // A LiveData map runs only while documentDownloadProgress has an active observer, so
            // the flag is cleared only when someone observes it.
            _downloadInProgress.value = false
        }
        progress
    }

    // A finished preview delivers its result as a Uri
    val documentPreviewProgress: LiveData<Any> = _documentPreviewProgress.map { progress ->
        if (progress is Uri) {
            // Progress integers pass through without touching the flag. Only the final Uri ends
            // the in-progress state.
            _downloadInProgress.value = false
        }
        progress
    }

    // Set by requestDownload(Signing.File?). It is cleared when a finished download name or
    // preview Uri is observed, or when the download stream fails.
    private val _downloadInProgress = MutableLiveData(false)
    val downloadInProgress: LiveData<Boolean> = _downloadInProgress

    // Carries the plan page link built by requestLockedFeaturesDetails when it is not opened from
    // role management.
    var openWebViewOverlay = MutableLiveData<Event<String?>>()

    // Same link as openWebViewOverlay, emitted instead when the request came from role management.
    var openWebViewOverlayForRoleChange = MutableLiveData<Event<String?>>()

    private var metaInformation = MutableLiveData<Any?>()

    var showDocumentApprovedToast = MutableLiveData<Event<Boolean>>()

    // Blocks a second approval request while one is running. Both approval handlers reset it.
    private var approving = false
    var verificationCanceled = false
    var blockPageSelection = false

    // Shared guard for all four sign methods, so a second tap is ignored while a request is
    // running. The success and failure paths reset it.
    private var signingInProgress = false

    var infoMessage = MutableLiveData<Event<InfoMessageData>>()

    val logoutEvent = MutableLiveData<Event<Unit>>()

    // Kept apart from compositeDisposable so that each new participant-types request can dispose
    // the previous one. Only the latest result is then applied.
    private var getParticipantTypesDisposable: Disposable? = null

    // Raw participant roles from the last successful participant-types load.
    private var _participantRoles = MutableLiveData(emptyList<UserParticipantRole>())

    // Keeps only roles with isWithPurpose and turns each into a picker item with its name
    // resource, disabled flag and custom flag. getParticipantRolesWithReason builds the same list
    // once.
    val participantTypesWithReason: LiveData<List<PredefinedPurposeItem>> = _participantRoles.map { roles ->
        roles!!.filter { it.isWithPurpose }
            .map { PredefinedPurposeItem(it.type.nameRes(), it.isDisabled, it.isCustom) }
    }

    // Same instance as accessManagementDataCombined, so role edits show in both.
    val userDataForRolesEdit = accessManagementDataCombined

    val hasCategoriesEvent = MutableLiveData<Event<Boolean?>>()

    var deleteParticipantVisible = MutableLiveData<Boolean>()

    // Loads the current user as soon as the model exists. That load does not need the signing
    // token.
    init {
        getCurrentUserData()
    }

    // Applies the picked ids to one category and then saves the whole selection. Items of
    // categoryName become selected exactly when their id is in items, and other categories keep
    // their flags. Example: category X with items a, b and c, given [a, c], leaves a and c
    // selected in X.
    fun updateSignatureLevels(categoryName: String, items: List<String>) {
        val signatureLevels = signatureLevelData
        signatureLevels
            .categories
            .filter { it.name == categoryName }
            .onEach { category ->
                category.items.onEach { item ->
                    item.selected = items.contains(item.id)
                }
            }

        val selectedLevelsIds = signatureLevels.categories
            .flatMap { it.items }
            .filter { it.selected }
            .map { it.id }
        // An empty selection across all categories is never sent. The signing is reloaded instead,
        // and the levels are then read again from the reloaded data.
        if (selectedLevelsIds.isEmpty()) {
            getSigningDocumentResponse()
            return
        }
        // Reads signatureLevelData again and collects its selected ids. Nothing is sent when these
        // are equal, in order, to the ids of the edited instance.
        val selectedLevelsIdsCurrent = signatureLevelData.categories
            .flatMap { it.items }
            .filter { it.selected }
            .map { it.id }
        val selectedLevelsIdsOld = signatureLevels.categories
            .flatMap { it.items }
            .filter { it.selected }
            .map { it.id }

        if (selectedLevelsIdsCurrent == selectedLevelsIdsOld) {
            logger.d("DocumentViewViewModel", "no changes - return")
            return
        }

        // The success and failure handlers clear showLoading again.
        showLoading.value = true
        val request =
            UpdateSignatureLevelsRequest(selectedLevelsIds.toTypedArray())

        val disposable = saveSignatureLevelsUseCase
            .getSingle(token to request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::getSuccessSaveEidSelections, this::getFailureSaveEidSelections)
        compositeDisposable.add(disposable)
    }

    // With the hard flag set to null, setDeadline skips formatting and sends a null deadline
    // string together with a null flag.
    fun deleteDeadline() {
        _deadlineUiState.update { it.copy(isHardDeadline = null) }
        setDeadline()
    }

    // Stores the picked day in deadlineTime, then copies its formatted date and combined value
    // into the UI state.
    fun updateDeadlineDate(epochMillis: Long) {
        // The picker gives the chosen day's midnight in UTC, so the millis are read in UTC.
        val localDate = Instant.ofEpochMilli(epochMillis)
            .atZone(ZoneOffset.UTC)
            .toLocalDate()

        // Example: the instant that is 00:00 UTC of a day reads as 19:00 of the previous day at
        // UTC-5, which is why the zone is fixed to UTC.
        with(deadlineTime) {
            setDate(localDate.year, localDate.monthValue, localDate.dayOfMonth)
        }

        _deadlineUiState.update { uiState ->
            uiState.copy(deadlineDate = deadlineTime.getFormattedDate(), deadlineDateTime = deadlineTime.date)
        }
    }

    // Sets the hour and minute on deadlineTime and copies the formatted time and combined value
    // into the UI state.
    fun updateDeadlineTime(hours: Int, minutes: Int) {
        with(deadlineTime) { setTime(hours, minutes) }
        _deadlineUiState.update { uiState ->
            uiState.copy(deadlineTime = deadlineTime.getFormattedTime(), deadlineDateTime = deadlineTime.date)
        }
    }

    // Changes only the flag. Nothing is sent until setDeadline runs.
    fun updateHardDeadline(hardDeadline: Boolean) {
        _deadlineUiState.update { deadlineUiState ->
            deadlineUiState.copy(isHardDeadline = hardDeadline)
        }
    }

    // Login type from the login database's success data. It is null while no login data is
    // present.
    val authMethod: EID? get() = loginDatabase.loginData.value?.successData?.loginType

    val planName: String? get() =  viewLiveData.value?.currentUser?.planName

    // Builds the ItemDocument to download and stores it in selectedItem. A selected file maps
    // straight across and needs a non-null name, url, mime and size. Without one, the signed
    // document is used: its url (empty when missing), the summed size of all files, and a name
    // made of the signing name, an underscore and a localised timestamp.
    fun selectedToItem(): ItemDocument {
        selectedItem = selectedFile?.let {
            ItemDocument(
                it.name!!,
                it.url!!,
                it.mime!!,
                it.size!!.toLong()
            )
        } ?: run {
            val signingValue = signing.value?.first
            val url = signing.value?.first?.signedFile?.url ?: ""
            val previewLabel = calculateSize(signingValue)

            val fileDate = DkbDateTimeUtils.timestampToLocalisedTime()
            val fileName = (signingValue?.name ?: "") + "_$fileDate"
            val format = signingValue?.documentFormatAsType()

            ItemDocument(
                when (signingValue?.documentFormatAsType()) {
                    // PDF downloads as a zip when a multi-signing url is present, and as a pdf
                    // otherwise.
                    DocumentFormat.PDF -> "$fileName${if (isMultipleSigningFlow()) ".zip" else ".pdf"}"
                    // These four formats keep their own extension. Example: a BDoc signing named
                    // Deal becomes Deal_<time> plus the BDoc raw extension.
                    DocumentFormat.ASiC, DocumentFormat.BDoc, DocumentFormat.EDoc,
                    DocumentFormat.ADoc,
                    -> "$fileName.${format?.raw}"
                    // These four formats are all named with the ADoc extension instead of their
                    // own.
                    DocumentFormat.CeDoc, DocumentFormat.BeDoc, DocumentFormat.GeDoc,
                    DocumentFormat.GGeDoc,
                    -> "$fileName.${DocumentFormat.ADoc.raw}"
                    else -> {

                        // Any other format, including a null one, throws. The message includes the
                        // format, the formed name, the signing, the plan name and the user's three
                        // qualified-signature flags.
                        val u = "${planName}" +
                                " - ${viewLiveData.value?.currentUser?.qsLocked}" +
                                ", ${viewLiveData.value?.currentUser?.qsRequired}" +
                                ", ${viewLiveData.value?.currentUser?.qsSupported}"
                        throw IllegalArgumentException("[DocumentViewViewModel] Illegal document format: $format. " +
                            "formattedName: $fileName. signing1: $signingValue. " +
                            "u: $u"
                        )
                    }
                },
                url,
                null,
                previewLabel
            )
        }

        return selectedItem
    }

    // Replaces the whole deadline state with values read from deadlineTime, turning a null
    // hardDeadline into false. It runs inside viewModelScope.launch, so it executes on that
    // scope's main dispatcher.
    fun updateDeadlineUiState(hardDeadline: Boolean?) {
        viewModelScope.launch {
            _deadlineUiState.value = DeadlineUiState(
                deadlineDate = deadlineTime.getFormattedDate(),
                deadlineTime = deadlineTime.getFormattedTime(),
                deadlineDateTime = deadlineTime.date,
                isHardDeadline = hardDeadline ?: false,
            )
        }
    }

    // Removes characters that file names cannot hold from the part before the last dot, then
    // re-attaches the extension. Example: "re:port?.pdf" becomes "report.pdf". Null or blank input
    // gives an empty string.
    fun filterChars(input: CharSequence?): String {
        if (input.isNullOrBlank()) return ""
        val forbiddenChars = "?:\"*|/\\<>\u0000"
        // Without a dot, both substring calls return the whole input. The extension is then left
        // off by the final line.
        val filename = input.toString().substringBeforeLast('.')
        val extension = input.toString().substringAfterLast('.')

        val filtered = filename.filter { forbiddenChars.indexOf(it) == -1 }
        // True when every character was removed, including an empty name part as in ".pdf". The
        // name then falls back to a timestamp. Example: "??.pdf" becomes "<timestamp>.pdf".
        val result = if (filename.length - filtered.length == filename.length) {
            generateTimestampFileName()
        } else {
            filtered
        }
        return if ('.' in input) "$result.$extension" else result
    }

    // Lists signers that can be reminded and have an email, as (display name, email) pairs. A
    // signer with an empty full name is shown with the "added by email" string. The list is empty
    // when no signing is loaded.
    val participantsForBatchReminders: List<Pair<CharSequence, String>>
        get() {
            val signers = signingResponse.value?.signers
                ?.filter { it.canBeReminded == true }
                ?.filter { it.email.isNullOrEmpty().not() }
                ?.map { Pair(it.fullName().ifEmpty { stringsProvider.getString(R.string.reminders_added_by_email) }, it.email!!) }
            return signers ?: emptyList()
        }

    val batchRemindersAvailable: Boolean
        get() {
            // This flag and auditFeatureAvailable both come from the loaded user and are false
            // while no user is loaded.
            return _viewLiveData.value?.currentUser?.canSendBatchReminders ?: false
        }

    val auditFeatureAvailable: Boolean
        get() {
            return _viewLiveData.value?.currentUser?.auditTrailAvailable ?: false
        }

    // Picks the price from the provider name inside the video URL: the swisscom price, the
    // electronic-id price, or null for a missing or other URL. The swisscom check runs first, so a
    // URL containing both names gets the swisscom price.
    fun getVideoSignatureData() = signingResponse.value?.videoBasedSigning?.url.let {
        VideoSignatureData(
            url = it,
            price = when {
                it == null -> null
                it.contains("swisscom") -> signingResponse.value!!.price.swisscomPrice
                it.contains("electronic-id") -> signingResponse.value!!.price.electronicIdPrice
                else -> null
            },
            signaturesLeft = signingResponse.value?.videoBasedSigning?.signaturesLeft,
            tooltip = signingResponse.value?.videoBasedSigning?.tooltipMessage,
        )
    }

    // Null when there is no SMS data or it has no URL. A missing country flag counts as not
    // disabled.
    fun getSmsSignatureData(): SmsSignatureData? =
        signingResponse.value?.smsBasedSignature?.run {
            this.url?.let {
                SmsSignatureData(
                    url = it,
                    isDisabledBasedOnCountry = isDisabledBasedOnCountry ?: false,
                    tooltip = tooltipMessage,
                )
            }
        }

    fun getAllowedSigningMethods() = signingResponse.value?.signingMethods

    // True exactly when the signing's multi-signing data has a non-null URL. For PDF documents
    // this also decides between a .zip and a .pdf download name.
    fun isMultipleSigningFlow(): Boolean {
        return signingResponse.value?.multiSigning?.url.let {
            return@let (it != null)
        }
    }

    fun getDocumentContainsJs(): Boolean = signingResponse.value?.documentWithJavascript == true

    fun isTokenInitialized() =
        ::token.isInitialized

    // Reloads the signing with needCheckPlan set, so that getSigningDocumentResponse emits the
    // current signer status on _qesSigningComplete.
    fun completeQesSigning() {
        getSigningDocumentResponse(true)
    }

    fun refreshUserInfo(shouldRefresh: Boolean) {
        getCurrentUserData(shouldRefresh)
    }

    // Setting signingResponse to its own value makes LiveData dispatch again, so
    // signingResponseWithIgnoreDecline recomputes with the new flag.
    fun postIgnoreDecline() {
        _ignoreDecline.value = true
        // триггерим signers рефрешем
        signingResponse.value = signingResponse.value
    }

    // Synchronous snapshot of the same filtered list that participantTypesWithReason exposes. It
    // is empty before any roles load.
    fun getParticipantRolesWithReason(): List<PredefinedPurposeItem> =
        _participantRoles.value?.filter { it.isWithPurpose }
            ?.map { PredefinedPurposeItem(it.type.nameRes(), it.isDisabled, it.isCustom) }
            ?: emptyList()

    fun isQesLocked(): Boolean {
        return _viewLiveData.value?.currentUser?.qsLocked == true
    }

    // True when some remindable signers have no email and so cannot be in the batch list. Example:
    // 3 remindable signers, one without an email, gives 2 < 3, which is true.
    fun isParticipantsWarning(): Boolean = run {
        val signersCount = signingResponse.value?.signers
            ?.filter { it.canBeReminded == true }
            ?.size ?: 0

        participantsForBatchReminders.size < signersCount
    }

    // A signing counts as a workflow when at least one signer has a sequence. With no signers or
    // no signing, the result is false.
    fun isWorkflow(): Boolean =
        signingResponse.value?.signers?.run {
            isNotEmpty() && any { it.sequence != null }
        } ?: false

    // True for GeDoc, GGeDoc, BeDoc, CeDoc and ADoc. Any other format, or no signing, gives false.
    val formatRequiresQes: Boolean
        get() = signingResponse.value?.documentFormatAsType().let {
            it == DocumentFormat.GeDoc || it == DocumentFormat.GGeDoc || it == DocumentFormat.BeDoc || it == DocumentFormat.CeDoc || it == DocumentFormat.ADoc
        }

    // Delegates to WorkflowItemFilter with the loaded signers, and returns an empty list when no
    // signing is loaded.
    fun filterItems(workflowType: WorkflowType): List<Signing.Signer> =
        signingResponse.value?.let {
            WorkflowItemFilter.filterByType(workflowType, it.signers)
        } ?: emptyList()

    // True as soon as any signer's status maps to DECLINED.
    fun isWorkflowInterrupted(): Boolean = run {
        signingResponse.value?.signers?.any { wi ->
            wi.statusAsEnum() == SignatureStatus.DECLINED
        } ?: false
    }

    // The signing is published first, then deadlineTime is set up from its deadline. That order
    // matters because updateDeadlineUiState reads deadlineTime to rebuild the editor state.
    fun updateSigningResponse(signingResponse: Signing) {
        this.signingResponse.value = signingResponse
        deadlineTime.setup(signingResponse.deadline)
        updateDeadlineUiState(signingResponse.hardDeadline)
    }

    fun requestParticipantManagement() {
        _manageParticipants.value = Event(Unit)
    }

    // Adds the signer's token, which must be non-null, to the pending deletions and immediately
    // sends all pending changes, including any role edits not yet sent. The same list instance is
    // set back so that the mediator recomputes.
    fun removeParticipantFromSigning(signer: Signing.Signer) {
        deletedUserData.value = deletedUserData.value?.apply {
            add(signer.token!!)
        }
        updateAccessManagement()
    }

    // On success the signing is reloaded, and that reload clears the loading indicator. On
    // failure, handleError reports the error and clears it.
    fun updateAccountlessOption(requireAccountlessSigning: Boolean) {
        showLoading.value = true
        compositeDisposable.add(
            changeAccountlessSigningRequirementUseCase
                .getSingle(Pair(token, requireAccountlessSigning))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logger.d(TAG, "onSuccess setAccountlessRequirement $it")
                    getSigningDocumentResponse()
                }, { error ->
                    handleError(error)
                    logger.d(TAG, "failure setAccountlessRequirement $error")
                })
        )
    }

    // Builds the roles offered for one signer from the combined data. The generic SignWithPurpose
    // is replaced by one carrying this signer's purpose and custom reason, keeping its disabled
    // flag. Only roles whose weight is at least the signer's minimumRole remain. Example: weights
    // 1, 2 and 3 with minimumRole 2 keep the last two. The result is empty before any roles load.
    fun rolesForSigner(signer: Signing.Signer): ArrayList<ParticipantRole> {
        val roles = accessManagementDataCombined.value?.availableParticipantsTypes
            ?.map {
                if (it is ParticipantRole.SignWithPurpose) {
                    ParticipantRole.SignWithPurpose(signer.signingPurpose, signer.customReason, it.disabled)
                } else it
            }
            .orEmpty()

        return ArrayList(roles.filter {
            it.participantType.weight >= signer.minimumRole
        })
    }

    // Loads the signing for the current token. With no token set it emits goToListing and makes no
    // request.
    fun getSigningDocumentResponse(needCheckPlan: Boolean = false) {
        logger.d(TAG, "getSigningDocumentResponse")
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }
        val token = this.token
        compositeDisposable.add(
            onDocumentInfoUseCase.getSingle(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // The signing and deadline are updated before the participant roles are
                    // rebuilt from the fresh signers, so role data always follows the newest
                    // response.
                    updateSigningResponse(it)
                    setupUsersMinimumRole(it.signers.orEmpty())
                    logger.d(TAG, "onSuccess getListAndObserveOnCategorySelected $it")
                    showLoading.value = false
                    // In this class only completeQesSigning passes true.
                    if (needCheckPlan) {
                        logger.d(TAG, "=============>>>>> status: ${it.currentSignerStatus()}")
                        _qesSigningComplete.value = it.currentSignerStatus()
                    }
                }, {
                    handleError(it)
                    logger.d(TAG, "failure getListAndObserveOnCategorySelected $it")
                })
        )
    }

    // Reads the stored auth entry off the main thread and passes its access token to onSuccess on
    // the main thread. The token is null when no entry is stored.
    fun getAuthDetails(onSuccess: (String?) -> Unit, onError: (Throwable) -> Unit) {
        compositeDisposable.add(
            getAuthUseCase.getSingle()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { optional ->
                        val response : AuthEntity? = optional.orElse(null)
                        onSuccess(response?.accessToken)
                    }, { error ->
                    onError(error)
                })
        )
    }

    // Picks the status stream by signType. MOBILE_ID_IS and MOBILE_ID share the mobile-ID stream,
    // SMART_ID uses the Smart-ID stream and AUDKENNI uses the Audkenni stream. Any other value,
    // including null, starts nothing.
    fun checkSignStatus() {
        logger.d(TAG, "signType: $signType")
        when (signType) {
            EID.MOBILE_ID_IS, EID.MOBILE_ID -> {
                checkDigitalSignStatus(checkSignWithMobileIdStatus)
            }
            EID.SMART_ID -> {
                checkSmartIdStatus(checkSignWithSmartIdStatus)
            }
            EID.AUDKENNI -> {
                checkDigitalSignStatus(checkSignWithAudkenniStatus)
            }
            else -> {}
        }
    }

    fun getCategories() {
        compositeDisposable.add(
            getCategoriesUseCase.getSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    categories.value = Event(response)
                    // Once categories arrive, participant roles are rebuilt from the loaded
                    // signers, if any. Errors are only logged and leave the loading state alone.
                    signingResponse.value?.let {
                        setupUsersMinimumRole(it.signers.orEmpty())
                    }
                }, {
                    logger.d(TAG, "getCategories errorMessage = $it")
                })
        )
    }

    fun getHasCategories() {
        compositeDisposable.add(
            getHasCategoriesUseCase.getSingle()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ hasCategories ->
                    logger.d(TAG, "getHasCategories() onSuccess() hasCategories=$hasCategories")
                    // A failed check is reported as false rather than left unanswered.
                    hasCategoriesEvent.value = Event(hasCategories)
                }, {
                    hasCategoriesEvent.value = Event(false)
                    logger.d(TAG, "getCategories() onError() errorMessage = $it")
                })
        )
    }

    // Passes the token and decline type to the screen without calling the server.
    fun declineAction(declineType: DocumentDeclineType) {
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }
        _declinedDocumentAction.value = Event(Pair(token, declineType))
    }

    // Builds the overflow menu in a fixed order: download, share, remind all, delete for me,
    // delete for all. Download also appears for PDF documents when the renderer hides it. Remind
    // all appears whenever some participant can get a batch reminder, locked when the plan lacks
    // batch reminders. Delete for me appears for any loaded signing.
    fun getItemsForMenu(menuRender: SignRenderMenus): List<PopupItem> {
        val isVisible = menuRender.isVisibleMenuDownload() ||
            DocumentFormat.fromString(signingResponse.value?.type) == DocumentFormat.PDF
        val menuItems = mutableListOf<PopupItem>()

        if (isVisible) {
            menuItems.add(PopupItem(PopupItemType.MENU_ITEM_DOWNLOAD))
        }

        if (signingResponse.value?.canShare == true) {
            menuItems.add(PopupItem(PopupItemType.MENU_ITEM_SHARE))
        }

        if (participantsForBatchReminders.isNotEmpty()) {
            menuItems.add(
                PopupItem(
                    type = PopupItemType.MENU_ITEM_REMIND_ALL,
                    isLocked = batchRemindersAvailable.not()
                )
            )
        }

        if (signingResponse.value != null) {
            menuItems.add(PopupItem(PopupItemType.MENU_ITEM_DELETE_FOR_ME))
        }

        if (signingResponse.value?.canDeleteAll == true) {
            menuItems.add(PopupItem((PopupItemType.MENU_ITEM_DELETE_FOR_ALL)))
        }

        return menuItems
    }

    // Maps every file of the signing to a display item. Each file must have a name, url and size,
    // while mime may be null.
    fun getItemsForDisplay(): List<ItemDocument> =
        signingResponse.value?.files?.map { file ->
            ItemDocument(
                name = file.name!!,
                url = file.url!!,
                mime = file.mime,
                size = file.size!!
            )
        } ?: emptyList()

    // Same mapping for a single file. It returns null for a null file.
    fun getItemForDisplay(file: Signing.File?) = file?.let {
        ItemDocument(
            name = it.name!!,
            url = it.url!!,
            mime = it.mime,
            size = it.size!!
        )
    }

    // Opens the plan page with the stored access token and the current locale. The flag chooses
    // which overlay event receives the link.
    fun requestLockedFeaturesDetails(isInRoleManagement: Boolean = false) {
        getAuthDetails({ token ->
            val link = "${NetworkModule.baseUrl}" + "/api-mobile/plan/?access_token=${token.orEmpty()}&_locale=${getCurrentLocale()}"
            if (isInRoleManagement) {
                openWebViewOverlayForRoleChange.value = Event(link)
            } else {
                openWebViewOverlay.value = Event(link)
            }
        },
            { errorMessage ->
                // Without auth details the plan page is opened with an empty access token
                val link = "${NetworkModule.baseUrl}" + "/api-mobile/plan/?access_token=&_locale=${getCurrentLocale()}"
                if (isInRoleManagement) {
                    openWebViewOverlayForRoleChange.value = Event(link)
                } else {
                    openWebViewOverlay.value = Event(link)
                }
            })
    }

    // Passes clone() results rather than the response's own signers, so role edits from the
    // mediator are applied to the copies.
    fun setupUsersMinimumRole(users: List<Signing.Signer>) {
        getParticipantTypes(users
            .mapTo(ArrayList()) {
                it.clone()
            })
    }

    // Loads role data for a single signer, which replaces the participant list with just that
    // signer.
    fun getParticipantTypes(signer: Signing.Signer) {
        getParticipantTypes(arrayListOf(signer))
    }

    // Disposes any earlier request, then loads participant types. On success it publishes the
    // distinct roles with the given participants. On failure it publishes the participants with no
    // roles.
    fun getParticipantTypes(previousSigningSessionParticipants: ArrayList<Signing.Signer>) {
        getParticipantTypesDisposable?.dispose()
        getParticipantTypesDisposable = getParticipantTypesUseCase.getSingle().subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ participantTypes ->

                val participantRoles = ParticipantRole
                    .fromParticipantTypes(participantTypes)
                    .distinct()

                // Setting this triggers accessManagementDataCombined, which re-applies any pending
                // edits and deletions to the new list.
                accessManagementUsersData.value = AccessManagementUsersData(
                    previousSigningSessionParticipants,
                    participantRoles)

                // Also feeds participantTypesWithReason and getParticipantRolesWithReason.
                _participantRoles.value = participantTypes

            }, {
                exceptionsPrinter.print(it)
                accessManagementUsersData.value = AccessManagementUsersData(
                    previousSigningSessionParticipants,
                    listOf())
            })
    }

    // Errors are only logged, and categoriesForAppending keeps its last value.
    fun getCategoriesFoAppending() {
        val disposable = getCategoriesForAppendingUseCase.getSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    categoriesForAppending.value = Event(it)
                },
                {
                    logger.d(TAG, "getCategories errorMessage = $it")
                }
            )
        compositeDisposable.add(disposable)
    }

    // Starts the countdown and listens on the Smart-ID status stream. Only a Complete result
    // counts as success, and other emissions are just logged. Any error reports failure and stops
    // the countdown.
    fun checkSmartIdStatus(checkStatusUseCase: RetrieveStreamWithParams<String, SmartIdStatusResult>) {
        logger.d(TAG, "checkSmartIdStatus")
        val token = token
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }
        startTimer()

        val disposable = checkStatusUseCase.getStream(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logger.d(TAG, "response: $it")
                    if (it is SmartIdStatusResult.Complete) {
                        onStatusUpdate(true)
                    }
                },
                {
                    handleError(it)
                    logger.d(TAG, "checkSignStatus errorMessage = $it")
                    onStatusUpdate(false)
                }
            )
        compositeDisposable.add(disposable)
    }

    // Starts the countdown and listens on a mobile-ID or Audkenni status stream. Unlike the
    // Smart-ID check, any emission counts as success.
    fun checkDigitalSignStatus(getSignStatusUseCase: RetrieveStreamWithParams<String, SignStatusResponse>) {
        logger.d(TAG, "checkSignStatus")
        val token = token
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }
        startTimer()

        val disposable = getSignStatusUseCase.getStream(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logger.d(TAG, "response: $it")
                    onStatusUpdate(true)
                },
                {
                    handleError(it)
                    logger.d(TAG, "checkSignStatus errorMessage = $it")
                    onStatusUpdate(false)
                }
            )
        compositeDisposable.add(disposable)
    }

    // Stops the countdown and publishes the outcome. Both the status checks and the sign failures
    // call it.
    fun onStatusUpdate(isSuccess: Boolean) {
        timer.cancel()
        verificationStatusSuccess.value = isSuccess
    }

    // Restores 120 seconds only when forced, or when the countdown is missing or at zero. It uses
    // postValue and a new Timer so that it also works from the timer thread.
    fun resetVerificationTimer(force: Boolean) {
        logger.d(TAG, "resetVerificationTimer $force")
        val time = verificationTimer.value
        if (force || (time == null || time <= 0)) {
            timer.cancel()
            verificationTimer.postValue(120)
            timer = Timer()
        }
    }

    // Cancels any running countdown and starts a new one whose first tick comes after one second
    // and then repeats every second.
    fun startTimer() {
        logger.d(TAG, "startTimer")
        timer.cancel()
        timer = Timer()
        // Counts the verification timer down once per second
        timer.schedule(object : TimerTask() {
            override fun run() {
                val time = verificationTimer.value
                logger.d(TAG, StringTable.lookup(2670) + time)

                // Example: from 120, the value drops to 0 after 120 ticks. The next tick finds 0
                // and forces a reset, which cancels this timer and posts 120. The new Timer has no
                // task, so counting stops until startTimer runs again.
                when {
                    time == null -> return
                    time > 0 -> verificationTimer.postValue(time - 1)
                    else -> {
                        logger.d(TAG, "timer cancel = $time")
                        resetVerificationTimer(true)
                    }
                }
            }
        }, 1000, 1000)
    }

    // Only emits the token to open the Signicat ID screen. No request is made here.
    fun signDocumentWithSignicatId(token: String) {
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }
        showSignicatIdSignFragment.value = Event(token)
    }

    // Requests a mobile-ID signature with the phone number from the login data. Success emits the
    // control code for the verification screen. Failure reports the error and marks the status
    // check as failed.
    fun signDocumentWithMobileId() {
        if (signingInProgress) {
            return
        }

        signingInProgress = true
        logger.d(TAG, "signDocumentWithMobileId")
        val token = token
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }
        showVerificationFragment.value = Event(true)
        signType = EID.MOBILE_ID
        // The login data must be of type LoginData.MobileId. Without success data, the flag is
        // cleared and the user is sent to the listing.
        val phone =
            (loginDatabase.loginData.value as Resource<*>?)?.successData?.let { (it as LoginData.MobileId).phone }
                ?: run {
                    signingInProgress = false
                    goToListing.value = Event(true)
                    return
                }

        val disposable =
            signDocumentWithMobileIdUseCase.getSingle(Pair(token, phone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    signingInProgress = false
                    controlCode.value = Event(it.controlCode)
                    logger.d(TAG, "onSuccess signDocumentWithMobileId $it")
                }, {
                    signingInProgress = false
                    handleError(it)
                    logger.d(TAG, "failure signDocumentWithMobileId $it")
                    onStatusUpdate(false)
                })
        compositeDisposable.add(disposable)
    }

    // Requests a Smart-ID signature for the token. It emits the control code on success, and on
    // failure reports the error and a failed status.
    fun signDocumentWithSmartId() {
        if (signingInProgress) {
            return
        }

        signingInProgress = true
        logger.d(TAG, "signDocumentWithSmartId")
        val token = token
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }
        showVerificationFragment.value = Event(true)
        signType = EID.SMART_ID

        val disposable = signDocumentWithSmartIdUseCase.getSingle(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.d(TAG, "onSuccess signDocumentWithSmartId $it")
                controlCode.value = Event(it.controlCode)
                signingInProgress = false
            }, {
                handleError(it)
                signingInProgress = false
                onStatusUpdate(false)
                logger.d(TAG, "failure signDocumentWithSmartId $it")
            })
        compositeDisposable.add(disposable)
    }

    // Same flow as Smart-ID, but it uses the Audkenni use case and sets signType to AUDKENNI for
    // the later status check.
    fun signDocumentWithAudkenni() {
        if (signingInProgress) {
            return
        }

        signingInProgress = true
        logger.d(TAG, "signDocumentWithAudkenni")
        val token = token
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }
        showVerificationFragment.value = Event(true)
        signType = EID.AUDKENNI

        val disposable = signDocumentWithAudkenniUseCase.getSingle(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.d(TAG, "onSuccess signDocumentWithAudkenni $it")
                controlCode.value = Event(it.controlCode)
                signingInProgress = false
            }, {
                handleError(it)
                signingInProgress = false
                onStatusUpdate(false)
                logger.d(TAG, "failure signDocumentWithAudkenni $it")
            })
        compositeDisposable.add(disposable)
    }

    // Starts a browser-based signing: it fetches the auth token and hands off to the companion
    // helpers, which build the URL and clear signingInProgress. signType records the eID even
    // though no status stream is polled for it here.
    fun signDocumentWithUrl(eid: EID, signOptionType: SignOptionType) {
        if (signingInProgress) {
            return
        }

        signingInProgress = true
        logger.d(TAG, "signDocumentWithQes")
        if (!isTokenInitialized()) {
            signingInProgress = false
            goToListing.value = Event(true)
            return
        }
        signType = eid
        getAuthDetails(
            { authToken -> signDocumentWithUrlSuccess(this, signOptionType, eid, authToken) },
            { error -> signDocumentWithUrlFailure(this, error) }
        )
    }

    // Stops the countdown and disposes every subscription collected in compositeDisposable before
    // the base cleanup.
    override fun onCleared() {
        logger.d(TAG, "onClear()")
        downloadedUri = null
        timer.cancel()
        compositeDisposable.clear()
        super.onCleared()
    }

    // Sends the selected category tokens, then reloads the signing on success. On failure,
    // handleError reports the error and clears loading.
    fun updateCategories(selectedCategoryTokens: List<String>) {
        logger.d(TAG, "updateCategories")
        val token = token
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }
        showLoading.value = true
        compositeDisposable.add(
            updateSigningCategoriesUseCase.getSingle(Pair(token, selectedCategoryTokens))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        logger.d(TAG, "onSuccess updateCategories $response")
                        getSigningDocumentResponse()
                    },
                    { error ->
                        handleError(error)
                        logger.d(TAG, "failure updateCategories $error")
                    }
                )
        )
    }

    // Sends every pending role edit and every pending deletion in one request. On success the
    // pending state is emptied, which makes the mediator recompute from the loaded data.
    fun updateAccessManagement(keepSigning: Boolean = false) {
        logger.d(TAG, "updateAccessManagement")
        val changedRolesEventData = changedRolesData.value!!.values.toList()
        val deletedUsersEventData: List<UpdateAccessManagementRequest.Signer> =
            deletedUserData.value!!.map { email -> UpdateAccessManagementRequest.Signer(email) }
        val request = UpdateAccessManagementRequest(changedRolesEventData, deletedUsersEventData)
        val token = token
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }
        showLoading.value = true
        compositeDisposable.add(
            updateAccessManagementUseCase.getSingle(Pair(token, request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        logger.d(TAG, "onSuccess updateAccessManagement $response")
                        // When the server answers with the listing page, signingDeleted carries
                        // false if keepSigning is set. Otherwise it carries true only when no
                        // participant was deleted. Example: keepSigning false and no deletions
                        // gives true. Any other page reloads the signing.
                        if (response.redirectPage == "listing") {
                            if (keepSigning) {
                                signingDeleted.value = Event(false)
                            } else {
                                signingDeleted.value = Event(deletedUsersEventData.isEmpty())
                            }
                        } else {
                            getSigningDocumentResponse()
                        }
                        changedRolesData.value = mapOf()
                        deletedUserData.value = arrayListOf()
                        showLoading.value = false
                    },
                    { error ->
                        handleError(error)
                        showLoading.value = false
                        logger.d(TAG, "failure updateAccessManagement $error")
                    }
                )
        )
    }

    // Maps each error type to one UI event. Connection errors become a warning, token expiry
    // becomes a message, SSL failures become a resource id, access denial expires the session, and
    // client, unknown and all other errors become error messages. Branches are tested in order, so
    // a type matching several takes the first.
    private fun handleError(e: Throwable) {
        logger.d(TAG, "handleError $e")
        when (e) {
            is CanNotConnectToServerException -> infoMessage.value = Event(
                InfoMessageData(
                    messageText = e.message,
                    messageType = InformationType.WARNING
                )
            )

            is TokenExpireException -> tokenExpireMessage.value = Event(e.message ?: "")
            is SSLPeerUnverifiedException -> tokenExpireMessageId.value =
                Event(R.string.ssl_pinning_failed_error_text)

            is AccessDeniedException -> setSessionExpired()
            is ClientException -> infoMessage.value = Event(
                InfoMessageData(
                    messageText = e.message,
                    messageType = InformationType.ERROR
                )
            )

            is UnknownException -> infoMessage.value = Event(
                InfoMessageData(
                    messageText = stringsProvider.getString(e.messageId),
                    messageType = InformationType.ERROR
                )
            )

            else -> infoMessage.value = Event(
                InfoMessageData(
                    messageText = e.message,
                    messageType = InformationType.ERROR
                )
            )
        }
        // Every error path ends with the general loading indicator hidden.
        showLoading.value = false
    }

    // Reports success before the signing is reloaded, and reports false when the request fails.
    fun changeName(newName: String) {
        logger.d(TAG, "changeName")
        val token = token
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }
        showLoading.value = true

        compositeDisposable.add(
            changeDocumentNameUseCase.getSingle(Pair(token, newName))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        logger.d(TAG, "onSuccess changeName $response")
                        _nameChangeSuccess.value = Event(true)
                        getSigningDocumentResponse()
                    },
                    { error ->
                        _nameChangeSuccess.value = Event(false)
                        handleError(error)
                        logger.d(TAG, "failure changeName $error")
                    }
                )
        )
    }

    // Sends whether a qualified signature is required, then reloads the signing on success.
    fun setQESRequirement(requirement: Boolean) {
        logger.d(TAG, "setQESRequirement")
        val token = token
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }
        showLoading.value = true

        compositeDisposable.add(
            changeQualifiedSignatureRequirementUseCase.getSingle(Pair(token, requirement))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        logger.d(TAG, "onSuccess setQESRequirement $response")
                        getSigningDocumentResponse()
                    },
                    { error ->
                        handleError(error)
                        logger.d(TAG, "failure setQESRequirement $error")
                    }
                )
        )
    }

    // Sends the deadline, its type and the token together. When no deadline type is chosen, a null
    // string and a null flag are sent.
    fun setDeadline() {
        // The deadline string is only sent when a deadline type has been chosen
        val deadlineString = if (_deadlineUiState.value.isHardDeadline != null) {
            try {
                deadlineTime.getDeadlineAsString()
            } catch (e: IllegalDeadlineException) {
                // An invalid deadline is reported through handleError and no request is made.
                handleError(e)
                return
            }
        } else {
            null
        }
        val token = token
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }
        showLoading.value = true
        compositeDisposable.add(
            changeDeadlineUseCase.getSingle(
                Triple(
                    first = token,
                    second = deadlineString,
                    third = _deadlineUiState.value.isHardDeadline
                )
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { response ->
                        logger.d(TAG, "onSuccess setDeadline $response")
                        // Publishes the string that was sent, which is null when the deadline was
                        // removed.
                        onSetDeadlineEvent.value = deadlineString
                        getSigningDocumentResponse()
                    },
                    { error ->
                        handleError(error)
                        logger.d(TAG, "failure setDeadline $error")
                    }
                )
        )
    }

    // With loadingAuditLogs true, the audit-log spinner shows and the general loading indicator is
    // hidden. With false, it is the other way round. Both are set before the token is read.
    fun getAuditLog(loadingAuditLogs: Boolean = false) {
        logger.d(TAG, "getAuditLog")
        showAuditLogsLoading.value = loadingAuditLogs
        showLoading.value = !loadingAuditLogs
        val token = token
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }
        compositeDisposable.add(
            getAuditLogUseCase.getSingle(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { auditLog -> auditLogSuccess(auditLog) },
                    { error -> auditLogFailure(error) }
                )
        )
    }

    private fun auditLogSuccess(response: List<Any>?) {
        logger.d(TAG, "onSuccess getAuditLog $response")
        auditLog.value = Event(response)
        showAuditLogsLoading.value = false
        showLoading.value = false
    }

    private fun auditLogFailure(throwable: Throwable) {
        handleError(throwable)
        logger.d(TAG, "failure getAuditLog $throwable")
        showAuditLogsLoading.value = false
        showLoading.value = false
    }

    // A swipe refresh shows the comments spinner instead of the general loading indicator. Both
    // are cleared in the success and failure handlers.
    fun getComments(swipeRefreshing: Boolean) {
        logger.d(TAG, "getComments")
        val token = token
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }

        showCommentsLoading.value = Event(swipeRefreshing)
        showLoading.value = !swipeRefreshing

        val disposable = getCommentsUseCase.getSingle(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::commentsListSuccess, this::commentsListFailure)
        compositeDisposable.add(disposable)
    }

    // On success the server returns the full comment list, which replaces the shown comments.
    fun addComment(comment: String) {
        logger.d(TAG, "addComment")
        val token = token
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }

        showLoading.value = true

        val disposable = addCommentUseCase.getSingle(Pair(token, comment))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::commentedOrDeletedSuccess, this::commentedOrDeletedFailure)
        compositeDisposable.add(disposable)
    }

    private fun commentedOrDeletedSuccess(response: AddCommentResponse) {
        logger.d(TAG, "onSuccess addComment $response")
        comments.value = Event(response.comments)
        showLoading.value = false
    }

    private fun commentsListSuccess(response: GetCommentsResponse) {
        logger.d(TAG, "onSuccess getComments $response")
        comments.value = Event(response.comments)
        showCommentsLoading.value = Event(false)
        showLoading.value = false
    }

    private fun commentsListFailure(throwable: Throwable) {
        handleError(throwable)
        showCommentsLoading.value = Event(false)
        showLoading.value = false
        logger.d(TAG, "failure getComments $throwable")
    }

    // showLoading is cleared inside handleError.
    private fun commentedOrDeletedFailure(throwable: Throwable) {
        handleError(throwable)
        logger.d(TAG, "failure addComment $throwable")
    }

    // Applies the same character filtering as filterChars, so the downloaded file gets a name that
    // file names can hold.
    fun getFileNameForDownload(userDocName: String): String {
        return filterChars(userDocName)
    }

    // Routes each request type. The two preview types first look in the app cache for a file with
    // the item's name and the same size. The single download reuses the last downloaded Uri.
    // Adapter and signed downloads go straight to the network.
    fun requestDownload(docForDownload: DownloadDocument) {
        when (docForDownload) {
            is DownloadDocument.ItemAdapterPreview -> {
                // try to fetch existing file to preview without download
                val file = File(application.cacheDir, docForDownload.item.name)
                val targetUri = file.toUri(application)
                // A cached file whose length differs from the item size is treated as incomplete
                // and downloaded again to the same Uri.
                if (file.exists() && docForDownload.item.size == file.length()) {
                    _documentPreviewProgress.value = targetUri
                } else {
                    proceedToDownload(docForDownload, targetUri)
                }
            }
            is DownloadDocument.ItemAdapterDownload -> {
                proceedToDownload(docForDownload)
            }

            is DownloadDocument.ItemSinglePreview -> {
                val file = File(application.cacheDir, docForDownload.item.name)
                val targetUri = file.toUri(application)
                // The single preview records its cache Uri on the item and makes it the selected
                // item before deciding whether to download.
                docForDownload.item.targetUri = targetUri
                selectedItem = docForDownload.item
                if (file.exists() && docForDownload.item.size == file.length()) {
                    _documentPreviewProgress.value = targetUri
                } else {
                    proceedToDownload(docForDownload, targetUri)
                }
            }

            is DownloadDocument.ItemSingleDownload -> {
                // When findDocument still finds the last download, its Uri and the item name are
                // published without downloading. Otherwise the file is fetched to that Uri, or to
                // a new location when there is no earlier download.
                downloadedUri?.let { downloadedFileUri ->
                    if (FileDownloader().findDocument(application, downloadedFileUri)) {
                        _docDownloadProgress.value = Pair(downloadedFileUri, docForDownload.item.name)
                    } else {
                        proceedToDownload(docForDownload, downloadedFileUri)
                    }
                } ?: proceedToDownload(docForDownload)
            }
            is DownloadDocument.ItemSignedDownload -> {
                proceedToDownload(docForDownload)
            }
        }
    }

    // Marks a download as running and records the choice. It then downloads the chosen file as a
    // single download, or the signed document when no file is given.
    fun requestDownload(selectedFile: Signing.File?) {
        _downloadInProgress.value = true
        this.selectedFile = selectedFile
        val selectedItem = selectedToItem()
        if (selectedFile != null) {
            requestDownload(DownloadDocument.ItemSingleDownload(selectedItem))
        } else {
            requestDownload(DownloadDocument.ItemSignedDownload(selectedItem))
        }
    }

    // Fetches the auth token, then downloads from the item URL with locale and token query
    // parameters. The signed download keeps the name selectedToItem formed, while every other type
    // gets its name filtered. Each progress step is routed back by request type: adapter requests
    // to their callback, single types to the progress LiveData.
    fun proceedToDownload(docForDownload: DownloadDocument, targetUri: Uri? = null) {
        getAuthDetails({ token ->
            val url =
                docForDownload.item.url + "?_locale=${getCurrentLocale()}&access_token=$token"
            val name = if (docForDownload is DownloadDocument.ItemSignedDownload) docForDownload.item.name
            else getFileNameForDownload(docForDownload.item.name)
            FileDownloader().download(
                cacheDocument = docForDownload.isPreview,
                context = application,
                url = url,
                fileName = name,
                uri = targetUri
            ) { progress, uri ->
                when (docForDownload) {
                    is DownloadDocument.ItemAdapterPreview -> {
                        val returnValue: Any = uri ?: progress
                        docForDownload.callback.invoke(returnValue)
                    }
                    is DownloadDocument.ItemAdapterDownload -> {
                        val returnValue: Any = uri ?: progress
                        docForDownload.callback.invoke(returnValue)
                    }
                    is DownloadDocument.ItemSinglePreview -> {
                        val returnValue: Any = uri ?: progress
                        _documentPreviewProgress.postValue(returnValue)
                    }
                    is DownloadDocument.ItemSingleDownload -> {
                        // A finished single download remembers its Uri for reuse and posts the
                        // file name. documentDownloadProgress reads that String as the end of the
                        // download.
                        if (uri != null) {
                            downloadedUri = uri
                            _docDownloadProgress.postValue(name)
                        } else {
                            _docDownloadProgress.postValue(progress)
                        }
                    }
                    is DownloadDocument.ItemSignedDownload -> {
                        // A finished signed download posts only the name, so its Uri is not kept
                        // for reuse.
                        if (uri != null) {
                            _docDownloadProgress.postValue(docForDownload.item.name)
                        } else {
                            _docDownloadProgress.postValue(progress)
                        }
                    }
                }
            }.toFlowable(BackpressureStrategy.LATEST)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { },
                    {
                        // A failed download clears the in-progress flag and shows the error
                        // message, or the generic unknown-error string when there is none.
                        logger.d(TAG, "download error: ${it.message}")
                        _downloadInProgress.value = false
                        exceptionsPrinter.print(it)
                        showError(it.message ?: stringsProvider.getString(R.string.error_unknown))
                    },
                    { logger.d(TAG, "File downloaded! [$docForDownload]") }
                )
        }, {
            // If the auth token cannot be read, the error is only printed and nothing is
            // downloaded.
            exceptionsPrinter.print(it)
        })
    }

    // Formats the current time as year-month-day, an underscore, then hour-minute-second, all
    // separated by dashes in the default locale.
    fun generateTimestampFileName(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault())
        return dateFormat.format(Date())
    }

    fun selectTab(index: Int) {
        logger.d(TAG, "selectTab: $index")
        selectedTab.value = index
    }

    fun showToast(toast: InfoMessageData) {
        infoMessage.value = Event(toast)
    }

    fun showError(text: String) {
        infoMessage.value = Event(InfoMessageData(text, InformationType.ERROR))
    }

    // Shows a success message. The first time requestFeedback is true and feedback has not yet
    // been requested, it also triggers the feedback prompt and records that in preferences, so the
    // prompt appears only once.
    fun showSuccess(text: String, requestFeedback: Boolean = true) {
        infoMessage.value = Event(InfoMessageData(text, InformationType.SUCCESS))
        if (requestFeedback && !preferenceStore.userFeedbackRequested()) {
            _userFeedbackTrigger.value = Event(Unit)
            preferenceStore.setUserFeedbackRequested()
        }
    }

    // Deletes the signing for this user only. It shares its result handlers with
    // deleteSigningFromAll.
    fun deleteSigning() {
        logger.d(TAG, "deleteSigning")
        val token = token
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }

        val disposable = deleteSigningUseCase.getSingle(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::signingDeletedSuccess, this::signingDeletedFailure)
        compositeDisposable.add(disposable)
    }

    fun deleteSigningFromAll() {
        logger.d(TAG, "deleteSigningFromAll")
        val token = token
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }

        val disposable = deleteSigningForAllUseCase.getSingle(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::signingDeletedSuccess, this::signingDeletedFailure)
        compositeDisposable.add(disposable)
    }

    // Both deletions end by emitting true on signingDeleted and hiding loading.
    private fun signingDeletedSuccess(response: DeleteSigningResponse) {
        signingDeleted.value = Event(true)
        logger.d(TAG, "onSuccess deleteSigning $response")
        showLoading.value = false
    }

    private fun signingDeletedFailure(throwable: Throwable) {
        handleError(throwable)
        logger.d(TAG, "failure deleteSigning $throwable")
    }

    // Approves the signing. The approving flag drops repeated calls until the current request
    // finishes.
    fun approveSigning() {
        logger.d(TAG, "approveSigning")
        val token = token
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }

        if (approving) {
            return
        }
        approving = true
        val disposable = approveSigningUseCase.getSingle(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(this::approveSigningSuccess, this::approveSigningFailure)
        compositeDisposable.add(disposable)
    }

    // On success the approving guard is released and the same true event as a deletion is emitted.
    private fun approveSigningSuccess(response: ApproveSigningResponse) {
        logger.d(TAG, "onSuccess approveSigning $response")
        approving = false
        showLoading.value = false
        signingDeleted.value = Event(true)
    }

    private fun approveSigningFailure(throwable: Throwable) {
        approving = false
        handleError(throwable)
        logger.d(TAG, "failure approveSigning $throwable")
    }

    // Stops the countdown, records the cancellation and passes true to the login-status checking
    // use case.
    fun verificationCanceled() {
        timer.cancel()
        verificationCanceled = true
        updateToCancelCheckingLoginStatus.request(true)
    }

    // Passes false to the same use case, stops the countdown and clears the shown control code
    // with a null event.
    fun resetVerification() {
        updateToCancelCheckingLoginStatus.request(false)
        timer.cancel()
        controlCode.value = Event(null)
    }

    // Finds the current signer by matching its token with currentSigner and returns that signer's
    // meta information. It is null when no signer matches.
    fun getMetaInformation() =
        (signingResponse.value?.signers?.find { it.token == signingResponse.value!!.currentSigner }?.metaInformations)

    // Looks up the current signer's purpose the same way and turns its title into display text.
    fun getSigningReason() =
        (signingResponse.value?.signers?.find { it.token == signingResponse.value!!.currentSigner }?.signingPurpose)?.let { stringsProvider.getString(it.title) }

    fun getCustomReason() = (getMetaInformation()?.customReason)

    private fun getSuccessApproveSigning(response: ApproveSigningResponse) {
        logger.d(TAG, "onSuccess approveSigning $response")
        showLoading.value = false
        getSigningDocumentResponse()
        showDocumentApprovedToast.value = Event(true)
        approving = false
    }

    private fun getFailureApproveSigning(e: Throwable) {
        approving = false
        handleError(e)
        logger.d(TAG, "failure approveSigning $e")
    }

    private fun getSuccessSaveEidSelections(response: UpdateSignatureLevelsResponse) {
        getSigningDocumentResponse()
        showLoading.value = false
        logger.d(TAG, "==>> onSuccess saveEidSelections $response")
    }

    private fun getFailureSaveEidSelections(e: Throwable) {
        showLoading.value = false
        logger.d(TAG, "==>> failure saveEidSelections $e")
        handleError(e)
    }

    // Records or overwrites the pending edit for this signer, keyed by its token. Purpose fields
    // are filled only for SignWithPurpose, and other roles send nulls. Assigning a new map makes
    // the mediator show the edit right away.
    fun onRoleChanged(signer: Signing.Signer, role: ParticipantRole) {
        val mapOfSignerATypebyToken = changedRolesData.value!!.toMutableMap()
        mapOfSignerATypebyToken[signer.token!!] = UpdateAccessManagementRequest.Signer(
            signer.token,
            role.participantType.raw,
            role.takeIf { it is ParticipantRole.SignWithPurpose }?.let { (role as ParticipantRole.SignWithPurpose).customPurpose },
            role.takeIf { it is ParticipantRole.SignWithPurpose }?.let { (role as ParticipantRole.SignWithPurpose).signingPurpose }
        )

        changedRolesData.value = mapOfSignerATypebyToken
    }

    // Clears the local database. Logout is emitted whether or not the clear succeeds.
    fun setSessionExpired() {
        val disposable = clearDatabaseUseCase.request().subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logoutEvent.value = Event(Unit)
                },
                {
                    exceptionsPrinter.print(it)
                    logoutEvent.value = Event(Unit)
                }
            )
        compositeDisposable.add(disposable)
    }

    // Loads the current user, saves the share methods it allows, and stores the user and login
    // info into the existing view data. It reloads the signing afterwards when asked. On failure
    // the user is cleared, and an access-denied error also expires the session.
    fun getCurrentUserData(isReloadDocument: Boolean = false) {
        val disposable = getCurrentUserUseCase.getSingle().subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { userEntity ->
                    preferenceStore.setUserShareOptions(
                        Method.getMethods(
                            userEntity.shareByPersonalCodeAvailable,
                            userEntity.smsInvitationEnabled
                        )
                    )
                    val viewData = _viewLiveData.value
                    viewData?.let { viewDataNotNull ->
                        viewDataNotNull.currentUser = userEntity
                        viewDataNotNull.loginInfoData = (loginDatabase.loginData.value?.successData)
                        val loginData = viewDataNotNull.loginInfoData
                        annotationsInfo.value = Event(loginData?.eid != EID.BANK_ID)
                        _viewLiveData.value = viewDataNotNull
                        if (isReloadDocument) getSigningDocumentResponse()
                    }
                },
                {
                    exceptionsPrinter.print(it)
                    val viewData = _viewLiveData.value
                    viewData?.let { viewDataNotNull ->
                        viewDataNotNull.currentUser = null
                        _viewLiveData.value = viewDataNotNull
                    }
                    if (it is AccessDeniedException) {
                        setSessionExpired()
                    }
                }
            )
        compositeDisposable.add(disposable)
    }

    // Sends one reminder to a single signer. The signer's code goes in the message field, and the
    // token is used both in the body and as the first element of the pair. On success the signing
    // is reloaded and a success message is shown without the feedback prompt. On failure the error
    // text is shown.
    fun remindParticipant(
        signerToken: String,
        signerEmail: String,
        signerCode: String?) {
        showLoading.value = true
        val requestBody = RequestSendReminder(
            token = token,
            signerToken = signerToken,
            signerEmail = signerEmail,
            message = signerCode
        )

        val disposable = remindParticipantUseCase.getSingle(Pair(token, requestBody))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    logger.d(TAG, "onSuccess remindParticipant $response")
                    getSigningDocumentResponse()
                    showLoading.value = false
                    reminderSentEvent.value = Event(true)
                    showSuccess(
                        stringsProvider.getString(R.string.reminders_sent_successfully),
                        false
                    )
                },
                { e ->
                    logger.d(TAG, "failure remindParticipant $e")
                    showLoading.value = false
                    reminderSentEvent.value = Event(false)
                    showError(
                        "Sending reminder failed: ${e.message}"
                    )
                }
            )

        compositeDisposable.add(disposable)
    }

    // Sends reminders for the whole signing in one request. Success and failure are handled
    // exactly as in remindParticipant.
    fun remindAll() {
        showLoading.value = true
        val requestBody = RequestSendReminder(
            signings = listOf(token)
        )

        // Unlike remindParticipant, the first pair element is null and the signing token goes only
        // in signings.
        val disposable = remindParticipantUseCase.getSingle(Pair(null, requestBody))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response ->
                    logger.d(TAG, "onSuccess remindAll $response")
                    getSigningDocumentResponse()
                    showLoading.value = false
                    reminderSentEvent.value = Event(true)
                    showSuccess(
                        stringsProvider.getString(R.string.reminders_sent_successfully),
                        false
                    )
                },
                { e ->
                    logger.d(TAG, "failure remindAll $e")
                    showLoading.value = false
                    reminderSentEvent.value = Event(false)
                    showError(
                        "Sending reminder failed: ${e.message}"
                    )
                }
            )

        compositeDisposable.add(disposable)
    }

    // Shows a reminder-type message saying that reminders were already sent.
    fun showReminderInfo() {
        infoMessage.value =
            Event(
                InfoMessageData(
                    stringsProvider.getString(R.string.reminders_already_sent_toast_message),
                    InformationType.REMINDER
                )
            )
    }

    fun openRemindersFragment(signer: Signing.Signer?) {
        sendReminders.value = Event(signer)
    }

    fun openLockedFeaturesModal(type: ModalType) {
        showLockedFeatureModal.value = Event(type)
    }

    fun openManageEidsFragment(category: SignatureLevelData.Category) {
        _manageEids.value = Event(category)
    }

    fun logError(exception: Exception) {
        exceptionsPrinter.print(exception)
    }
}
