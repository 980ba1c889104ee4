/*
 * Shows the dashboard list inside a toolbar wrapper, driven by a DashboardViewModel built from an
 * injected factory. Data is loaded in onCreate, reloaded when another fragment posts a
 * "fragment-result" bundle asking for it, on swipe-to-refresh, and through refreshIfNeeded on each
 * resume. The view model's viewLiveData switches a fixed skeleton list, the refresh spinner and
 * the adapter's items, and a session-expired event sends the user back to authentication. Row
 * clicks hide the keyboard and spinner, then hand navigation to the host activity, which the
 * unchecked casts require to be a MainActivity.
 */
package com.pelreza.presentation.features.dashboard

import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelreza.DrawerLocker
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.app.navigation.RouteDocumentView
import com.pelreza.data.network.listing.GetListingResponse
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.authentication.AuthActivity
import com.pelreza.presentation.features.dashboard.adapter.DashboardAdapter
import com.pelreza.presentation.features.dashboard.adapter.items.DashboardAdapterItem
import com.pelreza.presentation.features.listing.DocumentStatus
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.logger.Logger
import javax.inject.Inject
import strings.StringTable

class DashboardFragment : ToolbarWrapperFragment() {

  @Inject
  lateinit var logger: Logger

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  lateinit var viewModel: DashboardViewModel

  private lateinit var dashboardAdapter: DashboardAdapter
  private lateinit var skeletonRecyclerView: RecyclerView
  private lateinit var refreshLayout: SwipeRefreshLayout
  /**
   * Kept so the same listener instance can be removed later; set in addGlobalLayoutListener and
   * cleared in onPause.
   */
  private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

  /**
   * Bound to the main looper; all of its queued callbacks are dropped whenever the view state
   * stops showing refreshing.
   */
  private val refreshHandler = Handler(Looper.getMainLooper())

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    logger.d(TAG, "onCreate")
    // Scoped to this fragment, so it outlives view recreation; it must be assigned before getData
    // and before the observers set up in onViewCreated read it.
    viewModel = ViewModelProvider(this, viewModelFactory)[DashboardViewModel::class.java]
    viewModel.getData()
    // A missing "result-refresh" key reads as false, so only an explicit true triggers a reload.
    setFragmentResultListener("fragment-result") { _, bundle ->
      if (bundle.getBoolean("result-refresh")) viewModel.getData()
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    logger.d(TAG, "onCreateView")
    val view = inflater.inflate(R.layout.fragment_dashboard, container, false)
    // init looks up views inside the wrapper, which is also the view this fragment returns.
    val toolbarView = generateToolbarView(inflater, container, view)
    init(toolbarView)
    return toolbarView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Both observers use viewLifecycleOwner, so they detach when the view is destroyed and are not
    // stacked when the view is recreated.
    observeViewLiveData()
    observeOnSessionExpiredEvent()
  }

  override fun onResume() {
    logger.d(TAG, "onResume()")
    super.onResume()
    hideKeyboard()
    setupToolbar()
    // Paired with the removal in onPause, so the listener is attached only while the fragment is
    // resumed.
    addGlobalLayoutListener()
    viewModel.refreshIfNeeded()
    (activity as MainActivity).viewModel.triggerToolbarEvent()
  }

  override fun onPause() {
    logger.d(TAG, "onPause")
    // Nulling the reference afterwards lets addGlobalLayoutListener skip its own removal on the
    // next resume.
    view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    layoutListener = null
    super.onPause()
  }

  private fun setupToolbar() {
    (activity as? DrawerLocker)?.setDrawerEnabled(true)
    // If the view or toolbar is not found, the early return skips setSupportActionBar.
    showToolbar(ToolbarWrapperFragment.ToolbarLayout.DASHBOARD)
    (activity as? AppCompatActivity)
      ?.setSupportActionBar(view?.findViewById<Toolbar>(R.id.fragment_basic_toolbar) ?: return)
  }

  fun addGlobalLayoutListener() {
    // Prevents two listeners from being registered if this runs twice without onPause in between.
    if (null != layoutListener) view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
    layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
      val r = Rect()
      view?.let { fragmentView ->
        fragmentView.getWindowVisibleDisplayFrame(r)
        val screenHeight: Int = fragmentView.rootView.height
        if (screenHeight - (r.bottom - r.top) <= 500) {
          // Posts an empty runnable
          fragmentView.postDelayed({}, 1L)
        }
      }
    }
    view?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
  }

  private fun init(view: View) {
    logger.d(StringTable.get(1023), "init")
    refreshLayout = view.findViewById<SwipeRefreshLayout>(R.id.fragment_dashboard_refresh_layout).also {
      it.setOnRefreshListener {
        viewModel.refresh()
      }
      context?.let { context ->
        val primaryColor = ContextCompat.getColor(context, R.color.colorPrimary)
        it.setColorSchemeColors(primaryColor)
      }
    }
    skeletonRecyclerView = view.findViewById<RecyclerView>(R.id.fragment_dashboard_skeleton_recycler_view).also {
      // This layout manager refuses vertical scrolling, so the placeholder rows stay fixed.
      it.layoutManager = object : LinearLayoutManager(context) {
        override fun canScrollVertically(): Boolean {
          return false
        }
      }
      it.adapter = DashboardSkeletonAdapter(5)
    }
    view.findViewById<RecyclerView>(R.id.fragment_dashboard_recycler_view).also {
      it.layoutManager = LinearLayoutManager(context)
      dashboardAdapter = DashboardAdapter().apply {
        // Five of these handlers take no arguments, so swapping their order still compiles but
        // binds clicks to the wrong actions.
        setOnClickListeners(::onClickWaitingForMe, ::onClickAwaitingSigning, ::onClickAddNewDocument,
          ::onClickCheckSigned, ::onClickSign, ::onClickAvailablePlans)
      }
      it.adapter = dashboardAdapter
    }
  }

  private fun onClickWaitingForMe() {
    hideKeyboard()
    (activity as MainActivity).hideSpinner()
    (activity as MainActivity).openTabDocuments(DocumentStatus.WAITING_FOR_ME)
  }

  private fun onClickAwaitingSigning() {
    hideKeyboard()
    (activity as MainActivity).hideSpinner()
    (activity as MainActivity).openTabDocuments(DocumentStatus.WAITING)
  }

  private fun onClickAddNewDocument() {
    hideKeyboard()
    (activity as MainActivity).hideSpinner()
    (activity as? MainActivity)?.openUploadNewFragment()
  }

  private fun onClickCheckSigned() {
    hideKeyboard()
    (activity as MainActivity).hideSpinner()
    (activity as? MainActivity)?.openValidateNewFragment()
  }

  private fun onClickSign(document: GetListingResponse.Signing) {
    hideKeyboard()
    (activity as MainActivity).hideSpinner()
    (activity as MainActivity).appNavigator
      .navigateTo(RouteDocumentView(document.token ?: "", !document.brand.isNullOrEmpty()))
  }

  private fun onClickAvailablePlans() {
    hideKeyboard()
    (activity as MainActivity).hideSpinner()
    (activity as MainActivity).viewModel.showNeedUpgradePlan(false)
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    // Hiding and showing a fragment does not pass through onResume, so the toolbar is set up again
    // here when it becomes visible.
    if (!hidden) setupToolbar()
  }

  private fun observeViewLiveData() {
    logger.d(TAG, "observeViewLiveData()")
    viewModel.viewLiveData.observe(viewLifecycleOwner, { viewModel ->
      skeletonRecyclerView.visibility = if (viewModel.showSkeleton) View.VISIBLE else View.GONE
      refreshLayout.isRefreshing = viewModel.showRefreshing
      // Passing null removes every pending callback and message on this handler.
      if (!viewModel.showRefreshing) refreshHandler.removeCallbacksAndMessages(null)
      // Only DashboardAdapterItem entries are passed on, and a null items list reaches setData as
      // null.
      dashboardAdapter.setData(viewModel.items?.filterIsInstance<DashboardAdapterItem>())
    })
  }

  fun observeOnSessionExpiredEvent() {
    logger.d(TAG, "observeOnSessionExpiredEvent()")
    viewModel.sessionExpiredEvent.observe(viewLifecycleOwner, {
      activity?.let { activity ->
        if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
          // Finishing the current activity after starting authentication takes it off the back
          // stack.
          activity.startActivity(AuthActivity.newSessionExpiredInstance(activity))
          activity.finish()
        }
      }
    })
  }

  companion object {
    private const val TAG = "DashboardFragment"

    fun newInstance() = DashboardFragment()
  }

}
