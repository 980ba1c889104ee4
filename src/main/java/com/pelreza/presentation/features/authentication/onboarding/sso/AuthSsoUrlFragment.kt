/*
 * Loads an SSO page in a WebView and routes its navigation and errors through AuthSsoViewModel.
 * newInstance stores the URL in the arguments. onViewCreated sets the user agent, JavaScript,
 * database and DOM storage, installs the client and writes the URL into ssoUrl, whose observer
 * loads it. Each navigation is decided by viewModel.handleUrl, and auth results go to the
 * activity's AuthViewModel. Errors go to the activity only if it is an ErrorListener. The binding
 * exists only between onCreateView and onDestroyView.
 */
package com.pelreza.presentation.features.authentication.onboarding.sso

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProvider
import com.pelreza.R
import com.pelreza.databinding.FragmentAuthSsoUrlBinding
import com.pelreza.presentation.features.authentication.AuthViewModel
import com.pelreza.presentation.features.commonviews.error_view.ErrorListener
import com.pelreza.utils.logger.Logger
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class AuthSsoUrlFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logger: Logger

    private var _binding: FragmentAuthSsoUrlBinding? = null

    /**
     * The !! makes any read before onCreateView or after onDestroyView throw NullPointerException.
     */
    val binding: FragmentAuthSsoUrlBinding
        get() = _binding!!

    private lateinit var authViewModel: AuthViewModel
    private lateinit var viewModel: AuthSsoViewModel

    /**
     * A caller-set hook that does nothing by default; it receives true just before each loadUrl
     * and false from onPageFinished.
     */
    var isLoading: (status: Boolean) -> Unit = { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        authViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(AuthViewModel::class.java)
        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(AuthSsoViewModel::class.java)
        _binding =
            FragmentAuthSsoUrlBinding.bind(
                inflater.inflate(R.layout.fragment_auth_sso_url, container, false)
            )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets the layout's data-binding expressions observe LiveData for as long as the view
        // lives; JavaScript and the client are passed to the layout as binding variables.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.webView.settings.userAgentString = userAgentString
        binding.setEnableJavaScript(true)
        binding.webView.settings.databaseEnabled = true
        binding.webView.settings.domStorageEnabled = true

        binding.setWebViewClient(webViewClient())

        // Although this is set before observeEvents runs, LiveData hands its current value to the
        // observer once it becomes active, so the load still happens.
        viewModel.ssoUrl.value = arguments?.getString(ARG_SSO_URL)

        observeEvents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the destroyed views are not retained.
        _binding = null
    }

    fun webViewClient(): WebViewClient {
        return object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                // Returning true stops the WebView from loading that URL itself, and false lets it
                // proceed, so handleUrl alone decides.
                return viewModel.handleUrl(url)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                this@AuthSsoUrlFragment.isLoading(false)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                e: WebResourceError?
            ) {
                super.onReceivedError(view, request, e)
                // Failures in subresources are ignored; a main-frame request, or a null request,
                // goes on to be classified.
                if (request?.isForMainFrame == false) return
                when (e?.errorCode) {
                    // For these connectivity errors the page is replaced with an empty HTML
                    // document, hiding the WebView's own error page, and onNoNetworkError is
                    // reported; any other code goes to onOtherError.
                    ERROR_HOST_LOOKUP, ERROR_TIMEOUT, ERROR_FAILED_SSL_HANDSHAKE -> {
                        // binding throws through !! if this callback arrives after onDestroyView;
                        // the exception is logged and onNoNetworkError still runs.
                        try {
                            binding.webView.loadData(
                                "<html><body></body></html>",
                                "text/html",
                                "UTF-8"
                            )
                        } catch (ex: NullPointerException) {
                            viewModel.logException(ex)
                        }
                        viewModel.onNoNetworkError()
                    }
                    else -> {
                        viewModel.onOtherError()
                    }
                }
            }
        }
    }

    private fun observeEvents() {
        viewModel.ssoUrl.observe(this.viewLifecycleOwner) { url ->
            this.isLoading(true)
            binding.webView.loadUrl(url)
        }
        viewModel.authEvent.observe(this.viewLifecycleOwner) {
            // Events whose successData is null are still consumed but are not forwarded.
            it.getEventNotHandled()?.successData?.let { authEvent ->
                authViewModel.setAuthEvent(authEvent)
            }
        }
        viewModel.errorMessage.observe(this.viewLifecycleOwner) {
            // If the host activity does not implement ErrorListener, the message is consumed and
            // dropped.
            it.getEventNotHandled()?.let { infoMessageData ->
                (activity as? ErrorListener)?.showError(infoMessageData)
            }
        }
    }

    companion object {
        private const val ARG_SSO_URL = "sso_url"

        private const val userAgentString = "Pelreza/2.8.1"

        /**
         * Putting the URL in arguments lets it survive fragment recreation, and onViewCreated
         * reads it back.
         */
        fun newInstance(ssoUrl: String): AuthSsoUrlFragment {
            val fragment = AuthSsoUrlFragment()
            val bundle = Bundle()
            bundle.putString(ARG_SSO_URL, ssoUrl)
            fragment.arguments = bundle
            return fragment
        }
    }
}
