/*
 * Hosts a WebView for an eParaksts authentication flow and routes its events to
 * EparakstsAuthViewModel. onCreateView gets the activity-scoped view models and makes the toolbar
 * close icon cancel the flow. onViewCreated then binds the layout, installs a WebViewClient and
 * binds the resume URL and loading state. It also forwards the flow's auth events to the shared
 * AuthViewModel and passes the action and resume URL from the arguments to setData. The close icon
 * and back presses both call cancel.
 */
package com.pelreza.presentation.features.authentication.onboarding.eparaksts.auth

import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider

import com.pelreza.R
import com.pelreza.data.repository.e_id.e_paraksts.EParakstsAction
import com.pelreza.databinding.FragmentEParakstsBinding
import com.pelreza.eparakstsInstalled
import com.pelreza.presentation.features.authentication.AuthEvent
import com.pelreza.presentation.features.authentication.AuthViewModel
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel

import dagger.android.support.DaggerFragment

import javax.inject.Inject

/**
 * The layout is given to the Fragment constructor, so the super call in onCreateView inflates it.
 */
class EParakstsAuthFragment : DaggerFragment(R.layout.fragment_e_paraksts) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Both lateinit view models are assigned in onCreateView, and the client and back callback
     * read them afterwards.
     */
    private lateinit var viewModel: EparakstsAuthViewModel
    private lateinit var authViewModel: AuthViewModel
    /**
     * Set to null in onDestroyView so the fragment stops referencing a destroyed view hierarchy.
     */
    private var binding: FragmentEParakstsBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The provider is scoped to the activity, so these instances are shared with anything else
        // in the same activity that asks for them.
        val factory = ViewModelProvider(requireActivity(), viewModelFactory)
        viewModel = factory.get(EparakstsAuthViewModel::class.java)
        authViewModel = factory.get(AuthViewModel::class.java)
        val toolbarViewModel = factory.get(ToolbarViewModel::class.java)

        toolbarViewModel.setLeftIcon(R.drawable.ic_close)
        toolbarViewModel.setLeftIconClick { viewModel.cancel() }
        toolbarViewModel.setVisible(true)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentEParakstsBinding.bind(view).apply {
            // Binding to viewLifecycleOwner ties observed values in the layout to the view's
            // lifetime, not the fragment's.
            this.lifecycleOwner = viewLifecycleOwner
            this.enableJavaScript = true
            this.webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest,
                ): Boolean {
                    // Returning true stops the WebView from loading the URL and false lets it
                    // load, so the view model decides per navigation.
                    return viewModel.handleUrl(request.url.toString())
                }

                override fun onLoadResource(view: WebView, url: String) {
                    // isAdded is checked first because requireContext throws once the fragment is
                    // detached, and late WebView callbacks can still arrive.
                    if (isAdded && !requireContext().eparakstsInstalled()) {
                        // The user agent is rewritten on every resource load while the check
                        // reports false.
                        this@apply.webView.settings.userAgentString = "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/78.0.3904.97 Safari/537.36"
                    }
                    super.onLoadResource(view, url)
                }

                override fun onPageFinished(view: WebView, url: String) {
                    super.onPageFinished(view, url)
                    viewModel.handleFinishedPage(url)
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    viewModel.webViewError(error)
                }

                override fun onReceivedHttpError(
                    view: WebView,
                    request: WebResourceRequest,
                    errorResponse: WebResourceResponse
                ) {
                    viewModel.webViewError(errorResponse)
                }

                override fun onReceivedSslError(
                    view: WebView,
                    handler: SslErrorHandler,
                    error: SslError
                ) {
                    viewModel.webViewError(error)
                    // Cancelling the handler aborts the load after the error has been reported.
                    handler.cancel()
                }
            }
            url = viewModel.resumeUrl
            loading = viewModel.loading
        }

        // Events from this flow are relayed to the activity-level AuthViewModel for handling
        // elsewhere.
        viewModel.authEvent.observe(viewLifecycleOwner) { authViewModel.setAuthEvent(it) }

        // If KEY_IS_LOGIN is missing, the default of -1 gives a null action. With two enum values,
        // index 1 selects values[1] and index 2 throws.
        val action = arguments?.let { bundle ->
            val index = bundle.getInt("KEY_IS_LOGIN", -1)
            val values = EParakstsAction.values()
            when {
                index < 0 -> null
                index < values.size -> values[index]
                else -> throw IndexOutOfBoundsException("The extra[KEY_IS_LOGIN] value is $index, but enum ${EParakstsAction::class.java} have only ${values.size} values.")
            }
        }
        // Either argument can be null when arguments are absent.
        viewModel.setData(action, arguments?.getString("KEY_RESUME_URL"))

        // Registering with viewLifecycleOwner removes the callback when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The callback is always enabled, so back presses never reach the default handling and only
     * call cancel.
     */
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.cancel()
        }
    }

    companion object

}
