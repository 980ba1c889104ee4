/*
 * Hosts the edit-email Compose screen inside a view-based fragment and turns view-model events
 * into UI actions. Both view models are fetched from the activity scope before the view exists.
 * After inflation the layout is bound and EditEmailScreen becomes the compose view's content.
 * Errors from EditEmailViewModel go to the shared ErrorViewModel. A changed email is stored in the
 * previous back stack entry's saved state, and then the fragment navigates up.
 */
package com.pelreza.presentation.features.authentication.verify_email.edit_email

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.pelreza.R
import com.pelreza.databinding.FragmentEditVerificationEmailBinding
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel
import com.pelreza.utils.logger.Logger
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class EditEmailFragment : DaggerFragment(R.layout.fragment_edit_verification_email) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logger: Logger

    private lateinit var viewModel: EditEmailViewModel
    private lateinit var errorViewModel: ErrorViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoping the provider to the activity shares both view models with other fragments of
        // that activity and keeps EditEmailViewModel alive when this fragment's view is recreated.
        val vm = ViewModelProvider(requireActivity(), viewModelFactory)
        viewModel = vm[EditEmailViewModel::class.java]
        errorViewModel = vm[ErrorViewModel::class.java]

        // super inflates the layout passed to the constructor, and the view models must already be
        // assigned here because onViewCreated reads them.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentEditVerificationEmailBinding.bind(view)

        logger.d(TAG, "===>>> setting up composeView $viewModel")

        binding.composeView.setContent {
            EditEmailScreen(viewModel = viewModel)
        }

        viewModel.error.observe(viewLifecycleOwner) {
            it.eventNotHandled?.let { error -> errorViewModel.showError(error) }
        }

        viewModel.emailChanged.observe(viewLifecycleOwner) { event ->
            val email = event.eventNotHandled
            email?.let { updatedEmail ->
                val navController = findNavController()
                val previousBackStackEntry = navController.previousBackStackEntry
                // The value must be written before navigateUp so the destination beneath can read
                // it under the same key. With no previous entry nothing is stored, but navigation
                // still happens.
                previousBackStackEntry?.savedStateHandle?.set(ARG_UPDATED_EMAIL, updatedEmail)
                navController.navigateUp()
            }
        }
    }

    companion object {
        private const val TAG = "EditEmailFragment"
        private const val ARG_UPDATED_EMAIL = "ARG_UPDATED_EMAIL"
    }
}
