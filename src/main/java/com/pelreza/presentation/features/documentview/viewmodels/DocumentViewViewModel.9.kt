package com.pelreza.presentation.features.documentview.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pelreza.R
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.database.entities.UserEntity
import com.pelreza.data.network.listing.UpdateAccessManagementRequest
import com.pelreza.data.network.reminders.RequestSendReminder
import com.pelreza.data.network.signing.ApproveSigningResponse
import com.pelreza.data.network.signing.Signing
import com.pelreza.data.network.signing.UpdateSignatureLevelsResponse
import com.pelreza.data.repository.e_id.EID
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.domain.ReactiveUseCase.RequestCompletableOperation
import com.pelreza.domain.ReactiveUseCase.RetrieveSingle
import com.pelreza.domain.documentview.RemindParticipantUseCase
import com.pelreza.domain.login.UpdateCheckingLogInStatusUseCase
import com.pelreza.presentation.features.SignatureLevelData
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.presentation.features.documentview.role.ParticipantRole
import com.pelreza.presentation.features.locked_features.ModalType
import com.pelreza.presentation.features.share.Method
import com.pelreza.presentation.features.upload.UploadViewData
import com.pelreza.utils.Event
import com.pelreza.utils.exceptions.AccessDeniedException
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.stringsprovider.StringsProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import javax.inject.Inject

/**
 * Several LiveData fields and the timer are lateinit and have no initializer here, so each must be
 * assigned before any method that touches it runs, or Kotlin throws
 * UninitializedPropertyAccessException.
 */
@HiltViewModel
class DocumentViewViewModel @Inject constructor(
    application: Application,
    val logger: Logger,
    val updateToCancelCheckingLoginStatus: UpdateCheckingLogInStatusUseCase,
    val exceptionsPrinter: ExceptionsPrinter,
    val stringsProvider: StringsProvider,
    val preferenceStore: PreferenceStore,
    val loginDatabase: LoginDatabase,
    val getCurrentUserUseCase: RetrieveSingle<UserEntity>,
    val clearDatabaseUseCase: RequestCompletableOperation,
    val remindParticipantUseCase: RemindParticipantUseCase
) : AndroidViewModel(application) {

    companion object {
        private const val TAG = "DocumentViewViewModel"
    }

    private var approving: Boolean = false
    private var verificationCanceled = false

    lateinit var controlCode: MutableLiveData<Event<String?>>
    private val compositeDisposable = CompositeDisposable()
    private val _viewLiveData = MutableLiveData<UploadViewData>()
    val annotationsInfo = MutableLiveData<Event<Boolean>>()
    lateinit var showDocumentApprovedToast: MutableLiveData<Event<Boolean>>
    val sendReminders = MutableLiveData<Event<Signing.Signer?>>()
    lateinit var reminderSentEvent: MutableLiveData<Event<Boolean>>
    /**
     * Both verificationCanceled() and resetVerification() call cancel() on this, so it must be
     * assigned before either is called.
     */
    private lateinit var timer: Timer
    private val signingResponse = MutableLiveData<Signing>()
    lateinit var infoMessage: MutableLiveData<Event<InfoMessageData>>
    private val logoutEvent = MutableLiveData<Event<Unit>>()
    lateinit var showLoading: MutableLiveData<Boolean>
    private val _manageEids = MutableLiveData<Event<SignatureLevelData.Category>>()
    val showLockedFeatureModal = MutableLiveData<Event<ModalType>>()

    /**
     * The timer is stopped before the flag is set and the use case is told to cancel, so no
     * further timer run starts after cancellation.
     */
    fun verificationCanceled() {
        timer.cancel()
        verificationCanceled = true
        updateToCancelCheckingLoginStatus.request(true)
    }

    /**
     * Emitting Event(null) clears the control code that observers show, so an old code is not
     * shown again.
     */
    fun resetVerification() {
        updateToCancelCheckingLoginStatus.request(false)
        timer.cancel()
        controlCode.value = Event(null)
    }

    /**
     * The `!!` only runs inside find, which is reached only when signingResponse.value was
     * non-null. Returns null when there is no response or no signer token equals currentSigner.
     */
    fun getMetaInformation() =
        (signingResponse.value?.signers?.find { it.token == signingResponse.value!!.currentSigner }?.metaInformations)

    /**
     * Null when no signer matches or the matching signer has no signingPurpose; otherwise the
     * purpose title is resolved to text.
     */
    fun getSigningReason() =
        (signingResponse.value?.signers?.find { it.token == signingResponse.value!!.currentSigner }?.signingPurpose)?.let { stringsProvider.getString(it.title) }

    fun getCustomReason() = (getMetaInformation()?.customReason)

    /**
     * The approving flag is cleared on both success and failure, so another approval can start
     * afterwards.
     */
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

    fun onRoleChanged(signer: Signing.Signer, role: ParticipantRole) {
        // Throws if the changed-roles map has no value yet or the signer has no token. The map is
        // keyed by token, so a second change for the same signer replaces the first.
        val mapOfSignerATypebyToken = getChangedRolesData().value!!.toMutableMap()
        mapOfSignerATypebyToken[signer.token!!] = UpdateAccessManagementRequest.Signer(
            signer.token,
            role.participantType.raw,
            role.takeIf { it is ParticipantRole.SignWithPurpose }?.let { (role as ParticipantRole.SignWithPurpose).customPurpose },
            role.takeIf { it is ParticipantRole.SignWithPurpose }?.let { (role as ParticipantRole.SignWithPurpose).signingPurpose }
        )

        // Assigning a new map, not only changing the copy, is what notifies observers.
        getChangedRolesData().value = mapOfSignerATypebyToken
    }

    /**
     * Logout is emitted on failure as well, so the user is signed out even if clearing the
     * database fails.
     */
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

    /**
     * Share options are saved even when there is no view data. Without view data, the user is not
     * stored and the document is not reloaded, even if isReloadDocument is true.
     */
    fun getCurrentUserData(isReloadDocument: Boolean = false) {
        val disposable = getCurrentUserUseCase.single.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { userEntity ->
                    preferenceStore.userShareOptions =
                        Method.getMethods(
                            userEntity.shareByPersonalCodeAvailable,
                            userEntity.smsInvitationEnabled
                        )
                    val viewData = _viewLiveData.value
                    viewData?.let { viewDataNotNull ->
                        viewDataNotNull.currentUser = userEntity
                        // Read from the current LiveData value, so this is null if login data has
                        // not been loaded.
                        viewDataNotNull.loginInfoData = (loginDatabase.loginData.value?.successData)
                        val loginData = viewDataNotNull.loginInfoData
                        // True unless the login eID is BANK_ID, including when login data is null.
                        annotationsInfo.value = Event(loginData?.eid != EID.BANK_ID)
                        // The same object is assigned again so observers see the changed fields.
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
                    // Only AccessDeniedException ends the session; other errors just clear the
                    // current user.
                    if (it is AccessDeniedException) {
                        setSessionExpired()
                    }
                }
            )
        compositeDisposable.add(disposable)
    }

    fun remindParticipant(
        signerToken: String,
        signerEmail: String,
        signerCode: String?) {
        showLoading.value = true
        val requestBody = RequestSendReminder(
            signingToken = getToken(),
            signerToken = signerToken,
            signerEmailOrCode = signerEmail,
            signerCode = signerCode
        )

        // The signing token is passed both as the first pair element and inside the request body.
        val disposable = remindParticipantUseCase.getSingle(Pair(getToken(), requestBody))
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
                    // A failure event is sent so that listeners waiting on the reminder result
                    // also hear about failures.
                    reminderSentEvent.value = Event(false)
                    showError(
                        "Sending reminder failed: ${e.message}"
                    )
                }
            )

        compositeDisposable.add(disposable)
    }

    fun remindAll() {
        showLoading.value = true
        val requestBody = RequestSendReminder(
            signersForSigningReminder = listOf(getToken())
        )

        // Unlike remindParticipant, the first pair element is null and the signing token goes only
        // in signersForSigningReminder.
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
