/*
 * Logs the user out by running the repository logout and then a category clear on a computation
 * thread. On the main thread it resets the tracker on success or prints the error.
 */
package com.pelreza.domain.login

import android.content.Context
import com.pelreza.MixpanelTracker
import com.pelreza.data.repository.CategoriesRepository
import com.pelreza.data.repository.UserRepository
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LogoutUseCase(
    private val logger: Logger,
    private val userRepository: UserRepository,
    private val categoriesRepository: CategoriesRepository,
    private val exceptionsPrinter: ExceptionsPrinter,
    private val context: Context
) {

    fun request() {
        logger.d(TAG, "request()")
        // The returned subscription is not kept, so this work cannot be cancelled by the caller.
        // Because of andThen, a failed logout skips the category clear and goes straight to the
        // error branch.
        userRepository.logout()
                .andThen(categoriesRepository.clear())
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logger.d(TAG, "request() onComplete()")
                    val mixpanelTracker = MixpanelTracker.getInstance(context)
                    mixpanelTracker.logout()
                }, {
                    logger.d(TAG, "request() onError() message=${it.message}")
                    exceptionsPrinter.print(it)
                })
    }

    companion object {
        private const val TAG = "LogoutUseCase"
    }
}
