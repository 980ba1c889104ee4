/*
 * Holds one message of a conversation thread for the UI and carries it across Android parcels.
 * writeToParcel emits id, body, author, createdAt, the attachment count followed by each
 * attachment, and then two flags as ints. The Parcel constructor reads these back in exactly that
 * order, so any change on one side must be mirrored on the other.
 */
package app.content.state

import android.os.Parcel
import android.os.Parcelable
import com.melvinia.beacon.internal.domain.model.BeaconAttachment

data class BeaconThreadUi(
    val id: String,
    val body: String,
    val author: Author,
    val createdAt: String,
    val attachments: List<BeaconAttachment>,
    val customerViewed: Boolean,
    val isLastMessage: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable<Author>(BeaconThreadUi::class.java.classLoader)!!,
            parcel.readString()!!,
            mutableListOf<BeaconAttachment>().apply {
                // The count written first drives the loop. For example, two attachments are
                // written as 2 followed by two bodies, and reading repeats createFromParcel twice.
                repeat(parcel.readInt()) {
                    add(BeaconAttachment.CREATOR.createFromParcel(parcel))
                }
            },
            parcel.readInt() != 0,
            parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(body)
        parcel.writeParcelable(author, flags)
        parcel.writeString(createdAt)
        parcel.writeInt(attachments.size)
        attachments.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(if (customerViewed) 1 else 0)
        parcel.writeInt(if (isLastMessage) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BeaconThreadUi> {
        override fun createFromParcel(parcel: Parcel): BeaconThreadUi {
            return BeaconThreadUi(parcel)
        }

        override fun newArray(size: Int): Array<BeaconThreadUi?> {
            return arrayOfNulls(size)
        }
    }
}
