/*
 * A rounded numeric input field with a flag icon and prefix, a floating title, an optional clear
 * icon, and error or info text under it. The constructor inflates the layout and reads the title
 * and background color from RoundedEditText attributes. It then wires the text, click,
 * editor-action and focus listeners that drive the title and the state colors. Callers choose
 * rules through setValidationType, and isFieldValid or the keyboard search/enter action runs
 * isValid, whose result flows through updateValidation into setError, the status listener and, for
 * some personal codes, a Snackbar. Shared flags such as checkValidation and clearable are read
 * later by those listeners, so they take effect on the next event.
 */
package com.pelreza.presentation.features.commonviews

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.pelreza.R
import com.pelreza.onTextChanged
import com.pelreza.utils.config
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.logger.LoggerLocal
import com.google.android.material.snackbar.Snackbar
import java.util.Locale

class FlagEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Read only by getErrorText: when false, no Snackbar is shown even if the value is invalid.
     */
    private var showError = false
    /**
     * Compared in lower case, so "LT" and "lt" pick the same rule; null matches no country and
     * yields an empty regex.
     */
    private var countryCode: String? = null
    private val logger = LoggerLocal()

    /**
     * Empty text is reported as null, so callers never get an empty string here.
     */
    val value: String?
        get() = if (editText.text != null && editText.text.toString().isNotEmpty()) {
            editText.text.toString()
        } else null

    var editText: PrefixEditText
    private val mainLayout: ConstraintLayout
    private val editTextLayout: View
    private val titleTextView: AppCompatTextView
    private val errorTextView: AppCompatTextView
    private val infoTextView: AppCompatTextView
    private val flagIcon: AppCompatImageView
    /**
     * None accepts any text, so validation has no effect until setValidationType is called.
     */
    private var validationType = ValidationType.None
    /**
     * Set true by isFieldValid and by the editor action; while false, the no-argument
     * updateValidation only resets the look to DEFAULT without checking the text.
     */
    private var checkValidation = false
    /**
     * When set with the Email type, the text must equal it exactly, case included, and the email
     * regex is skipped.
     */
    private var emailToMatch: String? = null
    /**
     * While false, the watcher added by initClearable returns at once, so no clear icon or touch
     * listener is installed.
     */
    private var clearable: Boolean = false
    /**
     * Called after every isFieldValid, whether the value passed or not.
     */
    var onFieldChecked: (() -> Unit)? = null
    /**
     * Run about 100 ms after the keyboard Done action, once hideKeyboard has been called.
     */
    var onDoneClickListener: (() -> Unit)? = null
    private var title: String?

    var maxCharacterLength: Int = -1
        set(value) {
            // Example: with filters [LengthFilter(5), F], setting 11 leaves [LengthFilter(11), F];
            // the default -1 installs no filter until the setter runs.
            field = value
            // The new length filter is placed first, and every other filter already on the field is
            // kept after it; any earlier length filter is dropped.
            editText.filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(
                    field
                ),
                *editText.filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray()
            )
        }

    /**
     * Receives true whenever the text changes, the field is clicked or focus is lost, and
     * otherwise the check result passed to updateValidation.
     */
    private var onValidationStatusChangeListener: ((Boolean) -> Unit)? = null

    /**
     * Views must be looked up before setError and setupValidation run, since both touch them;
     * recycle sits in finally so the typed array is freed even if a lookup throws.
     */
    init {
        inflate(context, R.layout.layout_area_edit_text_flag_rounded, this)
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.RoundedEditText,
            defStyleAttr, 0
        )
        try {
            title = a.getString(R.styleable.RoundedEditText_title)
            flagIcon = findViewById(R.id.iconFlag)
            editText = findViewById(R.id.layout_area_edit_text_rounded_edit_text)
            editTextLayout = findViewById(R.id.layout_area_edit_text_rounded_bg)
            errorTextView = findViewById(R.id.layout_area_edit_text_rounded_error)
            infoTextView = findViewById(R.id.layout_area_edit_text_rounded_info)
            titleTextView = findViewById(R.id.layout_area_edit_text_rounded_title)
            // Tapping the rounded background forwards focus to the inner field and asks for the
            // soft keyboard.
            editTextLayout.setOnClickListener {
                editText.requestFocus()
                showKeyboard()
            }
            hideTitle()
            titleTextView.text = title
            editText.hint = title
            // Hides the error text and sets the DEFAULT state, since the new field is not focused
            // yet.
            setError(null)
            // Numeric keyboard by default; setInputType can override it later.
            editText.inputType = InputType.TYPE_CLASS_NUMBER

            val backgroundColor =
                a.getColor(
                    R.styleable.RoundedEditText_backgroundColor,
                    ContextCompat.getColor(context, R.color.background_0)
                )

            mainLayout = findViewById(R.id.layout_area_edit_text_rounded_layout)
            mainLayout.setBackgroundColor(backgroundColor)
            titleTextView.setBackgroundColor(backgroundColor)
            errorTextView.setBackgroundColor(backgroundColor)
            setupValidation()
        } finally {
            a.recycle()
        }
        initOnFocusChangeListeners()
        initClearable()
    }

    /**
     * After each edit, the watcher shows a clear icon at the right end when text is present, and
     * removes both the icon and the touch handler when the field is empty.
     */
    fun initClearable() {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                if (!clearable) return
                when (editable?.isNotEmpty() == true) {
                    true -> {
                        editText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_clear,
                            0
                        )
                        editText.setOnTouchListener(object : View.OnTouchListener {
                            override fun onTouch(v: View?, event: MotionEvent): Boolean {
                                val drawableRight = 2
                                // Index 2 of compoundDrawables is the right-hand drawable; with no
                                // icon set, the touch passes through.
                                val drawable = editText.compoundDrawables[drawableRight] ?: return false
                                if (event.action == MotionEvent.ACTION_UP) {
                                    // The touch x in the field is compared against its width
                                    // minus the icon width, and a tap counts only when the finger
                                    // lifts. Returning true consumes the tap, so it clears the text
                                    // without moving the cursor.
                                    if (event.x >= editText.width - drawable.bounds.width()) {
                                        // Example: a 400 px wide field with a 48 px icon clears on
                                        // lifts at x 352 or more; setting null text runs the
                                        // watcher again, which removes the icon.
                                        editText.text = null
                                        return true
                                    }
                                }
                                return false
                            }
                        })
                    }
                    false -> {
                        // Removing the touch listener keeps an empty field from swallowing taps
                        // near its right edge.
                        editText.setOnTouchListener(null)
                        editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                    }
                }


            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        })
    }

    /**
     * The title is set here from the new value rather than left to the text hook in
     * setupValidation, which shows the title for text but never hides it.
     */
    fun setValue(value: String?) {
        editText.setText(value)

        if (!value.isNullOrEmpty()) {
            showTitle()
        } else {
            hideTitle()
        }
    }

    fun setInputType(inputType: Int) {
        editText.inputType = inputType
    }

    fun setTextWrapable(wrapable: Boolean) {
        // Wrapping allows up to 90 lines, otherwise one; isSingleLine is set false in both cases,
        // so the one-line limit comes only from maxLines.
        editText.maxLines = if (wrapable) 90 else 1
        editText.isSingleLine = false
    }

    /**
     * Only stores the settings; nothing is revalidated until isFieldValid or updateValidation
     * runs. Passing only a type resets countryCode and emailToMatch to null and showError to
     * false.
     */
    fun setValidationType(
        validationType: ValidationType, countryCode: String? = null,
        emailToMatch: String? = null,
        showError: Boolean = false
    ) {
        this@FlagEditText.validationType = validationType
        this@FlagEditText.countryCode = countryCode
        this@FlagEditText.emailToMatch = emailToMatch
        this@FlagEditText.showError = showError
    }

    fun setOnValidationStatusChangeListener(listener: ((Boolean) -> Unit)?) {
        onValidationStatusChangeListener = listener
    }

    /**
     * Example: before any isFieldValid call or editor action, checkValidation is false, so this
     * only sets the DEFAULT colors.
     */
    fun updateValidation() {
        if (checkValidation) {
            updateValidation(isValid(editText.text))
        } else {
            changeState(
                State.DEFAULT
            )
        }
    }

    /**
     * The listener is told the result before the error text changes.
     */
    fun updateValidation(isValid: Boolean) {
        if (isValid) {
            onValidationStatusChangeListener?.invoke(true)
            setError(null)
        } else {
            onValidationStatusChangeListener?.invoke(false)
            // The message comes from the type's invalidMessageId and does not depend on the
            // country.
            setError(context.getString(validationType.invalidMessageId))
            // The Snackbar needs an Activity context to find its content view; with any other
            // context nothing extra is shown.
            getErrorText()?.let {
                (context as? Activity)
                    ?.findViewById<View>(android.R.id.content)?.also { view ->
                        Snackbar.make(
                            view,
                            it,
                            Snackbar.LENGTH_LONG
                        ).config(context).show()
                    }
            }
        }
    }

    /**
     * Returns a string resource id only when showError is true, the type is PersonalCode and the
     * lower-cased country is one of the eight listed codes; otherwise null.
     */
    private fun getErrorText(): Int? {
        if (showError.not()) {
            return null
        }
        val code = countryCode?.lowercase(Locale.ROOT)
        return when (validationType) {
            ValidationType.PersonalCode -> {
                when (code) {
                    LTC -> R.string.invalid_personal_code_lt
                    LVC -> R.string.invalid_personal_code_lv
                    BEC -> R.string.invalid_personal_code_be
                    EEC -> R.string.invalid_personal_code_ee
                    ISC -> R.string.invalid_personal_code_is
                    PLC -> R.string.invalid_personal_code_pl
                    FIC -> R.string.invalid_personal_code_fi
                    NOC -> R.string.invalid_personal_code_no

                    else -> null
                }
            }
            else -> null
        }
    }

    /**
     * Showing an error hides the info text; clearing it leaves the info text as it is.
     */
    fun setError(error: String?) {
        if (error == null) {
            errorTextView.isGone = true
        } else {
            infoTextView.isGone = true
            errorTextView.isVisible = true
        }
        when {
            error != null -> changeState(
                State.INVALID
            )
            // With no error, a focused field gets the VALID look and an unfocused one gets
            // DEFAULT.
            editText.isFocused -> changeState(
                State.VALID
            )
            else -> changeState(
                State.DEFAULT
            )
        }
        errorTextView.text = error
    }

    /**
     * Works like setError for the info text, but never changes the state colors.
     */
    fun setInfo(info: String?) {
        if (info == null) {
            infoTextView.isGone = true
        } else {
            errorTextView.isGone = true
            infoTextView.isVisible = true
        }
        infoTextView.text = info
    }

    /**
     * revalidate field
     * @return the result if field is valid or not
     */
    fun isFieldValid(checkValidation: Boolean = true): Boolean {
        // The flag is stored first, so later no-argument updateValidation calls keep checking the
        // text; passing false turns that off.
        this.checkValidation = checkValidation
        val isValid = isValid(editText.text)
        updateValidation(isValid)
        onFieldChecked?.invoke()
        logger.d("RoundedEditText", "isFieldValid = $isValid")
        return isValid
    }

    /**
     * isValid matches these strings against the whole text; the empty string returned for unknown
     * countries or types matches only empty text.
     */
    fun getRegexStringFromType(
        type: ValidationType,
        countryCode: String?
    ): String {
        // Locale.ROOT keeps the lower-casing independent of the device locale.
        val code = countryCode?.lowercase(Locale.ROOT)
        return when (type) {
            ValidationType.PersonalCode -> {
                when (code) {
                    // Example: "38501011234" passes, as 3, then 85, then 01, then six digits;
                    // "38513011234" fails because the two-digit group must be 01 to 12.
                    LTC -> "[123456]{1}[0-9]{2}(0[1-9]|1[0-2])\\d{6}"
                    EEC -> "[123456]{1}[0-9]{2}(0[1-9]|1[0-2])\\d{6}"
                    // Six digits, a hyphen, five digits, as in "123456-12345"; without the hyphen
                    // the text fails.
                    LVC -> "[0-9]{6}\\-[0-9]{5}"
                    ISC -> "(1[0-9]|0[1-9]|2[0-9]|3[0-1])(1[0-2]|0[1-9])[0-9]{2}\\d{4}"
                    NOC -> "(1[0-9]|0[1-9]|2[0-9]|3[0-1])(1[0-2]|0[1-9])[0-9]{2}\\d{5}"
                    // With whole-text matching, this means exactly 11 characters of any kind.
                    BEC -> "^.{11}"
                    PLC -> "^.{11}"
                    // The separator may be +, - or A, and the last character comes from digits and
                    // letters that leave out G, I, O, Q and Z.
                    FIC -> "[0-9]{2}(0[1-9]|1[0-2])[0-9]{2}[\\+\\-A]\\d{3}[0-9A-FHJ-NPR-Y]"
                    else -> ""
                }
            }
            // Letters, digits and ._%+- before @, then a domain whose final part has 2 to 64
            // letters.
            ValidationType.Email -> "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"
            else -> ""
        }
    }

    /**
     * Example with Message: "hi " trims to length 2 against 3, so it fails; null passes.
     */
    fun isValid(charSequence: CharSequence?): Boolean {
        return when (validationType) {
            ValidationType.Email -> {
                if (emailToMatch == null) {
                    val emailRegex = getRegexStringFromType(validationType, countryCode).toRegex()
                    charSequence != null && emailRegex.matches(charSequence)
                } else {
                    charSequence?.toString() == emailToMatch
                }
            }
            ValidationType.Message -> {
                charSequence == null || charSequence.trim().length == charSequence.length
            }
            ValidationType.NotEmpty -> {
                logger.d("RoundedEditText", "checking not empty value: $charSequence")
                // Blank text such as "   " counts as empty.
                val result = charSequence?.trim()?.isNotEmpty() == true
                logger.d("RoundedEditText", "checking not empty value: \"$charSequence\" = $result")
                result
            }
            ValidationType.None -> true
            else -> {
                // Covers PersonalCode and any other type not listed above, using
                // getRegexStringFromType.
                val regex = getRegexStringFromType(validationType, countryCode).toRegex()
                logger.d(
                    "RoundedEditText",
                    "checking number($charSequence) with validationType: $validationType" +
                            "  CC: $countryCode regex: $regex "
                )
                // Null text fails here, while Message treats null as valid.
                charSequence != null && regex.matches(charSequence)
            }
        }
    }

    fun setupValidation() {
        // Each change reported by the hook clears the error and reports valid, so an error lasts
        // only until the next edit.
        editText.onTextChanged { charSequence, _ ->
            setError(null)
            onValidationStatusChangeListener?.invoke(true)

            if (charSequence.isEmpty()) {
                // An empty field drops any transformation method; non-empty text shows the title.
                showText()
            } else {
                showTitle()
            }
        }

        editText.setOnClickListener {
            onValidationStatusChangeListener?.invoke(true)
            setError(null)
        }


        // Handles search, done and a hardware Enter press; any other action returns false so the
        // system handles it.
        editText.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_DONE
                || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER
            ) {
                // Shift+Enter is not consumed, so the default handling for that key runs.
                if (event?.isShiftPressed == true) {
                    return@setOnEditorActionListener false
                }
                checkValidation = true
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard()
                    // Done does not validate here: it hides the keyboard and calls
                    // onDoneClickListener 100 ms later, leaving checkValidation on for later
                    // checks.
                    editText.postDelayed({
                        onDoneClickListener?.invoke()
                    }, 100)
                } else {
                    // Search and Enter validate at once through isFieldValid, which may show an
                    // error and a Snackbar.
                    isFieldValid()
                }
                true
            } else {
                false
            }
        }
    }

    /**
     * On focus loss, the title follows whether text exists and the field is reported valid; on
     * focus gain, the VALID look is set and any error is cleared.
     */
    fun initOnFocusChangeListeners() {
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                if (editText.text.isNullOrEmpty()) {
                    hideTitle()
                } else {
                    showTitle()
                }
                // Clears any error without checking the text, so leaving the field never shows a
                // new error on its own.
                updateValidation(true)
            } else {
                // setError(null) runs after this and, since the field is focused, applies VALID
                // again.
                changeState(State.VALID)
                setError(null)
                showTitle()
            }
        }
    }

    fun showKeyboard() {
        val inputManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, 0)
    }

    /**
     * The title replaces the hint, so the label is not shown twice.
     */
    fun showTitle() {
        titleTextView.isVisible = true
        editText.hint = null
    }

    /**
     * Restores the title as the hint when the floating title is hidden.
     */
    fun hideTitle() {
        titleTextView.isGone = true
        editText.hint = title
    }

    fun showText() {
        editText.transformationMethod = null
    }

    /**
     * A state sets both the title color and the field's background drawable.
     */
    fun changeState(state: State) {
        titleTextView.setTextColor(ContextCompat.getColor(context, state.colorId))
        editText.setBackgroundResource(state.backgroundId)
    }

    /**
     * Always shows the title, even when the field is empty; a null icon keeps the current flag
     * image.
     */
    fun setPrefix(prefix: String, icon: Int?) {
        editText.prefix = prefix
        if (icon != null) {
            flagIcon.setImageResource(icon)
        }
        showTitle()
    }

    /**
     * Each state pairs a background drawable with the title color that changeState applies.
     */
    enum class State(val backgroundId: Int, val colorId: Int) {
        DEFAULT(
            R.drawable.area_rounded,
            R.color.foregroundPrimaryLight
        ),
        VALID(
            R.drawable.area_rounded_active,
            R.color.colorPrimary
        ),
        INVALID(
            R.drawable.area_rounded_invalid,
            R.color.red
        );
    }

    companion object {
        // Lower-case country codes used to pick personal code rules
        private const val LTC = "lt"
        private const val LVC = "lv"
        private const val BEC = "be"
        private const val EEC = "ee"
        private const val ISC = "is"
        private const val PLC = "pl"
        private const val FIC = "fi"
        private const val NOC = "no"
    }

}
