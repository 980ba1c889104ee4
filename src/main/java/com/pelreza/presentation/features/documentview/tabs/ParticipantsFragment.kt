/*
 * Shows the participants tab of a document view, rendering either a sectioned workflow layout or a
 * legacy signer list, chosen again on every signing the shared view model publishes. The view
 * model comes from the parent fragment when there is one, so this tab sees the same signing, view
 * data and participant actions as that owner. Popup actions on a participant lead to metadata,
 * role change, reminders or a confirmed removal, and detail screens replace the parent's child
 * holder with a back stack entry. Workflow sections collapse and expand with an animated arrow,
 * and sections with five or more items get a fixed, scrollable height.
 */
package com.pelreza.presentation.features.documentview.tabs

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.pelreza.TimeProvider
import com.pelreza.data.network.signing.Signing
import com.pelreza.databinding.FragmentParticipantsBinding
import com.pelreza.databinding.LayoutWorkflowSectionBinding
import com.pelreza.presentation.features.Transitions
import com.pelreza.presentation.features.documentview.adapters.ParticipantPopupData
import com.pelreza.presentation.features.documentview.adapters.PopupItemType
import com.pelreza.presentation.features.documentview.adapters.SignersAdapter
import com.pelreza.presentation.features.documentview.metadata.MetadataDetailsFragment
import com.pelreza.presentation.features.documentview.role.EditSelectParticipantRoleFragment
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel
import com.pelreza.presentation.features.documentview.workflow.DeadlineInfo
import com.pelreza.presentation.features.documentview.workflow.WorkflowAdapter
import com.pelreza.presentation.features.documentview.workflow.WorkflowType
import com.pelreza.presentation.features.locked_features.ModalType
import com.pelreza.utils.logger.Logger
import com.melvinia.common.extensions.getDimension
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class ParticipantsFragment : DaggerFragment() {

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Set in onCreate, which runs before onCreateView, so the compose click handler and the
     * observers can use it.
     */
    private lateinit var viewModel: DocumentViewViewModel

    @Inject
    lateinit var timeProvider: TimeProvider

    /**
     * Per-type adapter slots read by initAndCheckAdapter; a null slot means a new adapter is built
     * for that section.
     */
    private var adapterWorkflowSignatures: WorkflowAdapter? = null
    private var adapterWorkflowPending: WorkflowAdapter? = null
    private var adapterWorkflowViewers: WorkflowAdapter? = null

    private var _binding: FragmentParticipantsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws if read outside that
     * window.
     */
    val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentParticipantsBinding.bind(inflater.inflate(R.layout.fragment_participants, container, false))
        binding.addNew.apply {
            // Ties the compose content's disposal to the view tree lifecycle, so it goes away with
            // the fragment's view rather than with the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AddUsersButton {
                    // viewModel is read when the button is clicked, not when the content is set.
                    viewModel.requestParticipantManagement()
                }
            }
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the parent fragment when present makes this the parent's instance; without a
        // parent the view model is private to this fragment.
        viewModel = ViewModelProvider(parentFragment ?: this, viewModelFactory)[DocumentViewViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, which exists only once the view has been created.
        observeEvents()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so no destroyed views are held between onDestroyView and the next
        // onCreateView.
        _binding = null
    }

    private fun observeEvents() {
        viewModel.signingResponse.observe(viewLifecycleOwner, { signing ->

            logger.d("ParticipantsFragment", "update signing")
            // Both containers are toggled on every emission, so a change of workflow mode swaps
            // the visible layout.
            binding.containerPeopleWorkflow.isVisible = viewModel.isWorkflow()
            binding.peopleLayoutLegacy.root.isVisible = !viewModel.isWorkflow()

            if (viewModel.isWorkflow()) {
                setupWorkflowViews(signing)
            } else {

                // Clearing this owner's observers first keeps one observer per emission instead of
                // stacking a new one each time signing changes; the new lambda captures the latest
                // signing.
                viewModel.accessManagementDataCombined.removeObservers(viewLifecycleOwner)
                viewModel.accessManagementDataCombined.observe(viewLifecycleOwner, {
                    val rc = binding.peopleLayoutLegacy.documentViewFragmentPeopleRecyclerView
                    // Update adapter with signers list
                    rc.adapter = SignersAdapter(
                        requireContext(),
                        ArrayList<Signing.Signer>().apply {
                            // A null signer list becomes an empty adapter list.
                            addAll(signing.signers ?: emptyList())
                        },
                        hardDeadline = signing.hardDeadline,
                        deadline = signing.deadline,
                        timeProvider = timeProvider,
                        popupData = buildPopupDetails()
                    )

                    rc.layoutManager = LinearLayoutManager(rc.context)
                })
            }
        })
    }

    /**
     * Returns null until the view data and its current user are available; adapters then receive
     * no popup data.
     */
    fun buildPopupDetails(): ParticipantPopupData? {
        val viewData = viewModel.viewLiveData.value
        val owner = viewData?.currentUser ?: return null

        return ParticipantPopupData(owner) { popupItem, signer ->
            when (popupItem.type) {
                PopupItemType.POPUP_METADATA -> onSignerClick(signer)
                PopupItemType.POPUP_CHANGE_ROLE -> openChangeRoleFragment(signer)
                // Locked is checked before disabled, so a locked and disabled item opens the
                // locked-features modal.
                PopupItemType.POPUP_SEND_REMINDER -> when {
                    popupItem.isLocked -> viewModel.openLockedFeaturesModal(ModalType.REMINDERS)
                    popupItem.isDisabled -> viewModel.showReminderInfo()
                    else -> viewModel.openRemindersFragment(signer)
                }
                PopupItemType.POPUP_REMOVE_PARTICIPANT -> showDeleteAlert(signer)
                else -> {}
            }
        }
    }

    fun onSignerClick(signer: Signing.Signer) {
        openFragment(MetadataDetailsFragment.newInstance(signer))
    }

    fun openChangeRoleFragment(signer: Signing.Signer) {
        openFragment(EditSelectParticipantRoleFragment.newInstance(signer))
    }

    fun showDeleteAlert(signer: Signing.Signer) {
        AlertDialog.Builder(requireContext()).apply {
            // Not cancelable, so the dialog closes only through one of its two buttons.
            setCancelable(false)
            setTitle(R.string.signature_reason_delete_participant_dialog_title)
            setMessage(R.string.signature_reason_delete_participant_dialog_message)
            setPositiveButton(R.string.delete_participant_yes) { dialog, _ ->
                dialog.dismiss()
                // The participant is removed only after the positive button is pressed.
                viewModel.removeParticipantFromSigning(signer)
            }
            setNegativeButton(R.string.delete_participant_cancel) { dialog, _ ->
                dialog.dismiss()
            }
        }.show()
    }

    fun openFragment(fragment: Fragment) {
        // Without an attached fragment and a parent, no transaction is made; the problem is only
        // logged through the view model.
        if (!isAdded || parentFragment == null) {
            viewModel.logError(IllegalStateException("[ParticipantsFragment] Cannot open fragment $fragment: ParticipantsFragment not attached or parent fragment is null"))
            return
        }
        // Since a parent exists, parentFragmentManager is the manager holding this fragment; the
        // back stack entry lets back navigation restore the previous holder content.
        parentFragmentManager.beginTransaction().apply {
            addToBackStack(null)
            // Custom animations apply to operations added after this call, so it must come before
            // replace.
            setCustomAnimations(Transitions.fragmentEnter(), Transitions.fragmentExit(), Transitions.fragmentPopEnter(), Transitions.fragmentPopExit())
            replace(R.id.document_view_fragment_child_holder, fragment)
        }.commit()
    }

    fun initAndCheckAdapter(
        workflowType: WorkflowType,
        signing: Signing,
        workflowBinding: LayoutWorkflowSectionBinding,
    ): WorkflowAdapter {
        val adapter = when (workflowType) {
            WorkflowType.SIGNATURES -> adapterWorkflowSignatures
            WorkflowType.PENDING -> adapterWorkflowPending
            WorkflowType.ACCESS -> adapterWorkflowViewers
        }
        if (adapter == null) {
            // A null hardDeadline is treated as false.
            val deadlineInfo = DeadlineInfo(signing.hardDeadline ?: false, signing.deadline, timeProvider)
            // Only a newly built adapter is attached to the given section's recycler view here.
            return WorkflowAdapter(requireContext(), workflowType, deadlineInfo, buildPopupDetails()).apply {
                workflowBinding.recyclerView.adapter = this
            }
        }

        return adapter
    }

    fun setupWorkflowViews(signing: Signing) {
        // Each call rebuilds every section from scratch, so repeated signings do not duplicate
        // sections.
        binding.containerPeopleWorkflow.removeAllViews()

        // One section per WorkflowType, in the enum's declaration order.
        WorkflowType.entries.forEach { workflowType ->
            val listForWorkflowType = viewModel.filterItems(workflowType)
            // Inflated without a parent; it joins the container only when its adapter has items.
            val workflowSectionBinding = LayoutWorkflowSectionBinding.inflate(LayoutInflater.from(context))
            val adapter = initAndCheckAdapter(workflowType, signing, workflowSectionBinding)
            adapter.signers = listForWorkflowType

            // Sections whose adapter has no items are never added, so no empty header appears.
            if (adapter.items.isNotEmpty()) {
                var header = workflowType.headerStringId
                if (viewModel.isWorkflowInterrupted() && workflowType == WorkflowType.PENDING) {
                    // Pending section is shown as interrupted when the workflow is interrupted
                    header = R.string.workflow_section_title_interrupted
                    // The interruption group shows only on the pending section and only while the
                    // workflow is interrupted.
                    workflowSectionBinding.interruptionItemGroup.isVisible = true
                }
                workflowSectionBinding.sectionTitle.setText(header)
                binding.containerPeopleWorkflow.addView(workflowSectionBinding.root)
                val rv = workflowSectionBinding.recyclerView
                val wrapperBox = workflowSectionBinding.wrapperBox
                changeHeightBasedOnChildCount(adapter, rv, wrapperBox)
                animateArrowClick(workflowSectionBinding)
            }
        }
    }

    fun animateArrowClick(sectionLayout: LayoutWorkflowSectionBinding) {
        sectionLayout.sectionControlIcon.setOnClickListener {
            // Rotation 0 marks an expanded section, so a click from 0 collapses to -180 and a
            // click from -180 expands back to 0.
            val targetRotation = if (sectionLayout.sectionControlIcon.rotation == 0f) {
                -180f
            } else {
                0f
            }
            it.animate().setDuration(360).rotation(targetRotation).start()

            val (startHeight, endHeight) = if (targetRotation == 0f) {
                // When expanding, the wrapper is set to wrap content and measured with a zero
                // (unspecified) spec, giving its natural height as the target.
                sectionLayout.wrapperBox.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                sectionLayout.wrapperBox.measure(0, 0)
                0 to sectionLayout.wrapperBox.measuredHeight
            } else {
                sectionLayout.wrapperBox.measuredHeight to 0
            }
            // The divider shows only while the section is collapsed.
            sectionLayout.dividerLine.isVisible = targetRotation != 0f

            // Height is computed from the fraction, not the animated int; with targetHeight 400 at
            // fraction 0.25, expanding gives 100 and collapsing gives 300.
            val targetHeight = sectionLayout.wrapperBox.measuredHeight
            val layoutParam = sectionLayout.wrapperBox.layoutParams
            val valueAnimator = ValueAnimator.ofInt(startHeight, endHeight)
            valueAnimator.addUpdateListener { va ->
                val newHeight = if (targetRotation == 0f) {
                    targetHeight * va.animatedFraction
                } else {
                    targetHeight - targetHeight * va.animatedFraction
                }
                layoutParam.height = newHeight.toInt()
                sectionLayout.wrapperBox.layoutParams = layoutParam
            }
            // The height animation runs 340 ms, slightly shorter than the 360 ms arrow rotation.
            valueAnimator.duration = 340
            valueAnimator.start()
        }
    }

    fun changeHeightBasedOnChildCount(adapter: WorkflowAdapter?, recyclerView: RecyclerView, wrapperContainer: FrameLayout) {
        // Five or more items trigger the fixed height; smaller lists keep their own height.
        if (adapter != null && adapter.items.size >= 5) {

            // Set fix height
            val layoutParams = recyclerView.layoutParams
            // Four item heights, e.g. a 56 px item gives a 224 px list that scrolls inside the
            // section.
            val columnHeight = resources.getDimension(R.dimen.workflow_item_height) * 4
            layoutParams.height = columnHeight.toInt()
            recyclerView.layoutParams = layoutParams

            recyclerView.setBackgroundResource(R.drawable.background_workflows_scrollable)

            val spacing = getDimension(R.dimen.spacing12).toInt()

            val pT = recyclerView.paddingTop
            // Horizontal padding becomes spacing12, and the bottom padding is replaced by the top
            // padding.
            recyclerView.setPadding(spacing, pT, spacing, pT)

            // Add top margin
            val lytParam = wrapperContainer.layoutParams as ConstraintLayout.LayoutParams
            // The margin is added to rather than set, which fits because each call gets a freshly
            // inflated section.
            lytParam.topMargin += getDimension(R.dimen.spacing16).toInt()
        }
    }

    companion object {
        fun newInstance(): ParticipantsFragment = ParticipantsFragment()
    }
}
