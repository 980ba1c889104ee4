package com.melvinia.beacon

import com.melvinia.beacon.internal.core.model.BeaconAuthType
import com.melvinia.beacon.internal.core.model.BeaconConfigApi
import com.melvinia.beacon.internal.core.model.ChatConfigApi
import com.melvinia.beacon.internal.core.model.ContactFormConfigApi
import com.melvinia.beacon.model.BeaconUser
import com.melvinia.beacon.model.PreFilledForm
import com.melvinia.beacon.model.SuggestedArticle
import com.melvinia.beacon.internal.domain.model.BeaconAgent

/**
 * Storage contract for Beacon user, session and configuration state.
 */
interface BeaconDatastore {
    val baseDocsUrl: String?

    val appId: String
    /**
     * Mutable, and login also receives a signature, so this can change after setup.
     */
    var signature: String
    val authType: BeaconAuthType

    /**
     * Whether the user has an email set
     */
    fun userHasEmail(): Boolean

    /**
     * Whether the user is a visitor
     */
    val isVisitor: Boolean

    /**
     * Whether the Beacon SDK instance should identify a customer or not
     */
    var shouldIdentifyCustomer: Boolean

    /**
     * Whether docs are enabled.
     */
    val docsEnabled: Boolean

    /**
     * Whether messaging is enabled.
     */
    val messagingEnabled: Boolean

    /**
     * Whether the app has overridden the value of messagingEnabled.
     */
    val overrideMessagingEnabled: Boolean

    /**
     * Whether the SDK should show a pre-filled or pre-populated form
     * when creating a new conversation.
     */
    val showPrefilledCustomFields: Boolean

    /**
     * Whether previous messages are enabled
     */
    val enablePreviousMessages: Boolean

    /**
     * Whether a user has previous conversations.
     */
    var hasPreviousConversations: Boolean

    /**
     * Company or Workspace Name
     */
    val companyName: String

    /**
     * Clears the stored session attributes
     */
    fun clearSessionAttributes()

    /**
     * Whether to enable the Beacon SDK logs
     */
    var logsEnabled: Boolean

    /**
     * This install ID is used to reference a Device.
     */
    val installId: String

    /**
     * The push token of this instance of the Beacon SDK
     */
    var pushToken: String

    /**
     * Chat configuration
     */
    val chatConfig: ChatConfigApi

    /**
     * Kept apart from pushToken, so a token can be held while this is still false.
     */
    var pushTokenRegistered: Boolean

    /**
     * The user's name
     */
    var name: String?

    /**
     * The user's email
     */
    var email: String

    /**
     * The user's beacon id
     */
    var beaconId: String

    val beaconUser: BeaconUser

    /**
     * Logs in the user.
     */
    fun login(email: String, fullName: String?)

    /**
     * Stores the session attributes of the User
     */
    var sessionAttributes: Map<String, String>

    /**
     * This is Contact Form draft data. It may be null.
     */
    var contactFormDraft: PreFilledForm

    /**
     * Stores the raw config
     */
    var rawConfig: BeaconConfigApi

    /**
     * Contact Form custom fields from Beacon Web
     */
    val contactFormOptions: ContactFormConfigApi

    val suggestionArticles: List<SuggestedArticle>

    /**
     * Agents information
     */
    var agents: List<BeaconAgent>

    /**
     * Config after overrides, as distinct from the raw config passed to setRawConfig.
     */
    val configWithOverrides: BeaconConfigApi

    /**
     * Non-null, unlike contactFormDraft, so callers need no null check here.
     */
    val preFilledForm: PreFilledForm
    /**
     * This method is used to clean the cached Pre-Filled and File-Type options
     */
    fun clearPrefilledForm()

    /**
     * Clears the contact form draft.
     */
    fun clearContactFormDraft(force: Boolean = false)
}
