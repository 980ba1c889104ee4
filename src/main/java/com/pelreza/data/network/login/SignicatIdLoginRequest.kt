/*
 * Defines two fixed request variants, Login and Registration, each a singleton whose method value
 * is taken from j_2.a with its own index and sent under the "method" key. Parcelling writes one
 * placeholder int, and reading consumes that int and returns the same object, so no state crosses
 * the parcel.
 */
package com.pelreza.data.network.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.strings.j_2

sealed class SignicatIdLoginRequest(@SerializedName("method") val method: String) : Parcelable {
    object Login : SignicatIdLoginRequest(j_2.a(14)) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Login> {
            override fun createFromParcel(source: Parcel): Login {
                // Discards the placeholder int so the parcel stays aligned for whatever is read
                // next.
                source.readInt()
                return Login
            }

            override fun newArray(size: Int) = arrayOfNulls<Login>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }

    object Registration : SignicatIdLoginRequest(j_2.a(2987)) {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Registration> {
            override fun createFromParcel(source: Parcel): Registration {
                source.readInt()
                return Registration
            }

            override fun newArray(size: Int) = arrayOfNulls<Registration>(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }
    }
}
