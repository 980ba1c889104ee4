package com.pelreza.presentation.features.documentview.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pelreza.archextensions.SingleLiveEvent
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.network.signing.Signing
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
import com.pelreza.presentation.features.documentview.edit_field.DeadlineUiState
import com.pelreza.presentation.features.upload.UploadViewData
import com.pelreza.utils.DeadlineTime
import com.pelreza.utils.Event
import com.pelreza.utils.MergerLiveData.Two
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.stringsprovider.StringsProvider
import io.reactivex.disposables.CompositeDisposable
import java.util.Timer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DocumentViewViewModel(
  val logger: Logger,
  val onDocumentInfoUseCase: GetSigningInfoUseCase,
  val signDocumentWithSmartIdUseCase: SignDocumentWithSmartIdUseCase,
  val signDocumentWithAudkenniUseCase: SignDocumentWithAudkenniUseCase,
  val signDocumentWithMobileIdUseCase: SignDocumentWithMobileIdUseCase,
  val getCategoriesUseCase: GetCategoriesUseCase,
  val getHasCategoriesUseCase: GetHasCategoriesUseCase,
  val getCategoriesForAppendingUseCase: GetCategoriesForAppendingUseCase,
  val updateAccessManagementUseCase: UpdateAccessManagementUseCase,
  val updateSigningCategoriesUseCase: UpdateSigningCategoriesUseCase,
  val changeDeadlineUseCase: ChangeDeadlineUseCase,
  val changeQualifiedSignatureRequirementUseCase: ChangeQualifiedSignatureRequirementUseCase,
  val changeAccountlessSigningRequirementUseCase: ChangeAccountlessSigningRequirementUseCase,
  val changeDocumentNameUseCase: ChangeDocumentNameUseCase,
  val getAuditLogUseCase: GetAuditLogUseCase,
  val getCommentsUseCase: GetCommentsUseCase,
  val addCommentUseCase: AddCommentUseCase,
  val deleteSigningUseCase: DeleteSigningUseCase,
  val deleteSigningForAllUseCase: DeleteSigningForAllUseCase,
  val checkSignWithMobileIdStatus: RetrieveStreamWithParams,
  val checkSignWithSmartIdStatus: RetrieveStreamWithParams,
  val checkSignWithAudkenniStatus: RetrieveStreamWithParams,
  val updateToCancelCheckingLoginStatus: UpdateCheckingLogInStatusUseCase,
  val approveSigningUseCase: ApproveSigningUseCase,
  val getParticipantTypesUseCase: RetrieveSingle,
  val getAuthUseCase: RetrieveSingle,
  val exceptionsPrinter: ExceptionsPrinter,
  val stringsProvider: StringsProvider,
  val preferenceStore: PreferenceStore,
  val loginDatabase: LoginDatabase,
  val getCurrentUserUseCase: RetrieveSingle,
  val clearDatabaseUseCase: RequestCompletableOperation,
  val remindParticipantUseCase: RemindParticipantUseCase,
  val saveSignatureLevelsUseCase: SaveSignatureLevelsUseCase,
  private val application: Application
) : AndroidViewModel(application) {

  val compositeDisposable = CompositeDisposable()
  val _qesSigningComplete = SingleLiveEvent<Any?>()
  val qesSigningComplete: LiveData<Any?> = _qesSigningComplete
  val _userFeedbackTrigger = MutableLiveData<Any?>()
  val userFeedbackTrigger: LiveData<Any?> = _userFeedbackTrigger
  val sendReminders: MutableLiveData<Any?> = MutableLiveData()
  val showLockedFeatureModal: MutableLiveData<Any?> = MutableLiveData()

  val _manageEids = MutableLiveData<Any?>()
  val manageEids: LiveData<Any?> = _manageEids

  // Starts as false so that the combiner below has a non-null value for A from the beginning.
  // Without it, the first signing would map to (false, null).
  val _ignoreDecline = SingleLiveEvent<Boolean>().also { it.value = false }
  val ignoreDecline: LiveData<Boolean> = _ignoreDecline
  val signingResponse = MutableLiveData<Signing>()
  // Combines ignoreDecline (A) and signingResponse (B) into a pair of (decline offered, signing).
  // While A is null the result is (false, null) even when a signing has arrived.
  val signingResponseWithIgnoreDecline = Two(
    ignoreDecline,
    signingResponse,
    true
  ) { valueA, valueB ->
    // Decline is offered only while it is not ignored.
    valueA?.let {
      (!valueA and (valueB?.actions?.canDecline == true)) to valueB
    } ?: run {
      (false to null)
    }
  }

  val contactToken: MutableLiveData<Any?> = MutableLiveData()

  val logoutEvent: MutableLiveData<Any?> = MutableLiveData()

  // The flag is true only when ignoreDecline is true and the signing allows decline. ignoreDecline
  // is read when the signing is mapped, so a later change to it does not re-emit here. A null
  // signing maps to (false, null).
  val signing: LiveData<Pair<Boolean, Signing?>> = signingResponse.map { signing ->
    if (signing == null) {
      false to null
    } else {
      val canDecline =
        ((ignoreDecline.value == true) and (signing.actions?.canDecline == true)) == true
      canDecline to signing
    }
  }

  val accessManagementUsersData = MutableLiveData<Any?>()

  // Helps to keep track of which contact types have changed their roles
  val changedRolesData: MutableLiveData<Any?> by lazy {
    MutableLiveData()
  }

  // Helps to keep track of deleted users
  val deletedUserData: MutableLiveData<Any?> by lazy {
    MutableLiveData()
  }

  // Mediator to combine all liveData objects related to access management
  val accessManagementDataCombined: MediatorLiveData<Any?> by lazy {
    // Each source only triggers a re-emit of the current _viewLiveData value, and the source's own
    // value is dropped. Because this is lazy, it is built on first access. By then the constructor
    // has run and _viewLiveData, declared further down, is already set. Its sources are only
    // observed while the mediator has an active observer.
    MediatorLiveData<Any?>().also { mediator ->
      mediator.addSource(deletedUserData) {
        mediator.value = _viewLiveData.value
      }
      mediator.addSource(changedRolesData) {
        mediator.value = _viewLiveData.value
      }
      mediator.addSource(accessManagementUsersData) {
        mediator.value = _viewLiveData.value
      }
    }
  }
  // Starts with an empty UploadViewData so that currentUserAcc and the access management mediator
  // never see null from this source.
  val _viewLiveData: MutableLiveData<UploadViewData> = MutableLiveData<UploadViewData>().also { it.value = UploadViewData() }
  val viewLiveData: LiveData<UploadViewData> = _viewLiveData
  val _startSigning: SingleLiveEvent<Any?> = SingleLiveEvent()
  val startSigning: LiveData<Any?> = _startSigning
  val _manageParticipants: MutableLiveData<Any?> = MutableLiveData()
  val manageParticipants: LiveData<Any?> = _manageParticipants
  val verificationTimer = MutableLiveData<Int>().also { it.value = 120 }
  var controlCode: MutableLiveData<String> = MutableLiveData<String>()
  var showVerificationFragment: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
  var showSignicatIdSignFragment: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
  var verificationStatusSuccess: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
  var infoMessage: MutableLiveData<Any?> = MutableLiveData<Any?>()
  var categories: MutableLiveData<Any?> = MutableLiveData<Any?>()
  var categoriesForAppending: MutableLiveData<Any?> = MutableLiveData<Any?>()

  var showLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
  var showCommentsLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
  var showAuditLogsLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
  // Seeded with Event(false) so that a new observer gets a non-success value rather than nothing.
  val _nameChangeSuccess = MutableLiveData<Event<Boolean>>(Event(false))
  val nameChangeSuccess: LiveData<Event<Boolean>> = _nameChangeSuccess
  val _startSmartIdV3Signing = MutableLiveData<Any>()
  val startSmartIdV3Signing: MutableLiveData<Any> = _startSmartIdV3Signing

  // Emits a new Event on every viewLiveData change. It wraps the view data only for the new and
  // in-progress states, and wraps null otherwise.
  val currentUserAcc: LiveData<Event<Any?>> = viewLiveData.map {
    if ((it.state == DOCUMENT_STATE_NEW) or (it.state == DOCUMENT_STATE_IN_PROGRESS)) {
      Event(it)
    } else Event(null)
  }

  val _declinedDocumentAction = MutableLiveData<Any?>()
  val declinedDocumentAction: LiveData<Any?> = _declinedDocumentAction

  val _docDownloadProgress = MutableLiveData<Any>()
  // Every raw progress value is converted through DataLoadingState.forProgressState before it
  // reaches observers.
  val documentDownloadProgress: LiveData<Any?> = _docDownloadProgress.map {
      DataLoadingState.forProgressState(it)
    }

  val _documentPreviewProgress = MutableLiveData<Any>()
  val documentPreviewProgress: LiveData<Any?> = _documentPreviewProgress.map {
    DataLoadingState.forProgressState(it)
  }

  val _downloadInProgress = MutableLiveData<Any?>()
  val downloadInProgress: LiveData<Any?> = _downloadInProgress

  var openWebViewOverlay: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
  var openWebViewOverlayForRoleChange: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
  var metaInformation: MutableLiveData<Any?> = MutableLiveData<Any?>()

  var showDocumentApprovedToast: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

  var reminderSentEvent: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
  val auditLog: MutableLiveData<Any> = MutableLiveData<Any>()
  val comments: MutableLiveData<Any> = MutableLiveData<Any>()
  val tokenExpireMessage: MutableLiveData<String> = MutableLiveData<String>()

  val tokenExpireMessageId: MutableLiveData<Int> = MutableLiveData<Int>()
  val signingDeleted: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
  val goToListing: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
  val onSetDeadlineEvent = MutableLiveData<Boolean?>()
  val onSetDeadline: LiveData<Boolean?> = onSetDeadlineEvent

  val _deadlineUiState = MutableStateFlow(DeadlineUiState())
  val deadlineUiState: StateFlow<DeadlineUiState> = _deadlineUiState
  val deadlineTime = DeadlineTime()
  // A var so the Timer can be replaced. A cancelled java.util.Timer cannot schedule further tasks.
  var timer: Timer = Timer()
  val annotationsInfo = MutableLiveData<Any?>()
  // Mobile ID is the signing method until something else is assigned.
  var signType: EID = EID.MOBILE_ID

  var selectedTab = MutableLiveData<Int>()
  var _participantRoles = MutableLiveData<List<Any?>>()
  // Keeps only the ParticipantTypeWithReason entries. An empty role list gives an empty list.
  val participantTypesWithReason = _participantRoles.map { particpantTypesForRoles ->
    particpantTypesForRoles.filter { it is ParticipantTypeWithReason }
  }

  val userDataForRolesEdit = _participantRoles.map { participantTypes ->
    // Checking if there are any available participant types for edit role mode
    // If there are more than one participant type than it should be true
    participantTypes.size > 1
  }

  val hasCategoriesEvent = MutableLiveData<Any?>()

  var deleteParticipantVisible = MutableLiveData<Boolean>()

  // Runs once per ViewModel instance, at construction, and not on each screen recreation that
  // reuses the same ViewModel.
  init {
    getCurrentUserData()
  }

}
