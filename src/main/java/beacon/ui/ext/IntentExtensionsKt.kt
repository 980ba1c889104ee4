package beacon.ui.ext

import android.content.Intent
import androidx.core.app.RemoteInput

internal fun Intent.getStringExtraOrEmpty(extraKey: String): String {
    return getStringExtra(extraKey).orEmpty()
}

/**
 * @return the payload from the [RemoteInput] object if present.
 */
internal fun Intent.getRemoteInputText(extraKey: String): CharSequence? {
    // Returns null when the intent carries no remote input results or the key is absent.
    return RemoteInput.getResultsFromIntent(this)?.getCharSequence(extraKey)
}
