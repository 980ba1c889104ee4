/*
 * Shows the validations web page in a WebView and turns view model events into page loads,
 * downloads and error reports. onCreateView wraps the inflated layout in a toolbar container and
 * binds it. onViewCreated then wires the view model into the binding, sets up the toolbar action,
 * sizes the button once layout exists, configures the WebView and starts observing the URL,
 * download and error streams. A download is served by installing WebviewDownloadListener and
 * loading the URL. Below Android R this first needs storage write permission, and the pending URL
 * is parked in tempDownloadUrl while the system prompt is open.
 */
package com.pelreza.presentation.features.validation

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.pelreza.DrawerLocker
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.databinding.FragmentValidationWebBinding
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.commonviews.error_view.ErrorListener
import com.pelreza.utils.logger.Logger
import javax.inject.Inject

class ValidationWebFragment : ToolbarWrapperFragment() {

    private var _binding: FragmentValidationWebBinding? = null
    /**
     * Valid only between onCreateView and onDestroy; reading it outside that span throws.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var viewModelFactory: AbstractSavedStateViewModelFactory

    /**
     * Created on first access, which must come after injection has set viewModelFactory.
     */
    val viewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[ValidationWebViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        setupForValidationWebview(true) {
            initNewValidation()
        }
        // measureButton needs real sizes, so if the root has not been laid out yet or a new layout
        // is pending, the call waits for the next layout pass.
        if (!binding.root.isLaidOut || binding.root.isLayoutRequested) {
            binding.root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view1: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    leftWas: Int,
                    topWas: Int,
                    rightWas: Int,
                    bottomWas: Int
                ) {
                    // The listener removes itself first, so the measurement runs once rather than
                    // on every later layout change.
                    view1.removeOnLayoutChangeListener(this)
                    measureButton()
                }
            })
        } else {
            measureButton()
        }
        setupWebView()
        observeUrl()
        observeDownloads()
        observeError()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_validation_web, container, false)
        return generateSmoothToolbarView(inflater, container, view) { activity?.onBackPressedDispatcher?.onBackPressed() }.also {
            // The binding is built from the inner inflated view, not from the toolbar wrapper that
            // is returned.
            _binding = FragmentValidationWebBinding.bind(view)
        }
    }

    override fun onResume() {
        super.onResume()
        setupToolbar()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun setupToolbar() {
        logger.d("ValidationWebFragment", "setup toolbar")
        (activity as? DrawerLocker)?.setDrawerEnabled(false)
        setupTitle(getString(R.string.validations_listing_title))
        showElevation(elevation = true)
    }

    fun initNewValidation() {
        (activity as? MainActivity)?.openValidateNewFragment(false)
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
    private fun setupWebView() {
        binding.webview.clearCache(true)
        binding.webview.settings.javaScriptEnabled = true
        binding.webview.settings.userAgentString = "Pelreza/2.8.1"
        binding.webview.settings.domStorageEnabled = true
        binding.webview.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // The back key navigates the web history while there is one
        binding.webview.setOnKeyListener { v, keyCode, event ->
            if (event != null) {
                // Only the key-up event is acted on, so a single press steps back one page.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                    v as WebView
                    if (v.canGoBack()) {
                        v.goBack()
                        return@setOnKeyListener true
                    }
                }
            }
            // Returning false lets other handlers process the key when there is no web history to
            // go back through.
            false
        }
    }

    fun observeUrl() {
        viewModel.validationsUrl.observe(viewLifecycleOwner) {
            binding.webview.loadUrl(it)
        }
    }

    fun observeDownloads() {
        viewModel.requestDownload.observe(viewLifecycleOwner) {
            // A null result means the event was already handled, and nothing happens.
            val url = it.eventNotHandled ?: return@observe
            // Halts the current page load before the download URL is loaded into the same WebView.
            binding.webview.stopLoading()
            // From Android R on, the storage write permission is not requested and the download
            // starts at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                binding.webview.setDownloadListener(WebviewDownloadListener(binding.root.context))
                binding.webview.loadUrl(url)
            } else {
                verifyPermissionForDownload(url)
            }
        }
    }

    private fun observeError() {
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            val errorData = it.eventNotHandled
            if (errorData != null) {
                (activity as ErrorListener).showError(errorData)
            }
        }
    }

    private var tempDownloadUrl: String? = null

    fun verifyPermissionForDownload(url: String) {
        when {
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED -> {
                binding.webview.setDownloadListener(
                    WebviewDownloadListener(binding.root.context)
                )
                binding.webview.loadUrl(url)
            }
            else -> {
                // Kept until the permission result arrives, because the launcher callback receives
                // only the grant flag.
                tempDownloadUrl = url
                requestPermissionLauncher.launch(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is created, as the
     * Activity Result API requires.
     */
    private val requestPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                // If permission is denied, the URL stays stored and is not loaded.
                tempDownloadUrl?.let {
                    binding.webview.setDownloadListener(
                        WebviewDownloadListener(binding.root.context)
                    )
                    binding.webview.loadUrl(it)
                    // Cleared after use so that a later grant does not reload an old download.
                    tempDownloadUrl = null
                }
            }
        }

    companion object {
        fun newInstance() = ValidationWebFragment()
    }
}
