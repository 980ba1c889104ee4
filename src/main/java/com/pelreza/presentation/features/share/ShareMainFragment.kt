/*
 * Hosts the participant-sharing flow as a container that stacks child screens in one holder view:
 * the participant overview, the tabbed add-participant screen and role selection. The two
 * factories pack the token, mode, comment, add method and optionally signer lists into arguments.
 * onCreate obtains ShareViewModel, scoped either to a parent UploadFragment or to itself, and
 * seeds its signers. onViewCreated registers observers, copies arguments and upload details into
 * the view model, then shows the first child. After that, one-shot view model events push or pop
 * children or call into the activity or parent fragment, and onBackClicked routes back presses by
 * the top child and the mode.
 */
package com.pelreza.presentation.features.share

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.pelreza.MainActivity
import com.pelreza.MixpanelTracker
import com.pelreza.R
import com.pelreza.data.network.signing.Signing
import com.pelreza.databinding.ShareMainFragmentBinding
import com.pelreza.presentation.features.Transitions
import com.pelreza.presentation.features.documentview.DocumentViewFragment
import com.pelreza.presentation.features.documentview.ParticipantType
import com.pelreza.presentation.features.documentview.SignatureStatus
import com.pelreza.presentation.features.documentview.role.ParticipantRole
import com.pelreza.presentation.features.documentview.role.ShareSelectParticipantRoleFragment
import com.pelreza.presentation.features.upload.UploadFragment
import com.pelreza.utils.logger.Logger
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import app.strings.j_2

class ShareMainFragment : DaggerFragment() {

    companion object {
        /**
         * Factory without signer lists. It stores the mode under the key from j_2.a(782) instead
         * of "mode", which is why shareMode reads both keys. It records whether the document came
         * from a scan, and a null method becomes ADDRESS_BOOK's ordinal.
         */
        fun newInstance(
            token: String?,
            mode: AddParticipantsOverviewFragment.Mode,
            comment: String? = null,
            method: Method? = null,
            isScan: Boolean = false
        ): ShareMainFragment {
            val fragment = ShareMainFragment()
            val args = Bundle()
            args.putString("token", token)
            args.putInt(j_2.a(782), mode.ordinal)
            args.putString("comment", comment)
            args.putInt("method", method?.ordinal ?: Method.ADDRESS_BOOK.ordinal)
            args.putBoolean("is_scan", isScan)
            fragment.arguments = args
            return fragment
        }

        /**
         * Factory that also passes existing and newly added signers as parcelable lists. onCreate
         * copies them into the view model only outside the upload flow and only on first creation.
         * This factory sets no "is_scan" value, so getBoolean later reads false.
         */
        fun newInstance(
            token: String?,
            mode: AddParticipantsOverviewFragment.Mode,
            signers: ArrayList<Signing.Signer>,
            addedSigners: ArrayList<Signing.Signer>,
            comment: String? = null,
            method: Method? = null
        ): ShareMainFragment {
            val fragment = ShareMainFragment()
            val args = Bundle()
            args.putString("token", token)
            args.putInt("mode", mode.ordinal)
            args.putParcelableArrayList("signers", signers)
            args.putParcelableArrayList("added_signers", addedSigners)
            args.putString("comment", comment)
            args.putInt("method", method?.ordinal ?: Method.ADDRESS_BOOK.ordinal)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logger: Logger

    private var _binding: ShareMainFragmentBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears it; reading it outside that window
     * throws.
     */
    val binding get() = _binding!!

    /**
     * Assigned in onCreate; every observer and getParameters rely on it being set before
     * onViewCreated runs.
     */
    private lateinit var viewModel: ShareViewModel

    /**
     * The mode is stored as an enum ordinal, so reordering Mode entries changes how existing
     * arguments are read. With no arguments the index falls back to 0, the first entry. Each
     * factory stores it under its own key, and both are read.
     */
    val shareMode get() = AddParticipantsOverviewFragment.Mode.entries[arguments?.let { it.getInt("mode", it.getInt(j_2.a(782))) } ?: 0]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        logger.d("ShareMainFragment", "onCreateView()")
        _binding = ShareMainFragmentBinding.bind(inflater.inflate(R.layout.share_main_fragment, container, false))
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inside the upload flow the view model is shared with the parent UploadFragment
        val fromUploadFlow = parentFragment is UploadFragment
        // The ViewModelProvider owner decides the instance's lifetime: with the parent as owner,
        // the same ShareViewModel is returned for as long as the parent's store lives, even if
        // this fragment is removed and added again.
        val parentViewModelStore = when (fromUploadFlow) {
            true -> requireParentFragment()
            else -> this
        }

        viewModel = ViewModelProvider(parentViewModelStore, viewModelFactory).get(ShareViewModel::class.java)

        // If anything in this block throws UninitializedPropertyAccessException, the stack trace
        // is printed and this fragment is popped from the parent's back stack instead of showing a
        // half-initialised screen.
        try {
            // In the upload flow, signers come from the parent upload view model's signersData
            // rather than from arguments.
            if (fromUploadFlow) viewModel.signersData = (parentFragment as UploadFragment).viewModel.signersData
            else if (savedInstanceState == null) {
                viewModel.signersData.signers.addAll(arguments?.let { args ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelableArrayList("signers", Signing.Signer::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelableArrayList("signers")
                    }
                } ?: emptyList())
                viewModel.signersData.addedSigners.addAll(arguments?.let { args ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        args.getParcelableArrayList("added_signers", Signing.Signer::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelableArrayList("added_signers")
                    }
                } ?: emptyList())
            }
        } catch (e: UninitializedPropertyAccessException) {
            e.printStackTrace()
            parentFragmentManager.popBackStack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        logger.d("ShareMainFragment", "onActivityCreated")
        setupListeners()
        // getParameters must run before the when below, because it sets viewModel.mode.
        getParameters()
        // The child fragment manager restores its own back stack after recreation, so the first
        // child is added only when that stack is empty. CREATE opens the overview; EDIT opens the
        // share screen at tab 0 regardless of the "method" argument.
        if (childFragmentManager.backStackEntryCount == 0) when (viewModel.mode) {
            AddParticipantsOverviewFragment.Mode.CREATE -> showOverviewFragment()
            AddParticipantsOverviewFragment.Mode.EDIT -> showShareFragment(0)
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they detach in onDestroyView and are registered
     * again for each new view. Most handlers act only when eventNotHandled is non-null.
     */
    fun setupListeners() {
        observeErrorMessage()
        observeSigningCreate()
        observeTokenExpires()
        observeNewSigner()
        observeClosing()
        observeLoading()
        observeShowRoles()
        observeAddingUsers()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, the binding getter throws until onCreateView inflates a new view.
        _binding = null
    }

    fun observeShowRoles() {
        viewModel.showParticipantRoles.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let {
                showParticipantRoleFragment(it.first, it.second)
            }
        }

        // Pops whichever child is on top, typically the role selection screen pushed by
        // showParticipantRoleFragment.
        viewModel.signersUpdated.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let {
                childFragmentManager.popBackStack()
            }
        }
    }

    private fun observeErrorMessage() {
        viewModel.errorMessage.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { (activity as? MainActivity)?.showError(it) }
        }
    }

    fun observeSigningCreate() {
        viewModel.signingCreated.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { documentId ->
                (activity as? MainActivity)?.openNewSigning(documentId)
                // The analytics event fires only for fragments built by the first factory with
                // isScan true.
                if (arguments?.getBoolean("is_scan") == true)
                    MixpanelTracker.getInstance(requireContext()).let { tracker ->
                        tracker.trackEvent("Scan save")
                    }
            }
        }
    }

    fun observeTokenExpires() {
        viewModel.tokenExpires.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let {
                (activity as MainActivity).logout(it)
            }
        }

        // This variant carries a string resource id, resolved with getString before logout.
        viewModel.tokenExpiresId.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let {
                (activity as MainActivity).logout(getString(it))
            }
        }
    }

    fun observeAddingUsers() {
        // The event payload is the tab position handed to showShareFragment.
        viewModel.addWithMethod.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let(::showShareFragment)
        }

        viewModel.overviewWithAddedUsers.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { showOverviewFragment() }
        }
    }

    fun observeNewSigner() {
        viewModel.createdContact.observe(viewLifecycleOwner) { event ->
            with(event.eventNotHandled ?: return@observe) {
                // A created contact becomes a new signer with no token, pending status and the
                // first ParticipantType entry, marked deletable, role-changeable and not the
                // owner. The overview is then added on top, leaving the share screen beneath it in
                // the back stack.
                viewModel.signersData.addedSigners.add(
                    Signing.Signer(
                        token = null,
                        name = name,
                        surname = surname,
                        code = code,
                        country = countryCode,
                        email = email,
                        phone = phone,
                        type = ParticipantType.entries.first().raw,
                        status = SignatureStatus.PENDING.raw,
                        metaInformations = null,
                        isQualifiedElectronicSignature = null,
                        canBeDeleted = true,
                        canBeReminded = null,
                        canSeeRemindAction = null,
                        isOwner = false,
                        canChangeRole = true
                    )
                )
                showOverviewFragment()
            }
        }
    }

    private fun observeClosing() {
        viewModel.closeSharing.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let {
                // In CREATE, closing pops only the top child. In EDIT, closing is handed to
                // viewModel.cancelEdit.
                when (shareMode) {
                    AddParticipantsOverviewFragment.Mode.CREATE -> childFragmentManager.popBackStack()
                    AddParticipantsOverviewFragment.Mode.EDIT -> viewModel.cancelEdit()
                }
            }
        }

        viewModel.cancelEditing.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let {
                (parentFragment as? DocumentViewFragment)?.closeSharingForExistingSigning()
            }
        }

        // Unlike the other handlers, this one does not check eventNotHandled, so it runs for every
        // value it receives.
        viewModel.shareSuccessful.observe(viewLifecycleOwner) {
            (parentFragment as? DocumentViewFragment)?.closeSharingForExistingSigning()
        }
    }

    /**
     * Routes back presses. If the overview is on top or no children are stacked, the flow is left:
     * CREATE calls the parent UploadFragment's onBackClick and EDIT calls cancelEdit. If
     * ShareFragment2 is on top, CREATE calls closeAddingUsers and EDIT calls cancelEdit. Any other
     * top child, such as role selection, is popped.
     */
    fun onBackClicked() {
        val currentFragment = childFragmentManager.findFragmentById(R.id.add_participants_overview_fragment_fragment_holder)
        if (
            currentFragment is AddParticipantsOverviewFragment ||
            childFragmentManager.backStackEntryCount == 0
        ) when (shareMode) {
            AddParticipantsOverviewFragment.Mode.CREATE -> (parentFragment as? UploadFragment)?.onBackClick()
            AddParticipantsOverviewFragment.Mode.EDIT -> viewModel.cancelEdit()
        } else {
            if (currentFragment is ShareFragment2) when (shareMode) {
                AddParticipantsOverviewFragment.Mode.CREATE -> viewModel.closeAddingUsers()
                AddParticipantsOverviewFragment.Mode.EDIT -> viewModel.cancelEdit()
            } else childFragmentManager.popBackStack()
        }
    }

    private fun observeLoading() {
        viewModel.showLoading.observe(viewLifecycleOwner) {
            logger.d("ShareMainFragment", "observeLoading( $it )")

            // GONE rather than INVISIBLE, so the hidden progress view takes no layout space.
            binding.shareFragmentProgressView.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    fun getParameters() {
        viewModel.run {
            mode = shareMode
            // "method" holds a Method ordinal; with no arguments the tab index is 0.
            tabIndex = arguments?.getInt("method") ?: 0
            token = arguments?.getString("token")
            comment = arguments?.getString("comment")

            (parentFragment as? UploadFragment)?.viewModel?.let { parentVieWModel ->
                documentType = parentVieWModel.getDocumentFormat().raw
                documentName = parentVieWModel.documentName.value ?: ""
                fileCategories = parentVieWModel.selectedCategories.value?.toList()
                deadline = parentVieWModel.deadlineString
                hardDeadline = parentVieWModel.hardDeadline
                requiredQes = parentVieWModel.qesRequired
                uploadedFiles = parentVieWModel.itemsForUpload
                annotationPosition = parentVieWModel.annotationPositionData.value?.position
                annotationPersonalCode = parentVieWModel.personalCodeData.value?.annotationPersonalCode
                requireAccountForSigning = !parentVieWModel.accountlessEnabled
                allowedSigningMethods = parentVieWModel.allowedSigningMethods
            }
        }
    }

    /**
     * Uses add, not replace, so earlier children stay underneath, and each call pushes one
     * back-stack entry; popping it reveals the previous screen.
     */
    fun showOverviewFragment() {
        val fragment = AddParticipantsOverviewFragment.newInstance()
        childFragmentManager.beginTransaction()
            .apply {
                setCustomAnimations(
                    Transitions.fragmentEnter(),
                    Transitions.fragmentExit(),
                    Transitions.fragmentPopEnter(),
                    Transitions.fragmentPopExit()
                )
                addToBackStack("FRAGMENT_USER_OVERVIEW")
                add(R.id.add_participants_overview_fragment_fragment_holder, fragment, "FRAGMENT_USER_OVERVIEW")
                commit()
            }
    }

    /**
     * Same holder and add-plus-back-stack pattern, with vertical and fade animations: the screen
     * enters upward and, on pop, exits downward.
     */
    fun showShareFragment(tabPosition: Int) {
        val fragment = ShareFragment2.newInstance(tabPosition)
        childFragmentManager.beginTransaction()
            .apply {
                setCustomAnimations(
                    Transitions.fragmentEnterUp(),
                    Transitions.fadeOut(),
                    Transitions.fadeIn(),
                    Transitions.fragmentExitDown()
                )
                addToBackStack("SHARE_BACKSTACK_TAG")
                add(R.id.add_participants_overview_fragment_fragment_holder, fragment, "SHARE_BACKSTACK_TAG")
                commit()
            }
    }

    /**
     * Pushed on top of the current child; a signersUpdated event or a back press pops it.
     */
    fun showParticipantRoleFragment(signer: Signing.Signer, roles: ArrayList<ParticipantRole>) {
        childFragmentManager.beginTransaction()
            .apply {
                setCustomAnimations(
                    Transitions.fragmentEnter(),
                    Transitions.fragmentExit(),
                    Transitions.fragmentPopEnter(),
                    Transitions.fragmentPopExit()
                )
                addToBackStack("FRAGMENT_ROLE_SELECT")
                add(
                    R.id.add_participants_overview_fragment_fragment_holder,
                    ShareSelectParticipantRoleFragment.newInstance(signer, roles),
                    "FRAGMENT_ROLE_SELECT"
                )
                commit()
            }
    }
}
