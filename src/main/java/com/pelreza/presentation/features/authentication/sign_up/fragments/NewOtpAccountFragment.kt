/*
 * Collects a first name, a surname and a phone number for an OTP sign-up, along with
 * terms-of-service and newsletter checkboxes. Both view models are taken at activity scope, so
 * their state is shared with the hosting activity and other fragments. onCreateView seeds
 * otpViewModel with the chosen country. onViewCreated then binds the view, configures the fields
 * and starts observing. The Continue button runs nextPressed, which stops while terms are
 * unchecked and otherwise validates and submits a RegisterOtpUserData. The resulting submitted
 * event is forwarded to signupViewModel, and back presses and cancel events both end in
 * signupViewModel.cancel().
 */
package com.pelreza.presentation.features.authentication.sign_up.fragments

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.CompoundButtonCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.pelreza.R
import com.pelreza.databinding.FragmentSignUpOtpAccountBinding
import com.pelreza.presentation.features.authentication.onboarding.otp.OtpAuthViewModel
import com.pelreza.presentation.features.authentication.sign_up.SignUpActivity
import com.pelreza.presentation.features.authentication.sign_up.SignUpViewModel
import com.pelreza.presentation.features.authentication.sign_up.data.RegisterOtpUserData
import com.pelreza.presentation.features.commonviews.ValidationType
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.logger.Logger
import dagger.android.support.DaggerFragment
import java.util.Locale
import javax.inject.Inject

class NewOtpAccountFragment : DaggerFragment(R.layout.fragment_sign_up_otp_account) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logger: Logger

    private lateinit var signupViewModel: SignUpViewModel
    private lateinit var otpViewModel: OtpAuthViewModel

    private var _binding: FragmentSignUpOtpAccountBinding? = null
    /**
     * Non-null only between onViewCreated and onDestroyView; reading it outside that window throws
     * a NullPointerException.
     */
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        signupViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SignUpViewModel::class.java]
        otpViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[OtpAuthViewModel::class.java]

        // signupViewModel.otpCountry must already be set before this fragment is created,
        // otherwise the !! throws here.
        otpViewModel.setupCountry(false, signupViewModel.otpCountry!!)

        val argVM = ViewModelProvider(requireActivity(), viewModelFactory)[ToolbarViewModel::class.java]
        // The toolbar is hidden, but its back icon and click handler are still set so they are in
        // place if another screen shows it.
        argVM.setVisible(false)
        argVM.setLeftIcon(R.drawable.ic_back_arrow)
        argVM.setLeftIconClick {
            findNavController().navigateUp()
        }

        // The superclass inflates the layout passed to the constructor, which onViewCreated then
        // binds.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentSignUpOtpAccountBinding.bind(view)

        setupViews()

        // Enabled from the start, this callback replaces the default back action with a sign-up
        // cancel. It is registered with viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                signupViewModel.cancel()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)

        (activity as? SignUpActivity)?.hideIndicatorWithTitle()
        (activity as? SignUpActivity)?.setToolbarBackground(R.color.background_0)

        // Runs after binding and setupViews, because every observer writes into binding.
        observeEvents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so nothing touches destroyed views between onDestroyView and
        // the next onViewCreated.
        _binding = null
    }

    private fun observeEvents() {
        otpViewModel.firstName.asLiveData().observe(viewLifecycleOwner) {
            binding.textviewName.value = it
        }

        otpViewModel.lastName.asLiveData().observe(viewLifecycleOwner) {
            binding.textviewSurname.value = it
        }

        otpViewModel.phoneNumberNoPrefix.observe(viewLifecycleOwner) {
            binding.editPhone.setValue(it)
            // Moves the cursor to the end of the newly set number so typing continues after it.
            binding.editPhone.editText.setSelection(it.length)
        }

        otpViewModel.loading.observe(viewLifecycleOwner) {
            if (it) hideKeyboard()

            // Used as textScaleX rather than view alpha: 0 squeezes the label to nothing while the
            // progress shows, and 1 restores it.
            val alpha = if (it) 0f else 1f

            binding.buttonContinue.textScaleX = alpha
            binding.buttonContinue.isClickable = !it
            binding.progress.isVisible = it
        }

        // The event itself may be null here; only a non-null eventNotHandled is passed on to
        // signupViewModel.
        otpViewModel.otpDetailsSubmitted.asLiveData().observe(viewLifecycleOwner) { event ->
            val result = event?.eventNotHandled

            if (null != result) {
                signupViewModel.setDetailsSubmitted(result)
            }
        }

        otpViewModel.cancelled.observe(viewLifecycleOwner) { event ->
            val result = event.eventNotHandled

            if (null != result) {
                hideKeyboard()
                signupViewModel.cancel()
            }
        }
    }

    private fun setupViews() {
        binding.textviewName.apply {
            setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
            setValidationType(ValidationType.NotEmpty)
            onNextClickListener = {  }
        }

        binding.textviewSurname.apply {
            setInputType(InputType.TYPE_TEXT_FLAG_CAP_WORDS)
            setValidationType(ValidationType.NotEmpty)
            onNextClickListener = {  }
        }

        // Without a country the method returns early, leaving the phone field, the terms link and
        // the Continue button without listeners.
        val countryCode = signupViewModel.otpCountry ?: return

        binding.editPhone.apply {
            // The country code is lowercased for the validator, for example "DE" becomes "de".
            setValidationType(ValidationType.PhoneNumber, countryCode.countryCodeString.lowercase(Locale.getDefault()))
            updateValidation()
            setPrefix(countryCode.phonePrefixString, countryCode.flagDrawableId)
            onDoneClickListener = { checkFields() }
        }

        binding.textTermOfServiceLink.setOnClickListener {
            signupViewModel.showTermAndService()
        }

        binding.buttonContinue.setOnClickListener {
            nextPressed()
        }
    }

    /**
     * The phone is validated as prefix plus local number. On failure the field is marked invalid
     * before any result is returned. The name checks short-circuit, so the surname is not checked
     * when the first name fails.
     */
    fun checkFields(): Boolean {
        val phoneIsValid = otpViewModel.isPhoneValid(signupViewModel.otpCountry!!.countryCodeString, getFullNumber())

        if (!phoneIsValid) {
            binding.editPhone.updateValidation(false)
            binding.editPhone.onFieldChecked?.invoke()
        }

        return binding.textviewName.isFieldValid() &&
            binding.textviewSurname.isFieldValid() &&
            phoneIsValid
    }

    /**
     * While terms are unchecked, the fields are not validated; instead the terms views are painted
     * red. Submission also needs a country and valid fields.
     */
    fun nextPressed() {
        if (!binding.checkBoxTermsOfService.isChecked) {
            hideKeyboard()
            refreshTermsViews()

            return
        } else {
            if (null != signupViewModel.otpCountry && checkFields()) {
                otpViewModel.submitUserDetailsForm(RegisterOtpUserData(binding.textviewName.editText.text.toString(), binding.textviewSurname.editText.text.toString(), binding.editPhone.value.orEmpty(), signupViewModel.otpCountry!!, binding.checkboxNewsletter.isChecked))
            }
        }
    }

    /**
     * Joins the country prefix and the typed number, for example "+1" and "5550100" give
     * "+15550100".
     */
    fun getFullNumber(): String {
        val phonePrefix = signupViewModel.otpCountry?.phonePrefixString

        return "${phonePrefix}${binding.editPhone.value}"
    }

    /**
     * Each call replaces the checkbox listener, then paints the terms views red straight away. The
     * listener later switches the link and tint to colorPrimary and the label to foregroundPrimary
     * when checked, or back to red when unchecked.
     */
    fun refreshTermsViews() {
        binding.checkBoxTermsOfService.setOnCheckedChangeListener { _, isChecked ->
            val context = context ?: return@setOnCheckedChangeListener

            val parseColorId = if (isChecked) {
                R.color.foregroundPrimary
            } else {
                R.color.red
            }

            val color = ContextCompat.getColor(context, if (isChecked) R.color.colorPrimary else R.color.red)
            binding.textTermOfServiceLink.setTextColor(color)

            val selectorColor = ContextCompat.getColorStateList(context, if (isChecked) R.color.colorPrimary else R.color.red)

            CompoundButtonCompat.setButtonTintList(binding.checkBoxTermsOfService, selectorColor)

            binding.checkBoxTermsOfService.setTextColor(ContextCompat.getColor(context, parseColorId))
        }

        val tintColor = ContextCompat.getColorStateList(requireContext(), R.color.red)

        // When reached from nextPressed the box is unchecked, so this resolves to red.
        val hintTextColor = ContextCompat.getColor(requireContext(), if (binding.checkBoxTermsOfService.isChecked) R.color.colorPrimary else R.color.red)
        binding.textTermOfServiceLink.setTextColor(hintTextColor)

        CompoundButtonCompat.setButtonTintList(binding.checkBoxTermsOfService, tintColor)

        binding.checkBoxTermsOfService.setTextColor(ContextCompat.getColor(requireContext(), R.color.red))
    }

    companion object
}
