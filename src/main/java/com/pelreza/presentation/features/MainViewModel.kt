/*
 * Drives the app's main screen by turning launch extras, drawer actions and account changes into
 * one-shot UI events and drawer state. Launch extras such as file URIs, alias-verification links,
 * signing deep links and notification actions are matched in handleExtras, which picks one path.
 * Most work subscribes to an Rx Single on a background scheduler, observes on the main thread and
 * posts to LiveData. Those subscriptions live in compositeDisposable or in three per-action
 * disposables that onCleared releases. Actions that depend on the account go through
 * executeTaskByUserRole, which reads the current user's role and then runs the caller's task,
 * opens email verification, or checks for an invite or upgrade. Drawer content flows from
 * setupDrawerData into _currentUserWithAccounts, and the init collector maps it into the
 * currentItem and accounts StateFlows.
 */
package com.pelreza.presentation.features

import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.pelreza.R
import com.pelreza.archextensions.SingleLiveEvent
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.database.entities.AuthEntity
import com.pelreza.data.database.entities.UserEntity
import com.pelreza.data.network.NetworkModule
import com.pelreza.data.network.invites.InviteModel
import com.pelreza.data.repository.DeviceInfoRepository
import com.pelreza.data.repository.Plan
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.domain.CheckUserTokenUseCase
import com.pelreza.domain.ReactiveUseCase
import com.pelreza.domain.login.LogoutUseCase
import com.pelreza.domain.login.RefreshAccountUseCase
import com.pelreza.domain.login.SwitchAccountUseCase
import com.pelreza.domain.objects.CurrentUserWithAccounts
import com.pelreza.domain.registration.DeviceRegistrationUseCase
import com.pelreza.menu.DrawerItemAccountData
import com.pelreza.menu.MenuItem
import com.pelreza.menu.MenuState
import com.pelreza.notifications.NotificationAction
import com.pelreza.presentation.features.commonviews.Tab
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.utils.AccountRole
import com.pelreza.utils.Event
import com.pelreza.utils.getCurrentLocale
import com.pelreza.utils.exceptions.AccessDeniedException
import com.pelreza.utils.exceptions.WrongUserException
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.stringsprovider.StringsProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Optional
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import app.strings.j_2

/**
 * Every Rx use case is subscribed anew on each call, so the same use case can have several
 * subscriptions in flight; savedStateHandle keeps the selected tab across process recreation.
 */
class MainViewModel(
    private val logger: Logger,
    private val switchAccountUseCase: SwitchAccountUseCase,
    private val deviceRegistrationUseCase: DeviceRegistrationUseCase,
    private val refreshAccountUseCase: RefreshAccountUseCase,
    private val preferenceStore: PreferenceStore,
    private val loginDatabase: LoginDatabase,
    private val logoutUseCase: LogoutUseCase,
    private val getCurrentUserWithAccountsUseCase: ReactiveUseCase.RetrieveSingle<CurrentUserWithAccounts>,
    private val getAuthUseCase: ReactiveUseCase.RetrieveSingle<Optional<AuthEntity>>,
    private val getCurrentUserUseCase: ReactiveUseCase.RetrieveSingle<UserEntity>,
    private val getInviteUseCase: ReactiveUseCase.RetrieveSingle<Optional<InviteModel>>,
    private val checkUserTokenUseCase: CheckUserTokenUseCase,
    private val exceptionsPrinter: ExceptionsPrinter,
    private val stringsProvider: StringsProvider,
    private val savedStateHandle: SavedStateHandle,
    private val deviceInfoRepository: DeviceInfoRepository
) : ViewModel() {

    /**
     * These three are kept apart from compositeDisposable so that a new selectTab, onClickBack or
     * checkInvite call can dispose the previous subscription of that action before starting
     * another one.
     */
    private var backDisposable: Disposable? = null
    private var checkInviteDisposable: Disposable? = null
    private var selectTabDisposable: Disposable? = null

    private val _openBeaconEvent = SingleLiveEvent<UserEntity>()
    val openBeaconEvent: LiveData<UserEntity> = _openBeaconEvent

    /**
     * The value is backed by savedStateHandle under KEY_SELECTED_TAB and defaults to the Dashboard
     * ordinal, so onSelectedTabChanged can read it with !! unless something stores null under that
     * key.
     */
    val selectedTab: MutableLiveData<Event<Int>> =
        savedStateHandle.getLiveData(KEY_SELECTED_TAB, Event(Tab.DASHBOARD.ordinal))

    fun onSelectedTabChanged(tab: Int) {
        // A new Event is written only when the tab differs from the one already wrapped, so
        // reselecting the current tab emits nothing.
        if (selectedTab.value!!.peekContent() != tab)
            // Writing through savedStateHandle updates the same LiveData that getLiveData
            // returned, which is how selectedTab observers see the change.
            savedStateHandle[KEY_SELECTED_TAB] = Event(tab)
    }

    private val _openUploadNewEvent = SingleLiveEvent<Any?>()
    val openUploadNewEvent: LiveData<Any?> = _openUploadNewEvent

    private val _openValidateNewEvent = SingleLiveEvent<Any?>()
    val openValidateNewEvent: LiveData<Any?> = _openValidateNewEvent

    private val _openEmailVerification = SingleLiveEvent<Any?>()
    val openEmailVerification: SingleLiveEvent<Any?> = _openEmailVerification

    private val _showAppOptionalUpdateDialog = SingleLiveEvent<Any?>()
    val showAppOptionalUpdateDialog: LiveData<Any?> = _showAppOptionalUpdateDialog

    private val _setupToolbarEvent = SingleLiveEvent<Any?>()
    val setupToolbarEvent: SingleLiveEvent<Any?> = _setupToolbarEvent

    private val _biometricsPending = SingleLiveEvent<Any?>()
    val biometricsPending: LiveData<Any?> = _biometricsPending

    private val _openAccountInfoSheet = MutableLiveData<Event<String>>()
    val openAccountInfoSheet: MutableLiveData<Event<String>> = _openAccountInfoSheet

    private val _popOrShutdown = SingleLiveEvent<Any?>()
    val popOrShutdown: LiveData<Any?> = _popOrShutdown

    private val _resetTabs = SingleLiveEvent<Any?>()
    val resetTabs: LiveData<Any?> = _resetTabs

    var searchRestored = false

    private val _mixpanelMap = MutableLiveData<Map<String, String>>()
    val mixpanelMap: LiveData<Map<String, String>> = _mixpanelMap

    private val _searching = MutableLiveData<Event<Boolean>>()
    val searching: LiveData<Event<Boolean>> = _searching

    val showInvite = MutableLiveData<Event<InviteModel?>>()

    val logoutEvent = MutableLiveData<Event<String>>()

    val accountSwitched = MutableLiveData<Event<Boolean>>()

    val logoutWithNotifications = MutableLiveData<Event<Any>>()

    val openWebView = MutableLiveData<Event<String>>()

    val openSettings = MutableLiveData<Event<String>>()

    val showError = MutableLiveData<Event<InfoMessageData>>()

    val categories = MutableLiveData<Event<Any>>()

    val changeTab = MutableLiveData<Event<Any>>()

    val openSigning = MutableLiveData<Event<Triple<String?, Boolean, Boolean>>>()
    val openComment = MutableLiveData<Event<String>>()
    val showImportFile = MutableLiveData<Event<Uri?>>()

    var selectedCategory = MutableLiveData<String?>()
    val selectedCategoryName = MutableLiveData<String?>()
    var documentsSelectedCategories = MutableLiveData<Event<ArrayList<String>>>()

    val showLoading = MutableLiveData<Event<Boolean>>()

    var handlingInvite = false

    /**
     * Set by uploadFile to the latest name/URI pair wrapped in an Event.
     */
    var fileToUpload: Event<Pair<String?, Uri?>>? = null
    var exactFileToUpload: Pair<String?, Uri?>? = null
    var exactFileToImportUri: Uri? = null

    /**
     * Set by validateFile to the latest name/URI pair wrapped in an Event, before
     * openValidateNewEvent fires.
     */
    var validateUri: Event<Pair<String?, Uri?>>? = null
    var exactFileToValidate: Pair<String?, Uri?>? = null
    var exactFileToValidateUri: Uri? = null

    /**
     * showNeedUpgradePlan sets this to its argument and openSettings resets it to false, each just
     * before posting the URL, so a reader handling that URL event sees the matching flag.
     */
    var needToUpgrade: Event<Boolean> = Event(false)
    val enableDrawer = MutableLiveData<Event<Boolean>>()

    /**
     * Private source for the drawer; only setupDrawerData writes it, and the init collector
     * derives currentItem and accounts from it.
     */
    private val _currentUserWithAccounts = MutableLiveData<CurrentUserWithAccounts>()
    private val _currentItem = MutableStateFlow<DrawerItemAccountData?>(null)
    val currentItem = _currentItem.asStateFlow()
    private val _accounts = MutableStateFlow<List<DrawerItemAccountData>>(emptyList())
    val accounts = _accounts.asStateFlow()

    private val _menuNavItems = MutableStateFlow<List<MenuItem>>(emptyList())
    val menuNavItems = _menuNavItems.asStateFlow()

    private val _menuFooterItems = MutableStateFlow<List<MenuItem>>(emptyList())
    val menuFooterItems = _menuFooterItems.asStateFlow()

    /**
     * Holds both tab positions from selectTab and menu ids from updateSelectedMenuItem, so both
     * kinds of value share this one flow.
     */
    private val _selectedMenuItem = MutableStateFlow(0)
    val selectedMenuItem = _selectedMenuItem.asStateFlow()

    /**
     * True from the start of changeAccount until switchAccount's success or error handler resets
     * it; changeAccount ignores calls while it is set.
     */
    private var switchingAccount = false
    /**
     * Stored by checkInvite when an invite is found; after inviteHandled, retrySwitchingToAccount
     * passes it back to changeAccount.
     */
    private var switchingToAccount: String? = null
    /**
     * Set by blockSideMenu and cleared by inviteHandled; onClickHelp does nothing while it is
     * true.
     */
    var sideMenuBlocked = false

    /**
     * Starts as false and is toggled only by onSearchOpened and onSearchClosed.
     */
    private val searchVisibleLiveData = MutableLiveData<Boolean>().also { it.value = false }

    private val _searchingRefresh = MutableLiveData<Event<Any>>()
    val searchingRefresh: LiveData<Event<Any>> = _searchingRefresh

    /**
     * One-shot flag: the first time checkInvite finds no invite, or fails, it opens the plan page
     * and clears this flag. changeAccount sets it back to true, so each switch can show the page
     * once. A checkInvite failure while it is false logs out instead.
     */
    private var showNeedToUpgradePlan = true

    /**
     * onCleared calls clear rather than dispose; clear disposes the held subscriptions but leaves
     * the container usable.
     */
    private val compositeDisposable = CompositeDisposable()
    private val _menuState = MutableStateFlow(MenuState.NAVIGATION)
    val menuState = _menuState.asStateFlow()

    init {
        // Maps the current user and the other accounts into drawer items
        viewModelScope.launch {
            // asFlow emits only once the LiveData has a value, so nothing reaches the drawer until
            // setupDrawerData succeeds; the collection runs until viewModelScope is cancelled.
            _currentUserWithAccounts.asFlow().collect {
                val currentUser = it?.currentUser
                // The title joins name and surname with the string returned by j_2.a(2219); string
                // templates render a null user or a null part as the text "null".
                val title = "${currentUser?.name}${j_2.a(2219)}${currentUser?.surname}"
                _currentItem.emit(DrawerItemAccountData(title, currentUser?.email, Plan.valueFromString(currentUser?.planName), currentUser?.token))
                // Only accounts whose current is exactly false are kept, so entries with a null
                // current are dropped too; a null list gives an empty drawer list.
                _accounts.value = it?.accounts?.filter { it.current == false }?.map {
                    val title = "${it.name}${j_2.a(2219)}${it.surname}"
                    DrawerItemAccountData(title, it.email, Plan.valueFromString(it.planName), it.token)
                } ?: emptyList()
            }
        }
    }

    /**
     * Trigger the Toolbar setup Activity event.
     */
    fun triggerToolbarEvent() {
        // Also serves as the fallback in handleExtras and checkAndSwitchAccount when there is
        // nothing more specific to open.
        _setupToolbarEvent.call()
    }

    fun onSearchOpened() {
        this.searchVisibleLiveData.setValue(true)
    }

    fun onSearchClosed() {
        this.searchVisibleLiveData.setValue(false)
    }

    fun search(newText: String?) {
        logger.d(TAG, "saving search(\"$newText\")")

        // The query is persisted before the events fire, so observers that react to searching or
        // searchingRefresh can read it back through getSearch.
        this.preferenceStore.setListingSearchQuery(newText)

        _searching.setValue(Event(true))
        _searchingRefresh.setValue(Event(Unit))
    }

    fun continueSearch() {
        // Re-emits both search events using the query already stored, without changing it.
        search(getSearch())
    }

    fun handleExtras(
        action: String?,
        signingToken: String?,
        userToken: String?,
        deeplinkUrl: String?,
        stringUri: Uri?,
        appOptionalUpdate: Boolean
    ) {
        logger.d(
            TAG,
            "checkExtras() action=$action," +
                "\nsigningToken=$signingToken," +
                "\nuserToken=$userToken," +
                "\ndeeplinkUrl=$deeplinkUrl," +
                "\nfileUri=$stringUri"
        )
        // The optional-update dialog and its warning message are emitted independently of which
        // branch handles the rest of the extras.
        if (appOptionalUpdate) {
            _showAppOptionalUpdateDialog.call()
            showError.value = Event(InfoMessageData(stringsProvider.getString(R.string.default_app_optional_update_message), InformationType.WARNING))
        }
        when {
            stringUri?.scheme == ContentResolver.SCHEME_CONTENT || stringUri?.scheme == ContentResolver.SCHEME_FILE -> {
                logger.d(TAG, "handleExtrasIfNeeded() fileUri=$stringUri")
                fileToOpen(stringUri)
            }

            stringUri?.path?.contains("/verify-alias/") == true -> {
                verifyAlias(stringUri)
            }

            // isNullOrBlank lets deeplinkUrl be used as non-null here; the /signing/ match ignores
            // case.
            !deeplinkUrl.isNullOrBlank() && deeplinkUrl.contains("/signing/", true) -> {
                // The token is the text after the last slash, e.g. ".../signing/abc" gives "abc";
                // a trailing slash gives an empty token, and the check below drops it.
                val docToken = deeplinkUrl.substringAfterLast("/")
                if (docToken.isNotBlank()) {
                    // Deep links skip the account check and pass a null userToken, so openSigning
                    // emits true as the Triple's third value.
                    openSigning(docToken, null, checkAndSwitchAccount = false)
                }
            }

            else -> {
                when (NotificationAction.fromString(action)) {
                    // All six signing actions share one path that checks and, if needed, switches
                    // to the account named by userToken before opening the signing.
                    NotificationAction.SIGNING_CREATE,
                    NotificationAction.SIGNING_SHARE,
                    NotificationAction.SIGNING_SIGNED,
                    NotificationAction.SIGNING_APPROVED,
                    NotificationAction.SIGNING_DECLINED,
                    NotificationAction.SIGNING_REMINDED -> {
                        logger.d(TAG, "handleExtrasIfNeeded() signing created")
                        openSigning(signingToken, userToken, checkAndSwitchAccount = true)
                    }

                    NotificationAction.COMMENT_CREATE -> {
                        logger.d(TAG, "handleExtrasIfNeeded() comment created")
                        openComment(signingToken, userToken)
                    }

                    NotificationAction.BIOMETRIC_LOGIN -> {
                        checkPendingBiometrics()
                    }

                    else -> triggerToolbarEvent()
                }
            }
        }
    }

    fun resetTabs() {
        // The value is an Event wrapping Unit, not null, so observers can tell this signal apart
        // from a bare call().
        _resetTabs.setValue(Event(Unit))
    }

    /**
     * Logs the user out and emits [message] through [logoutEvent].
     *
     * @param message The String passed along with the logout event.
     */
    fun logout(message: String) {
        // logoutEvent is set right after request() returns, without waiting on any result from the
        // use case.
        logoutUseCase.request()
        logoutEvent.value = Event(message)
    }

    fun selectTab(tabPosition: Int) {
        logger.d(TAG, "selectTab() tabPosition=$tabPosition")
        // Going to the Dashboard clears the stored search query, so getSearch returns null
        // afterwards.
        if (tabPosition == Tab.DASHBOARD.ordinal) {
            this.preferenceStore.setListingSearchQuery(null)
        }

        // The highlighted menu item changes at once, while the tab itself changes only after the
        // role lookup below.
        _selectedMenuItem.value = tabPosition

        // Disposing the previous lookup means that, after rapid taps, only the last tabPosition is
        // applied.
        selectTabDisposable?.dispose()
        // The tab changes on a normal role and on a lookup error. Instead, an email role opens
        // verification, need-upgrade checks for an invite, and a normal first login jumps to
        // Documents.
        selectTabDisposable = executeTaskByUserRole(taskForNormalRole = {
            onSelectedTabChanged(tabPosition)
        }, errorTask = {
            onSelectedTabChanged(tabPosition)
        })
    }

    fun isBiometricsSupported() =
        preferenceStore.getBiometricsSupported()

    fun checkPendingBiometrics(
        checkIfDeleted: Boolean = false,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // Nothing happens without biometrics support or a stored UUID, and the callback is then
        // never invoked.
        if (!isBiometricsSupported())
            return
        val uuid = preferenceStore.getUUID() ?: return
        compositeDisposable.add(
            deviceInfoRepository.getDeviceInfo(uuid)
                .doOnSubscribe { }
                .doFinally { }
                .subscribe({ response ->
                    if (!response.isBiometricEnabled)
                        // When biometrics are not enabled on the device record, none of the three
                        // outcomes below run, including the callback.
                        return@subscribe
                    // The outcomes are checked in order: a callback wins over checkIfDeleted,
                    // which wins over the pending-login check. For example, a callback with
                    // checkIfDeleted = true only calls the callback.
                    if (callback != null) {
                        callback(response.isDeviceRegistered)
                    } else if (checkIfDeleted) {
                        // If the server no longer has the device registered, the biometric account
                        // on the loaded login data (if any) and the stored encap registration are
                        // both cleared.
                        if (!response.isDeviceRegistered) {
                            val loginData = loginDatabase.loginData.value?.successData
                            loginData?.biometricAccount = null
                            preferenceStore.setEncapRegistration(null)
                        }
                    } else if (response.isBiometricLoginPending) {
                        _biometricsPending.call()
                    }
                }, {
                    logger.d(TAG, it.toString())
                    exceptionsPrinter.print(it)
                })
        )
    }

    /**
     * Releases the shared container and the three per-action subscriptions so no result arrives
     * after the ViewModel is gone.
     */
    override fun onCleared() {
        logger.d(TAG, "onCleared()")
        super.onCleared()
        compositeDisposable.clear()
        backDisposable?.dispose()
        checkInviteDisposable?.dispose()
        selectTabDisposable?.dispose()
    }

    fun changeAccount(accountEntityToken: String?) {
        logger.d(TAG, "changeAccount() accountEntityToken=$accountEntityToken")
        // Re-entry guard; a second call while a switch runs is dropped, not queued.
        if (switchingAccount) return

        enableDrawer.value = Event(false)
        // Re-arms the one-time plan page for the account being switched to.
        showNeedToUpgradePlan = true
        showLoading()

        // The flag is set before switchAccount subscribes, so any call during the switch is
        // ignored. A null token is passed on as an empty string.
        switchingAccount = true
        switchAccount(accountEntityToken.orEmpty())

        // Category selections are cleared immediately, without waiting for the switch to succeed.
        selectedCategory.value = null
        selectedCategoryName.value = null
    }

    /**
     * On success, the task runs only through handleTaskByUserRole, which requires a normal role
     * that is not a first-time login. The flag resets, the device is re-registered and loading
     * hides. On failure, an AccessDeniedException logs out with its message.
     */
    private fun switchAccount(token: String, task: (() -> Unit)? = null) {
        compositeDisposable.add(
            switchAccountUseCase.getSingle(Pair(null, token))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ successMsg ->
                    handleTaskByUserRole(taskForNormalRole = task)
                    switchingAccount = false
                    logger.d(TAG, "onSuccess changeAccount $successMsg")

                    registerDevice()
                    hideLoading()
                }, { error ->
                    if (error is AccessDeniedException) {
                        logout(error.message.orEmpty())
                    }
                    hideLoading()
                    switchingAccount = false
                    logger.d(TAG, "failure changeAccount $error")
                })
        )
    }

    fun showNeedUpgradePlan(needUpgrade: Boolean = true) {
        // An empty Optional and a failed lookup both yield a URL with an empty access_token. For
        // example, token "t1" and locale "en" give
        // ".../api-mobile/plan/?access_token=t1&_locale=en".
        compositeDisposable.add(
            getAuthUseCase.getSingle()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ auth ->
                    val baseUrl =
                        "${NetworkModule.baseUrl}/api-mobile/plan/?access_token=${auth.orElse(null)?.accessToken.orEmpty()}&_locale=${getCurrentLocale()}"
                    this.needToUpgrade = Event(needUpgrade)
                    this.openWebView.setValue(Event(baseUrl))
                }, {
                    exceptionsPrinter.print(it)
                    val url =
                        "${NetworkModule.baseUrl}/api-mobile/plan/?access_token=&_locale=${getCurrentLocale()}"
                    this.needToUpgrade = Event(needUpgrade)
                    this.openWebView.setValue(Event(url))
                })
        )
    }

    /**
     * This lookup goes into compositeDisposable, so concurrent calls do not cancel each other,
     * unlike selectTab and onClickBack. needsUpgrade is true only for a need-upgrade role with
     * closeForRoleNeedUpgrade set.
     */
    fun handleTaskByUserRole(taskForNormalRole: (() -> Unit)? = null, closeForRoleNeedUpgrade: Boolean = false) {
        handlingInvite = false
        compositeDisposable.add(executeTaskByUserRole(
            taskForNormalRole = { needsUpgrade ->
                if (needsUpgrade) {
                    // The need-upgrade path with closeForRoleNeedUpgrade ends here, without the
                    // account-switched event or the caller's task.
                    this._popOrShutdown.setValue(true)
                } else {
                    // For a normal role, the UI is told the switch finished, user properties are
                    // refreshed, and only then does the caller's task run.
                    accountSwitched.value = Event(true)
                    retrieveUserPropertiesForMixpanel()
                    taskForNormalRole?.invoke()
                }
            }, closeForRoleNeedUpgrade = closeForRoleNeedUpgrade)
        )
    }

    /**
     * Runs [taskForNormalRole] depending on the current user's [AccountRole].
     *
     * [AccountRole.NORMAL] passes `false`; [AccountRole.NEED_UPGRADE] passes `true` only when
     * [closeForRoleNeedUpgrade] is set, otherwise it checks for a pending invite.
     */
    private fun executeTaskByUserRole(
        taskForNormalRole: (Boolean) -> Unit,
        errorTask: (() -> Unit)? = null,
        closeForRoleNeedUpgrade: Boolean = false,
    ): Disposable = getCurrentUserUseCase.getSingle()
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({ userEntity ->
            logger.d(TAG, "executeTaskByUserRole() userEntity=$userEntity")
            // The role is parsed from the stored user, so it reflects whatever account is current
            // when the Single emits.
            val role = AccountRole.getRole(userEntity.role)
            logger.d(TAG, "executeTaskByUserRole() role=$role")

            when (role) {
                // Email verification replaces both taskForNormalRole and errorTask; neither runs
                // for this role.
                AccountRole.EMAIL -> _openEmailVerification.setValue(Event(Unit))
                AccountRole.NEED_UPGRADE -> {
                    if (closeForRoleNeedUpgrade) {
                        taskForNormalRole.invoke(true)
                    } else {
                        // Without the close flag, a need-upgrade role never runs the task;
                        // checkInvite decides between the invite, the plan page or logout.
                        checkInvite(userEntity.token)
                    }
                }
                AccountRole.NORMAL -> {
                    // On the first login, the flag is consumed and the Documents tab is selected
                    // instead of running the task, so the caller's intended action is skipped
                    // once.
                    if (preferenceStore.isFirsTimeLogin()) {
                        preferenceStore.disableFirstTime()
                        this.onSelectedTabChanged(Tab.DOCUMENTS.ordinal)
                    } else taskForNormalRole.invoke(false)
                }
            }

        }, { error ->
            errorTask?.invoke()
            exceptionsPrinter.print(error)
        })

    fun refreshAcc() {
        logger.d(TAG, "refreshAccount()")
        // The result is only logged; refreshed data reaches the UI through other paths, if at all.
        val disposable = refreshAccountUseCase.getSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.d(TAG, "onSuccess onAccountResponse()")
            }, {
                logger.d(TAG, "failure onAccountResponse()")
            })
        compositeDisposable.add(disposable)
    }

    private fun checkInvite(userToken: String?) {
        logger.d(TAG, "checkInvite() userToken=$userToken")
        // Any earlier invite lookup is disposed, so only the newest result is handled.
        checkInviteDisposable?.dispose()
        checkInviteDisposable = getInviteUseCase.getSingle()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ result ->
                result.orElse(null)?.let {
                    // The token is remembered so inviteHandled can retry the switch to this
                    // account.
                    switchingToAccount = userToken
                    showInvite(it)
                } ?: run {
                    logger.d(TAG, "checkInvite() showNeedToUpgradePlan=$showNeedToUpgradePlan")
                    if (showNeedToUpgradePlan) {
                        showNeedUpgradePlan()
                        showNeedToUpgradePlan = false
                    }
                }
            }, {
                exceptionsPrinter.print(it)
                // On error, the first failure after a switch opens the plan page; any later
                // failure logs the user out with a fixed message.
                if (showNeedToUpgradePlan) {
                    showNeedUpgradePlan()
                    showNeedToUpgradePlan = false
                } else {
                    logout("598_ashd3265+-uhd!IJDMK")
                }
            })
    }

    /**
     * A null signingToken emits nothing. The Triple is (token, whether the account was switched,
     * whether userToken was null); the checked path always sends false as the third value.
     */
    private fun openSigning(signingToken: String?, userToken: String?, checkAndSwitchAccount: Boolean = true) {
        signingToken?.let {
            if (checkAndSwitchAccount) {
                checkAndSwitchAccount(userToken) { switchedAccount ->
                    this.openSigning.setValue(Event(Triple(signingToken, switchedAccount, false)))
                }
            } else {
                this.openSigning.setValue(Event(Triple(signingToken, false, userToken == null)))
            }
        }
    }

    private fun openComment(signingToken: String?, userToken: String?) {
        // The account check runs even when signingToken is null; the null check sits inside the
        // task, so a switch can still happen with no comment opened.
        checkAndSwitchAccount(userToken) {
            logger.d(TAG, "openComment execute task")
            signingToken?.let {
                logger.d(TAG, "openComment signingToken != null")
                this@MainViewModel.openComment.setValue(Event(signingToken))
            }
        }
    }

    fun displayAccountInfoSheet() {
        // The sheet opens only when the user has an email; a lookup failure is ignored.
        retrieveCurrentUser({ user ->
            user.email?.let {
                _openAccountInfoSheet.setValue(Event(it))
            }
        }, {})
    }
    /**
     * Register device here.
     */
    fun registerDevice() {
        // The registration result is only logged, and failures are not retried.
        compositeDisposable.add(
            deviceRegistrationUseCase.getSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logger.d(TAG, "onSuccess handleUri $it")
                }, {
                    logger.d(TAG, "failure handleUri $it")
                })
        )
    }

    private fun checkAndSwitchAccount(token: String?, task: (Boolean) -> Unit) {
        logger.d(TAG, "checkAndSwitchAccount()")
        // Without a user token, the task never runs; only the toolbar event fires.
        if (token == null) {
            triggerToolbarEvent()
            return
        }
        compositeDisposable.add(
            checkUserTokenUseCase.getSingle(token)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ sameAccount ->
                    if (sameAccount) task.invoke(false)
                    else switchAccount(
                        token,
                        task = {
                            task.invoke(true)
                        }
                    )
                }, {
                    // A WrongUserException shows its own message; every error still fires the
                    // toolbar event.
                    if (it is WrongUserException) {
                        showError.value = Event(InfoMessageData(stringsProvider.getString(it.messageId), InformationType.ERROR))
                    }
                    triggerToolbarEvent()
                    exceptionsPrinter.print(it)
                })
        )
    }

    private fun fileToOpen(uri: Uri?) {
        logger.d(TAG, "fileToOpen() uri=$uri")
        // The URI is forwarded as-is inside an Event; no scheme or permission check happens here.
        showImportFile.setValue(Event(uri))
    }

    private fun verifyAlias(uri: Uri) {
        logger.d(TAG, "verifyAlias() uri=$uri")
        openAliasVerification(uri)
    }

    private fun openAliasVerification(uri: Uri) {
        // A URI with no last path segment opens nothing. ".../verify-alias/abc" gives the segment
        // "abc", which becomes ".../api-mobile/verify-alias/abc?access_token=...".
        val lastSegment = uri.lastPathSegment ?: return
        compositeDisposable.add(
            getAuthUseCase.getSingle()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    val baseUrl =
                        "${NetworkModule.baseUrl}/api-mobile/verify-alias/$lastSegment?access_token=${it.orElse(null)?.accessToken.orEmpty()}&_locale=${getCurrentLocale()}"
                    this@MainViewModel.openWebView.setValue(Event(baseUrl))
                }, {
                    exceptionsPrinter.print(it)
                    val url =
                        "${NetworkModule.baseUrl}/api-mobile/verify-alias/$lastSegment?access_token=&_locale=${getCurrentLocale()}"
                    this@MainViewModel.openWebView.setValue(Event(url))
                })
        )
    }

    fun openSettings() {
        logger.d(TAG, "openSettings()")
        compositeDisposable.add(
            getAuthUseCase.getSingle()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ auth ->
                    val baseUrl =
                        "${NetworkModule.baseUrl}/api-mobile/settings/?access_token=${auth.orElse(null)?.accessToken.orEmpty()}&_locale=${getCurrentLocale()}"
                    // The flag is reset before the settings URL is posted, whether or not the auth
                    // lookup succeeded; a failed lookup sends an empty access_token.
                    this@MainViewModel.needToUpgrade = Event(false)
                    this@MainViewModel.openSettings.setValue(Event(baseUrl))
                }, {
                    exceptionsPrinter.print(it)
                    val url =
                        "${NetworkModule.baseUrl}/api-mobile/settings/?access_token=&_locale=${getCurrentLocale()}"
                    this@MainViewModel.needToUpgrade = Event(false)
                    this@MainViewModel.openSettings.setValue(Event(url))
                })
        )
    }

    fun uploadFile(data: Pair<String?, Uri?>) {
        logger.d(TAG, "uploadFile: $data")
        fileToUpload = Event(data)
        // The event carries exactFileToImportUri as it currently stands, possibly null, not the
        // data passed in; the pair is available through fileToUpload.
        _openUploadNewEvent.value = exactFileToImportUri
    }

    fun validateFile(data: Pair<String?, Uri?>) {
        logger.d(TAG, "validateFile($data)")
        validateUri = Event(data)
        // validateUri is set first, so observers of openValidateNewEvent can read the new pair.
        _openValidateNewEvent.call()
    }

    private fun showLoading() {
        this@MainViewModel.showLoading.setValue(Event(true))
    }

    private fun hideLoading() {
        this@MainViewModel.showLoading.setValue(Event(false))
    }

    fun showInvite(invite: InviteModel) {
        showInvite.setValue(Event(invite))
    }

    fun onDestroy() {
        this.preferenceStore.setListingSearchQuery(null)
    }

    /**
     * The order matters: the side menu is unblocked and the invite cleared with Event(null) before
     * the retry. The retry goes through changeAccount, so it is ignored if a switch is still
     * running.
     */
    fun inviteHandled() {
        unblockSideMenu()
        showInvite.value = Event(null)
        handlingInvite = false
        retrySwitchingToAccount()
    }

    private fun retrySwitchingToAccount() {
        logger.d(TAG, "retrySwitching accounts")
        // Does nothing unless checkInvite stored a token earlier.
        switchingToAccount?.let {
            changeAccount(it)
        }
    }

    fun selectCategories(categories: ArrayList<String>) {
        this@MainViewModel.documentsSelectedCategories.value = Event(categories)
    }

    fun blockSideMenu() {
        sideMenuBlocked = true
    }

    private fun unblockSideMenu() {
        sideMenuBlocked = false
    }

    fun onClickHelp() {
        logger.d(TAG, "onClickHelp()")

        // While the side menu is blocked, the click is dropped. Otherwise the user lookup starts
        // after a 320 ms delay.
        if (!sideMenuBlocked) {
            viewModelScope.launch {
                delay(320L)
                retrieveCurrentUser(
                    functionOnSuccess = {
                        _openBeaconEvent.value = it
                    },
                    functionOnFailure = {
                        _openBeaconEvent.value = null
                    }
                )
            }
        }
    }

    fun getSearch(): String? {
        val query = this.preferenceStore.getListingSearchQuery()
        logger.d(TAG, "getSearch: $query")
        return query
    }

    fun showBiometricsPrompt() =
        !preferenceStore.didSeeBiometricSetup() && preferenceStore.isEncapBiometricsEnabled() && preferenceStore.getEncapRegistrationInfo() == null

    fun onClickBack() {
        logger.d(TAG, "onClickBack()")

        // The back action pops on a normal role and on a lookup error. An email role opens
        // verification instead, and a first login switches to Documents instead.
        backDisposable?.dispose()
        backDisposable = executeTaskByUserRole(taskForNormalRole = {
            _popOrShutdown.call()
        }, errorTask = {
            _popOrShutdown.call()
        })
    }

    fun updateSelectedMenuItem(itemId: Int) {
        viewModelScope.launch {
            // Emitting to a MutableStateFlow does not suspend; an id equal to the current value is
            // not re-delivered.
            _selectedMenuItem.emit(itemId)
        }
    }

    fun resetMenuState() {
        _menuState.value = MenuState.NAVIGATION
    }

    fun switchMenuState(state: MenuState? = null) {
        viewModelScope.launch {
            // An explicit state wins; otherwise the state toggles, e.g. null while in ACCOUNTS
            // gives NAVIGATION. The when is an expression, so it covers every MenuState value.
            val newState = state ?: when (menuState.value) {
                MenuState.NAVIGATION -> MenuState.ACCOUNTS
                MenuState.ACCOUNTS -> MenuState.NAVIGATION
            }
            _menuState.emit(newState)
        }
    }

    fun setupDrawerData() {
        logger.d(TAG, "setupDrawerData()")
        viewModelScope.launch {
            // The two menu lists are fixed; only the account part below depends on stored data.
            _menuNavItems.emit(listOf(MenuItem.DASHBOARD, MenuItem.DOCUMENTS, MenuItem.UPLOAD_NEW, MenuItem.VALIDATE))
            _menuFooterItems.emit(listOf(MenuItem.SETTINGS, MenuItem.NEWS, MenuItem.SUPPORT, MenuItem.LOGOUT))
        }
        this.compositeDisposable.add(
            getCurrentUserWithAccountsUseCase.getSingle()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ data ->
                    logger.d(TAG, "setupDrawerData() data=$data")
                    // The init collector picks this up and rebuilds currentItem and accounts; on
                    // failure the previous drawer data stays.
                    _currentUserWithAccounts.value = data
                }, {
                    logger.d(TAG, "setupDrawerData() data = NULL")
                    exceptionsPrinter.print(it)
                })
        )
    }

    private fun retrieveCurrentUser(
        functionOnSuccess: (UserEntity) -> Unit,
        functionOnFailure: (Throwable) -> Unit,
    ) {
        // Shared by several callers; both callbacks run on the main thread, and the subscription
        // is released in onCleared.
        compositeDisposable.add(getCurrentUserUseCase.getSingle()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ currentUser ->
                functionOnSuccess(currentUser)
            }, {
                functionOnFailure(it)
            }))
    }

    fun retrieveUserPropertiesForMixpanel() {
        logger.d(TAG, "retrieveUserPropertiesForMixpanel()")

        // On success the map has a single "token" key, and a null token appears as "null" through
        // toString(); on failure an empty map is emitted.
        retrieveCurrentUser(
            functionOnSuccess = {
                _mixpanelMap.value =
                    mapOf("token" to it.token.toString())
            },
            functionOnFailure = {
                _mixpanelMap.value = emptyMap()
                exceptionsPrinter.print(it)
            }
        )
    }

    /** Push Options region */
    fun hasMadeNotificationChoice() = preferenceStore.getPushDone()
    fun setPushChoice() {
        // Only ever set to true here; this class has no way to reset it.
        preferenceStore.setPushDone(true)
    }

    companion object {
        private const val TAG = "MainViewModel"
        /**
         * This key stores selectedTab in savedStateHandle; changing it drops any tab saved under
         * the old key.
         */
        private const val KEY_SELECTED_TAB = "selected_tab"
    }
}
