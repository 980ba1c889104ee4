/*
 * Keeps small pieces of app state across launches in one private SharedPreferences file named
 * "preferences". Each getter or setter pairs a value with a string key from the companion object,
 * and every write goes through apply(): the change is visible in memory at once and reaches disk
 * later. Missing keys fall back to a different default in each getter, and some calls have extra
 * effects. getOtpCountry throws when nothing usable is stored, getActivateUrl deletes the value it
 * returns, and setEncapRegistration also changes two biometrics flags.
 */
package com.pelreza.data.stores

import android.content.Context
import android.content.SharedPreferences
import com.pelreza.data.repository.auth.BiometricAccountData
import com.pelreza.data.repository.auth.Country
import com.pelreza.utils.logger.Logger
import com.google.gson.Gson
import java.util.UUID

class PreferenceStore(context: Context, private val logger: Logger) {
    /**
     * Every method reads and writes this one file, so keys must stay unique across all features
     * kept here.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    // OTP country

    fun getOtpCountry(): Country =
        sharedPreferences.getString(KEY_OTP_COUNTRY, null)
            ?.let { countryStr ->
                Country.entries.find {
                    // The stored string is matched against countryCodeString, not the enum name.
                    // An absent key and a string that matches no entry both end in the exception,
                    // so storeOtpCountry must run before any read.
                    it.countryCodeString == countryStr
                }
            }
            ?: throw IllegalStateException("OTP country not found. It should be stored before retrieval.")

    fun storeOtpCountry(country: Country) {
        with(sharedPreferences.edit()) {
            putString(KEY_OTP_COUNTRY, country.countryCodeString)
            apply()
        }
    }

    /**
     * After this call, getOtpCountry throws until storeOtpCountry is called again.
     */
    fun clearOtpCountry() {
        with(sharedPreferences.edit()) {
            remove(KEY_OTP_COUNTRY)
            apply()
        }
    }

    /**
     * Returns false until setPushDone(true) has been called.
     */
    fun getPushDone(): Boolean = sharedPreferences.getBoolean(KEY_PUSH_CHOSEN, false)

    fun setPushDone(pushDone: Boolean) {
        with(sharedPreferences.edit()) {
            putBoolean(KEY_PUSH_CHOSEN, pushDone)
            apply()
        }
    }

    /**
     * Reads as false when the flag was never written.
     */
    fun shouldCancelLoginStatusCheck(): Boolean {
        logger.d(TAG, "shouldCancelLoginStatusCheck()")
        return sharedPreferences.getBoolean(KEY_SHOULD_CANCEL_LOGIN_STATUS_CHECK, false)
    }

    fun setShouldCancelLoginStatusCheck(shouldCancelLoginStatusCheck: Boolean) {
        logger.d(TAG, "setShouldCancelLoginStatusCheck()")
        sharedPreferences.edit().putBoolean(
            KEY_SHOULD_CANCEL_LOGIN_STATUS_CHECK,
            shouldCancelLoginStatusCheck,
        ).apply()
    }

    /**
     * Stores the caller's value as given, with no check against the clock.
     */
    fun setLastUpdateCategories(lastUpdateTime: Long) {
        logger.d(TAG, "setLastUpdateCategories()")
        sharedPreferences.edit().putLong(
            KEY_LAST_UPDATE_CATEGORIES,
            lastUpdateTime,
        ).apply()
    }

    /**
     * Returns 0 when no time has been stored.
     */
    fun getLastUpdateCategories(): Long {
        logger.d(TAG, "getLastUpdateCategories()")
        return sharedPreferences.getLong(KEY_LAST_UPDATE_CATEGORIES, 0)
    }

    /**
     * A null query makes putString remove the key, so the getter then returns null.
     */
    fun setListingSearchQuery(searchQuery: String?) {
        logger.d(TAG, "setListingSearchQuery()")
        sharedPreferences.edit().putString(
            KEY_LISTING_SEARCH_QUERY,
            searchQuery,
        ).apply()
    }

    fun getListingSearchQuery(): String? {
        logger.d(TAG, "getListingSearchQuery()")
        return sharedPreferences.getString(KEY_LISTING_SEARCH_QUERY, null)
    }

    /**
     * As with the search query, null clears the stored status.
     */
    fun setListingStatus(status: String?) {
        logger.d(TAG, "setListingStatus()")
        sharedPreferences.edit().putString(KEY_LISTING_SEARCH_STATUS, status).apply()
    }

    fun getListingStatus(): String? {
        logger.d(TAG, "getListingStatus()")
        return sharedPreferences.getString(
            KEY_LISTING_SEARCH_STATUS,
            null,
        )
    }

    /**
     * Reads the same key as getFcmToken, so both always return the same value.
     */
    fun getDeviceRegistrationToken(): String? {
        logger.d(TAG, "getDeviceRegistrationToken()")
        return sharedPreferences.getString(
            KEY_DEVICE_REGISTRATION_TOKEN,
            null,
        )
    }

    fun getAddressBookSearchQuery(): String? {
        return sharedPreferences.getString(KEY_ADDRESS_BOOK_SEARCH_QUERY, null)
    }

    /**
     * These strings are the names inside the preferences file; renaming one makes values saved
     * under the old name unreachable.
     */
    companion object {
        private const val KEY_OTP_COUNTRY = "KEY_OTP_COUNTRY"

        private const val TAG = "PreferencesStore"
        private const val KEY_SHOULD_CANCEL_LOGIN_STATUS_CHECK =
            "KEY_SHOULD_CANCEL_LOGIN_STATUS_CHECK"
        private const val KEY_LAST_UPDATE_CATEGORIES = "KEY_LAST_UPDATE_CATEGORIES"
        private const val KEY_ADDRESS_BOOK_SEARCH_QUERY = "KEY_ADDRESS_BOOK_SEARCH_QUERY"
        private const val KEY_LISTING_SEARCH_QUERY = "KEY_LISTING_SEARCH_QUERY"
        private const val KEY_LISTING_SEARCH_STATUS = "KEY_LISTING_SEARCH_STATUS"
        private const val KEY_DEVICE_REGISTRATION_TOKEN = "KEY_DEVICE_REGISTRATION_TOKEN"
        private const val KEY_VERIFICATION_TOKEN = "KEY_VERIFICATION_TOKEN"
        private const val KEY_MAIN_WENT_TO_BACKGROUND = "KEY_MAIN_WENT_TO_BACKGROUND"
        private const val KEY_PUSH_CHOSEN = "KEY_PUSH_CHOSEN"
        private const val KEY_ACTIVATE_URL = "KEY_ACTIVATE_URL"
        private const val KEY_FIRST_TIME = "KEY_FIRST_TIME"
        private const val KEY_BIOMETRICS_ENABLED = "KEY_BIOMETRICS_ENABLED"
        private const val KEY_BIOMETRICS_DATA = "KEY_BIOMETRICS_DATA"
        private const val KEY_ENCAP_BIOMETRICS_ON = "KEY_ENCAP_BIOMETRICS_ON"
        private const val KEY_ENCAP_BIOMETRICS_SEEN = "KEY_ENCAP_BIOMETRICS_SEEN"
        private const val KEY_FIRST_SIGNING_SUCCESS = "KEY_FIRST_SIGNING_SUCCESS"
        private const val KEY_BIOMETRICS_DIALOG_DISPLAYED = "KEY_BIOMETRICS_DIALOG_DISPLAYED"
        private const val KEY_BIOMETRICS_SUPPORTED = "KEY_BIOMETRICS_SUPPORTED"
        private const val KEY_UUID = "KEY_UUID"
        private const val KEY_SIGNATURE_LEVELS = "KEY_SIGNATURE_LEVELS"
        private const val KEY_SHARING_OPTIONS = "KEY_SHARING_OPTIONS"
        private const val KEY_EMAIL_SENT_TIME = "KEY_EMAIL_SENT_TIME"
    }

    fun setVerificationToken(token: String?) {
        logger.d(TAG, "setVerificationToken()")
        sharedPreferences.edit().putString(KEY_VERIFICATION_TOKEN, token).apply()
    }

    fun getVerificationToken(): String? {
        logger.d(TAG, "getVerificationToken()")
        return sharedPreferences.getString(KEY_VERIFICATION_TOKEN, null)
    }

    /**
     * Records the wall-clock time at the moment of the call, overwriting any earlier stamp.
     */
    fun setMainWentToBackground() {
        logger.d(TAG, "setMainWentToBackground()")
        with(sharedPreferences.edit()) {
            putLong(
                KEY_MAIN_WENT_TO_BACKGROUND,
                System.currentTimeMillis(),
            )
            apply()
        }
    }

    /**
     * With no stamp stored, the default is the current time. After clearBackgroundTimestamp, now
     * minus this result is therefore about 0 ms rather than a huge gap from epoch 0.
     */
    fun getMainWentToBackground(): Long = sharedPreferences.getLong(
        KEY_MAIN_WENT_TO_BACKGROUND,
        System.currentTimeMillis(),
    ).let {
        logger.d(TAG, "getMainWentToBackground() mainWentToBackground=$it")
        it
    }

    fun clearBackgroundTimestamp() {
        logger.d(TAG, "clearBackgroundTimestamp()")
        with(sharedPreferences.edit()) {
            remove(KEY_MAIN_WENT_TO_BACKGROUND)
            apply()
        }
    }

    /**
     * Returns Unit, because apply() gives no result.
     */
    fun setActivateUrl(url: String) = sharedPreferences.edit().putString(
            KEY_ACTIVATE_URL,
            url,
        ).apply()

    fun removeActivateUrl() = sharedPreferences.edit().remove(
        KEY_ACTIVATE_URL,
    ).apply()

    /**
     * One-shot read: the value is fetched first and then removed. A second call returns null until
     * setActivateUrl runs again.
     */
    fun getActivateUrl(): String? = sharedPreferences.getString(
        KEY_ACTIVATE_URL,
        null,
    ).also {
        removeActivateUrl()
    }

    /**
     * Defaults to true, so a fresh install counts as first time until disableFirstTime writes
     * false.
     */
    fun isFirsTimeLogin(): Boolean = sharedPreferences.getBoolean(KEY_FIRST_TIME, true)

    fun disableFirstTime() = sharedPreferences.edit().putBoolean(KEY_FIRST_TIME, false).apply()

    // Biometrics
    fun setBiometricsEnabled(enabled: Boolean) =
        sharedPreferences.edit().putBoolean(KEY_BIOMETRICS_ENABLED, enabled).apply()

    fun getBiometricsEnabled(): Boolean =
        sharedPreferences.getBoolean(KEY_BIOMETRICS_ENABLED, false)

    /**
     * Can only set the flag to true; the only way it is written false is by removing the key or
     * the file.
     */
    fun setBiometricsDialogDisplayed() =
        sharedPreferences.edit().putBoolean(KEY_BIOMETRICS_DIALOG_DISPLAYED, true).apply()

    fun getBiometricsDialogDisplayed(): Boolean =
        sharedPreferences.getBoolean(KEY_BIOMETRICS_DIALOG_DISPLAYED, false)

    fun getFcmToken(): String? = sharedPreferences.getString(KEY_DEVICE_REGISTRATION_TOKEN, null)

    /**
     * A new UUID is generated and logged on every call, but it is written only when the stored
     * value is null or empty. The first saved id therefore persists, and the logged id can differ
     * from the stored one.
     */
    fun storeUUID() {
        val uuid = UUID.randomUUID().toString()
        logger.d(TAG, "uuid: $uuid")
        if (sharedPreferences.getString(KEY_UUID, null).isNullOrEmpty()) {
            sharedPreferences.edit().putString(KEY_UUID, uuid).apply()
        }
    }

    fun getUUID(): String? = sharedPreferences.getString(KEY_UUID, null)

    /**
     * The inner return exits the function with the Gson result; an absent key yields null. Gson
     * throws on malformed JSON, and this method does not catch that.
     */
    fun getEncapRegistrationInfo(): BiometricAccountData? {
        return sharedPreferences.getString(KEY_BIOMETRICS_DATA, null)?.let {
            return Gson().fromJson(it, BiometricAccountData::class.java)
        }
    }

    /**
     * With non-null data, this marks the biometrics dialog as displayed and sets biometrics
     * enabled to false before saving the JSON. With null, the string is null, so the key is
     * removed and both flags stay untouched.
     */
    fun setEncapRegistration(encapBiometricAccountData: BiometricAccountData?) {
        val string = encapBiometricAccountData?.let {
            setBiometricsDialogDisplayed()
            setBiometricsEnabled(false)
            Gson().toJson(it)
        }
        sharedPreferences.edit().putString(KEY_BIOMETRICS_DATA, string).apply()
    }

    /**
     * Kept under its own key, separate from KEY_BIOMETRICS_ENABLED, so the two flags change
     * independently.
     */
    fun setEncapBiometricsEnabled(enabled: Boolean) =
        sharedPreferences.edit().putBoolean(KEY_ENCAP_BIOMETRICS_ON, enabled).apply()

    fun isEncapBiometricsEnabled(): Boolean =
        sharedPreferences.getBoolean(KEY_ENCAP_BIOMETRICS_ON, false)

    /**
     * One-way flag: only true is ever written here.
     */
    fun biometricSetupSeen() = sharedPreferences.edit().putBoolean(
        KEY_ENCAP_BIOMETRICS_SEEN,
        true,
    ).apply()

    fun didSeeBiometricSetup(): Boolean =
        sharedPreferences.getBoolean(KEY_ENCAP_BIOMETRICS_SEEN, false)

    /**
     * One-way flag stored under KEY_FIRST_SIGNING_SUCCESS; userFeedbackRequested reads the same
     * key.
     */
    fun setUserFeedbackRequested() =
        sharedPreferences.edit().putBoolean(KEY_FIRST_SIGNING_SUCCESS, true).apply()

    fun userFeedbackRequested(): Boolean =
        sharedPreferences.getBoolean(KEY_FIRST_SIGNING_SUCCESS, false)

    fun storeSignatureLevels(signatureLevelsStr: String) {
        sharedPreferences.edit().putString(KEY_SIGNATURE_LEVELS, signatureLevelsStr).apply()
    }

    fun getSignatureLevels(): String? = sharedPreferences.getString(KEY_SIGNATURE_LEVELS, null)

    /**
     * Writing null removes the key, so getSignatureLevels returns null afterwards.
     */
    fun clearSignatureLevels() {
        sharedPreferences.edit().putString(KEY_SIGNATURE_LEVELS, null).apply()
    }

    fun setLastEmailSentTime(timeMillis: Long) {
        sharedPreferences.edit().putLong(KEY_EMAIL_SENT_TIME, timeMillis).apply()
    }

    /**
     * Returns 0 when no send time has been recorded.
     */
    fun getLastEmailSentTime(): Long = sharedPreferences.getLong(KEY_EMAIL_SENT_TIME, 0)

    fun setBiometricsSupported(supported: Boolean) {
        sharedPreferences.edit().putBoolean(KEY_BIOMETRICS_SUPPORTED, supported).apply()
    }

    /**
     * False until setBiometricsSupported(true) has been called.
     */
    fun getBiometricsSupported(): Boolean = sharedPreferences.getBoolean(KEY_BIOMETRICS_SUPPORTED, false)

    /**
     * Saved as comma-separated text, for example [1, 2, 3] becomes "1,2,3". An empty list is saved
     * as "".
     */
    fun setUserShareOptions(options: List<Int>) {
        val string = options.joinToString(",")
        sharedPreferences.edit().putString(KEY_SHARING_OPTIONS, string).apply()
    }

    /**
     * Parsing reverses setUserShareOptions. "" splits into [""], which parses to nothing, so an
     * empty list round-trips to an empty list. Non-numeric pieces are dropped, so "1,x,3" becomes
     * [1, 3]. A missing key also gives an empty list through orEmpty.
     */
    fun getUserShareOptions(): List<Int> = sharedPreferences.getString(KEY_SHARING_OPTIONS, null)?.let { string ->
        string.split(",").mapNotNull { numberStr -> numberStr.toIntOrNull() }
    }.orEmpty()
}
