/*
 * Value holder for a country, personal code and email. Two instances are equal when all three
 * fields match, and hashCode combines the same three fields, so equal instances hash alike.
 */
package com.pelreza.presentation.features.share

import com.pelreza.data.repository.auth.Country

class PersonalCodeInfo(val country: Country, val personalCode: String, val email: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PersonalCodeInfo) return false

        if (country != other.country) return false
        if (personalCode != other.personalCode) return false
        if (email != other.email) return false

        return true
    }

    override fun hashCode(): Int {
        var result = country.hashCode()
        // Each step multiplies the running hash by 31 before adding the next field, so field order
        // affects the result.
        result = 31 * result + personalCode.hashCode()
        result = 31 * result + email.hashCode()
        return result
    }

    override fun toString(): String {
        return "PersonalCodeInfo(country=$country, personalCode=$personalCode, email=$email)"
    }
}
