/*
 * Shows one signing document: a collapsing toolbar with the document's title and size, a bottom
 * tab bar driving a non-swipeable pager of five tabs, a comment input visible only on the comments
 * tab, and a child container into which signing, verification, sharing, decline, preview, reminder
 * and eID screens are pushed. onCreate copies the arguments into the view model. onCreateView
 * inflates the binding, starts data loading and builds the tabs. onViewCreated then registers
 * every LiveData observer, and these turn view-model events into child fragment transactions,
 * dialogs, notifications or navigation. A back-stack listener on the child fragment manager keeps
 * the system bar colors, the comment input and the options menu in line with whichever child is on
 * top, and the overflow menu is a ListPopupWindow rebuilt from the signing's actions each time the
 * options menu is prepared.
 */
package com.pelreza.presentation.features.documentview

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.ListPopupWindow
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.Target
import com.pelreza.DrawerLocker
import com.pelreza.Feedback
import com.pelreza.MainActivity
import com.pelreza.MixpanelTracker
import com.pelreza.R
import com.pelreza.app.navigation.RouteDocumentView
import com.pelreza.data.network.signing.Signing
import com.pelreza.databinding.DocumentViewFragmentBinding
import com.pelreza.encodeEmoji
import com.pelreza.presentation.features.BasicVerificationFragment
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.Transitions
import com.pelreza.presentation.features.VerificationListener
import com.pelreza.presentation.features.authentication.AuthActivity
import com.pelreza.presentation.features.base.SystemBarColorState
import com.pelreza.presentation.features.commonviews.SimpleInfoDialog
import com.pelreza.presentation.features.commonviews.error_view.ErrorListener
import com.pelreza.presentation.features.documentview.adapters.DocTabAdapter
import com.pelreza.presentation.features.documentview.adapters.DocumentViewMenuAdapter
import com.pelreza.presentation.features.documentview.adapters.ItemDocument
import com.pelreza.presentation.features.documentview.adapters.PopupItemType
import com.pelreza.presentation.features.documentview.qes.WebSigningFragment
import com.pelreza.presentation.features.documentview.tabs.renderer.DocumentSignRenderer
import com.pelreza.presentation.features.documentview.tabs.renderer.resource.DocumentSignRendererIconRes
import com.pelreza.presentation.features.documentview.tabs.renderer.resource.DocumentSignRendererStringRes
import com.pelreza.presentation.features.documentview.viewmodels.DocumentSignViewModel
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel
import com.pelreza.presentation.features.locked_features.ModalBottomSheet
import com.pelreza.presentation.features.locked_features.ModalType
import com.pelreza.presentation.features.share.AddParticipantsOverviewFragment
import com.pelreza.presentation.features.share.ShareMainFragment
import com.pelreza.presentation.features.signicatid.SignicatIdSignFragment
import com.pelreza.presentation.features.signing.smartid_v3.SmartIdV3SignFragment
import com.pelreza.presentation.features.upload.DocumentFormat
import com.pelreza.utils.GlideApp
import com.pelreza.utils.SigningStatus
import com.pelreza.utils.ThemeHelper
import com.pelreza.utils.checkIfFileCanBeOpened
import com.pelreza.utils.fromDpToPx
import com.pelreza.utils.getScreenWidth
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.logger.Logger
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.play.core.review.ReviewManagerFactory
import com.melvinia.beacon.Beacon
import com.melvinia.beacon.ui.BeaconActivity
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import org.json.JSONObject
import app.strings.j_2

/**
 * Tag passed to the injected logger; the web signing flow uses DOCUMENT_VIEW_FRAGMENT_TAG both as
 * its fragment tag and as its back stack entry name.
 */
private const val TAG = "DocumentViewFragment"
private const val DOCUMENT_VIEW_FRAGMENT_TAG = "DocumentViewFragment"
private const val SHARE_MAIN_FRAGMENT_TAG = "SHARE_MAIN_FRAGMENT_TAG"
private const val MANAGE_EIDS_FRAGMENT_TAG = "MANAGE_EIDS_FRAGMENT_TAG"
private const val CATEGORIES_TREE_FRAGMENT_TAG = "CATEGORIES_TREE_FRAGMENT"
/**
 * requestRefresh sends a bundle under this key, with KEY_RESULT_REFRESH set to true, to this
 * fragment's parent fragment manager.
 */
private const val REQUEST_KEY = "fragment-result"
private const val KEY_RESULT_REFRESH = "result-refresh"
/**
 * newInstance writes arguments with these constants, but onCreate and onViewCreated read several
 * of them through identical string literals, so changing a value here means changing those reads
 * too.
 */
private const val ARG_SELECTED_TAB = "ARG_SELECTED_TAB"
private const val ARG_SHARED_BY_EXPANDED = "ARG_SHARED_BY_EXPANDED"
private const val ARG_ACCOUNT_SWITCHED = "ARG_ACCOUNT_SWITCHED"
private const val ARG_FAILURE_INFO = "ARG_FAILURE_INFO"
private const val ARG_OPEN_SIGNED = "ARG_OPEN_SIGNED"

/**
 * Implements VerificationListener by forwarding to the view model or popping the child back stack;
 * the verification and second-step callbacks are grouped further down.
 */
class DocumentViewFragment : DaggerFragment(), VerificationListener {

    /**
     * Assigned in onCreateView and cleared in onDestroyView; binding throws outside that window,
     * so code that can run without a view (updateInfo, handleCommentsVisibility) goes through
     * _binding?.let instead.
     */
    private var _binding: DocumentViewFragmentBinding? = null
    val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * viewModel lives as long as this fragment, while documentSignViewModel is shared through the
     * activity, so a flag set on it by afterSecondStepSuccess is still there for the new instance
     * that navigation creates.
     */
    val viewModel: DocumentViewViewModel by viewModels { viewModelFactory }
    val documentSignViewModel: DocumentSignViewModel by activityViewModels { viewModelFactory }

    /**
     * Lazy because requireContext only works once the fragment is attached; its first use is in
     * createMenu.
     */
    val documentSignRenderer by lazy {
        DocumentSignRenderer(
            logger,
            DocumentSignRendererStringRes(requireContext()),
            DocumentSignRendererIconRes()
        )
    }
    /**
     * One popup for the fragment's lifetime: createMenu reconfigures it whenever the options menu
     * is prepared, onOptionsItemSelected shows it, and onStop dismisses it.
     */
    val listPopupWindow by lazy { ListPopupWindow(requireContext()) }
    /**
     * Held so onDestroyView can dismiss a dialog that is still open when the view goes away.
     */
    private var userFeedbackDialog: AlertDialog? = null
    /**
     * Runs after every change to the child back stack, whether push or pop; registered in
     * onViewCreated and removed in onDestroyView so it never touches a destroyed view.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        handleSystemBarColors()
        handleCommentsVisibility()
    }

    /**
     * Assigned in addTabs during onCreateView.
     */
    private lateinit var docTabAdapter: DocTabAdapter

    @Inject
    lateinit var logger: Logger

    /**
     * Entry order defines the pager positions and the Int held in viewModel.selectedTab. COMMENTS
     * has ordinal 3, which is the literal 3 checked in showFragment, handleCommentsVisibility and
     * observeComments, so reordering entries changes which tab shows the comment input.
     */
    enum class LayoutTab(@StringRes val nameId: Int, @DrawableRes val iconId: Int) {
        OVERVIEW(R.string.overview_tab_item, R.drawable.ic_overview),
        PARTICIPANTS(R.string.participants_tab_item, R.drawable.ic_person),
        OPTIONS(R.string.options_tab_item, R.drawable.ic_options),
        COMMENTS(R.string.comments_tab_item, R.drawable.ic_comments),
        AUDIT_TRAIL(R.string.audit_trail_tab_item, R.drawable.ic_audit_trail)
    }

    /**
     * Ignores transit and nextAnim and always slides up when entering and down when leaving.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return AnimationUtils.loadAnimation(
            activity,
            if (enter) Transitions.slideUp() else Transitions.slideDown()
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onCreateOptionsMenu, onPrepareOptionsMenu and onOptionsItemSelected to be
        // called.
        setHasOptionsMenu(true)

        arguments?.let {
            // A missing token argument becomes an empty string rather than null.
            viewModel.token = it.getString(j_2.a(794)) ?: ""
            viewModel.sharedByExpanded = it.getBoolean("ARG_SHARED_BY_EXPANDED", false)
            // The tab argument is applied only on a fresh creation, so after recreation the view
            // model's selection is kept instead of being reset; with no argument the default 0
            // selects OVERVIEW.
            if (savedInstanceState == null) {
                viewModel.selectedTab.value = it.getInt("ARG_SELECTED_TAB", 0)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DocumentViewFragmentBinding.inflate(inflater, container, false).also {
        // Must be set before the steps below, because toggleSkeletonTitleView and addTabs go
        // through binding.
        _binding = it

        // Preload data
        viewModel.getCategories()
        viewModel.getHasCategories()
        viewModel.getSigningDocumentResponse()
        viewModel.getCategoriesFoAppending()

        (activity as? AppCompatActivity)?.apply {
            // Makes this screen's toolbar the activity's action bar, so the menu inflated in
            // onCreateOptionsMenu appears in it, with a close icon as the up indicator.
            setSupportActionBar(it.toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        }
        // The close button goes through the back dispatcher, so it behaves exactly like a system
        // back press.
        it.toolbar.setNavigationOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }

        // Set as expanded state from the beginning
        it.fragmentBasicAppBarLayout.setExpanded(true)
        it.toolbarDivider.visibility = View.VISIBLE

        // The title skeleton stays until updateInfo receives the first signing and calls this with
        // false.
        toggleSkeletonTitleView(true)

        addTabs()

        it.commentsFragmentSendImageView.setOnClickListener {
            // Text is passed through encodeEmoji before it is checked; only an empty result is
            // skipped, and the field is cleared either way.
            val comment = encodeEmoji(binding.commentsFragmentCommentEditText.text.toString())
            if (!comment.isNullOrEmpty()) {
                viewModel.addComment(comment)
            }
            binding.commentsFragmentCommentEditText.setText("")
        }
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Handle changes when back navigation occurs
        childFragmentManager.addOnBackStackChangedListener(backStackListener)

        hideKeyboard()

        // Every observer below uses viewLifecycleOwner, so they are removed with the view and
        // registered again on each onViewCreated.
        observeVerificationControlCode()
        observeSmartIdV3Signing()
        observeSignicatIdSign()
        observeQesSign()
        observeVerificationResult()
        observeDecline()
        observeErrorMessage()
        observeLoading()
        observeTabSelection()
        observeTokenExpireMessage()
        observeDeleteSigning()
        observeNavigation()
        observeFileOpening()
        observeCategorySelection()
        observeLogout()
        observeSigning()
        observeParticipantManagement()
        observeReminders()
        observeComments()
        observeUserFeedback()
        observeUserDataReady()

        // Listens on the activity's fragment manager, not this fragment's, under the "manage_eids"
        // key, for as long as the view exists; when RESULT_ITEMS is present, RESULT_CATEGORY must
        // be present too, or the !! throws.
        requireActivity().supportFragmentManager
            .setFragmentResultListener("manage_eids", viewLifecycleOwner) { key, bundle ->
                Log.e("===>>", "requestKey: $key, result: $bundle")

                if (bundle.getStringArrayList("RESULT_ITEMS") != null) {
                    val items = bundle.getStringArrayList("RESULT_ITEMS")!!
                    val category = bundle.getString("RESULT_CATEGORY")!!
                    viewModel.updateSignatureLevels(category, items)
                    Log.e("===>>", "items: $items")
                }
            }

        // Display signed document toast
        if (arguments?.getBoolean("ARG_OPEN_SIGNED") == true) {
            documentSignViewModel.setShowDocumentSignedToast()
            arguments?.remove("ARG_OPEN_SIGNED")
        }
    }

    /**
     * Int values keep the progress line visible and set its progress. A String value hides the
     * line and shows a download-complete notification carrying that string. Any other value only
     * hides the line.
     */
    fun observeFileOpening() {
        viewModel.documentDownloadProgress.observe(viewLifecycleOwner) {
            binding.progressLine.isVisible = it is Int
            when (it) {
                is String -> {
                    Notification.show(
                        requireContext(),
                        getString(R.string.download_signed_document_complete),
                        it ?: viewModel.signing.value?.first?.name!!,
                        NotificationType.DOWNLOAD
                    )
                }

                is Int -> binding.progressLine.progress = it
            }
        }
    }

    /**
     * Shows or hides the full-screen loading holder according to showLoading.
     */
    private fun observeLoading() {
        viewModel.showLoading.observe(viewLifecycleOwner) {
            binding.documentViewFragmentLoadingHolderLayout.isVisible = it
        }
    }

    /**
     * Position 3 is LayoutTab.COMMENTS, the only tab that shows the comment input; the page
     * switches without a smooth scroll.
     */
    private fun showFragment(position: Int) {
        logger.d(TAG, "showFragment()")
        binding.commentsInput.isVisible = position == 3
        binding.pager.setCurrentItem(position, false)
    }

    /**
     * Called from the back-stack listener. Invalidating the menu lets onPrepareOptionsMenu hide or
     * show the more button. When the stack is empty again, the signing is reloaded so the tabs
     * reflect changes made in a child screen.
     */
    fun handleCommentsVisibility() {
        activity?.invalidateOptionsMenu()
        val count = childFragmentManager.backStackEntryCount
        _binding?.let {
            it.commentsInput.isVisible =
                count == 0 && it.pager.currentItem == 3
            if (count == 0) {
                viewModel.getSigningDocumentResponse()
            }
        }
    }

    /**
     * Pair of the signing and an already formatted size text. The categories tree is closed first,
     * the skeleton is replaced by the name, and the brand area is shown only when the fragment was
     * opened with sharedByExpanded.
     */
    fun updateInfo(signingInfo: Pair<Signing, String>) {
        _binding?.let {
            logger.d(TAG, "called updateInfo")

            closeCategoriesTreeFragmentIfNeeded()
            toggleSkeletonTitleView(false)
            it.txtFakeTitle.text = signingInfo.first.name
            it.fragmentSmoothCollapsingToolbar.title = signingInfo.first.name
            it.documentSize.visibility = View.VISIBLE
            it.documentSize.text = signingInfo.second

            it.includeBrandLayout.root.isVisible = viewModel.sharedByExpanded
            if (viewModel.sharedByExpanded) {
                // In night mode the brand gets a dark background; in day mode resource 0 removes
                // any background.
                if (ThemeHelper.isNightMode(requireContext())) {
                    it.includeBrandLayout.brandContainer.setBackgroundResource(R.drawable.brand_dark_background)
                } else {
                    it.includeBrandLayout.brandContainer.setBackgroundResource(0)
                }
                it.includeBrandLayout.fragmentBasicExpandedSharedWithYouByTextView.visibility =
                    View.VISIBLE
                // Loads the brand image at its original size, fitted inside the view, with Glide
                // caching on disk.
                GlideApp.with(this)
                    .load(signingInfo.first.brand)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                    .centerInside()
                    .into(it.includeBrandLayout.fragmentBasicExpandedBrandImageView)
            }

            // The menu is rebuilt so the popup reflects this signing's actions.
            activity?.invalidateOptionsMenu()
        }
    }

    /**
     * Picks bar colors from the child on top: SmartIdV3SignFragment gives IMPORT,
     * DocumentDeclineFragment gives MAIN_LEGACY, and anything else, including an empty holder,
     * gives MAIN_MODERN. Does nothing unless the host is MainActivity.
     */
    fun handleSystemBarColors() {
        val fragment =
            childFragmentManager.findFragmentById(R.id.document_view_fragment_child_holder)
        (activity as? MainActivity)?.setSystemColorState(
            when (fragment) {
                is SmartIdV3SignFragment -> SystemBarColorState.IMPORT
                is DocumentDeclineFragment -> SystemBarColorState.MAIN_LEGACY
                else -> SystemBarColorState.MAIN_MODERN
            }
        )
    }

    /**
     * Both buttons share eventMap, which already holds the authentication method and plan; the
     * chosen answer is added under "Feedback" before the event is tracked. Happy leads to the
     * in-app review flow, not happy opens BeaconActivity.
     */
    fun requestUserFeedback() {
        val eventMap = JSONObject()
        eventMap.put("Authentication method", viewModel.authMethod)
        eventMap.put("Plan", viewModel.planName)
        userFeedbackDialog = AlertDialog.Builder(requireContext())
            .setCancelable(true)
            .setTitle(getString(R.string.feedback_request_title))
            .setPositiveButton(getString(R.string.feedback_option_happy)) { dialogInterface, i ->
                dialogInterface.dismiss()
                eventMap.put("Feedback", Feedback.HAPPY.value)
                MixpanelTracker
                    .getInstance(requireContext())
                    .trackEvent("Feedback", eventMap)
                requestInAppReview()
            }
            .setNegativeButton(getString(R.string.feedback_option_not_happy)) { dialogInterface, i ->
                dialogInterface.dismiss()
                eventMap.put("Feedback", Feedback.UNHAPPY.value)
                MixpanelTracker
                    .getInstance(requireContext())
                    .trackEvent("Feedback", eventMap)

                Beacon.Builder()
                    .withBeaconId("YOUR_BEACON_ID")
                    .build()
                BeaconActivity.open(requireContext())
            }.show()
    }

    /**
     * Play in-app review in two asynchronous steps: requestReviewFlow obtains a ReviewInfo, and
     * only on success is launchReviewFlow called with it; a failed request is passed to the view
     * model for logging.
     */
    fun requestInAppReview() {
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // We got the ReviewInfo object
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(requireActivity(), reviewInfo)
                flow.addOnCompleteListener { _ ->
                    // The flow has finished. The API does not indicate whether the user
                    // reviewed or not, or even whether the review dialog was shown. Thus, no
                    // matter the result, we continue our app flow.
                }
            } else {
                // There was some problem, log the error.
                viewModel.logError(task.exception as Exception)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Disable opening drawer by gesture
        (activity as? DrawerLocker)?.setDrawerEnabled(false)
    }

    override fun onStop() {
        // Dismisses the popup before the window stops, so it is not left showing over a stopped
        // screen.
        listPopupWindow.dismiss()

        super.onStop()
    }

    fun closeSharingForExistingSigning() {
        // Pops whatever child is on top, which is expected to be the share screen opened by
        // showShareFragment.
        childFragmentManager.popBackStack()
    }

    /**
     * Does nothing when no child is on the stack. A ShareMainFragment handles its own back step. A
     * DocumentDeclineFragment can first request a refresh of the parent. Any other child is simply
     * popped, which triggers backStackListener.
     */
    fun back(refresh: Boolean = false) {
        if (childFragmentManager.backStackEntryCount > 0) {
            val fragment =
                childFragmentManager.findFragmentById(R.id.document_view_fragment_child_holder)
            if (fragment is ShareMainFragment) {
                fragment.onBackClicked()
            } else if (fragment is DocumentDeclineFragment) {
                if (refresh) {
                    requestRefresh()
                }
                childFragmentManager.popBackStack() // This will cause calling of onBackStackChangedListener
            } else {
                // If it's not share fragment
                childFragmentManager.popBackStack()
            }
        }
    }

    fun requestRefresh() {
        val bundle = Bundle()
        bundle.putBoolean(KEY_RESULT_REFRESH, true)//any type can be passed via bundle
        setFragmentResult(REQUEST_KEY, bundle)
    }

    /**
     * The mask color is set again each time the skeleton is shown, then showSkeleton starts it;
     * false brings back the real title.
     */
    fun toggleSkeletonTitleView(visible: Boolean) {
        if (visible) {
            binding.fragmentBasicExpandedTitleSkeleton.maskColor = (
                ContextCompat.getColor(
                    requireContext(),
                    R.color.skeletonShimmerColor
                )
            )
            binding.fragmentBasicExpandedTitleSkeleton.showSkeleton()
        } else {
            binding.fragmentBasicExpandedTitleSkeleton.showOriginal()
        }
    }

    /**
     * The adapter gets one page per LayoutTab entry (five), and swiping is off, so pages change
     * only through tab selection. offscreenPageLimit 1 keeps one neighbouring page alive on each
     * side. DocumentViewTabListener receives tab selections, and the mediator builds each tab's
     * custom view from the LayoutTab at the same position.
     */
    fun addTabs() {
        logger.d(TAG, "adding tabs")
        docTabAdapter = DocTabAdapter(childFragmentManager, lifecycle, LayoutTab.values().size)
        binding.pager.adapter = docTabAdapter
        binding.pager.isUserInputEnabled = false // Disable swiping
        binding.pager.offscreenPageLimit = 1
        binding.fragmentBasicBottomTabLayout.addOnTabSelectedListener(
            DocumentViewTabListener(
                binding.fragmentBasicBottomTabLayout,
                this
            )
        )
        TabLayoutMediator(binding.fragmentBasicBottomTabLayout, binding.pager) { tab, position ->
            val item = LayoutTab.values()[position]
            val rootView: View =
                LayoutInflater.from(requireContext())
                    .inflate(
                        R.layout.custom_tab_layout,
                        binding.root,
                        false
                    )
            val title = rootView.findViewById<TextView>(R.id.custom_tab_layout_title_text_view)
            title.typeface = Typeface.create("sans-serif-condensed-bold", Typeface.NORMAL)
            val icon =
                rootView.findViewById<AppCompatImageView>(R.id.custom_tab_layout_icon)
            title.textSize = 12f
            title.setText(item.nameId)
            icon.setImageResource(item.iconId)
            tab.customView = rootView
        }.attach()
    }

    /**
     * Only when attached, because childFragmentManager is not usable otherwise. If the categories
     * tree is present, the top entry is popped at once and blockPageSelection is cleared so
     * observeTabSelection switches pages again.
     */
    fun closeCategoriesTreeFragmentIfNeeded() {
        if (isAdded) {
            val root = childFragmentManager.findFragmentByTag(CATEGORIES_TREE_FRAGMENT_TAG)
            if (root != null) {
                childFragmentManager.popBackStackImmediate()
                viewModel.blockPageSelection = false
            }
        }
    }

    /**
     * Opens the share screen once signingResponse has a value. If it already has one, LiveData
     * delivers it as soon as the observer is active, so this usually opens immediately. The
     * observer removes itself, so later updates do not open it again.
     */
    fun showShareFragment() {
        val observer = object : Observer<Signing> {
            override fun onChanged(it: Signing) {
                val currentSigners: ArrayList<Signing.Signer> = ArrayList()
                // Null signers are treated as an empty list; the current signers go in as existing
                // participants and an empty list as new ones.
                currentSigners.addAll(it.signers ?: emptyList())
                val fragment = ShareMainFragment.newInstance(
                    viewModel.token,
                    AddParticipantsOverviewFragment.Mode.EDIT,
                    currentSigners,
                    arrayListOf<Signing.Signer>()
                )
                openFragment(
                    fragment,
                    SHARE_MAIN_FRAGMENT_TAG
                )
                viewModel.signingResponse.removeObserver(this)
            }
        }
        viewModel.signingResponse.observe(viewLifecycleOwner, observer)
    }

    /**
     * Replaces the child holder's content with the verification code screen; the entry has no
     * name, so back pops it normally.
     */
    fun showVerificationCodeFragment() {
        val ft = childFragmentManager.beginTransaction()

        ft.setCustomAnimations(
            Transitions.fragmentEnter(),
            Transitions.fragmentExit(),
            Transitions.fragmentPopEnter(),
            Transitions.fragmentPopExit()
        )

        ft.addToBackStack(null)

        val fragment =
            BasicVerificationFragment.newInstance()

        ft.replace(R.id.document_view_fragment_child_holder, fragment)
        ft.commit()
    }

    /**
     * Same transaction shape as showVerificationCodeFragment, with the token handed to
     * SignicatIdSignFragment.
     */
    fun showSignicatIdSignFragment(token: String) {
        val ft = childFragmentManager.beginTransaction()

        ft.setCustomAnimations(
            Transitions.fragmentEnter(),
            Transitions.fragmentExit(),
            Transitions.fragmentPopEnter(),
            Transitions.fragmentPopExit()
        )

        ft.addToBackStack(null)

        val fragment = SignicatIdSignFragment.newInstance(token)

        ft.replace(R.id.document_view_fragment_child_holder, fragment)
        ft.commit()
    }

    /**
     * The caller's observer is attached to the view model's timer under this fragment's view
     * lifecycle, so it stops together with this view.
     */
    override fun setTimeObserver(observer: Observer<Any?>) {
        viewModel.verificationTimer.observe(viewLifecycleOwner, observer)
    }

    override fun setSecondLoginObserver(observer: Observer<Any?>) {
        // No-op
    }

    override fun checkStatus() {
        viewModel.checkSignStatus()
    }

    /**
     * The toast flag goes on the activity-scoped view model because this instance is removed: it
     * is popped from the parent manager, then the same token is opened again on the OVERVIEW tab
     * so everything loads fresh.
     */
    override fun afterSecondStepSuccess() {
        documentSignViewModel.setShowDocumentSignedToast()

        // Pop this fragment and navigate to the same screen again so it is loaded anew
        parentFragmentManager.popBackStack()

        (activity as? MainActivity)?.appNavigator?.navigateTo(
            RouteDocumentView(
                viewModel.token,
                false,
                LayoutTab.OVERVIEW
            )
        )
    }

    /**
     * Both timeout and cancel remove the top child synchronously; cancel tells the view model
     * first.
     */
    override fun timeout() {
        childFragmentManager.popBackStackImmediate()
    }

    override fun canceled() {
        viewModel.verificationCanceled()
        childFragmentManager.popBackStackImmediate()
    }

    /**
     * The dialog is dismissed before the binding is released, and the listener is removed so a
     * later back-stack change cannot reach a view that no longer exists.
     */
    override fun onDestroyView() {
        userFeedbackDialog?.dismiss()
        userFeedbackDialog = null
        _binding = null
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment is created. On grant, the download is retried with viewModel.selectedFile,
     * stored by verifyPermissionForDownload; denial does nothing.
     */
    private val writePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                onDownloadClicked(viewModel.selectedFile)
            }
        }

    fun createMenu() {
        val displayWidth = activity.getScreenWidth()
        // The popup takes 55% of the screen width. With a 1080 px screen it is 594 px wide, and if
        // 20dp is 60 px the horizontal offset is 1080 − 594 − 60 = 426, which lines its right edge
        // up 20dp from the screen's right edge.
        listPopupWindow.width = (displayWidth * 0.55).toInt()
        listPopupWindow.isModal = true

        // Set the anchor view
        listPopupWindow.anchorView = binding.menuAnchor
        listPopupWindow.setBackgroundDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_menu_popup
            )
        )

        val x = displayWidth - listPopupWindow.width - 20.fromDpToPx(resources)
        // Vertical offset is the popup's height property plus 44dp, converted to whole pixels.
        val y = listPopupWindow.height + 44.fromDpToPx(resources).toInt()
        listPopupWindow.horizontalOffset = x.toInt()
        listPopupWindow.verticalOffset = y

        // Set the list items
        val items =
            documentSignRenderer.renderMenuAction(viewModel.signingResponse.value?.actions)
        val listItems = viewModel.getItemsForMenu(items)
        val adapter = DocumentViewMenuAdapter(requireContext(), listItems) { item ->
            listPopupWindow.dismiss()
            when (item.type) {
                PopupItemType.MENU_ITEM_SHARE -> showShareFragment()
                PopupItemType.MENU_ITEM_DOWNLOAD -> {
                    val file = viewModel.signingResponse.value?.let {
                        // Only a PDF signing that is not yet completed passes its first file; any
                        // other case passes null to the download request.
                        if (it.documentFormatAsType() == DocumentFormat.PDF &&
                            it.statusAsType() != SigningStatus.COMPLETED
                        ) {
                            it.files?.get(0)
                        } else {
                            null
                        }
                    }
                    verifyPermissionForDownload(file)
                }

                PopupItemType.MENU_ITEM_REMIND_ALL -> {
                    // A locked reminders row opens the upgrade modal instead of the reminders
                    // screen.
                    if (item.isLocked) {
                        presentLockedFeaturesModal(ModalType.REMINDERS)
                    } else {
                        openRemindersFragment()
                    }
                }

                PopupItemType.MENU_ITEM_DELETE_FOR_ME -> {
                    // The isAdded check matters because parentFragmentManager throws when the
                    // fragment is not attached. The dialog is shown on the parent manager, and the
                    // listener receives the confirmation.
                    if (isAdded) {
                        val fragmentManager = this.parentFragmentManager
                        val dialogFragment = SimpleInfoDialog.newInstance(
                            R.string.signing_delete_for_me_title,
                            R.string.signing_delete_for_me_subtitle
                        )
                        dialogFragment.setData(DeleteSigningOptionListener(this))
                        dialogFragment.show(fragmentManager.beginTransaction(), "123")
                    }
                }

                // Same flow as deleting for yourself, with the delete-for-everyone texts and
                // DeleteAllSigningOptionListener.
                PopupItemType.MENU_ITEM_DELETE_FOR_ALL -> {
                    if (isAdded) {
                        val fragmentManager = this.parentFragmentManager
                        val dialogFragment = SimpleInfoDialog.newInstance(
                            R.string.signing_delete_all_title,
                            R.string.signing_delete_all_subtitle
                        )
                        dialogFragment.setData(DeleteAllSigningOptionListener(this))
                        dialogFragment.show(fragmentManager.beginTransaction(), "123")
                    }
                }

                else -> {} // Do nothing
            }
        }
        listPopupWindow.setAdapter(adapter)
    }

    /**
     * A single sheet instance is reused; its isAdded check stops the same sheet from being started
     * twice.
     */
    private val modalBottomSheet by lazy { ModalBottomSheet() }

    /**
     * Builds the callback that asks the view model for locked feature details; it serves both as
     * the modal's close callback and as ManageEidsFragment's plan page request.
     */
    private fun lockedFeaturesCallback(): () -> Unit = { viewModel.requestLockedFeaturesDetails() }

    /**
     * Does nothing while the sheet is already showing; otherwise starts it on the child manager
     * with the given type and sets its close callback.
     */
    fun presentLockedFeaturesModal(type: ModalType) {
        if (!modalBottomSheet.isAdded) {
            modalBottomSheet.start(childFragmentManager, type)
            modalBottomSheet.onCloseCallback = lockedFeaturesCallback()
        }
    }

    fun observeVerificationControlCode() {
        viewModel.showVerificationFragment.observe(viewLifecycleOwner) {
            logger.d(TAG, "observeVerificationControlCode() $it")
            // The verification screen opens only when eventNotHandled is non-null and true.
            it.eventNotHandled?.let { if (it) showVerificationCodeFragment() }
        }
    }

    fun observeSmartIdV3Signing() {
        viewModel.startSmartIdV3Signing.observe(viewLifecycleOwner) {
            logger.d(TAG, "observeSmartIdV3Signing() $it")
            it.eventNotHandled?.let {
                // Uses add, not replace, so the current child stays underneath; the back-stack
                // change then switches the system bars to the IMPORT state.
                childFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        Transitions.fragmentEnter(),
                        Transitions.fragmentExit(),
                        Transitions.fragmentPopEnter(),
                        Transitions.fragmentPopExit()
                    )
                    addToBackStack(null)
                    add(
                        R.id.document_view_fragment_child_holder,
                        SmartIdV3SignFragment.newInstance(it)
                    )
                    commit()
                }
            }
        }
    }

    /**
     * Forwards the token carried by the event to showSignicatIdSignFragment.
     */
    fun observeSignicatIdSign() {
        viewModel.showSignicatIdSignFragment.observe(viewLifecycleOwner) {
            logger.d(TAG, "observeShowBankIdSignFragment() $it")
            it.eventNotHandled?.let {
                showSignicatIdSignFragment(it)
            }
        }
    }

    fun observeQesSign() {
        viewModel.startSigning.observe(viewLifecycleOwner) { event ->
            logger.d(TAG, "observeQesSign() $event")
            event.eventNotHandled?.let {
                // The document name comes from signingResponse and may be null if no response has
                // arrived yet.
                val fragment = WebSigningFragment.newInstance(
                    it,
                    viewModel.signingResponse.value?.name
                )
                childFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        Transitions.fragmentEnter(),
                        Transitions.fragmentExit(),
                        Transitions.fragmentPopEnter(),
                        Transitions.fragmentPopExit()
                    )
                    // The web signing screen is added over the current child under
                    // DOCUMENT_VIEW_FRAGMENT_TAG and pushed as a named back stack entry.
                    add(
                        R.id.document_view_fragment_child_holder,
                        fragment,
                        DOCUMENT_VIEW_FRAGMENT_TAG
                    )
                    addToBackStack(DOCUMENT_VIEW_FRAGMENT_TAG)
                    commit()
                }
            }
        }
        // Completion always pops the top child; a success message follows only for APPROVED or
        // SIGNED, and any other status shows nothing.
        viewModel.qesSigningComplete.observe(viewLifecycleOwner) { status ->
            logger.d(TAG, "qesSigningComplete.observe")
            childFragmentManager.popBackStack()
            val message = when (status) {
                SignatureStatus.APPROVED -> getString(R.string.signing_success_message_approved)
                SignatureStatus.SIGNED -> getString(R.string.signing_success_message_signed)
                else -> null
            }
            message?.let {
                viewModel.showSuccess(it)
            }
        }
    }

    /**
     * Any emission, whatever its value, runs afterSecondStepSuccess and so reopens this screen.
     */
    fun observeVerificationResult() {
        viewModel.verificationStatusSuccess.observe(viewLifecycleOwner) {
            afterSecondStepSuccess()
        }
    }

    fun observeDecline() {
        viewModel.declinedDocumentAction.observe(viewLifecycleOwner) {
            it.eventNotHandled?.let { pair ->
                childFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        Transitions.fragmentEnter(),
                        Transitions.fragmentExit(),
                        Transitions.fragmentPopEnter(),
                        Transitions.fragmentPopExit()
                    )
                    addToBackStack(null)
                    add(
                        R.id.document_view_fragment_child_holder,
                        DocumentDeclineFragment.newInstance(pair.first, pair.second)
                    )
                    commit()
                }
            }
        }
    }

    /**
     * Uses an unchecked cast, so the host activity must implement ErrorListener.
     */
    private fun observeErrorMessage() {
        viewModel.infoMessage.observe(viewLifecycleOwner) { message ->
            message.eventNotHandled?.let { (activity as ErrorListener).showError(it) }
        }
    }

    /**
     * Applies category selections made through MainActivity's view model; with any other host
     * nothing is observed.
     */
    fun observeCategorySelection() {
        (activity as? MainActivity)?.viewModel?.documentsSelectedCategories?.observe(
            viewLifecycleOwner
        ) { event ->
            event.eventNotHandled?.let {
                viewModel.updateCategories(it)
            }
        }
    }

    fun observeLogout() {
        viewModel.logoutEvent.observe(viewLifecycleOwner) {
            it.eventNotHandled?.let {
                // Opens the session-expired login, and finishAffinity closes every activity of
                // this task below it.
                startActivity(AuthActivity.newSessionExpiredInstance(requireActivity()))
                requireActivity().finishAffinity()
            }
        }
    }

    /**
     * While blockPageSelection is true, new tab values are ignored and not replayed later, so the
     * pager moves only on the next value set after the block is lifted.
     */
    private fun observeTabSelection() {
        logger.d(TAG, "start observing Tab selection")
        viewModel.selectedTab.observe(viewLifecycleOwner) {
            if (!viewModel.blockPageSelection) {
                logger.d(TAG, "selectedTab: $it")
                showFragment(it)
            }
        }
    }

    fun onDownloadClicked(file: Signing.File?) = viewModel.requestDownload(file)

    /**
     * Does nothing when the item has no target URI. isAdded is checked before requireContext,
     * which would throw if detached, and a file that cannot be opened gets an error message
     * instead of a preview.
     */
    fun openPreview(isPdf: Boolean, item: ItemDocument) {
        item.targetUri?.let {
            if (!isAdded || !checkIfFileCanBeOpened(requireContext(), item.name)
            ) {
                val error = getString(R.string.file_preview_error_message)
                viewModel.showError(error)
                return
            }

            // PDFs go to PdfPreviewFragment and everything else to ImagePreviewFragment; either
            // one replaces the child holder's content as a back stack entry.
            val fragment: ToolbarWrapperFragment = if (isPdf) {
                PdfPreviewFragment.newInstance(item)
            } else {
                ImagePreviewFragment.newInstance(item)
            }

            childFragmentManager.beginTransaction().apply {
                setCustomAnimations(
                    Transitions.fragmentEnter(),
                    Transitions.fragmentExit(),
                    Transitions.fragmentPopEnter(),
                    Transitions.fragmentPopExit()
                )
                addToBackStack(null)
                replace(R.id.document_view_fragment_child_holder, fragment)
                commit()
            }
        }
    }

    /**
     * Expiry can come as ready text or as a string resource ID; both log out through MainActivity,
     * and the casts require it as host.
     */
    fun observeTokenExpireMessage() {
        viewModel.tokenExpireMessage.observe(viewLifecycleOwner) {
            it.eventNotHandled?.let {
                (activity as MainActivity).logout(it)
            }
        }

        viewModel.tokenExpireMessageId.observe(viewLifecycleOwner) {
            it.eventNotHandled?.let {
                (activity as MainActivity).logout(getString(it))
            }
        }
    }

    fun observeDeleteSigning() {
        viewModel.signingDeleted.observe(viewLifecycleOwner) {
            it.eventNotHandled?.let {
                // true uses the resource message and false a fixed text. After the message, the
                // parent is asked to refresh and a back press leaves this screen.
                val message = if (it) {
                    getString(R.string.document_sign_view_controller_signer_delete_performed)
                } else {
                    "Access removed successfully"
                }
                viewModel.showSuccess(message, false)

                requestRefresh()
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
    }

    fun observeNavigation() {
        viewModel.goToListing.observe(viewLifecycleOwner) {
            it.eventNotHandled?.let { back ->
                if (arguments?.getBoolean("ARG_FAILURE_INFO") == true) {
                    (activity as? MainActivity)?.showInfoModal()
                }
                // goingToListing guards against running the exit twice. The work is posted to the
                // view's queue, and attachment is checked again inside because the fragment may be
                // gone by the time it runs.
                if (isAdded && back && !viewModel.goingToListing) {
                    logger.d(TAG, "observeGoToListing()")
                    viewModel.goingToListing = true
                    view?.post {
                        if (!isAdded || activity == null || isDetached) {
                            return@post
                        }

                        // Pops child entries synchronously, one at a time, until none remain, then
                        // a back press on the activity removes this fragment itself.
                        while (childFragmentManager.backStackEntryCount > 0) {
                            // This one will clear all internal fragment stack!
                            childFragmentManager.popBackStackImmediate()
                        }
                        // Pop the current fragment
                        activity?.onBackPressed()
                    }
                }
            }
        }
    }

    /**
     * Each new signing value refreshes the header and asks MainActivity's view model to rebuild
     * the drawer data.
     */
    fun observeSigning() {
        // The view lifecycle is the owner here, so this observer is removed with the view. updateInfo
        // guards with _binding?.let for the time when no view exists.
        viewModel.signing.observe(viewLifecycleOwner) {
            logger.d(TAG, "observeSigning() signing: $it")
            updateInfo(it)
            (activity as? MainActivity)?.viewModel?.setupDrawerData()
        }
    }

    /**
     * Managing participants goes through the same share screen as the menu's share row.
     */
    fun observeParticipantManagement() {
        viewModel.manageParticipants.observe(viewLifecycleOwner) {
            it.eventNotHandled?.let {
                showShareFragment()
            }
        }
    }

    fun observeReminders() {
        viewModel.sendReminders.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { openRemindersFragment(it) }
        }
        viewModel.reminderSentEvent.observe(viewLifecycleOwner) { sent ->
            sent.eventNotHandled?.let { childFragmentManager.popBackStack() }
        }
        viewModel.showLockedFeatureModal.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { type -> presentLockedFeaturesModal(type) }
        }
        // Opens ManageEidsFragment in EDIT mode for the event's category, passing
        // formatRequiresQes. Its callbacks are set after openFragment, which is safe because
        // commit only schedules the transaction.
        viewModel.manageEids.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { category ->
                val eids = viewModel.formatRequiresQes
                val fragment = ManageEidsFragment.newInstance(EidManageMode.EDIT, category, eids)
                openFragment(fragment, MANAGE_EIDS_FRAGMENT_TAG)

                fragment.closeMe = { childFragmentManager.popBackStack() }
                fragment.requestPlanPage = lockedFeaturesCallback()
            }
        }
    }

    /**
     * peekContent reads the list without consuming the event. Non-empty comments collapse the app
     * bar, but only while the pager is on position 3, the comments tab.
     */
    fun observeComments() {
        viewModel.comments.observe(viewLifecycleOwner) { event ->
            val items = event.peekContent()
            if (items.isNotEmpty()) {
                if (binding.pager.currentItem == 3) {
                    binding.fragmentBasicAppBarLayout.setExpanded(false)
                }
            }
        }
    }

    fun observeUserFeedback() {
        viewModel.userFeedbackTrigger.observe(viewLifecycleOwner) { event ->
            if (event.eventNotHandled != null && isAdded) {
                requestUserFeedback()
            }
        }
    }

    /**
     * The account info sheet appears only when the fragment was opened with ARG_ACCOUNT_SWITCHED
     * and the sheet is not already showing; otherwise the event is consumed without any effect.
     */
    fun observeUserDataReady() {
        viewModel.currentUserAcc.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { acc ->
                if (!modalBottomSheet.isAdded) {
                    if (arguments?.getBoolean("ARG_ACCOUNT_SWITCHED") == true) {
                        modalBottomSheet.start(
                            childFragmentManager,
                            ModalType.ACCOUNT_INFO,
                            acc
                        )
                    }
                }
            }
        }
    }

    /**
     * With a signer, reminders open for that signer; without one, the general reminders screen
     * opens. Both are pushed without a tag, and nothing happens when the fragment is detached.
     */
    fun openRemindersFragment(signer: Signing.Signer? = null) {
        if (isAdded) {
            signer?.let {
                val fragment = RemindersFragment.newInstance(signer)
                openFragment(fragment)
            } ?: run {
                val fragment = RemindersFragment.newInstance()
                openFragment(fragment)
            }
        }
    }

    /**
     * The tag is used both as the back stack entry name and as the fragment tag, so a tagged
     * screen such as SHARE_MAIN_FRAGMENT_TAG can later be found with findFragmentByTag.
     */
    fun openFragment(fragment: Fragment, tag: String? = null) {
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                Transitions.fragmentEnter(),
                Transitions.fragmentExit(),
                Transitions.fragmentPopEnter(),
                Transitions.fragmentPopExit()
            )
            addToBackStack(tag)
            replace(R.id.document_view_fragment_child_holder, fragment, tag)
            commit()
        }
    }

    fun verifyPermissionForDownload(file: Signing.File? = null) {
        // The file is stored first because the permission callback reads viewModel.selectedFile
        // instead of receiving the file.
        viewModel.selectedFile = file
        if (hasPermission()) {
            onDownloadClicked(file)
        } else {
            writePermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
    }

    /**
     * From Android Q onward no write permission is requested and the download proceeds directly;
     * below Q the runtime grant is checked.
     */
    @Suppress("DEPRECATION")
    fun hasPermission(): Boolean = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        true
    } else {
        writePermissionGranted()
    }

    /**
     * Without a context the left side is null, which never equals PERMISSION_GRANTED, so the
     * result is false.
     */
    fun writePermissionGranted() = context?.let {
        ContextCompat.checkSelfPermission(
            it,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    } == PackageManager.PERMISSION_GRANTED

    /**
     * Runs whenever the menu is invalidated (updateInfo, handleCommentsVisibility), so the popup
     * always reflects the latest actions. The more button is hidden while any child screen is on
     * the stack.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        createMenu()

        menu.findItem(R.id.view_more_button)?.let {
            it.isVisible = childFragmentManager.backStackEntryCount == 0
        }

        super.onPrepareOptionsMenu(menu)
    }

    /**
     * Clearing first drops any items already in the menu, leaving only this screen's menu
     * resource.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.clear()
        inflater.inflate(R.menu.menu_document_view, menu)
    }

    /**
     * The more button shows the popup as createMenu last configured it; other IDs return false so
     * they can be handled elsewhere.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.view_more_button -> {
                listPopupWindow.show()
                true
            }

            else -> false
        }
    }

    companion object {
        /**
         * The token is stored under the key produced by j_2.a(794), which onCreate reads with the
         * same call. The tab is stored as its ordinal only when non-null, so a null tab makes
         * onCreate fall back to 0. openSigned is stored only when non-null, and since
         * onViewCreated tests for == true, null behaves like false.
         */
        fun newInstance(
            token: String,
            tab: LayoutTab?,
            sharedByExpanded: Boolean,
            accountSwitched: Boolean,
            openSigned: Boolean?,
            failureInfo: Boolean
        ): DocumentViewFragment {
            val fragment = DocumentViewFragment()
            val args = Bundle()
            args.putString(j_2.a(794), token)
            tab?.let { args.putInt(ARG_SELECTED_TAB, it.ordinal) }
            args.putBoolean(ARG_SHARED_BY_EXPANDED, sharedByExpanded)
            args.putBoolean(ARG_ACCOUNT_SWITCHED, accountSwitched)
            args.putBoolean(ARG_FAILURE_INFO, failureInfo)
            if (openSigned != null) {
                args.putBoolean(ARG_OPEN_SIGNED, openSigned)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
