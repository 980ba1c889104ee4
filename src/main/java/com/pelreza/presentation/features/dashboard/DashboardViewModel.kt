/*
 * Loads the dashboard item list through a use case on the io scheduler and shows it by changing
 * the single DashboardViewData object in place, then re-posting it to observers. Data loads
 * normally start from getData, which first reads the current user and runs the load only for roles
 * other than NEED_UPGRADE. Two flags carry state between calls: initialDataLoaded gates
 * refreshIfNeeded, and refreshingAccount stops duplicate account refreshes. Dashboard loads,
 * account refreshes and session-expiry database clearing all share compositeDisposable, so
 * starting a new load cancels whichever of them is still pending.
 */
package com.pelreza.presentation.features.dashboard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelreza.archextensions.SingleLiveEvent
import com.pelreza.data.database.entities.UserEntity
import com.pelreza.domain.ReactiveUseCase.RequestCompletableOperation
import com.pelreza.domain.ReactiveUseCase.RetrieveSingle
import com.pelreza.domain.login.RefreshAccountUseCase
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.utils.AccountRole
import com.pelreza.utils.Event
import com.pelreza.utils.exceptions.AccessDeniedException
import com.pelreza.utils.exceptions.CanNotConnectToServerException
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.stringsprovider.StringsProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class DashboardViewModel(
        private val getDashboardDataUseCase: RetrieveSingle<List<Any>>,
        private val clearDatabaseUseCase: RequestCompletableOperation,
        private val getCurrentUserUseCase: RetrieveSingle<UserEntity>,
        private val refreshAccountUseCase: RefreshAccountUseCase,
        private val exceptionsPrinter: ExceptionsPrinter,
        private val stringsProvider: StringsProvider,
        private val logger: Logger,
) : ViewModel() {

    /**
     * False from the start of an initial load until it finishes, whether it succeeds or fails, so
     * refreshIfNeeded does nothing while the first load is still running.
     */
    private var initialDataLoaded = false

    /**
     * Reset in getDashboardData because clearing compositeDisposable cancels a pending account
     * refresh, and then its callbacks never set this back to false.
     */
    private var refreshingAccount = false

    private val compositeDisposable = CompositeDisposable()

    /**
     * Kept apart from compositeDisposable so that the clear() inside getDashboardData does not
     * cancel the user lookup that started it.
     */
    private val currentUserDisposables = CompositeDisposable()

    private val _viewLiveData = MutableLiveData<DashboardViewData>()
    val viewLiveData: LiveData<DashboardViewData> = _viewLiveData

    private val _sessionExpiredEvent = SingleLiveEvent<Unit>()
    val sessionExpiredEvent: LiveData<Unit> = _sessionExpiredEvent

    private val _error = SingleLiveEvent<Event<InfoMessageData>>()
    val error: LiveData<Event<InfoMessageData>> = _error

    init {
        // Gives the LiveData a value from the start, so every viewLiveData.value?.let block below
        // actually runs.
        _viewLiveData.value = DashboardViewData()
    }

    fun getDashboardData(isInitial: Boolean = true) {
        logger.d(TAG, "getData() isInitial=$isInitial")
        // Cancels the previous load and any pending account refresh or session-expiry clearing
        // before a new subscription is added.
        compositeDisposable.clear()
        refreshingAccount = false

        // Changes the current object in place; observers only see the change once
        // notifyViewLiveDataObservers re-posts it.
        viewLiveData.value?.let {
            it.showSkeleton = isInitial
            it.showRefreshing = !isInitial
        }
        if (isInitial) initialDataLoaded = false

        notifyViewLiveDataObservers()

        compositeDisposable.add(getDashboardDataUseCase.getSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ dashboardData ->
                    logger.d(TAG, "getData() onSuccess() dashboardData=$dashboardData")
                    viewLiveData.value?.let {
                        it.showSkeleton = false
                        it.showRefreshing = false
                        it.items = dashboardData
                    }
                    notifyViewLiveDataObservers()
                    if (isInitial) initialDataLoaded = true
                }, { e ->
                    logger.d(TAG, "getData() onError()")
                    exceptionsPrinter.print(e)
                    viewLiveData.value?.let {
                        it.showSkeleton = false
                        it.showRefreshing = false
                        // A null list tells the view there is nothing to show; the error handling
                        // below may add a message or end the session.
                        it.items = null
                    }
                    // Any other exception type only empties the list and shows no message.
                    when (e) {
                        is AccessDeniedException -> onSessionExpired()
                        is CanNotConnectToServerException -> {
                            _error.value = Event(InfoMessageData(stringsProvider.getString(e.messageId), InformationType.WARNING))
                        }
                    }
                    notifyViewLiveDataObservers()
                    // Set on error too, so a later refreshIfNeeded can retry after a failed first
                    // load.
                    if (isInitial) initialDataLoaded = true
                }))
    }

    private fun refreshAccount() {
        logger.d(TAG, "refreshAccount()")
        refreshingAccount = true
        compositeDisposable.add(refreshAccountUseCase.getSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    refreshingAccount = false
                    logger.d(TAG, "onSuccess refreshAccount()")
                }, {
                    refreshingAccount = false
                    logger.d(TAG, "failure refreshAccount()")
                }))
    }

    fun getData() {
        currentUserDisposables.add(executeTaskByRole(
                task = {
                    getDashboardData()
                },
        ))
    }

    /**
     * The returned Disposable must be kept by the caller; getData stores it in
     * currentUserDisposables. A failed user lookup runs onError before the exception is printed,
     * and the task never runs.
     */
    fun executeTaskByRole(
            task: () -> Unit,
            onError: (() -> Unit)? = null): Disposable {
        return getCurrentUserUseCase.getSingle()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            val role = AccountRole.getRole(it.role)
                            logger.d(TAG, "executeTaskByRole()! role=$role")
                            // Accounts that need an upgrade don't run the task
                            if (role != AccountRole.NEED_UPGRADE) {
                                task()
                            }
                        },
                        {
                            onError?.invoke()
                            exceptionsPrinter.print(it)
                        })
    }

    fun refresh() {
        logger.d(TAG, "refresh()")
        // Runs first because its clear() would otherwise cancel the account refresh that is added
        // to the same composite on the next line.
        getDashboardData(isInitial = false)
        if (!refreshingAccount) refreshAccount()
    }

    fun refreshIfNeeded() {
        logger.d(TAG, "refreshIfNeeded()")
        // Does nothing until the first initial load has finished, so refreshing the screen cannot
        // overlap a skeleton load.
        if (initialDataLoaded) refresh()
    }

    fun onSessionExpired() {
        // Fires the session-expired event whether or not clearing the database succeeds, so the
        // view always gets notified.
        compositeDisposable.add(clearDatabaseUseCase.request()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { _sessionExpiredEvent.call() },
                        { e ->
                            exceptionsPrinter.print(e)
                            _sessionExpiredEvent.call()
                        }
                ))
    }

    fun notifyViewLiveDataObservers() {
        logger.d(TAG, "notifyViewLiveDataObservers()")
        // Re-posts the same instance to trigger observers; postValue delivers on the main thread
        // later, so several quick calls can merge into one delivery.
        _viewLiveData.postValue(_viewLiveData.value)
    }

    override fun onCleared() {
        // Cancels any requests still in flight so their callbacks do not update LiveData after the
        // ViewModel is gone.
        compositeDisposable.clear()
        currentUserDisposables.clear()
        super.onCleared()
    }

    companion object {
        private const val TAG = "DashboardViewModel"
    }
}
