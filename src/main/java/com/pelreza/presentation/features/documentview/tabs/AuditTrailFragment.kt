package com.pelreza.presentation.features.documentview.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.pelreza.databinding.AuditTrailFragmentBinding
import com.pelreza.presentation.features.documentview.adapters.AuditLogAdapter
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel
import com.pelreza.presentation.features.locked_features.ModalType
import com.pelreza.presentation.features.locked_features.WebViewBottomSheet
import com.pelreza.utils.ThemeHelper
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.logger.Logger
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class AuditTrailFragment : DaggerFragment() {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logger: Logger

    private var _binding: AuditTrailFragmentBinding? = null
    val binding
        get() = _binding!!

    val adapter by lazy { AuditLogAdapter() }

    private lateinit var viewModel: DocumentViewViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = AuditTrailFragmentBinding.bind(inflater.inflate(R.layout.audit_trail_fragment, container, false))
        init()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the parent fragment when there is one, so this tab shares state with its
        // parent and sibling tabs. It must be set here, before any view observers use it.
        viewModel = ViewModelProvider(this.parentFragment ?: this, viewModelFactory)[DocumentViewViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
        // re-registered with the next view.
        observeAuditLogLoading()
        observeAuditLog()
        observeUpgradePlan()
        observeSigning()
    }

    override fun onStart() {
        super.onStart()
        // Reloads every time the fragment starts. Hide/show toggling does not trigger onStart, so
        // onHiddenChanged reloads too.
        viewModel.getAuditLog()
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            viewModel.getAuditLog()
            hideKeyboard()
        }
    }

    private fun init() = binding.run {
        auditTrailFragmentRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        auditTrailFragmentSwipeContainer.setOnRefreshListener {
            // Pull-to-refresh is the only caller that passes loadingAuditLogs = true.
            viewModel.getAuditLog(loadingAuditLogs = true)
        }
        binding.viewMoreButton.setOnClickListener {
            viewModel.openLockedFeaturesModal(ModalType.AUDIT_TRAIL)
        }

        // The bottom divider is added only in night mode.
        if (ThemeHelper.isNightMode(requireContext())) {
            auditTrailFragmentRecyclerView.addItemDecoration(BottomDividerItemDecoration(requireContext()))
        }
    }

    fun observeAuditLog() {
        viewModel.auditLog.observe(viewLifecycleOwner) { event ->
            adapter.log = event.peekContent()
            // The lazy adapter outlives the view, so it is reattached to each new RecyclerView.
            binding.auditTrailFragmentRecyclerView.adapter = adapter
            // "View more" shows only while the audit feature is unavailable.
            binding.viewMoreButton.isVisible = !viewModel.auditFeatureAvailable
        }
    }

    fun observeAuditLogLoading() {
        viewModel.showAuditLogsLoading.observe(viewLifecycleOwner) { event ->
            if (binding.auditTrailFragmentSwipeContainer.isRefreshing) {
                binding.auditTrailFragmentSwipeContainer.isRefreshing = false
            }
        }
    }

    private fun observeUpgradePlan() {
        viewModel.openWebViewOverlay.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { url ->
                val webView = WebViewBottomSheet()
                webView.start(childFragmentManager, url)
                webView.onSheetDismiss = { viewModel.refreshUserInfo(true) }
            }
        }
    }

    private fun observeSigning() {
        viewModel.signingResponse.observe(viewLifecycleOwner) {
            logger.d("AuditTrailFragment", "getAuditLog()")
            // Each signing response reloads the log.
            viewModel.getAuditLog()
        }
    }

    companion object {
        fun newInstance() = AuditTrailFragment()
    }
}
