/*
 * Models a signing record read from JSON with Gson. The top-level Signing holds document metadata,
 * permission flags, a list of Signer entries and nested pricing, quota and plan objects, each
 * mapped from its JSON key by @SerializedName. Most nested types implement Parcelable by hand:
 * they write fields in a fixed order and read them back in that same order, and each nullable
 * value is preceded by a presence int (1 present, 0 absent). Helpers such as currentSigner()
 * resolve the currentSigner token against signers, and raw string fields become enums through the
 * fromString factories of other types.
 */
package com.pelreza.data.network.signing

import com.pelreza.presentation.features.upload.AnnotationPosition
import com.pelreza.presentation.features.upload.DocumentFormat
import com.pelreza.presentation.features.documentview.ParticipantType
import com.pelreza.presentation.features.documentview.SignatureStatus
import android.os.Parcel
import android.os.Parcelable
import com.pelreza.data.network.SignatureLevels
import com.pelreza.data.network.SigningPurpose
import com.pelreza.data.network.categories.GetCategoriesResponse
import com.pelreza.utils.SigningStatus
import com.google.gson.annotations.SerializedName
import app.strings.j_2

data class Signing(
    @SerializedName("token")
    val token: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("date_created")
    val dateCreated: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("deadline")
    val deadline: String?,
    @SerializedName("hard_deadline")
    val hardDeadline: Boolean?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("categories")
    val categories: List<GetCategoriesResponse.Category>,
    @SerializedName("brand")
    val brand: String?,
    val files: List<File>?,
    val signers: List<Signer>?,
    @SerializedName("can_share")
    val canShare: Boolean,
    @SerializedName("is_qualified_signature_required")
    val isQualifiedElectronicSignature: Boolean?,
    @SerializedName("signed_file")
    val signedFile: SignedFile?,
    @SerializedName("can_edit_deadline")
    val canEditDeadline: Boolean,
    @SerializedName("can_edit_qscd")
    val canEditQscd: Boolean,
    @SerializedName("can_approve")
    val canApprove: Boolean,
    @SerializedName("can_delete_all")
    val canDeleteAll: Boolean,
    @SerializedName("current_signer")
    val currentSigner: String, // token
    @SerializedName("annotation_position")
    val annotationPosition: String?,
    @SerializedName("annotation_personal_code")
    val annotationPersonalCode: Boolean?,
    @SerializedName("plan_details")
    val planDetails: PlanDetails?,
    @SerializedName("action_visibility")
    val actions: List<ActionVisibility>?,
    @SerializedName("is_accountless_signing_enabled")
    var isAccountlessEnabled: Boolean = false,
    @SerializedName("document_with_javascript")
    val documentWithJavascript: Boolean = false,
    @SerializedName("can_send_batch_reminder")
    var canSendBatchReminders: Boolean = false,
    @SerializedName("video_based_signing")
    val videoBasedSigning: VideoBasedSigning?,
    @SerializedName("sms_based_signature")
    val smsBasedSignature: SmsBasedSignature?,
    @SerializedName("price")
    val price: Price,
    @SerializedName("multi_signing")
    val multiSigning: MultiSigning,
    @SerializedName("allowed_signing_methods")
    val signingMethods: List<String>?,
    @SerializedName("signature_levels")
    val signatureLevels: SignatureLevels?,
    @SerializedName("public_signing_url")
    val publicSigningUrl: String?
) {
    // Hands the raw status string, null included, to SigningStatus.fromString and returns whatever
    // that factory yields.
    fun statusAsType() = SigningStatus.fromString(status)
    // Same conversion for type, through DocumentFormat.fromString.
    fun documentFormatAsType() = DocumentFormat.fromString(type)

    // Searches signers for the first entry whose token equals the currentSigner token. Returns
    // null when signers is null or nothing matches. A signer with a null token never matches,
    // because currentSigner is non-null.
    fun currentSigner() = signers?.find { it.token == currentSigner }

    // This helper and the next one build on currentSigner(). When no signer matches, they pass
    // null on to ParticipantType.fromString and SignatureStatus.fromString.
    fun currentSignerType() = ParticipantType.fromString(currentSigner()?.type)
    fun currentSignerStatus() = SignatureStatus.fromString(currentSigner()?.status)

    // Converts annotationPosition through AnnotationPosition.fromString, passing null through as
    // well.
    fun annotationPositionAsType() = AnnotationPosition.fromString(annotationPosition)

    // Returns annotationPersonalCode unchanged, so null stays null rather than becoming false.
    fun showPersonalCode(): Boolean? = annotationPersonalCode

    // Holds the video signing link and quota. Parceled as url, quota flag, signaturesLeft,
    // signatureQuota, tooltipMessage. Example: a quota-limited entry with 3 of 10 left writes url,
    // 1, 3, 10, tooltip.
    data class VideoBasedSigning(
        @SerializedName("url")
        val url: String?,
        @SerializedName("is_quota_limited")
        val isQuotaLimited: Boolean,
        @SerializedName("signatures_left")
        val signaturesLeft: Int,
        @SerializedName("signatures_quota")
        val signatureQuota: Int,
        @SerializedName("tooltip_message")
        val tooltipMessage: String?,
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            // Booleans are stored as 1 or 0; the reader treats any non-zero int as true.
            parcel.writeInt(if (isQuotaLimited) 1 else 0)
            parcel.writeInt(signaturesLeft)
            parcel.writeInt(signatureQuota)
            parcel.writeString(tooltipMessage)
        }

        /**
         * No file descriptors are written, so no content flags are reported.
         */
        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<VideoBasedSigning> {
                // Arguments are evaluated left to right, so this positional order is also the read
                // order and must mirror writeToParcel exactly.
                override fun createFromParcel(parcel: Parcel): VideoBasedSigning =
                    VideoBasedSigning(
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()
                    )

                // Creates a null-filled array of the requested size, as Parcelable.Creator
                // requires.
                override fun newArray(size: Int): Array<VideoBasedSigning?> = arrayOfNulls(size)
            }
        }
    }

    // None of these properties has @SerializedName, so Gson expects JSON keys equal to the
    // property names. isDisabledBasedOnCountry is nullable and uses the presence-flag layout when
    // parceled.
    data class SmsBasedSignature(
        val url: String?,
        val isDisabledBasedOnCountry: Boolean?,
        val tooltipMessage: String?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            // The presence flag is written inside let before let returns the value to the outer
            // writeInt. true writes 1, 1; false writes 1, 0; null skips let and writes only 0.
            parcel.writeInt(isDisabledBasedOnCountry?.let {
                parcel.writeInt(1)
                if (it) 1 else 0
            } ?: 0)
            parcel.writeString(tooltipMessage)
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SmsBasedSignature> {
                override fun createFromParcel(parcel: Parcel): SmsBasedSignature {
                    return SmsBasedSignature(
                        parcel.readString(),
                        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                        parcel.readString()
                    )
                }

                // Null-filled array of the requested size.
                override fun newArray(size: Int): Array<SmsBasedSignature?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    // One participant of a signing. minimumRole, fromCategory and participantStatus have no
    // annotation and are matched by name. type, minimumRole, fromCategory, signingPurpose,
    // customReason, isCurrentUser and declineTime are var, so an entry can be changed in place
    // after parsing.
    data class Signer(
        val token: String?,
        val name: String?,
        val surname: String?,
        val code: String?,
        val country: String?,
        val email: String?,
        val phone: String?,
        var type: String?,
        val status: String?,
        @SerializedName("meta_information")
        val metaInformations: MetaInformation?,
        @SerializedName("is_qualified_electronic_signature")
        val isQualifiedElectronicSignature: Boolean?,
        @SerializedName("can_be_deleted")
        val canBeDeleted: Boolean?,
        @SerializedName("can_be_reminded")
        val canBeReminded: Boolean?,
        @SerializedName("can_see_remind_action")
        val canSeeRemindAction: Boolean?,
        @SerializedName("is_owner")
        val isOwner: Boolean?,
        @SerializedName("can_change_role")
        val canChangeRole: Boolean?,
        @SerializedName("is_seal")
        val isSeal: Boolean? = null,
        @SerializedName("contact_token")
        val contactToken: String? = null,
        var minimumRole: Int = 0,
        var fromCategory: Boolean = false,
        val participantStatus: String? = null,
        @SerializedName("decline_reason")
        val declineReason: String? = null,
        @SerializedName("decline_date")
        val declineDate: String? = null,
        val title: String? = null,
        @SerializedName("title_short")
        val titleShort: String? = null,
        @SerializedName("signing_purpose")
        var signingPurpose: SigningPurpose? = null,
        @SerializedName("custom_reason")
        var customReason: String? = null,
        @SerializedName("is_current_user")
        var isCurrentUser: Boolean = false,
        @SerializedName("decline_time")
        var declineTime: String? = null,
        @SerializedName("sequence")
        val sequence: Int? = null
    ) : Parcelable {
        // Writes every constructor property in declaration order. createFromParcel reads them back
        // with named arguments but in the same sequence, so a new field must be added at the same
        // position on both sides or every later value shifts.
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(token)
            parcel.writeString(name)
            parcel.writeString(surname)
            parcel.writeString(code)
            parcel.writeString(country)
            parcel.writeString(email)
            parcel.writeString(phone)
            parcel.writeString(type)
            parcel.writeString(status)
            // The nested MetaInformation is written inline after its presence int, so its whole
            // field sequence becomes part of this Signer's layout.
            metaInformations?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            // Each nullable Boolean uses the flag-then-value pattern:
            // isQualifiedElectronicSignature false writes 1, 0, and null writes a single 0. The
            // six flags below follow the same pattern.
            parcel.writeInt(isQualifiedElectronicSignature?.let {
                parcel.writeInt(1)
                if (it) 1 else 0
            } ?: 0)
            parcel.writeInt(canBeDeleted?.let {
                parcel.writeInt(1)
                if (it) 1 else 0
            } ?: 0)
            parcel.writeInt(canBeReminded?.let {
                parcel.writeInt(1)
                if (it) 1 else 0
            } ?: 0)
            parcel.writeInt(canSeeRemindAction?.let {
                parcel.writeInt(1)
                if (it) 1 else 0
            } ?: 0)
            parcel.writeInt(isOwner?.let {
                parcel.writeInt(1)
                if (it) 1 else 0
            } ?: 0)
            parcel.writeInt(canChangeRole?.let {
                parcel.writeInt(1)
                if (it) 1 else 0
            } ?: 0)
            parcel.writeInt(isSeal?.let {
                parcel.writeInt(1)
                if (it) 1 else 0
            } ?: 0)
            parcel.writeString(contactToken)
            // minimumRole and fromCategory are non-null, so they are written directly with no
            // presence int.
            parcel.writeInt(minimumRole)
            parcel.writeInt(if (fromCategory) 1 else 0)
            parcel.writeString(participantStatus)
            parcel.writeString(declineReason)
            parcel.writeString(declineDate)
            parcel.writeString(title)
            parcel.writeString(titleShort)
            // The enum is stored by constant name after a presence int. The reader uses valueOf,
            // so a name that is not a current SigningPurpose constant throws
            // IllegalArgumentException.
            signingPurpose?.let {
                parcel.writeInt(1)
                parcel.writeString(it.name)
            } ?: parcel.writeInt(0)
            parcel.writeString(customReason)
            parcel.writeInt(if (isCurrentUser) 1 else 0)
            parcel.writeString(declineTime)
            // sequence uses the same layout. A sequence of 0 writes 1, 0 and reads back as 0,
            // while null writes only 0 and reads back as null.
            parcel.writeInt(sequence?.let {
                parcel.writeInt(1)
                it
            } ?: 0)
        }

        // No file descriptors are written, so no content flags are reported.
        override fun describeContents(): Int = 0

        // Converts the raw type and status strings into enums through their fromString factories;
        // type can change, because it is a var.
        fun typeAsEnum() = ParticipantType.fromString(type)
        fun statusAsEnum() = SignatureStatus.fromString(status)

        // Joins name and surname with a single space when both are non-empty, otherwise returns
        // whichever one is non-empty. A null part is first replaced by the string from
        // j_2.a(3387), and that same string is returned when neither part is non-empty. The joined
        // branch interpolates the properties this.name and this.surname rather than the
        // substituted locals. Example: name "Ann" and surname "" gives "Ann".
        fun fullName(): String {
            val fallback = j_2.a(3387)
            val name = name ?: fallback
            val surname = surname ?: fallback
            return if (name.isNotEmpty() && surname.isNotEmpty()) "${this.name} ${this.surname}"
            else if (name.isNotEmpty()) name
            else if (surname.isNotEmpty()) surname
            else fallback
        }

        // Builds a new Signer from this one's fields. participantStatus is set to null, and
        // isCurrentUser, declineTime and sequence are left at their constructor defaults (false,
        // null, null). metaInformations and the other references are passed along, not rebuilt, so
        // the clone shares the same MetaInformation instance.
        fun clone() = Signer(token = token, name = name, surname = surname, code = code, country = country, email = email, phone = phone, type = type, status = status, metaInformations = metaInformations, isQualifiedElectronicSignature = isQualifiedElectronicSignature, canBeDeleted = canBeDeleted, canBeReminded = canBeReminded, canSeeRemindAction = canSeeRemindAction, isOwner = isOwner, canChangeRole = canChangeRole, isSeal = isSeal, contactToken = contactToken, minimumRole = minimumRole, fromCategory = fromCategory, participantStatus = null, declineReason = declineReason, declineDate = declineDate, title = title, titleShort = titleShort, signingPurpose = signingPurpose, customReason = customReason)

        companion object {
            // @JvmField makes CREATOR a static field visible to Android's Parcelable lookup.
            @JvmField
            val CREATOR: Parcelable.Creator<Signer> = object : Parcelable.Creator<Signer> {
                // The named arguments are still evaluated in the order written, and this order
                // matches writeToParcel field for field.
                override fun createFromParcel(parcel: Parcel) = Signer(
                    token = parcel.readString(),
                    name = parcel.readString(),
                    surname = parcel.readString(),
                    code = parcel.readString(),
                    country = parcel.readString(),
                    email = parcel.readString(),
                    phone = parcel.readString(),
                    type = parcel.readString(),
                    status = parcel.readString(),
                    metaInformations = parcel.readInt().takeIf { it != 0 }?.let { MetaInformation.CREATOR.createFromParcel(parcel) },
                    isQualifiedElectronicSignature = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    canBeDeleted = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    canBeReminded = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    canSeeRemindAction = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    isOwner = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    canChangeRole = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    isSeal = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                    contactToken = parcel.readString(),
                    minimumRole = parcel.readInt(),
                    fromCategory = parcel.readInt() != 0,
                    participantStatus = parcel.readString(),
                    declineReason = parcel.readString(),
                    declineDate = parcel.readString(),
                    title = parcel.readString(),
                    titleShort = parcel.readString(),
                    signingPurpose = parcel.readInt().takeIf { it != 0 }?.let { SigningPurpose.valueOf(parcel.readString()!!) },
                    customReason = parcel.readString(),
                    isCurrentUser = parcel.readInt() != 0,
                    declineTime = parcel.readString(),
                    sequence = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
                )

                // Null-filled array of the requested size.
                override fun newArray(size: Int) = arrayOfNulls<Signer?>(size)
            }
        }
    }

    // Signing details attached to a signer: purpose and times as strings, an optional Certificate,
    // and errors and warnings that share the Warning type.
    data class MetaInformation(
        @SerializedName("signing_time")
        val signingTime: String?,
        @SerializedName("signing_purpose")
        val signingPurpose: String?,
        @SerializedName("custom_reason")
        val customReason: String?,
        val position: String?,
        val company: String?,
        @SerializedName("sharing_time")
        val sharingTime: String?,
        val certificate: Certificate?,
        val errors: List<Warning>?,
        val warnings: List<Warning>?
    ) : Parcelable {
        /**
         * Six strings come first, then the certificate and the two lists, each guarded by a
         * presence int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(signingTime)
            parcel.writeString(signingPurpose)
            parcel.writeString(customReason)
            parcel.writeString(position)
            parcel.writeString(company)
            parcel.writeString(sharingTime)
            // The Certificate is written inline by its own writeToParcel after the flag.
            certificate?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
            // Lists are written as presence int, element count, then each Warning in order. Two
            // errors produce 1, 2, code, message, code, message. An empty list writes 1, 0 and
            // reads back as an empty list, not null.
            errors?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { e -> e.writeToParcel(parcel, flags) }
            } ?: parcel.writeInt(0)
            warnings?.let {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { e -> e.writeToParcel(parcel, flags) }
            } ?: parcel.writeInt(0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<MetaInformation> = object : Parcelable.Creator<MetaInformation> {
                // The reads mirror writeToParcel above, string by string and flag by flag.
                override fun createFromParcel(parcel: Parcel) = MetaInformation(
                    signingTime = parcel.readString(),
                    signingPurpose = parcel.readString(),
                    customReason = parcel.readString(),
                    position = parcel.readString(),
                    company = parcel.readString(),
                    sharingTime = parcel.readString(),
                    certificate = parcel.readInt().takeIf { it != 0 }?.let { Certificate.CREATOR.createFromParcel(parcel) },
                    errors = parcel.readInt().takeIf { it != 0 }?.let { List(parcel.readInt()) { Warning.CREATOR.createFromParcel(parcel) } },
                    warnings = parcel.readInt().takeIf { it != 0 }?.let { List(parcel.readInt()) { Warning.CREATOR.createFromParcel(parcel) } }
                )

                // Null-filled array of the requested size.
                override fun newArray(size: Int) = arrayOfNulls<MetaInformation?>(size)
            }
        }
    }

    // A Gson-only model with no Parcelable support. Only mime is read from a JSON key that differs
    // from its property name.
    data class File(
        val name: String?,
        val url: String?,
        val type: String?,
        @SerializedName("mime_type")
        val mime: String?,
        val size: Long?
    )

    // Two optional prices read from the "electronicid" and "swisscom" keys.
    data class Price(
        @SerializedName("electronicid")
        val electronicIdPrice: Float?,
        @SerializedName("swisscom")
        val swisscomPrice: Float?
    ) : Parcelable {
        /**
         * Each price is written as a presence int followed by a float. electronicIdPrice 2.5 and
         * swisscomPrice null write 1, 2.5f, 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            electronicIdPrice?.let {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            } ?: parcel.writeInt(0)
            swisscomPrice?.let {
                parcel.writeInt(1)
                parcel.writeFloat(it)
            } ?: parcel.writeInt(0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Price> {
                // Each price reads its flag first and reads the float only when that flag is
                // non-zero.
                override fun createFromParcel(parcel: Parcel) = Price(
                        electronicIdPrice = parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() },
                        swisscomPrice = parcel.readInt().takeIf { it != 0 }?.let { parcel.readFloat() }
                )

                // Null-filled array of the requested size.
                override fun newArray(size: Int) = arrayOfNulls<Price?>(size)
            }
        }
    }

    // Wraps a single nullable url. writeString and readString carry null through the parcel, so no
    // presence flag is needed.
    data class MultiSigning(
            val url: String?
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<MultiSigning> {
                // Reads the single url back in the same position it was written.
                override fun createFromParcel(parcel: Parcel) = MultiSigning(parcel.readString())
                override fun newArray(size: Int) = arrayOfNulls<MultiSigning?>(size)
            }
        }
    }

    // Every field here is non-null, so all four are written directly with no presence ints.
    data class PlanDetails(
            @SerializedName("signatures_left") val signaturesLeft: Int,
            @SerializedName("total_signatures_available") val totalSignaturesAvailable: Int,
            @SerializedName("monthly_reset_date") val monthlyResetDate: String,
            @SerializedName("is_paying_for_own_signature") val isPayingForOwnSignature: Boolean
    ) : Parcelable {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(signaturesLeft)
            parcel.writeInt(totalSignaturesAvailable)
            parcel.writeString(monthlyResetDate)
            // isPayingForOwnSignature is stored as 1 or 0, and any non-zero value reads back as
            // true.
            parcel.writeInt(if (isPayingForOwnSignature) 1 else 0)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<PlanDetails> {
                // readString()!! relies on writeToParcel always writing a non-null
                // monthlyResetDate at this position.
                override fun createFromParcel(parcel: Parcel) = PlanDetails(
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readString()!!,
                        parcel.readInt() != 0
                )

                // Null-filled array of the requested size.
                override fun newArray(size: Int) = arrayOfNulls<PlanDetails?>(size)
            }
        }
    }

    // Signer certificate details. validFrom and validTo are var and can be replaced after parsing;
    // qualified is non-null and parceled as 1 or 0.
    data class Certificate(
            val owner: String?,
            val code: String?,
            val issuer: String?,
            @SerializedName("valid_from")
            var validFrom: String?,
            @SerializedName("valid_to")
            var validTo: String?,
            val qualified: Boolean

    ) : Parcelable {
        /**
         * Five strings, then the qualified flag; the creator below reads them in this same order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(owner)
            parcel.writeString(code)
            parcel.writeString(issuer)
            parcel.writeString(validFrom)
            parcel.writeString(validTo)
            parcel.writeInt(if (qualified) 1 else 0)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Certificate> = object : Parcelable.Creator<Certificate> {
                // Named arguments follow the written order of writeToParcel.
                override fun createFromParcel(parcel: Parcel) = Certificate(
                        owner = parcel.readString(),
                        code = parcel.readString(),
                        issuer = parcel.readString(),
                        validFrom = parcel.readString(),
                        validTo = parcel.readString(),
                        qualified = parcel.readInt() != 0
                )

                // Null-filled array of the requested size.
                override fun newArray(size: Int) = arrayOfNulls<Certificate?>(size)
            }
        }
    }

    // A Gson-only holder for the signed file's url, with no Parcelable support.
    data class SignedFile(
        val url: String
    )

    // A code and message pair, used for both the errors and the warnings lists of MetaInformation.
    data class Warning(
        val code: Int,
        val message: String
    ) : Parcelable {
        /**
         * The code is written before the message, and createFromParcel reads them in that order.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(code)
            parcel.writeString(message)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Warning> = object : Parcelable.Creator<Warning> {
                // message is non-null, so the !! matches what writeToParcel stores.
                override fun createFromParcel(parcel: Parcel) = Warning(parcel.readInt(), parcel.readString()!!)
                // Null-filled array of the requested size.
                override fun newArray(size: Int) = arrayOfNulls<Warning>(size)
            }
        }
    }

    // Gson maps each constant from the camelCase string in its @SerializedName. Parceling uses the
    // Kotlin constant name instead, so the two encodings differ: SIGN_BUTTON is "signButton" in
    // JSON but "SIGN_BUTTON" in a parcel.
    enum class ActionVisibility : Parcelable {
        @SerializedName("signButton")
        SIGN_BUTTON,

        @SerializedName("signAnywayButton")
        SIGN_ANYWAY_BUTTON,

        @SerializedName("approveButton")
        APPROVE_BUTTON,

        @SerializedName("approveAnywayButton")
        APPROVE_ANYWAY_BUTTON,

        @SerializedName("declineToApproveButton")
        DECLINE_APPROVE_BUTTON,

        @SerializedName("declineToSignButton")
        DECLINE_SIGN_BUTTON,

        @SerializedName("downloadButton")
        DOWNLOAD_BUTTON,

        @SerializedName("upsellBanner")
        UPSELL_BANNER;

        /**
         * Writes the constant's name, which the creator turns back into a constant with valueOf.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(name)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ActionVisibility> = object : Parcelable.Creator<ActionVisibility> {
                // valueOf throws IllegalArgumentException for a name that is no longer a constant
                // of this enum.
                override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)
                // Null-filled array of the requested size.
                override fun newArray(size: Int) = arrayOfNulls<ActionVisibility?>(size)
            }
        }
    }

    // Compares every constructor property in declaration order and returns false at the first
    // difference. Lists and nested data classes use their own equals, so signers must match
    // element by element and in order. Because this body replaces the data-class-generated equals,
    // a new property must be added here, in hashCode and in toString by hand.
    override fun equals(other: Any?): Boolean {
        // Takes the identity shortcut before the type check and the field comparisons.
        if (this === other) return true
        if (other !is Signing) return false
        if (token != other.token) return false
        if (name != other.name) return false
        if (dateCreated != other.dateCreated) return false
        if (status != other.status) return false
        if (deadline != other.deadline) return false
        if (hardDeadline != other.hardDeadline) return false
        if (type != other.type) return false
        if (categories != other.categories) return false
        if (brand != other.brand) return false
        if (files != other.files) return false
        if (signers != other.signers) return false
        if (canShare != other.canShare) return false
        if (isQualifiedElectronicSignature != other.isQualifiedElectronicSignature) return false
        if (signedFile != other.signedFile) return false
        if (canEditDeadline != other.canEditDeadline) return false
        if (canEditQscd != other.canEditQscd) return false
        if (canApprove != other.canApprove) return false
        if (canDeleteAll != other.canDeleteAll) return false
        if (currentSigner != other.currentSigner) return false
        if (annotationPosition != other.annotationPosition) return false
        if (annotationPersonalCode != other.annotationPersonalCode) return false
        if (planDetails != other.planDetails) return false
        if (actions != other.actions) return false
        if (isAccountlessEnabled != other.isAccountlessEnabled) return false
        if (documentWithJavascript != other.documentWithJavascript) return false
        if (canSendBatchReminders != other.canSendBatchReminders) return false
        if (videoBasedSigning != other.videoBasedSigning) return false
        if (smsBasedSignature != other.smsBasedSignature) return false
        if (price != other.price) return false
        if (multiSigning != other.multiSigning) return false
        if (signingMethods != other.signingMethods) return false
        if (signatureLevels != other.signatureLevels) return false
        if (publicSigningUrl != other.publicSigningUrl) return false

        return true
    }

    // Folds each property's hash in with the 31-multiplier scheme, using 0 for null. With token
    // null and name "a", the first two steps give 0, then 31 * 0 + 97 = 97. Every property checked
    // in equals feeds in here, which keeps equal signings hashing equally.
    override fun hashCode(): Int {
        var result = token?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (dateCreated?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (deadline?.hashCode() ?: 0)
        result = 31 * result + (hardDeadline?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + categories.hashCode()
        result = 31 * result + (brand?.hashCode() ?: 0)
        result = 31 * result + (files?.hashCode() ?: 0)
        result = 31 * result + (signers?.hashCode() ?: 0)
        result = 31 * result + canShare.hashCode()
        result = 31 * result + (isQualifiedElectronicSignature?.hashCode() ?: 0)
        result = 31 * result + (signedFile?.hashCode() ?: 0)
        result = 31 * result + canEditDeadline.hashCode()
        result = 31 * result + canEditQscd.hashCode()
        result = 31 * result + canApprove.hashCode()
        result = 31 * result + canDeleteAll.hashCode()
        result = 31 * result + currentSigner.hashCode()
        result = 31 * result + (annotationPosition?.hashCode() ?: 0)
        result = 31 * result + (annotationPersonalCode?.hashCode() ?: 0)
        result = 31 * result + (planDetails?.hashCode() ?: 0)
        result = 31 * result + (actions?.hashCode() ?: 0)
        result = 31 * result + isAccountlessEnabled.hashCode()
        result = 31 * result + documentWithJavascript.hashCode()
        result = 31 * result + canSendBatchReminders.hashCode()
        result = 31 * result + (videoBasedSigning?.hashCode() ?: 0)
        result = 31 * result + (smsBasedSignature?.hashCode() ?: 0)
        result = 31 * result + price.hashCode()
        result = 31 * result + multiSigning.hashCode()
        result = 31 * result + (signingMethods?.hashCode() ?: 0)
        result = 31 * result + (signatureLevels?.hashCode() ?: 0)
        result = 31 * result + (publicSigningUrl?.hashCode() ?: 0)
        return result
    }

    // Lists every constructor property in declaration order, with nested lists and objects
    // rendered through their own toString.
    override fun toString(): String {
        return "Signing(token=$token, name=$name, dateCreated=$dateCreated, status=$status, deadline=$deadline, hardDeadline=$hardDeadline, type=$type, categories=$categories, brand=$brand, files=$files, signers=$signers, canShare=$canShare, isQualifiedElectronicSignature=$isQualifiedElectronicSignature, signedFile=$signedFile, canEditDeadline=$canEditDeadline, canEditQscd=$canEditQscd, canApprove=$canApprove, canDeleteAll=$canDeleteAll, currentSigner=$currentSigner, annotationPosition=$annotationPosition, annotationPersonalCode=$annotationPersonalCode, planDetails=$planDetails, actions=$actions, isAccountlessEnabled=$isAccountlessEnabled, documentWithJavascript=$documentWithJavascript, canSendBatchReminders=$canSendBatchReminders, videoBasedSigning=$videoBasedSigning, smsBasedSignature=$smsBasedSignature, price=$price, multiSigning=$multiSigning, signingMethods=$signingMethods, signatureLevels=$signatureLevels, publicSigningUrl=$publicSigningUrl)"
    }
}
