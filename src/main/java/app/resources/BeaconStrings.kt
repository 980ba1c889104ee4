/*
 * Supplies every piece of user-visible text for the screens and notifications by reading it from
 * Android string resources, optionally overridden by a configurable labels object. The constructor
 * reads the labels from the datastore once, and only if that config is valid; otherwise a
 * default-constructed labels object stays in place until updateLabels replaces it. Most getters
 * pass a label field, a resource id and a hard-coded fallback to resolveString, which picks one of
 * the three on every call. The remaining getters call Resources.getString directly, so labels
 * never affect them. Some getters first substitute a name into their label and fallback templates
 * with formatName.
 */
package app.resources

import android.content.res.Resources
import com.melvinia.beacon.BeaconDatastore
import com.melvinia.beacon.internal.core.model.LabelsConfigApi
import com.melvinia.beacon.internal.presentation.extensions.formatName
import com.melvinia.beacon.ui.R
import java.io.IOException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Keeps the Resources for every lookup, but uses the datastore only inside init and does not store
 * it. Because no getter caches its text, each call reflects the current labels and the current
 * resource configuration.
 */
class BeaconStrings(val resources: Resources, datastore: BeaconDatastore) {

    /**
     * Starts as a default-constructed labels object, so getters work before any valid config is
     * loaded. Each resolveString-based getter reads one field from it on every call, so swapping
     * the object takes effect at the next call with no cache to clear.
     */
    var labels: LabelsConfigApi = LabelsConfigApi()

    init {
        // Read exactly once, at construction. If the datastore later gains a valid config, it
        // reaches this object only through an explicit updateLabels call.
        val configWithOverrides = datastore.configWithOverrides
        // When the config is invalid, its labels are ignored entirely and the default object from
        // the field initializer stays.
        if (configWithOverrides.isValid()) {
            updateLabels(configWithOverrides.labels)
        }
    }

    /**
     * Replaces the whole labels object rather than merging fields. A field left null or blank in
     * the new object therefore falls back to the resource or the literal default, not to the
     * previous label.
     */
    fun updateLabels(labels: LabelsConfigApi) {
        this.labels = labels
    }

    // Prefers a non-blank string resource, then the configured label, then the given default.
    fun resolveString(value: String?, id: Int, default: String): String {
        // Resources.getString throws NotFoundException for an id with no string, including
        // Resources.ID_NULL. That exception is swallowed here so the lookup can fall through to
        // the label and then the literal default instead of crashing.
        try {
            val str = resources.getString(id)
            // Whitespace-only resource text counts as absent. Note that a non-blank resource
            // always wins over a configured label. For example, if the search resource resolves to
            // non-blank text, a configured searchLabel is never shown. Labels take effect only for
            // resources that are missing or blank.
            if (!str.isNullOrBlank()) {
                return str
            }
        } catch (exception: Resources.NotFoundException) {
        }

        // A null or blank label falls through to the caller's literal default. The chosen text is
        // returned untrimmed, so surrounding spaces survive.
        return if (!value.isNullOrBlank()) {
            value
        } else {
            default
        }
    }

    /**
     * This and the other direct getString methods bypass labels and literal defaults. Unlike
     * resolveString, they let NotFoundException propagate if the id has no string.
     */
    fun openUnknownError(): String {
        return resources.getString(R.string.hs_beacon_error_open_unknown)
    }

    fun openActivityNotFoundError(): String {
        return resources.getString(R.string.hs_beacon_error_open_activity_not_found)
    }

    fun invalidLinkTappedError(): String {
        return resources.getString(R.string.hs_beacon_message_error_invalid_link_tapped)
    }

    fun attachTooManyFilesError(): String {
        return resources.getString(R.string.hs_beacon_message_error_too_many_files)
    }

    fun searchLabel(): String {
        // Worked trace: if the resource text is blank and labels.searchLabel is "Find", the result
        // is "Find". If both are blank or null, the result is "Search".
        return resolveString(labels.searchLabel, R.string.hs_beacon_search, "Search")
    }

    fun emailLabel(): String {
        return resolveString(labels.emailLabel, R.string.hs_beacon_email_address, "Email address")
    }

    fun subjectLabel(): String {
        return resolveString(labels.subjectLabel, R.string.hs_beacon_subject, "Subject")
    }

    fun attachmentSizeError(): String {
        // The 10MB figure exists only in this fallback text. Nothing here checks attachment size,
        // so changing the real limit elsewhere will not update this message.
        return resolveString(labels.attachmentSizeErrorText, R.string.hs_beacon_message_error_attachment_too_large, "Attachments may be no larger than 10MB")
    }

    fun attachAFile(): String {
        return resolveString(labels.attachAFile, R.string.hs_beacon_add_attachment, "Attach a file")
    }

    fun attachmentError(): String {
        return resolveString(labels.attachmentErrorText, R.string.hs_beacon_sorry_attachment_failed, "There was a problem uploading your attachment. Please try again in a moment.")
    }

    fun searchErrorText(): String {
        return resolveString(labels.docsSearchErrorText, R.string.hs_beacon_error_article_search, "There was a problem retrieving articles. Please double-check your internet connection and try again.")
    }

    fun downloadingAttachmentError(filename: String): String {
        // The two-argument getString treats the resource as a format string and inserts filename
        // as its argument. The resource therefore needs a matching format specifier.
        return resources.getString(R.string.hs_beacon_message_error_downloading_attachment, filename)
    }

    fun downloadingAttachment(filename: String): String {
        return resources.getString(R.string.hs_beacon_attachment_downloading_please_wait, filename)
    }

    fun invalidAttachmentExtensionError(extension: String): String {
        // Formats the extension into the resource in the same way as the filename-based messages.
        return resources.getString(R.string.hs_beacon_message_error_invalid_attachment_extension, extension)
    }

    fun uploadingAttachmentError(filename: String): String {
        return resources.getString(R.string.hs_beacon_message_error_uploading_attachment, filename)
    }

    fun tryAgain(): String {
        return resolveString(labels.tryAgain, R.string.hs_beacon_try_again, "Try again")
    }

    fun wereHereToHelp(): String {
        return resolveString(labels.wereHereToHelp, R.string.hs_beacon_were_here_to_help, "Start a conversation")
    }

    fun suggestedForYou(): String {
        return resolveString(labels.suggestedForYou, R.string.hs_beacon_suggested_for_you, "Instant Answers")
    }

    fun getInTouch(): String {
        return resolveString(labels.getInTouch, R.string.hs_beacon_get_in_touch, "Get in touch")
    }

    fun searchEmptyText(): String {
        return resolveString(labels.docsSearchEmptyText, R.string.hs_beacon_nothing_found, "We couldn't find any articles that match your search.")
    }

    fun answer(): String {
        return resolveString(labels.answer, R.string.hs_beacon_answers, "Answers")
    }

    fun articleErrorTitle(): String {
        return resources.getString(R.string.hs_beacon_error_article_error_title)
    }

    fun articleErrorText(): String {
        return resolveString(labels.docsArticleErrorText, R.string.hs_beacon_error_article, "There was a problem retrieving this article. Please double-check your internet connection and try again.")
    }

    fun articleNotFound(): String {
        return resources.getString(R.string.hs_beacon_error_article_not_found)
    }

    fun goBack(): String {
        return resources.getString(R.string.hs_beacon_error_article_not_found_go_back)
    }

    fun howCanWeHelp(): String {
        return resolveString(labels.howCanWeHelp, R.string.hs_beacon_what_help_with, "How can we help?")
    }

    fun cantFindAnswer(): String {
        return resolveString(labels.cantFindAnswer, R.string.hs_beacon_cant_find_any_articles, "We couldn't find any articles that match your question. Try searching a broader term or Get in Touch")
    }

    fun chatButtonLabel(): String {
        return resolveString(labels.chatButtonLabel, R.string.hs_beacon_chat_button, "Chat")
    }

    fun messageButtonLabel(): String {
        return resolveString(labels.messageButtonLabel, R.string.hs_beacon_message_button, "Message")
    }

    fun messageLabel(): String {
        return resolveString(labels.messageLabel, R.string.hs_beacon_message, "How can we help?")
    }

    fun chatButtonDescription(): String {
        return resolveString(labels.chatButtonDescription, R.string.hs_beacon_chat_button_description, "Talk to our team in real-time")
    }

    fun chatAvailabilityChangeMessage(): String {
        return resolveString(labels.chatAvailabilityChangeMessage, R.string.hs_beacon_chat_availability_change_message, "Our team's availability has changed and there's no longer anyone available to chat. Send us a message instead and we'll get back to you.")
    }

    // Chat strings
    fun connected(name: String): String {
        // The name is substituted into the label and the fallback before resolution. A non-blank
        // resource is returned as-is, without this substitution. The name is not passed through
        // name(), so a blank name is inserted unchanged.
        return resolveString(
            value = labels.chatConnected.formatName(name),
            id = R.string.hs_beacon_chat_connected,
            default = "Connected to {{ name }}".formatName(name)
        )
    }

    fun justNow(): String {
        return resolveString(labels.justNow, R.string.hs_beacon_just_now, "Just Now")
    }

    /**
     * endChat and the other label-backed chat getters follow the same resource, then label, then
     * default order as every resolveString call.
     */
    fun endChat(): String {
        return resolveString(labels.endChat, R.string.hs_beacon_chat_end, "End chat")
    }

    fun chatEndDialogHeader(): String {
        return resources.getString(R.string.hs_beacon_chat_end_chat_dialog_header)
    }

    fun chatEmailHint(): String {
        return resources.getString(R.string.hs_beacon_chat_email_hint)
    }

    fun messageFailed(): String {
        return resources.getString(R.string.hs_beacon_chat_message_failed)
    }

    fun chatStatusPreviousMessages(): String {
        // Uses labels.previousMessages even though the method name says chatStatus. The label
        // field, not the method name, decides which configured text applies.
        return resolveString(labels.previousMessages, R.string.hs_beacon_previous_messages, "Previous messages")
    }

    fun noPreviousMessagesFound(): String {
        return resources.getString(R.string.hs_beacon_message_error_no_previous_messages_found)
    }

    fun chatStatusNoTimeToWaitAround(): String {
        return resolveString(labels.noTimeToWaitAround, R.string.hs_beacon_no_time_to_wait_around, "No time to wait around? We usually respond within a few hours")
    }

    fun addYourMessageHere(): String {
        return resolveString(labels.addYourMessageHere, R.string.hs_beacon_add_your_message_here, "Add your message here...")
    }

    fun discard(): String {
        return resources.getString(R.string.hs_beacon_discard)
    }

    fun nothingFound(): String {
        // Shares its resource id with searchEmptyText but uses a different label and fallback.
        // Whenever that resource is non-blank, both methods return identical text.
        return resolveString(labels.nothingFound, R.string.hs_beacon_nothing_found, "Hmm…")
    }

    fun errorNetwork(exception: Throwable): String {
        // The order of branches matters. SocketTimeoutException is a subclass of IOException, so
        // checking it second would report timeouts as general network errors. Retrofit's
        // HttpException is not an IOException, so it reaches its own branch, and any other
        // Throwable maps to the unknown-error text.
        val errorResId = when (exception) {
            is SocketTimeoutException -> R.string.hs_beacon_error_timeout
            is IOException -> R.string.hs_beacon_error_network
            is HttpException -> R.string.hs_beacon_error_server
            else -> R.string.hs_beacon_error_unknown
        }
        return resources.getString(errorResId)
    }

    fun loadingMoreError(): String {
        return resources.getString(R.string.hs_beacon_error_loading_more)
    }

    fun errorConfigTitle(): String {
        return resources.getString(R.string.hs_beacon_error_config_title)
    }

    fun errorConfig(): String {
        return resources.getString(R.string.hs_beacon_error_config)
    }

    fun viewConversation(): String {
        return resources.getString(R.string.hs_beacon_chat_view_conversation)
    }

    fun inactivityNotificationTitle(): String {
        return resources.getString(R.string.hs_beacon_chat_notification_inactivity_title)
    }

    fun agentRepliedDefaultTitle(): String {
        return resources.getString(R.string.hs_beacon_chat_notification_agent_replied_default_title)
    }

    fun defaultAgentName(): String {
        return resources.getString(R.string.hs_beacon_chat_notification_default_agent_name)
    }

    /**
     * The name goes through name() first, so a null or blank name becomes the missing-agent text
     * before it replaces the placeholder. For example, null yields the label or fallback with the
     * missing-agent text substituted in.
     */
    fun chatRatingLabel(s: String?): String {
        val agentName = name(s)
        return resolveString(labels.chatRatingLabel.formatName(agentName), R.string.hs_beacon_chat_rating_label, "How was your chat with {{ name }}?".formatName(agentName))
    }

    fun chatRatingCommentsPlaceholder(): String {
        return resolveString(labels.chatRatingCommentsPlaceholder, R.string.hs_beacon_chat_rating_comments_placeholder, "Any additional feedback?")
    }

    fun chatRatingButton(): String {
        return resolveString(labels.chatRatingButton, R.string.hs_beacon_chat_rating_button, "Submit")
    }

    fun chatRatingSkipButton(): String {
        return resources.getString(R.string.hs_beacon_chat_rating_button_skip)
    }

    fun missingAgentName(): String {
        return resources.getString(R.string.hs_beacon_chat_agent_name_if_missing)
    }

    fun chatEndedMessage(s: String?): String {
        // Applies the same name fallback as chatRatingLabel before formatting the ended-chat label
        // and fallback.
        val agentName = name(s)
        return resolveString(labels.chatEnded.formatName(agentName), R.string.hs_beacon_chat_ended, "{{ name }} ended the chat".formatName(agentName))
    }

    fun chatEndUnassignedHeading(): String {
        return resolveString(labels.chatEndUnassignedCalloutHeading, R.string.hs_beacon_chat_end_chat_unassigned_header, "Sorry about that")
    }

    fun chatEndUnassignedMessage(): String {
        return resolveString(labels.chatEndUnassignedCalloutMessage, R.string.hs_beacon_chat_end_chat_description_unassigned, "It looks like nobody made it to your chat. We'll send you an email response as soon as possible.")
    }

    fun chatEndWaitingMessage(): String {
        return resolveString(labels.chatEndWaitingCustomerMessage, R.string.hs_beacon_chat_end_waiting_message, "Your question has been added to our email queue and we'll get back to you shortly.")
    }

    fun chatEndCalloutHeading(): String {
        return resolveString(labels.chatEndCalloutHeading, R.string.hs_beacon_chat_end_chat_header_success, "All done!")
    }

    fun chatEndCalloutMessage(): String {
        return resolveString(labels.chatEndCalloutMessage, R.string.hs_beacon_chat_end_chat_description_success, "A copy of this conversation will land in your inbox shortly")
    }

    fun chatEndCalloutLink(): String {
        return resolveString(labels.chatEndCalloutLink, R.string.hs_beacon_chat_end_call_out_link, "Return home")
    }

    fun chatEndedTitle(): String {
        return resources.getString(R.string.hs_beacon_chat_ended_title)
    }

    fun chatHeadingTitle(): String {
        return resolveString(labels.chatHeadingTitle, R.string.hs_beacon_chat_heading, "Chat with our team")
    }

    fun chatHeadingSublabel(): String {
        // Passes Resources.ID_NULL, so the resource lookup always throws and is caught. This text
        // comes only from labels.chatHeadingSublabel, or else from the fallback.
        return resolveString(labels.chatHeadingSublabel, Resources.ID_NULL, "We’ll be with you soon")
    }

    fun minimizeChatLabel(): String {
        return resolveString(labels.beaconButtonChatMinimize, R.string.hs_beacon_chat_minimize, "Minimize chat")
    }

    fun emailValidationError(): String {
        return resolveString(labels.emailValidationLabel, R.string.hs_beacon_email_not_valid, "Please use a valid email address")
    }

    fun nameLabel(): String {
        return resolveString(labels.nameLabel, R.string.hs_beacon_name, "Name")
    }

    fun defaultUsersName(): String {
        return resources.getString(R.string.hs_beacon_notification_default_users_name)
    }

    /**
     * Null, empty and whitespace-only names all map to the missing-agent resource. Any other
     * string is returned unchanged.
     */
    fun name(s: String?): String {
        if (s.isNullOrBlank()) {
            return missingAgentName()
        }

        // Reaching this line means isNullOrBlank returned false, which implies s is non-null, so
        // the !! cannot throw here.
        return s!!
    }

    fun notificationChannelName(): String {
        return resources.getString(R.string.hs_beacon_notification_channel_name)
    }

    fun chatNotificationChannelId(): String {
        // Channel ids come from resources, so the same id is returned on every call for a given
        // resource configuration. This resource is also returned by
        // replyActionNotificationChannel.
        return resources.getString(R.string.hs_beacon_chat_notification_channel_id)
    }

    fun downloadError(): String {
        return resources.getString(R.string.hs_beacon_chat_download_error)
    }

    fun downloadingImageAttachmentError(): String {
        return resources.getString(R.string.hs_beacon_chat_downloading_image_attachment_failed)
    }

    fun downloadingImageAttachment(): String {
        return resources.getString(R.string.hs_beacon_chat_downloading_image_attachment)
    }

    fun attachmentUploadError(): String {
        return resources.getString(R.string.hs_beacon_chat_attachment_upload_error)
    }

    fun tapToRetry(): String {
        return resources.getString(R.string.hs_beacon_chat_tap_to_retry)
    }

    fun viewFullImageLabel(): String {
        return resources.getString(R.string.hs_beacon_chat_attachment_image_download)
    }

    fun attachmentExtensionError(ext: String): String {
        // Formats the rejected extension into the resource, like invalidAttachmentExtensionError
        // but from a different resource id.
        return resources.getString(R.string.hs_beacon_chat_attachment_invalid_extension_error, ext)
    }

    fun tooManyAttachmentsError(): String {
        return resources.getString(R.string.hs_beacon_chat_max_attachments_reached)
    }

    fun chatbotPromptEmail(): String {
        return resolveString(labels.chatbotPromptEmail, R.string.hs_beacon_chat_bot_email_prompt, "Got it. Real quick, what’s your email address? We’ll use it for any follow-up messages.")
    }

    fun chatbotConfirmationMessage(): String {
        return resolveString(labels.chatbotConfirmationMessage, R.string.hs_beacon_chat_bot_confirm_message, "Thanks! Someone from our team will jump into the chat soon.")
    }

    fun chatbotAgentDisconnectedMessage(name: String): String {
        // Unlike the rating and ended messages, this takes the name directly, with no name()
        // fallback. As in connected, only the label and fallback receive the name; a non-blank
        // resource is used as-is.
        return resolveString(labels.chatbotAgentDisconnectedMessage.formatName(name), R.string.hs_beacon_chat_bot_agent_disconnected_message, "{{ name }} has disconnected from the chat. It’s possible they lost their internet connection, so I’m looking for someone else to take over. Sorry for the delay!".formatName(name))
    }

    fun chatbotInactivityPrompt(): String {
        return resolveString(labels.chatbotInactivityPrompt, R.string.hs_beacon_chat_bot_inactivity_prompt, "Since the chat has gone idle, I'll end this chat in a few minutes.")
    }

    fun chatbotGenericErrorMessage(): String {
        return resolveString(labels.chatbotGenericErrorMessage, R.string.hs_beacon_chat_bot_generic_error, "Something went wrong sending your message, please try again in a few minutes.")
    }

    fun chatbotName(): String {
        // The chatbot label getters are overridden independently of each other, so a config can
        // rename the bot without changing its greeting or prompts.
        return resolveString(labels.chatbotName, R.string.hs_beacon_chat_bot_name, "Help Bot")
    }

    fun chatbotGreeting(): String {
        return resolveString(labels.chatbotGreet, R.string.hs_beacon_chat_bot_greet, "Hi there! You can begin by asking your question below. Someone will be with you shortly.")
    }

    fun whatMethodWorks(): String {
        return resolveString(labels.whatMethodWorks, R.string.hs_beacon_what_method_works, "What channel do you prefer?")
    }

    fun sendAMessageTitle(): String {
        return resolveString(labels.sendAMessage, R.string.hs_beacon_send_a_message_title, "Send a message")
    }

    fun whatsNext(): String {
        return resolveString(labels.escalationWhatNext, R.string.hs_beacon_escalation_whats_next, "What next?")
    }

    fun answeredQuestionFeedback(): String {
        return resolveString(labels.escalationQuestionFeedback, R.string.hs_beacon_escalation_question_feedback, "Did this answer your question?")
    }

    fun articleSearchEmptyState(): String {
        return resolveString(labels.tryBroaderTerm, R.string.hs_beacon_article_search_empty_try_broader_term, "Try searching a broader term, or")
    }

    fun thanksFeedback(): String {
        return resolveString(labels.escalationThanksFeedback, R.string.hs_beacon_escalation_thanks_feedback, "Thanks for the feedback")
    }

    fun yesAnswersMyQuestion(): String {
        // The text comes from labels.escalationSearchTitle and the escalation search-title
        // resource. Going by the code, that text is the "Keep searching" option, regardless of the
        // method's name.
        return resolveString(labels.escalationSearchTitle, R.string.hs_beacon_escalation_search_title, "Keep searching")
    }

    fun searchAgain(): String {
        return resolveString(labels.escalationSearchText, R.string.hs_beacon_escalation_search_text, "Browse our help docs for an answer to your question")
    }

    fun escalate(): String {
        return resolveString(labels.escalationTalkTitle, R.string.hs_beacon_escalation_talk_title, "Talk to us")
    }

    fun connectToFriendlySupport(): String {
        return resolveString(labels.escalationTalkText, R.string.hs_beacon_escalation_talk_text, "Talk with a friendly member of our support team")
    }

    fun ask(): String {
        return resolveString(labels.ask, R.string.hs_beacon_ask, "Ask")
    }

    fun relatedArticles(): String {
        return resolveString(labels.relatedArticles, R.string.hs_beacon_related_articles, "Related Articles")
    }

    fun waitingForAnswer(): String {
        return resolveString(labels.waitingForAnAnswer, R.string.hs_beacon_waiting_answer, "Waiting for an answer")
    }

    fun weAreOnIt(): String {
        return resolveString(labels.weAreOnIt, R.string.hs_beacon_we_are_on_it, "We're on it!")
    }

    fun you(): String {
        return resolveString(labels.you, R.string.hs_beacon_you, "You")
    }

    fun receivedReply(): String {
        // The trailing space in the fallback is kept as written, because resolveString never trims
        // its result.
        return resolveString(labels.received, R.string.hs_beacon_received, "Received. ")
    }

    fun viewConversationBody(): String {
        return resolveString(labels.viewAndUpdateMessage, R.string.hs_beacon_view_and_update, "You can view and update your message in")
    }

    fun lastUpdated(): String {
        // Like receivedReply, this fallback ends with a space that is returned as-is.
        return resolveString(labels.lastUpdated, R.string.hs_beacon_last_updated, "Last updated ")
    }

    fun responseTime(): String {
        return resolveString(labels.responseTime, R.string.hs_beacon_respond_within_hours, "We usually respond in a few hours")
    }

    fun continueWriting(): String {
        return resolveString(labels.continueEditing, R.string.hs_beacon_continue_writing, "Continue writing…")
    }

    fun replyTitleWithFooter(): String {
        // Resolves from labels.messageConfirmationText. A change to that label appears here only
        // when the estimated-response resource is missing or blank.
        return resolveString(labels.messageConfirmationText, R.string.hs_beacon_estimated_usually_response, "You'll receive an email reply within a few hours.")
    }

    fun addReply(): String {
        return resolveString(labels.addReply, R.string.hs_beacon_reply, "Add a reply")
    }

    fun selectOption(): String {
        // The custom-field texts here come only from resources and cannot be overridden through
        // labels.
        return resources.getString(R.string.hs_beacon_customfield_select_option)
    }

    fun leaveBlank(): String {
        return resources.getString(R.string.hs_beacon_customfield_dropdown_leave_blank)
    }

    fun missingRequiredFieldMessage(fieldName: String): String {
        // Formats the field name into the required-field resource. A resource without a matching
        // specifier would leave the name out.
        return resources.getString(R.string.hs_beacon_custom_fields_required, fieldName)
    }

    fun confirmEmailToViewConversations(): String {
        return resources.getString(R.string.hs_beacon_confirm_email_address_to_view_conversations)
    }

    fun continueTo(): String {
        return resources.getString(R.string.hs_beacon_continue_to)
    }

    fun showMore(): String {
        return resources.getString(R.string.hs_beacon_conversation_show_more)
    }

    fun replySent(): String {
        return resources.getString(R.string.hs_beacon_reply_sent)
    }

    // Notifications
    fun conversationsDefaultTitle(): String {
        // The notification texts below are direct resource lookups, with no label override and no
        // literal fallback.
        return resources.getString(R.string.hs_beacon_conversation_notification_default_title)
    }

    fun conversationsDefaultAgentName(): String {
        return resources.getString(R.string.hs_beacon_conversation_notification_default_agent_name)
    }

    fun markAsReadActionLabel(): String {
        return resources.getString(R.string.hs_beacon_notification_mark_as_read_action_label)
    }

    fun replyActionLabel(): String {
        return resources.getString(R.string.hs_beacon_notification_reply_action_label)
    }

    fun notificationChannelId(): String {
        // Uses a different resource from chatNotificationChannelId, so this channel id and the
        // chat channel id can differ.
        return resources.getString(R.string.hs_beacon_notification_channel_id)
    }

    fun replyActionNotificationChannel(): String {
        // Reads the same resource as chatNotificationChannelId, so both methods always return the
        // same id.
        return resources.getString(R.string.hs_beacon_chat_notification_channel_id)
    }
}
