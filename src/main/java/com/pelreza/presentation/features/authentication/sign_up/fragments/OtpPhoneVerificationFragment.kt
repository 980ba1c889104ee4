/*
 * Collects a six-digit phone OTP. A hidden text input receives typed or pasted characters, and
 * each change is copied into six visible digit fields while the highlight moves to the next empty
 * one. A full code is sent to OtpAuthViewModel, either automatically or from the submit button.
 * That view model's loading, error, auth and cancel LiveData then drive the button, the progress
 * view, the shared error display and SignUpViewModel. The view models are fetched in onCreateView,
 * so they exist before onViewCreated binds and observes them.
 */
package com.pelreza.presentation.features.authentication.sign_up.fragments

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pelreza.R
import com.pelreza.databinding.FragmentVerifyOtpPhoneBinding
import com.pelreza.onTextChanged
import com.pelreza.presentation.features.authentication.AuthEvent
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpInfoBottomSheet
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpStep
import com.pelreza.presentation.features.authentication.sign_up.SignUpViewModel
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class OtpPhoneVerificationFragment :
    DaggerFragment(R.layout.fragment_verify_otp_phone) {

    private var _binding: FragmentVerifyOtpPhoneBinding? = null
    /**
     * Throws if read before onViewCreated sets _binding or after onDestroy clears it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var logger: Logger

    private lateinit var signupViewModel: SignUpViewModel
    private lateinit var viewModel: OtpAuthViewModel
    private lateinit var errorViewModel: ErrorViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // All three view models are scoped to the activity, so their state is shared with other
        // fragments of the activity and survives this fragment being recreated.
        errorViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(ErrorViewModel::class.java)
        signupViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(SignUpViewModel::class.java)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(OtpAuthViewModel::class.java)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentVerifyOtpPhoneBinding.bind(view)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        // Bound to the view lifecycle, so back presses go to navigateUp only while this view
        // exists.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    findNavController().navigateUp()
                }
            })
        setupViews()
        handleCodeChanges()
        observeEvents()
    }

    private fun setupViews() {
        binding.codeNotReceived.paintFlags =
            binding.codeNotReceived.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.buttonSubmit.setOnClickListener {
            // A partial code is ignored; submission needs exactly FIELDS_AMOUNT characters.
            if (binding.hiddenInput.text?.length == FIELDS_AMOUNT)
                submitCode(binding.hiddenInput.text.toString())
        }
        binding.codeNotReceived.setOnClickListener {
            OtpInfoBottomSheet.start(childFragmentManager, viewModel.otpRegisteredPhone, OtpStep.PHONE)
        }
        // Posted so focus and the keyboard request run after the input is attached, not during
        // setup.
        binding.hiddenInput.post { openKeyboard() }
    }

    private fun handleCodeChanges() {
        val codeFields = with(binding.verificationFields) {
            listOf(field1, field2, field3, field4, field5, field6)
        }
        codeFields.forEach {
            it.setOnClickListener { openKeyboard() }
        }

        // Highlights the first field only when the hidden input starts empty.
        binding.verificationFields.field1.isSelected = binding.hiddenInput.text.isNullOrEmpty() == true

        // The handler treats start as the index of the field being changed. For example, typing a
        // third digit after "12" gives text "123" with start 2, so field3 shows "3" and field4 is
        // highlighted. Deleting it gives "12" with start 2, so field3 is cleared and highlighted.
        binding.hiddenInput.onTextChanged { text, start ->
            // When the input is cleared, reset all fields to their default state
            if (start == 0 && text.isEmpty()) {
                codeFields.forEachIndexed { index, field ->
                    field.text = ""
                    field.isSelected = index == 0
                }
            } else if (start == 0 && text.length == FIELDS_AMOUNT) {
                // 1) If the value equals to total FIELDS_AMOUNT chars handle it as full
                // OTP pasted case
                // 2) Otherwise, just handle the new input chars
                text.forEachIndexed { index, char ->
                    codeFields[index].text = char.toString()
                }
                // After a paste, no field stays highlighted.
                binding.verificationFields.field1.isSelected = false
                submitCode(text.toString())
            } else {
                codeFields.forEachIndexed { index, field ->
                    if (index == start) {
                        field.text = if (text.length > start) text[start].toString() else ""
                    }
                    // Set selected state for the next not filled field
                    if (text.length > start) {
                        // When start is the last index (5), no field is highlighted after filling,
                        // because start < FIELDS_AMOUNT - 1 is false.
                        field.isSelected = start < FIELDS_AMOUNT - 1 && index == start + 1
                    } else {
                        field.isSelected = index == start
                    }
                    // When the last field has been set, submit the code
                    if (start == FIELDS_AMOUNT - 1 && index == start && text.length > start) {
                        // Runs once per change, because only the last index matches index ==
                        // start.
                        submitCode(text.toString())
                    }
                }
            }
        }
    }

    private fun submitCode(code: String) {
        // The keyboard is hidden before the request starts.
        hideKeyboard()
        viewModel.submitPhoneVerificationCode(code)
    }

    private fun observeEvents() {
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.buttonSubmit.textScaleX = if (loading) 0f else 1f
            binding.buttonSubmit.isClickable = !loading
            binding.progress.visibility = if (loading) View.VISIBLE else View.GONE
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { errorEvent ->
            errorEvent.eventNotHandled?.let {
                // Clearing the input makes the text listener reset all six fields, and the
                // keyboard reopens for a retry.
                errorViewModel.showError(it)
                binding.hiddenInput.text?.clear()
                openKeyboard()
            }
        }
        viewModel.authEvent.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { resource ->
                when (resource) {
                    is Resource.Success -> {
                        // Only Success results are forwarded; data that is not an AuthEvent is
                        // passed on as null.
                        signupViewModel.setAuthEvent(resource.data as? AuthEvent)
                    }
                    else -> {}
                }
            }
        }
        viewModel.cancelled.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let {
                hideKeyboard()
                signupViewModel.cancel()
            }
        }
    }

    private fun openKeyboard() {
        binding.hiddenInput.requestFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The input is focused first, because showSoftInput acts on the focused view.
        imm.showSoftInput(binding.hiddenInput, 0)
    }

    override fun onResume() {
        super.onResume()
        binding.hiddenInput.requestFocus()
        // Each resume starts from an empty code, which through the text listener resets every
        // field.
        binding.hiddenInput.text?.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        /**
         * Must equal the six fields in handleCodeChanges, because the paste branch indexes
         * codeFields by character position.
         */
        private const val FIELDS_AMOUNT = 6
    }
}
