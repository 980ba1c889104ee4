/*
 * Backs a paged listing screen with category filtering. In `init` a `ListingDataSourceFactory` is
 * given this model's `networkState`, `listLiveData`, error LiveData and `compositeDisposable`, so
 * each data source it creates reports into them directly. Each size written to `listLiveData`
 * becomes a `ListingViewData`, which is merged with search visibility into `listingViewData`.
 * Category use cases run on Rx background schedulers and deliver results on the main thread. A
 * category change runs `refresh()` and then `updateFilterIcon()`, which stores the chosen token
 * that `updateCategories()` later selects again.
 */
package com.pelreza.presentation.features.listing

import androidx.lifecycle.LiveData
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList

import com.pelreza.archextensions.SingleLiveEvent
import com.pelreza.data.database.entities.CategoriesEntity
import com.pelreza.data.database.entities.CategoryEntity
import com.pelreza.data.network.invites.InviteModel
import com.pelreza.data.network.listing.GetListingResponse
import com.pelreza.data.network.listing.ListingDataSource
import com.pelreza.data.network.listing.ListingDataSourceFactory
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.domain.categories.DeselectAllCategoriesUseCase
import com.pelreza.domain.categories.GetCategoriesUseCase
import com.pelreza.domain.categories.GetSelectedCategoryUseCase
import com.pelreza.domain.categories.IsAllCategoriesSelectedUseCase
import com.pelreza.domain.categories.OnCategorySelectedUseCase
import com.pelreza.domain.categories.SelectCategoryByTokenUseCase
import com.pelreza.domain.categories.UpdateCategoriesUseCase
import com.pelreza.domain.listing.GetListingUseCase
import com.pelreza.utils.Event
import com.pelreza.utils.NetworkState
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import kotlinx.coroutines.Dispatchers

/**
 * `gluc` is only handed to the factory in `init` and is not kept as a field.
 */
class ListingViewModel(
    gluc: GetListingUseCase,
    private val onCategorySelectedUseCase: OnCategorySelectedUseCase,
    private val deselectAllCategoriesUseCase: DeselectAllCategoriesUseCase,
    private val preferenceStore: PreferenceStore,
    private val getCategoriesUseCase: GetCategoriesUseCase,
    private val getSelectedCategoryUseCase: GetSelectedCategoryUseCase,
    private val updateCategoriesUseCase: UpdateCategoriesUseCase,
    private val isAllCategoriesSelectedUseCase: IsAllCategoriesSelectedUseCase,
    private val selectCategoryByTokenUseCase: SelectCategoryByTokenUseCase,
    private val exceptionsPrinter: ExceptionsPrinter,
    private val logger: Logger
) : ViewModel() {

    companion object {
        private const val TAG = "ListingViewModel"
    }

    /**
     * Assigned once in `init`; `refresh()` and `observeListingChange()` work on the data source
     * held in its `liveData`.
     */
    private var factory: ListingDataSourceFactory
    /**
     * Only read and written through `getSearching`/`setSearching`; nothing else in this class uses
     * it.
     */
    private var searching = false
    private val searchQuery = MutableLiveData<String>()
    private val compositeDisposable = CompositeDisposable()

    /**
     * Holds the token of the first selected category from the last `updateFilterIcon()` result, or
     * null after an empty result or an error; `updateCategories()` selects it again.
     */
    var selectedCategory: String? = null
    /**
     * Kept outside `compositeDisposable` so each `updateFilterIcon()` call can dispose only the
     * previous lookup.
     */
    private var getSelectedCategoryDisposable: Disposable? = null

    private val networkState = MutableLiveData<NetworkState>()
    /**
     * Passed to the factory; each value it receives starts the `switchMap` that builds a new
     * `ListingViewData`.
     */
    private val listLiveData = MutableLiveData<Int>()
    private val pagedListLiveData: LiveData<PagedList<GetListingResponse.Signing>>
    private val pagedListLiveDataError = MutableLiveData<Event<Throwable>>()

    private val _showCategoriesEvent = MutableLiveData<Boolean>()
    private val showCategoriesEvent: LiveData<Boolean> = _showCategoriesEvent
    /**
     * Caches the last categories result: true only for a non-null, non-empty list, and false on
     * errors.
     */
    private var showCategories: Boolean? = null

    private val updateFilterIcon = MutableLiveData<String>()

    private val showSkeleton = MutableLiveData<Event<Boolean>>()
    private val showInvite = MutableLiveData<Event<InviteModel>>()
    /**
     * Starts at false so the `switchMap` fallback and the mediator never read a missing
     * visibility.
     */
    private val searchVisibleLiveData = MutableLiveData<Boolean>().apply { value = false }

    private val _deselectAllCategoriesEvent = SingleLiveEvent<Unit>()
    private val deselectAllCategoriesEvent: LiveData<Unit> = _deselectAllCategoriesEvent
    
    /**
     * For each new size a coroutine runs on `Dispatchers.Default`, so `blockingGet()` blocks a
     * worker thread and not the main thread. When a newer size arrives, the `LiveData` built for
     * the older one is dropped.
     */
    private val _listingViewData = listLiveData.switchMap { size ->
        liveData(Dispatchers.Default) {
            val isAllCategoriesSelected = isAllCategoriesSelectedUseCase.getSingle().blockingGet()
            logger.d(TAG, "listLiveData switchMap, size=$size, isAllCategoriesSelected=$isAllCategoriesSelected")
            // Search visibility is read once here, when the value is built. If the single emits
            // anything other than a `Boolean`, the cast throws `ClassCastException`.
            val data = ListingViewData(size, searchVisibleLiveData.value ?: false, isAllCategoriesSelected as Boolean)
            emit(data)
        }
    }
    private val listingViewData = MediatorLiveData<ListingViewData>().apply {
        addSource(_listingViewData) { listingViewData ->
            postValue(listingViewData)
        }
        // Changes the current instance in place instead of copying it. For example, a value of
        // size 10 with `searchVisible` false is posted again as size 10 with `searchVisible` true.
        addSource(searchVisibleLiveData) { searchVisible ->
            val listingViewData = value
                ?: ListingViewData()
            listingViewData.searchVisible = searchVisible
            postValue(listingViewData)
        }
    }

    fun getSearching(): Boolean {
        return searching
    }

    fun setSearching(searching: Boolean) {
        this.searching = searching
    }

    fun getSearchQuery(): MutableLiveData<String> {
        return searchQuery
    }

    fun getPagedListLiveData(): LiveData<PagedList<GetListingResponse.Signing>> {
        return pagedListLiveData
    }

    fun getNetworkState(): MutableLiveData<NetworkState> {
        return networkState
    }

    fun getPagedListLiveDataError(): MutableLiveData<Event<Throwable>> {
        return pagedListLiveDataError
    }

    fun getShowCategoriesEvent(): LiveData<Boolean> {
        return showCategoriesEvent
    }

    fun getUpdateFilterIcon(): MutableLiveData<String> {
        return updateFilterIcon
    }

    fun getShowSkeleton(): MutableLiveData<Event<Boolean>> {
        return showSkeleton
    }

    fun getShowInvite(): MutableLiveData<Event<InviteModel>> {
        return showInvite
    }

    fun getDeselectAllCategoriesEvent(): LiveData<Unit> {
        return deselectAllCategoriesEvent
    }

    fun getListingViewData(): LiveData<ListingViewData> {
        return listingViewData
    }

    init {
        // Placeholders let the list report its full size before items load. The first load asks
        // for about 8 items and each later page for 4, so positions load at 8, then 12, then 16.
        val config = PagedList.Config.Builder()
            .setEnablePlaceholders(true)
            .setInitialLoadSizeHint(8)
            .setPageSize(4)
            .build()

        // The lambda wraps each invite in an `Event` and sets it with `value`, so the factory must
        // call it on the main thread.
        factory = ListingDataSourceFactory(
            gluc,
            networkState,
            listLiveData,
            pagedListLiveDataError,
            compositeDisposable,
            logger,
        ) { showInvite.value = Event(it) }

        // The builder's declared item type does not match `Signing`, so the result is cast without
        // a runtime check.
        @Suppress("UNCHECKED_CAST")
        pagedListLiveData = LivePagedListBuilder(factory, config).build() as LiveData<PagedList<GetListingResponse.Signing>>
    }

    /**
     * The observer receives each new data source the factory publishes, including those created
     * after `refresh()` invalidates the old one.
     */
    fun observeListingChange(lifecycleOwner: LifecycleOwner, observer: Observer<in ListingDataSource>) {
        factory.liveData.observe(lifecycleOwner, observer)
    }

    /**
     * Each call adds another subscription. Calling it twice makes every emission refresh the list
     * and update the icon twice.
     */
    fun onCategorySelected() {
        val disposable = onCategorySelectedUseCase.getStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                refresh()
                logger.d(TAG, "loadInitial onCategorySelectedUseCase success $it")
                updateFilterIcon()
            }, {
                logger.e(TAG, "loadInitial onCategorySelectedUseCase error=${it.message}")
                exceptionsPrinter.print(it)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * `clear()` disposes every tracked subscription, including the data sources' requests. The
     * filter-icon lookup is disposed separately because it is not in the composite.
     */
    override fun onCleared() {
        logger.d(TAG, "onCleared()")
        super.onCleared()
        compositeDisposable.clear()
        getSelectedCategoryDisposable?.dispose()
    }

    /**
     * The status is saved first, so the reload triggered by `refresh()` runs after the new value
     * is stored.
     */
    fun setStatus(status: String?) {
        logger.d(TAG, "setStatus()")
        preferenceStore.setListingStatus(status)
        refresh()
    }

    /**
     * The in-flight request is cancelled before `invalidate()`, which makes the paged list ask the
     * factory for a fresh data source. If no data source exists yet, both calls are skipped.
     */
    fun refresh() {
        logger.d(TAG, "refresh()")
        factory.liveData.value?.cancelRequest()
        factory.liveData.value?.invalidate()
    }

    fun getStatus() = preferenceStore.getListingStatus()

    /**
     * `updateCategories()` is called right after subscribing, not when this load completes. The
     * two requests run at the same time, and whichever finishes last decides
     * `_showCategoriesEvent`.
     */
    fun getCategories() {
        getCategoriesUseCase.getSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.d(TAG, "onSuccess $it")

                showCategories = ((it as CategoriesEntity).categories?.isNotEmpty() == true).also { show ->
                    _showCategoriesEvent.postValue(show == true)
                }
            }, {
                showCategories = false
                logger.d(TAG, "onFailure $it")
                _showCategoriesEvent.postValue(showCategories == true)
            })
            .let(compositeDisposable::add)
        updateCategories()
    }

    fun updateCategories() {
         updateCategoriesUseCase.getSingle()
             .subscribeOn(Schedulers.io())
             .observeOn(AndroidSchedulers.mainThread())
             .subscribe({
                 logger.d(TAG, "onSuccess() $it")
                 showCategories = ((it as CategoriesEntity).categories?.isNotEmpty() == true).also { show ->
                        _showCategoriesEvent.postValue(show == true)
                    }
                 // Selects the stored token again after the categories are updated; if it is null,
                 // nothing happens.
                 selectedCategory?.let(::selectCategory)
            }, {
                 showCategories = false
                 _showCategoriesEvent.postValue(showCategories == true)
                 logger.d(TAG, "onError() message=${it.message}")
                 exceptionsPrinter.print(it)
            })
            .let(compositeDisposable::add)
    }

    fun selectCategory(selectedCategory: String?) {
        // A null token returns before subscribing, so no request is made.
        selectCategoryByTokenUseCase.request(selectedCategory ?: return)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.d(TAG, "onComplete() selectedCategory=$selectedCategory")
            }, {
                logger.e(TAG, "onError() message=${it.message}")
                exceptionsPrinter.print(it)
            })
            .let(compositeDisposable::add)
    }

    fun showSkeleton() {
        showSkeleton.value = Event(true)
    }

    /**
     * The event fires both on completion and on error, so the observer gets a signal either way.
     */
    fun deselectAllCategories() {
        deselectAllCategoriesUseCase.request()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                logger.d(TAG, "deselectAllCategories() onComplete()")
                _deselectAllCategoriesEvent.call()
            }, {
                logger.e(TAG, "deselectAllCategories() onError() message=${it.message}")
                exceptionsPrinter.print(it)
                _deselectAllCategoriesEvent.call()
            })
            .let(compositeDisposable::add)
    }

    fun updateFilterIcon() {
        logger.d(TAG, "updateFilterIcon()")
        // Disposing the earlier lookup stops a slower, stale result from overwriting the icon
        // after a newer call.
        getSelectedCategoryDisposable?.dispose()
        getSelectedCategoryDisposable = getSelectedCategoryUseCase.getSingle()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Only the first element counts. An empty list gives null, which clears both the
                // icon colour and `selectedCategory`.
                val selectedCategory = (it as List<*>).firstOrNull() as? CategoryEntity
                logger.d(TAG, "updateFilterIcon() onComplete() selectedCategory=$selectedCategory")
                updateFilterIcon.value = selectedCategory?.color
                this.selectedCategory = selectedCategory?.token
            }, {
                logger.e(TAG, "updateFilterIcon() onError() message=${it.message}")
                exceptionsPrinter.print(it)
                updateFilterIcon.value = null
                this.selectedCategory = null
            })
    }
}
