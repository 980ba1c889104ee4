/*
 * Builds a navigation drawer for a FragmentActivity and keeps it in step with a DrawerViewModel
 * scoped to that activity. Construction builds the drawer with a data-bound header and a sticky
 * footer, then initDrawer wires the animations, LiveData observers and default items before asking
 * the view model to load. Drawer items are handed to the view model, and updateDrawerContent swaps
 * the visible list to the one it returns for the current switcher state. Taps and drawer changes
 * reach the host only through onDrawerEvent and onSimpleItemTapped.
 */
package com.pelreza.presentation.features.commonviews.drawer

import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.graphics.drawable.GradientDrawable
import android.view.animation.OvershootInterpolator
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import co.zsmb.materialdrawerkt.builders.drawer as buildDrawer

import com.pelreza.R
import com.pelreza.data.repository.Plan
import com.pelreza.databinding.NavHeaderMainBinding
import com.pelreza.displayVersionInfo
import com.pelreza.presentation.features.SimpleAccountDrawerItem
import com.pelreza.presentation.features.SimpleDrawerDividerItem
import com.pelreza.presentation.features.SimpleDrawerItem
import com.pelreza.presentation.features.commonviews.CustomNavigationFooterView
import com.pelreza.presentation.features.commonviews.Tab
import com.mikepenz.materialdrawer.model.AbstractDrawerItem

/**
 * showAccountSwitcher is read once to fix the mode. Every footer action, account change, close and
 * slide is reported through onDrawerEvent.
 */
class Drawer(
    private val activity: FragmentActivity,
    factory: ViewModelProvider.Factory,
    showAccountSwitcher: Boolean,
    private val onDrawerEvent: (DrawerEvent) -> Unit,
) {
    /**
     * DEFAULT loads with the switcher on and animates the header on each toggle. NONE hides the
     * settings and help footer entries, ignores toggles and keeps the footer visible.
     */
    enum class SwitcherMode {
        DEFAULT,
        NONE,
    }

    /**
     * Assigned in setupAnimations, which initDrawer runs before observeSwitcher so that
     * animateSwitcherView never reads it unset.
     */
    private lateinit var transitionSet: TransitionSet
    /**
     * Scoped to the activity, so every holder of this activity and factory gets the same view
     * model instance.
     */
    private var viewModel: DrawerViewModel =
        ViewModelProvider(activity, factory).get(DrawerViewModel::class.java)
    /**
     * Inflated with no parent because the drawer builder attaches it as the header view.
     */
    private val drawerHeaderBinding: NavHeaderMainBinding =
        NavHeaderMainBinding.inflate(activity.layoutInflater, null, false)

    private val mode = if (showAccountSwitcher) SwitcherMode.DEFAULT else SwitcherMode.NONE

    /**
     * Defaults to a no-op, so taps on default items do nothing until the host assigns a handler.
     */
    var onSimpleItemTapped: (DrawerItemType) -> Unit = {}
    private val drawer: com.mikepenz.materialdrawer.Drawer

    init {
        drawer = activity.buildDrawer {
            headerView = drawerHeaderBinding.root
            headerDivider = false
            footerDivider = false
            stickyFooterDivider = false
            stickyFooterShadow = false
            sliderBackgroundColorRes = R.color.background_0

            val navView = when (mode) {
                SwitcherMode.NONE -> {
                    CustomNavigationFooterView(activity).apply {
                        settingsView.visibility = View.GONE
                        helpView.visibility = View.GONE
                        onLogOutClickListener = {
                            this@Drawer.close()
                            onDrawerEvent(DrawerEvent.Logout)
                        }
                    }

                }
                SwitcherMode.DEFAULT -> CustomNavigationFooterView(activity)
            }


            stickyFooter = navView

            // Clears the switcher state before notifying the host, so a reopened drawer starts
            // with the switcher collapsed.
            onClosed {
                resetSwitcherView()
                onDrawerEvent(DrawerEvent.Close)
            }
            onSlide { _, _ -> onDrawerEvent(DrawerEvent.Slide) }
        }
        // Runs after the builder returns because initDrawer and its callees use the drawer field.
        initDrawer()
    }

    /**
     * Order matters: observers are registered and default items are added before load, so loaded
     * plan and account data find the drawer ready.
     */
    private fun initDrawer() {
        // Gives the header binding a lifecycle owner so LiveData expressions in its layout
        // refresh.
        drawerHeaderBinding.lifecycleOwner = activity
        drawerHeaderBinding.viewModel = viewModel
        setupAnimations()
        observeSwitcher()
        observeData()
        addDefaultDrawerItems()
        viewModel.load(mode == SwitcherMode.DEFAULT)
        setupVersionInfo()
    }

    /**
     * Start of the current tap window and the taps counted in it, kept across touch events.
     */
    private var startMillis = 0L
    private var count = 0

    // Six taps on the logo within three seconds show the version info.
    private fun setupVersionInfo() {
        drawerHeaderBinding.navigationDrawerLogoImageView.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                val clickTime = System.currentTimeMillis()
                // The window is measured from its first tap, not the latest. Taps at 0, 500, 1000,
                // 1500, 2000 and 2500 ms reach 6, but a tap at 3100 ms starts over at 1. Only the
                // sixth tap triggers; a seventh does nothing.
                if (startMillis == 0L || clickTime - startMillis > 3000) {
                    startMillis = clickTime
                    count = 1
                } else {
                    count++
                }
                if (count == 6) {
                    view.displayVersionInfo()
                }
            }

            // Returning false leaves the touch unconsumed, so the logo's other handlers still
            // receive it.
            false
        }
    }

    fun close() {
        drawer.closeDrawer()
        resetSwitcherView()
    }

    fun open() {
        drawer.openDrawer()
    }

    /**
     * Returns whether the drawer was open before the call; close runs in either case.
     */
    fun closeIfOpen() = drawer.isDrawerOpen.also { close() }
    /**
     * lockMode is a DrawerLayout lock-mode constant.
     */
    fun setLockMode(lockMode: Int) = drawer.drawerLayout.setDrawerLockMode(lockMode)

    fun setAccounts(accounts: List<DrawerItem>) {
        // Each account item's click sends the account token to the host and resets the switcher.
        // Returning false leaves the event to the library's default click handling. An empty list
        // leaves the view model's account items unchanged.
        drawer.removeAllItems()
        if (accounts.isNotEmpty()) {
            val list = accounts.map { acc ->
                SimpleAccountDrawerItem()
                    .withItem(acc)
                    .withOnDrawerItemClickListener { _, _, _ ->
                        onDrawerEvent(DrawerEvent.OnAccountChange(acc.token))
                        resetSwitcherView()
                        return@withOnDrawerItemClickListener false
                    }
            }
            viewModel.addAccountItems(list)

        }

        // In NONE mode the list for the switching state is requested, otherwise the non-switching
        // one.
        updateDrawerContent(mode == SwitcherMode.NONE)
    }

    fun refreshPlanDetails() {
        viewModel.load(mode == SwitcherMode.DEFAULT)
    }

    private fun addDefaultDrawerItems() {

        // Dashboard and documents use Tab ordinals as identifiers so selectItem can highlight them
        // by tab. Upload and validate have no identifier. Returning true marks the click as
        // consumed.
        val itemDashboard = SimpleDrawerItem()
            .withName(R.string.tab_dashboard)
            .withIdentifier(Tab.DASHBOARD.ordinal.toLong())
            .withIcon(R.drawable.ic_tab_dashboard)
            .withOnDrawerItemClickListener { _, _, _ ->
                onSimpleItemTapped(DrawerItemType.DASHBOARD)
                return@withOnDrawerItemClickListener true
            }

        val itemDocuments = SimpleDrawerItem()
            .withName(R.string.documents)
            .withIdentifier(Tab.DOCUMENTS.ordinal.toLong())
            .withIcon(R.drawable.ic_overview)
            .withOnDrawerItemClickListener { _, _, _ ->
                onSimpleItemTapped(DrawerItemType.DOCUMENTS)
                return@withOnDrawerItemClickListener true
            }

        val itemUpload = SimpleDrawerItem()
            .withName(R.string.side_menu_upload)
            .withIcon(R.drawable.ic_upload_document)
            .withOnDrawerItemClickListener { _, _, _ ->
                onSimpleItemTapped(DrawerItemType.UPLOAD)
                return@withOnDrawerItemClickListener true
            }

        val itemValidate = SimpleDrawerItem()
            .withName(R.string.side_menu_validate)
            .withIcon(R.drawable.ic_validate_document)
            .withOnDrawerItemClickListener { _, _, _ ->
                onSimpleItemTapped(DrawerItemType.VALIDATE)
                return@withOnDrawerItemClickListener true
            }


        val itemDivider = SimpleDrawerDividerItem()

        val items = arrayOf<AbstractDrawerItem<*, *>>(
            itemDashboard,
            itemDocuments,
            itemDivider,
            itemUpload,
            itemValidate
        )

        // The same array goes to the view model for later swaps and straight into the drawer for
        // the first display.
        drawer.removeAllItems()
        viewModel.addDefaultItems(items.toList())
        drawer.addItems(*items)

        addFooterItems()
    }

    /**
     * Runs after building, so these listeners replace those set in the builder, including the
     * NONE-mode logout listener. The safe cast skips wiring if the footer is another view type.
     */
    private fun addFooterItems() {
        (drawer.stickyFooter as? CustomNavigationFooterView)?.let {
            it.onSettingsClickListener = { onDrawerEvent(DrawerEvent.Settings) }
            it.onNEwsClickListener = { onDrawerEvent(DrawerEvent.News) }
            it.onHelpClickListener = { onDrawerEvent(DrawerEvent.Help) }
            it.onLogOutClickListener = { onDrawerEvent(DrawerEvent.Logout) }
        }
    }

    private fun setupAnimations() {
        // Both slides run together for 240 ms. The icon and first name leave toward the start edge
        // while the second name enters from the end edge.
        val upSlideAnim = Slide(Gravity.START).apply {
            duration = 240
            addTarget(drawerHeaderBinding.switcherItemIcon)
            addTarget(drawerHeaderBinding.switcherItemName)
        }
        val downSlideAnim = Slide(Gravity.END).apply {
            duration = 240
            addTarget(drawerHeaderBinding.switcherItemName2)
        }
        transitionSet = TransitionSet().apply {
            ordering = TransitionSet.ORDERING_TOGETHER
            addTransition(upSlideAnim)
            addTransition(downSlideAnim)
        }
    }

    private fun observeData() {
        // Both observers follow the activity lifecycle, and each new accounts value rebuilds the
        // drawer items through setAccounts.
        viewModel.plan.observe(activity, Observer { updatePlanDetails(it) })
        viewModel.accounts.observe(activity, Observer { setAccounts(it) })
    }

    private fun updatePlanDetails(plan: Plan?) {
        // Without a header there is nothing to style. A null plan leaves the badge as it was.
        if (drawer.header == null) return
        plan?.let {
            (drawerHeaderBinding.navigationDrawerPremiumTextView.background as GradientDrawable).setColor(
                ContextCompat.getColor(activity.baseContext, it.backgroundColorRes())
            )
            drawerHeaderBinding.navigationDrawerPremiumTextView.setTextColor(
                ContextCompat.getColor(
                    activity.baseContext,
                    it.textColorRes()
                )
            )
            drawerHeaderBinding.navigationDrawerPremiumTextView.text =
                drawer.header?.context?.getString(it.planTitle())
        }
    }

    /**
     * Toggles are ignored in NONE mode, so there the items change only through setAccounts.
     */
    private fun observeSwitcher() = viewModel.accountSwitcherToggle.observe(activity, Observer {
        if (mode == SwitcherMode.DEFAULT) {
            animateSwitcherView(it)
            updateDrawerContent(it)
        }
    })

    /**
     * While switching accounts in DEFAULT mode the footer is hidden; in NONE mode it always stays
     * visible.
     */
    private fun updateDrawerContent(switchingAccounts: Boolean) {
        drawer.removeAllItems()
        viewModel.getItemsByState(switchingAccounts).forEach { drawer.addItem(it) }
        drawer.stickyFooter?.let {
            it.visibility = when (mode) {
                SwitcherMode.NONE -> View.VISIBLE
                else -> if (switchingAccounts) View.GONE else View.VISIBLE
            }
        }
    }

    private fun animateSwitcherView(shouldSlideDown: Boolean) {
        // The arrow travels between a left inset and the right edge. With a 300 px switcher, 12 px
        // spacing and a 24 px arrow, the end x is 300 − 12 − 24 = 264.
        val arrowStartX = activity.resources.getDimension(R.dimen.spacing16)
        val arrowEndX =
            (drawerHeaderBinding.accountSwitcher.width - activity.resources.getDimension(R.dimen.spacing12) - drawerHeaderBinding.switcherItemArrow.width)
        // Before layout the widths are 0, which makes the end x negative, so the arrow is not
        // moved. Sliding down rotates it 180° and moves it to the start x.
        if (arrowEndX > 0) drawerHeaderBinding.switcherItemArrow.animate().apply {
            rotation(
                if (shouldSlideDown) 180f else 0f
            )
            x(
                if (shouldSlideDown) arrowStartX else arrowEndX
            )
        }.setInterpolator(OvershootInterpolator(0.8f)).setDuration(360)
        // Must come before the visibility changes so the transition captures them and animates
        // them with transitionSet.
        TransitionManager.beginDelayedTransition(drawerHeaderBinding.accountSwitcher, transitionSet)
        drawerHeaderBinding.switcherItemIcon.visibility =
            if (shouldSlideDown) View.INVISIBLE else View.VISIBLE
        drawerHeaderBinding.switcherItemName.visibility =
            if (shouldSlideDown) View.INVISIBLE else View.VISIBLE
        drawerHeaderBinding.switcherItemName2.visibility =
            if (shouldSlideDown) View.VISIBLE else View.INVISIBLE
    }

    private fun resetSwitcherView() = viewModel.resetSwitcher()


    /**
     * value is matched against item identifiers; only dashboard and documents define one.
     */
    fun selectItem(value: Long) = drawer.setSelection(value)
}
