/*
 * Runs the account step of sign-up: it wires the email, repeat-email and terms controls, mirrors
 * state from the shared SignUpViewModel into the views, and hands the form to the view model
 * through nextPressed. The view model is fetched in onCreateView, before onViewCreated registers
 * observers that depend on it. Observers and the back callback are tied to viewLifecycleOwner, so
 * they are dropped with the view. Back handling depends on the ARG_IS_FIRST argument: the first
 * screen cancels through the view model, and later screens pop the navigation stack.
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
import com.pelreza.databinding.FragmentSignUpAccountBinding
import com.pelreza.presentation.features.authentication.sign_up.SignUpActivity
import com.pelreza.presentation.features.authentication.sign_up.SignUpViewModel
import com.pelreza.presentation.features.commonviews.ValidationType
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.logger.Logger
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class NewAccountFragment : DaggerFragment(R.layout.fragment_sign_up_account) {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SignUpViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping the provider to the activity returns the same SignUpViewModel instance to any
        // caller that asks the same activity for this class.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(SignUpViewModel::class.java)
        // The base class inflates the layout id given to the DaggerFragment constructor.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentSignUpAccountBinding.bind(view)
        with(binding) {
            editRegisterButton.setOnClickListener { nextPressed(this) }
            // requireArguments throws if no bundle was supplied, while a missing key yields false,
            // which selects the navigateUp branch.
            val isFirstFragment = requireArguments().getBoolean("ARG_IS_FIRST")
            val onBackPressedCallback = if (isFirstFragment) {
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.cancel()
                    }
                }
            } else {
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        findNavController().navigateUp()
                    }
                }
            }
            // The callback is added with the view's lifecycle owner, so it stays
            // registered for the view's lifetime, not the activity's.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
            with(registerSection.editEmail) {
                setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                setValidationType(ValidationType.Email)
                // After each check of the first email, the repeat field's validation is rebuilt
                // with the current email as its match target, so it compares against the latest
                // value.
                onFieldChecked = {
                    registerSection.editRepeatEmail.setValidationType(
                        ValidationType.Email,
                        emailToMatch = registerSection.editEmail.value
                    )
                }
            }
            with(registerSection.editRepeatEmail) {
                setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                setValidationType(ValidationType.Email)
                // The keyboard's done action on the last field submits the form the same way as
                // the register button.
                onDoneClickListiner = {
                    nextPressed(binding)
                }
            }
            registerSection.textTermOfServiceLink.setOnClickListener {
                viewModel.showTermAndService()
            }

            viewModel.registerText.observe(viewLifecycleOwner) {
                textRegisterType.setText(it)
            }

            viewModel.showTermsError.observe(viewLifecycleOwner) { event ->
                val showError = event.eventNotHandled

                // Error styling runs only when eventNotHandled is non-null; a null value leaves
                // the views untouched.
                if (showError != null) {
                    this@NewAccountFragment.hideKeyboard()
                    // This listener is installed only once an error has been shown, so toggling
                    // the box recolors nothing before then. After that, checked means primary
                    // colors and unchecked means red; context?.let skips recoloring when the
                    // fragment has no context.
                    registerSection.checkBoxTermsOfService.setOnCheckedChangeListener { _, isChecked ->
                        context?.let { ctx ->
                            registerSection.textTermOfServiceLink.setTextColor(
                                ContextCompat.getColor(
                                    ctx,
                                    if (isChecked) R.color.colorPrimary else R.color.red
                                )
                            )
                            CompoundButtonCompat.setButtonTintList(
                                registerSection.checkBoxTermsOfService,
                                ContextCompat.getColorStateList(
                                    ctx,
                                    if (isChecked) R.color.colorPrimary else R.color.red
                                )
                            )
                            registerSection.checkBoxTermsOfService.setTextColor(
                                ContextCompat.getColor(
                                    ctx,
                                    if (isChecked) R.color.foregroundPrimary else R.color.red
                                )
                            )
                        }
                    }

                    // The immediate styling is not symmetric. If the box is already checked, the
                    // link turns primary, but the box tint and label still turn red until the box
                    // is toggled.
                    val colorHint = ContextCompat.getColorStateList(requireContext(), R.color.red)

                    registerSection.textTermOfServiceLink.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            if (registerSection.checkBoxTermsOfService.isChecked) R.color.colorPrimary else R.color.red
                        )
                    )

                    CompoundButtonCompat.setButtonTintList(
                        registerSection.checkBoxTermsOfService,
                        colorHint
                    )

                    registerSection.checkBoxTermsOfService.setTextColor(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.red
                        )
                    )
                }
            }

            // Showing the loader also hides the keyboard, so the keyboard does not stay over the
            // loading container.
            viewModel.showLoading.asLiveData().observe(viewLifecycleOwner) { isVisible ->
                if (isVisible) this@NewAccountFragment.hideKeyboard()
                containerLoader.isVisible = isVisible
            }

            viewModel.isInfoVisible.asLiveData().observe(viewLifecycleOwner) { isVisible ->
                registerSection.infoContainer.isVisible = isVisible
            }

            setupToolbarIndicator()
        }
    }

    private fun setupToolbarIndicator() {
        // The safe cast means the indicator is set only when the host is a SignUpActivity; any
        // other host gets no indicator.
        val activity = activity as? SignUpActivity
        activity?.showIndicatorWithTitle(R.string.registration, 1)
    }

    /**
     * Collects field validity, the email, and both checkbox states, and passes them to
     * validateForm. The outcome of the check is decided in the view model.
     */
    fun nextPressed(binding: FragmentSignUpAccountBinding) {
        with(binding) {
            viewModel.validateForm(
                registerSection.editEmail.isFieldValid(),
                registerSection.editEmail.value,
                registerSection.editRepeatEmail.isFieldValid(),
                registerSection.checkBoxTermsOfService.isChecked,
                registerSection.checkboxNewsletter.isChecked
            )
        }
    }

    companion object
}
