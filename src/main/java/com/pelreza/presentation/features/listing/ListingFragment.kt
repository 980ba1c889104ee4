/*
 * Shows a paged list of documents with status and category filters, a welcome screen, an empty
 * state, a skeleton placeholder, pull-to-refresh and a progress indicator inside the search field.
 * onCreateView resets the category selection, inflates the layout inside a toolbar wrapper, binds
 * the views and subscribes to the fragment's ListingViewModel. onViewCreated then adds the search,
 * invite, network and filter observers and writes the initial filter labels. Filter labels live in
 * two places, the adapter header and the collapsing toolbar row, and the filter handlers here
 * update both. State is shared with MainActivity through its view model (selectedCategory,
 * selectedCategoryName), pendingDocumentsTabStatus and the search menu item, and onResume/onPause
 * add and remove a keyboard-detecting layout listener.
 */
package com.pelreza.presentation.features.listing

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.pelreza.DrawerLocker
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.app.navigation.RouteDocumentView
import com.pelreza.presentation.features.MainViewModel
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.presentation.features.previewdocuments.SelectCategoryClickListener
import com.pelreza.presentation.features.previewdocuments.SelectCategoryDialog
import com.pelreza.presentation.features.previewdocuments.SelectStatusClickListener
import com.pelreza.presentation.features.previewdocuments.SelectStatusDialog
import com.pelreza.utils.NetworkState
import com.pelreza.utils.exceptions.CanNotConnectToServerException
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.logger.Logger
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import kotlin.math.abs

/**
 * Acts as the callback target for the status and category dialogs through the two click listener
 * interfaces, and as a spinner listener whose positions map onto the status key list.
 */
class ListingFragment : ToolbarWrapperFragment(), AdapterView.OnItemSelectedListener,
    SelectCategoryClickListener, SelectStatusClickListener {

    companion object {
        fun newInstance() = ListingFragment()
    }

    /**
     * Must be injected before onCreateView, because the first access to either view model goes
     * through this factory.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Must also be injected before onCreateView, which logs on its first line.
     */
    @Inject
    lateinit var logger: Logger

    /**
     * Scoped to the activity, so search state and search events are shared with other fragments,
     * while viewModel below lives only as long as this fragment.
     */
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    val viewModel: ListingViewModel by viewModels { viewModelFactory }

    /**
     * These lateinit views are assigned in init and setupCollapsingToolbar during onCreateView;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ListingPagedAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var skeletonRecyclerView: RecyclerView
    lateinit var emptyLayout: View
    lateinit var welcomeLayout: View
    lateinit var toolbar: AppBarLayout
    lateinit var clItemsStatus: ConstraintLayout
    lateinit var tvItemsStatus: TextView
    lateinit var clItemsCategory: ConstraintLayout
    lateinit var ivItemsCategoryColor: AppCompatImageView
    lateinit var tvItemsCategory: TextView
    lateinit var welcomeButton: AppCompatButton
    lateinit var refreshLayout: SwipeRefreshLayout

    /**
     * Bound to the main looper so the delayed refresh-indicator hide runs on the UI thread; only
     * hideRefreshLayoutWithDelay posts to it.
     */
    val refreshHandler = Handler(Looper.getMainLooper())
    var searchView: SearchView? = null
    var searchViewItem: MenuItem? = null
    /**
     * Set to true just before a list click collapses the expanded search action view.
     */
    var searchViewCollapseFromList: Boolean = false
    /**
     * Kept so the same listener instance can be removed again in onResume and onPause.
     */
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Lazy because getString needs an attached context; the first read must happen after the
     * fragment is attached.
     */
    val statusFilterValueAllDocuments: String by lazy { getString(R.string.document_type_all_documents) }
    val categoryFilterValueNoCategoriesSelected: String by lazy { getString(R.string.no_category_selected) }
    val categoryFilterValueAllCategories: String by lazy { getString(R.string.all_categories) }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        logger.d("ListingFragment", "onCreateView")

        viewModel.getCategories()
        viewModel.showSkeleton()
        // Each new view starts with no category: the fragment view model deselects all, and the
        // activity's selected token and name are posted as null, which the name observer later
        // shows as the all-categories label.
        viewModel.deselectAllCategories()
        (activity as? MainActivity)?.viewModel?.selectedCategory?.postValue(null)
        (activity as? MainActivity)?.viewModel?.selectedCategoryName?.postValue(null)

        val view = inflater.inflate(R.layout.fragment_listing, container, false)
        // The wrapper view, not the inner layout, is used for every later findViewById and becomes
        // the fragment's root view.
        val viewOfToolbar = generateToolbarView(
            inflater, container, view
        )
        // init must run first, because setupCollapsingToolbar and initViewModel use the adapter
        // and views it binds.
        init(viewOfToolbar)
        setupCollapsingToolbar(viewOfToolbar)
        initViewModel()

        observeFilterIcon()
        observeCategories()
        return viewOfToolbar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These observers attach after the view exists; initializeFilters writes default labels
        // before checkPendingDocumentStatus may overwrite them with a pending status.
        observeSearchQuery()
        observeInvite()
        observeNetworkState()
        observeDeselectAllCategoriesEvent()
        initializeFilters()
        checkPendingDocumentStatus()
        // Disabling the item animator avoids change animations when paged lists are resubmitted.
        recyclerView.itemAnimator = null
        recyclerView.setHasFixedSize(true)
    }

    fun setupCollapsingToolbar(view: View) {
        toolbar = view.findViewById(R.id.documents_app_bar)

        val collapsingIcon =
            view.findViewById<AppCompatImageView>(R.id.fragment_listing_empty_list_category_iv_collapsing)

        // The offset is 0 when fully expanded and minus totalScrollRange when fully collapsed. The
        // category text and icon show only at offset 0; with a range of 200, an offset of -50 or
        // -200 hides them.
        toolbar.addOnOffsetChangedListener { appBarLayout, i ->
            if (abs(i) == appBarLayout.totalScrollRange) { // toolbar is collapsed
                tvItemsCategory.visibility = View.GONE
                collapsingIcon.visibility = View.GONE
            } else if (i == 0) { // toolbar is expanded
                tvItemsCategory.visibility = View.VISIBLE
                collapsingIcon.visibility = View.VISIBLE
            } else { // toolbar is in-between state
                tvItemsCategory.visibility = View.GONE
                collapsingIcon.visibility = View.GONE
            }
        }
    }

    /**
     * Called from onResume and from onHiddenChanged, since showing a hidden fragment does not run
     * onResume.
     */
    private fun setupToolbar() {
        logger.d("ListingFragment", "setup toolbar")

        (activity as? DrawerLocker)?.setDrawerEnabled(true)
        showToolbar(ToolbarWrapperFragment.ToolbarLayout.LISTING)
        view?.findViewById<Toolbar>(R.id.fragment_basic_toolbar)?.let { toolbarListing ->
            (activity as? AppCompatActivity)?.setSupportActionBar(toolbarListing)
        }

        searchViewItem?.isVisible = true
    }

    override fun onResume() {
        super.onResume()
        logger.d("ListingFragment", "onResume()")

        hideKeyboard()
        setupToolbar()

        // Drops any listener still registered so repeated onResume calls never stack listeners.
        layoutListener?.let { view?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }

        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            view?.apply {
                getWindowVisibleDisplayFrame(r)
                // Compares the root height with the visible window frame; with a root of 2000 px
                // and a visible frame of 1200 px the difference is 800, above 500, so the keyboard
                // is treated as shown.
                val heightDiff = rootView.height - (r.bottom - r.top)
                if (heightDiff > 500) { // if more than 500 pixels, its probably a keyboard...
                    onKeyboardShow()
                } else {
                    // The hidden callback is posted, so it runs after the current layout pass
                    // instead of inside it.
                    postDelayed({ onKeyboardHidden() }, 1)
                }
            }
        }
        view?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
    }

    fun initViewModel() {
        viewModel.getShowSkeleton().observe(viewLifecycleOwner, Observer { event ->
            if (event.getEventNotHandled() == true) {
                emptyLayout.visibility = View.GONE
                welcomeLayout.visibility = View.GONE
                skeletonRecyclerView.visibility = View.VISIBLE
            }
        })
        // Every error is logged, but only an unhandled CanNotConnectToServerException is shown, as
        // a warning through the activity.
        viewModel.getPagedListLiveDataError().observe(viewLifecycleOwner, Observer { event ->
            logger.e("ListingFragment", "pagedListLiveDataError ${event.peekContent()}")
            if (!event.hasBeenHandled) {
                val error = event.getEventNotHandled()
                if (error is CanNotConnectToServerException) {
                    (activity as? MainActivity)?.showError(
                        InfoMessageData(getString(error.messageId), InformationType.WARNING)
                    )
                }
            }
        })
        // Feeds the adapter; observeNetworkState registers a second observer on the same LiveData
        // for the refresh and search indicators.
        viewModel.getNetworkState().observe(viewLifecycleOwner, Observer { state ->
            logger.e("ListingFragment", "network state: $state")
            adapter.setNetworkState(state)
        })
        viewModel.getPagedListLiveData().observe(viewLifecycleOwner, Observer { list ->
            logger.e("ListingFragment", "pagedListLiveData $list")
            adapter.submitList(list)
        })
        viewModel.getListingViewData().observe(viewLifecycleOwner, Observer { data ->
            logger.e("ListingFragment", "listingViewData data=$data")
            // With an empty list the welcome layout appears only with no status, no search and all
            // categories selected; any active filter or search shows the empty layout instead.
            if (data.listSize == 0) {
                // nothing to list: welcome screen only without any filter or search
                if (viewModel.getStatus() == null && !data.searchVisible && data.isAllCategoriesSelected) {
                    welcomeLayout.visibility = View.VISIBLE
                    emptyLayout.visibility = View.GONE
                } else {
                    welcomeLayout.visibility = View.GONE
                    emptyLayout.visibility = View.VISIBLE
                }
                // Nested scrolling is off while the list is empty, so the recycler does not drive
                // nested scrolling of the surrounding layout.
                recyclerView.isNestedScrollingEnabled = false
            } else {
                recyclerView.isNestedScrollingEnabled = true
                welcomeLayout.visibility = View.GONE
                emptyLayout.visibility = View.GONE
            }
        })
        // For each new data source, its load signal resubmits the current paged list, hides the
        // skeleton, schedules the refresh indicator hide and expands the app bar.
        viewModel.observeListingChange(viewLifecycleOwner) { dataSource ->
            dataSource.dataIsLoaded.observe(viewLifecycleOwner, Observer { loaded ->
                adapter.submitList(viewModel.getPagedListLiveData().value)
                skeletonRecyclerView.visibility = View.GONE
                hideRefreshLayoutWithDelay()
                toolbar.setExpanded(true)
                logger.d("ListingFragment", "ListingDataSource: dataIsLoaded=$loaded")
            })
        }
        // Runs before observeSelectedCategory starts copying the activity's category token into
        // the view model.
        viewModel.onCategorySelected()
        observeSelectedCategory()
    }

    /**
     * Binds views from the wrapper root and builds the list adapter with three callbacks: item
     * click, status header click and category header click.
     */
    fun init(view: View) {
        logger.d("ListingFragment", "init")
        recyclerView = view.findViewById(R.id.fragment_listing_recycler_view)
        skeletonRecyclerView = view.findViewById(R.id.fragment_listing_skeleton_recycler_view)
        emptyLayout = view.findViewById(R.id.fragment_listing_empty_list_layout)
        clItemsStatus = view.findViewById(R.id.fragment_listing_empty_list_status_cl_collapsing)
        tvItemsStatus = view.findViewById(R.id.fragment_listing_empty_list_status_tv_collapsing)
        clItemsCategory =
            view.findViewById(R.id.fragment_listing_empty_list_category_cl_collapsing)
        ivItemsCategoryColor =
            view.findViewById(R.id.fragment_listing_empty_list_category_iv_filter_color_collapsing)
        tvItemsCategory =
            view.findViewById(R.id.fragment_listing_empty_list_category_tv_collapsing)
        welcomeLayout = view.findViewById(R.id.fragment_listing_welcome_layout)
        welcomeButton = view.findViewById(R.id.fragment_listing_welcome_button)
        refreshLayout = view.findViewById(R.id.fragment_listing_refresh_layout)
        welcomeButton.setOnClickListener {
            (activity as MainActivity).welcomeClicked()
        }
        // Only starts the reload; the spinning indicator is stopped by the network state and
        // data-loaded observers.
        refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        context?.let {
            refreshLayout.setColorSchemeColors(ContextCompat.getColor(it, R.color.colorPrimary))
        }

        recyclerView.setOnClickListener {
            (activity as MainActivity).hideSpinner()
        }

        adapter = ListingPagedAdapter(
            requireContext(),
            { signing ->
                // close search and keyboard
                hideKeyboard()
                (activity as MainActivity).hideSpinner()
                // The query listener is detached before collapsing, so collapsing the search view
                // does not deliver query callbacks to it.
                if (searchViewItem?.isActionViewExpanded == true) {
                    searchViewCollapseFromList = true
                    searchView?.setOnQueryTextListener(null)
                    searchViewItem?.collapseActionView()
                }
                // navigate
                (activity as MainActivity).appNavigator.navigateTo(
                    RouteDocumentView(
                        signing.token.orEmpty(),
                        !signing.brand.isNullOrEmpty()
                    )
                )
            },
            {
                (activity as MainActivity).hideSpinner()
                // indexOfFirst returns -1 when the current status is not among the keys, for
                // example null, and coerceAtLeast(0) turns that into the first key.
                val statusIndex =
                    DocumentStatus.getStatusListKey().indexOfFirst { key -> key == viewModel.getStatus() }
                        .coerceAtLeast(0)
                // The status dialog uses the child fragment manager, while the category dialog
                // below uses the activity's manager.
                SelectStatusDialog
                    .newInstance(selectedStatusKey = DocumentStatus.getStatusListKey()[statusIndex])
                    .show(childFragmentManager, "SelectStatusDialog")
            },
            {
                (activity as? MainActivity)?.hideSpinner()
                (activity as? MainActivity)?.let {
                    // Opens the dialog preselected with the category token currently held by the
                    // activity view model.
                    SelectCategoryDialog.newInstance(it.viewModel.selectedCategory.value)
                        .show(it.supportFragmentManager, "SelectCategoryDialog")
                }
            }
        )

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter

        // The skeleton list cannot scroll and always shows five placeholder rows.
        skeletonRecyclerView.layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() = false
        }
        skeletonRecyclerView.adapter = SkeletonAdapter(5)
    }

    /**
     * Status keys and values are read with the same index, so the two lists must stay in the same
     * order.
     */
    fun initializeFilters() {
        val statusIndex = DocumentStatus.getStatusListKey().indexOfFirst { key -> key == viewModel.getStatus() }
            .coerceAtLeast(0)
        val filterStatus = getString(DocumentStatus.getStatusListValues()[statusIndex])
        adapter.setStatusFilterValue(filterStatus)
        tvItemsStatus.text = filterStatus

        val category = (activity as? MainActivity)?.viewModel?.selectedCategoryName?.value
            ?: categoryFilterValueAllCategories
        // A null name and the no-category-selected text both display as the all-categories label.
        val categoryValue =
            category.takeIf { it != categoryFilterValueNoCategoriesSelected }
                ?: categoryFilterValueAllCategories
        adapter.setCategoryFilterValue(categoryValue)
        tvItemsCategory.text = categoryValue

        clItemsStatus.setOnClickListener {
            showSelectStatusDialog()
        }

        clItemsCategory.setOnClickListener {
            showSelectCategoryDialog()
        }
    }

    /**
     * Same index lookup as the adapter's status header callback, with the same fallback to the
     * first key.
     */
    fun showSelectStatusDialog() {
        (activity as MainActivity).hideSpinner()
        val statusIndex = DocumentStatus.getStatusListKey().indexOfFirst { key -> key == viewModel.getStatus() }
            .coerceAtLeast(0)
        SelectStatusDialog
            .newInstance(selectedStatusKey = DocumentStatus.getStatusListKey()[statusIndex])
            .show(childFragmentManager, "SelectStatusDialog")
    }

    /**
     * Only a show, not a hide, reinstalls the listing toolbar.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            setupToolbar()
        }
        logger.d("ListingFragment", "onHiddenChanged: $hidden")
    }

    /**
     * Color.parseColor throws on an unparseable string; the catch then hides the icon, while the
     * adapter still receives the raw string.
     */
    fun observeFilterIcon() {
        viewModel.getUpdateFilterIcon().observe(viewLifecycleOwner, { color ->
            logger.d("ListingFragment", "observeFilterIcon()")
            adapter.setCategoryFilterIconColor(color)
            ivItemsCategoryColor.visibility = View.VISIBLE
            try {
                ivItemsCategoryColor.setColorFilter(
                    Color.parseColor(color),
                    PorterDuff.Mode.SRC_IN
                )
            } catch (e: Exception) {
                ivItemsCategoryColor.visibility = View.GONE
            }
        })
    }

    /**
     * One flag controls both the adapter's category header and the collapsing category row.
     */
    fun observeCategories() {
        viewModel.getShowCategoriesEvent().observe(viewLifecycleOwner, Observer { show ->
            logger.d("ListingFragment", "observeCategories()")
            adapter.setCategoryFilterShow(show)
            clItemsCategory.visibility = if (show) View.VISIBLE else View.GONE
        })
    }

    /**
     * An invite is forwarded to the activity view model at most once per event.
     */
    fun observeInvite() {
        viewModel.getShowInvite().observe(viewLifecycleOwner, { event ->
            event.getEventNotHandled()?.let { invite ->
                logger.d("ListingFragment", "showInvite: $invite")
                (activity as? MainActivity)?.viewModel?.showInvite(invite)
            }
        })
    }

    /**
     * The token goes to the fragment view model for filtering; the name goes to both labels with
     * the same mapping as initializeFilters.
     */
    fun observeSelectedCategory() {
        (activity as? MainActivity)?.viewModel?.selectedCategory?.observe(
            viewLifecycleOwner,
            { token ->
                viewModel.selectedCategory = token
            })

        (activity as? MainActivity)?.viewModel?.selectedCategoryName?.observe(
            viewLifecycleOwner,
            { name ->
                val categoryValue =
                    (name ?: categoryFilterValueAllCategories).takeIf { it != categoryFilterValueNoCategoriesSelected }
                        ?: categoryFilterValueAllCategories
                adapter.setCategoryFilterValue(categoryValue)
                tvItemsCategory.text = categoryValue
            })
    }

    /**
     * The first observer only logs. Any searchingRefresh value triggers a reload, and each
     * searching event sets the view model's searching flag once.
     */
    fun observeSearchQuery() {
        viewModel.getSearchQuery().observe(viewLifecycleOwner, { query ->
            logger.d("ListingFragment", "observeSearchQuery: $query")
        })
        mainViewModel.searchingRefresh.observe(viewLifecycleOwner, { query ->
            viewModel.refresh()
        })
        mainViewModel.searching.observe(viewLifecycleOwner, { event ->
            event.getEventNotHandled()?.let {
                viewModel.setSearching(it)
            }
        })
    }

    /**
     * While searching, progress shows in the search field instead of the swipe indicator. The flag
     * is cleared on the first state, so LOADING shows the search progress and the next state takes
     * the normal path, which hides it and the swipe indicator. With no context or search view the
     * flag stays set.
     */
    fun observeNetworkState() {
        viewModel.getNetworkState().observe(viewLifecycleOwner, { state ->
            if (viewModel.getSearching()) {
                context?.let { context ->
                    searchView?.let { search ->
                        viewModel.setSearching(false)
                        refreshLayout.isRefreshing = false
                        if (state == NetworkState.LOADING) {
                            showProgressBar(search, context)
                            return@observe
                        } else {
                            hideProgressBar(search)
                        }
                    }
                }
                return@observe
            }

            searchView?.let { search ->
                hideProgressBar(search)
            }

            if (state == NetworkState.LOADING) refreshLayout.isRefreshing = true
            else hideRefreshLayoutWithDelay()
        })
    }

    /**
     * Clearing pending callbacks first means only the latest request hides the indicator, one
     * second later.
     */
    fun hideRefreshLayoutWithDelay() {
        refreshHandler.removeCallbacksAndMessages(null)
        refreshHandler.postDelayed({ refreshLayout.isRefreshing = false }, 1000)
    }

    /**
     * Deselecting all categories resumes the shared search in the activity view model.
     */
    fun observeDeselectAllCategoriesEvent() {
        viewModel.getDeselectAllCategoriesEvent().observe(viewLifecycleOwner, {
            mainViewModel.continueSearch()
        })
    }

    /**
     * The pending status is cleared on the activity before being applied, so it is consumed once;
     * this only happens when both activity and context are present.
     */
    fun checkPendingDocumentStatus() {
        (activity as? MainActivity)?.let { mainActivity ->
            context?.let { context ->
                val pendingStatus = mainActivity.pendingDocumentsTabStatus
                mainActivity.pendingDocumentsTabStatus = null
                pendingStatus?.let {
                    onStatusSelected(it.key, it.getText(context))
                }
            }
        }
    }

    fun showSelectCategoryDialog() {
        (activity as? MainActivity)?.hideSpinner()
        (activity as? MainActivity)?.let {
            SelectCategoryDialog.newInstance(it.viewModel.selectedCategory.value)
                .show(it.supportFragmentManager, "SelectCategoryDialog")
        }
    }

    /**
     * Looks inside AppCompat's search_plate; an existing search_progress_bar is faded in over 200
     * ms, otherwise loading_icon is inflated and inserted at index 1 of the plate.
     */
    fun showProgressBar(searchView: SearchView, context: Context) {
        val searchPlate =
            searchView.findViewById<View>(androidx.appcompat.R.id.search_plate) as LinearLayout
        searchPlate.gravity = Gravity.CENTER_VERTICAL
        val progressBar = searchPlate.findViewById<View>(R.id.search_progress_bar)

        if (progressBar != null) {
            progressBar.animate().setDuration(200).alpha(1f).start()
        } else {
            val loadingIcon =
                LayoutInflater.from(context).inflate(R.layout.loading_icon, null)
            searchPlate.addView(loadingIcon, 1)
        }
    }

    /**
     * Fades the bar out without removing it, so showProgressBar can reuse it; a missing plate or
     * bar is skipped.
     */
    fun hideProgressBar(searchView: SearchView) {
        val searchPlate =
            searchView.findViewById<View>(androidx.appcompat.R.id.search_plate)
        val progressBar = searchPlate?.findViewById<View>(R.id.search_progress_bar)

        progressBar?.animate()?.setDuration(200)?.alpha(0f)?.start()
    }

    /**
     * pos indexes the status key list directly, so the spinner entries must be in that order.
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, pos: Int, id: Long) {
        viewModel.setStatus(DocumentStatus.getStatusListKey()[pos])
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }

    /**
     * A null label falls back to the all-documents text, while a null key still reaches the view
     * model.
     */
    override fun onStatusSelected(key: String?, value: String?) {
        viewModel.setStatus(key)
        adapter.setStatusFilterValue(value ?: statusFilterValueAllDocuments)
        tvItemsStatus.text = value ?: statusFilterValueAllDocuments
    }

    /**
     * Asks the view model to recompute the filter icon; the new colour arrives through
     * observeFilterIcon.
     */
    override fun onCategorySelected(
        category: String,
        categoryToken: String?,
        isAll: Boolean
    ) {
        logger.d("ListingFragment", "onCategorySelected()")
        viewModel.updateFilterIcon()
    }

    /**
     * Does nothing while the fragment has no context, since the status text needs one.
     */
    fun setDocumentStatus(documentStatus: DocumentStatus) {
        context?.let {
            onStatusSelected(documentStatus.key, documentStatus.getText(it))
        }
    }

    fun onKeyboardShow() {
    }

    fun onKeyboardHidden() {
    }

    /**
     * Removes the listener added in onResume and clears the reference, so the next onResume
     * registers a fresh one.
     */
    override fun onPause() {
        logger.d("ListingFragment", "onPause")
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        layoutListener = null
        super.onPause()
    }
}
