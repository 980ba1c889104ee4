/*
 * Wraps an inflated text field in a frame that adds a floating title, an error line and an info
 * line, and colors the title and field background by a DEFAULT, VALID or INVALID state. The init
 * block inflates the layout, reads the title attribute, then installs the validation watcher, the
 * editor-action and click listeners, the focus listener and the clear-icon watcher. Callers then
 * configure rules with setValidationType and run them through isFieldValid or updateValidation.
 * Every keystroke clears the shown error and reports valid to the status listener, so an error
 * stays only until the next edit.
 */
package com.pelreza.presentation.features.commonviews

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.pelreza.R
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.logger.LoggerLocal
import java.util.Locale
import app.strings.j_2

class RoundedEditText(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private val logger = LoggerLocal()
    /**
     * Assigned in init from the inflated layout, so every member that touches it works only after
     * construction.
     */
    lateinit var editText: PrefixEditText
    private lateinit var editTextLayout: View
    private var title: String? = null
    private lateinit var titleTextView: AppCompatTextView
    private lateinit var errorTextView: AppCompatTextView
    private lateinit var infoTextView: AppCompatTextView

    /**
     * With the default None, isValid accepts any text.
     */
    private var validationType: ValidationType = ValidationType.None

    private var countryCode: String? = null
    private var emailToMatch: String? = null
    /**
     * Set to true by editor actions and isFieldValid; the no-argument updateValidation re-runs the
     * rules only while it is true and otherwise just resets the colors.
     */
    private var checkValidation: Boolean = false
    var onDoneClickListiner: (() -> Unit)? = null
    var onNextClickListener: (() -> Unit)? = null
    var onFieldChecked: (() -> Unit)? = null

    /**
     * Each assignment puts a new LengthFilter in front of the other filters and drops any earlier
     * one. This touches editText, so it can only be set after init.
     */
    var maxCharacterLength: Int = -1
        set(value) {
            // For example, setting 10 and then 20 leaves a single LengthFilter(20) at index 0,
            // with other filters kept in their order.
            field = value
            editText.filters =
                arrayOf<InputFilter>(InputFilter.LengthFilter(maxCharacterLength)) + editText.filters.filterNot { it is InputFilter.LengthFilter }
        }

    /**
     * Read on each text change, so toggling it shows or hides the icon only after the next edit.
     */
    var clearable: Boolean = false

    var value: String?
        get() {
            val text = editText.text?.toString()
            // Both null and an empty field read as null.
            return if (text.isNullOrEmpty()) null else text
        }
        set(value) {
            // setText fires the text watchers, so the validation watcher also runs and clears any
            // error.
            editText.setText(value)

            if (value.isNullOrEmpty()) {
                hideTitle()
            } else {
                showTitle()
            }
        }

    /**
     * The default 0 is never applied to the views; only an assignment reaches them.
     */
    var hintBackgroundColor: Int = 0
        set(value) {
            field = value
            titleTextView.setBackgroundColor(value)
            infoTextView.setBackgroundColor(value)
            errorTextView.setBackgroundColor(value)
        }

    private var showError: Boolean = false

    /**
     * Called once from init; while clearable is set, each non-empty change re-installs the end
     * icon and its touch listener, and an empty text removes both.
     */
    fun initClearable() {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (clearable) {
                    if (s != null && s.length > 0) {
                        editText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_clear,
                            0
                        )

                        // Clears the text when the clear icon at the end is tapped
                        editText.setOnTouchListener(OnTouchListener { v, event ->
                            val removeClearXDrawable = editText.compoundDrawables[2]

                            // With no end drawable, the touch is not consumed and reaches the
                            // field normally.
                            if (removeClearXDrawable == null) return@OnTouchListener false

                            // Only the finger-up event is checked; down and move pass through, so
                            // cursor placement and selection still work.
                            if (event.action != MotionEvent.ACTION_UP) return@OnTouchListener false

                            // Hit test on the trailing strip as wide as the icon: with a 400 px
                            // field and a 48 px icon, a release at x 352 or more clears the text.
                            if (event.x >= (editText.width - removeClearXDrawable.bounds.width())) {
                                // Clearing fires this watcher again with empty text, which takes
                                // the else branch and removes the icon and listener.
                                editText.text = null
                                return@OnTouchListener true
                            }
                            false
                        })
                    } else {
                        editText.setOnTouchListener(null)
                        editText.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, 0, 0
                        )
                    }
                }
            }

        })
    }

    init {
        // Passing this as root attaches the inflated layout as a child of the frame.
        val view = View.inflate(context, R.layout.layout_area_edit_text_rounded, this)
        val a: TypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.RoundedEditText, defStyleAttr, 0)
        // The finally block recycles the TypedArray even if a view lookup below throws.
        try {
            title = a.getString(R.styleable.RoundedEditText_title)
            editText = view.findViewById(R.id.layout_area_edit_text_rounded_edit_text)
            editTextLayout = view.findViewById(R.id.layout_area_edit_text_rounded_bg)
            errorTextView = view.findViewById(R.id.layout_area_edit_text_rounded_error)
            infoTextView = view.findViewById(R.id.layout_area_edit_text_rounded_info)
            titleTextView = view.findViewById(R.id.layout_area_edit_text_rounded_title)
            // Tapping the rounded background moves focus into the inner field and asks for the
            // soft keyboard.
            editTextLayout.setOnClickListener {
                Log.d(j_2.a(1287), "editTextLayout : setOnClickListener")
                editText.requestFocus()
                showKeyboard()
            }

            // The title text serves both as hint and as floating title; hideTitle puts it back
            // into the hint.
            hideTitle()
            titleTextView.text = title
            editText.hint = title

            // The field is not focused yet, so this hides the error line and applies DEFAULT
            // colors.
            setError(null)
            // Numeric input is the default until a caller uses setInputType.
            editText.inputType = InputType.TYPE_CLASS_NUMBER

            setupValidation()
        } finally {
            a.recycle()
        }
        // Runs after the try block, since the focus listener needs editText and the title views
        // assigned.
        initOnFocusChangeListeners()

        initClearable()
    }

    fun setInputType(inputType: Int) {
        editText.setInputType(inputType)
    }

    fun setTextWrapable(wrapable: Boolean) {
        // The wrapping case allows up to 90 lines, the other case a single line, through maxLines
        // alone.
        editText.maxLines = if (wrapable) 90 else 1
        editText.isSingleLine = false
    }

    /**
     * Only stores the settings; no check runs and any shown error stays until the next check or
     * edit.
     */
    fun setValidationType(
        validationType: ValidationType,
        countryCode: String? = null,
        emailToMatch: String? = null,
        showError: Boolean = false
    ) {
        this.validationType = validationType
        this.countryCode = countryCode
        this.emailToMatch = emailToMatch
        this.showError = showError
    }

    /**
     * changeState touches only colors and background, so the DEFAULT branch leaves the error
     * line's text and visibility as they are.
     */
    fun updateValidation() {
        if (checkValidation) {
            updateValidation(isValid(editText.text))
        } else {
            changeState(State.DEFAULT)
        }
    }

    /**
     * The status listener is told first, then the message for the current validationType is shown
     * or the error is hidden.
     */
    fun updateValidation(isValid: Boolean) {
        if (isValid) {
            onValidationStatusChangeListener?.invoke(true)
            setError(null)
        } else {
            onValidationStatusChangeListener?.invoke(false)
            setError(context.getString(validationType.invalidMessageId))
        }
    }


    private var onValidationStatusChangeListener: ((Boolean) -> Unit)? = null

    fun setOnValidationStatusChangeListener(listener: ((Boolean) -> Unit)?) {
        onValidationStatusChangeListener = listener
    }

    /**
     * Error and info share one spot: showing an error hides the info line, but clearing the error
     * leaves the info line untouched.
     */
    fun setError(error: String?) {
        if (error == null) {
            errorTextView.visibility = GONE
        } else {
            infoTextView.visibility = GONE
            errorTextView.visibility = VISIBLE
        }

        // A cleared error gives VALID colors while the field has focus and DEFAULT otherwise.
        if (error != null) {
            changeState(State.INVALID)
        } else {
            if (editText.isFocused) {
                changeState(State.VALID)
            } else changeState(State.DEFAULT)
        }

        errorTextView.text = error
    }

    /**
     * Unlike setError, this changes no colors or backgrounds.
     */
    fun setInfo(info: String?) {
        if (info == null) {
            infoTextView.visibility = GONE
        } else {
            errorTextView.visibility = GONE
            infoTextView.visibility = VISIBLE
        }
        infoTextView.text = info
    }

    /**
     * Always shows the result, even when called with false; the flag only decides whether later
     * no-argument updateValidation calls re-check.
     */
    fun isFieldValid(checkValidation: Boolean = true): Boolean {
        this.checkValidation = checkValidation
        val valid = isValid(editText.text)
        updateValidation(valid)
        onFieldChecked?.invoke()
        logger.d("RoundedEditText", "isFieldValid = $valid")
        return valid
    }

    /**
     * The country code is lowercased, so "EE" and "ee" pick the same pattern; types without a
     * pattern and unknown codes yield an empty string.
     */
    fun getRegexStringFromType(validationType: ValidationType, countryCode: String?): String {
        val cc = countryCode?.lowercase(Locale.ROOT)
        return when (validationType) {
            ValidationType.None, ValidationType.NotEmpty, ValidationType.Message -> ""
            ValidationType.PersonalCode -> when (cc) {
                "ee" -> "[123456]{1}[0-9]{2}(0[1-9]|1[0-2])\\d{6}"
                "fi" -> "[0-9]{2}(0[1-9]|1[0-2])[0-9]{2}[\\+\\-A]\\d{3}[0-9A-FHJ-NPR-Y]"
                "be" -> "^.{11}"
                "lt" -> "[123456]{1}[0-9]{2}(0[1-9]|1[0-2])\\d{6}"
                "lv" -> "[0-9]{6}\\-[0-9]{5}"
                "pl" -> "^.{11}"
                "is" -> "(1[0-9]|0[1-9]|2[0-9]|3[0-1])(1[0-2]|0[1-9])[0-9]{2}\\d{4}"
                "no" -> "(1[0-9]|0[1-9]|2[0-9]|3[0-1])(1[0-2]|0[1-9])[0-9]{2}\\d{5}"
                else -> ""
            }
            ValidationType.PhoneNumber -> when (cc) {
                "ee" -> "\\d{7,8}"
                "fi" -> "(4[0-9]{1}|467|50)\\d{4,8}" //444444444
                "lv" -> "\\d{7}"
                "lt" -> "6\\d{7}" //61234567
                "is" -> "\\d{7}"
                else -> ""
            }
            ValidationType.Email -> "[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,64}"
        }
    }

    /**
     * Builds a new Regex on each call; an empty pattern matches only empty input, so an unknown
     * country code rejects any typed value.
     */
    fun isValid(charSequence: CharSequence?): Boolean {
        return when (validationType) {
            ValidationType.None -> true
            ValidationType.Email -> {
                if (emailToMatch == null) {
                    val regex = Regex(
                        getRegexStringFromType(validationType, countryCode)
                    )
                    charSequence != null && regex.matches(charSequence)
                } else {
                    // With a value to match, the check is an exact, case-sensitive string
                    // comparison and the pattern is not used.
                    charSequence?.toString() == emailToMatch
                }
            }
            ValidationType.Message -> {
                val valueCount = charSequence?.trim()?.length
                val charSequenceCount = charSequence?.length

                // Valid only when trimming removes nothing: "hi" passes, "hi " fails, and an empty
                // or null value passes.
                valueCount == charSequenceCount
            }
            ValidationType.NotEmpty -> {
                logger.d("RoundedEditText", "checking not empty value: $charSequence")
                // Whitespace-only text counts as empty, and null counts as invalid.
                val isValid = charSequence?.trim()?.isNotEmpty() ?: false
                logger.d("RoundedEditText", "checking not empty value: \"$charSequence\" = $isValid")
                isValid
            }
            else -> {
                val regex = Regex(
                    getRegexStringFromType(
                        validationType,
                        countryCode
                    )
                )
                logger.d(
                    "RoundedEditText",
                    "checking number($charSequence) with validationType: $validationType  CC: ${countryCode} regex: $regex "
                )
                charSequence != null && regex.matches(charSequence)
            }
        }
    }

    fun setupValidation() {
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            // Runs for programmatic setText calls too, including the rewrites below.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                setError(null)
                onValidationStatusChangeListener?.invoke(true)
                if (s.isNullOrEmpty()) {
                    // Empty text drops any transformation method, such as password masking, and
                    // leaves title visibility to the focus listener.
                    showText()
                } else {
                    showTitle()
                }

                // Keeps a dash after the sixth character of the personal code
                if (validationType == ValidationType.PersonalCode && countryCode == j_2.a(3998)) {
                    val minusIndex = editText.text?.toString()?.indexOf("-") ?: -1
                    val number = editText.text?.toString() ?: ""
                    val selectionIndex = editText.selectionEnd

                    if (minusIndex == -1) {
                        // Typing "1234567" with no dash becomes "123456-7", and a cursor at 7
                        // moves to 8 to stay after the same digit.
                        if (number.length >= 7) {
                            val modifiedNumber =
                                number.substring(0, 6) + "-" + number.substring(6, number.length)
                            editText.setText(modifiedNumber)
                            val correctSelectionIndex =
                                if (selectionIndex > 6) selectionIndex + 1 else selectionIndex
                            editText.setSelection(correctSelectionIndex)
                        }
                    } else if (minusIndex != 6) {
                        // A misplaced dash is removed and re-inserted only when more than 7
                        // characters remain: "12345-678" becomes "123456-78", while "12-34567"
                        // becomes "1234567".
                        val editedValue = number.substringBefore("-") + number.substringAfter("-")
                        val modifiedNumber = if(editedValue.length > 7){
                            editedValue.substring(0, 6) + "-" + editedValue.substring(6, editedValue.length)
                        } else {
                            editedValue
                        }
                        // This setText re-enters the watcher; the nested pass either finds the
                        // dash at index 6 or inserts it, so the rewrites come to an end.
                        editText.setText(modifiedNumber)
                        editText.setSelection(selectionIndex)
                    }
                }
            }


        })
        // Tapping an already focused field also clears the error and reports valid.
        editText.setOnClickListener {
            onValidationStatusChangeListener?.invoke(true)
            setError(null)
        }
        // Handles Search, Done and Next actions and a hardware Enter key-down; anything else
        // returns false, so the field's default handling runs.
        editText.setOnEditorActionListener { textView, i, keyEvent ->
            if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_DONE || i == EditorInfo.IME_ACTION_NEXT || keyEvent != null && keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_ENTER) {

                // Shift+Enter is not handled here and falls through to false.
                val allowed = !(keyEvent != null && keyEvent.isShiftPressed)

                if (allowed) {
                    checkValidation = true
                    when (i) {
                        EditorInfo.IME_ACTION_NEXT -> {
                            val listener = onNextClickListener
                            if (listener != null) {
                                // Next with a listener calls it after 100 ms and returns false, so
                                // the system's own focus move still happens; without a listener
                                // the action is consumed.
                                editText.postDelayed({ listener.invoke() }, 100)
                                return@setOnEditorActionListener false
                            }
                        }
                        // Neither Done nor Next validates here; only Search and plain Enter reach
                        // isFieldValid.
                        EditorInfo.IME_ACTION_DONE -> {
                            hideKeyboard()
                            editText.postDelayed({ onDoneClickListiner?.invoke() }, 100)
                        }
                        else -> {
                            isFieldValid()
                        }
                    }
                    return@setOnEditorActionListener true
                }
            }
            false
        }
    }

    fun initOnFocusChangeListeners() {
        editText.onFocusChangeListener =
            OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) {
                    if (editText.text.isNullOrEmpty()) {
                        hideTitle()
                    } else {
                        showTitle()
                    }
                    updateValidation(true)
                } else {
                    // On focus the title shows even for an empty field, which removes the hint.
                    changeState(State.VALID)
                    setError(null)
                    showTitle()
                }
            }
    }

    fun setImeOptionNext() {
        // Replaces all IME options with the single Next action.
        editText.imeOptions = EditorInfo.IME_ACTION_NEXT
    }

    fun showKeyboard() {
        val inputManager: InputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(editText, 0)
    }

    /**
     * Title and hint are exclusive: while the title is visible, the hint is null.
     */
    fun showTitle() {
        titleTextView.visibility = VISIBLE
        editText.hint = null
    }

    fun hideTitle() {
        titleTextView.visibility = GONE
        editText.hint = title
    }

    fun showText() {
        editText.transformationMethod = null
    }

    /**
     * Recolors only the title text and the field background.
     */
    fun changeState(state: State) {
        titleTextView.setTextColor(ContextCompat.getColor(context, state.colorId))
        editText.setBackgroundResource(state.backgroundId)
    }

    fun setPreffix(prefix: String) {
        editText.prefix = prefix
        // The title stays shown, and the hint stays cleared, until some other path hides it.
        showTitle()
    }

    /**
     * Each state pairs a field background drawable with a title text color.
     */
    enum class State(val backgroundId: Int, val colorId: Int) {
        DEFAULT(R.drawable.area_rounded, R.color.color_hint),
        VALID(R.drawable.area_rounded_active, R.color.colorPrimary),
        INVALID(R.drawable.area_rounded_invalid, R.color.red)
    }
}
