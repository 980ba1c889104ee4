/*
 * Hosts a WebView whose address and loading state come from EParakstsUrlViewModel, and routes the
 * page's navigations, errors and finished loads back to that view model. onCreateView obtains the
 * activity-scoped view models and sets up the toolbar back button. onViewCreated binds the layout,
 * installs the WebViewClient, and then observes three streams: deep links open an external
 * activity, abort events go back, and auth events are forwarded to AuthViewModel. The fragment
 * passes the request flag from its arguments to the view model only after those observers are
 * registered.
 */
package com.pelreza.presentation.features.authentication.onboarding.eparaksts.url

import android.content.Intent
import android.net.Uri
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

import androidx.lifecycle.ViewModelProvider

import com.pelreza.R
import com.pelreza.databinding.FragmentEParakstsBinding
import com.pelreza.eparakstsInstalled
import com.pelreza.presentation.features.authentication.AuthViewModel
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class EParakstsUrlFragment : DaggerFragment(R.layout.fragment_e_paraksts) {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: EParakstsUrlViewModel
    lateinit var authViewModel: AuthViewModel
    private var binding: FragmentEParakstsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val fm = requireActivity()
        // Scoping to the activity means these view models outlive this fragment and are shared
        // with anything else in the same activity that uses this factory.
        val vmProvider = ViewModelProvider(fm, viewModelFactory)
        viewModel = vmProvider[EParakstsUrlViewModel::class.java]
        authViewModel = vmProvider[AuthViewModel::class.java]

        vmProvider[ToolbarViewModel::class.java].apply {
            setVisible(true)
            setLeftIconClick {
                activity?.onBackPressedDispatcher?.onBackPressed()
            }
        }
        // DaggerFragment inflates the layout id given to the constructor, so the view models are
        // set up before the view exists.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentEParakstsBinding.bind(view)
            .also { activityBinding ->
                activityBinding.lifecycleOwner = viewLifecycleOwner
                activityBinding.enableJavaScript = true
                activityBinding.webView.settings.domStorageEnabled = true
                activityBinding.setWebViewClient(object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(presenterView: WebView, request: WebResourceRequest): Boolean {
                        val url = request.url.toString()
                        // Returning true stops the WebView from loading the URL itself; false lets
                        // it navigate, so the view model decides each case.
                        return viewModel.handleUrl(url)
                    }

                    // This runs for every resource the page loads, and isAdded guards
                    // requireContext, which throws once the fragment is detached.
                    override fun onLoadResource(view: WebView, url: String) {
                        // Use a desktop browser user agent when the eParaksts app is not installed
                        if (isAdded && !requireContext().eparakstsInstalled())
                            activityBinding.webView.settings.setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/112.0.5615.137 Safari/537.36")
                        super.onLoadResource(view, url)
                    }

                    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                        viewModel.webViewError(error)
                    }

                    override fun onReceivedHttpError(view: WebView, request: WebResourceRequest, errorResponse: WebResourceResponse) {
                        viewModel.webViewError(errorResponse)
                    }

                    override fun onReceivedSslError(presenterView: WebView, handler: SslErrorHandler, error: SslError) {
                        // The load is cancelled rather than continued over the certificate error,
                        // and the view model is told why.
                        handler.cancel()
                        viewModel.webViewError(error)
                    }

                    override fun onPageFinished(view: WebView, url: String?) {
                        super.onPageFinished(view, url)
                        viewModel.handleFinishedPage(url)
                    }
                })
                // The binding receives the view model's objects directly, so later changes to them
                // reach the layout without further calls here.
                activityBinding.url = viewModel.url
                activityBinding.loading = viewModel.loading
            }

        // A null link, or a device without the eParaksts app, leaves the deep link unhandled here.
        viewModel.eParakstsDeepLink.observe(viewLifecycleOwner) { eSignUrl ->
            if (eSignUrl != null && requireContext().eparakstsInstalled()) startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(eSignUrl)))
        }

        viewModel.abortAction.observe(viewLifecycleOwner) { event ->
            viewModel.printException(IllegalArgumentException("abortAction: $event"))
            // Back is pressed only when eventNotHandled is non-null, and the event is logged as an
            // exception in every case.
            if (event.eventNotHandled != null) activity?.onBackPressedDispatcher?.onBackPressed()
        }

        viewModel.authEvent.observe(viewLifecycleOwner) { event ->
            viewModel.printException(IllegalArgumentException("authEvent: $event"))
            authViewModel.setAuthEvent(event)
        }

        // Missing arguments pass null, while arguments without the key default to true.
        viewModel.setEIdRequest(arguments?.getBoolean("ARG_AUTH_ACTION", true))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding here keeps the destroyed view from being held while the fragment
        // itself lives on.
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
