/*
 * Describes a link preview item in the chat list. It passes the base class fixed values: the
 * unfurledMedia type, no typing update, previous-from-same-author set to true and
 * next-from-same-author set to false. It writes out its own equality over all of its fields.
 */
package chat.ui

import com.melvinia.beacon.internal.data.remote.chat.ChatEventStatus
import com.melvinia.beacon.internal.data.remote.chat.ChatEventType

class ChatUnfurledMediaUi(
    val unfurledMediaId: String,
    val unfurledMediaStatus: ChatEventStatus,
    val unfurledMediaAuthorUi: AuthorUi,
    val url: String,
    val unfurlMediaType: String,
    val title: String,
    val description: String,
    val thumbnailUrl: String,
    val mime: String,
    val html: String
) : ChatEventUiBase(
    unfurledMediaId,
    ChatEventType.unfurledMedia,
    unfurledMediaStatus,
    unfurledMediaAuthorUi,
    false,
    eventIsPreviousFromSameAuthor = true,
    eventIsNextFromSameAuthor = false
) {
    /**
     * Compares all ten constructor values, including html and description. isSameEventAs is not
     * overridden, so it still looks only at id, status and author id.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChatUnfurledMediaUi) return false

        if (unfurledMediaId != other.unfurledMediaId) return false
        if (unfurledMediaStatus != other.unfurledMediaStatus) return false
        if (unfurledMediaAuthorUi != other.unfurledMediaAuthorUi) return false
        if (url != other.url) return false
        if (unfurlMediaType != other.unfurlMediaType) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (thumbnailUrl != other.thumbnailUrl) return false
        if (mime != other.mime) return false
        if (html != other.html) return false

        return true
    }

    /**
     * Uses the same fields as equals, in the same order, so equal previews always produce equal
     * hashes. Keep the two lists in step.
     */
    override fun hashCode(): Int {
        var result = unfurledMediaId.hashCode()
        result = 31 * result + unfurledMediaStatus.hashCode()
        result = 31 * result + unfurledMediaAuthorUi.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + unfurlMediaType.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + thumbnailUrl.hashCode()
        result = 31 * result + mime.hashCode()
        result = 31 * result + html.hashCode()
        return result
    }

    /**
     * Prints every field, including the full html text.
     */
    override fun toString(): String =
        "ChatUnfurledMediaUi(unfurledMediaId=$unfurledMediaId, unfurledMediaStatus=$unfurledMediaStatus, unfurledMediaAuthorUi=$unfurledMediaAuthorUi, url=$url, unfurlMediaType=$unfurlMediaType, title=$title, description=$description, thumbnailUrl=$thumbnailUrl, mime=$mime, html=$html)"
}
