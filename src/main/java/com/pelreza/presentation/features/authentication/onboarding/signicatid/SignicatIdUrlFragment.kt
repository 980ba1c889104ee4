/*
 * Runs an identity-provider sign-in inside a WebView and passes the result to the shared auth
 * flow. The country argument picks which eID the screen-scoped view model handles. That view model
 * decides how each navigation is treated, supplies the start URL and any URL to open externally,
 * and reports errors. Its auth events are forwarded to the activity-scoped AuthViewModel. Its pop
 * events, like the back button, end in its cancel() call.
 */
package com.pelreza.presentation.features.authentication.onboarding.signicatid

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider

import com.pelreza.R
import com.pelreza.data.repository.auth.EIDCountryRelation
import com.pelreza.databinding.FragmentSignicatIdAuthBinding
import com.pelreza.presentation.features.authentication.AuthViewModel

import dagger.android.support.DaggerFragment

import javax.inject.Inject

import timber.log.Timber

class SignicatIdUrlFragment : DaggerFragment(R.layout.fragment_signicat_id_auth) {
    /**
     * A missing argument gives the default -1, then null, and the trailing !! throws. An index
     * past the enum's size throws IndexOutOfBoundsException instead; with three enum values, 3
     * would fail.
     */
    private val eidCountry: EIDCountryRelation by lazy {
        requireArguments().let {
            val value = it.getInt("ARG_EID_COUNTRY", -1)
            val enums = EIDCountryRelation.values()

            when {
                value < 0 -> null
                value < enums.size -> enums[value]
                else -> throw IndexOutOfBoundsException(
                    "The extra[ARG_EID_COUNTRY] value is $value, " +
                            "but enum ${EIDCountryRelation::class.java} have only ${enums.size} values."
                )
            }!!
        }
    }

    private var binding: FragmentSignicatIdAuthBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var viewModel: SignicatIdUrlViewModel
    private lateinit var authViewModel: AuthViewModel

    /**
     * Enabled from creation, so back never pops the fragment directly and always goes through the
     * view model's cancel().
     */
    private val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.cancel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Activity scope lets this fragment share one AuthViewModel with the rest of the auth
        // flow, while the SignicatIdUrlViewModel below lives and dies with this fragment.
        authViewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(AuthViewModel::class.java)

        viewModel = ViewModelProvider(this, viewModelFactory)
            .get(SignicatIdUrlViewModel::class.java)
            .apply {
                // Throws if the chosen country has no eid. This runs before onViewCreated, which
                // relies on viewModel already being set.
                setEidCountry(eidCountry.eid!!)
            }

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated url fragment")

        binding = FragmentSignicatIdAuthBinding.bind(view).apply {
            toolbar.visibility = View.GONE
            lifecycleOwner = viewLifecycleOwner

            webView.settings.userAgentString = "Pelreza/2.8.1"
            enableJavaScript = true
            webView.settings.databaseEnabled = true;
            webView.settings.domStorageEnabled = true;

            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest,
                ): Boolean {
                    val url = request.url.toString()
                    // Returning true stops the WebView from loading the URL itself, so the view
                    // model decides which navigations stay in the page.
                    return viewModel.handleUrl(url)
                }

                override fun onReceivedSslError(
                    view: WebView?,
                    handler: SslErrorHandler?,
                    error: SslError?,
                ) {
                    Timber.d("onReceivedError: $error")
                    // Cancelling rejects the page with the certificate problem rather than loading
                    // it, and the view model is then told to report the failure.
                    handler?.cancel()
                    viewModel.webViewError()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    viewModel.handleFinishedPage(url)
                }
            }

            loading = viewModel.loading
        }

        viewModel.setData(requireArguments().getBoolean("ARG_AUTH_ACTION", true))
        viewModel.setEIdRequest(requireArguments().getBoolean("ARG_AUTH_ACTION", true))

        viewModel.authEvent.observe(viewLifecycleOwner) {
            it.eventNotHandled?.let { authEvent ->
                authViewModel.setAuthEvent(authEvent)
            }
        }

        viewModel.popEvent.observe(viewLifecycleOwner) {
            // Pops go through the same callback as the back button, so both paths end in the same
            // cancel() call.
            callback.handleOnBackPressed()
        }

        observeUrl(binding!!)
        observeSignicatIntentUrl()

        // Tied to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun observeUrl(binding: FragmentSignicatIdAuthBinding) {
        viewModel.url.observe(viewLifecycleOwner) { resource ->
            resource.successData?.let { url ->
                if (binding.webView.url.isNullOrEmpty()) {
                    binding.webView.loadUrl(url)
                }
            }
        }
    }

    private fun observeSignicatIntentUrl() {
        viewModel.signicatIdIntentUrl
            .observe(viewLifecycleOwner) { url ->
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).apply {
                    // Needed because the intent leaves the app for an external handler, such as a
                    // browser or eID app.
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    try {
                        startActivity(this)
                    } catch (e: ActivityNotFoundException) {
                        // Runs when no installed app can handle the URL, so the view model reports
                        // it instead of the app crashing.
                        viewModel.noActivityFoundError()
                    }
                }
            }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so this fragment keeps no reference to the destroyed views or WebView.
        binding = null
    }
}
