/*
 * Builds a fresh ListingDataSource each time the Paging library asks for one. Every instance is
 * wired to the same LiveData objects, disposable container, logger and invite callback, so
 * observers keep one continuous stream across invalidations. The newest source is also published
 * through liveData, so callers can reach it, for example to call cancelRequest.
 */
package com.pelreza.data.network.listing

import com.pelreza.data.network.invites.InviteModel
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import com.pelreza.domain.listing.GetListingUseCase
import com.pelreza.utils.Event
import com.pelreza.utils.NetworkState
import com.pelreza.utils.logger.Logger
import io.reactivex.disposables.CompositeDisposable

class ListingDataSourceFactory(
    private val getListingUseCase: GetListingUseCase,
    private val networkState: MutableLiveData<NetworkState>,
    private val listLiveData: MutableLiveData<Int>,
    private val errorLiveData: MutableLiveData<Event<Throwable>>,
    private val compositeDisposable: CompositeDisposable,
    private val logger: Logger,
    private val onInvite: (userInvite: InviteModel) -> Unit
) : DataSource.Factory<Long, Any>() {

    var liveData: MutableLiveData<ListingDataSource> = MutableLiveData()

    override fun create(): DataSource<Long, Any> {
        val listingDataSource = ListingDataSource(
            getListingUseCase = getListingUseCase,
            networkState = networkState,
            listLiveData = listLiveData,
            errorLiveData = errorLiveData,
            compositeDisposable = compositeDisposable,
            logger = logger,
            onInvite = onInvite
        )
        // postValue works from any thread, so the new source reaches observers asynchronously,
        // after it has already been returned.
        liveData.postValue(listingDataSource)
        return listingDataSource
    }
}
