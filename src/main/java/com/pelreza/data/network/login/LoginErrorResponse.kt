/*
 * Holds the parsed login error body. Only its nested Data payload is Parcelable, so that payload
 * can be passed on by itself.
 */
package com.pelreza.data.network.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginErrorResponse(
	val status: String,
	val message: String,
	@SerializedName("error_code") val errorCode: Int,
	val data: Data?
) {

	data class Data(
			val owner: String?,
			val code: String?,
			@SerializedName("client_id") val clientId: String,
			@SerializedName("client_secret") val clientSecret: String
	): Parcelable {

		/**
		 * The field order here must match the read order in createFromParcel, or values land in
		 * the wrong properties.
		 */
		override fun writeToParcel(parcel: Parcel, flags: Int) {
			with(parcel) {
				writeString(owner)
				writeString(code)
				writeString(clientId)
				writeString(clientSecret)
			}
		}

		override fun describeContents(): Int {
			return 0
		}

		companion object CREATOR: Parcelable.Creator<Data> {

			/**
			 * The two client fields are read with !!, so a parcel holding null for either one
			 * throws here.
			 */
			override fun createFromParcel(parcel: Parcel): Data {
				return Data(
						parcel.readString(),
						parcel.readString(),
						parcel.readString()!!,
						parcel.readString()!!)
			}

			override fun newArray(size: Int): Array<Data?> {
				return arrayOfNulls(size)
			}
		}
	}
}
