/*
 * Loads the address book one page at a time through the use case, accumulating results into one
 * list that is published through the contacts LiveData. Each request runs on the io scheduler and
 * delivers on the main thread, and loadingState is called with true before and with false after.
 * Setting query resets the paging state and marks the next successful response to replace the list
 * instead of appending. The loading flag ensures only one request is in flight per call of
 * getData.
 */
package com.pelreza.presentation.features.share

import androidx.lifecycle.MutableLiveData

import com.pelreza.data.network.contacts.Contact
import com.pelreza.data.network.contacts.GetAddressBookRequest
import com.pelreza.data.network.contacts.GetAddressBookResponse
import com.pelreza.domain.contacts.GetAddressBookUseCase
import com.pelreza.utils.logger.Logger

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class ContactsPagingController(
    private val useCase: GetAddressBookUseCase,
    private val logger: Logger,
    private val loadingState: (Boolean) -> Unit,
    private val errorHandler: (Throwable) -> Unit
) {

    private var page: Int = 0
    private var totalPages: Int = 1
    private var loading = false
    /**
     * When true, the next successful response empties allContacts before adding its contacts, so
     * old results stay visible until new ones arrive.
     */
    private var clear = false

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    private var lastDisposable: Disposable? = null

    private val allContacts = arrayListOf<Contact>()
    val contacts = MutableLiveData<ArrayList<Contact>>()

    var query: String? = null
        set(value) {
            field = value
            // Removing from a CompositeDisposable also disposes the subscription, so a response
            // for the previous query is not delivered.
            lastDisposable?.let { compositeDisposable.remove(it) }
            this.loading = false
            this.page = 0
            this.totalPages = 1
            this.clear = true
        }

    /**
     * page == 0 allows the first request before totalPages is known. After page 3 of 3, page <
     * totalPages is false and paging stops.
     */
    val hasMorePages: Boolean
        get() = page < totalPages || page == 0

    fun getData() {
        logger.d("ContactsPagingController", "getData")

        if (!loading && this.hasMorePages) {
            // Pages are counted from 1: the first request sends page 1.
            this.page++
            this.loading = true

            val request = GetAddressBookRequest(
                page = this.page,
                categoryToken = null,
                query = query
            )

            loadingState(true)
            val disposable = useCase.getSingle(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { r: GetAddressBookResponse ->
                        logger.d("ContactsPagingController", "getData success")
                        this.totalPages = r.totalPages
                        this.loading = false
                        if (clear) {
                            this.allContacts.clear()
                        }
                        this.clear = false
                        this.allContacts.addAll(r.contacts)
                        // The same list instance is posted every time, now holding all pages
                        // loaded so far.
                        this.contacts.value = this.allContacts
                        loadingState(false)
                    },
                    { e: Throwable ->
                        this.loading = false
                        errorHandler(e)
                        logger.d("ContactsPagingController", "getData errorMessage = $e")
                        loadingState(false)
                    }
                )

            compositeDisposable.add(disposable)
            // Every subscription stays in the composite until a new query drops the most recent
            // one. lastDisposable points only to the most recent one.
            lastDisposable = disposable
        }
    }
}
