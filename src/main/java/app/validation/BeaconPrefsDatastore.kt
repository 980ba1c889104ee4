/*
 * Persists the Beacon SDK's local state in SharedPreferences: identity fields, install id, push
 * token, flags, forms, session attributes, agents and the server config with its overrides.
 * Structured values are stored as JSON strings through MoshiJsonCodecs, and their getters fall
 * back to an empty or invalid default when the key is blank or the JSON is a null literal.
 * Construction first ensures an install id exists, then compares the stored SDK version with the
 * current one, letting the upgrade callback drop the config before the new version is saved.
 * Config-derived getters re-read and merge rawConfig with the overrides on every access, and
 * changing beaconId wipes the cached config and agents.
 */
package app.validation

import android.content.SharedPreferences
import app.chat.UuidIdGenerator
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.core.model.BeaconAuthType
import com.melvinia.beacon.internal.core.model.BeaconConfigApi
import com.melvinia.beacon.internal.core.model.ChatConfigApi
import com.melvinia.beacon.internal.core.model.ContactFormConfigApi
import com.melvinia.beacon.internal.core.model.SdkVersion
import com.melvinia.beacon.internal.core.model.invalidBeacon
import com.melvinia.beacon.internal.domain.model.BeaconAgent
import com.melvinia.beacon.model.BeaconConfigOverrides
import com.melvinia.beacon.model.BeaconUser
import com.melvinia.beacon.model.EMPTY_PREFILLED_FORM
import com.melvinia.beacon.model.PreFilledForm
import com.melvinia.beacon.model.SuggestedArticle
import com.melvinia.beacon.model.emptyBeaconConfigOverrides
import com.melvinia.common.validator.UrlValidator
import converter.JsonParser
import timber.log.Timber
import app.util.getStringOrDefault
import app.util.getStringOrEmpty
import app.util.isValidEmail

internal class BeaconPrefsDatastore(
    private val prefs: SharedPreferences,
    private val sessionAttributeMapCleaner: AttributeFilter = AttributeFilter(),
    private val userSpecialAttributesValidator: LinkValidator = LinkValidator(UrlValidator()),
    private val sdkUpgradeCallback: SdkUpgradeCallback = DropConfigUpgradeCallback(),
    private val parser: JsonParser = MoshiJsonCodecs,
    private val uuidIdGenerator: UuidIdGenerator = UuidIdGenerator()
) : BeaconDatastore {

    /**
     * installId is set before the version check, and the check may write rawConfig back into this
     * same datastore through the callback.
     */
    init {
        setInitialValues()
        checkSdkVersion()
    }

    private fun checkSdkVersion() {
        // The stored version is overwritten after the check on every construction, so the next
        // construction compares against this value.
        val currentSdkVersion = SdkVersion("6.0.1")
        // Falls back to SdkVersion.DEFAULT when no version key exists, as on a fresh install.
        val oldSdkVersion = readSdkVersion()

        // Hands the stored and current SDK versions to the checker, which may run the upgrade callback
        VersionChecker.runIfNewerVersion(oldSdkVersion, currentSdkVersion) {
            // The default DropConfigUpgradeCallback assigns invalidBeacon to rawConfig, which is
            // written with commit().
            sdkUpgradeCallback.dropConfig(this)
        }

        storeSdkVersion(currentSdkVersion)
    }

    private fun setInitialValues() {
        // The getter returns "" when the key is absent, so an id is generated only on first
        // construction and kept afterwards.
        if (installId.isEmpty()) {
            installId = uuidIdGenerator.generate()
        }
    }

    /**
     * Stores the value and flags that the customer should be identified again.
     */
    private fun putStringAndMarkIdentified(key: String, value: String?) {
        // Android's putString with a null value removes the key, so assigning name = null clears
        // it but still marks the customer.
        prefs.edit().putString(key, value).apply()
        markCustomerIdentified()
    }

    /**
     * The setter has three cases: blank removes the key without marking identification, a valid
     * address is stored and marks it, and an invalid one is ignored, leaving the previous email in
     * place.
     */
    override var email: String
        get() = prefs.getStringOrEmpty("com.melvinia.beacon.EMAIL")
        set(value) {
            if (value.isBlank()) {
                prefs.edit().remove("com.melvinia.beacon.EMAIL").apply()
                Timber.w("Email is empty/blank so removing")
            } else if (value.isValidEmail()) {
                putStringAndMarkIdentified("com.melvinia.beacon.EMAIL", value)
            } else {
                Timber.w("Email: $value *not* saved as was invalid")
            }
        }

    /**
     * Every assignment, including "" or null, sets shouldIdentifyCustomer.
     */
    override var name: String?
        get() = prefs.getString("com.melvinia.beacon.NAME", null)
        set(value) {
            putStringAndMarkIdentified("com.melvinia.beacon.NAME", value)
        }

    /**
     * These read-only fields return null when absent; this class never writes their keys.
     */
    private val company: String?
        get() = prefs.getString("com.melvinia.beacon.COMPANY", null)

    private val jobTitle: String?
        get() = prefs.getString("com.melvinia.beacon.JOB_TITLE", null)

    private val avatar: String?
        get() = prefs.getString("com.melvinia.beacon.AVATAR", null)

    /**
     * Blank storage or a JSON null gives an empty map; the result is a mutable copy, so callers'
     * changes never reach the prefs.
     */
    private val userAttributes: Map<String, String>
        get() {
            val jsonUserAttributes = prefs.getStringOrEmpty("com.melvinia.beacon.USER_ATTRIBUTES")
            val map = if (jsonUserAttributes.isNotBlank()) {
                MoshiJsonCodecs.newParameterizedAdapter(Map::class.java, String::class.java, String::class.java)
                    .parse(jsonUserAttributes) as Map<String, String>? ?: emptyMap()
            } else {
                emptyMap()
            }
            return map.toMutableMap()
        }

    /**
     * Stored verbatim; login() blanks it when the email changes.
     */
    override var signature: String
        get() = prefs.getStringOrEmpty("com.melvinia.beacon.SIGNATURE")
        set(value) {
            prefs.edit().putString("com.melvinia.beacon.SIGNATURE", value).apply()
        }

    override val authType: BeaconAuthType
        get() = configWithOverrides.messaging.authType

    /**
     * Nothing in this class writes this key; blank storage or a null parse yields
     * emptyBeaconConfigOverrides().
     */
    private val beaconConfigOverrides: BeaconConfigOverrides
        get() {
            val config = prefs.getStringOrEmpty("com.melvinia.beacon.CONFIG_OVERRIDES")
            return if (config.isNotBlank()) {
                (MoshiJsonCodecs.newAdapter(BeaconConfigOverrides::class.java).parse(config)
                    ?: emptyBeaconConfigOverrides()) as BeaconConfigOverrides
            } else {
                emptyBeaconConfigOverrides()
            }
        }

    override val enablePreviousMessages: Boolean
        get() = beaconConfigOverrides.enablePreviousMessages

    override var hasPreviousConversations: Boolean
        get() = prefs.getBoolean("com.melvinia.beacon.HAS_PREVIOUS_CONVERSATIONS", false)
        set(value) {
            prefs.edit().putBoolean("com.melvinia.beacon.HAS_PREVIOUS_CONVERSATIONS", value).apply()
        }

    override var logsEnabled: Boolean
        get() = prefs.getBoolean("com.melvinia.beacon.LOGS_ENABLED", false)
        set(value) {
            prefs.edit().putBoolean("com.melvinia.beacon.LOGS_ENABLED", value).apply()
        }

    override var installId: String
        get() = prefs.getStringOrEmpty("com.melvinia.beacon.INSTALL_ID")
        set(value) {
            prefs.edit().putString("com.melvinia.beacon.INSTALL_ID", value).apply()
        }

    override val docsEnabled: Boolean
        get() = configWithOverrides.docsEnabled

    override val baseDocsUrl: String?
        get() = configWithOverrides.docsConfig.baseDocsUrl

    override val messagingEnabled: Boolean
        get() = configWithOverrides.messagingEnabled

    /**
     * A null override means no override, so messaging is treated as enabled.
     */
    override val overrideMessagingEnabled: Boolean
        get() = beaconConfigOverrides.messagingEnabled ?: true

    override var appId: String
        get() = prefs.getStringOrEmpty("com.melvinia.beacon.APP_ID")
        set(value) {
            prefs.edit().putString("com.melvinia.beacon.APP_ID", value).apply()
        }

    override var beaconId: String
        get() = prefs.getStringOrEmpty("com.melvinia.beacon.BEACON_ID")
        set(value) {
            // The old id must be read before the write, otherwise the comparison would always see
            // the new value.
            val oldBeaconId = beaconId
            prefs.edit().putString("com.melvinia.beacon.BEACON_ID", value).apply()
            // Example: changing "A" to "B" clears agents and rawConfig, while reassigning "A"
            // keeps them.
            if (oldBeaconId != value) clearConfig()
        }

    /**
     * Defaults to true until login() sets it to false.
     */
    override var isVisitor: Boolean
        get() = prefs.getBoolean("com.melvinia.beacon.IS_VISITOR", true)
        set(value) {
            prefs.edit().putBoolean("com.melvinia.beacon.IS_VISITOR", value).apply()
        }

    override val beaconUser: BeaconUser
        get() = BeaconUser(email, name, company, jobTitle, avatar, userAttributes)

    override fun userHasEmail(): Boolean = email.isNotEmpty()

    /**
     * Assigning name marks the customer for identification, and the final email assignment goes
     * through the validating setter.
     */
    override fun login(email: String, fullName: String?) {
        isVisitor = false
        name = fullName

        // Read before this.email is reassigned below.
        val previousEmail = this.email
        // Example: stored "a@x", login with "b@x" and a non-empty signature clears the signature;
        // logging in again with "a@x" keeps it.
        if (previousEmail != email && signature.isNotEmpty()) {
            Timber.w("The signature associated with the previous Email: $previousEmail has been removed")
            signature = ""
        }

        this.email = email
    }

    override fun clearSessionAttributes() {
        // Goes through the setter, so an empty map is filtered and stored as JSON rather than
        // removing the key.
        sessionAttributes = HashMap()
    }

    override fun clearContactFormDraft(clearIdentity: Boolean) {
        // Identity is wiped only for visitors when requested; email = "" removes the key, and name
        // = "" still marks identification.
        if (isVisitor && clearIdentity) {
            name = ""
            email = ""
        }
        contactFormDraft = EMPTY_PREFILLED_FORM
    }

    override fun clearPrefilledForm() {
        preFilledForm = EMPTY_PREFILLED_FORM
    }

    private fun clearConfig() {
        // Agents are cleared before the config is replaced with invalidBeacon.
        agents = emptyList()
        rawConfig = invalidBeacon
    }

    override var preFilledForm: PreFilledForm
        get() {
            val json = prefs.getStringOrEmpty("com.melvinia.beacon.PREFILL_FORM")
            return if (json.isBlank()) {
                EMPTY_PREFILLED_FORM
            } else {
                (MoshiJsonCodecs.newAdapter(PreFilledForm::class.java)
                    .parse(json)
                    ?: EMPTY_PREFILLED_FORM) as PreFilledForm
            }
        }
        set(value) {
            val json = MoshiJsonCodecs.newAdapter(PreFilledForm::class.java)
                .serialize(value)
            prefs.edit().putString("com.melvinia.beacon.PREFILL_FORM", json).apply()
        }

    override var pushToken: String
        get() = prefs.getStringOrEmpty("com.melvinia.beacon.PUSH_TOKEN")
        set(value) = prefs.edit().putString("com.melvinia.beacon.PUSH_TOKEN", value).apply()

    override var pushTokenRegistered: Boolean
        get() = prefs.getBoolean("com.melvinia.beacon.PUSH_TOKEN_REGISTERED", false)
        set(value) = prefs.edit().putBoolean("com.melvinia.beacon.PUSH_TOKEN_REGISTERED", value).apply()

    /**
     * Defaults to true; this class has no setter for it.
     */
    override val showPrefilledCustomFields: Boolean
        get() = prefs.getBoolean("com.melvinia.beacon.SHOW_PREFILLED_CUSTOM_FIELDS", true)

    override var contactFormDraft: PreFilledForm
        get() {
            val json = prefs.getStringOrEmpty("com.melvinia.beacon.SAVED_CONTACT_FORM_DRAFT")
            return if (json.isBlank()) {
                EMPTY_PREFILLED_FORM
            } else {
                (MoshiJsonCodecs.newAdapter(PreFilledForm::class.java)
                    .parse(json)
                    ?: EMPTY_PREFILLED_FORM) as PreFilledForm
            }
        }
        set(value) {
            val json = MoshiJsonCodecs.newAdapter(PreFilledForm::class.java)
                .serialize(value)
            prefs.edit().putString("com.melvinia.beacon.SAVED_CONTACT_FORM_DRAFT", json).apply()
        }

    override var sessionAttributes: Map<String, String>
        get() {
            val json = prefs.getStringOrEmpty("com.melvinia.beacon.SESSION_ATTRIBUTES")
            val map = if (json.isNotBlank()) {
                MoshiJsonCodecs
                    .newParameterizedAdapter(Map::class.java, String::class.java, String::class.java)
                    .parse(json) as Map<String, String>? ?: emptyMap()
            } else {
                emptyMap()
            }
            return map.toMutableMap()
        }
        set(value) {
            // Entries rejected by AttributeFilter are dropped before serialization, so they never
            // reach storage.
            val filteredAttributes = sessionAttributeMapCleaner.filterValid(value)
            val json = MoshiJsonCodecs
                .newParameterizedAdapter(Map::class.java, String::class.java, String::class.java)
                .serialize(filteredAttributes)

            prefs.edit().putString("com.melvinia.beacon.SESSION_ATTRIBUTES", json).apply()
        }

    override var rawConfig: BeaconConfigApi
        get() {
            // Missing or blank JSON yields invalidBeacon.
            val json = prefs.getStringOrEmpty("com.melvinia.beacon.CONFIG")
            return if (json.isNotBlank()) {
                (MoshiJsonCodecs.newAdapter(BeaconConfigApi::class.java)
                    .parse(json)
                    ?: invalidBeacon) as BeaconConfigApi
            } else {
                invalidBeacon
            }
        }
        set(value) {
            val json = MoshiJsonCodecs.newAdapter(BeaconConfigApi::class.java)
                .serialize(value)

            // Use commit() rather than apply() here, to store
            // the config synchronously.
            prefs.edit().putString("com.melvinia.beacon.CONFIG", json).commit()
        }

    /**
     * Each access parses both the config and overrides JSON, so every config-derived getter
     * re-reads prefs.
     */
    override val configWithOverrides: BeaconConfigApi
        get() = rawConfig.withOverrides(beaconConfigOverrides)

    /**
     * Uses the raw config, so overrides never change the company name.
     */
    override val companyName: String
        get() = rawConfig.companyName

    override val contactFormOptions: ContactFormConfigApi
        get() = configWithOverrides.messaging.contactForm

    override val chatConfig: ChatConfigApi
        get() = configWithOverrides.messaging.chat

    override var agents: List<BeaconAgent>
        get() {
            val agentsJson = prefs.getStringOrEmpty("com.melvinia.beacon.AGENTS")
            return if (agentsJson.isNotBlank()) {
                MoshiJsonCodecs
                    .newParameterizedAdapter(List::class.java, BeaconAgent::class.java)
                    .parse(agentsJson) as List<BeaconAgent>? ?: emptyList()
            } else {
                emptyList()
            }
        }
        set(value) {
            val json = MoshiJsonCodecs.newParameterizedAdapter(List::class.java, BeaconAgent::class.java)
                .serialize(value)

            prefs.edit().putString("com.melvinia.beacon.AGENTS", json).apply()
        }

    override var shouldIdentifyCustomer: Boolean
        get() = prefs.getBoolean("com.melvinia.beacon.SHOULD_IDENTIFY_CUSTOMER", false)
        set(value) {
            prefs.edit().putBoolean("com.melvinia.beacon.SHOULD_IDENTIFY_CUSTOMER", value).apply()
        }

    private fun markCustomerIdentified() {
        shouldIdentifyCustomer = true
    }

    private fun readSdkVersion(): SdkVersion =
        SdkVersion(prefs.getStringOrDefault("com.melvinia.beacon.SDK_VERSION", SdkVersion.DEFAULT.value))

    private fun storeSdkVersion(sdkVersion: SdkVersion) {
        prefs.edit().putString("com.melvinia.beacon.SDK_VERSION", sdkVersion.value).apply()
    }

    override val suggestionArticles: List<SuggestedArticle>
        get() {
            val json = prefs.getStringOrEmpty("com.melvinia.beacon.ARTICLE_SUGGESTION_WITH_LINK_SUPPORT_OVERRIDES")
            return if (json.isNotBlank()) {
                MoshiJsonCodecs.newParameterizedAdapter(List::class.java, SuggestedArticle::class.java)
                    .parse(json) as List<SuggestedArticle>? ?: emptyList()
            } else {
                emptyList()
            }
        }

    companion object
}
