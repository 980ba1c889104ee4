/*
 * Runs a six-digit email verification screen in which a hidden text input receives what the user
 * types and its characters are mirrored into six visible fields, with one field marked selected as
 * the cursor. View models are fetched in onCreateView, the binding is created in onViewCreated,
 * and then setupViews, handleCodeChanges and observeEvents wire clicks, text changes and LiveData.
 * The code goes to OtpAuthViewModel either from the verify button or on its own once the sixth
 * character arrives. A successful auth event is passed to the shared AuthViewModel, errors clear
 * the input and reopen the keyboard, and cancellation navigates back.
 */
package com.pelreza.presentation.features.authentication.onboarding.otp

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pelreza.R
import com.pelreza.databinding.FragmentOtpVerificationBinding
import com.pelreza.onTextChanged
import com.pelreza.presentation.features.authentication.AuthEvent
import com.pelreza.presentation.features.authentication.AuthViewModel
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.resource.Resource
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class OtpEmailVerificationFragment :
    DaggerFragment(R.layout.fragment_otp_verification) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var authViewModel: AuthViewModel
    private lateinit var errorViewModel: ErrorViewModel
    private lateinit var viewModel: OtpAuthViewModel
    private var _binding: FragmentOtpVerificationBinding? = null
    /**
     * Throws if read before onViewCreated sets _binding or after onDestroyView nulls it, so
     * observers and listeners must be tied to the view lifecycle.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The provider is scoped to the activity, so these view models are shared with other
        // fragments of the same activity; the toolbar is set up here with a back arrow that
        // navigates up.
        ViewModelProvider(requireActivity(), viewModelFactory).apply {
            get(ToolbarViewModel::class.java).apply {
                setVisible(true)
                setLeftIcon(R.drawable.ic_back_arrow)
                setLeftIconClick { findNavController().navigateUp() }
            }
            errorViewModel = get(ErrorViewModel::class.java)
            authViewModel = get(AuthViewModel::class.java)
            viewModel = get(OtpAuthViewModel::class.java)
        }
        // The view is inflated from the layout id passed to the DaggerFragment constructor.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentOtpVerificationBinding.bind(view)
        binding.apply {
            // The layout's binding expressions need a lifecycle owner to observe LiveData on the
            // view model.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@OtpEmailVerificationFragment.viewModel
        }
        setupViews()
        handleCodeChanges()
        observeEvents()
    }

    private fun setupViews() {
        with(binding) {
            codeNotReceived.paintFlags = codeNotReceived.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            buttonVerify.setOnClickListener {
                // The button submits only when exactly six characters are present; shorter input
                // is ignored without feedback.
                if (hiddenInput.text?.length == 6)
                    this@OtpEmailVerificationFragment.viewModel.submitVerificationCode(hiddenInput.text.toString())

            }
            codeNotReceived.setOnClickListener {
                OtpInfoBottomSheet.start(
                    childFragmentManager,
                    this@OtpEmailVerificationFragment.viewModel.otpRegisteredEmail,
                    OtpStep.EMAIL,
                    )
            }
            // Opening the keyboard is deferred until the view has been laid out, so the focus
            // request and soft input call act on an attached view.
            hiddenInput.post {
                openKeyboard()
            }
        }
    }

    private fun observeEvents() {
        viewModel.loading.observe(viewLifecycleOwner) { e ->
            binding.apply {
                // A text scale of 0 hides the label while the progress indicator shows and keeps
                // the button's size; making it unclickable blocks repeat submits while loading.
                buttonVerify.textScaleX = if (e) 0f else 1f
                buttonVerify.isClickable = !e
                progress.isVisible = e
            }
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) { e ->
            e.eventNotHandled?.let {
                errorViewModel.showError(it)
                binding.hiddenInput.text?.clear()
                openKeyboard()
            }
        }
        viewModel.authEvent.observe(viewLifecycleOwner) { resource ->
            resource.eventNotHandled?.let {
                when (it) {
                    is Resource.Success -> {
                        hideKeyboard()
                        // The cast assumes the success data is an AuthEvent; any other type
                        // throws. Loading and error resources are ignored here.
                        authViewModel.setAuthEvent(it.data as AuthEvent)
                    }
                    else -> Unit
                }
            }
        }
        viewModel.cancelled.observe(viewLifecycleOwner) { e ->
            e.eventNotHandled?.let {
                hideKeyboard()
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Focusing the hidden input sends all keystrokes there; the visible fields only display its
     * text.
     */
    fun openKeyboard() {
        with(binding.hiddenInput) {
            requestFocus()
            val keyboard = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            keyboard.showSoftInput(this, 0)
        }
    }

    fun handleCodeChanges() {
        val codeFields = listOf(
            binding.verificationFields.field1,
            binding.verificationFields.field2,
            binding.verificationFields.field3,
            binding.verificationFields.field4,
            binding.verificationFields.field5,
            binding.verificationFields.field6,
        )
        codeFields.forEach { field ->
            field.setOnClickListener {
                openKeyboard()
            }
        }
        // The first field starts selected only when the input is empty.
        binding.verificationFields.field1.isSelected = binding.hiddenInput.text.isNullOrEmpty()
        // Mirrors the hidden input into the six visible code fields and submits once complete
        binding.hiddenInput.onTextChanged { s, count ->
            when {
                // Empty text with count 0, as after clearing, blanks every field and selects the
                // first.
                count == 0 && s.isEmpty() -> {
                    codeFields.forEachIndexed { i, fields ->
                        fields.text = ""
                        fields.isSelected = i == 0
                    }
                }
                // A full code arriving with count 0, such as a paste, fills all six fields at once
                // and submits.
                count == 0 && s.length == 6 -> {
                    s.indices.forEach { i ->
                        codeFields[i].text = s[i].toString()
                    }
                    binding.verificationFields.field1.isSelected = false
                    viewModel.submitVerificationCode(s)
                }
                else -> {
                    // Here count is used as the index of the edited character. Typing "3" after
                    // "12" gives count 2: field 3 shows "3" and field 4 is selected. Deleting back
                    // to "12" with count 2 blanks field 3 and selects it.
                    codeFields.forEachIndexed { i, fields ->
                        if (i == count) {
                            fields.text = if (s.length > count) {
                                s[count].toString()
                            } else ""
                        }
                        fields.isSelected = if (s.length > count) {
                            // At count 5 there is no next field, so no field stays selected.
                            count < 5 && i == count + 1
                        } else i == count
                        // Typing the sixth character submits at once, without the button.
                        if (count == 5 && i == 5 && s.length > count) {
                            viewModel.submitVerificationCode(s)
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The input is cleared on each resume, so a code typed earlier is not kept when the screen
        // returns.
        binding.hiddenInput.requestFocus()
        binding.hiddenInput.text?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object
}
