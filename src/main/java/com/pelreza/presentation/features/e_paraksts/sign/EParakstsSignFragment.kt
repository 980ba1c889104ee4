/*
 * Runs the eParaksts signing page in a WebView and sends its events to EparakstsSignViewModel. URL
 * loads may be intercepted, and finished pages and load, HTTP and SSL errors are reported, while
 * the view model's URL and loading state are bound to the layout. The view model responds with
 * either an eParaksts deep link, opened in another app, or result data for MainActivity, started
 * after clearing the task. Both outcomes finish this activity. Arguments from the activity choose
 * between starting and continuing a signing, and back presses and the close icon both cancel
 * through the view model.
 */
package com.pelreza.presentation.features.e_paraksts.sign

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
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.databinding.FragmentEParakstsBinding
import com.pelreza.eparakstsInstalled
import com.pelreza.presentation.features.MainResultData
import com.pelreza.presentation.features.commonviews.toolbar.ToolbarViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class EParakstsSignFragment :
  DaggerFragment(R.layout.fragment_e_paraksts) {

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private lateinit var viewModel: EparakstsSignViewModel

  private var _binding: FragmentEParakstsBinding? = null

  /**
   * Valid only between onViewCreated and onDestroyView; reading it outside that range throws.
   */
  private val binding: FragmentEParakstsBinding get() = _binding!!

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val viewModelProvider = ViewModelProvider(this, viewModelFactory)

    viewModel = viewModelProvider.get(EparakstsSignViewModel::class.java)

    viewModelProvider.get(ToolbarViewModel::class.java).apply {
      setLeftIcon(R.drawable.ic_close)
      setLeftIconClick { viewModel.cancel() }
    }

    return super.onCreateView(inflater, container, savedInstanceState)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    _binding = FragmentEParakstsBinding.bind(view)
    binding.setLifecycleOwner(viewLifecycleOwner)
    binding.webView.settings.userAgentString = "Pelreza/2.8.1"
    binding.setEnableJavaScript(true)
    binding.setWebViewClient(object : WebViewClient() {
      // When handleUrl returns true, the WebView does not load the URL itself.
      override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        viewModel.handleUrl(request.url.toString())

      override fun onLoadResource(view: WebView, url: String) {
        // Without the eParaksts app a browser user agent is used instead
        if (isAdded && !requireContext().eparakstsInstalled()) {
          view.settings.userAgentString =
            "AppleWebKit/537.36 (KHTML, like Gecko) Chrome/78.0.3904.97 Safari/537.36"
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
        e: WebResourceError
      ) {
        viewModel.webViewError(e)
      }

      override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
      ) {
        viewModel.webViewError(errorResponse)
      }

      override fun onReceivedSslError(view: WebView, handler: SslErrorHandler, error: SslError) {
        // Cancelling refuses to load the page over a certificate error instead of proceeding.
        handler.cancel()
        viewModel.webViewError(error)
      }
    })

    binding.setUrl(viewModel.url)
    binding.setLoading(viewModel.loading)
    viewModel.eParakstsDeepLink.observe(viewLifecycleOwner) {
      it?.let {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
        requireActivity().finish()
      }
    }
    viewModel.startMainScreen.observe(viewLifecycleOwner) { data ->
      val intent = Intent(requireContext(), MainActivity::class.java)
      intent.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      )
      // Throws if the view model ever emits null here.
      MainResultData.putToIntent(intent, data!!)
      startActivity(intent)
      requireActivity().finish()
    }

    // A missing argument reads as false, so the continue path is taken when KEY_IS_INIT_STEP is
    // absent.
    if (arguments?.getBoolean("KEY_IS_INIT_STEP") == true) {
      viewModel.setDataForInitStep(arguments?.getString("KEY_TOKEN"))
    } else {
      viewModel.setDataToContinueSign(
        arguments?.getString("KEY_TOKEN"),
        arguments?.getString("KEY_RESUME_URL")
      )
    }

    // Bound to viewLifecycleOwner, so the callback is removed with the view and is not stacked
    // again when the view is recreated.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  /**
   * Enabled from construction, so system back never pops the fragment and always goes to cancel.
   */
  private val callback = object : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
      viewModel.cancel()
    }
  }
}
