package com.pelreza.presentation.features.documentview.viewmodels

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pelreza.R
import com.pelreza.archextensions.SingleLiveEvent
import com.pelreza.data.network.listing.UpdateAccessManagementRequest
import com.pelreza.data.network.signing.SignOptionType
import com.pelreza.data.network.signing.Signing
import com.pelreza.data.repository.e_id.EID
import com.pelreza.domain.categories.UpdateSigningCategoriesUseCase
import com.pelreza.domain.documentview.ChangeDeadlineUseCase
import com.pelreza.domain.documentview.ChangeDocumentNameUseCase
import com.pelreza.domain.documentview.ChangeQualifiedSignatureRequirementUseCase
import com.pelreza.domain.documentview.GetAuditLogUseCase
import com.pelreza.domain.documentview.UpdateAccessManagementUseCase
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.presentation.features.documentview.edit_field.DeadlineUiState
import com.pelreza.utils.DeadlineTime
import com.pelreza.utils.Event
import com.pelreza.utils.getCurrentLocale
import com.pelreza.utils.exceptions.AccessDeniedException
import com.pelreza.utils.exceptions.CanNotConnectToServerException
import com.pelreza.utils.exceptions.ClientException
import com.pelreza.utils.exceptions.IllegalDeadlineException
import com.pelreza.utils.exceptions.TokenExpireException
import com.pelreza.utils.exceptions.UnknownException
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.stringsprovider.StringsProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.flow.MutableStateFlow

class DocumentViewViewModel(
    application: Application,
    private val logger: Logger,
    private val updateAccessManagementUseCase: UpdateAccessManagementUseCase,
    private val updateSigningCategoriesUseCase: UpdateSigningCategoriesUseCase,
    private val changeDeadlineUseCase: ChangeDeadlineUseCase,
    private val changeQualifiedSignatureRequirementUseCase: ChangeQualifiedSignatureRequirementUseCase,
    private val changeDocumentNameUseCase: ChangeDocumentNameUseCase,
    private val getAuditLogUseCase: GetAuditLogUseCase,
    private val exceptionsPrinter: ExceptionsPrinter,
    private val stringsProvider: StringsProvider
) : AndroidViewModel(application) {

    private val compositeDisposable = CompositeDisposable()
    var downloadedUri: Uri? = null

    val signingResponse: MutableLiveData<Signing> = MutableLiveData()
    private val _startSigning: SingleLiveEvent<Event<Pair<String, String>>> = SingleLiveEvent()
    private var signingInProgress = false

    var infoMessage: MutableLiveData<Event<InfoMessageData>> = MutableLiveData()
    private var showLoading: MutableLiveData<Boolean> = MutableLiveData()
    var showAuditLogsLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val _nameChangeSuccess: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private val tokenExpireMessage: MutableLiveData<Event<String>> = MutableLiveData()
    private val tokenExpireMessageId: MutableLiveData<Event<Int>> = MutableLiveData()
    private val signingDeleted: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private val goToListing: MutableLiveData<Event<Boolean>> = MutableLiveData()
    private val onSetDeadlineEvent: MutableLiveData<String?> = MutableLiveData()
    private val _deadlineUiState: MutableStateFlow<DeadlineUiState> = MutableStateFlow(
        DeadlineUiState()
    )
    private val deadlineTime: DeadlineTime = DeadlineTime()

    override fun onCleared() {
        logger.d(TAG, "onClear()")
        downloadedUri = null
        // Disposing the pending requests stops their callbacks from writing to LiveData after the
        // ViewModel is cleared.
        compositeDisposable.clear()
        super.onCleared()
    }

    fun updateCategories(selectedCategoryTokens: List<String>) {
        logger.d(TAG, "updateCategories")
        val token = token
        // The token is copied first so the request uses one fixed value. With no token, nothing is
        // sent and the screen is sent back to the listing.
        if (!isTokenInitialized) {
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
                        // On success the signing is fetched again so the screen shows the new
                        // categories.
                        getSigningDocumentResponse()
                    },
                    { error ->
                        handleError(error)
                        logger.d(TAG, "failure updateCategories $error")
                    }
                )
        )
    }

    fun updateAccessManagement(keepSigning: Boolean = false) {
        logger.d(TAG, "updateAccessManagement")
        // Both pending-edit holders must already have values, or these !! reads throw. The request
        // is built from them before the token check.
        val changedRolesEventData = changedRolesData.value!!.values.toList()
        val deletedUsersEventData: List<UpdateAccessManagementRequest.Signer> =
            deletedUserData.value!!.map { email -> UpdateAccessManagementRequest.Signer(email) }
        val request = UpdateAccessManagementRequest(changedRolesEventData, deletedUsersEventData)
        val token = token
        if (!isTokenInitialized) {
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
                        // A "listing" redirect means the signing is no longer shown here. The
                        // deleted event is true only when keepSigning is false and no users were
                        // removed in this request.
                        if (response.redirectPage == "listing") {
                            if (keepSigning) {
                                signingDeleted.value = Event(false)
                            } else {
                                signingDeleted.value = Event(deletedUsersEventData.isEmpty())
                            }
                        } else {
                            getSigningDocumentResponse()
                        }
                        // Pending edits are reset only after success. On failure they are kept, so
                        // a retry sends the same changes again.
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

    /**
     * This routes each error type to its own channel. It never touches showAuditLogsLoading, so
     * audit-log failures must reset that flag themselves.
     */
    private fun handleError(e: Throwable) {
        logger.d(TAG, "handleError $e")
        when (e) {
            is CanNotConnectToServerException -> infoMessage.value = Event(
                InfoMessageData(
                    message = e.message,
                    informationType = InformationType.WARNING
                )
            )

            is TokenExpireException -> tokenExpireMessage.value = Event(e.message ?: "")
            is SSLPeerUnverifiedException -> tokenExpireMessageId.value =
                Event(R.string.ssl_pinning_failed_error_text)

            is AccessDeniedException -> setSessionExpired()
            is ClientException -> infoMessage.value = Event(
                InfoMessageData(
                    message = e.message,
                    informationType = InformationType.ERROR
                )
            )

            is UnknownException -> infoMessage.value = Event(
                InfoMessageData(
                    message = stringsProvider.getString(e.messageId),
                    informationType = InformationType.ERROR
                )
            )

            else -> infoMessage.value = Event(
                InfoMessageData(
                    message = e.message,
                    informationType = InformationType.ERROR
                )
            )
        }
        // Every error path ends here with the main loading indicator turned off.
        showLoading.value = false
    }

    fun changeName(newName: String) {
        logger.d(TAG, "changeName")
        val token = token
        if (!isTokenInitialized) {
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
                        // The success or failure event is sent before the reload or error
                        // handling, so the UI can close the edit field first.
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

    fun setQESRequirement(requirement: Boolean) {
        logger.d(TAG, "setQESRequirement")
        val token = token
        if (!isTokenInitialized) {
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

    fun setDeadline() {
        // The deadline string is only sent when a deadline type has been chosen
        val deadlineString = if (_deadlineUiState.value.isHardDeadline != null) {
            try {
                deadlineTime.getDeadlineAsString()
            } catch (e: IllegalDeadlineException) {
                handleError(e)
                return
            }
        } else {
            null
        }
        // A null deadline string together with a null deadline type is sent as is.
        val token = token
        if (!isTokenInitialized) {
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
                        // Observers get null here when no deadline type was chosen, and the chosen
                        // deadline string otherwise.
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

    fun getAuditLog(loadingAuditLogs: Boolean = false) {
        logger.d(TAG, "getAuditLog")
        // Only one indicator is turned on. For example, true shows the audit-log spinner and hides
        // the main one, and false does the reverse.
        showAuditLogsLoading.value = loadingAuditLogs
        showLoading.value = !loadingAuditLogs
        val token = token
        if (!isTokenInitialized) {
            goToListing.value = Event(true)
            return
        }
        compositeDisposable.add(
            getAuditLogUseCase.getSingle(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { auditLog -> onAuditLogLoaded(this, auditLog) },
                    { error -> onAuditLogFailed(this, error) }
                )
        )
    }

    companion object {
        private const val TAG = "DocumentViewViewModel"

        /**
         * The model is passed in explicitly because this runs outside the instance. The
         * in-progress flag is cleared first, on both success and failure, so a new signing can
         * start.
         */
        fun signDocumentWithUrlSuccess(
            model: DocumentViewViewModel,
            signOptionType: SignOptionType,
            eid: EID?,
            hostUrl: String?
        ) {
            model.signingInProgress = false
            // This needs signingResponse to hold a value, or the !! reads throw. Each URL gets the
            // current locale appended as a query. For example, URL "X" with locale "en" becomes
            // "X?_locale=en". A missing URL gives "".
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

                // EID signing does not use a URL, so it always throws here.
                SignOptionType.EID -> throw IllegalStateException("SignOptionType.EID is not supported in function signDocumentWithUrl(). eid: $eid")
            }
            // A null host URL is passed on as "", so the pair never holds null.
            model._startSigning.value =
                Event(Pair(signatureUrl, hostUrl ?: ""))
        }

        /**
         * On failure the in-progress flag is cleared and the error is only printed. No message
         * reaches the UI from here.
         */
        fun signDocumentWithUrlFailure(model: DocumentViewViewModel, it: Throwable) {
            model.signingInProgress = false
            model.exceptionsPrinter.print(it)
        }
    }
}
