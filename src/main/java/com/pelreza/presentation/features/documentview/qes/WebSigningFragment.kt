/*
 * Hosts a signing web page in a WebView, driven by the URL, token and title that newInstance
 * stores in the arguments. The first load sends the token as a bearer header. Later signing pages
 * on the same origin are reloaded with the token and locale as query parameters. Navigation is
 * routed to the shared DocumentViewViewModel, an external browser, a document viewer or an email
 * chooser. A JavaScript bridge lets the page ask for http or https links to open outside the app.
 * Camera and microphone access is granted only to the signing origin.
 */
package com.pelreza.presentation.features.documentview.qes

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider

import com.pelreza.R
import com.pelreza.databinding.FragmentSigningWebBinding
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel
import com.pelreza.utils.getCurrentLocale
import com.pelreza.utils.logger.Logger
import com.google.gson.Gson

import java.net.URL

import app.strings.j_2

class WebSigningFragment : ToolbarWrapperFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws if it is read
     * outside that window.
     */
    private var _binding: FragmentSigningWebBinding? = null
    private val binding get() = _binding!!

    /**
     * Must be assigned before any page event or permission result arrives, because every callback
     * logs through it; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var logger: Logger

    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var viewModel: DocumentViewViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_signing_web, container, false)
        val toolbarView = generateToolbarView(inflater, container, view)

        _binding = FragmentSigningWebBinding.bind(view)

        // Scoped to the parent fragment when there is one, so this screen shares the host's
        // DocumentViewViewModel and completeQesSigning reaches it; without a parent it gets its
        // own instance.
        viewModel = ViewModelProvider(
            parentFragment ?: this
        ).get(DocumentViewViewModel::class.java)

        // Settings, bridge and clients are installed here, before onViewCreated loads the first
        // URL.
        setupWebView()
        // Returns the toolbar wrapper around the inflated layout, not the layout itself.
        return toolbarView
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is reapplied on every resume, and the bottom navigation is hidden each time.
        setupToolbar()
    }

    override fun onDestroyView() {
        // The WebView is destroyed while the binding can still reach it, and only then is the
        // reference dropped.
        binding.webview.destroy()
        _binding = null
        super.onDestroyView()
    }

    private fun setupToolbar() {
        showToolbar(ToolbarLayout.SIMPLE_TITLE)
        setupTitle(title)
        hideBurgerIcon()
        showBackButton(true) { activity?.onBackPressed() }
        showActionButton(null)
        bottomNavigationView?.visibility = View.GONE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Camera and microphone are requested only when the URL contains electronic-id; the result
        // is only logged, so loading goes ahead either way.
        signingUrl?.let { url ->
            if (url.contains("electronic-id")) {
                requestPermissions()
            }
        }

        signingUrl?.let { url ->
            val headers: MutableMap<String, String> = LinkedHashMap()
            // The token travels as a bearer header on this first load only; later signing pages
            // carry it as a query parameter via getUrlWithToken.
            headers["Authorization"] = "Bearer ${token}"
            binding.webview.loadUrl(url, headers)
        }
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    fun setupWebView() {
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.userAgentString = "SignApp/2.8.1"
        binding.webview.settings.databaseEnabled = true
        binding.webview.settings.domStorageEnabled = true
        // The page calls this as PelrezaListener.postMessage with a JSON string.
        binding.webview.addJavascriptInterface(object : AppInterface {
            @JavascriptInterface
            override fun postMessage(data: String) {
                try {
                    val gson = Gson()
                    // Malformed JSON throws here and is caught below, so a bad message is only
                    // printed.
                    val event = gson.fromJson(data, WebSignEvent::class.java)
                    // Only a message equal to the expected constant acts; any other message is
                    // ignored.
                    if (event != null && event.message == j_2.a(3345)) {
                        val scheme = event.targetUrl?.let { Uri.parse(it).scheme }
                        // Only http or https targets open, case-insensitively; a null target or a
                        // scheme such as javascript: matches neither, so nothing is launched.
                        if (scheme.equals("https", ignoreCase = true) || scheme.equals("http", ignoreCase = true)) {
                            openBrowserIntent(event.targetUrl)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }, "PelrezaListener")

        binding.webview.webViewClient = webViewClient
        binding.webview.webChromeClient = webChromeClient

        // Releasing the back key steps back through WebView history when possible; returning false
        // otherwise leaves back handling to the activity.
        binding.webview.setOnKeyListener { v, keyCode, event ->
            if (event != null && keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && (v as WebView).canGoBack()) {
                v.goBack()
                true
            } else false
        }
    }

    private fun openEmailIntent(requestUrl: String) {
        val emailId = requestUrl.replaceFirst("mailto:", "")
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.type = "text/plain"
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(emailId))
        startActivity(Intent.createChooser(emailIntent, getString(R.string.send_email_chooser_title)))
    }

    private fun openBrowserForDoc(requestUrl: String) {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            // The PDF URL is percent-encoded into the url parameter of a web viewer, so the
            // document opens in a browser page.
            setDataAndType(Uri.parse("https://docs.google.com/viewer?url=${Uri.encode(requestUrl)}"),
                "text/html")
        }
        startActivity(intent)
    }

    private fun openBrowserIntent(targetUrl: String?) {
        // Bridge calls arrive off the main thread, so the launch is posted to the UI thread; with
        // no attached activity nothing opens.
        activity?.runOnUiThread {
            targetUrl?.let {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(it))
                startActivity(intent)
            }
        }
    }

    private fun getUrlWithToken(url: String): String {
        val uri = Uri.parse(url).buildUpon()
            .appendQueryParameter("access_token", token ?: "")
            .appendQueryParameter("_locale", getCurrentLocale())
            .build()

        // Round-trips through java.net.URL, which throws MalformedURLException for a protocol it
        // does not know.
        val shittyUrl = URL(uri.toString())

        return shittyUrl.toString()
    }

    private fun isSigningOrigin(uri: Uri): Boolean {
        val signingUri = signingUrl?.let { Uri.parse(it) } ?: return false
        val signingHost = signingUri.host ?: return false
        return uri.host.equals(signingHost, ignoreCase = true) &&
            uri.scheme.equals(signingUri.scheme, ignoreCase = true)
    }

    /**
     * A missing title argument reads as an empty string.
     */
    private val title: String
        get() = arguments?.getString("arg-title").orEmpty()

    val signingUrl: String?
        get() = arguments?.getString("arg-url")
    val token: String?
        get() = arguments?.getString("arg-token")

    fun requestPermissions() {
        // permissionLauncherMultiple is registered in a property initializer, so registration
        // happens at construction, before the fragment is created, as registerForActivityResult
        // requires.
        permissionLauncherMultiple.launch(
            arrayOf(
                /* required for camera functionality */
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
            )
        )
    }

    /* MULTI ACTIVITY RESULT
    *  PERMISSIONS */
    private val permissionLauncherMultiple = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions ->
        var permissionGranted = true
        // A single denial marks the outcome as denied; the outcome is only logged, and nothing
        // else changes.
        permissions.values.forEach {
            logger.d("WebSigningFragment", "onActivityResult: isGranted: $it")
            if (!it) {
                permissionGranted = false
            }
        }
        if (!permissionGranted) {
            logger.d("WebSigningFragment", "onActivityResult: All or some permissions denied")
        } else {
            logger.d("WebSigningFragment", "ALL GRANTED")
        }
    }

    /* WEB VIEW CLIENT */
    private val webViewClient = object : WebViewClient() {
        // Checks run in order and the first match wins; returning true stops the WebView loading
        // the URL itself, and falling through lets it load normally.
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            logger.d("WebSigningFragment", "shouldOverrideUrlLoading: ${request.url}")
            val url = request.url.toString()
            // Signing pages on the signing origin are reloaded with the token and locale added as
            // query parameters.
            if (url.contains("/public/signing/") && isSigningOrigin(request.url)) {
                view.loadUrl(getUrlWithToken(url))
                return true
            }
            if (url.contains("signing.example/login")) {
                // Reaching the login URL ends web signing through the shared view model instead of
                // showing that page.
                viewModel.completeQesSigning()
                return true
            }
            // These hosts open in an external browser rather than inside the WebView.
            if (url.contains("mobileid.ch") || url.contains("pin-ruecksetzbrief-bestellen.de") || url.contains("https://identitytrust.")) {
                openBrowserIntent(url)
                return true
            }
            // PDFs from that document host, or under a /terms path, go to the web viewer.
            if ((url.contains("documents.swisscom.com") && url.contains(".pdf")) || (url.contains("/terms") && url.contains(
                    ".pdf"))
            ) {
                openBrowserForDoc(url)
                return true
            }
            if (url.startsWith("mailto:")) {
                openEmailIntent(url)
                return true
            }
            return super.shouldOverrideUrlLoading(view, request)
        }

        override fun onReceivedError(
            view: WebView,
            request: WebResourceRequest,
            error: WebResourceError
        ) {
            logger.d("WebSigningFragment", "onReceivedError: $error")
            // The progress bar is hidden on error so it does not stay visible.
            binding.webviewProgress.visibility = View.GONE
        }

        override fun onPageFinished(view: WebView, url: String?) {
            super.onPageFinished(view, url)
            logger.d("WebSigningFragment", j_2.a(603) + url)
            binding.webviewProgress.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            // Shown at every page start and hidden again by onPageFinished or onReceivedError.
            binding.webviewProgress.visibility = View.VISIBLE
            logger.d("WebSigningFragment", "onPageStarted: $url")
        }
    }

    private val webChromeClient = object : WebChromeClient() {
        override fun onPermissionRequest(request: PermissionRequest) {
            // Requests for all resources are granted in full only to the signing origin; every
            // other origin is denied.
            if (isSigningOrigin(request.origin)) {
                request.grant(request.resources)
            } else {
                request.deny()
            }
        }
    }

    interface AppInterface {
        @JavascriptInterface
        fun postMessage(data: String)
    }

    companion object {
        fun newInstance(
            whistleMessage: Pair<String, String>,
            title: String?
        ): WebSigningFragment {
            val fragment = WebSigningFragment()
            // The first value of the pair is the signing URL, the second the token.
            val (url, token) = whistleMessage
            fragment.arguments = Bundle().apply {
                putString("arg-url", url)
                putString("arg-token", token)
                // A null title is stored as null and read back as an empty string.
                putString("arg-title", title)
            }
            return fragment
        }
    }
}
