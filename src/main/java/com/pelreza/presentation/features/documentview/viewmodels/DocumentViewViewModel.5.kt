package com.pelreza.presentation.features.documentview.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pelreza.archextensions.SingleLiveEvent
import com.pelreza.data.database.entities.AuthEntity
import com.pelreza.data.database.entities.CategoriesEntity
import com.pelreza.data.network.NetworkModule
import com.pelreza.data.network.signing.Signing
import com.pelreza.data.repository.e_id.EID
import com.pelreza.domain.ReactiveUseCase
import com.pelreza.domain.categories.GetCategoriesUseCase
import com.pelreza.domain.categories.GetHasCategoriesUseCase
import com.pelreza.domain.documentview.ChangeAccountlessSigningRequirementUseCase
import com.pelreza.domain.documentview.GetSigningInfoUseCase
import com.pelreza.presentation.features.documentview.DocumentDeclineType
import com.pelreza.presentation.features.documentview.adapters.ItemDocument
import com.pelreza.presentation.features.documentview.adapters.PopupItem
import com.pelreza.presentation.features.documentview.adapters.PopupItemType
import com.pelreza.presentation.features.documentview.role.ParticipantRole
import com.pelreza.presentation.features.documentview.tabs.renderer.SignRenderMenus
import com.pelreza.presentation.features.upload.DocumentFormat
import com.pelreza.utils.DeadlineTime
import com.pelreza.utils.Event
import com.pelreza.utils.currentLocale
import com.pelreza.utils.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Optional

/**
 * Holds the state of one signing document: loading, signer roles, menus, category data and
 * electronic-ID status checks. Rx work runs off the main thread and results are posted on the main
 * thread.
 */
class DocumentViewViewModel(
    application: Application,
    private val logger: Logger,
    private val onDocumentInfoUseCase: GetSigningInfoUseCase,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getHasCategoriesUseCase: GetHasCategoriesUseCase,
    private val changeAccountlessSigningRequirementUseCase: ChangeAccountlessSigningRequirementUseCase,
    private val checkSignWithMobileIdStatus: ReactiveUseCase.RetrieveStreamWithParams<EID, Unit>,
    private val checkSignWithSmartIdStatus: ReactiveUseCase.RetrieveStreamWithParams<EID, Unit>,
    private val checkSignWithAudkenniStatus: ReactiveUseCase.RetrieveStreamWithParams<EID, Unit>,
    private val getAuthUseCase: ReactiveUseCase.RetrieveSingle<Optional<AuthEntity>>,
    private val compositeDisposable: CompositeDisposable,
    private val _qesSigningComplete: SingleLiveEvent<Any>,
    val signingResponse: MutableLiveData<Signing?>,
    val _manageParticipants: MutableLiveData<Event<Unit>>,
    var categories: MutableLiveData<Event<CategoriesEntity?>>,
    var showLoading: MutableLiveData<Boolean>,
    private val _declinedDocumentAction: MutableLiveData<Event<Pair<String?, DocumentDeclineType>>>,
    var openWebViewOverlay: MutableLiveData<Event<String?>>,
    var openWebViewOverlayForRoleChange: MutableLiveData<Event<String?>>,
    val goToListing: MutableLiveData<Event<Boolean>>,
    val deadlineTime: DeadlineTime,
    var signType: EID?,
    val hasCategoriesEvent: MutableLiveData<Event<Boolean?>>,
) : AndroidViewModel(application) {

    // Must be assigned before updateAccountlessOption is called; getSigningDocumentResponse and
    // declineAction send the user to the listing when it is unset.
    lateinit var token: String

    companion object {
        private const val TAG = "DocumentViewViewModel"
    }

    fun updateSigningResponse(signingResponse: Signing) {
        this.signingResponse.value = signingResponse
        // The deadline is set up before the hard-deadline UI state is derived from the same
        // response.
        deadlineTime.setup(signingResponse.deadline)
        updateDeadlineUiState(signingResponse.hardDeadline)
    }

    fun requestParticipantManagement() {
        _manageParticipants.value = Event(Unit)
    }

    fun removeParticipantFromSigning(signer: Signing.Signer) {
        // The removed signer's token is only recorded when deletedUserData already holds a
        // collection; the signer must have a token.
        deletedUserData.value = deletedUserData.value?.apply {
            add(signer.token!!)
        }
        updateAccessManagement()
    }

    fun updateAccountlessOption(requireAccountlessSigning: Boolean) {
        // On success the document is fetched again and that fetch clears the loading flag.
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

    // Returns the roles a signer may be given: those whose weight is at least the signer's
    // minimumRole. Empty when no access-management data has loaded yet.
    fun rolesForSigner(signer: Signing.Signer): ArrayList<ParticipantRole> {
        val roles = accessManagementDataCombined.value?.availableParticipantsTypes
            ?.map {
                // The purpose role is rebuilt with this signer's own purpose and reason, keeping
                // the disabled flag of the offered role.
                if (it is ParticipantRole.SignWithPurpose) {
                    ParticipantRole.SignWithPurpose(signer.signingPurpose, signer.customReason, it.disabled)
                } else it
            }
            .orEmpty()

        return ArrayList(roles.filter {
            it.participantType.weight >= signer.minimumRole
        })
    }

    fun getSigningDocumentResponse(needCheckPlan: Boolean = false) {
        logger.d(TAG, "getSigningDocumentResponse")
        // The document is fetched with the token captured here, the token this view model holds at
        // the time of the call.
        val token = this.token
        // Without a document token there is nothing to load, so the screen falls back to the
        // listing.
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }
        compositeDisposable.add(
            onDocumentInfoUseCase.getSingle(token)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    updateSigningResponse(it)
                    // Minimum roles are rebuilt after every fetch because the signer list may have
                    // changed on the server side.
                    setupUsersMinimumRole(it.signers.orEmpty())
                    logger.d(TAG, "onSuccess getListAndObserveOnCategorySelected $it")
                    showLoading.value = false
                    if (needCheckPlan) {
                        logger.d(TAG, "=============>>>>> status: ${it.currentSignerStatus()}")
                        // The signer status is only forwarded when the caller asks for a plan
                        // check; plain refreshes leave _qesSigningComplete untouched.
                        _qesSigningComplete.value = it.currentSignerStatus()
                    }
                }, {
                    handleError(it)
                    logger.d(TAG, "failure getListAndObserveOnCategorySelected $it")
                })
        )
    }

    fun getAuthDetails(onSuccess: (String?) -> Unit, onError: (Throwable) -> Unit) {
        compositeDisposable.add(
            getAuthUseCase.getSingle()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { optional ->
                        val response : AuthEntity? = optional.orElse(null)
                        // Null when no auth record is stored.
                        onSuccess(response?.accessToken)
                    }, { error ->
                    onError(error)
                })
        )
    }

    fun checkSignStatus() {
        logger.d(TAG, "signType: $signType")
        // Other sign types, and a null one, need no status polling.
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
                    // Categories and the signing response load independently; if the response is
                    // already here, roles are recomputed now, otherwise the later document fetch
                    // does it.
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
                    hasCategoriesEvent.value = Event(hasCategories)
                }, {
                    // A failed lookup is reported as false, so observers always receive an answer
                    // instead of waiting.
                    hasCategoriesEvent.value = Event(false)
                    logger.d(TAG, "getCategories() onError() errorMessage = $it")
                })
        )
    }

    fun declineAction(declineType: DocumentDeclineType) {
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }
        _declinedDocumentAction.value = Event(Pair(token, declineType))
    }

    fun getItemsForMenu(menuRender: SignRenderMenus): List<PopupItem> {
        // Download is offered when the menu renderer allows it or the document is a PDF, whatever
        // the renderer says.
        val isVisible = menuRender.isVisibleMenuDownload() ||
            DocumentFormat.fromString(signingResponse.value?.type) == DocumentFormat.PDF
        val menuItems = mutableListOf<PopupItem>()

        if (isVisible) {
            menuItems.add(PopupItem(PopupItemType.MENU_ITEM_DOWNLOAD))
        }

        if (signingResponse.value?.canShare == true) {
            menuItems.add(PopupItem(PopupItemType.MENU_ITEM_SHARE))
        }

        if (getParticipantsForBatchReminders().isNotEmpty()) {
            menuItems.add(
                PopupItem(
                    type = PopupItemType.MENU_ITEM_REMIND_ALL,
                    isEnabled = getBatchRemindersAvailable().not()
                )
            )
        }

        // Delete-for-me is offered for any loaded document; delete-for-all needs the server's
        // canDeleteAll flag.
        if (signingResponse.value != null) {
            menuItems.add(PopupItem(PopupItemType.MENU_ITEM_DELETE_FOR_ME))
        }

        if (signingResponse.value?.canDeleteAll == true) {
            menuItems.add(PopupItem((PopupItemType.MENU_ITEM_DELETE_FOR_ALL)))
        }

        return menuItems
    }

    // Every file must carry a name, url and size; a missing one throws instead of being skipped.
    fun getItemsForDisplay(): List<ItemDocument> =
        signingResponse.value?.files?.map { file ->
            ItemDocument(
                name = file.name!!,
                url = file.url!!,
                mime = file.mime,
                docLength = file.size!!
            )
        } ?: emptyList()

    fun getItemForDisplay(file: Signing.File?) = file?.let {
        ItemDocument(
            name = it.name!!,
            url = it.url!!,
            mime = it.mime,
            docLength = it.size!!
        )
    }

    fun requestLockedFeaturesDetails(isInRoleManagement: Boolean = false) {
        getAuthDetails({ token ->
            val link = "${NetworkModule.getBaseUrl()}" + "/api-mobile/plan/?access_token=${token.orEmpty()}&_locale=$currentLocale"
            if (isInRoleManagement) {
                openWebViewOverlayForRoleChange.value = Event(link)
            } else {
                openWebViewOverlay.value = Event(link)
            }
        },
            { errorMessage ->
                // Without auth details the plan page is opened with an empty access token
                val link = "${NetworkModule.getBaseUrl()}" + "/api-mobile/plan/?access_token=&_locale=$currentLocale"
                if (isInRoleManagement) {
                    openWebViewOverlayForRoleChange.value = Event(link)
                } else {
                    openWebViewOverlay.value = Event(link)
                }
            })
    }

    fun setupUsersMinimumRole(users: List<Signing.Signer>) {
        // A new list is built from clone() of each signer and handed on in place of the response's
        // own signers list.
        getParticipantTypes(users
            .mapTo(ArrayList()) {
                it.clone()
            })
    }

    fun getParticipantTypes(signer: Signing.Signer) {
        getParticipantTypes(arrayListOf(signer))
    }

}
