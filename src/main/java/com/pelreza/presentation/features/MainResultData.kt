/*
 * Carries the outcome of a signing flow in an Intent extra as one of three Parcelable results.
 * Each result holds the signing token, and SignError also holds an error message. The companion
 * writes and reads every variant under one key, so a receiver calls getFromIntent and branches on
 * the subtype. Each subclass reads its strings back in the same order it writes them.
 */
package com.pelreza.presentation.features

import android.content.Intent
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

sealed class MainResultData : Parcelable {
    companion object {
        private const val KEY_MAIN_RESULT = "KEY_MAIN_RESULT"
        @Suppress("DEPRECATION")
        fun getFromIntent(intent: Intent): MainResultData? = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(
                KEY_MAIN_RESULT,
                MainResultData::class.java
            )
        } else {
            intent.getParcelableExtra(
                KEY_MAIN_RESULT
            ) as? MainResultData
        }

        fun putToIntent(intent: Intent, data: MainResultData) {
            intent.putExtra(KEY_MAIN_RESULT, data)
        }
    }

    class SignError(val signingToken: String, val error: String) : MainResultData() {
        /**
         * The write order must match createFromParcel: token first, then error; swapping one side
         * swaps the two values.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(signingToken)
            dest.writeString(error)
        }

        override fun describeContents() = 0

        /**
         * Each subclass needs its own CREATOR, because Android rebuilds a Parcelable by looking up
         * the concrete class written with it.
         */
        companion object CREATOR : Parcelable.Creator<SignError> {
            /**
             * The !! holds because writeToParcel only writes non-null String properties.
             */
            override fun createFromParcel(parcel: Parcel) = SignError(
                signingToken = parcel.readString()!!,
                error = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SignError>(size)
        }
    }

    class SignCancel(val signingToken: String) : MainResultData() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(signingToken)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<SignCancel> {
            override fun createFromParcel(parcel: Parcel) = SignCancel(
                signingToken = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SignCancel>(size)
        }
    }

    class SignSuccessful(val signingToken: String) : MainResultData() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(signingToken)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<SignSuccessful> {
            override fun createFromParcel(parcel: Parcel) = SignSuccessful(
                signingToken = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<SignSuccessful>(size)
        }
    }
}
