/*
 * Shows the participant overview step of sharing or creating a signing, letting the user review
 * signers, pick their roles and add a message. A ShareViewModel, shared with an enclosing
 * UploadFragment when there is one, supplies every list and event. LiveData observers rebuild the
 * SignersAdapter and toggle the message group. Mode decides the toolbar title, the bottom
 * navigation buttons and what back does. A fragment result from purpose selection writes a role
 * onto a Signer, and the message text is passed to and from the UploadFragment's own view model on
 * pause and on view creation.
 */
package com.pelreza.presentation.features.share

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.TimeProvider
import com.pelreza.data.network.SigningPurpose
import com.pelreza.data.network.signing.Signing.Signer
import com.pelreza.databinding.AddParticipantsOverviewFragmentBinding
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.commonviews.PelrezaNavigationView
import com.pelreza.presentation.features.commonviews.SelectInfoOptionListener
import com.pelreza.presentation.features.commonviews.SimpleInfoDialog
import com.pelreza.presentation.features.documentview.adapters.SignersAdapter
import com.pelreza.presentation.features.documentview.role.ParticipantRole
import com.pelreza.presentation.features.share.composables.AddUsersView
import com.pelreza.presentation.features.upload.UploadFragment
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.logger.Logger
import javax.inject.Inject

private const val TAG = "AddParticipantsOverviewFragment"

class AddParticipantsOverviewFragment : ToolbarWrapperFragment() {

    companion object {
        fun newInstance(): AddParticipantsOverviewFragment {
            return AddParticipantsOverviewFragment()
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var timeProvider: TimeProvider

    private var _binding: AddParticipantsOverviewFragmentBinding? = null
    /**
     * Throws whenever _binding is null, so it is only valid between onCreateView and onDestroyView.
     */
    val binding: AddParticipantsOverviewFragmentBinding
        get() = _binding!!

    /**
     * Each mode carries a title string resource. viewModel.mode, not this fragment, decides which
     * mode is active, and every mode-dependent branch below reads it from there.
     */
    enum class Mode(@StringRes val titleId: Int) {
        EDIT(R.string.share_view_controller_title),
        CREATE(R.string.upload_document_view_controller_second_document_section)
    }

    lateinit var adapter: SignersAdapter

    lateinit var viewModel: ShareViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Picks the ViewModel owner. Under an UploadFragment grandparent, the model is scoped to
        // that fragment so the other upload steps share it. Otherwise it goes to the direct
        // parent, and to this fragment only when there is no parent.
        viewModel = ViewModelProvider(
            if (parentFragment?.parentFragment is UploadFragment) requireParentFragment().requireParentFragment() else parentFragment ?: this,
            viewModelFactory
        )[ShareViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        logger.d(TAG, "onCreateView()")

        val rootView = inflater.inflate(R.layout.add_participants_overview_fragment, container, false)
        // The toolbar wrapper is the view returned to the framework, but the binding is made from
        // the inner rootView because the layout ids live there.
        val view = generateToolbarView(inflater, container, rootView)

        _binding = AddParticipantsOverviewFragmentBinding.bind(rootView)

        binding.addParticipantsOverviewFragmentAddParticipants.apply {
            // Disposes the composition together with the view tree's lifecycle, so the Compose
            // content lives no longer than the binding does.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                AddUsersView(
                    model = viewModel,
                    onAddMore = { parentFragmentManager.popBackStack() }
                )
            }
        }

        // The adapter starts empty and is filled only through clearAndAddAdapterData. A cell click
        // first hides the keyboard, then routes the signer to role selection.
        adapter = SignersAdapter(
            context = requireContext(),
            participants = mutableListOf(),
            isAccessManagement = true,
            onCellClicked = {
                hideKeyboard()
                showRoleSelection(it)
            },
            timeProvider = timeProvider
        )

        binding.addParticipantsOverviewFragmentParticipantsRecyclerView.run {
            layoutManager = LinearLayoutManager(this@AddParticipantsOverviewFragment.context, LinearLayoutManager.VERTICAL, false)
            adapter = this@AddParticipantsOverviewFragment.adapter
        }

        // init runs before the observers exist, which are registered in onViewCreated. Values it
        // triggers are still shown because LiveData hands its latest value to an observer when it
        // is attached.
        init()

        setupToolbar()

        hideKeyboard()

        // Registered on each view creation with the same request key, so the newest registration
        // receives the purpose result.
        setPurposeFragmentResultListener()

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val backgroundColor = ContextCompat.getColor(requireContext(), R.color.background_document_view)
        binding.addParticipantsOverviewFragmentMessageRoundedEditText.apply {
            hintBackgroundColor = backgroundColor
            setTextWrapable(true)
            setInputType(InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_FLAG_MULTI_LINE)
        }

        setupViewModelObservers()

        (parentFragment?.parentFragment as? UploadFragment)?.viewModel?.comment?.let { comment ->
            binding.addParticipantsOverviewFragmentMessageRoundedEditText.value = comment
        }

        // Resizes the window for the soft keyboard so the multi-line message field stays
        // reachable.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }

    fun setPurposeFragmentResultListener() {
        // A custom purpose wins when the bundle holds both keys. A bundle with neither key throws.
        // The chosen purpose's type, custom reason and signing purpose are then copied onto the
        // Signer in the bundle.
        setFragmentResultListener("signature_purpose_request") { _, bundle ->
            val purpose = when {
                bundle.containsKey("custom_request_result") -> {
                    ParticipantRole.SignWithPurpose(
                        signingPurpose = null,
                        customPurpose = bundle.getString("custom_request_result"),
                        disabled = false
                    )
                }
                bundle.containsKey("signature_purpose_result") -> {
                    // From API 33 the typed getSerializable is used. On older versions a value of
                    // another type casts to null, which leaves signingPurpose null.
                    val signingPurpose = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        bundle.getSerializable("signature_purpose_result", SigningPurpose::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        bundle.getSerializable("signature_purpose_result") as? SigningPurpose
                    }
                    ParticipantRole.SignWithPurpose(
                        signingPurpose = signingPurpose,
                        customPurpose = null,
                        disabled = false
                    )
                }
                else -> {
                    throw IllegalStateException("Purpose result illegal: $bundle")
                }
            }
            val signerReceiver = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("signature_signer_result", Signer::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getParcelable("signature_signer_result") as? Signer
            }
            // A result without a signer entry throws here, before any field is changed.
            val signer = signerReceiver!!
            signer.type = purpose.participantType.raw
            signer.customReason = purpose.customPurpose
            signer.signingPurpose = purpose.signingPurpose
            // With no argument, visibility falls back to the count of addedSigners.
            updateMessageGroup()
        }
    }

    override fun onPause() {
        super.onPause()
        (parentFragment?.parentFragment as? UploadFragment)?.viewModel?.comment = binding.addParticipantsOverviewFragmentMessageRoundedEditText.value
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    fun shareClicked() {
        // Guards calls made before onCreateView has created the adapter. In that case nothing
        // happens.
        if (::adapter.isInitialized) {
            // Only CREATE rejects an empty list. EDIT shares even with zero participants, for
            // example after every participant has been removed.
            if (adapter.itemCount <= 0 && viewModel.mode == Mode.CREATE) {
                viewModel.setErrorMessage(getString(R.string.share_no_participants_added_error))
            } else {
                viewModel.shareDocument(adapter.getParticipants(), binding.addParticipantsOverviewFragmentMessageRoundedEditText.value, null)
            }
        }
    }

    fun createClicked() {
        // The comment must be stored before createSigning so the view model can read it.
        viewModel.comment = binding.addParticipantsOverviewFragmentMessageRoundedEditText.value
        viewModel.createSigning()
    }

    private fun observeWarning() {
        viewModel.showWarning.observe(viewLifecycleOwner) {
            (activity as MainActivity).showError(it)
        }
    }

    private fun observeCancelConfirmation() {
        viewModel.showCancelConfirmationDialog.observe(viewLifecycleOwner) {
            // Opens the dialog only when eventNotHandled yields a value.
            it.eventNotHandled?.let {
                showConfirmationDialog()
            }
        }
    }

    fun observeAvailableParticipantsTypesEvent() {
        viewModel.availableParticipantsTypesEvent.observe(viewLifecycleOwner) {
            clearAndAddAdapterData()
        }
    }

    fun observeSelfUserAddedEvent() {
        viewModel.selfUserAddedEvent.observe(viewLifecycleOwner) {
            clearAndAddAdapterData()
        }
    }

    fun observeParticipantsCount() {
        viewModel.participantsCount.observe(viewLifecycleOwner) {
            updateMessageGroup(it)
        }
    }

    /**
     * DELETE resets the activity's tab listener, reselects the current tab and returns to the main
     * tab. CANCEL only logs, leaving the flow where it is. The dialog is shown through a child
     * fragment manager transaction.
     */
    private fun showConfirmationDialog() {
        SimpleInfoDialog.newInstance(
            title = R.string.upload_close_title,
            description = R.string.upload_cancel_dialog_description,
            confirmButtonText = R.string.upload_close_action
        ).also { dialog ->
            logger.d(TAG, "TEXTS TITLE: ${getString(R.string.upload_close_title)}")
            logger.d(TAG, "TEXTS DESCRIPTION: ${getString(R.string.upload_cancel_dialog_description)}")
            logger.d(TAG, "TEXTS BUTTON: ${getString(R.string.upload_close_action)}")

            dialog.setData(object : SelectInfoOptionListener {
                override fun onOptionSelected(option: SimpleInfoDialog.Option) {
                    logger.d(TAG, "option selected: $option")
                    when (option) {
                        SimpleInfoDialog.Option.DELETE -> {
                            (activity as MainActivity).resetTabLayoutClickListener()
                            (activity as MainActivity).reselectCurrentTab()
                            (activity as MainActivity).goBackToMainTab()
                            logger.d(TAG, "delete selected")
                        }

                        SimpleInfoDialog.Option.CANCEL -> {
                            logger.d(TAG, "cancel selected")
                        }
                    }
                }
            })

            val ft = childFragmentManager.beginTransaction()
            dialog.show(ft, "123")
        }
    }

    private fun setupToolbar() {
        logger.d(TAG, "setup toolbar")
        hideBurgerIcon()
        showElevation(true, false)
        showToolbar(toolbarLayout = ToolbarLayout.SIMPLE_TITLE)

        // EDIT cancels straight away. CREATE leaves the choice to the view model, which may emit
        // showCancelConfirmationDialog and so open the dialog above.
        showBackButton(show = true) {
            hideKeyboard()
            when (viewModel.mode) {
                Mode.EDIT -> viewModel.cancelEdit()
                Mode.CREATE -> viewModel.requestCancelConfirmationIfNeeded()
            }
        }

        when (viewModel.mode) {
            Mode.EDIT -> setupTitle(getString(R.string.share_view_controller_overview_title))
            Mode.CREATE -> setupTitle(getString(R.string.upload_document_view_controller_title_add_participants))
        }
        showActionButton(null)

        // Chooses the bottom buttons per mode: EDIT gets cancel and share, CREATE gets back and
        // create. The click handlers read the mode again when they fire.
        val (leftButtonType, rightButtonType) = when (viewModel.mode) {
            Mode.EDIT -> {
                PelrezaNavigationView.LeftType.CANCEL to PelrezaNavigationView.RightType.SHARE
            }

            Mode.CREATE -> {
                PelrezaNavigationView.LeftType.BACK to PelrezaNavigationView.RightType.CREATE
            }
        }
        binding.bottomNavigation.apply {
            visibility = View.VISIBLE
            setNavigationProperties(
                rightType = rightButtonType,
                onClickRight = {
                    when (viewModel.mode) {
                        Mode.EDIT -> shareClicked()
                        Mode.CREATE -> createClicked()
                    }
                },
                leftType = leftButtonType,
                onClickLeft = {
                    when (viewModel.mode) {
                        Mode.EDIT -> viewModel.cancelEdit()

                        // In CREATE, left navigation goes through the UploadFragment's back
                        // handling and does nothing without that grandparent.
                        Mode.CREATE -> {
                            (parentFragment?.parentFragment as? UploadFragment)?.onBackClick()
                        }
                    }
                },
                screenIndex = 3,
                maxScreenIndex = 3
            )
        }

        activity?.invalidateOptionsMenu()
    }

    /**
     * The given count takes priority over the view model's added signers. For example,
     * participantsCount emitting 0 hides the group, while a null argument with 2 added signers
     * shows it. The group is visible only for counts above zero.
     */
    fun updateMessageGroup(allParticipantsCount: Int? = null) {
        val count = allParticipantsCount ?: viewModel.signersData.addedSigners.size
        binding.addParticipantsOverviewFragmentMessageGroup.visibility = if (count > 0) View.VISIBLE else View.GONE
    }

    private fun init() {
        // Restores a message kept by the view model. A null comment leaves the field untouched.
        viewModel.comment?.let { binding.addParticipantsOverviewFragmentMessageRoundedEditText.value = it }

        // Loading participant types, and adding self in CREATE, both complete through events
        // observed in setupViewModelObservers, and each of those events refills the adapter.
        viewModel.getAvailableParticipantsTypes()
        if (viewModel.mode == Mode.CREATE) {
            viewModel.addSelf()
        }
    }

    fun showRoleSelection(signer: Signer) {
        // A null canChangeRole counts as not changeable and produces the warning.
        if (signer.canChangeRole == true) {
            viewModel.openParticipantRoles(signer)
        } else {
            val message = getString(R.string.can_not_change_user_role_signed)
            viewModel.showWarning(message)
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they are removed with the view and registered again
     * on the next onViewCreated.
     */
    fun setupViewModelObservers() {
        observeWarning()
        observeCancelConfirmation()
        observeAvailableParticipantsTypesEvent()
        observeSelfUserAddedEvent()
        observeParticipantsCount()

        viewModel.contacts.observe(viewLifecycleOwner) {
            // A contacts update also refreshes the message group, so the group tracks the newly
            // shown list.
            clearAndAddAdapterData()
            updateMessageGroup()
        }

        viewModel.updateUserRole.observe(viewLifecycleOwner) {
            // Refreshes the list only when the role update event yields a value.
            it.eventNotHandled?.let { clearAndAddAdapterData() }
        }
    }

    /**
     * EDIT shows the contacts LiveData value, or an empty list if it has none. CREATE shows
     * signersForAdapter. Before the adapter exists, the call does nothing at all, including the
     * message group update.
     */
    fun clearAndAddAdapterData() {
        if (::adapter.isInitialized) {
            when (viewModel.mode) {
                Mode.EDIT -> {
                    adapter.items = viewModel.contacts.value ?: emptyList()
                }

                Mode.CREATE -> {
                    logger.d(TAG, "add signers: ${viewModel.signersForAdapter}")
                    adapter.items = viewModel.signersForAdapter
                }
            }

            updateMessageGroup()
        }
    }
}
