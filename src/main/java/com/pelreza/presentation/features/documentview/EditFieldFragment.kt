/*
 * Lets the user edit one field of the signing held by a shared DocumentViewViewModel: either the
 * document name or the deadline. The fragment-argument Option picks which layout is shown, which
 * toolbar action appears and how the keyboard behaves. The view model's signingResponse fills the
 * inputs each time it emits. Date and time picks go into viewModel.deadlineTime, and the save
 * button hands the result back through changeName or setDeadline.
 */
package com.pelreza.presentation.features.documentview

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.SwitchCompat
import androidx.lifecycle.ViewModelProvider
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.data.network.signing.Signing
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.commonviews.RoundedDropDown
import com.pelreza.presentation.features.commonviews.RoundedEditText
import com.pelreza.presentation.features.commonviews.ValidationType
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel
import com.pelreza.utils.ThemeHelper
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.logger.Logger
import decoding.StringDecoder
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class EditFieldFragment : ToolbarWrapperFragment() {
  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  @Inject
  lateinit var logger: Logger

  lateinit var viewModel: DocumentViewViewModel

  private var documentNameEditText: RoundedEditText? = null
  private var dateDropDown: RoundedDropDown? = null
  private var timeDropDown: RoundedDropDown? = null
  private var hardDeadlineSwitch: SwitchCompat? = null
  private var mainLayout: View? = null
  private var saveButton: AppCompatButton? = null
  private lateinit var option: Option

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Scoping to the parent fragment when there is one lets this screen share its state with the
    // screen that opened it.
    viewModel = ViewModelProvider(parentFragment ?: this).get(DocumentViewViewModel::class.java)
    // Missing arguments give ordinal 0, which is DOCUMENT_NAME. An ordinal outside the enum throws
    // here.
    val ordinal = arguments?.getInt("option") ?: 0
    option = Option.values()[ordinal]
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val main = inflater.inflate(R.layout.edit_field_fragment, container, false)
    // Toolbar setup runs both here and in onResume, so the toolbar is rebuilt whenever the
    // fragment comes back to the front.
    val view = generateToolbarView(inflater, container, main, false, null, false)

    init(view)

    setupToolbar()

    return view
  }

  override fun onResume() {
    super.onResume()
    if (option == Option.DOCUMENT_NAME) {
      showKeyboard()
    } else {
      hideKeyboard()
    }
    setupToolbar()
  }

  override fun onPause() {
    super.onPause()
    hideKeyboard()
  }

  /**
   * showSoftInput is posted so that it runs after the focus request has been handled. It also sets
   * the 255-character limit and makes the keyboard's done key trigger the save button, and this
   * happens again on every resume.
   */
  fun showKeyboard() {
    documentNameEditText?.requestFocus()
    documentNameEditText?.post {
      val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
      imm?.showSoftInput(documentNameEditText, 0)
    }

    documentNameEditText?.maxCharacterLength = 255
    documentNameEditText?.onDoneClickListiner = {
      saveButton?.callOnClick()
    }
  }

  private fun setupToolbar() {
    logger.d("EditFieldFragment", "setup toolbar")

    val activity = activity
    if (activity is MainActivity){
      activity.clearToolbarView(true)
    }

    showToolbar(ToolbarLayout.SIMPLE_TITLE, false)
    setCollapsingToolbarScroll(false)
    showElevation()

    setupTitle(getTitle(), 1)
    hideBurgerIcon()
    showBackButton(true) {
      hideKeyboard()
      this@EditFieldFragment.activity?.onBackPressed()
    }

    // Only the deadline screen gets a delete action, and it clears the deadline by passing null.
    if (option == Option.DEADLINE) {
      showActionButton(R.drawable.ic_delete_enabled) {
        viewModel.setDeadline(null)
      }
    } else {
      showActionButton(null)
    }
  }

  private fun getTitle() = when(option) {
    Option.DOCUMENT_NAME -> getString(R.string.document_sign_view_controller_document_cell)
    Option.DEADLINE -> getString(R.string.document_sign_view_controller_deadline_cell)
  }

  private fun init(view: View) {
    saveButton = view.findViewById(R.id.edit_field_fragment_save_button)
    mainLayout = view.findViewById(R.id.edit_field_fragment_main_layout)
    // Focus goes to the container first, so no input field takes focus before the keyboard logic
    // in onResume runs.
    mainLayout!!.requestFocus()

    val layout = when(option) {
      Option.DOCUMENT_NAME -> {
        val documentLayout = view.findViewById<View>(R.id.edit_field_fragment_document_name_layout)
        setupDocumentView(documentLayout)
        documentLayout
      }
      Option.DEADLINE -> {
        val deadlineLayout = view.findViewById<View>(R.id.edit_field_fragment_deadline_layout)
        setupDeadline(deadlineLayout)
        deadlineLayout
      }
    }
    // Only the layout chosen by option is made visible here.
    layout.visibility = View.VISIBLE
  }

  fun setupDocumentView(view: View) {
    documentNameEditText = view.findViewById(R.id.edit_field_fragment_document_name)
    documentNameEditText?.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS)
    documentNameEditText?.setValidationType(ValidationType.NotEmpty)

    // Every emission overwrites whatever the user has typed so far.
    viewModel.signingResponse.observe(viewLifecycleOwner) {
      documentNameEditText?.value = it.name
    }

    saveButton?.setOnClickListener {
      // With NotEmpty validation, a blank name neither saves nor closes the screen.
      if (documentNameEditText?.isFieldValid() == true) {
        documentNameEditText?.value?.let { name ->
          viewModel.changeName(name)
          hideKeyboard()
          activity?.onBackPressed()
        }
      }
    }
  }

  fun setupDeadline(view: View) {
    dateDropDown = view.findViewById(R.id.edit_field_fragment_date_drop_down)
    timeDropDown = view.findViewById(R.id.edit_field_fragment_time_drop_down)
    hardDeadlineSwitch = view.findViewById(R.id.edit_field_fragment_hard_deadline_switch)

    // Each emission resets deadlineTime from the signing, which discards unsaved picks, and
    // replaces both click listeners.
    viewModel.signingResponse.observe(viewLifecycleOwner) {
      initDefaultValue(it)

      dateDropDown?.setOnClickListener {
        context?.let { ctx ->
          val openDatePickerDialog = DatePickerDialog.OnDateSetListener { _, year, month, day ->
            viewModel.deadlineTime.setDate(year, month, day)
            updateDateTimeTexts()
          }
          val datePicker = DatePickerDialog(
            ctx, openDatePickerDialog,
            viewModel.deadlineTime.year, viewModel.deadlineTime.month, viewModel.deadlineTime.day
          )
          // Dates before the current moment cannot be picked.
          datePicker.datePicker.minDate = System.currentTimeMillis()
          datePicker.show()
          ThemeHelper.applyThemeForDatePicker(requireContext(), datePicker)
        }
      }

      timeDropDown?.setOnClickListener {
        val openTimePickerDialog = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
          viewModel.deadlineTime.setTime(hourOfDay, minute)
          updateDateTimeTexts()
        }
        // The final true asks for a 24-hour clock, matching the HH:mm label.
        val timePicker = TimePickerDialog(
          context, openTimePickerDialog,
          viewModel.deadlineTime.hour, viewModel.deadlineTime.minute, true
        )
        timePicker.show()
        ThemeHelper.applyThemeForTimePicker(requireContext(), timePicker)
      }
    }

    saveButton?.setOnClickListener {
      // If the switch is absent, null is passed, which is the same value the delete action sends.
      viewModel.setDeadline(hardDeadlineSwitch?.isChecked)
    }
  }


  enum class Option {
    DOCUMENT_NAME, DEADLINE
  }
  companion object {
    /**
     * The option travels as its ordinal, so reordering the enum changes what saved arguments mean.
     */
    fun newInstance(option: Option) = EditFieldFragment().apply {
      arguments = Bundle().apply {
        putInt(StringDecoder.decode(4416), option.ordinal)
      }
    }
  }
  /**
   * As a worked example, a deadline at 14:05 on the 3rd of March shows "14:05", and in an English
   * locale the date reads "3 Mar" followed by the four-digit year.
   */
  fun updateDateTimeTexts() {
    val timeFormat: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    val dateFormat: DateFormat = SimpleDateFormat("d MMM yyyy", Locale.getDefault())
    timeDropDown?.setValue(timeFormat.format(viewModel.deadlineTime.date))
    dateDropDown?.setValue(dateFormat.format(viewModel.deadlineTime.date))
  }
  /**
   * A null hardDeadline leaves the switch in whatever state it already had.
   */
  fun initDefaultValue(signing: Signing) {
    viewModel.deadlineTime.setup(signing.deadline)
    updateDateTimeTexts()
    val hardDeadline = signing.hardDeadline
    if (hardDeadline != null) {
      val checked = hardDeadline
      hardDeadlineSwitch?.isChecked = checked
    }
  }
}
