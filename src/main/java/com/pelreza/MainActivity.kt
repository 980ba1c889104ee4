package com.pelreza

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.SearchView
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.install.model.AppUpdateType
import com.melvinia.beacon.Beacon
import com.melvinia.beacon.ui.BeaconActivity
import com.pelreza.app.navigation.AppNavigator
import com.pelreza.app.navigation.NavigationRoute
import com.pelreza.app.navigation.RouteDocumentView
import com.pelreza.app.navigation.TargetRouteHandler
import com.pelreza.menu.DrawerEvent
import com.pelreza.menu.DrawerMainContent
import com.pelreza.presentation.features.AppTheme
import com.pelreza.presentation.features.BaseActivity
import com.pelreza.presentation.features.MainResultData
import com.pelreza.presentation.features.MainViewModel
import com.pelreza.presentation.features.NewMainViewModel
import com.pelreza.presentation.features.PermissionRationaleFragment
import com.pelreza.presentation.features.Transitions
import com.pelreza.presentation.features.app_update.AppUpdater
import com.pelreza.presentation.features.authentication.AuthActivity
import com.pelreza.presentation.features.authentication.encap.AuthenticatorActivity
import com.pelreza.presentation.features.base.SystemBarColorState
import com.pelreza.presentation.features.commonviews.Tab
import com.pelreza.presentation.features.commonviews.error_view.ErrorListener
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.presentation.features.commonviews.error_view.InformationView
import com.pelreza.presentation.features.dashboard.DashboardFragment
import com.pelreza.presentation.features.documentview.CategoryTreeFragment
import com.pelreza.presentation.features.documentview.DocumentViewFragment
import com.pelreza.presentation.features.imports.ImportIntroFragment
import com.pelreza.presentation.features.invites.CompanyInviteFragment
import com.pelreza.presentation.features.listing.DocumentStatus
import com.pelreza.presentation.features.listing.ListingFragment
import com.pelreza.presentation.features.locked_features.ModalBottomSheet
import com.pelreza.presentation.features.locked_features.ModalType
import com.pelreza.presentation.features.previewdocuments.SelectCategoryClickListener
import com.pelreza.presentation.features.upload.UploadFragment
import com.pelreza.presentation.features.validation.ValidationFragment
import com.pelreza.presentation.features.web.WebInformationFragment
import com.pelreza.utils.BeaconId
import com.pelreza.utils.logger.Logger
import javax.inject.Inject

/**
 * The main screen after sign-in: the dashboard and document tabs in the child holder, the side menu,
 * the upload button and the error banner. Other screens are laid over the tabs on the back stack of
 * the child holder.
 */
class MainActivity : BaseActivity(), DrawerLocker, ErrorListener, TargetRouteHandler, SelectCategoryClickListener,
    CategoryTreeFragment.CategorySelectionListener {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var savedStateViewModelFactory: AbstractSavedStateViewModelFactory

    lateinit var viewModel: MainViewModel
    lateinit var errorViewModel: ErrorViewModel
    private lateinit var newMainViewModel: NewMainViewModel

    private lateinit var drawerLayout: DrawerLayout
    private lateinit var tabLayout: TabLayout
    private lateinit var uploadButton: FloatingActionButton
    private lateinit var informationView: InformationView

    /**
     * Opens the routes this activity can handle; any other route is ignored.
     */
    val appNavigator: AppNavigator = object : AppNavigator {
        override fun navigateTo(route: NavigationRoute): AppNavigator {
            if (canHandle(route)) route(route)
            return this
        }
    }

    /**
     * A status for the documents tab to apply once it shows; the listing clears it when read.
     */
    var pendingDocumentsTabStatus: DocumentStatus? = null

    /**
     * With a real back stack, back pops the screen on top; otherwise it goes through the view
     * model's role check.
     */
    private var useRealBackStack = false
    /**
     * Set while an account chosen in the side menu is being switched to.
     */
    private var switchingAccount = false
    private var screenClickListener: (() -> Unit)? = null

    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            viewModel.selectTab(tab.position)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        override fun onTabReselected(tab: TabLayout.Tab) {
            goBackToMainTab()
        }
    }

    private val updateLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        viewModel = ViewModelProvider(this, savedStateViewModelFactory).get(MainViewModel::class.java)
        val provider = ViewModelProvider(this, viewModelFactory)
        errorViewModel = provider.get(ErrorViewModel::class.java)
        newMainViewModel = provider.get(NewMainViewModel::class.java)

        drawerLayout = findViewById(R.id.activity_main_drawer_layout)
        tabLayout = findViewById(R.id.activity_main_bottom_tab_layout)
        uploadButton = findViewById(R.id.activity_main_bottom_tab_fab_upload_new)
        informationView = findViewById(R.id.errorView)

        setupTabs()
        setupDrawer()
        uploadButton.setOnClickListener { openUploadNewFragment() }
        observeViewModel()

        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A screen's own inner screens (the document view's editors, pickers, previews) close first.
                val inner = supportFragmentManager.findFragmentById(R.id.activity_main_child_holder)?.childFragmentManager
                when {
                    drawerLayout.isDrawerOpen(GravityCompat.START) -> drawerLayout.closeDrawer(GravityCompat.START)
                    inner != null && inner.backStackEntryCount > 0 -> inner.popBackStack()
                    supportFragmentManager.backStackEntryCount > 0 -> supportFragmentManager.popBackStack()
                    useRealBackStack -> finish()
                    else -> viewModel.onClickBack()
                }
            }
        })

        // Back at the tabs, whichever way the screens above them were closed.
        supportFragmentManager.addOnBackStackChangedListener {
            if (supportFragmentManager.backStackEntryCount == 0) {
                useRealBackStack = false
                showTabs(true)
            }
        }

        if (savedInstanceState == null) {
            viewModel.setupDrawerData()
            viewModel.registerDevice()
            viewModel.handleTaskByUserRole()
            handleIntent(intent)
            // Posted, so that the screen comes over the first tab rather than under it.
            drawerLayout.post { askForNotifications() }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    private fun handleIntent(intent: Intent) {
        // A result from a signing screen of another activity opens its document; otherwise the
        // extras are routed by the view model.
        if (newMainViewModel.handleResult(MainResultData.getFromIntent(intent))) {
            viewModel.handleExtras(
                intent.getStringExtra(EXTRA_ACTION),
                intent.getStringExtra(EXTRA_SIGNING_TOKEN),
                intent.getStringExtra(EXTRA_USER),
                intent.getStringExtra(EXTRA_DEEPLINK_URL),
                intent.data,
                intent.getBooleanExtra(EXTRA_APP_OPTIONAL_UPDATE, false)
            )
        }
    }

    /**
     * Asks once for the notification permission where the system requires it; the screen goes on
     * whatever the answer.
     */
    private fun askForNotifications() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !viewModel.hasMadeNotificationChoice() &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            showScreen(PermissionRationaleFragment.newInstance())
        }
    }

    private fun setupTabs() {
        Tab.values().forEach { tab ->
            tabLayout.addTab(tabLayout.newTab().setText(tab.nameId).setIcon(tab.iconId), false)
        }
        resetTabLayoutClickListener()
    }

    private fun setupDrawer() {
        findViewById<ComposeView>(R.id.drawer_content).setContent {
            AppTheme {
                DrawerMainContent(viewModel) { onDrawerEvent(it) }
            }
        }
    }

    private fun onDrawerEvent(event: DrawerEvent) {
        logger.d(TAG, "onDrawerEvent() $event")
        if (event != DrawerEvent.MenuState) closeDrawer()
        when (event) {
            DrawerEvent.MenuState -> viewModel.switchMenuState()
            DrawerEvent.NavDashboard -> openTab(Tab.DASHBOARD)
            DrawerEvent.NavDocuments -> openTab(Tab.DOCUMENTS)
            DrawerEvent.NavUploadNew -> openUploadNewFragment()
            DrawerEvent.NavValidate -> openValidateNewFragment()
            DrawerEvent.Settings -> viewModel.openSettings()
            DrawerEvent.News -> viewModel.openWebView.value =
                com.pelreza.utils.Event(getString(R.string.news_url))
            DrawerEvent.Help -> viewModel.onClickHelp()
            DrawerEvent.Logout -> logout("")
            is DrawerEvent.OnAccountChange -> {
                switchingAccount = true
                viewModel.changeAccount(event.token)
            }
        }
    }

    private fun observeViewModel() {
        viewModel.selectedTab.observe(this) { event ->
            val position = event.peekContent()
            tabLayout.getTabAt(position)?.let { if (!it.isSelected) it.select() }
            viewModel.updateSelectedMenuItem(position)
            event.eventNotHandled?.let { showTab(Tab.values()[it]) }
        }
        viewModel.setupToolbarEvent.observe(this) { showTabs(supportFragmentManager.backStackEntryCount == 0) }
        viewModel.openUploadNewEvent.observe(this) { importUri ->
            viewModel.exactFileToUpload = viewModel.fileToUpload?.eventNotHandled
            showScreen(
                // An imported file is uploaded by the intro from its Uri, so it is not handed on a second time.
                UploadFragment.newInstance(importUri == null && viewModel.exactFileToUpload != null, null, importUri as? Uri)
            )
        }
        viewModel.openValidateNewEvent.observe(this) {
            val file = viewModel.validateUri?.eventNotHandled
            viewModel.exactFileToValidate = file
            file?.second?.let { viewModel.exactFileToValidateUri = it }
            showScreen(ValidationFragment.newInstance(file != null))
        }
        viewModel.openEmailVerification.observe(this) {
            startActivity(AuthActivity.newInstance(this, com.pelreza.utils.AccountRole.EMAIL))
            finish()
        }
        viewModel.showAppOptionalUpdateDialog.observe(this) {
            AppUpdater(this).checkUpdateWithType(AppUpdateType.FLEXIBLE, updateLauncher)
        }
        viewModel.biometricsPending.observe(this) { openAuthenticator(2) }
        viewModel.openAccountInfoSheet.observe(this) { event ->
            event.eventNotHandled?.let { ModalBottomSheet().start(supportFragmentManager, ModalType.ACCOUNT_INFO, it) }
        }
        viewModel.popOrShutdown.observe(this) {
            if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
            else finish()
        }
        viewModel.resetTabs.observe(this) { goBackToMainTab() }
        viewModel.openBeaconEvent.observe(this) { user ->
            // Help opens the help desk for the user's language, signed in as the current user.
            Beacon.Builder().withBeaconId(BeaconId.INSTANCE.supportId).build()
            user?.let { Beacon.identify(it.email, "${it.name} ${it.surname}") }
            BeaconActivity.open(this)
        }
        viewModel.showInvite.observe(this) { event ->
            event.eventNotHandled?.let {
                viewModel.blockSideMenu()
                showScreen(CompanyInviteFragment.newInstance(it))
            }
        }
        viewModel.logoutEvent.observe(this) { event ->
            event.eventNotHandled?.let { message ->
                val intent = if (message == SESSION_EXPIRED) AuthActivity.newSessionExpiredInstance(this)
                else AuthActivity.newInstance(this)
                startActivity(intent)
                finishAffinity()
            }
        }
        viewModel.accountSwitched.observe(this) { event ->
            event.eventNotHandled?.let {
                viewModel.setupDrawerData()
                // After a switch in the side menu, the tab shows the new account's data; a screen
                // that the start opened (a linked document) stays.
                if (switchingAccount) {
                    switchingAccount = false
                    showTab(Tab.values()[viewModel.selectedTab.value!!.peekContent()])
                }
            }
        }
        viewModel.openWebView.observe(this) { event ->
            event.eventNotHandled?.let { showScreen(WebInformationFragment.newInstance(it)) }
        }
        viewModel.openSettings.observe(this) { event ->
            event.eventNotHandled?.let { showScreen(WebInformationFragment.newInstance(it, isOpenSettings = true)) }
        }
        viewModel.showError.observe(this) { event ->
            event.eventNotHandled?.let { showError(it) }
        }
        viewModel.openSigning.observe(this) { event ->
            event.eventNotHandled?.let { (token, accountSwitched, failureInfo) ->
                openDocument(token.orEmpty(), null, false, accountSwitched, null, failureInfo)
            }
        }
        viewModel.openComment.observe(this) { event ->
            event.eventNotHandled?.let {
                openDocument(it, DocumentViewFragment.LayoutTab.COMMENTS, false, false, null, false)
            }
        }
        viewModel.showImportFile.observe(this) { event ->
            event.eventNotHandled?.let { showScreen(ImportIntroFragment.newInstance(it)) }
        }
        viewModel.showLoading.observe(this) { event ->
            event.eventNotHandled?.let { if (it) showSpinner() else hideSpinner() }
        }
        viewModel.enableDrawer.observe(this) { event ->
            event.eventNotHandled?.let { setDrawerEnabled(it) }
        }
        newMainViewModel.error.observe(this) { event ->
            event.eventNotHandled?.let { showError(InfoMessageData(it, InformationType.ERROR)) }
        }
        newMainViewModel.openSignedDoc.observe(this) { event ->
            event.eventNotHandled?.let { (token, openSigned) ->
                openDocument(token, null, false, false, openSigned, false)
            }
        }
        errorViewModel.error.observe(this) { data ->
            if (data == null) {
                informationView.visibility = View.GONE
            } else {
                informationView.setError(data)
                informationView.visibility = View.VISIBLE
            }
        }
    }

    /** The categories picked for an open document in its category tree: the document view saves them. */
    override fun onCategoriesSelected(tokens: ArrayList<String>) = viewModel.selectCategories(tokens)

    /**
     * The category picked in the documents tab's category dialog (by [name], its token; null with
     * all categories): the tab shows it and lists its documents.
     */
    override fun onCategorySelected(value: String, name: String?, permissions: Boolean) {
        viewModel.selectedCategory.value = name
        viewModel.selectedCategoryName.value = value
        (supportFragmentManager.findFragmentById(R.id.activity_main_child_holder) as? SelectCategoryClickListener)
            ?.onCategorySelected(value, name, permissions)
    }

    /**
     * The documents tab's search: each change of the query searches the list again.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val listing = supportFragmentManager.findFragmentById(R.id.activity_main_child_holder) as? ListingFragment
            ?: return super.onCreateOptionsMenu(menu)
        menuInflater.inflate(R.menu.menu_listing, menu)
        val item = menu.findItem(R.id.search)
        val searchView = item.actionView as SearchView
        listing.searchViewItem = item
        listing.searchView = searchView
        item.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                viewModel.onSearchOpened()
                return true
            }

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                viewModel.onSearchClosed()
                return true
            }
        })
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                viewModel.search(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                viewModel.search(newText)
                return true
            }
        })
        return true
    }

    override fun canHandle(route: NavigationRoute) = route is RouteDocumentView

    override fun route(route: NavigationRoute) {
        if (route is RouteDocumentView) {
            openDocument(route.token, route.tab, route.sharedByExpanded, false, null, false)
        }
    }

    private fun openDocument(
        token: String,
        tab: DocumentViewFragment.LayoutTab?,
        sharedByExpanded: Boolean,
        accountSwitched: Boolean,
        openSigned: Boolean?,
        failureInfo: Boolean
    ) {
        if (token.isBlank()) return
        showScreen(
            DocumentViewFragment.newInstance(token, tab, sharedByExpanded, accountSwitched, openSigned, failureInfo)
        )
    }

    /**
     * Lays [fragment] over the tabs, on the back stack of the child holder.
     */
    private fun showScreen(fragment: Fragment) {
        closeDrawer()
        hideSpinner()
        showTabs(false)
        supportFragmentManager.beginTransaction()
            .replace(R.id.activity_main_child_holder, fragment)
            .addToBackStack(fragment.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    private fun showTab(tab: Tab) {
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val fragment = when (tab) {
            Tab.DASHBOARD -> DashboardFragment.newInstance()
            Tab.DOCUMENTS -> ListingFragment.newInstance()
        }
        supportFragmentManager.beginTransaction()
            .replace(R.id.activity_main_child_holder, fragment)
            .commitAllowingStateLoss()
        showTabs(true)
    }

    private fun showTabs(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        tabLayout.visibility = visibility
        uploadButton.visibility = visibility
    }

    private fun openTab(tab: Tab) {
        goBackToMainTab()
        viewModel.selectTab(tab.ordinal)
    }

    fun openTabDocuments(status: DocumentStatus) {
        pendingDocumentsTabStatus = status
        openTab(Tab.DOCUMENTS)
    }

    fun openUploadNewFragment(exactFileToUpload: Uri? = null) {
        viewModel.exactFileToUpload = exactFileToUpload?.let { Pair(contentResolver.getType(it), it) }
        showScreen(UploadFragment.newInstance(exactFileToUpload != null, exactFileToUpload, null))
    }

    fun openValidateNewFragment(validateUri: Boolean = false) {
        showScreen(ValidationFragment.newInstance(validateUri))
    }

    /**
     * Opens the document of a signing just created, in place of the screens that created it.
     */
    fun openNewSigning(documentId: String) {
        goBackToMainTab()
        appNavigator.navigateTo(RouteDocumentView(documentId, false))
    }

    fun welcomeClicked() {
        openUploadNewFragment()
    }

    fun showInfoModal() {
        viewModel.displayAccountInfoSheet()
    }

    fun goBackToMainTab() {
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun reselectCurrentTab() {
        tabLayout.getTabAt(tabLayout.selectedTabPosition)?.select()
    }

    fun resetTabLayoutClickListener() {
        tabLayout.removeOnTabSelectedListener(tabSelectedListener)
        tabLayout.addOnTabSelectedListener(tabSelectedListener)
    }

    fun clearToolbarView(hideTabs: Boolean = false) {
        setSupportActionBar(null)
        if (hideTabs) showTabs(false)
    }

    fun setSystemColorState(state: SystemBarColorState) {
        @Suppress("DEPRECATION")
        window.statusBarColor = ContextCompat.getColor(this, state.color)
    }

    fun setUseRealBackStack(useRealBackStack: Boolean) {
        this.useRealBackStack = useRealBackStack
    }

    fun setScreenClickListener(listener: () -> Unit) {
        screenClickListener = listener
    }

    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) screenClickListener?.invoke()
        return super.dispatchTouchEvent(event)
    }

    fun onSettingsClosed() {
        viewModel.needToUpgrade = com.pelreza.utils.Event(false)
        goBackToMainTab()
    }

    fun openDrawer() {
        if (!viewModel.sideMenuBlocked) {
            viewModel.resetMenuState()
            drawerLayout.openDrawer(GravityCompat.START)
        }
    }

    private fun closeDrawer() {
        drawerLayout.closeDrawer(GravityCompat.START)
    }

    override fun setDrawerEnabled(enabled: Boolean) {
        drawerLayout.setDrawerLockMode(
            if (enabled) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
    }

    fun showSpinner() {
        findViewById<View>(R.id.activity_main_progress_bar).visibility = View.VISIBLE
    }

    fun hideSpinner() {
        findViewById<View>(R.id.activity_main_progress_bar).visibility = View.GONE
    }

    fun logout(message: String) {
        logger.d(TAG, "logout()")
        viewModel.logout(message)
    }

    fun openAuthenticator(entryType: Int) {
        val intent = Intent(this, AuthenticatorActivity::class.java)
        intent.putExtra("entry_type", entryType)
        startActivity(intent)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            @Suppress("DEPRECATION")
            overridePendingTransition(Transitions.slideUp(), Transitions.fadeOut())
        }
    }

    fun showError(data: InfoMessageData, delay: Int) {
        showError(data, delay.toLong())
    }

    override fun showError(data: InfoMessageData, delay: Long?, onAction: (() -> Unit)?) {
        errorViewModel.showError(data, delay)
    }

    override fun onDestroy() {
        if (isFinishing) viewModel.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val TAG = "MainActivity"

        private const val EXTRA_ACTION = "action"
        private const val EXTRA_SIGNING_TOKEN = "signing_token"
        private const val EXTRA_USER = "user"
        private const val EXTRA_DEEPLINK_URL = "extra_deeplink_url"
        private const val EXTRA_APP_OPTIONAL_UPDATE = "APP_OPTIONAL_UPDATE"

        /**
         * The message that pages and the view model log out with when the session is over.
         */
        private const val SESSION_EXPIRED = "598_ashd3265+-uhd!IJDMK"

        /**
         * [uri] is a shared or opened file, or a link into the app.
         */
        fun getIntent(context: Context, uri: Uri?) = Intent(context, MainActivity::class.java).apply {
            data = uri
        }
    }
}
