package com.pelreza.presentation.features.documentview.viewmodels

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.pelreza.archextensions.SingleLiveEvent
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.network.signing.Signing
import com.pelreza.data.network.signing.UpdateSignatureLevelsRequest
import com.pelreza.data.repository.e_id.EID
import com.pelreza.data.stores.PreferenceStore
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
import com.pelreza.domain.documentview.UpdateAccessManagementUseCase
import com.pelreza.domain.login.UpdateCheckingLogInStatusUseCase
import com.pelreza.presentation.features.documentview.AccessManagementUsersData
import com.pelreza.presentation.features.documentview.adapters.ItemDocument
import com.pelreza.utils.DeadlineTime
import com.pelreza.utils.MergerLiveData.Two
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.stringsprovider.StringsProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the document view screen state and runs its use cases. Results are published through
 * LiveData and StateFlow fields, and Rx subscriptions are collected in compositeDisposable.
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
    private val checkSignWithMobileIdStatus: RetrieveStreamWithParams<*, *>,
    private val checkSignWithSmartIdStatus: RetrieveStreamWithParams<*, *>,
    private val checkSignWithAudkenniStatus: RetrieveStreamWithParams<*, *>,
    private val updateToCancelCheckingLoginStatus: UpdateCheckingLogInStatusUseCase,
    private val approveSigningUseCase: ApproveSigningUseCase,
    private val getParticipantTypesUseCase: RetrieveSingle<*>,
    private val getAuthUseCase: RetrieveSingle<*>,
    private val exceptionsPrinter: ExceptionsPrinter,
    private val stringsProvider: StringsProvider,
    private val preferenceStore: PreferenceStore,
    private val loginDatabase: LoginDatabase,
    private val getCurrentUserUseCase: RetrieveSingle<*>,
    private val clearDatabaseUseCase: RequestCompletableOperation<*>,
    private val remindParticipantUseCase: RemindParticipantUseCase,
    private val saveSignatureLevelsUseCase: SaveSignatureLevelsUseCase,
    private val application: Application
) : AndroidViewModel(application) {

    companion object

    // The screen opens on the DOCUMENT_VIEW tab until something else is selected.
    var selectedTab: MutableLiveData<DocumentViewFragment.TABS> = MutableLiveData(DocumentViewFragment.TABS.DOCUMENT_VIEW)

    var signType: EID? = null

    var token: String? = null

    private val onSetDeadlineEvent = MutableLiveData<Any?>()
    val onSetDeadline: LiveData<Any?> = onSetDeadlineEvent

    // Starts as null, so collectors get null before any deadline state is set.
    private val _deadlineUiState = MutableStateFlow<Any?>(null)
    val deadlineUiState: StateFlow<Any?> = _deadlineUiState

    private val deadlineTime = DeadlineTime()

    var timer: Timer? = null

    // Reading this before it is assigned throws UninitializedPropertyAccessException.
    private lateinit var downloadedUri: Uri

    private val compositeDisposable = CompositeDisposable()

    val currentUserAcc: LiveData<String> = MutableLiveData<String>()

    val annotationsInfo = MutableLiveData<GetAuditLogResponse.Signing.AnnotationsInfo>()

    private val accessManagementUsersData = MutableLiveData<AccessManagementUsersData>()

    // These two collections are passed to participantTypesWithReason below.
    private val changedRolesData: MutableMap<String, String?> by lazy { mutableMapOf() }

    private val deletedUserData: MutableList<String> by lazy { mutableListOf() }

    // Lazy because signing is declared further down. An eager initializer here would read signing
    // while it is still null. The first access comes from userDataForRolesEdit, which is declared
    // after signing.
    private val accessManagementDataCombined by lazy {
        accessManagementUsersData.two(signing, ::mergeUsersDataItems)
    }

    private var accessManagementUsersDataCopy: AccessManagementUsersData? = null

    val signing: LiveData<GetSigningResponse.Signing> = MutableLiveData()

    private val _viewLiveData = MutableLiveData<Unit>()
    val viewLiveData: LiveData<Unit> = _viewLiveData

    // A SingleLiveEvent, unlike the plain MutableLiveData fields, is meant to deliver each start
    // once rather than replaying it to new observers.
    private val _startSigning = SingleLiveEvent<Unit>()
    val startSigning: LiveData<Unit> = _startSigning

    private val _manageParticipants = MutableLiveData<Unit>()
    val manageParticipants: LiveData<Unit> = _manageParticipants

    private val _manageEids = MutableLiveData<Pair<List<GetAuthResponse.Eids.Item>, UserAccFull>>()
    val manageEids: LiveData<Pair<List<GetAuthResponse.Eids.Item>, UserAccFull>> = _manageEids

    val verificationTimer = MutableLiveData<Long>()

    var controlCode = MutableLiveData<String>()
    var showVerificationFragment = MutableLiveData<Boolean>()
    var showSignicatIdSignFragment = MutableLiveData<SignicatData>()
    var verificationStatusSuccess = MutableLiveData<Boolean>()

    private val _qesSigningComplete = SingleLiveEvent<Unit>()
    val qesSigningComplete: LiveData<Unit> = _qesSigningComplete

    private val _userFeedbackTrigger = MutableLiveData<Unit>()
    val userFeedbackTrigger: LiveData<Unit> = _userFeedbackTrigger

    val sendReminders = MutableLiveData<Unit>()

    val showLockedFeatureModal = MutableLiveData<Unit>()

    // One-shot event. It is paired with signingResponse in signingResponseWithIgnoreDecline.
    private val _ignoreDecline = SingleLiveEvent<Unit>()
    val ignoreDecline: LiveData<Unit> = _ignoreDecline
    val signingResponse = MutableLiveData<SignDocumentResponse>()

    // Emits the latest signing response together with the ignore-decline event
    val signingResponseWithIgnoreDecline = Two(signingResponse, ignoreDecline) { response, ignore -> response to ignore }

    var categories = MutableLiveData<List<String>>()

    var categoriesForAppending = MutableLiveData<List<AddDocumentsCategories.CategoryObject>>()

    var showLoading = MutableLiveData<Boolean>()

    var showCommentsLoading = MutableLiveData<Boolean>()

    var showAuditLogsLoading = MutableLiveData<Boolean>()

    var reminderSentEvent = MutableLiveData<Boolean>()

    val auditLog = MutableLiveData<AuditLogController.AuditLog>()

    val comments = MutableLiveData<CommentsController.CommentController>()

    private val _nameChangeSuccess = MutableLiveData<String>()
    val nameChangeSuccess: LiveData<String> = _nameChangeSuccess

    val tokenExpireMessage = MutableLiveData<Unit>()

    val tokenExpireMessageId = MutableLiveData<Int>()

    val signingDeleted = MutableLiveData<Unit>()

    val goToListing = MutableLiveData<Unit>()

    private val _startSmartIdV3Signing = MutableLiveData<String>()
    val startSmartIdV3Signing = _startSmartIdV3Signing

    private val contactToken = MutableLiveData<String>()

    var selectedFile: Signing.File? = null
    var selectedItem: ItemDocument? = null

    private var goingToListing = false

    private val _declinedDocumentAction = MutableLiveData<PossibleDeclinedDocumentAction>()
    val declinedDocumentAction: LiveData<PossibleDeclinedDocumentAction> = _declinedDocumentAction

    private val _docDownloadProgress = MutableLiveData<DocumentsActions.DownloadProgress>()
    val documentDownloadProgress: LiveData<DocumentsActions.DownloadProgress> = _docDownloadProgress

    private val _documentPreviewProgress = MutableLiveData<Int>()
    val documentPreviewProgress: LiveData<Int> = _documentPreviewProgress

    private val _downloadInProgress = MutableLiveData<Boolean>()
    val downloadInProgress: LiveData<Boolean> = _downloadInProgress

    private var openWebViewOverlay = MutableLiveData<String>()

    private var openWebViewOverlayForRoleChange = MutableLiveData<String>()

    private var metaInformation = MutableLiveData<MetaInformationResponse>()

    private var showDocumentApprovedToast = MutableLiveData<Unit>()

    var sharedByExpanded = true

    private var approving = false
    var verificationCanceled = false
    var blockPageSelection = false
    var signingInProgress = false

    var infoMessage = MutableLiveData<String?>()

    private val logoutEvent = MutableLiveData<Unit>()

    private var getParticipantTypesDisposable: Disposable? = null

    private var _participantRoles = MutableLiveData<List<ParticipantTypesResponse.Item>>()
    // Combines the fetched participant roles with the pending role changes and deletions held in
    // changedRolesData and deletedUserData.
    val participantTypesWithReason = _participantRoles.three(changedRolesData, deletedUserData, ::addCurrentReasonToParticipants)

    val userDataForRolesEdit = accessManagementDataCombined

    val hasCategoriesEvent = MutableLiveData<Boolean>()

    var deleteParticipantVisible = MutableLiveData<Boolean>()

    // Only categories whose name equals categoryName are touched. In each one, an item is marked
    // selected exactly when its id is in items, so ids from other categories in items have no
    // effect. Other categories keep their current selection. For example, with categoryName "A"
    // and items ["x"], item "x" in "A" becomes selected, "y" in "A" becomes unselected, and
    // category "B" is unchanged.
    fun updateSignatureLevels(categoryName: String, items: List<String>) {
        val signatureLevels = signatureLevelData
        // The selected flags are changed in place on the objects held by signatureLevelData.
        signatureLevels
            .categories
            .filter { it.name == categoryName }
            .onEach { category ->
                category.items.onEach { item ->
                    item.selected = items.contains(item.id)
                }
            }

        // The ids to save are collected across all categories, not only the edited one.
        val selectedLevelsIds = signatureLevels.categories
            .flatMap { it.items }
            .filter { it.selected }
            .map { it.id }
        // With nothing selected, no save request is sent and the signing data is reloaded instead.
        if (selectedLevelsIds.isEmpty()) {
            getSigningDocumentResponse()
            return
        }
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

        // Cleared again in both the success and the error handler.
        showLoading.value = true
        // The request takes an array, so the list is converted. The ids keep their category and
        // item order.
        val request =
            UpdateSignatureLevelsRequest(selectedLevelsIds.toTypedArray())

        // The request runs on the io scheduler, and results come back on the main thread because
        // the handlers set LiveData.value.
        val disposable = saveSignatureLevelsUseCase
            .getSingle(token to request)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                showLoading.value = false
                // If the server reports no update, nothing else happens beyond hiding the loader.
                if (it.result.updated) {
                    val result = it.result
                    // The stored signing token keyed by the current token is replaced with
                    // newToken. If token is null, the database is left untouched but the signing
                    // data is still reloaded. The token property itself is not reassigned here.
                    token?.let { token ->
                        loginDatabase.let { db ->
                            db.updateSigningToken(token, result.newToken)
                        }
                    }
                    getSigningDocumentResponse()
                }
            },
                {
                    showLoading.value = false
                    // Shows the public message when there is one, otherwise the error code.
                    infoMessage.value =
                        it.getUserError().publicMessage ?: it.getUserError().errorCode
                }
            )
        // Kept in compositeDisposable so it can be disposed together with the model's other
        // subscriptions.
        compositeDisposable.add(disposable)
    }

}
