/*
 * Feeds a paged list of signings from GetListingUseCase into the Paging library, fetching each
 * page on the io scheduler and handling the result on the main thread. Each load reports progress
 * through the shared networkState, page sizes through listLiveData and failures through
 * errorLiveData. Every subscription is kept both in compositeDisposable and as lastRequest, so the
 * latest request can be cancelled on its own. Pages move forward only and are keyed by page
 * number.
 */
package com.pelreza.data.network.listing

import com.pelreza.data.network.invites.InviteModel
import androidx.lifecycle.MutableLiveData
import androidx.paging.PageKeyedDataSource
import com.pelreza.domain.listing.GetListingUseCase
import com.pelreza.utils.Event
import com.pelreza.utils.NetworkState
import com.pelreza.utils.Status
import com.pelreza.utils.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ListingDataSource(
    private val getListingUseCase: GetListingUseCase,
    private val listLiveData: MutableLiveData<Int>,
    private val networkState: MutableLiveData<NetworkState>,
    private val errorLiveData: MutableLiveData<Event<Throwable>>,
    private val compositeDisposable: CompositeDisposable,
    private val logger: Logger,
    private val onInvite: (userInvite: InviteModel) -> Unit
) : PageKeyedDataSource<Long, Any>() {

    var dataIsLoaded: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * First page number requested by loadInitial, which ignores its params; it is moved to the
     * second page's key only when the response reports more pages.
     */
    private var sourceIndex: Long = 1
    /**
     * Holds only the most recent subscription from either load method, replaced on each call, so
     * cancelRequest stops the latest request without clearing compositeDisposable.
     */
    private var lastRequest: Disposable? = null

    override fun loadInitial(
        params: LoadInitialParams<Long>,
        callback: LoadInitialCallback<Long, Any>
    ) {
        networkState.postValue(NetworkState.LOADING)

        val disposable = getListingUseCase.getSingle(
            GetListingRequest(
                page = sourceIndex
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                response.userInvite?.let { onInvite(it) }
                // Set with value rather than postValue because observeOn has already moved this
                // callback to the main thread.
                dataIsLoaded.value = true
                logger.d(TAG, "loadInitial getListingUseCase success $response")
                // For example, totalPages 3 with sourceIndex 1 moves sourceIndex to 2 and passes 2
                // as the next key, while totalPages 1 passes a null next key, so loadAfter is
                // never called.
                if (response.totalPages > sourceIndex) {
                    sourceIndex++

                    networkState.postValue(NetworkState.LOADED)
                    listLiveData.postValue(response.signings.size)
                    callback.onResult(response.signings as List<Any>, null, sourceIndex)

                } else {
                    listLiveData.postValue(response.signings.size)
                    networkState.postValue(NetworkState.LOADED)
                    callback.onResult(response.signings as List<Any>, null, null)
                }
            }, { throwable ->
                dataIsLoaded.value = true
                errorLiveData.postValue(Event(throwable))
                // A missing localized message becomes an empty string, so the FAILED state always
                // carries text.
                networkState.postValue(NetworkState(Status.FAILED, throwable.localizedMessage ?: ""))
                logger.e(
                    TAG,
                    "loadInitial getListingUseCase errorMessage ${throwable.localizedMessage}"
                )
            })

        lastRequest = disposable
        compositeDisposable.add(disposable)
    }


    fun cancelRequest() {
        lastRequest?.dispose()
    }

    override fun loadAfter(params: LoadParams<Long>, callback: LoadCallback<Long, Any>) {
        networkState.postValue(NetworkState.LOADING)

        val disposable = getListingUseCase.getSingle(
            GetListingRequest(page = params.key)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (params.key <= response.totalPages) {
                    listLiveData.postValue(response.signings.size)
                }
                networkState.postValue(NetworkState.LOADED)
                logger.d(TAG, "loadAfter $response")
                callback.onResult(response.signings as List<Any>, params.key + 1)
            }, { throwable ->
                errorLiveData.postValue(Event(throwable))
                networkState.postValue(NetworkState(Status.FAILED, throwable.localizedMessage ?: ""))
                logger.d(TAG, "loadAfter errorMessage $throwable")
            })
        lastRequest = disposable
        disposable?.let { compositeDisposable.add(it) }
    }

    /**
     * Backward loading does nothing and loadInitial always passes a null previous key, so paging
     * runs from the first page forward only.
     */
    override fun loadBefore(params: LoadParams<Long>, callback: LoadCallback<Long, Any>) = Unit

    companion object {
        private const val TAG = "ListingDataSource"
    }
}
