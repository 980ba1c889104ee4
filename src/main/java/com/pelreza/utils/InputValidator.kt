/*
 * Validation helpers for form input: email, phone numbers, personal codes and non-empty text. Most
 * checks pick a ValidationType and delegate to one of the two isValid overloads. The WithError
 * variants pair the result with that type's invalidMessageId, which is null when the input is
 * valid. The two-argument isValid handles rules that need only the text, while the three-argument
 * one chooses a per-country regex. Region-based phone checks go through libphonenumber instead.
 * insertRemoveSeparatorIfNeeded reshapes personal-code text as the user types.
 */
package com.pelreza.utils

import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import com.pelreza.presentation.features.commonviews.ValidationType
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Locale

object InputValidator {
    fun isEmailValidWithError(email: String): Pair<Boolean, Int?> {
        val type = ValidationType.Email
        val isValid = isValid(type, email)
        return Pair(isValid, if (isValid) null else type.invalidMessageId)
    }

    fun isEmailValid(email: String): Boolean {
        val type = ValidationType.Email
        return isValid(type, email)
    }

    fun isPhoneValidWithError(phone: String, phonePrefix: String): Pair<Boolean, Int?> {
        val type = ValidationType.PhoneNumber
        val phoneUtil = PhoneNumberUtil.getInstance()
        return try {
            // The prefix is upper-cased into the region code that libphonenumber expects. An
            // unparsable number is caught below and reported as invalid instead of throwing.
            val phoneNumber = phoneUtil.parse(phone, phonePrefix.uppercase())
            val isValid = phoneUtil.isValidNumber(phoneNumber)
            Pair(isValid, if (isValid) null else type.invalidMessageId)
        } catch (e: NumberParseException) {
            Pair(false, type.invalidMessageId)
        }
    }

    fun isFullPhoneNumberValid(phoneNumber: String): Pair<Boolean, Int?> {
        val type = ValidationType.PhoneNumber
        // Requires a leading + and then 8 to 18 digits in total. For example, +123456789 passes,
        // but a number with spaces or dashes fails.
        val e164Pattern = "^\\+\\d{1,3}\\d{7,15}$".toRegex()
        val isValid = phoneNumber.matches(e164Pattern)
        return Pair(isValid, if (isValid) null else type.invalidMessageId)
    }

    fun isPersonalCodeValidWithError(personalCode: String, countryCode: String?): Pair<Boolean, Int?> {
        val type = ValidationType.PersonalCode
        val isValid = isValid(type, personalCode, countryCode)
        return Pair(isValid, if (isValid) null else type.invalidMessageId)
    }

    fun isPersonalCodeValid(personalCode: String, countryCode: String?): Boolean {
        val type = ValidationType.PersonalCode
        return isValid(type, personalCode, countryCode)
    }

    fun isDocumentNameValid(docName: String): Boolean {
        val type = ValidationType.NotEmpty
        return isValid(type, docName)
    }

    fun isNotEmpty(sequence: CharSequence?): Pair<Boolean, Int?> {
        val type = ValidationType.NotEmpty
        val isValid = isValid(type, sequence)
        return Pair(isValid, if (isValid) null else type.invalidMessageId)
    }

    // Generic predicates

    fun isValid(type: ValidationType, sequence: CharSequence?): Boolean {
        when (type) {
            ValidationType.None -> return true
            // Passes when there is no leading or trailing whitespace. A null sequence also passes,
            // because both sides are null.
            ValidationType.Message -> return sequence?.trim()?.length == sequence?.length
            // Null or whitespace-only text counts as empty.
            ValidationType.NotEmpty -> return (sequence?.trim()?.length ?: 0) > 0
            ValidationType.Email -> {
                val regex =
                    "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}".toRegex()
                return sequence?.matches(regex) ?: false
            }
            else -> {
                // Every other type lands here, including PhoneNumber and PersonalCode, which need
                // the overload that takes a country code.
                throw IllegalArgumentException("Unsupported validation type: $type")
            }
        }
    }

    fun isValid(type: ValidationType, sequence: CharSequence?, countryCode: String?): Boolean {
        // If the country is null or unlisted, or the type is not handled, the pattern stays empty
        // and matches only empty text.
        var pattern = ""
        val code = countryCode?.lowercase(Locale.ROOT)

        when (type) {
            ValidationType.PhoneNumber -> {
                code?.let {
                    pattern = when (code) {
                        "fi" -> "(4[0-9]{1}|467|50)\\d{4,8}"
                        "is" -> "\\d{7}"
                        "ee" -> "\\d{7,8}"
                        "lt" -> "6\\d{7}"
                        "lv" -> "\\d{7}"
                        else -> pattern
                    }
                }
            }

            ValidationType.PersonalCode -> {
                code?.let {
                    // Regex.matches must cover the whole input, so each pattern is anchored in
                    // effect. For pl and be, any 11 characters pass, for example 12345678901.
                    pattern = when (code) {
                        "fi" -> "[0-9]{2}(0[1-9]|1[0-2])[0-9]{2}[\\+\\-A]\\d{3}[0-9A-FHJ-NPR-Y]"
                        "no" -> "(1[0-9]|0[1-9]|2[0-9]|3[0-1])(1[0-2]|0[1-9])[0-9]{2}\\d{5}"
                        "is" -> "(1[0-9]|0[1-9]|2[0-9]|3[0-1])(1[0-2]|0[1-9])[0-9]{2}\\d{4}"
                        "lv" -> "[0-9]{6}\\-[0-9]{5}"
                        "lt", "ee" -> "[123456]{1}[0-9]{2}(0[1-9]|1[0-2])\\d{6}"
                        "pl", "be" -> "^.{11}"
                        else -> pattern
                    }
                }
            }

            else -> {
                pattern = ""
            }
        }

        // A null sequence is invalid whatever the pattern.
        return sequence?.let {
            pattern.toRegex().matches(sequence)
        } ?: false
    }


    /**
     * countryCode is compared as given, unlike isValid, which lowercases it. For lv with no dash
     * and at least 7 characters, a dash is inserted after the sixth character and the selection
     * shifts right by one (1234567 becomes 123456-7). For lv in any other case, or for null, the
     * text and selection are returned as they are.
     */
    fun insertRemoveSeparatorIfNeeded(countryCode: String?, text: String, selection: TextRange): TextFieldValue {
        var newText = text
        when (countryCode) {
            "lv" -> { // xxxxxx-xxxxx
                if (newText.indexOf("-") == -1 && newText.length >= 7) {
                    newText = newText.substring(0, 6) + "-" + newText.substring(6, newText.length)
                    return TextFieldValue(newText, TextRange(selection.start + 1, selection.end + 1))
                }
            }
            null -> {}
            else -> {
                // For any other non-null country, text without a dash is kept as is. Otherwise all
                // dashes are stripped and the cursor moves to the end.
                if (newText.indexOf("-") == -1) {
                    return TextFieldValue(newText, selection)
                } else {
                    newText = newText.replace("-", "")
                    return TextFieldValue(newText, TextRange(newText.length))
                }
            }
        }
        return TextFieldValue(newText, selection)
    }
}
