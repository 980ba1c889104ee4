/*
 * Backs a screen where a signed-in user changes their email. The current user and accounts are
 * read from the database once, when the view model is built, into a single LiveData. The name,
 * email, premium flag and other-accounts list are all derived from it. updateEmail runs the use
 * case on the io scheduler and handles results on the ui scheduler, publishing either the new
 * email or a warning message as Events. logout signals navigation to the intro screen, and
 * onCleared disposes any pending request.
 */
package com.pelreza.presentation.features.authentication.verify_email.update_email

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.pelreza.R
import com.pelreza.SchedulerProvider
import com.pelreza.data.database.databases.AuthDatabase
import com.pelreza.data.database.entities.AccountEntity
import com.pelreza.data.repository.Plan
import com.pelreza.data.stores.AppSchedulerStorage
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.domain.login.LogoutUseCase
import com.pelreza.domain.objects.CurrentUserWithAccounts
import com.pelreza.domain.registration.UpdateEmailUseCase
import com.pelreza.menu.DrawerItemAccountData
import com.pelreza.nonNull
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.utils.Event
import com.pelreza.utils.exceptions.CanNotConnectToServerException
import com.pelreza.utils.exceptions.UnknownException
import com.pelreza.utils.stringsprovider.StringsProvider
import io.reactivex.disposables.CompositeDisposable

class UpdateEmailViewModel(
    database: AuthDatabase,
    private val logoutUseCase: LogoutUseCase,
    private val updateEmailUseCase: UpdateEmailUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val appSchedulerStorage: AppSchedulerStorage,
    private val stringsProvider: StringsProvider,
    private val preferenceStore: PreferenceStore
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    private val _currentUserWithAccounts: MutableLiveData<CurrentUserWithAccounts> = MutableLiveData()
    /**
     * Picks the first account whose current flag is true. If none is marked, this yields null, and
     * an account with a null flag never counts.
     */
    private val _currentAccount: LiveData<AccountEntity?> = _currentUserWithAccounts.map { accountsWithUser -> accountsWithUser.accounts.find { it.current == true } }

    /**
     * With no current account this renders "null null", because string templates print null as
     * "null".
     */
    val name: LiveData<String> = _currentAccount.map { "${it?.name} ${it?.surname}" }
    val email: LiveData<String> = _currentUserWithAccounts.map { it?.currentUser?.email }.nonNull()
    val isPremium: LiveData<Boolean> = _currentAccount.map { it?.premium }.nonNull()
    /**
     * Only accounts whose flag is exactly false are listed, so an account with a null flag shows
     * up neither here nor as the current account.
     */
    val accounts: LiveData<List<DrawerItemAccountData>> = _currentUserWithAccounts.map { accountsWithUser ->
        accountsWithUser.accounts.filter { it.current == false }.map { DrawerItemAccountData(name = "${it.name} ${it.surname}", email = it.email, plan = Plan.valueFromString(it.planName), token = it.token) }
    }

    private val _emailUpdated: MutableLiveData<Event<String>> = MutableLiveData()
    val emailUpdated: LiveData<Event<String>> = _emailUpdated

    private val _showLoading = MutableLiveData(false)
    val showLoading: LiveData<Boolean> = _showLoading

    private val _error = MutableLiveData<Event<InfoMessageData>>()
    val error: LiveData<Event<InfoMessageData>> = _error

    private val _showIntroFragment = MutableLiveData<Event<Unit>>()
    val showIntroScreen: LiveData<Event<Unit>> = _showIntroFragment

    init {
        // This is read once and never refreshed, so later database changes don't reach these
        // LiveData. setValue must also run on the main thread.
        _currentUserWithAccounts.value = database.getCurrentUserWithAccounts()
    }

    fun logout() {
        logoutUseCase.request()
        // Navigation is signalled as soon as request() returns, without waiting for any logout
        // result.
        _showIntroFragment.value = Event(Unit)
    }


    fun updateEmail(email: String?, isEmailValid: Boolean, isEnabled: Boolean, ) {
        // If any condition fails, the call does nothing: no loading state and no error are
        // emitted.
        if (email != null && isEmailValid && isEnabled) {
            compositeDisposable.add(
                updateEmailUseCase.getSingle(email)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.ui())
                    .doOnSubscribe { _showLoading.value = true }
                    .doFinally { _showLoading.value = false }
                    .subscribe(
                        {
                            // This shadows the parameter with the email the server returned. If it
                            // is null, nothing is published, though loading still ends.
                            val email = it.user.email
                            if (email != null)
                                _emailUpdated.value = Event(email)
                        },
                        {
                            // Both known exceptions supply their own message id. Any other error
                            // falls back to the generic update-email string, always as a warning.
                            when (it) {
                                is CanNotConnectToServerException -> _error.value = Event(InfoMessageData(stringsProvider.getString(it.messageId), InformationType.WARNING))
                                is UnknownException ->  _error.value = Event(InfoMessageData(stringsProvider.getString(it.messageId), InformationType.WARNING))
                                else -> _error.value = Event(InfoMessageData(stringsProvider.getString(R.string.error_update_email), InformationType.WARNING))
                            }
                        }
                    )
            )
        }
    }

    override fun onCleared() {
        super.onCleared()

        // Disposes an in-flight request so its callbacks stop touching this view model's LiveData.
        compositeDisposable.clear()
    }

}
