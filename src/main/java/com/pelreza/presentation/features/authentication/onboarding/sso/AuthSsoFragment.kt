/*
 * Shows the SSO entry screen by rendering the Compose AuthSsoScreen inside a view-binding layout
 * and reacting to one-shot events from its view model. onCreateView first fetches the shared
 * activity-scoped ErrorViewModel and AuthViewModel and the fragment-scoped AuthSsoViewModel, and
 * only then builds the view. onViewCreated then observes two events: error events are passed to
 * the activity's ErrorViewModel, and SSO init URLs open in a WebViewBottomSheet. The view models
 * must be assigned in onCreateView before observeEvents reads them.
 */
package com.pelreza.presentation.features.authentication.onboarding.sso

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.pelreza.R
import com.pelreza.databinding.FragmentAuthSsoBinding
import com.pelreza.presentation.features.authentication.AuthViewModel
import com.pelreza.presentation.features.authentication.intro.compose.screens.AuthSsoScreen
import com.pelreza.presentation.features.commonviews.error_view.ErrorViewModel
import com.pelreza.presentation.features.locked_features.WebViewBottomSheet
import com.pelreza.utils.logger.Logger
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class AuthSsoFragment : DaggerFragment(R.layout.fragment_auth_sso) {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logger: Logger

    /**
     * Created lazily on the first openCustomTab call and then reused for any later URLs.
     */
    val webViewSheet: WebViewBottomSheet by lazy { WebViewBottomSheet() }

    private lateinit var errorViewModel: ErrorViewModel
    private lateinit var authViewModel: AuthViewModel
    private lateinit var viewModel: AuthSsoViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val provider = ViewModelProvider(requireActivity(), viewModelFactory)
        errorViewModel = provider.get(ErrorViewModel::class.java)
        authViewModel = provider.get(AuthViewModel::class.java)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(AuthSsoViewModel::class.java)

        val binding = FragmentAuthSsoBinding.bind(
            inflater.inflate(R.layout.fragment_auth_sso, container, false)
        )
        logger.d("AuthSsoFragment", "setting up composeView")
        binding.composeView.apply {
            // Ties disposal of the composition to the view's lifecycle rather than the fragment's,
            // since the fragment can outlive its view while on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AuthSsoScreen(viewModel)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()
    }

    private fun observeEvents() {
        // Each event is acted on only when getEventNotHandled returns non-null, and observing with
        // viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            it.getEventNotHandled()?.let { infoMessageData ->
                errorViewModel.showError(infoMessageData)
            }
        }
        viewModel.ssoInitUrl.observe(viewLifecycleOwner) {
            it.getEventNotHandled()?.let { url ->
                openCustomTab(url)
            }
        }
    }

    fun openCustomTab(url: String) {
        // Uses childFragmentManager so the sheet is attached to this fragment rather than to the
        // activity.
        webViewSheet.start(childFragmentManager, url, false)
    }

    companion object
}
