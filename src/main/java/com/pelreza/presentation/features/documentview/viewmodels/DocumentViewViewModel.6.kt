package com.pelreza.presentation.features.documentview.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import strings.StringTable
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.database.entities.CategoriesEntity
import com.pelreza.data.database.entities.LoginData
import com.pelreza.data.network.sign.SignResponse
import com.pelreza.data.network.sign.SignStatusResponse
import com.pelreza.data.network.signing.SignOptionType
import com.pelreza.data.repository.e_id.EID
import com.pelreza.domain.ReactiveUseCase.RetrieveSingle
import com.pelreza.domain.ReactiveUseCase.RetrieveStreamWithParams
import com.pelreza.domain.categories.GetCategoriesForAppendingUseCase
import com.pelreza.domain.documentview.SignDocumentWithAudkenniUseCase
import com.pelreza.domain.documentview.SignDocumentWithMobileIdUseCase
import com.pelreza.domain.documentview.SignDocumentWithSmartIdUseCase
import com.pelreza.domain.documentview.SmartIdStatusResult
import com.pelreza.presentation.features.documentview.AccessManagementUsersData
import com.pelreza.presentation.features.documentview.role.ParticipantRole
import com.pelreza.utils.Event
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Timer
import java.util.TimerTask

/**
 * Drives the document signing flow: starts a signing request for the chosen eID, counts down the
 * verification window and checks status, and reports results to the UI through LiveData.
 */
class DocumentViewViewModel(
    application: Application,
    val logger: Logger,
    val signDocumentWithSmartIdUseCase: SignDocumentWithSmartIdUseCase,
    val signDocumentWithAudkenniUseCase: SignDocumentWithAudkenniUseCase,
    val signDocumentWithMobileIdUseCase: SignDocumentWithMobileIdUseCase,
    val getCategoriesForAppendingUseCase: GetCategoriesForAppendingUseCase,
    val getParticipantTypesUseCase: RetrieveSingle<List<EncodedParticipantType>>,
    val exceptionsPrinter: ExceptionsPrinter,
    val loginDatabase: LoginDatabase
) : AndroidViewModel(application) {
    companion object {
        private const val TAG = "DocumentViewViewModel"
    }

    private val compositeDisposable: CompositeDisposable

    val accessManagementUsersData: MutableLiveData<AccessManagementUsersData>

    val verificationTimer: MutableLiveData<Int>

    var controlCode: MutableLiveData<Event<String>>

    var showVerificationFragment: MutableLiveData<Event<Boolean>>

    var showSignicatIdSignFragment: MutableLiveData<Event<String>>

    var verificationStatusSuccess: MutableLiveData<Boolean>

    var categoriesForAppending: MutableLiveData<Event<CategoriesEntity>>

    val goToListing: MutableLiveData<Event<Boolean>>

    lateinit var _participantRoles: MutableLiveData<List<EncodedParticipantType>>

    var getParticipantTypesDisposable: Disposable? = null

    private lateinit var timer: Timer

    init {
        compositeDisposable = CompositeDisposable()
        accessManagementUsersData = MutableLiveData()
        verificationTimer = MutableLiveData()
        controlCode = MutableLiveData()
        showVerificationFragment = MutableLiveData()
        showSignicatIdSignFragment = MutableLiveData()
        verificationStatusSuccess = MutableLiveData()
        categoriesForAppending = MutableLiveData()
        goToListing = MutableLiveData()
    }

    private lateinit var signType: EID

    fun getParticipantTypes(previousSigningSessionParticipants: ArrayList<AccessManagementUserData>) {
        // Disposes the previous request so only the latest one writes its result. This
        // subscription is tracked here, not in compositeDisposable.
        getParticipantTypesDisposable?.dispose()
        getParticipantTypesDisposable = getParticipantTypesUseCase.getSingle().subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ participantTypes ->

                val participantRoles = ParticipantRole
                    .fromParticipantTypes(participantTypes)
                    .distinct()

                // Roles are deduplicated with distinct(). The raw participantTypes below are
                // stored as received.
                accessManagementUsersData.value = AccessManagementUsersData(
                    previousSigningSessionParticipants,
                    participantRoles)

                // _participantRoles is lateinit and must be assigned before this callback runs.
                _participantRoles.value = participantTypes

            }, {
                exceptionsPrinter.print(it)
                // On failure the participants are still published, with an empty role list, so the
                // screen can render.
                accessManagementUsersData.value = AccessManagementUsersData(
                    previousSigningSessionParticipants,
                    listOf())
            })
    }

    /**
     * The subscription is tracked in compositeDisposable. Errors are only logged and emit no
     * event.
     */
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

    fun checkSmartIdStatus(checkStatusUseCase: RetrieveStreamWithParams<String, SmartIdStatusResult>) {
        logger.d(TAG, "checkSmartIdStatus")
        val token = getToken()
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }
        // Must run before the status stream is subscribed, because onStatusUpdate cancels the
        // lateinit timer, and an unassigned timer throws.
        startTimer()

        val disposable = checkStatusUseCase.getStream(token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    logger.d(TAG, "response: $it")
                    // Only a Complete result ends the wait. Other results are only logged.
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

    fun checkDigitalSignStatus(getSignStatusUseCase: RetrieveStreamWithParams<String, SignStatusResponse>) {
        logger.d(TAG, "checkSignStatus")
        val token = getToken()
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
                    // Any emitted value counts as success.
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

    fun onStatusUpdate(isSuccess: Boolean) {
        // Requires startTimer or resetVerificationTimer to have assigned the timer first. A
        // cancelled Timer cannot take new tasks, so startTimer builds a fresh one.
        timer.cancel()
        verificationStatusSuccess.value = isSuccess
    }

    fun resetVerificationTimer(force: Boolean) {
        logger.d(TAG, "resetVerificationTimer $force")
        val time = verificationTimer.value
        // Resets only when forced, or when the countdown is unset or has run out. With value 37
        // and force false, nothing changes.
        if (force || (time == null || time <= 0)) {
            timer.cancel()
            // postValue because this is also called from the Timer thread. 120 ticks at one per
            // second gives a two-minute window.
            verificationTimer.postValue(120)
            // The new Timer has no task scheduled, so the countdown stays at 120 until startTimer
            // runs again.
            timer = Timer()
        }
    }

    fun startTimer() {
        logger.d(TAG, "startTimer")
        timer = Timer()
        // Counts the verification timer down once per second
        timer.schedule(object : TimerTask() {
            // Runs on the Timer's background thread, so the next value is written with postValue.
            override fun run() {
                val time = verificationTimer.value
                logger.d(TAG, StringTable.lookup(2670) + time)

                when {
                    // The value stays null until resetVerificationTimer seeds it, so ticks do
                    // nothing until then.
                    time == null -> return
                    time > 0 -> verificationTimer.postValue(time - 1)
                    else -> {
                        logger.d(TAG, "timer cancel = $time")
                        // Reached at 0. The forced reset cancels this timer, which stops further
                        // ticks, and posts 120.
                        resetVerificationTimer(true)
                    }
                }
            }
        }, 1000, 1000)
    }

    fun signDocumentWithSignicatId(token: String) {
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }
        showSignicatIdSignFragment.value = Event(token)
    }

    /**
     * One flag shared by every signing method, so a second request of any kind is ignored while
     * one is in flight. The subscribe callbacks clear it.
     */
    private var signingInProgress = false

    fun signDocumentWithMobileId() {
        if (signingInProgress) {
            return
        }

        signingInProgress = true
        logger.d(TAG, "signDocumentWithMobileId")
        val token = getToken()
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }
        showVerificationFragment.value = Event(true)
        signType = EID.MOBILE_ID
        // Login data must be a MobileId entry. Another type throws ClassCastException on the cast.
        // Missing success data sends the user back to the listing.
        val phone =
            (loginDatabase.loginData.value as Resource<*>?)?.successData?.let { (it as LoginData.MobileId).phone }
                ?: run {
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

    fun signDocumentWithSmartId() {
        if (signingInProgress) {
            return
        }

        signingInProgress = true
        logger.d(TAG, "signDocumentWithSmartId")
        val token = getToken()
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
                onStatusUpdate(false)
                logger.d(TAG, "failure signDocumentWithSmartId $it")
            })
        compositeDisposable.add(disposable)
    }

    fun signDocumentWithAudkenni() {
        if (signingInProgress) {
            return
        }

        signingInProgress = true
        logger.d(TAG, "signDocumentWithAudkenni")
        val token = getToken()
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
                onStatusUpdate(false)
                logger.d(TAG, "failure signDocumentWithAudkenni $it")
            })
        compositeDisposable.add(disposable)
    }

    fun signDocumentWithUrl(eid: EID, signOptionType: SignOptionType) {
        if (signingInProgress) {
            return
        }

        signingInProgress = true
        logger.d(TAG, "signDocumentWithQes")
        if (!isTokenInitialized()) {
            goToListing.value = Event(true)
            return
        }
        signType = eid
        // The signing work is stored in callbackAuthenticatedFunction and runs only when that
        // handler invokes it, not when this method returns.
        getAuthDetails({ authToken: String ->
            AuthenticatedFunctionHandler.callbackAuthenticatedFunction = callback@{
                // The token is read again because the callback may run well after this method
                // returned.
                val token = getToken()
                if (!isTokenInitialized()) {
                    goToListing.value = Event(true)
                    return@callback
                }
                showVerificationFragment.value = Event(true)
                onStatusUpdate(true)
                signType = eid

                // Only digitalSign and smartId are handled. Any other option throws
                // IllegalArgumentException inside the callback.
                val signUrlTask: Single<SignResponse> = when (signOptionType) {
                    SignOptionType.digitalSign -> signDocumentWithMobileDigitalSignatureUseCase.getSingle(token)
                    SignOptionType.smartId -> signDocumentWithSmartIdDigitalSignatureUseCase.getSingle(token)
                    else -> throw IllegalArgumentException("Unsupported sign option type for this method: $signOptionType")
                }
                signUrlTask.observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe({ qesResponse: SignResponse? ->
                        logger.d(TAG, "signDocumentWithSignicat onSuccess")
                        onStatusUpdate(true)
                        // The redirect URI is opened in the Signicat fragment. A null response
                        // throws here.
                        showSignicatIdSignFragment.value = Event(qesResponse!!.redirectUri)
                    }) { throwable: Throwable ->
                        handleError(throwable)
                        logger.d(TAG, "signDocumentWithSignicat failure")
                        onStatusUpdate(false)
                    }
            }
        }) { error: Throwable -> handleError(error) }
    }

}
