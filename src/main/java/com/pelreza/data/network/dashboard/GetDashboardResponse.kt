/*
 * Models the dashboard JSON: a nullable signings list, counts waiting on the user and on others,
 * and optional plan quotas, keyed by Gson SerializedName.
 */
package com.pelreza.data.network.dashboard

import app.strings.StringTable
import com.pelreza.data.network.listing.GetListingResponse
import com.google.gson.annotations.SerializedName

data class GetDashboardResponse(
    @SerializedName("signings") val signings: ArrayList<GetListingResponse.Signing>?,
    @SerializedName("waiting_for_me") val waitingForMe: Int?,
    @SerializedName("waiting_for_others") val waitingForOthers: Int?,
    @SerializedName("plan_details") val planDetails: PlanDetails?
) {
    /**
     * Puts a string-table entry before the field values; any null field prints as "null".
     */
    override fun toString(): String =
        StringTable.get(612) + signings + ", waitingForMe=" + waitingForMe +
            ", waitingForOthers=" + waitingForOthers + ", planDetails=" + planDetails + ")"

    /**
     * Pairs the remaining and total counts for signatures and validations; the reset date stays a
     * raw string.
     */
    data class PlanDetails(
        @SerializedName("signatures_left") val signatureLeft: Int,
        @SerializedName("total_signatures_available") val totalSignatureAvailable: Int,
        @SerializedName("validations_left") val validationsLeft: Int,
        @SerializedName("total_validations_available") val totalValidationsAvailable: Int,
        @SerializedName("monthly_reset_date") val monthlyResetDate: String
    )
}
