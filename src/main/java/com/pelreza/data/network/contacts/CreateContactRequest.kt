/*
 * Carries the fields sent to create a contact, which Gson writes with snake_case keys where
 * annotated.
 */
package com.pelreza.data.network.contacts

import com.google.gson.annotations.SerializedName
import app.strings.StringTable

/**
 * Unlike Contact, it sends a category token rather than a category name, and it has no contact
 * token.
 */
data class CreateContactRequest(
    val name: String?,
    val surname: String?,
    val code: String?,
    @SerializedName(value = "country_code")
    val countryCode: String?,
    val email: String?,
    val phone: String?,
    val position: String?,
    @SerializedName(value = "company_name")
    val companyName: String?,
    @SerializedName(value = "category_token")
    val categoryToken: String?,
    @SerializedName(value = "is_global")
    val isGlobal: Boolean
) {

    /**
     * Starts with a looked-up prefix, then appends name and each other field as key=value, closing
     * with ')'.
     */
    override fun toString(): String {
        return StringTable.lookup(3142) + name + ", surname=" + surname + ", code=" + code + ", countryCode=" + countryCode + ", email=" + email + ", phone=" + phone + ", position=" + position + ", companyName=" + companyName + ", categoryToken=" + categoryToken + ", isGlobal=" + isGlobal + ')'
    }
}
