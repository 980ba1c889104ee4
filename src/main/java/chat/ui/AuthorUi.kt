/*
 * Carries one message author's display data, with shortcuts for its type and initials, and is
 * Serializable so it can be parcelled inside the header state.
 */
package chat.ui

import app.strings.StringTable
import com.melvinia.beacon.internal.data.remote.chat.AuthorType
import java.io.Serializable

data class AuthorUi(
    val id: Long?,
    val type: AuthorType,
    val displayName: String?,
    val initials: String?,
    val photo: String?
) : Serializable {
    /**
     * Falls back to "NA" only when initials is null; an empty string passes through.
     */
    val initialsOrDefault: String
        get() = initials ?: "NA"

    val isCustomer: Boolean
        get() = type == AuthorType.customer

    val isSystem: Boolean
        get() = type == AuthorType.system

    companion object {
        @JvmField
        val DEFAULT = AuthorUi(
            id = 0L,
            type = AuthorType.agent,
            displayName = "",
            initials = StringTable.get(1532),
            photo = ""
        )
    }
}
