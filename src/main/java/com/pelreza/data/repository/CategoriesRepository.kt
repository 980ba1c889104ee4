/*
 * Serves the category list and the user's selected categories by combining a network service, a
 * local categories database and a last-update timestamp kept in the preference store. Network
 * results are mapped, saved and then read back, so callers get what the database holds. The
 * timestamp decides when getCategories refetches, and it is also refreshed whenever a selection
 * changes. Selection changes push the new selected list into the shared subject, which
 * getAndObserveSelectedCategory emits after an initial database read. Network calls run on the io
 * scheduler and deliver on the ui scheduler, and HTTP 401 errors are turned into the server's own
 * message.
 */
package com.pelreza.data.repository

import com.pelreza.SchedulerProvider
import com.pelreza.data.database.databases.CategoriesDatabase
import com.pelreza.data.database.entities.CategoriesEntity
import com.pelreza.data.database.entities.CategoryEntity
import com.pelreza.data.network.PelrezaService
import com.pelreza.data.network.categories.CategoriesErrorResponse
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.safeOnError
import com.pelreza.safeOnSuccess
import com.pelreza.utils.getCurrentLocale
import com.pelreza.utils.exceptions.ExceptionRecognizer
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function
import io.reactivex.subjects.Subject
import retrofit2.HttpException

open class CategoriesRepository(
    private val estinaService: PelrezaService,
    private val categoriesDatabase: CategoriesDatabase,
    private val mapper: Function<Any, CategoriesEntity>,
    private val preferenceStore: PreferenceStore,
    private val subject: Subject<List<CategoryEntity>>,
    private val logger: Logger,
    private val exceptionsPrinter: ExceptionsPrinter,
    private val schedulerProvider: SchedulerProvider,
) {

    fun getCategories(): Single<CategoriesEntity> {
        logger.d("CategoriesRepository", "getCategories()")

        // The data counts as stale once more than UPDATE_CATEGORIES_TIME has passed since the last
        // stamp. Stamped at 1,000,000 ms, a call at 1,250,000 takes the cache path, while a call
        // at 1,400,000 passes 1,300,000 and refetches. The read-back after the fetch sits
        // downstream of fetchCategories' observeOn, so it runs on the ui scheduler.
        if (System.currentTimeMillis() > preferenceStore.getLastUpdateCategories() + UPDATE_CATEGORIES_TIME) {
            return fetchCategories().flatMap { Single.fromCallable { categoriesDatabase.categories } }
        }

        // On the fresh path the database is read when the Single is subscribed, and the network is
        // used only when the database holds no categories.
        return Single.create { emitter ->
            categoriesDatabase.categories?.let {
                logger.d("CategoriesRepository", "getCategories() from DB")
                emitter.safeOnSuccess(it)
                return@create
            }

            logger.d("CategoriesRepository", "getCategories() fetch -> from DB")
            fetchCategories()
                .doOnSuccess {
                    categoriesDatabase.categories?.let {
                        logger.d("CategoriesRepository", "getCategories() from DB after fetch")
                        emitter.safeOnSuccess(it)
                    }
                }.doOnError { e ->
                    logger.d("CategoriesRepository", "getCategories() from DB after fetch error")
                    exceptionsPrinter.print(e)
                    emitter.safeOnError(e)
                }
                .subscribe({}, {})
        }
    }

    /**
     * Forces a network refresh whatever the timestamp says, then returns the categories as read
     * back from the database.
     */
    fun updateCategories(): Single<CategoriesEntity> {
        logger.d("CategoriesRepository", "updateCategories()")

        return fetchCategories().flatMap { Single.fromCallable { categoriesDatabase.categories } }
    }

    fun getAndObserveSelectedCategory(): Observable<List<CategoryEntity>> {
        logger.d("CategoriesRepository", "getAndObserveSelectedCategory()")

        // defer makes each subscriber read the current selection at subscribe time. startWithArray
        // emits that list first, followed by every list that selectCategory or
        // deselectAllCategories later pushes into the subject.
        return Observable.defer {
            subject.startWithArray(categoriesDatabase.selectedCategories)
        }
    }

    fun getSelectedCategory(): Single<List<CategoryEntity>> {
        logger.d("CategoriesRepository", "getSelectedCategory()")

        return Single.fromCallable { categoriesDatabase.selectedCategories }
    }

    fun isAllCategoriesSelected(): Single<Boolean> {
        logger.d("CategoriesRepository", "isAllCategoriesSelected()")

        // fromCallable defers the database check until subscription.
        return Single.fromCallable { categoriesDatabase.isAllCategoriesDeselected() }
    }

    fun selectCategory(category: CategoryEntity): Completable {
        logger.d("CategoriesRepository", "selectCategory()")

        // Once the database completes the change, the stamp is refreshed, which also pushes the
        // next getCategories refetch back by the full interval. The new selected list is then
        // re-read and pushed to observers.
        return categoriesDatabase.selectCategory(category)
            .doOnComplete {
                logger.d("CategoriesRepository", "selectCategory() doOnComplete()")
                preferenceStore.setLastUpdateCategories(System.currentTimeMillis())
                subject.onNext(categoriesDatabase.selectedCategories)
            }
    }

    fun selectCategory(token: String?): Completable {
        logger.d("CategoriesRepository", "selectCategory() token=$token")

        return Completable.fromCallable { categoriesDatabase.selectCategory(token) }
    }

    fun deselectAllCategories(): Completable {
        logger.d("CategoriesRepository", "deselectAllCategories()")

        return categoriesDatabase.deselectAllCategories()
            .doOnComplete {
                logger.d("CategoriesRepository", "deselectAllCategories() doOnComplete()")
                preferenceStore.setLastUpdateCategories(System.currentTimeMillis())
                subject.onNext(categoriesDatabase.selectedCategories)
            }
    }

    /**
     * This is the network fetch shared by getCategories and updateCategories. It maps the response
     * with mapper, then saves it and stamps the time before re-emitting the same entity, so the
     * database write happens on the io scheduler before delivery on ui.
     */
    private fun fetchCategories(): Single<CategoriesEntity> {
        logger.d("CategoriesRepository", "fetchCategories()")

        return estinaService.getCategories(getCurrentLocale()).map(mapper)
            .flatMap {
                logger.d("CategoriesRepository", "fetchCategories() flatMap()")

                categoriesDatabase.saveCategories(it)

                preferenceStore.setLastUpdateCategories(System.currentTimeMillis())

                return@flatMap Single.just(it)
            }.onErrorResumeNext { throwable ->
                logger.d("CategoriesRepository", "fetchCategories() onErrorResumeNext()")
                exceptionsPrinter.print(throwable)

                // For a 401, the message comes from the parsed error body and is wrapped in a
                // plain Throwable that carries the original exception's cause, not the exception
                // itself. Every other error goes through ExceptionRecognizer.
                if (throwable is HttpException && throwable.code() == 401) {
                    val error = onErrorReturn(throwable)
                    return@onErrorResumeNext Single.error(Throwable(error.message, throwable.cause))
                } else {
                    return@onErrorResumeNext Single.error(ExceptionRecognizer.recognize(
                        throwable))
                }
            }.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Uses the same request, map and error pipeline as fetchCategories, but the result is neither
     * saved to the database nor stamped, and errors are not printed.
     */
    fun getCategoriesForAppending(): Single<CategoriesEntity> {
        logger.d("CategoriesRepository", "getCategoriesForAppending()")

        return estinaService.getCategoriesForAppending(getCurrentLocale()).map(mapper)
            .flatMap {
                logger.d("CategoriesRepository", "getCategoriesForAppending() flatMap()")

                return@flatMap Single.just(it)
            }.onErrorResumeNext { throwable ->
                logger.d("CategoriesRepository", "getCategoriesForAppending() onErrorResumeNext()")

                if (throwable is HttpException && throwable.code() == 401) {
                    val error = onErrorReturn(throwable)
                    return@onErrorResumeNext Single.error(Throwable(error.message, throwable.cause))
                } else {
                    return@onErrorResumeNext Single.error(ExceptionRecognizer.recognize(
                        throwable))
                }
            }.subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
    }

    /**
     * Falls back to the exception's own message, with no error or code, when the throwable is not
     * an HttpException or its body cannot be parsed. For example, a missing or empty body makes
     * Gson return null, so reading parsed.message throws and control lands in the catch.
     */
    private fun onErrorReturn(it: Throwable): CategoriesErrorResponse {
        logger.d("CategoriesRepository", "onErrorReturn it=$it")
        var message = it.message

        try {
            if (it is HttpException) {
                val parsed = Gson().fromJson(it.response()?.errorBody()?.string(),
                    CategoriesErrorResponse::class.java)
                message = parsed.message
                val error = parsed.error
                return CategoriesErrorResponse(error, message, it.code())
            }
        } catch (e: Exception) {
            logger.d("CategoriesRepository", "onErrorReturn Exception=$e")
        }

        return CategoriesErrorResponse(null, message, null)
    }

    fun clear(): Completable {
        logger.d("CategoriesRepository", "clear()")
        // The database clear runs on subscription, on whatever scheduler the caller supplies.
        return Completable.fromCallable {
            categoriesDatabase.clearDatabase()
        }
    }

    companion object {
        /**
         * Five minutes in milliseconds: 5 * 60 * 1000 = 300,000.
         */
        const val UPDATE_CATEGORIES_TIME = 5 * 60 * 1000
    }

}
