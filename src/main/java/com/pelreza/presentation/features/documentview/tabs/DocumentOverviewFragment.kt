package com.pelreza.presentation.features.documentview.tabs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.peekandpop.shalskar.peekandpop.PeekAndPop
import com.pelreza.R
import com.pelreza.TimeProvider
import com.pelreza.data.network.signing.Signing
import com.pelreza.data.network.signing.Signing.ActionVisibility
import com.pelreza.data.network.signing.SignOptionType
import com.pelreza.data.repository.e_id.EID
import com.pelreza.databinding.DocumentOverviewFragmentBinding
import com.pelreza.presentation.features.documentview.DocumentDeclineType
import com.pelreza.presentation.features.documentview.DocumentViewFragment
import com.pelreza.presentation.features.documentview.adapters.DocumentAdapter
import com.pelreza.presentation.features.documentview.tabs.renderer.DocumentSignRenderer
import com.pelreza.presentation.features.documentview.tabs.renderer.resource.DocumentSignRendererIconRes
import com.pelreza.presentation.features.documentview.tabs.renderer.resource.DocumentSignRendererStringRes
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel
import com.pelreza.presentation.features.e_paraksts.EParakstsActivity
import com.pelreza.presentation.features.plan_details.PlanDetailsRender
import com.pelreza.presentation.features.signing.SignDocumentViewModel
import com.pelreza.presentation.features.signing.SignRequestListener
import com.pelreza.presentation.features.signing.composables.SignPanel
import com.pelreza.utils.Event
import com.pelreza.utils.logger.Logger
import dagger.android.support.DaggerFragment
import javax.inject.Inject

/**
 * The overview tab: the document's files, and what the current user may do with it (sign through
 * the sign panel, approve, decline, download). Shares the document view's view model; the sign
 * panel's requests go to it.
 */
class DocumentOverviewFragment : DaggerFragment(), SignRequestListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var timeProvider: TimeProvider

    @Inject
    lateinit var planDetailsRender: PlanDetailsRender

    private lateinit var viewModel: DocumentViewViewModel

    private val signViewModel: SignDocumentViewModel by viewModels { viewModelFactory }

    private var _binding: DocumentOverviewFragmentBinding? = null
    private val binding get() = _binding!!

    private lateinit var documentAdapter: DocumentAdapter

    private val documentSignRenderer by lazy {
        DocumentSignRenderer(logger, DocumentSignRendererStringRes(requireContext()), DocumentSignRendererIconRes())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(parentFragment ?: this, viewModelFactory)[DocumentViewViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DocumentOverviewFragmentBinding.bind(inflater.inflate(R.layout.document_overview_fragment, container, false))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val peekAndPop = PeekAndPop.Builder(requireActivity()).peekLayout(R.layout.view_doc_peek).build()
        documentAdapter = DocumentAdapter(requireActivity(), peekAndPop) { item ->
            (parentFragment as? DocumentViewFragment)?.openPreview(item.mime?.contains("pdf") == true, item)
        }
        documentAdapter.onRequestItem = { viewModel.requestDownload(it) }
        binding.includeDocumentsLayout.itemGrid.adapter = documentAdapter
        binding.documentOverviewFragmentSignFragmentHolder.addView(ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SignPanel(
                    viewModel = signViewModel,
                    onSigningRequested = ::onSigningRequested,
                    onDeclineRequested = ::onDeclineRequested,
                    onToast = { viewModel.infoMessage.value = Event(it) }
                )
            }
        })

        binding.documentOverviewFragmentApproveButton.setOnClickListener { viewModel.approveSigning() }
        binding.documentOverviewFragmentDeclineButton.setOnClickListener {
            viewModel.declineAction(DocumentDeclineType.APPROVE)
        }
        binding.documentOverviewFragmentDownloadButton.setOnClickListener {
            (parentFragment as? DocumentViewFragment)?.onDownloadClicked(viewModel.signingResponse.value?.files?.firstOrNull())
        }

        viewModel.signingResponseWithIgnoreDecline.observe(viewLifecycleOwner) { (_, signing) ->
            signing?.let { render(it) }
        }
    }

    private fun render(signing: Signing) {
        documentAdapter.items = viewModel.getItemsForDisplay()

        val actions = signing.actions.orEmpty()
        val menus = documentSignRenderer.renderMenuAction(actions)
        binding.documentOverviewFragmentApproveLayout.isVisible = menus.isVisibleMenuApprove
        binding.documentOverviewFragmentDeclineButton.isVisible = actions.contains(ActionVisibility.DECLINE_APPROVE_BUTTON)
        binding.documentOverviewFragmentSigningLayout.isVisible = menus.isVisibleMenuSigning
        binding.documentOverviewFragmentDownloadLayout.isVisible = menus.isVisibleMenuDownload
        binding.documentOverviewFragmentHardDeadlineLayout.isVisible = signing.hardDeadline == true
        binding.documentOverviewFragmentActionsLayout.isVisible =
            menus.isVisibleMenuApprove || menus.isVisibleMenuSigning || menus.isVisibleMenuDownload

        if (menus.isVisibleMenuSigning) {
            signViewModel.onUpdate(
                signingTypeRaw = signing.type.orEmpty(),
                qesRequirement = signing.isQualifiedElectronicSignature == true,
                signatureReason = viewModel.getSigningReason(),
                signingStatusRaw = signing.status.orEmpty(),
                customReason = viewModel.getCustomReason().orEmpty(),
                currentSignerTypeRaw = signing.currentSigner()?.type.orEmpty(),
                ignoreDecline = viewModel.ignoreDecline.value == true,
                details = signing.planDetails,
                actions = signing.actions,
                videoSignatureData = viewModel.getVideoSignatureData(),
                smsSignatureData = viewModel.getSmsSignatureData(),
                isMultipleDocFlow = viewModel.isMultipleSigningFlow(),
                allowedMethods = viewModel.getAllowedSigningMethods(),
                documentContainsJs = viewModel.getDocumentContainsJs()
            )
        }
    }

    override fun onSigningRequested(eid: EID, signOptionType: SignOptionType) {
        logger.d(TAG, "onSigningRequested $eid $signOptionType")
        if (signOptionType != SignOptionType.EID) {
            viewModel.signDocumentWithUrl(eid, signOptionType)
            return
        }
        when (eid) {
            EID.MOBILE_ID, EID.MOBILE_ID_IS -> viewModel.signDocumentWithMobileId()
            EID.SMART_ID -> viewModel.signDocumentWithSmartId()
            EID.AUDKENNI -> viewModel.signDocumentWithAudkenni()
            EID.SMART_ID_V3 -> viewModel.startSmartIdV3Signing.value = Event(viewModel.token)
            EID.EPARAKSTS -> EParakstsActivity.start(requireActivity(), viewModel.token)
            EID.BANK_ID, EID.ITS_ME_EID, EID.MIT_ID, EID.FTN_ID, EID.SWEDISH_BANK_ID ->
                viewModel.signDocumentWithSignicatId(viewModel.token)
            EID.EMAIL_OTP, EID.SSO -> viewModel.signDocumentWithUrl(eid, signOptionType)
        }
    }

    override fun onDeclineRequested(reason: DocumentDeclineType) = viewModel.declineAction(reason)

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        private const val TAG = "DocumentOverviewFragment"

        fun newInstance(): DocumentOverviewFragment = DocumentOverviewFragment()
    }
}
