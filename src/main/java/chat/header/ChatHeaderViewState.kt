/*
 * Holds the title, subtitle and agent data for the chat header and moves them through an Android
 * Parcel. writeToParcel writes five values in a fixed order and CREATOR reads them back in that
 * same order, so adding or moving a field means changing both together. The two enum-free models
 * go through Java serialization rather than Parcelable.
 */
package chat.header

import android.os.Parcel
import android.os.Parcelable
import app.model.AgentsUi
import chat.ui.AuthorUi

data class ChatHeaderViewState(
    val chatHeaderViewStateUpdate: ChatHeaderViewStateUpdate,
    val title: String = "",
    val subtitle1: String = "",
    val agents: AgentsUi? = null,
    val assignedAgent: AuthorUi? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatHeaderViewState> = object : Parcelable.Creator<ChatHeaderViewState> {
            // valueOf throws if the stored name is no longer a constant, and each !! fails if a
            // null string was read.
            override fun createFromParcel(source: Parcel): ChatHeaderViewState = ChatHeaderViewState(
                chatHeaderViewStateUpdate = ChatHeaderViewStateUpdate.valueOf(source.readString()!!),
                title = source.readString()!!,
                subtitle1 = source.readString()!!,
                agents = source.readSerializable() as AgentsUi?,
                assignedAgent = source.readSerializable() as AuthorUi?
            )

            override fun newArray(size: Int): Array<ChatHeaderViewState?> = arrayOfNulls(size)
        }
    }

    val assignedAgentName: String
        get() = assignedAgent?.displayName ?: ""

    /**
     * True only when the title is still empty although both the agent list and an assigned agent
     * are already set.
     */
    val isPlaceholder: Boolean
        get() = title.isEmpty() && agents != null && assignedAgent != null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(chatHeaderViewStateUpdate.name)
        dest.writeString(title)
        dest.writeString(subtitle1)
        dest.writeSerializable(agents)
        dest.writeSerializable(assignedAgent)
    }
}
