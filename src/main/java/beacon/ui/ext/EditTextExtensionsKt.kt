/*
 * Extension helpers for EditText: cursor placement, routing an IME action or Enter key to a
 * callback, focus and text-change callbacks, and typing detection. TypingWatcher reports true when
 * an edit arrives while idle and false once no edit has come for the idle period. Each edit
 * restarts the countdown.
 */
package beacon.ui.ext

import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView

@Suppress("UNUSED")
internal fun EditText.moveCursorToStart() {
    setSelection(0)
}

/**
 * Returns true, consuming the event, only when the action matches imeAction, or when sendOnEnter
 * is set and a hardware Enter key-down arrives as IME_NULL. Otherwise it returns false so default
 * handling goes on. Requiring ACTION_DOWN stops the matching key-up from running the action a
 * second time.
 */
internal fun EditText.setEditorActionListener(
    imeAction: Int = EditorInfo.IME_ACTION_DONE,
    sendOnEnter: Boolean = false,
    runAction: () -> Unit
) {
    setOnEditorActionListener { _: TextView, actionId: Int, event: KeyEvent? ->
        return@setOnEditorActionListener when {
            actionId == imeAction -> {
                runAction.invoke()
                true
            }
            sendOnEnter && actionId == EditorInfo.IME_NULL && event?.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER -> {
                runAction.invoke()
                true
            }
            else -> {
                false
            }
        }
    }
}

internal fun EditText.setTextAndCursorToEnd(text: String) {
    setText(text)
    // The selection index equals the length, which puts the cursor after the last character; e.g.
    // "abc" gives index 3.
    setSelection(text.length)
}

internal fun EditText.moveCursorToEnd() {
    setSelection(this.text.length)
}

/**
 * Replaces any focus listener set earlier, since the view holds only one.
 */
internal fun EditText.setFocusChangeAction(runAction: (Boolean) -> Unit) {
    onFocusChangeListener =
        View.OnFocusChangeListener { _, hasFocus ->
            runAction(hasFocus)
        }
}

internal fun EditText.addAfterTextListener(action: (Editable) -> Unit): TextWatcher =
    addTextChangeListener(afterChanged = action)

/**
 * Every callback is optional. The watcher is returned so the caller can later pass it to
 * removeTextChangedListener; watchers add up instead of replacing each other.
 */
internal fun EditText.addTextChangeListener(
    beforeChanged: ((text: CharSequence, start: Int, count: Int, after: Int) -> Unit)? = null,
    onChanged: ((text: CharSequence, start: Int, before: Int, count: Int) -> Unit)? = null,
    afterChanged: ((text: Editable) -> Unit)? = null
): TextWatcher {
    val watcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            afterChanged?.invoke(s)
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            beforeChanged?.invoke(s, start, count, after)
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onChanged?.invoke(s, start, before, count)
        }
    }
    addTextChangedListener(watcher)
    return watcher
}

/**
 * Each call adds another watcher, so calling it twice on one field reports every typing change
 * twice.
 */
internal fun EditText.onTypingChanged(
    idle: Long,
    isTyping: (typing: Boolean) -> Unit
) {
    addTextChangedListener(TypingWatcher(isTyping, idle))
}

internal class TypingWatcher(
    private val onTypingChanged: (typing: Boolean) -> Unit,
    private val idle: Long
) : TextWatcher {
    private var timer: CountDownTimer? = null

    /**
     * The setter calls onTypingChanged only when the value changes, so a run of edits reports true
     * once and the finished timer reports false once.
     */
    private var typing: Boolean = false
        set(value) {
            if (field != value) {
                onTypingChanged(value)
            }
            field = value
        }

    override fun afterTextChanged(s: Editable?) {
        typing = true
        // Cancelling the old timer means only the last edit's countdown can end typing; e.g. with
        // idle 3000 and edits at 0 and 2000 ms, false arrives at 5000 ms.
        timer?.cancel()
        timer = IdleTimer(idle, this).start()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    private class IdleTimer(
        duration: Long,
        private val watcher: TypingWatcher
    ) : CountDownTimer(duration, 1500) {
        override fun onFinish() {
            watcher.typing = false
        }

        override fun onTick(millisUntilFinished: Long) {

        }
    }
}

/**
 * Focus is requested before the keyboard call, so the field already has focus when that call runs.
 */
internal fun EditText.focusAndShowKeyboard() {
    requestFocus()
    RatingViewAnimations.showKeyboard(this)
}
