package com.melvinia.beacon.internal.core.model

import com.melvinia.beacon.model.BeaconConfigOverrides

enum class BeaconAuthType { basic, secure }

data class DisplayConfigApi(
    val color: String = "",
    val text: String = ""
)

data class ChatConfigApi(
    val requireEmail: Boolean = false
)

data class ContactFormConfigApi(
    val showName: Boolean = false,
    val showSubject: Boolean = false,
    val customFieldsEnabled: Boolean = false,
    val allowAttachments: Boolean = true
)

data class MessagingConfigApi(
    val authType: BeaconAuthType = BeaconAuthType.basic,
    val chatEnabled: Boolean = false,
    val contactForm: ContactFormConfigApi = ContactFormConfigApi(),
    val chat: ChatConfigApi = ChatConfigApi()
)

/**
 * The beacon's config as the server sends it. A config without an id is invalid.
 */
data class BeaconConfigApi(
    val id: String = "",
    val companyName: String = "",
    val docsEnabled: Boolean = false,
    val messagingEnabled: Boolean = false,
    val display: DisplayConfigApi = DisplayConfigApi(),
    val labels: LabelsConfigApi = LabelsConfigApi(),
    val messaging: MessagingConfigApi = MessagingConfigApi(),
    val docsConfig: DocsConfigApi = DocsConfigApi()
) {
    fun isValid(): Boolean = id.isNotEmpty()

    /**
     * A null override keeps the config's own value.
     */
    fun withOverrides(overrides: BeaconConfigOverrides): BeaconConfigApi = copy(
        docsEnabled = overrides.docsEnabled ?: docsEnabled,
        messagingEnabled = overrides.messagingEnabled ?: messagingEnabled,
        messaging = messaging.copy(
            chatEnabled = overrides.chatEnabled ?: messaging.chatEnabled,
            contactForm = messaging.contactForm.copy(
                showName = overrides.showName ?: messaging.contactForm.showName,
                showSubject = overrides.showSubject ?: messaging.contactForm.showSubject
            )
        ),
        display = display.copy(color = overrides.color ?: display.color)
    )
}

val invalidBeacon = BeaconConfigApi()
