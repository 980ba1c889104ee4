/*
 * Holds four feature flags that Gson reads from JSON and that Android components pass to each
 * other as a Parcelable. writeToParcel writes each Boolean as the Int 1 or 0, in declaration
 * order. The Parcel constructor reads them back in that same order and treats any nonzero Int as
 * true, so reordering only one side would swap flags.
 */
package com.pelreza.data.network.upload

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringTable
import com.google.gson.annotations.SerializedName

class FeatureAvailability(
    @SerializedName("account_requirement_selection") val accountRequirementSelection: Boolean,
    @SerializedName("audit_trail") val auditTrail: Boolean,
    @SerializedName("deadline_selection") val deadlineSelection: Boolean,
    @SerializedName("can_send_batch_reminder") val canSendReminders: Boolean,
) : Parcelable {

    constructor(source: Parcel) : this(
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0,
        source.readInt() != 0,
    )

    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt((if(accountRequirementSelection) 1 else 0))
        writeInt((if(auditTrail) 1 else 0))
        writeInt((if(deadlineSelection) 1 else 0))
        writeInt((if(canSendReminders) 1 else 0))
    }

    override fun toString(): String =
        StringTable.get(3232) + "$accountRequirementSelection', " +
                "auditTrail='$auditTrail', deadlineSelection='$deadlineSelection', " +
                "canSendReminders='$canSendReminders')"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FeatureAvailability?> = object : Parcelable.Creator<FeatureAvailability?> {
            // A null source fails at the !! assertion, so callers must pass a real Parcel.
            override fun createFromParcel(source: Parcel?) = FeatureAvailability(source!!)

            override fun newArray(size: Int) = arrayOfNulls<FeatureAvailability?>(size)
        }
    }
}
