package com.melvinia.beacon.internal.domain.model

import android.os.Parcel
import android.os.Parcelable

data class ConversationBody(
    val name: String?,
    val email: String,
    val subject: String,
    val text: String,
    val tags: List<String>,
    val attachments: List<String>,
    val timelineEvents: List<Map<String, String>>,
    val customFields: Map<String, String>
)

data class ConversationReplyBody(val text: String, val attachmentIds: List<String>)

data class CustomerBody(
    val name: String?,
    val company: String?,
    val jobTitle: String?,
    val avatar: String?,
    val attributes: Map<String, String>
)

data class StatusApi(val status: String = "")

data class TokenApi(val token: String = "")

data class CountApi(val count: Int = 0)

enum class ConversationType { MESSAGE, CHAT, OTHER }

data class BeaconAttachment(
    val id: String = "",
    val filename: String = "",
    val url: String = "",
    val mimeType: String = ""
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(filename)
        parcel.writeString(url)
        parcel.writeString(mimeType)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BeaconAttachment> {
            override fun createFromParcel(parcel: Parcel) = BeaconAttachment(
                parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<BeaconAttachment>(size)
        }
    }
}

data class ConversationThreadPreviewApi(
    val id: String? = null,
    val preview: String = "",
    val createdAt: String = "",
    val createdBy: ConversationParticipant? = null,
    val customerViewed: Boolean? = null
)

data class TranscriptEvent(
    val body: String = "",
    val createdAt: String = "",
    val author: ConversationParticipant = ConversationParticipant(),
    val attachments: List<BeaconAttachment> = emptyList()
)

data class Transcript(
    val agents: List<BeaconAgent> = emptyList(),
    val events: List<TranscriptEvent> = emptyList()
)

data class ConversationThread(
    val id: String = "",
    val type: ConversationType = ConversationType.MESSAGE,
    val body: String = "",
    val createdAt: String = "",
    val createdBy: ConversationParticipant? = null,
    val attachments: List<BeaconAttachment> = emptyList(),
    val customerViewed: Boolean = false,
    val transcript: Transcript? = null
)

data class ConversationPreviewApi(
    val id: String = "",
    val subject: String? = null,
    val threadCount: Int = 0,
    val firstThread: ConversationThreadPreviewApi? = null,
    val lastThread: ConversationThreadPreviewApi? = null,
    val createdBy: ConversationParticipant? = null,
    val agents: List<ConversationParticipant> = emptyList()
)

data class ConversationApi(
    val id: String = "",
    val subject: String? = null,
    val threadCount: Int = 0,
    val firstThread: ConversationThreadPreviewApi = ConversationThreadPreviewApi(),
    val threads: List<ConversationThread> = emptyList(),
    val linkedArticleIds: List<String> = emptyList()
)

data class Page<T>(
    val page: Int = 1,
    val pages: Int = 1,
    val count: Int = 0,
    val items: List<T> = emptyList()
) {
    object Utils {
        fun hasMorePages(total: Int, loaded: Int) = loaded < total
    }
}

data class ThreadInfo(val id: String, val createdAt: String)
