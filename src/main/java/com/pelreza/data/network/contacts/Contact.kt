/*
 * Holds one address-book contact as parsed by Gson; its annotations map snake_case JSON keys onto
 * camelCase properties.
 */
package com.pelreza.data.network.contacts

import com.google.gson.annotations.SerializedName

/**
 * Only isParticipant and status are var, so just these two may change after parsing.
 */
data class Contact(
    val name: String?,
    val surname: String?,
    val code: String?,
    @SerializedName("country_code")
    val countryCode: String,
    val email: String?,
    val phone: String?,
    val position: String?,
    var isParticipant: Boolean,
    var status: String?,
    @SerializedName("company_name")
    val companyName: String?,
    @SerializedName("is_global")
    val isGlobal: Boolean,
    @SerializedName("contact_category")
    val contactCategory: String?,
    @SerializedName("contact_token")
    val contactToken: String
)
