package validation

import com.melvinia.common.extensions.isValidEmail

internal object EmailValidator {
    fun isValid(email: String): Boolean = email.isValidEmail()
}
