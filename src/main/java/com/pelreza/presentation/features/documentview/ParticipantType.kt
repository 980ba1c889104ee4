/*
 * Enumerates participant roles, each with a weight and a lowercase raw name matching its Gson
 * name. Lookups fall back to Viewer when nothing matches. Parceling writes the enum name and reads
 * it back with valueOf, which throws on an unknown name.
 */
package com.pelreza.presentation.features.documentview

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

enum class ParticipantType(val weight: Int) : Parcelable {
  @SerializedName("signer") Signer(2),
  @SerializedName("viewer") Viewer(0),
  @SerializedName("approver") Approver(1);

  val raw = name.lowercase()

  companion object {
    // The match is case-sensitive, so "Signer" or null gives Viewer.
    fun fromString(s: String?): ParticipantType = entries.find { it.raw == s } ?: Viewer
    fun fromWeight(weight: Int): ParticipantType = entries.find { it.weight == weight } ?: Viewer

    fun asDefault(): ParticipantType = Viewer

    @JvmField val CREATOR: Parcelable.Creator<ParticipantType> =
        object : Parcelable.Creator<ParticipantType> {
          override fun createFromParcel(parcel: Parcel): ParticipantType =
              valueOf(parcel.readString()!!)

          override fun newArray(size: Int): Array<ParticipantType?> = arrayOfNulls(size)
        }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(
      dest: Parcel,
      flags: Int
  ) {
    dest.writeString(name)
  }
}
