/*
 * Defines the events the authentication flow uses to describe where to go next or what failed, and
 * lets any of them travel inside an Intent. Each concrete event writes its own Parcelable form by
 * hand, field by field, and reads it back in exactly the same order in its CREATOR. Nested
 * response objects are written inline into the same parcel through their own writeToParcel and
 * rebuilt with their own CREATOR. Nullable values are preceded by a 0/1 presence int. The
 * companion stores and restores an event under a single extra key.
 */
package com.pelreza.presentation.features.authentication

import android.content.Intent
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import com.pelreza.data.network.login.CheckLoginStatusResponse
import com.pelreza.data.network.login.LoginErrorResponse
import com.pelreza.data.repository.auth.Country
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsAction

/**
 * Sealed, so a `when` over events can be exhaustive. Every concrete subclass must supply
 * describeContents, writeToParcel and a CREATOR whose reads mirror its writes, or unparceling
 * misreads every later field.
 */
sealed class AuthEvent : Parcelable {
    //region Destinations
    class Intro(val isLogin: Boolean) : AuthEvent() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Intro> = object : Parcelable.Creator<Intro> {
                // Booleans are carried as ints. isLogin = true is written as 1 and read back as 1
                // != 0, giving true. Any nonzero value also reads as true.
                override fun createFromParcel(source: Parcel): Intro = Intro(source.readInt() != 0)

                override fun newArray(size: Int): Array<Intro?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (isLogin) 1 else 0)
        }
    }

    object Biometrics : AuthEvent() {
        /**
         * Biometrics has no companion because it is an object, so CREATOR lives directly on it and
         * is still emitted as a static field.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Biometrics> = object : Parcelable.Creator<Biometrics> {
            override fun createFromParcel(source: Parcel): Biometrics {
                // The int written by writeToParcel is read and ignored only to keep the parcel
                // position in step. The same singleton is returned, so identity checks against
                // Biometrics keep working after a round trip.
                source.readInt()
                return Biometrics
            }

            override fun newArray(size: Int): Array<Biometrics?> = arrayOfNulls(size)
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // A single int is the whole payload. If this write changes, the read in
            // createFromParcel must change with it.
            parcel.writeInt(1)
        }
    }

    class ActivateEmail(val activateUrl: String) : AuthEvent() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ActivateEmail> = object : Parcelable.Creator<ActivateEmail> {
                // The !! throws if the string comes back null. writeToParcel always writes the
                // non-null activateUrl, so a matched round trip yields a value.
                override fun createFromParcel(source: Parcel): ActivateEmail = ActivateEmail(source.readString()!!)

                override fun newArray(size: Int): Array<ActivateEmail?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(activateUrl)
    }

    /**
     * The default for isExisting applies only to Kotlin callers. The parcel always carries the
     * explicit value.
     */
    class EmailNotVerified(
        val email: String?,
        val isExisting: Boolean = true
    ) : AuthEvent() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // writeString accepts null and readString returns it, so a null email survives the
            // round trip without a presence flag.
            parcel.writeString(email)
            parcel.writeInt(if (isExisting) 1 else 0)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EmailNotVerified> =
                object : Parcelable.Creator<EmailNotVerified> {
                    override fun createFromParcel(parcel: Parcel): EmailNotVerified =
                        EmailNotVerified(parcel.readString(), parcel.readInt() != 0)

                    override fun newArray(size: Int): Array<EmailNotVerified?> =
                        arrayOfNulls(size)
                }
        }
    }

    /**
     * Groups the registration outcomes under one sealed parent, so handlers can match on Register
     * as a whole or on each case.
     */
    sealed class Register : AuthEvent() {
        class LoginNotFoundUser(
            val error: String,
            val data: LoginErrorResponse.Data
        ) : Register() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<LoginNotFoundUser> =
                    object : Parcelable.Creator<LoginNotFoundUser> {
                        // Reads error first and then the Data fields, the same order as
                        // writeToParcel. Data is rebuilt through its CREATOR directly, not
                        // readParcelable, because no class name was written before it.
                        override fun createFromParcel(source: Parcel): LoginNotFoundUser =
                            LoginNotFoundUser(
                                source.readString()!!,
                                LoginErrorResponse.Data.CREATOR.createFromParcel(source)
                            )

                        override fun newArray(size: Int): Array<LoginNotFoundUser?> =
                            arrayOfNulls(size)
                    }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(error)
                // Data writes its fields straight into this parcel, inline after error. This only
                // round-trips while Data's writeToParcel and CREATOR stay mirror images.
                data.run {
                    writeToParcel(dest, flags)
                }
            }
        }

        class NewAccountOTP(
            val data: LoginErrorResponse.Data,
            val country: Country?
        ) : Register() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NewAccountOTP> =
                    object : Parcelable.Creator<NewAccountOTP> {
                        override fun createFromParcel(source: Parcel): NewAccountOTP =
                            NewAccountOTP(LoginErrorResponse.Data.CREATOR.createFromParcel(source),
                                if (source.readInt() == 0) null else Country.valueOf(source.readString()!!)
                            )

                        override fun newArray(size: Int): Array<NewAccountOTP?> = arrayOfNulls(size)
                    }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                data.run {
                    writeToParcel(dest, flags)
                }
                // Layout example: with country null the parcel holds the Data fields followed by
                // 0. With a country set it holds the Data fields, then 1, then the constant's
                // name.
                if (country == null)
                    dest.writeInt(0)
                else {
                    dest.writeInt(1)
                    dest.writeString(country.name)
                }
            }
        }

        class NewAccount(val data: LoginErrorResponse.Data) : Register() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NewAccount> = object : Parcelable.Creator<NewAccount> {
                    // The parcel holds only Data's inline fields, so Data's reader consumes
                    // everything this event wrote.
                    override fun createFromParcel(source: Parcel): NewAccount = NewAccount(LoginErrorResponse.Data.CREATOR.createFromParcel(source))

                    override fun newArray(size: Int): Array<NewAccount?> = arrayOfNulls(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(dest: Parcel, flags: Int) = data.run { writeToParcel(dest, flags) }
        }

        class ErrorToSwitchAccount(val error: String, val data: CheckLoginStatusResponse) :
            Register() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ErrorToSwitchAccount> =
                    object : Parcelable.Creator<ErrorToSwitchAccount> {
                        // error is read before the response fields, matching the write order in
                        // writeToParcel.
                        override fun createFromParcel(source: Parcel): ErrorToSwitchAccount =
                            ErrorToSwitchAccount(
                                source.readString()!!,
                                CheckLoginStatusResponse.CREATOR.createFromParcel(source)
                            )

                        override fun newArray(size: Int): Array<ErrorToSwitchAccount?> =
                            arrayOfNulls(size)
                    }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeString(error)
                data.writeToParcel(dest, flags)
            }
        }

        class ExistingAccount(val data: CheckLoginStatusResponse) : Register() {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<ExistingAccount> =
                    object : Parcelable.Creator<ExistingAccount> {
                        override fun createFromParcel(source: Parcel): ExistingAccount =
                            ExistingAccount(CheckLoginStatusResponse.CREATOR.createFromParcel(source))

                        override fun newArray(size: Int): Array<ExistingAccount?> = arrayOfNulls(size)
                    }
            }

            override fun describeContents(): Int = 0

            /**
             * Expression body. The parcel content is exactly CheckLoginStatusResponse's own inline
             * fields, with no prefix.
             */
            override fun writeToParcel(dest: Parcel, flags: Int) = data.writeToParcel(dest, flags)
        }
    }

    /**
     * isOptionalUpdate is open and overridden in each subclass. Only the subclass value is
     * parceled, and it is passed back to the base constructor on rebuild.
     */
    sealed class StartMainScreen(
        open val isOptionalUpdate: Boolean
    ) : AuthEvent() {
        class Successful(
            override val isOptionalUpdate: Boolean
        ) : StartMainScreen(isOptionalUpdate) {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<Successful> = object : Parcelable.Creator<Successful> {
                    // Reads the single flag int that writeToParcel writes. 1 restores true and 0
                    // restores false.
                    override fun createFromParcel(source: Parcel): Successful =
                        Successful(source.readInt() != 0)
                    override fun newArray(size: Int): Array<Successful?> = arrayOfNulls(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if(isOptionalUpdate) 1 else 0)
            }
        }

        class NeedUpgrade(
            override val isOptionalUpdate: Boolean
        ) : StartMainScreen(isOptionalUpdate) {
            companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<NeedUpgrade> = object : Parcelable.Creator<NeedUpgrade> {
                    // Same one-int layout as Successful. The two are told apart only by which
                    // CREATOR the framework chooses from the written class name.
                    override fun createFromParcel(source: Parcel): NeedUpgrade =
                        NeedUpgrade(source.readInt() != 0)

                    override fun newArray(size: Int): Array<NeedUpgrade?> = arrayOfNulls(size)
                }
            }

            override fun describeContents(): Int = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(if(isOptionalUpdate) 1 else 0)
            }
        }
    }

    /**
     * token is required. data and activateUrl may be null and default to null for Kotlin callers.
     */
    class SwitchAccount(
        val token: String,
        val data: CheckLoginStatusResponse? = null,
        val activateUrl: String? = null
    ) : AuthEvent() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SwitchAccount> =
                object : Parcelable.Creator<SwitchAccount> {
                    // The read order is token, then the presence int, then the optional response,
                    // then activateUrl. activateUrl is read even when data was absent, because it
                    // is always written last.
                    override fun createFromParcel(source: Parcel): SwitchAccount =
                        SwitchAccount(
                            source.readString()!!,
                            if (source.readInt() == 0) null else CheckLoginStatusResponse.CREATOR.createFromParcel(
                                source
                            ),
                            source.readString()
                        )

                    override fun newArray(size: Int): Array<SwitchAccount?> = arrayOfNulls(size)
                }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(token)
            // A presence int is needed because the response writes itself inline and cannot be
            // written when null. Layout: token, 0, activateUrl; or token, 1, response fields,
            // activateUrl.
            if (data == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                data.writeToParcel(dest, flags)
            }
            // A null activateUrl is written as a null string, which readString returns as null on
            // restore.
            dest.writeString(activateUrl)
        }
    }
    //endregion

    //region errors
    data object SessionExpired : AuthEvent() {
        /**
         * Same singleton pattern as Biometrics. Being a data object adds a readable toString and
         * equality by type, and the parceled int is still read and discarded.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<SessionExpired> =
            object : Parcelable.Creator<SessionExpired> {
                override fun createFromParcel(source: Parcel): SessionExpired {
                    source.readInt()
                    return SessionExpired
                }

                override fun newArray(size: Int): Array<SessionExpired?> = arrayOfNulls(size)
            }

        override fun describeContents(): Int = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    class LoginError(val error: String) : AuthEvent() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LoginError> = object : Parcelable.Creator<LoginError> {
                // The !! throws on a null string. The writer always writes the non-null error.
                override fun createFromParcel(source: Parcel): LoginError =
                    LoginError(source.readString()!!)

                override fun newArray(size: Int): Array<LoginError?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(error)
        }
    }

    class RegisterError(val error: String) : AuthEvent() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RegisterError> =
                object : Parcelable.Creator<RegisterError> {
                    // Same one-string layout as LoginError. Only the CREATOR chosen from the class
                    // name decides which event comes back.
                    override fun createFromParcel(source: Parcel): RegisterError =
                        RegisterError(source.readString()!!)

                    override fun newArray(size: Int): Array<RegisterError?> = arrayOfNulls(size)
                }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(error)
        }
    }

    class AppUpdateError(val login: Boolean, val error: String) : AuthEvent() {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<AppUpdateError> =
                object : Parcelable.Creator<AppUpdateError> {
                    // The argument order follows the write order, so the login int is read before
                    // the error string. Swapping either side breaks the read.
                    override fun createFromParcel(source: Parcel): AppUpdateError =
                        AppUpdateError(source.readInt() != 0, source.readString()!!)

                    override fun newArray(size: Int): Array<AppUpdateError?> = arrayOfNulls(size)
                }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(if (login) 1 else 0)
            dest.writeString(error)
        }
    }
    //endregion

    class EparakstsAuth(
        val action: EParakstsAction,
        val resumeUrl: String
    ) : AuthEvent() {
        /**
         * The action is stored by its enum constant name and the resume URL as a plain string.
         */
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<EparakstsAuth> = object : Parcelable.Creator<EparakstsAuth> {
                // Reads the action name, then resumeUrl. valueOf throws if the stored name matches
                // no EParakstsAction constant, and either !! throws on a null string.
                override fun createFromParcel(source: Parcel): EparakstsAuth = EparakstsAuth(EParakstsAction.valueOf(source.readString()!!), source.readString()!!)

                override fun newArray(size: Int): Array<EparakstsAuth?> = arrayOfNulls(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(action.name)
            dest.writeString(resumeUrl)
        }
    }

    companion object {
        /**
         * Uses the Parcelable overload of putExtra. The key must stay identical to the one read in
         * getFromIntent.
         */
        fun putToIntent(intent: Intent, authEvent: AuthEvent) {
            intent.putExtra("AUTH_DATA", authEvent)
        }

        /**
         * On API 33 and above the typed overload is used. Earlier versions read an untyped
         * Parcelable and cast it safely. Either way the result is null when the extra is missing
         * or is not an AuthEvent.
         */
        fun getFromIntent(intent: Intent): AuthEvent? =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("AUTH_DATA", AuthEvent::class.java)
            else intent.getParcelableExtra<Parcelable>("AUTH_DATA") as? AuthEvent
    }
}
