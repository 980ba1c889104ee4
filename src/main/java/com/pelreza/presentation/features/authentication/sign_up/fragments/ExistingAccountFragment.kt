/*
 * Lets a user who is signing up pick one of their existing accounts or open a form to register a
 * new one, and passes the choice to a SignUpViewModel shared with the host activity. onCreateView
 * gets the activity-scoped view model before the layout is inflated, and onViewCreated then wires
 * up back handling, the account list and the register section. The account rows are rebuilt from
 * the accounts stream, and selectedAccount tracks the active row, with null meaning the create-new
 * row. The main button either switches to the selected account or validates the register form
 * through nextPressed.
 */
package com.pelreza.presentation.features.authentication.sign_up.fragments

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.widget.CompoundButtonCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import com.pelreza.R
import com.pelreza.databinding.FragmentSignUpExistingAccountBinding
import com.pelreza.presentation.features.authentication.sign_up.SignUpActivity
import com.pelreza.presentation.features.authentication.sign_up.SignUpViewModel
import com.pelreza.presentation.features.commonviews.AccountItem
import com.pelreza.presentation.features.commonviews.ValidationType
import com.pelreza.utils.hideKeyboard
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ExistingAccountFragment : DaggerFragment(R.layout.fragment_sign_up_existing_account) {
  companion object

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var viewModel: SignUpViewModel

  /**
   * Null while the create-new row is active; it is reset to the first account whenever the account
   * list is rebuilt.
   */
  private var selectedAccount: com.pelreza.presentation.features.authentication.sign_up.data.AccountItem? = null

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    // The view model is scoped to requireActivity, so this fragment shares one instance with
    // anything else scoped to the same activity, and its state outlives this fragment's view.
    viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[SignUpViewModel::class.java]
    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    val binding = FragmentSignUpExistingAccountBinding.bind(view)
    val registerBinding = binding.registerSection
    // The register form starts hidden and only appears when the create-new row is tapped.
    registerBinding.root.isGone = true

    // The callback is tied to viewLifecycleOwner, so it is removed together with the view. While
    // registered, it routes back presses to viewModel.cancel instead of the default back
    // behaviour.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object :
        OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        viewModel.cancel()
      }
    })

    // When an existing account is selected the button switches to it. When selectedAccount is null
    // the button submits the register form instead.
    binding.signUpExistingAccountAddAccountButton.setOnClickListener {
      selectedAccount?.let {
        viewModel.switchAccount(it)
      } ?: kotlin.run {
        nextPressed(binding)
      }
    }
    // Each emission clears the list and adds one row per account. Row 0 is then made active, so a
    // non-empty list always replaces the previous selection, while an empty list leaves
    // selectedAccount unchanged.
    viewModel.accounts.observe(viewLifecycleOwner) { accounts ->
      binding.signUpExistingAccountList.removeAllViews()
      accounts.forEachIndexed { index, account ->

        val item = AccountItem(
            view.context,
            account.email.orEmpty(),
            account.name,
            account.surname,
        )
        binding.signUpExistingAccountList.addView(item)

        // Tapping a row hides the register form and deactivates every AccountItem, including the
        // create-new row, so that only this account stays active.
        item.setOnClickListener {
          registerBinding.root.isGone = true
          binding.signUpExistingAccountList.children.forEach {
            if (it is AccountItem) {
              it.setActive(false)
            }
          }
          selectedAccount = account
          item.setActive(true)
        }
        // The first account is selected by default
        if (index == 0) {
          item.setActive(true)
          selectedAccount = account
        }
      }
    }

    setupToolbarIndicator()
    setupRegisterSection(binding)
  }

  /**
   * Shows the registration title with step 1 in the activity's progress indicator.
   */
  private fun setupToolbarIndicator() {
    (activity as? SignUpActivity)?.showIndicatorWithTitle(
        R.string.registration,
        1
    )
  }

  /**
   * Builds the create-new row with no email or surname and the trailing true flag. It is appended
   * below the account rows each time registerText emits.
   */
  private fun addCreateNewAccountButton(
      binding: FragmentSignUpExistingAccountBinding,
      buttonTitle: String
  ) {
    val addAccountItem = AccountItem(
        requireContext(),
        null,
        buttonTitle,
        null,
        true
    )

    binding.signUpExistingAccountList.addView(addAccountItem)
    addAccountItem.setOnClickListener {
      binding.signUpExistingAccountList.children.forEach {
        if (it is AccountItem) {
          it.setActive(false)
        }
      }
      selectedAccount = null
      addAccountItem.setActive(true)
      binding.registerSection.root.isVisible = true
      (activity as? SignUpActivity)?.scrollToBottom()
    }
  }

  private fun setupRegisterSection(binding: FragmentSignUpExistingAccountBinding) {
    val registerBinding = binding.registerSection

    registerBinding.editEmail.apply {
      setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
      setValidationType(ValidationType.Email)
      // After the email field is checked, the repeat field is revalidated so that it must match
      // the current email value.
      onFieldChecked = {
        registerBinding.editRepeatEmail.setValidationType(
            ValidationType.Email,
            emailToMatch = registerBinding.editEmail.value
        )
      }
    }

    registerBinding.editRepeatEmail.apply {
      setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
      setValidationType(ValidationType.Email)
      // Pressing done on the repeat field submits the form, the same as pressing the main button.
      onDoneClickListiner = { nextPressed(binding) }
    }

    binding.registerSection.textTermOfServiceLink.setOnClickListener {
      viewModel.showTermAndService()
    }

    // getEventNotHandled yields each event only once. The handler marks the terms area red and
    // installs a listener that recolours it on toggle: checked restores the normal colours,
    // unchecked turns everything red again.
    viewModel.showTermsError.observe(viewLifecycleOwner) { event ->
      event.getEventNotHandled()?.let {
        hideKeyboard()
        binding.registerSection.checkBoxTermsOfService.setOnCheckedChangeListener { _, isChecked ->
          context?.let {
            val colorId = if (isChecked) R.color.foregroundPrimary else R.color.red
            val linkColorId = if (isChecked) R.color.colorPrimary else R.color.red
            binding.registerSection.textTermOfServiceLink.setTextColor(
                ContextCompat.getColor(
                    it,
                    linkColorId
                )
            )
            CompoundButtonCompat.setButtonTintList(
                binding.registerSection.checkBoxTermsOfService,
                ContextCompat.getColorStateList(it, linkColorId)
            )
            binding.registerSection.checkBoxTermsOfService.setTextColor(
                ContextCompat.getColor(
                    it,
                    colorId
                )
            )
          }
        }

        // The checkbox tint is red whatever its state, but the link stays colorPrimary if the box
        // is already checked.
        CompoundButtonCompat.setButtonTintList(
            binding.registerSection.checkBoxTermsOfService,
            ContextCompat.getColorStateList(requireContext(), R.color.red)
        )
        val linkColorId = if (binding.registerSection.checkBoxTermsOfService.isChecked) {
          R.color.colorPrimary
        } else {
          R.color.red
        }
        binding.registerSection.textTermOfServiceLink.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                linkColorId
            )
        )
        binding.registerSection.checkBoxTermsOfService.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.red
            )
        )
      }
    }

    // The keyboard is hidden when loading starts, and the activity's loading container follows
    // every value.
    viewModel.showLoading.asLiveData().observe(viewLifecycleOwner) { isLoading ->
      if (isLoading) {
        hideKeyboard()
      }
      (activity as? SignUpActivity)?.showLoadingContainer(isLoading)
    }

    viewModel.registerText.observe(viewLifecycleOwner) { createNewText ->
      addCreateNewAccountButton(binding, createNewText)
    }

    viewModel.isInfoVisible.asLiveData().observe(viewLifecycleOwner) {
      binding.registerSection.infoContainer.isVisible = it
    }
  }

  /**
   * Sends the field validity flags, the email and both checkbox states to validateForm, which
   * decides what happens next.
   */
  private fun nextPressed(binding: FragmentSignUpExistingAccountBinding) {
    with(binding.registerSection) {
      viewModel.validateForm(
          editEmail.isFieldValid(),
          editEmail.value,
          editRepeatEmail.isFieldValid(),
          checkBoxTermsOfService.isChecked,
          checkboxNewsletter.isChecked
      )
    }
  }
}
