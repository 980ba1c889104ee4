/*
 * Shows a full-height bottom sheet that hosts one child fragment loaded from webviewUrl. When
 * lockedFeatures is true, the child is a web information page; otherwise it is an SSO
 * authentication page. Callers set the URL and mode through start before the sheet is shown, and
 * both values are saved and restored when the fragment is recreated. The child reports its loading
 * state through a callback that toggles the sheet's loading indicator, and onSheetDismiss runs
 * whenever the dialog is dismissed.
 */
package com.pelreza.presentation.features.locked_features

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import com.pelreza.R
import com.pelreza.databinding.FragmentBottomSheetWebviewBinding
import com.pelreza.presentation.features.authentication.onboarding.sso.AuthSsoUrlFragment
import com.pelreza.presentation.features.web.WebInformationFragment
import com.pelreza.utils.getScreenHeight
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WebViewBottomSheet : BottomSheetDialogFragment() {

    private var _binding: FragmentBottomSheetWebviewBinding? = null
    /**
     * This throws if read while _binding is null, which is before onCreateView or after onDestroy.
     */
    private val binding get() = _binding!!

    private var webviewUrl: String? = null
    private var lockedFeatures: Boolean = false

    /**
     * This callback is not saved in the instance state, so after recreation it is a no-op unless
     * the caller assigns it again.
     */
    var onSheetDismiss: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        savedInstanceState?.let {
            webviewUrl = it.getString("webview_url")
            // If the key is missing, the value already in the field (false) is kept.
            lockedFeatures = it.getBoolean("locked_features", lockedFeatures)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("webview_url", webviewUrl)
        outState.putBoolean("locked_features", lockedFeatures)
    }

    /**
     * The fields must be set before show, because onViewCreated reads them. isLockedFeatures
     * defaults to true, so the web information page is chosen unless the caller passes false.
     */
    fun start(fragmentManager: FragmentManager, url: String, isLockedFeatures: Boolean = true) {
        webviewUrl = url
        lockedFeatures = isLockedFeatures
        show(fragmentManager, "WebViewBottomSheet")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onSheetDismiss.invoke()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentBottomSheetWebviewBinding.bind(inflater.inflate(R.layout.fragment_bottom_sheet_webview, container, false))
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When webviewUrl is null, neither method adds a child, and the container stays empty with
        // the loading state still on.
        if (lockedFeatures)
            presentGenericFragment()
        else
            presentSsoAuthFragment()

        if (context != null) {
            val layoutParams = binding.webviewContainer.layoutParams
            // Setting the container to the full screen height lets the web content fill the sheet
            // instead of wrapping its content.
            layoutParams.height = activity.getScreenHeight()
            binding.webviewContainer.layoutParams = layoutParams
        }

        // Loading starts as true and stays on until the child fragment reports false through its
        // isLoading callback.
        binding.setLoading(true)
        binding.iconClose.setOnClickListener { dismiss() }
    }

    private fun presentGenericFragment() {
        webviewUrl?.let { url ->
            WebInformationFragment.newInstance(
                url = url,
                isLockedFeature = lockedFeatures
            ).apply {
                // The isAdded check keeps a late callback from reading binding once the sheet has
                // been removed.
                isLoading = { loading ->
                    if (this@WebViewBottomSheet.isAdded) this@WebViewBottomSheet.binding.setLoading(loading)
                }
            }.let { fragment ->
                childFragmentManager.beginTransaction().apply {
                    addToBackStack(null)
                    // Replacing rather than adding means a second call swaps out the child in the
                    // container instead of stacking another one on top.
                    replace(R.id.webview_container, fragment, "WEB_LOCKED_FEATURES")
                    commit()
                }
            }
        }
    }

    private fun presentSsoAuthFragment() {
        webviewUrl?.let { url ->
            AuthSsoUrlFragment.newInstance(url).apply {
                isLoading = { loading ->
                    if (this@WebViewBottomSheet.isAdded) this@WebViewBottomSheet.binding.setLoading(loading)
                }
            }.let { fragment ->
                childFragmentManager.beginTransaction().apply {
                    addToBackStack(null)
                    replace(R.id.webview_container, fragment, "WEB_SSO_AUTH")
                    commit()
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener {
            // Detach the default bottom sheet behavior so the sheet cannot be dragged away
            val bottomSheet = dialog.window?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            val layoutParams = bottomSheet?.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.behavior = null
        }
        return dialog
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object
}
