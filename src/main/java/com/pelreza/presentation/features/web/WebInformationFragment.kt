/*
 * Hosts a WebView that loads a URL given by the view model and reacts to messages the loaded page
 * posts through a JavaScript bridge. newInstance stores the arguments, onCreate passes them to the
 * view model, and onCreateView inflates the layout and calls init. init installs the bridge, the
 * WebViewClient and the locked-feature back key, all before onViewCreated starts observing the
 * view model, so the URL is loaded only after the client exists. Invoice links, whether they come
 * from the bridge or from navigation, go through requestInvoice. Below Android Q this needs a
 * storage-permission round trip, and the URL waits in tempInvoiceUrl until the result.
 * setupToolbar rebuilds the toolbar on resume, on each navigation and on each finished page, using
 * shouldShowClose and the activity's needToUpgrade flag.
 */
package com.pelreza.presentation.features.web

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.Keep
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.strings.StringTable
import com.pelreza.DrawerLocker
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.databinding.WebInformationFragmentBinding
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.commonviews.error_view.ErrorListener
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.presentation.features.documentview.Notification
import com.pelreza.presentation.features.documentview.NotificationType
import com.pelreza.utils.Event
import com.pelreza.utils.logger.Logger
import com.google.gson.Gson

class WebInformationFragment : ToolbarWrapperFragment() {

    /**
     * Must be assigned before onCreate, which builds the view model with it; reading it earlier
     * throws because it is lateinit.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Must also be set before use; the bridge callbacks, handleWebViewError and setupToolbar all
     * log through it.
     */
    lateinit var logger: Logger

    private lateinit var viewModel: WebInformationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model is scoped to this fragment, so it lives across view recreation until the
        // fragment itself is destroyed.
        viewModel = ViewModelProvider(this, viewModelFactory).get(WebInformationViewModel::class.java)
        // Both values are null when the fragment has no arguments, and they are handed to the view
        // model as they are.
        val url = arguments?.getString(StringTable.get(1179))
        val isSettings = arguments?.getBoolean("ARG_IS_SETTINGS")
        viewModel.isSettings = isSettings
        // Only hands the URL to the view model; the page is loaded later by observeUrl, once the
        // view exists.
        viewModel.setUrl(url)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layout = inflater.inflate(R.layout.web_information_fragment, container, false)
        // The wrapper returned by generateToolbarView becomes the fragment's view, while the
        // binding covers only the inner layout.
        val view = generateToolbarView(inflater, container, layout)
        _binding = WebInformationFragmentBinding.bind(layout)

        // init reads binding, so it must run after _binding is assigned.
        init()
        return view
    }

    /**
     * The annotation lets page script call postMessage; init registers the implementation under
     * the name "PelrezaListener".
     */
    interface AppInterface {
        @JavascriptInterface
        fun postMessage(message: String?)
    }

    @Keep
    data class LinkData(
        val message: String?,
        val url: String?
    )

    /**
     * Registered as a property initializer, so it exists before the fragment is created, as the
     * Activity Result API requires. When permission is granted, the parked invoice URL is
     * downloaded and then cleared.
     */
    val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted: Boolean ->
        if (isGranted) {
            tempInvoiceUrl?.let {
                requestInvoice(it)
                tempInvoiceUrl = null
            }
        } else {
            viewModel.onOtherError(getString(R.string.error_permissions_invoice))
        }
    }

    /**
     * Holds an invoice URL while the storage-permission dialog is showing.
     */
    private var tempInvoiceUrl: String? = null
    /**
     * Set by checkShouldShowClose and read by setupToolbar to decide whether the back arrow walks
     * WebView history.
     */
    private var shouldShowClose = false

    private var _binding: WebInformationFragmentBinding? = null
    /**
     * Throws if used after onDestroyView has nulled the backing field.
     */
    val binding get() = _binding!!

    /**
     * A no-op by default; it is called with true before each load and with false in
     * onPageFinished.
     */
    var isLoading: (Boolean) -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? DrawerLocker)?.setDrawerEnabled(true)

        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed.
        observeUrl()
        observeCheckStatus()
        observeError()
        observeEmailChanged()
        observeDownloadProgress()
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    private fun observeUrl() {
        viewModel.url.observe(viewLifecycleOwner) {
            isLoading(true)
            binding.webInformationFragmentWebView.loadUrl(it)
        }
    }

    fun observeCheckStatus() {
        viewModel.checkStatus.observe(viewLifecycleOwner) {
            // For features that are not locked, a status check clears the activity's upgrade flag,
            // so setupToolbar takes the normal back-button path.
            if (arguments?.getBoolean("ARG_IS_LOCKED_FEATURE") != true) {
                val activity = requireActivity() as MainActivity
                activity.viewModel.needToUpgrade = Event(false)
                setupToolbar()
            }
        }
    }

    fun observeEmailChanged() {
        viewModel.emailChanged.observe(viewLifecycleOwner) {
            // Acts only when eventNotHandled yields a value; it then clears the upgrade flag and
            // navigates back.
            it.eventNotHandled?.let {
                val activity = requireActivity() as? MainActivity
                activity?.let {
                    activity.viewModel.needToUpgrade = Event(false)
                    activity.onBackPressed()
                }
            }
        }
    }

    private fun observeError() {
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            // Nothing is shown when eventNotHandled yields null.
            val infoMessageData = it.eventNotHandled ?: return@observe
            val rootView: ConstraintLayout = binding.rootView
            val errorListener = activity as ErrorListener
            errorListener.showError(infoMessageData)
        }
    }

    fun observeDownloadProgress() {
        viewModel.downloadProgress.observe(viewLifecycleOwner) {
            // Shows the progress bar while a download runs and hides it otherwise.
            val isDowloading = it.eventNotHandled ?: return@observe
            binding.webProgress.visibility = if (isDowloading) View.VISIBLE else View.GONE
        }
    }

    private fun init() {
        // Script must be enabled for the page to reach the bridge.
        binding.webInformationFragmentWebView.settings.javaScriptEnabled = true
        binding.webInformationFragmentWebView.settings.apply {
            userAgentString = "Pelreza/2.8.1"
        }
        // WebView calls bridge methods on a background thread, not the main thread, which is why
        // the branches below post UI work with runOnUiThread. Most messages are matched exactly,
        // but openLink is matched by substring because the message carries a JSON payload.
        binding.webInformationFragmentWebView.addJavascriptInterface(object : AppInterface {
            @JavascriptInterface
            override fun postMessage(message: String?) {
                logger.d("WebInformationFragment", "catch postMessage: $message")
                if (message == "Pelreza/emailChanged") {
                    logger.d("WebInformationFragment", "catch emailChanged")
                    viewModel.onEmailChanged()
                } else if (message == "Pelreza/paid") {
                    logger.d("WebInformationFragment", "catch payment succeed")
                    viewModel.onPaymentSucceed()
                } else if (message == "Pelreza/addBiometricDevice") {
                    logger.d("WebInformationFragment", "catch addBiometricDevice")
                    // If the host is not MainActivity, the message is dropped.
                    val activity = (activity as? MainActivity) ?: return
                    activity.runOnUiThread {
                        binding.webProgress.visibility = View.VISIBLE
                    }
                    // The callback hides the progress bar. It opens the authenticator when nothing
                    // is pending; otherwise it shows an info message that the device is already
                    // activated.
                    activity.viewModel.checkPendingBiometrics { hasPending ->
                        binding.webProgress.visibility = View.GONE
                        if (!hasPending) {
                            activity.openAuthenticator(3)
                        } else {
                            val infoMessageData = InfoMessageData(
                                getString(R.string.biometrics_device_already_activated_toast),
                                InformationType.INFO
                            )
                            val errorListener = this@WebInformationFragment.activity as ErrorListener
                            errorListener.showError(infoMessageData)
                        }
                    }
                } else if (message == "Pelreza/accountDeleted" || message == "Pelreza/sessionTimedOut") {
                    logger.d(
                        "WebInformationFragment",
                        "catch accountDeleted || sessionTimedOut. actual: $message"
                    )
                    // Both messages end the session the same way; the logout runs on the UI
                    // thread.
                    activity?.runOnUiThread {
                        val activity = activity as? MainActivity

                        activity?.logout("598_ashd3265+-uhd!IJDMK")
                    }
                } else if (message?.contains("Pelreza/openLink") == true) {
                    try {
                        // The whole message is parsed, so it must be a JSON object with message
                        // and url keys.
                        val linkData = Gson().fromJson(
                            message,
                            LinkData::class.java
                        )
                        linkData?.let {
                            if (it.url?.let { link -> Uri.parse(link).path?.endsWith(".pdf", ignoreCase = true) } == true) {
                                // PDF links are opened through an online viewer
                                activity?.runOnUiThread {
                                    // The PDF URL is encoded and embedded as the url query
                                    // parameter of the viewer.
                                    val intent = Intent(Intent.ACTION_VIEW).apply {
                                        setDataAndType(
                                            Uri.parse("https://drive.google.com/viewerng/viewer?embedded=true&url=${Uri.encode(it.url)}"),
                                            "text/html"
                                        )
                                    }
                                    startActivity(intent)
                                }
                            } else if (it.url?.contains("api-mobile/billing/invoice") == true) {
                                // From Android Q on, the download needs no storage permission;
                                // below Q it is checked first.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                    // downloading invoice pdf file on new Build versions
                                    requestInvoice(it.url)
                                } else if (ContextCompat.checkSelfPermission(
                                        requireContext(),
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    // downloading invoice pdf file on old Build versions with permission granted
                                    requestInvoice(it.url)
                                } else {
                                    // downloading invoice pdf file on old Build versions with permission not granted
                                    tempInvoiceUrl = it.url
                                    requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                }
                            } else {
                                val webpage = Uri.parse(it.url)
                                // Other links leave the app only for http or https schemes; a
                                // mailto: link, for example, is ignored.
                                if (webpage.scheme.equals("https", ignoreCase = true) || webpage.scheme.equals("http", ignoreCase = true)) {
                                    val intent = Intent(Intent.ACTION_VIEW, webpage)
                                    startActivity(intent)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure here, such as malformed JSON or no app to handle the intent,
                        // is reported as a generic error.
                        e.printStackTrace()
                        viewModel.onOtherError()
                    }
                }
            }
        }, "PelrezaListener")
        binding.webInformationFragmentWebView.webViewClient = object : WebViewClient() {

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                // Failures of subresources such as images are ignored; only the main document
                // triggers the error handling.
                if (!request.isForMainFrame) return
                val errorCode = error.errorCode
                handleWebViewError(errorCode)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest
            ): Boolean {
                val url = request.url.toString()
                // Returning true cancels the WebView navigation, so invoice URLs are downloaded
                // instead of displayed.
                if (url.contains("api-mobile/billing/invoice")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // downloading invoice pdf file on new Build versions
                        requestInvoice(url)
                    } else if (ContextCompat.checkSelfPermission(
                            requireContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        // downloading invoice pdf file on old Build versions with permission granted
                        requestInvoice(url)
                    } else {
                        // downloading invoice pdf file on old Build versions with permission not granted
                        tempInvoiceUrl = url
                        requestPermissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    }
                    return true
                }
                // For other URLs, the toolbar is updated before loading, then default handling
                // lets the WebView load the page.
                checkShouldShowClose(url)
                setupToolbar()
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // Runs again with the final URL, which after redirects may differ from the one
                // seen in shouldOverrideUrlLoading.
                checkShouldShowClose(url)
                setupToolbar()
                isLoading(false)
                super.onPageFinished(view, url)
            }
        }

        val isLockedFeature = arguments?.getBoolean("ARG_IS_LOCKED_FEATURE") ?: false
        if (isLockedFeature) {
            // For locked features, the back key steps through WebView history on key up. Returning
            // false, including for key down or when there is no history, lets the key pass on to
            // the activity.
            binding.webInformationFragmentWebView.setOnKeyListener { v, keyCode, event ->
                if (event != null && keyCode == KeyEvent.KEYCODE_BACK) {
                    if (event.action == KeyEvent.ACTION_UP) {
                        val webView = v as WebView
                        if (webView.canGoBack()) {
                            webView.goBack()
                            return@setOnKeyListener true
                        }
                    }
                }
                false
            }

            (activity as? DrawerLocker)?.setDrawerEnabled(false)
        }
    }

    fun handleWebViewError(errorCode: Int) {
        logger.d("WebInformationFragment", "webview error: $errorCode")
        // These three codes count as connectivity failures. The page is replaced with an empty
        // document before the no-network error is reported.
        if (errorCode == WebViewClient.ERROR_FAILED_SSL_HANDSHAKE || errorCode == WebViewClient.ERROR_TIMEOUT || errorCode == WebViewClient.ERROR_HOST_LOOKUP) {
            try {
                binding.webInformationFragmentWebView.loadData("<html><body></body></html>", "text/html", "UTF-8")
            } catch (e: NullPointerException) {
                // A NullPointerException while blanking the page is logged, and the no-network
                // error is still raised.
                viewModel.logException(e)
            }
            viewModel.onNoNetworkError()
        } else {
            viewModel.onOtherError()
        }
    }

    fun requestInvoice(url: String?) {
        // A null URL returns without downloading; on completion a notification shows the saved
        // document's name.
        viewModel.onDownloadInvoice(url ?: return) { downloadedDocName ->
            Notification.show(
                requireActivity(),
                getString(R.string.download_signed_document_complete),
                downloadedDocName,
                NotificationType.DOWNLOAD
            )
        }
    }

    private fun setupToolbar() {
        logger.d("WebInformationFragment", "setup toolbar")
        // Each call resets the toolbar from scratch. It sets the base layout first, then the
        // locked or back-button state, then the upgrade override below.
        showToolbar(ToolbarLayout.SIMPLE_TITLE)
        setCollapsingToolbarScroll(false)

        setupTitle(viewModel.title, 1)

        hideBurgerIcon()

        showElevation(false)
        if (arguments?.getBoolean("ARG_IS_LOCKED_FEATURE") == true) {
            // Locked features show no toolbar at all.
            hideToolbar()
        } else {
            // Back first tells the activity that settings closed. It then asks the activity's view
            // model to handle the task; only when that expression yields null does it fall back to
            // the back-press dispatcher.
            showBackButton(true) {
                (activity as? MainActivity)?.run {
                    onSettingsClosed()
                }

                (activity as? MainActivity)?.viewModel?.handleTaskByUserRole() ?: kotlin.run {
                    (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
                }
            }
        }

        (activity as? MainActivity)?.let {
            // When an upgrade is pending, the back arrow walks WebView history only on one of the
            // legal pages that has history; otherwise the burger icon returns.
            if (it.viewModel.needToUpgrade.peekContent()) {
                if (binding.webInformationFragmentWebView.canGoBack() && shouldShowClose) {
                    hideBurgerIcon()
                    showBackButton(true) {
                        binding.webInformationFragmentWebView.goBack()
                    }
                } else {
                    showBurgerIcon()
                    showBackButton(false)
                }
            }
        }

        showActionButton(null)

        bottomNavigationView?.visibility = View.GONE
    }

    override fun onDestroyView() {
        // The WebView is destroyed before the binding reference is dropped, while it is still
        // reachable.
        _binding?.webInformationFragmentWebView?.destroy()
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        (activity as? MainActivity)?.viewModel?.checkPendingBiometrics(true)

        super.onDestroy()
    }

    fun checkShouldShowClose(url: String?) {
        shouldShowClose = url?.let {
            !it.isBlank() &&
                    (
                    it.contains("/terms-of-service", ignoreCase = true) ||
                            it.contains("/privacy-policy", ignoreCase = true) ||
                            it.contains("/acceptable-use-policy", ignoreCase = true) ||
                            it.contains("/dpa", ignoreCase = true) ||
                            it.contains("/PelrezaSignatureValidationServicePracticeStatementandPolicy", ignoreCase = true)
                    )
        } ?: run { false }
    }

    fun canDoBackClick(): Boolean {
        // The value is read before goBack, because afterwards canGoBack reflects the new history
        // position.
        val value = binding.webInformationFragmentWebView.canGoBack()
        binding.webInformationFragmentWebView.goBack()
        return value
    }

    fun refresh() {
        binding.webInformationFragmentWebView.reload()
    }

    companion object {
        /**
         * The keys put here must match those read in onCreate, observeCheckStatus, init and
         * setupToolbar.
         */
        fun newInstance(
            url: String,
            isOpenSettings: Boolean = false,
            isLockedFeature: Boolean = false
        ): WebInformationFragment {
            val fragment = WebInformationFragment()
            val args = Bundle().apply {
                putString(StringTable.get(1179), url)
                putBoolean("ARG_IS_SETTINGS", isOpenSettings)
                putBoolean("ARG_IS_LOCKED_FEATURE", isLockedFeature)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
