/*
 * Shows the signing screen for the token passed in the arguments and passes its outcomes to two
 * other view models: errors go to an activity-wide error view model, and the other results go to
 * the document view's view model. onCreate finds that document view model by walking up the parent
 * fragments. onCreateView creates this screen's own view model and builds the Compose content.
 * onViewCreated then initializes that view model with the token and subscribes to its events. This
 * order matters because viewModel is assigned in onCreateView, and observeEvents reads it
 * afterwards.
 */
package com.pelreza.presentation.features.signing.smartid_v3

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelreza.R
import com.pelreza.databinding.FragmentSmartIdAuthBinding
import com.pelreza.presentation.features.authentication.intro.compose.screens.SmartIdV3AuthScreen
import com.pelreza.presentation.features.authentication.onboarding.verify_code.digital_id.SmartIdV3AuthViewModel
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel
import com.pelreza.presentation.features.documentview.DocumentViewFragment
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel
import com.pelreza.utils.Event
import com.pelreza.utils.logger.Logger
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class SmartIdV3SignFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Lazy because requireActivity() only works once the fragment is attached, and the model it
     * yields is scoped to the activity.
     */
    private val activityVmProvider by lazy { ViewModelProvider(requireActivity(), viewModelFactory) }
    private val errorViewModel by lazy { activityVmProvider.get(ErrorViewModel::class.java) }
    @Inject
    lateinit var logger: Logger

    lateinit var viewModel: SmartIdV3AuthViewModel
    lateinit var documentViewViewModel: DocumentViewViewModel
    private val activityResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        }

    companion object {
        private const val ARG_SIGNING_TOKEN = "ARG_SIGNING_TOKEN"

        /**
         * The token goes into arguments rather than a field so it survives fragment recreation,
         * and onViewCreated reads it back.
         */
        fun newInstance(token: String): SmartIdV3SignFragment {
            return SmartIdV3SignFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_SIGNING_TOKEN, token)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Share the view model of the enclosing document view, if there is one
        val docFragment = findDocumentViewFragment()
        // Without a DocumentViewFragment ancestor, the model is scoped to this fragment, so
        // whatever observeEvents writes into it reaches no other screen.
        documentViewViewModel = ViewModelProvider(docFragment ?: this, viewModelFactory).get(DocumentViewViewModel::class.java)
    }

    /**
     * Returns the nearest DocumentViewFragment ancestor. For example, with DocumentViewFragment >
     * container > this, the loop checks the container, then the DocumentViewFragment, and returns
     * it; reaching the top gives null.
     */
    fun findDocumentViewFragment(): Fragment? {
        var parent = parentFragment
        while (parent != null) {
            if (parent is DocumentViewFragment) {
                return parent
            }
            parent = parent.parentFragment
        }
        return null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Scoped to this fragment and assigned here because the Compose content below and
        // onViewCreated both depend on it.
        viewModel = ViewModelProvider(this, viewModelFactory).get(SmartIdV3AuthViewModel::class.java)
        val fragment = inflater.inflate(R.layout.fragment_smart_id_auth, container, false)
        val binding = FragmentSmartIdAuthBinding.bind(fragment)
        binding.composeView.apply {
            logger.d("SmartIdV3SignFragment", "setting up composeView")
            // Ties disposal of the composition to the view's lifecycle, so the screen is torn down
            // when the fragment's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SmartIdV3AuthScreen(
                    viewModel = viewModel,
                    mode = SmartIdV3AuthViewModel.Mode.SIGN,
                    onClose = { parentFragmentManager.popBackStack() }
                )
            }
        }
        return fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val mode = SmartIdV3AuthViewModel.Mode.SIGN
        // If the argument is absent, an empty string is passed to init.
        val token = arguments?.getString(ARG_SIGNING_TOKEN) ?: ""
        viewModel.init(mode, token)
        observeEvents()
    }

    private fun observeEvents() {
        // Only a non-null eventNotHandled value is forwarded, and each forwarded value is
        // rewrapped in a new Event so the document view handles it separately.
        viewModel.error.observe(viewLifecycleOwner) { it.eventNotHandled?.let { error -> errorViewModel.showError(error) } }
        viewModel.tokenExpireMessage.observe(viewLifecycleOwner) { it.eventNotHandled?.let { msg -> documentViewViewModel.tokenExpireMessage.value = Event(msg) } }
        viewModel.tokenExpireMessageId.observe(viewLifecycleOwner) { it.eventNotHandled?.let { msgId -> documentViewViewModel.tokenExpireMessageId.value = Event(msgId) } }
        viewModel.goToListing.observe(viewLifecycleOwner) { it.eventNotHandled?.let { documentViewViewModel.goToListing.value = Event(it) } }
        // The signing result is set as a plain value without an Event wrapper, unlike the other
        // forwarded events.
        viewModel.signingResult.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { success ->
                documentViewViewModel.verificationStatusSuccess.value = success
            }
        }
    }

}
