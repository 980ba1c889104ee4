/*
 * Runs the screen for changing the account email, with two email fields, a bottom Next/Cancel bar
 * and a loading view. The view models belong to the hosting activity, so other screens of that
 * activity share their state. Next passes the first field's text and both fields' validity flags
 * to UpdateEmailViewModel, and the results come back through LiveData. An update result is
 * forwarded to AuthViewModel as EmailNotVerified, errors go to ErrorViewModel, and a
 * showIntroScreen event navigates to the intro fragment.
 */
package com.pelreza.presentation.features.authentication.verify_email.update_email

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pelreza.R
import com.pelreza.databinding.FragmentUpdateEmailBinding
import com.pelreza.presentation.features.authentication.AuthEvent
import com.pelreza.presentation.features.authentication.AuthViewModel
import com.pelreza.presentation.features.commonviews.PelrezaNavigationView
import com.pelreza.presentation.features.commonviews.ValidationType
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel
import com.pelreza.utils.hideKeyboard
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class UpdateEmailFragment: DaggerFragment(R.layout.fragment_update_email) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Throws while _binding is null, which is before onViewCreated finishes and after
     * onDestroyView; only nextPressed reads it.
     */
    private val binding get() = _binding!!

    private var _binding: FragmentUpdateEmailBinding? = null

    lateinit var viewModel: UpdateEmailViewModel
    lateinit var authViewModel: AuthViewModel
    lateinit var errorViewModel: ErrorViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With the activity as owner, these instances outlive this fragment and are shared with
        // other fragments built from the same factory.
        requireActivity().run {
            ViewModelProvider(this, viewModelFactory)[ToolbarViewModel::class.java].apply {
                setVisible(true)
                setLeftIcon(R.drawable.ic_menu_burger)
                setLeftIconClick { this@UpdateEmailFragment.hideKeyboard() }
            }
            viewModel = ViewModelProvider(this, viewModelFactory)[UpdateEmailViewModel::class.java]
            authViewModel = ViewModelProvider(this, viewModelFactory)[AuthViewModel::class.java]
            errorViewModel = ViewModelProvider(this, viewModelFactory)[ErrorViewModel::class.java]
        }
        // The base class inflates the layout id given to the DaggerFragment constructor.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FragmentUpdateEmailBinding.bind(view)

        binding.navigationBottom.apply {
            setNavigationProperties(
                PelrezaNavigationView.RightType.NEXT,
                { nextPressed() },
                PelrezaNavigationView.LeftType.CANCEL,
                { viewModel.logout() },
                0
            )
            rightEnabled(true)
            hideDots()
            showSeparator()
        }

        binding.fragmentUpdateEmailEmailEditText.apply {
            setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            setValidationType(ValidationType.Email)
            // Each check of the first field rebuilds the second field's rule with the first
            // field's current text as the address it must match, so the match target follows later
            // edits.
            onFieldChecked = {
                binding.fragmentUpdateEmailReenterEmailEditText.setValidationType(ValidationType.Email, emailToMatch = value)
            }
        }

        binding.fragmentUpdateEmailReenterEmailEditText.apply {
            setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
            setValidationType(ValidationType.Email)
            // Pressing done on the keyboard in the confirm field does the same as Next.
            onDoneClickListiner = { nextPressed() }
        }

        viewModel.accounts.observe(viewLifecycleOwner) {
        }

        viewModel.showLoading.observe(viewLifecycleOwner) { show ->
            if(show) hideKeyboard()
            // The form and the spinner are never shown together, and the keyboard is hidden when
            // loading starts.
            binding.fragmentUpdateEmailScroll.isVisible = !show
            binding.fragmentUpdateEmailLoading.isVisible = show
        }

        viewModel.error.observe(viewLifecycleOwner) {
            it.eventNotHandled?.let(errorViewModel::showError)
        }

        viewModel.emailUpdated.observe(viewLifecycleOwner) {
            // The email carried by the event becomes EmailNotVerified, which hands the next step
            // to AuthViewModel.
            it.eventNotHandled?.let { email ->
                authViewModel.setAuthEvent(AuthEvent.EmailNotVerified(email = email))
            }
        }

        viewModel.showIntroScreen.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let {
                findNavController().navigate(R.id.showIntroFragment)
            }
        }

        // The field is set only after all listeners and observers are wired, so the code above
        // uses the local binding instead.
        _binding = binding
    }

    private fun nextPressed() {
        // Validity is read when Next is pressed, and the view model gets the flags rather than the
        // fields.
        viewModel.updateEmail(
            binding.fragmentUpdateEmailEmailEditText.value,
            binding.fragmentUpdateEmailEmailEditText.isFieldValid(),
            binding.fragmentUpdateEmailReenterEmailEditText.isFieldValid()
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing this keeps the fragment from holding the destroyed views, while the
        // activity-scoped view models keep their state.
        _binding = null
    }
}
