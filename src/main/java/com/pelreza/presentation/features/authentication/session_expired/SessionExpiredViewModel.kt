/*
 * Gives the session-expired screen read access to stored login state and wraps the preference and
 * logout operations. eidCountryRelation is fetched once from LoginDatabase when the view model is
 * built. The biometric and country queries read the current loginData value synchronously, so they
 * return false or null until that data is loaded.
 */
package com.pelreza.presentation.features.authentication.session_expired

import androidx.lifecycle.ViewModel
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.repository.auth.Country
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.domain.login.LogoutUseCase
import com.pelreza.utils.logger.Logger
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class SessionExpiredViewModel @Inject constructor(
    private val logger: Logger,
    private val preferenceStore: PreferenceStore,
    private val logoutUseCase: LogoutUseCase,
    private val loginDatabase: LoginDatabase
) : ViewModel() {

    val eidCountryRelation = loginDatabase.getCountryEidRelation()

    private val compositeDisposable = CompositeDisposable()

    /**
     * True only when loaded success data holds a biometric account; missing data or missing
     * success data gives false.
     */
    fun isBiometricAccountAdded() = (loginDatabase.loginData.value?.successData)?.biometricAccount != null

    fun getLastCountry(): Country? = loginDatabase.loginData.value?.successData?.country

    fun clearBackgroundTimestamp() {
        preferenceStore.clearBackgroundTimestamp()
    }

    fun logout() {
        logoutUseCase.request()
    }

    /**
     * Clears any subscriptions collected in compositeDisposable before the base class cleans up.
     */
    override fun onCleared() {
        logger.d("SessionExpiredViewModel", "onCleared()")

        compositeDisposable.clear()

        super.onCleared()
    }

    companion object
}
