/*
 * Shows a list of signature purposes for one signer and hands the chosen one back to the caller as
 * a fragment result. The signer and an OpenPurpose mode arrive in the arguments. In EDIT mode the
 * list is built at once from the shared DocumentViewViewModel. In SHARE mode the view model is
 * first asked to load participant types, and the list is built when its LiveData emits. Tapping a
 * locked row opens an upgrade sheet, the custom row opens CustomPurposeFragment, a predefined row
 * becomes selected and enables Save, and Save pops one or two back stack entries depending on the
 * mode.
 */
package com.pelreza.presentation.features.documentview.role.reason

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelreza.R
import com.pelreza.data.network.SigningPurpose
import com.pelreza.data.network.signing.Signing
import com.pelreza.databinding.FragmentPurposeReasonBinding
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.Transitions
import com.pelreza.presentation.features.documentview.role.DividerItemDecorator
import com.pelreza.presentation.features.documentview.role.reason.custom.CustomPurposeFragment
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel
import com.pelreza.presentation.features.locked_features.ModalBottomSheet
import com.pelreza.presentation.features.locked_features.ModalType
import com.pelreza.presentation.features.locked_features.WebViewBottomSheet
import com.pelreza.utils.logger.Logger
import javax.inject.Inject
import app.strings.j_2

class SignaturePurposeFragment : ToolbarWrapperFragment() {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Read lazily, so arguments must be set before first access. API 33+ uses the typed
     * getSerializable, and the !! throws if the mode is missing or of another type.
     */
    val openPurpose: OpenPurpose by lazy {
        val bundle = requireArguments()
        val purpose = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("open_window", OpenPurpose::class.java)
        } else {
            bundle.getSerializable("open_window") as? OpenPurpose
        }
        purpose!!
    }

    private lateinit var viewModel: DocumentViewViewModel
    lateinit var signer: Signing.Signer

    lateinit var binding: FragmentPurposeReasonBinding
    lateinit var purposeAdapter: SignaturePurposeAdapter

    private val modalBottomSheet by lazy { ModalBottomSheet() }

    /**
     * Builds a new lambda on each call. When the locked-features sheet closes, it asks the view
     * model for locked feature details with true.
     */
    private fun lockedFeaturesCallback(): () -> Unit = {
        viewModel.requestLockedFeaturesDetails(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The signer is required. The !! throws if the arguments or the parcel are absent, so the
        // fragment must be created with a signer in its arguments.
        signer = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                args.getParcelable("signer", Signing.Signer::class.java)
            } else {
                args.getParcelable<Parcelable>("signer") as? Signing.Signer
            }
        }!!

        // Prefers the grandparent, then the parent, then itself as owner, so this fragment shares
        // one DocumentViewViewModel with the screens around it instead of getting a private one.
        val viewModelOwner: Fragment = parentFragment?.parentFragment ?: parentFragment ?: this
        viewModel = ViewModelProvider(viewModelOwner, viewModelFactory)
            .get(DocumentViewViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The binding is made from root, but the returned view is contentView, the toolbar wrapper
        // that holds root.
        val root = inflater.inflate(R.layout.fragment_purpose_reason, container, false)!!
        val contentView = generateToolbarView(inflater, container, root)

        binding = FragmentPurposeReasonBinding.bind(root)

        binding.recyclerView.addItemDecoration(
            DividerItemDecorator(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.divider
                )!!
            )
        )

        setupToolbar()

        // EDIT fills the list right away. SHARE starts a load and builds the list only when
        // participantTypesWithReason emits.
        when (openPurpose) {
            OpenPurpose.EDIT -> setupReasons(viewModel.getParticipantRolesWithReason())
            OpenPurpose.SHARE -> {
                viewModel.getParticipantTypes(signer)
                observeSignatureReasons()
            }
        }

        observeUpgradePlan()
        return contentView
    }

    /**
     * In SHARE mode this runs on every LiveData emission. Each run creates a new adapter, so the
     * selection is rebuilt from the signer's stored reason rather than kept from earlier taps.
     */
    fun setupReasons(rolesWithReason: List<PredefinedPurposeItem>) {
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        purposeAdapter = SignaturePurposeAdapter(object :
            SignaturePurposeAdapter.SignaturePurposeClickListener {
            // Only an unlocked predefined tap changes the selection and enables Save. A custom tap
            // navigates away instead of selecting.
            override fun onPredefinedPurposeClick(clickedPosition: Int, locked: Boolean) {
                if (locked) {
                    openLockedFeaturesModal()
                } else {
                    purposeAdapter.selectedPosition = clickedPosition
                    setRightActionButtonEnabled(true)
                }
            }

            override fun onCustomPurposeClick(clickedPosition: Int, customPurpose: String?, locked: Boolean) {
                if (locked) {
                    openLockedFeaturesModal()
                } else {
                    openCustomPurposeFragment(signer)
                }
            }
        })

        purposeAdapter.run {
            predefinedPurposes = rolesWithReason
            signingPurposes = SigningPurpose.entries
            // A custom reason takes priority over signingPurpose. If neither is set,
            // selectedPosition stays at whatever the adapter starts with.
            if (signer.customReason != null) {
                customPurpose = signer.customReason
                selectedPosition = getCustomPurposePosition()
            } else if (signer.signingPurpose != null) {
                val signerPurpose = signer.signingPurpose!!
                val predefinedPosition = getPredefinedPurposePosition(signerPurpose)
                selectedPosition = predefinedPosition
            }
        }

        binding.recyclerView.adapter = purposeAdapter
    }

    fun openLockedFeaturesModal() {
        // The isAdded check stops repeated taps from showing the same sheet instance twice.
        if (!modalBottomSheet.isAdded) {
            modalBottomSheet.start(childFragmentManager, ModalType.PARTICIPANT_ROLES)
            modalBottomSheet.onCloseCallback = lockedFeaturesCallback()
        }
    }

    private fun observeUpgradePlan() {
        viewModel.openWebViewOverlayForRoleChange.observe(viewLifecycleOwner) {
            // The observer acts only when getEventNotHandled yields a URL.
            it.getEventNotHandled()?.let { url ->
                val webView = WebViewBottomSheet()
                webView.start(childFragmentManager, url)
                // When the sheet is dismissed, participant types are reloaded for this signer and
                // one back stack entry is popped.
                webView.onSheetDismiss = {
                    viewModel.getParticipantTypes(signer)
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    fun observeSignatureReasons() {
        // The !! throws if the LiveData emits null.
        viewModel.participantTypesWithReason.observe(viewLifecycleOwner, { reasons ->
            setupReasons(reasons!!)
        })
    }

    private fun setupToolbar() {
        logger.d("SelectParticipantRoleFragment", "setup toolbar")
        showToolbar(ToolbarWrapperFragment.ToolbarLayout.RIGHT_BUTTON)
        setupTitle(getString(R.string.signature_reason))
        showElevation()
        showBackButton(true, R.drawable.ic_back_arrow) {
            parentFragmentManager.popBackStack()
        }
        setupRightActionButton(R.string.save) {
            onSaveClick()
        }
        // Save stays disabled until an unlocked predefined purpose is tapped.
        setRightActionButtonEnabled(false)
    }

    fun openCustomPurposeFragment(signer: Signing.Signer) {
        val customPurposeFragment = CustomPurposeFragment.newInstance(
            signer,
            openPurpose
        )

        // The container id comes from this view's parent, so the custom screen replaces this one
        // in the same container. requireView throws if it is called before the view exists.
        val containerId = (requireView().parent as ViewGroup).id

        // The entry is tagged FRAGMENT_CUSTOM_REASON and added to the back stack, so pressing back
        // returns to this list.
        parentFragmentManager.commit(false) {
            setCustomAnimations(
                Transitions.fragmentEnter(),
                Transitions.fragmentExit(),
                Transitions.fragmentPopEnter(),
                Transitions.fragmentPopExit()
            )
            replace(containerId, customPurposeFragment, "FRAGMENT_CUSTOM_REASON")
            addToBackStack("FRAGMENT_CUSTOM_REASON")
        }
    }

    private fun onSaveClick() {
        // A result carrying the purpose and the signer is posted only when the selected row is a
        // predefined purpose. Any other row just navigates back without a result.
        if (purposeAdapter.getItemViewType(purposeAdapter.selectedPosition) == SignaturePurposeAdapter.Type.PREDEFINED_PURPOSE.value) {
            setFragmentResult(
                "signature_purpose_request",
                bundleOf(
                    "signature_purpose_result" to purposeAdapter.getPredefinedAsPurpose(
                        purposeAdapter.selectedPosition
                    ),
                    "signature_signer_result" to signer
                )
            )
            goBack()
        } else goBack()
    }

    private fun goBack() {
        // Example: with 5 back stack entries in SHARE mode, the entry at index 5 − 2 = 3 is found
        // and popped inclusively, which removes entries 3 and 4. In EDIT mode only entry 4 is
        // removed.
        val backStackCount = when (openPurpose) {
            OpenPurpose.EDIT -> 1
            OpenPurpose.SHARE -> 2
        }
        // Need to count backStack from the end
        parentFragmentManager.popBackStack(
            parentFragmentManager.getBackStackEntryAt(parentFragmentManager.backStackEntryCount - backStackCount).id,
            FragmentManager.POP_BACK_STACK_INCLUSIVE // Pop this backStack entry too.
        )
    }

    companion object {
        /**
         * Stores the signer and the mode, which onCreate and openPurpose later read back from the
         * arguments.
         */
        fun newInstance(signer: Signing.Signer, openPurpose: OpenPurpose): SignaturePurposeFragment {
            val fragment = SignaturePurposeFragment()
            val args = Bundle()
            args.putParcelable(j_2.a(3209), signer)
            args.putSerializable("open_window", openPurpose)
            fragment.arguments = args
            return fragment
        }
    }
}
