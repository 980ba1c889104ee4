/*
 * Holds the state a document-signing view reads: Smart-ID level, document format, QES flags, plan
 * details, allowed methods and optional SMS or video signature data. A companion factory builds a
 * placeholder instance with neutral defaults.
 */
package com.pelreza.presentation.features.signing

import com.pelreza.data.network.signing.Signing
import com.pelreza.data.network.signing.SmsSignatureData
import com.pelreza.data.network.signing.VideoSignatureData
import com.pelreza.presentation.features.upload.DocumentFormat
import com.pelreza.utils.SmartIdLevel
import app.strings.j_2

/**
 * Both lists are typed List<*>, so element types are not checked here; actions may be null,
 * allAllowedMethods may not.
 */
data class SignDocumentViewData(
    val smartIdLevel: SmartIdLevel,
    val signingType: DocumentFormat,
    val isQesRequirement: Boolean,
    val formatSignable: Boolean,
    val planDetails: Signing.PlanDetails?,
    val actions: List<*>?,
    val isQesSupported: Boolean,
    val title: String?,
    val videoSignatureData: VideoSignatureData?,
    val smsSignatureData: SmsSignatureData?,
    val isMethodAllowed: Boolean,
    val allAllowedMethods: List<*>,
    val documentContainsJs: Boolean,
) {
    companion object {
        /**
         * formatSignable defaults to true while every other flag is false, and actions gets an
         * empty list rather than null.
         */
        fun asEmpty(): SignDocumentViewData {
            // The title is the only default computed by a call, j_2.a(2243), which runs again on
            // each asEmpty call.
            return SignDocumentViewData(
                smartIdLevel = SmartIdLevel.UNDEFINED,
                signingType = DocumentFormat.Unknown,
                isQesRequirement = false,
                formatSignable = true,
                planDetails = null,
                actions = emptyList<Any>(),
                isQesSupported = false,
                title = j_2.a(2243),
                videoSignatureData = null,
                smsSignatureData = null,
                isMethodAllowed = false,
                allAllowedMethods = emptyList<Any>(),
                documentContainsJs = false,
            )
        }
    }
}
