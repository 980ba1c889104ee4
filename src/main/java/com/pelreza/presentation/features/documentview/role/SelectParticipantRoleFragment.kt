/*
 * Shows the roles one signing participant can take and lets the user pick one, save it, or remove
 * the participant, while subclasses decide what saving, deleting and opening the purpose screen
 * do. onCreate reads the signer and optional roles from the arguments, marks the signer's current
 * role as both selected and initial, and sorts it to the top. LiveData from the shared
 * DocumentViewViewModel rebuilds the list, toggles the delete button and opens an upgrade sheet. A
 * "signature_purpose_request" fragment result applies a purpose and closes the screen, and
 * comparing the selected role with the initial one enables Save and triggers the unsaved-changes
 * prompt.
 */
package com.pelreza.presentation.features.documentview.role

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelreza.R
import com.pelreza.TimeProvider
import com.pelreza.data.network.SigningPurpose
import com.pelreza.data.network.signing.Signing.Signer
import com.pelreza.databinding.FragmentSelectParticipantRoleBinding
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.documentview.adapters.ParticipantRoleAdapter
import com.pelreza.presentation.features.documentview.renderutils.MetaRendererIconRes
import com.pelreza.presentation.features.documentview.renderutils.MetadataRendererUtils
import com.pelreza.presentation.features.documentview.renderutils.MetadataRendererUtilsStringRes
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel
import com.pelreza.presentation.features.locked_features.ModalBottomSheet
import com.pelreza.presentation.features.locked_features.ModalType
import com.pelreza.presentation.features.locked_features.WebViewBottomSheet
import com.pelreza.utils.logger.Logger
import javax.inject.Inject

abstract class SelectParticipantRoleFragment : ToolbarWrapperFragment(), RoleProvider {

  lateinit var timeProvider: TimeProvider

  /**
   * Kept sorted with selectedRole first, and replaced wholesale when user data for role editing
   * arrives.
   */
  override lateinit var roles: ArrayList<ParticipantRole>

  override lateinit var selectedRole: ParticipantRole

  /**
   * Role at open time; any difference from selectedRole enables Save and makes back ask about
   * unsaved changes.
   */
  private lateinit var initialRole: ParticipantRole

  lateinit var signer: Signer

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory

  private lateinit var binding: FragmentSelectParticipantRoleBinding

  private lateinit var metadataRendererUtils: MetadataRendererUtils

  lateinit var viewModel: DocumentViewViewModel
  private lateinit var adapter: ParticipantRoleAdapter

  @Inject
  lateinit var logger: Logger

  /**
   * A single lazy instance, so the isAdded check in the click handler stops a second copy being
   * shown.
   */
  private val modalBottomSheet by lazy { ModalBottomSheet() }

  /**
   * Returns the lambda instead of running it, so the request fires only when the modal closes.
   */
  private fun lockedFeaturesCallback() = {
    viewModel.requestLockedFeaturesDetails(true)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Scopes the view model to the grandparent, else the parent, else this fragment, so a nested
    // screen shares role state with its host.
    val fragment = parentFragment?.parentFragment ?: parentFragment ?: this

    this.viewModel =
      ViewModelProvider(fragment, viewModelFactory).get(DocumentViewViewModel::class.java)

    this.metadataRendererUtils =
      MetadataRendererUtils(MetadataRendererUtilsStringRes(requireContext()), MetaRendererIconRes())

    // The signer is mandatory: a missing argument or one of another type throws at the !!.
    this.signer = arguments?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getParcelable("signer", Signer::class.java)
      } else {
        @Suppress("DEPRECATION") it.getParcelable("signer") as? Signer
      }
    }!!

    // Roles passed in the arguments win, and the view model derives them from the signer only when
    // none were passed.
    this.roles = arguments?.let {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        it.getParcelableArrayList("roles", ParticipantRole::class.java)
      } else {
        @Suppress("DEPRECATION") it.getParcelableArrayList<ParticipantRole>("roles")
      }
    } ?: viewModel.rolesForSigner(signer)

    this.selectedRole = ParticipantRole.fromSigner(signer)
    this.initialRole = selectedRole
    // Must run before setupRoleList builds the adapter, so the signer's current role is listed
    // first.
    sortRoles() // important!

    // The result is dropped without effect when the view model's token is not initialized.
    setFragmentResultListener("signature_purpose_request") { _, bundle ->
      if (viewModel.isTokenInitialized()) {
        // If both keys are present the custom text wins, and a bundle with neither key throws.
        val signWithPurpose = when {
          bundle.containsKey("custom_request_result") -> {
            val customPurpose = bundle.getString("custom_request_result")
            ParticipantRole.SignWithPurpose(null, customPurpose, false)
          }

          bundle.containsKey("signature_purpose_result") -> {
            val signaturePurpose = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
              bundle.getSerializable(
                "signature_purpose_result",
                SigningPurpose::class.java
              )
            } else {
              @Suppress("DEPRECATION") bundle.getSerializable("signature_purpose_result") as? SigningPurpose
            }
            ParticipantRole.SignWithPurpose(signaturePurpose, null, false)
          }

          else -> throw IllegalStateException()
        }

        // Records the role, refreshes access management, then leaves this screen, in that order.
        viewModel.onRoleChanged(signer, signWithPurpose)
        viewModel.updateAccessManagement()
        activity?.onBackPressed()
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
  ): View {
    val fragmentView = inflater.inflate(R.layout.fragment_select_participant_role, container, false)
    val toolbarFragmentView = generateToolbarView(inflater, container, fragmentView)
    this.binding = FragmentSelectParticipantRoleBinding.bind(fragmentView)
    // The divider drawable must exist, or the !! throws while the view is being created.
    this.binding.recyclerView.addItemDecoration(
      DividerItemDecorator(
        ContextCompat.getDrawable(
          requireContext(), R.drawable.divider
        )!!
      )
    )
    // Needs binding from above and signer from onCreate, so it cannot move earlier.
    setupRoleList()
    initDelete()
    setupToolbar()
    return toolbarFragmentView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Observers use viewLifecycleOwner so they stop when the view is destroyed while the fragment
    // lives on.
    observeRoleList()
    observeDeleteParticipant()
    observeUpgradePlan()
    observeUserData()
  }

  fun observeRoleList() {
    // Every emission replaces the adapter rather than notifying the existing one.
    viewModel.accessManagementDataCombined.observe(viewLifecycleOwner) {
      setupRoleList()
    }
  }

  fun observeDeleteParticipant() {
    viewModel.deleteParticipantVisible.observe(viewLifecycleOwner) { visible ->
      binding.deleteParticipant.visibility = if (visible) View.VISIBLE else View.GONE
    }
  }

  fun observeUpgradePlan() {
    viewModel.openWebViewOverlayForRoleChange.observe(viewLifecycleOwner) { event ->
      event.eventNotHandled?.let { url ->
        WebViewBottomSheet().apply {
          start(this@SelectParticipantRoleFragment.childFragmentManager, url)
          // On close, the share flow reloads participant types, and other flows refresh user info,
          // which can feed observeUserData below.
          onSheetDismiss = {
            if (this@SelectParticipantRoleFragment.arguments?.getBoolean("is_share") == true) {
              this@SelectParticipantRoleFragment.viewModel.getParticipantTypes(signer)
            } else {
              this@SelectParticipantRoleFragment.viewModel.refreshUserInfo(true)
            }
          }
        }
      }
    }
  }

  fun observeUserData() {
    viewModel.userDataForRolesEdit.observe(viewLifecycleOwner) {
      // Null emissions are ignored, and a non-null one re-derives roles from the signer, replacing
      // any roles from the arguments.
      it?.let {
        roles = viewModel.rolesForSigner(signer)
        sortRoles()
        setupRoleList()
      }
    }
  }

  /**
   * Clicks branch three ways: an enabled role that accepts a reason opens the purpose screen, a
   * disabled role shows the locked-feature modal, and any other role is selected.
   */
  fun setupRoleList() {
    binding.recyclerView.apply {
      setHasFixedSize(true)
      layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
      this@SelectParticipantRoleFragment.adapter =
        ParticipantRoleAdapter(this@SelectParticipantRoleFragment) { role ->

          if (role.acceptsReason && !role.isDisabled) {
            openSignaturePurposeFragment()
          } else {
            if (role.isDisabled) {
              if (!modalBottomSheet.isAdded) {
                modalBottomSheet.start(childFragmentManager, ModalType.PARTICIPANT_ROLES)
                modalBottomSheet.onCloseCallback = lockedFeaturesCallback()
              }
            } else {
              onRoleSelected(role)
            }
          }
        }
      adapter = this@SelectParticipantRoleFragment.adapter
    }
  }

  /*
  The current user can't be deleted from the participants list
   */
  fun initDelete() {
    // Shown only in the share flow for a deletable signer who is not the current user, and a null
    // flag hides it because of the == true and == false checks.
    binding.deleteParticipant.visibility =
      if (arguments?.getBoolean("is_share") == true && signer.canBeDeleted == true && signer.isCurrentUser == false) View.VISIBLE else View.GONE
    binding.deleteParticipant.setOnClickListener { showDeleteAlert() }
  }

  fun showDeleteAlert() {
    // The message and confirm label change for the current user, since the button can also be
    // shown through deleteParticipantVisible.
    val message = if (signer.isCurrentUser == true) {
      R.string.signature_reason_delete_current_user_dialog_title
    } else R.string.signature_reason_delete_participant_dialog_message

    val buttonPositiveString = if (signer.isCurrentUser == true) {
      R.string.app_continue
    } else R.string.delete_participant_yes
    // Not cancelable, so the user must pick a button.
    AlertDialog.Builder(requireContext()).setCancelable(false)
      .setTitle(R.string.signature_reason_delete_participant_dialog_title).setMessage(message)
      .setPositiveButton(buttonPositiveString) { dialog, _ ->
        dialog.dismiss()
        onConfirmDelete(signer)
      }.setNegativeButton(R.string.delete_participant_cancel) { dialog: DialogInterface, _: Int ->
        dialog.dismiss()
      }.show()
  }

  fun showUnsavedChanges() {
    // Save runs onSaveClick, and the other button leaves without saving.
    AlertDialog.Builder(requireContext()).setCancelable(false)
      .setTitle(R.string.signature_reason_view_controller_unsaved_alert_title)
      .setMessage(R.string.signature_reason_view_controller_unsaved_alert_message)
      .setPositiveButton(R.string.save) { dialog: DialogInterface, _: Int ->
        dialog.dismiss()
        onSaveClick()
      }.setNegativeButton(
        R.string.unsaved_changes_negative_button
      ) { dialog: DialogInterface, _: Int ->
        dialog.dismiss()
        activity?.onBackPressed()
      }.show()
  }

  abstract fun openSignaturePurposeFragment()

  abstract fun onConfirmDelete(signer: Signer)

  /**
   * Example: opened with role A, picking B enables Save and picking A again disables it; the whole
   * list is notified because re-sorting moves items.
   */
  open fun onRoleSelected(role: ParticipantRole) {
    selectedRole = role
    sortRoles()
    setRightActionButtonEnabled(selectedRole != initialRole)
    adapter.notifyDataSetChanged()
  }

  /**
   * The selected role sorts before everything, and the rest keep participantType order; for
   * instance with types ordered X<Y<Z and Z selected, the result is Z, X, Y.
   */
  fun sortRoles() {
    roles.sortWith { role, anotherRole ->
      when {
        role == selectedRole -> -1
        anotherRole == selectedRole -> 1
        else -> role.participantType.compareTo(anotherRole.participantType)
      }
    }
  }

  private fun setupToolbar() {
    logger.d("SelectParticipantRoleFragment", "setup toolbar")

    // Starts disabled because selectedRole equals initialRole right after onCreate.
    setRightActionButtonEnabled(false)
    showToolbar(ToolbarWrapperFragment.ToolbarLayout.RIGHT_BUTTON)
    showElevation()
    setupTitle(metadataRendererUtils.extractUserIdentification(signer), 1)
    // Back with a changed role opens the save-or-discard dialog instead of leaving.
    showBackButton(true) {
      if (selectedRole != initialRole) showUnsavedChanges()
      else activity?.onBackPressed()
    }
    setupRightActionButton(R.string.save) { onSaveClick() }
  }

  abstract fun onSaveClick()

  override fun onResume() {
    super.onResume()
  }

  companion object
}
