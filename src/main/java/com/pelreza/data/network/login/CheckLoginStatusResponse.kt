/*
 * Models the reply of a login status check, which Gson deserializes from the JSON keys named in
 * @SerializedName, and lets the whole object graph travel through an Android Parcel. The top-level
 * response holds token fields, a status string that isWaiting and isSuccess test, and optional
 * User and DynamicLink objects. User in turn nests Account, Company, ParticipantRole and
 * SelfContact, plus types from other packages. Each type writes its fields in a fixed order in
 * writeToParcel and reads them back in exactly that order in its Parcel constructor, so the two
 * must always change together. Nullable objects and nullable Booleans are preceded by an int
 * marker (0 for null, 1 for present), and lists of objects are preceded by their size.
 */
package com.pelreza.data.network.login

import com.pelreza.presentation.features.upload.AnnotationPosition
import android.os.Parcel
import android.os.Parcelable
import com.pelreza.data.network.SignatureLevels
import com.pelreza.data.network.sms.SmsInvitation
import com.pelreza.data.network.upload.FeatureAvailability
import com.pelreza.data.repository.e_id.EIdStatus
import com.google.gson.annotations.SerializedName
import strings.StringTable

data class CheckLoginStatusResponse(
    @SerializedName("status")
    val status: String?,
    @SerializedName("state")
    val state: String?,
    @SerializedName("access_token")
    val accessToken: String?,
    @SerializedName("expires_in")
    val expiresIn: Long?,
    @SerializedName("token_type")
    val tokenType: String?,
    @SerializedName("scope")
    val scope: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?,
    @SerializedName("client_id")
    val clientId: String?,
    @SerializedName("client_secret")
    val clientSecret: String?,
    val user: User?,
    @SerializedName("update_suggested")
    val updateSuggested: Boolean?,
    @SerializedName("dynamicLink")
    val dynamicLink: DynamicLink?,
) : EIdStatus, Parcelable {

    /**
     * User profile and permission flags sent with a successful login. Non-nullable properties such
     * as countryCode, token, role, planName and selfContact are read with !! or written without a
     * presence marker, so they must never be null when parcelled. Nullable ones carry a marker or
     * rely on writeString's own null handling.
     */
    class User(
        val code: String?,
        @SerializedName("country_code")
        val countryCode: String,
        val phone: String?,
        val name: String?,
        val surname: String?,
        val email: String?,
        val token: String,
        val role: String,
        @SerializedName("is_premium")
        val isPremium: Boolean,
        @SerializedName("plan_name")
        val planName: String,
        @SerializedName("is_free_account_registration_allowed")
        val isFreeRegistrationAllowed: Boolean,
        @SerializedName("self_contact")
        val selfContact: SelfContact,
        @SerializedName("can_create_global_contact")
        val canCreateGlobalContact: Boolean,
        @SerializedName("is_qualified_signatures_required")
        val isQsRequired: Boolean,
        @SerializedName("is_signature_level_selection_available")
        val isSignatureLevelSelectionAvailable: Boolean,
        @SerializedName("is_annotation_personal_code_selection_available")
        val isAnnotationPersonalCodeSelectionAvailable: Boolean,
        @SerializedName("is_qualified_signatures_locked")
        val isQsLocked: Boolean,
        @SerializedName("is_qualified_signature_supported")
        val isQesSupported: Boolean,
        @SerializedName("file_formats")
        val fileFormats: List<String>,
        @SerializedName("signable_formats")
        val signableFormats: List<String>?,
        val accounts: List<Account>,
        @SerializedName("smartid_level")
        val smartIdLevel: String?,
        @SerializedName("annotation_personal_code")
        val annotationPersonalCode: Boolean?,
        @SerializedName("is_annotation_personal_code_locked")
        val annotationPersonalCodeLocked: Boolean?,
        @SerializedName("default_annotation_position")
        val defaultAnnotationPosition: AnnotationPosition?,
        @SerializedName("feature_availability")
        val featureAvailability: FeatureAvailability?,
        @SerializedName("participant_roles")
        val participantRoles: List<ParticipantRole>?,
        @SerializedName("company")
        val company: Company?,
        @SerializedName("default_participant_type")
        val defaultParticipantRole: String?,
        @SerializedName("signature_levels")
        val signatureLevels: SignatureLevels?,
        @SerializedName("is_biometric_supported")
        val isBiometricSupported: Boolean,
        @SerializedName("is_share_by_personal_code_available")
        val isShareByPersonalCodeAvailable: Boolean,
        @SerializedName("sms_invitation")
        val smsInvitation: SmsInvitation?,
    ) : Parcelable {

        // Linked account entry listed under User.accounts; it is parcelled inline, one record per
        // account, after User writes the list size.
        class Account(
            val name: String?,
            val surname: String?,
            val email: String?,
            val token: String?,
            val role: String?,
            @SerializedName("is_premium")
            val isPremium: Boolean,
            @SerializedName("plan_name")
            val planName: String,
            @SerializedName("signable_formats")
            val signableFormats: List<String>?,
        ) : Parcelable {

            /**
             * Reads fields in the same order writeToParcel wrote them. planName is read with !!,
             * so a parcel holding a null plan name throws here.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.createStringArrayList(),
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
                parcel.writeString(surname)
                parcel.writeString(email)
                parcel.writeString(token)
                parcel.writeString(role)
                parcel.writeInt(if (isPremium) 1 else 0)
                parcel.writeString(planName)
                // writeStringList records a null list distinctly from an empty one, and
                // createStringArrayList in the constructor returns null for it, so signableFormats
                // keeps its null-versus-empty distinction across the parcel.
                parcel.writeStringList(signableFormats)
            }

            override fun describeContents(): Int {
                return 0
            }

            /**
             * Naming the companion CREATOR gives the class the static CREATOR field that Android
             * looks up when it rebuilds the object from a parcel.
             */
            companion object CREATOR : Parcelable.Creator<Account> {
                override fun createFromParcel(parcel: Parcel): Account {
                    return Account(parcel)
                }

                override fun newArray(size: Int): Array<Account?> {
                    return arrayOfNulls(size)
                }
            }

            /**
             * planName and signableFormats are left out of this text.
             */
            override fun toString(): String {
                return "Account(name='$name', surname='$surname', email='$email', token='$token', role='$role', isPremium=$isPremium)"
            }
        }

        // Employer details of the user; all three strings are nullable and go through writeString
        // and readString, which carry null themselves, so no presence marker is needed.
        class Company(
            val name: String?,
            val code: String?,
            val position: String?,
        ) : Parcelable {

            constructor(parcel: Parcel) : this(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
                parcel.writeString(code)
                parcel.writeString(position)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<Company> {
                override fun createFromParcel(parcel: Parcel): Company {
                    return Company(parcel)
                }

                override fun newArray(size: Int): Array<Company?> {
                    return arrayOfNulls(size)
                }
            }

            override fun toString(): String {
                // The opening text comes from a StringTable entry, followed by the three field
                // values.
                return "${StringTable.get(3107)}$name', code='$code', position='$position)"
            }
        }

        // One participant role key with a flag; disabled is stored as the int 1 or 0 and read back
        // as `!= 0`.
        class ParticipantRole(
            val key: String,
            val disabled: Boolean,
        ) : Parcelable {

            /**
             * key is non-nullable, so a null read here fails with !!.
             */
            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readInt() != 0
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(key)
                parcel.writeInt(if (disabled) 1 else 0)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<ParticipantRole> {
                override fun createFromParcel(parcel: Parcel): ParticipantRole {
                    return ParticipantRole(parcel)
                }

                override fun newArray(size: Int): Array<ParticipantRole?> {
                    return arrayOfNulls(size)
                }
            }

            override fun toString(): String {
                return "ParticipantRole(key='$key', disabled='$disabled')"
            }
        }

        // Display name of the user as a contact. User writes it inline with no presence marker
        // because User.selfContact is non-nullable, so name and surname must also be present when
        // read.
        class SelfContact(
            val name: String,
            val surname: String,
            @SerializedName("contact_token")
            val contactToken: String?,
        ) : Parcelable {

            constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(name)
                parcel.writeString(surname)
                parcel.writeString(contactToken)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<SelfContact> {
                override fun createFromParcel(parcel: Parcel): SelfContact {
                    return SelfContact(parcel)
                }

                override fun newArray(size: Int): Array<SelfContact?> {
                    return arrayOfNulls(size)
                }
            }

            override fun toString(): String {
                return "SelfContact(name='$name', surname='$surname', contactToken='$contactToken')"
            }
        }

        // Arguments follow the primary constructor's order and consume the parcel exactly as
        // writeToParcel produced it. A nullable Boolean takes two ints: the presence marker, then
        // the value. For example, annotationPersonalCode = false is written as 1, 0 and read back
        // as false, while null is written as a single 0 and the second read is skipped. Any change
        // in the write order shifts every later read.
        constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readInt() != 0,
            SelfContact.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.createStringArrayList()!!,
            parcel.createStringArrayList(),
            MutableList(parcel.readInt()) { Account.CREATOR.createFromParcel(parcel) },
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else AnnotationPosition.valueOf(parcel.readString()!!),
            if (parcel.readInt() == 0) null else FeatureAvailability.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                // Runs once per role, the count having been read just before; the list exists only
                // when the preceding marker was non-zero.
                ParticipantRole.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() == 0) null else Company.CREATOR.createFromParcel(parcel),
            parcel.readString(),
            if (parcel.readInt() == 0) null else SignatureLevels.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else SmsInvitation.CREATOR.createFromParcel(parcel),
        )

        // The write order here is the contract the Parcel constructor reads against; keep both
        // lists aligned field by field.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(code)
            parcel.writeString(countryCode)
            parcel.writeString(phone)
            parcel.writeString(name)
            parcel.writeString(surname)
            parcel.writeString(email)
            parcel.writeString(token)
            parcel.writeString(role)
            parcel.writeInt(if (isPremium) 1 else 0)
            parcel.writeString(planName)
            parcel.writeInt(if (isFreeRegistrationAllowed) 1 else 0)
            // Written without a marker, matching the direct SelfContact.CREATOR call in the
            // reader.
            selfContact.writeToParcel(parcel, flags)
            parcel.writeInt(if (canCreateGlobalContact) 1 else 0)
            parcel.writeInt(if (isQsRequired) 1 else 0)
            parcel.writeInt(if (isSignatureLevelSelectionAvailable) 1 else 0)
            parcel.writeInt(if (isAnnotationPersonalCodeSelectionAvailable) 1 else 0)
            parcel.writeInt(if (isQsLocked) 1 else 0)
            parcel.writeInt(if (isQesSupported) 1 else 0)
            // fileFormats is read back with !!, so only signableFormats may be null across the
            // parcel.
            parcel.writeStringList(fileFormats)
            parcel.writeStringList(signableFormats)
            // The size is written first so the reader can build a list of that length with
            // MutableList(size) and call Account's creator that many times.
            parcel.writeInt(accounts.size)
            accounts.forEach { it.writeToParcel(parcel, flags) }
            parcel.writeString(smartIdLevel)
            // Presence-marker pattern used for every nullable object and Boolean below: write 0
            // for null, otherwise 1 followed by the value.
            if (annotationPersonalCode == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (annotationPersonalCode) 1 else 0)
            }
            if (annotationPersonalCodeLocked == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (annotationPersonalCodeLocked) 1 else 0)
            }
            if (defaultAnnotationPosition == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // Stored by enum name and restored with valueOf, so the name must match an
                // AnnotationPosition constant or valueOf throws IllegalArgumentException.
                parcel.writeString(defaultAnnotationPosition.name)
            }
            if (featureAvailability == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                featureAvailability.writeToParcel(parcel, flags)
            }
            // Example: two roles produce 1, 2, then each role's key string and disabled int; a
            // null list produces only 0.
            if (participantRoles == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(participantRoles.size)
                participantRoles.forEach { it.writeToParcel(parcel, flags) }
            }
            if (company == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                company.writeToParcel(parcel, flags)
            }
            // A plain nullable string needs no marker, since writeString and readString carry null
            // themselves.
            parcel.writeString(defaultParticipantRole)
            if (signatureLevels == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                signatureLevels.writeToParcel(parcel, flags)
            }
            parcel.writeInt(if (isBiometricSupported) 1 else 0)
            parcel.writeInt(if (isShareByPersonalCodeAvailable) 1 else 0)
            if (smsInvitation == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                smsInvitation.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        // Static CREATOR required by Android to rebuild a User from a parcel.
        companion object CREATOR : Parcelable.Creator<User> {
            override fun createFromParcel(parcel: Parcel): User {
                return User(parcel)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Links returned with the login status; all three strings are required, and the Parcel
     * constructor reads each with !!.
     */
    class DynamicLink(
        @SerializedName("qr")
        val qr: String,
        @SerializedName("web2app")
        val web2app: String,
        @SerializedName("app2app")
        val app2app: String
    ) : Parcelable {

        /**
         * The same read order as writeToParcel: qr, web2app, app2app.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(qr)
            parcel.writeString(web2app)
            parcel.writeString(app2app)
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "DynamicLink(qr='$qr', web2app='$web2app', app2app='$app2app')"
        }


        /**
         * Static CREATOR used when the top-level response reads a present DynamicLink.
         */
        companion object CREATOR : Parcelable.Creator<DynamicLink> {
            override fun createFromParcel(parcel: Parcel): DynamicLink {
                return DynamicLink(parcel)
            }

            override fun newArray(size: Int): Array<DynamicLink?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Mirrors writeToParcel below: nine strings with expiresIn's marker between them, then markers
     * for user, updateSuggested and dynamicLink.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else DynamicLink.CREATOR.createFromParcel(parcel)
    )

    /**
     * Case-sensitive comparison with "waiting". The safe call yields a Boolean?, and the elvis
     * turns a missing status into false.
     */
    override fun isWaiting() = status?.contentEquals("waiting") ?: false

    /**
     * Success when status matches either the StringTable entry or the literal "success". A null
     * status gives false for both checks, so it never counts as success.
     */
    override fun isSuccess() = (status?.contentEquals(StringTable.get(1755)) ?: false) ||
            (status?.contentEquals("success") ?: false)

    /**
     * Each nullable non-string value is preceded by a 1 or 0 marker so the constructor knows
     * whether to read it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status)
        parcel.writeString(state)
        parcel.writeString(accessToken)
        // Example: expiresIn = 3600 writes the int 1 and then the long 3600; null writes only 0,
        // and the reader then skips readLong.
        if (expiresIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(expiresIn)
        }
        parcel.writeString(tokenType)
        parcel.writeString(scope)
        parcel.writeString(refreshToken)
        parcel.writeString(clientId)
        parcel.writeString(clientSecret)
        // User's whole field sequence follows inline right after the marker, so User's own
        // ordering is nested inside this one.
        if (user == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            user.writeToParcel(parcel, flags)
        }
        // Like the nullable Booleans in User, this takes two ints when present and one when null.
        if (updateSuggested == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (updateSuggested) 1 else 0)
        }
        if (dynamicLink == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dynamicLink.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Static CREATOR through which Android rebuilds the response, for example when it is passed
     * inside a Bundle.
     */
    companion object CREATOR : Parcelable.Creator<CheckLoginStatusResponse> {
        override fun createFromParcel(parcel: Parcel): CheckLoginStatusResponse {
            return CheckLoginStatusResponse(parcel)
        }

        override fun newArray(size: Int): Array<CheckLoginStatusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
