/*
 * Gson-parsed error body with status, message and a numeric code.
 */
package com.pelreza.data.network

import app.strings.StringTable
import com.google.gson.annotations.SerializedName

class BasicErrorResponse(
    val status: String?,
    val message: String?,
    @SerializedName("error_code")
    val errorCode: Int?,
) {
    /**
     * Prefix text comes from the string table entry; the rest lists each field.
     */
    override fun toString(): String {
        return "${StringTable.get(2186)}$status, message=$message, errorCode=$errorCode)"
    }
}
