/*
 * Runs a WebView-based signing flow in which SignicatIdSignViewModel makes the decisions and the
 * fragment carries them out. The token from the fragment's arguments goes to the view model. The
 * fragment then observes three LiveData streams: url loads pages into the web view,
 * signicatIdIntentUrl opens an external app, and startMainScreen reports success to the listener.
 * WebView navigation, page-finished and SSL-error callbacks all go back into the view model. The
 * host activity or parent fragment must implement VerificationListener.
 */
package com.pelreza.presentation.features.signicatid

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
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
import com.pelreza.databinding.FragmentSignicatIdAuthBinding
import com.pelreza.presentation.features.VerificationListener

import dagger.android.support.DaggerFragment

import javax.inject.Inject

class SignicatIdSignFragment : DaggerFragment(R.layout.fragment_signicat_id_auth) {

    /**
     * Assigned in onCreateView, and both the back callback and the web client read it, so using
     * either before that throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: SignicatIdSignViewModel
    /**
     * Set in onAttach and cleared in onDetach; every call uses ?., so events that arrive after
     * detach are dropped.
     */
    var listener: VerificationListener? = null
    var binding: FragmentSignicatIdAuthBinding? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * The key "SIGNING_TOKEN" must match the one read in onViewCreated.
         */
        fun newInstance(token: String): SignicatIdSignFragment {
            val fragment = SignicatIdSignFragment()
            val bundle = Bundle()
            bundle.putString("SIGNING_TOKEN", token)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Registered against viewLifecycleOwner, so it is removed with the view; while active, system
     * back goes to viewModel.cancel instead of popping the fragment.
     */
    val callback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.cancel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        )[SignicatIdSignViewModel::class.java]
        // The superclass inflates the layout that was passed to the DaggerFragment constructor.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentSignicatIdAuthBinding.bind(view)
        // Toolbar navigation goes straight to the listener, unlike system back, which goes through
        // the view model.
        binding!!.toolbar.setNavigationOnClickListener { listener?.canceled() }
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.enableJavaScript = true
        binding!!.webView.settings.databaseEnabled = true
        binding!!.webView.settings.domStorageEnabled = true
        binding!!.webView.settings.userAgentString = "Pelreza/2.8.1"
        binding!!.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView,
                request: WebResourceRequest,
            ): Boolean {
                // Returning true stops the WebView from loading the URL itself, so the view model
                // decides for each request.
                return viewModel.handleUrl(request.url.toString())
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                viewModel.handleFinishedPage(url)
            }

            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                e: SslError?,
            ) {
                // The load is aborted rather than allowed to continue past the certificate error,
                // and then the view model is notified.
                handler?.cancel()
                viewModel.webViewError()
            }
        }
        // This works only because lifecycleOwner was set above, which lets the binding observe the
        // LiveData.
        binding!!.loading = viewModel.loading

        viewModel.startMainScreen.observe(viewLifecycleOwner) {
            listener?.afterSecondStepSuccess()
        }

        // Passes null through if the arguments or the token are missing.
        viewModel.setDataForInitStep(arguments?.getString("SIGNING_TOKEN"))

        observeSignicatIntentUrl()

        observeUrl(binding!!)

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }

    private fun observeUrl(binding: FragmentSignicatIdAuthBinding) {
        viewModel.url.observe(viewLifecycleOwner) {

            // Only states that carry non-null successData trigger a load; every other state is
            // ignored here.
            if (it.successData != null) {
                val url = it.successData as String

                // When the web view is blank, the first URL is always loaded; for example, a null
                // webView.url loads right away. Once a page is showing, further URLs load only if
                // allowedToLoadUrl returns true.
                if (binding.webView.url.isNullOrEmpty()) {
                    binding.webView.loadUrl(url)
                } else {
                    if (viewModel.allowedToLoadUrl()) {
                        binding.webView.loadUrl(url)
                    }
                }
            }
        }
    }

    private fun observeSignicatIntentUrl() {
        viewModel.signicatIdIntentUrl.observe(viewLifecycleOwner) {
            val openSignicatAuthIntent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
            // NEW_TASK starts the external handler app in its own task.
            openSignicatAuthIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            try {
                startActivity(openSignicatAuthIntent)

            } catch (ex: ActivityNotFoundException) {
                // If no installed app can handle the URI, the failure is reported to the view
                // model rather than crashing.
                viewModel.noActivityFoundError()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The activity is checked first, so it wins when both implement the interface; if neither
        // does, the attach fails with ClassCastException.
        listener = when {
            context is VerificationListener -> {
                context
            }
            parentFragment is VerificationListener -> {
                parentFragment as VerificationListener
            }
            else -> throw ClassCastException("parent activity or parentFragment must implement VerificationListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        listener = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view, not with the fragment.
        binding = null
    }
}
