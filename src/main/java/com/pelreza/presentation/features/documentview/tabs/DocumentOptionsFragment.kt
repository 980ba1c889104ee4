/*
 * Renders and edits the settings of one signing document: its name and format, deadline, signature
 * levels or the single QES requirement switch, accountless option, categories and annotation
 * cells. The view model is shared with the parent fragment; observers registered in onViewCreated
 * push each new Signing through updateInfo, which rebuilds every section from scratch. User
 * changes go back through view model calls, or open EditFieldFragment or CategoryTreeFragment on
 * top in the parent's child holder with a back stack entry. The skipDeadlineElements flag links
 * the deadline-set event, the signing observer and the deadline switch listener, so deadline
 * re-syncs do not trigger edits.
 */
package com.pelreza.presentation.features.documentview.tabs

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelreza.R
import com.pelreza.data.database.entities.CategoriesEntity
import com.pelreza.data.network.categories.GetCategoriesResponse
import com.pelreza.data.network.signing.Signing
import com.pelreza.databinding.DocumentOptionsFragmentBinding
import com.pelreza.databinding.ItemDocumentLevelBinding
import com.pelreza.presentation.features.Transitions
import com.pelreza.presentation.features.documentview.CategoryTreeFragment
import com.pelreza.presentation.features.documentview.adapters.CategoriesAdapter
import com.pelreza.presentation.features.documentview.edit_field.EditFieldFragment
import com.pelreza.presentation.features.documentview.edit_field.Option
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel
import com.pelreza.presentation.features.locked_features.ModalBottomSheet
import com.pelreza.presentation.features.locked_features.ModalType
import com.pelreza.presentation.features.locked_features.WebViewBottomSheet
import com.pelreza.presentation.features.signing_method_renderer.SigningMethodRenderer
import com.pelreza.presentation.features.upload.DocumentFormat
import com.pelreza.presentation.features.upload.UploadViewData
import com.pelreza.presentation.features.upload.resIcon
import com.pelreza.presentation.features.upload.resName
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.logger.Logger
import com.google.android.flexbox.FlexboxLayoutManager
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignBottom
import dagger.android.support.DaggerFragment
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

class DocumentOptionsFragment: DaggerFragment() {

    /**
     * Obtained in onCreate, before any view exists, so it is ready when the observers are
     * registered in onViewCreated.
     */
    private lateinit var viewModel: DocumentViewViewModel
    private var _binding: DocumentOptionsFragmentBinding? = null
    /**
     * Non-null accessor over _binding; reading it before onCreateView has assigned _binding throws
     * a NullPointerException from the !! operator.
     */
    val binding get() = _binding!!
    @Inject lateinit var logger: Logger
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Set to true by onSetDeadline and reset to false only after updateInfo has run for the next
     * signing. While it is true, the deadline switch listener neither opens the editor nor deletes
     * the deadline. This matters because showDeadline assigns isChecked while the listener from
     * the previous render is still attached, so that re-sync would otherwise look like a user
     * toggle.
     */
    private var skipDeadlineElements: Boolean = false

    /**
     * One sheet instance is reused for every level and restriction modal, so each caller checks
     * isAdded first to avoid starting it while it is already shown.
     */
    private val modalBottomSheet by lazy { ModalBottomSheet() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        logger.d("DocumentOptionsFragment", "onCreateView")
        // Inflates without attaching to the container and then binds; the fragment manager
        // attaches the returned root itself.
        _binding = DocumentOptionsFragmentBinding.bind(
            inflater.inflate(
                R.layout.document_options_fragment,
                container,
                false
            )
        )
        // A flexbox layout manager lets the category chips wrap onto several lines instead of
        // scrolling in a single row.
        binding.sectionAdditional.documentViewFragmentCategoriesRecyclerView.layoutManager =
            FlexboxLayoutManager(context)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the parent fragment, when there is one, gives this tab the same view model
        // instance as its host, so both see the same LiveData and the same signing. Without a
        // parent it falls back to its own scope.
        viewModel = ViewModelProvider(parentFragment ?: this, viewModelFactory)[DocumentViewViewModel::class.java]
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer uses viewLifecycleOwner, so registrations end when the view is destroyed
        // and re-registration on a new view does not duplicate them.
        observeSigning()
        observeHasCategoriesEvent()
        observeCategories()
        observeEditField()
        observeUpgradePlan()
        observeAnnotationsContainer()
        // Tapping the document name cell opens the shared field editor for the name.
        binding.sectionDocumentInfo.documentName
            .itemSimpleInformationClickableView.setOnClickListener {
                editField(Option.DOCUMENT_NAME)
            }
    }

    private fun observeUpgradePlan() {
        // When the view model emits a URL-like payload that has not been consumed, a web view
        // sheet is shown over this fragment; closing it asks the view model to refresh user info,
        // passing true.
        viewModel.openWebViewOverlay.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let {
                WebViewBottomSheet().apply {
                    start(this@DocumentOptionsFragment.childFragmentManager, it)
                    // Assigned inside apply after start, so the callback is in place before the
                    // user can dismiss the sheet.
                    onSheetDismiss = { this@DocumentOptionsFragment.viewModel.refreshUserInfo(true) }
                }
            }
        }
    }

    private fun observeViewLiveData() {
        viewModel.viewLiveData.observe(viewLifecycleOwner) { it }
    }

    fun observeAnnotationsContainer() {
        // Shows or hides the whole annotation position cell from the boolean carried by the event.
        viewModel.annotationsInfo.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { isVisible ->
                binding.sectionAnnotations.documentViewFragmentAnnotationPositionCellLayout.root.isVisible = isVisible
            }
        }
    }

    /**
     * Builds a tooltip balloon for the anchor view that explains why the annotation setting cannot
     * be changed. Tying it to viewLifecycleOwner lets the Balloon library dismiss it together with
     * the fragment view.
     */
    fun buildBalloon(it: View) = Balloon.Builder(it.context).apply {
        setIsVisibleArrow(false)
        setWidth(300)
        setMarginRight(20)
        setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
        setCornerRadius(4f)
        setAlpha(0.80f)
        setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.background_0))
        setText(it.resources.getText(R.string.annotation_cant_change_text))
        setTextColor(ContextCompat.getColor(requireContext(), R.color.textNormalLight))
        setTextSize(15f)
        setBalloonAnimation(BalloonAnimation.FADE)
        setPadding(8)
        setLifecycleOwner(viewLifecycleOwner)
    }.build()

    /**
     * Pushes EditFieldFragment for the given option into the parent's child holder with add, not
     * replace, so this fragment stays underneath, and records a back stack entry. That entry lets
     * the user go back, and lets observeEditField close the editor with popBackStack. The isAdded
     * guard avoids touching parentFragmentManager, which throws when the fragment is not attached.
     */
    fun editField(option: Option) {
        if (this.isAdded) {
            parentFragmentManager.beginTransaction().apply {
                setCustomAnimations(
                    Transitions.fragmentEnter(),
                    Transitions.fragmentExit(),
                    Transitions.fragmentPopEnter(),
                    Transitions.fragmentPopExit()
                )
                add(
                    R.id.document_view_fragment_child_holder,
                    EditFieldFragment.newInstance(option)
                )
                addToBackStack(null)
                commit()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Closes any keyboard left open by the editor when this tab becomes active again after the
        // editor is popped.
        hideKeyboard()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Runs on both hide and show, so switching tabs never leaves the soft keyboard over this
        // screen.
        hideKeyboard()
    }

    /**
     * Entry point for every signing update; repopulates each section in turn. Each helper sets all
     * of its views explicitly, so repeated calls overwrite the previous render instead of
     * accumulating state.
     */
    fun updateInfo(signing: Signing) {
        logger.d("DocumentOptionsFragment", "UpdateInfo()")
        val format = DocumentFormat.fromString(signing.type)
        binding.sectionDocumentInfo.documentName
            .itemSimpleInformationSubtitle.text = getString(R.string.document_sign_view_controller_document_cell)
        binding.sectionDocumentInfo.documentName
            .itemSimpleInformationDescription.text = signing.name
        binding.sectionDocumentInfo.documentName
            .itemSimpleInformationActionImageView.isVisible = true

        binding.sectionDocumentInfo.documentViewFragmentFormatCellIcon.setImageResource(
            format.resIcon()
        )
        // A known format shows its localized name; an unknown format shows the raw type string, or
        // an empty string when the type is null.
        binding.sectionDocumentInfo.documentViewFragmentFormatCellDescription.text =
            if (format != DocumentFormat.Unknown) getString(format.resName()) else signing.type ?: ""
        showDeadline(signing)
        showLevels(signing)
        showAccountless(signing)
        setupCategoriesView(signing.categories)
        setupAnnotationsCell(signing)
    }

    /**
     * When the view model has no signature level categories, the single QES switch is shown
     * instead. Otherwise one row per category is rendered, replacing all previous rows.
     */
    fun showLevels(signing: Signing) {
        val levelsData = viewModel.signatureLevelData
        if (levelsData.categories.isEmpty()) {
            showQualifiedSignature(signing)
            return
        }
        val isOwner = signing.currentSigner()?.isOwner == true

        // Rows are rebuilt on every update, so the old ones must be removed first, or each signing
        // update would append a duplicate set.
        binding.sectionLevels.levelContainer.removeAllViews()
        levelsData.categories.forEachIndexed { index, category ->

            val itemBinding = ItemDocumentLevelBinding
                .inflate(LayoutInflater.from(context), null, false)

            // The renderer receives the category, its position and whether the format requires
            // QES, along with ownership, and returns the data object bound to the row layout.
            itemBinding.item = SigningMethodRenderer(requireContext())
                .render(
                    category,
                    index,
                    viewModel.formatRequiresQes,
                    isOwner,
                )

            binding.sectionLevels.levelContainer.addView(itemBinding.root)
            // The info icon opens a modal whose type is derived from the category.
            itemBinding.itemLevelInfo.setOnClickListener {
                if (!modalBottomSheet.isAdded) {
                    val type = ModalType.typeFromSignatureLevel(category)
                    modalBottomSheet.start(childFragmentManager, type)
                }
            }
            itemBinding.itemLevelManage.setOnClickListener {
                viewModel.openManageEidsFragment(category)
            }
            // The transparent area over the switch intercepts taps so the switch never toggles
            // without these checks. Non-owners get no response. A category whose override is
            // disabled shows its own tooltip as a restriction. When the format requires QES, any
            // category other than the one named "QES" shows the QES warning.
            itemBinding.invisibleSwitchClickArea.setOnClickListener {
                if (!isOwner) return@setOnClickListener
                if (!category.overrideEnabled) {
                    if (!modalBottomSheet.isAdded) {
                        modalBottomSheet.start(
                            childFragmentManager,
                            ModalType.RESTRICTION,
                            category.tooltip,
                        )
                    }
                    return@setOnClickListener
                } else if (viewModel.formatRequiresQes && category.name != "QES") {
                    if (!modalBottomSheet.isAdded) {
                        modalBottomSheet.start(
                            childFragmentManager,
                            ModalType.RESTRICTION,
                            getString(R.string.signing_method_qes_required_warning),
                        )
                    }
                    return@setOnClickListener
                } else {
                    // Only this branch toggles the switch, and the new state decides the payload.
                    // For example, a category with items whose ids are a and b sends those two ids
                    // when switched on and an empty list when switched off, replacing the
                    // category's selection in the view model.
                    itemBinding.itemLevelSwitch.performClick()
                    val ids = if (itemBinding.itemLevelSwitch.isChecked) {
                        category.items.map { it.id }
                    } else emptyList()
                    viewModel.updateSignatureLevels(category.name, ids)
                }
            }
        }
    }

    fun observeHasCategoriesEvent() {
        // The categories icon, its row and the separator above it share the same visibility, so
        // they appear and disappear together.
        viewModel.hasCategoriesEvent.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { visible ->
                binding.sectionAdditional.documentViewFragmentCategoriesImageView.isVisible = visible
                binding.sectionAdditional.documentViewFragmentCategoriesLayout.isVisible = visible
                binding.sectionAdditional.separatorCenter1.isVisible = visible
            }
        }
    }

    /**
     * Fills the two read-only annotation cells. The position cell hides its clickable overlay, so
     * only its info icon reacts, showing the explanatory balloon. The personal code cell and its
     * separator appear only when showPersonalCode() is non-null, and its true or false value picks
     * the visible or not visible text.
     */
    fun setupAnnotationsCell(signing: Signing) {
        val position = signing.annotationPositionAsType()
        binding.sectionAnnotations.documentViewFragmentAnnotationPositionCellLayout
            .itemSimpleInformationSubtitle.text = getString(R.string.annotation_position)
        binding.sectionAnnotations.documentViewFragmentAnnotationPositionCellLayout
            .itemSimpleInformationDescription.text = getString(position.resId)
        binding.sectionAnnotations.documentViewFragmentAnnotationPositionCellLayout
            .itemSimpleInformationClickableView.isVisible = false
        binding.sectionAnnotations.documentViewFragmentAnnotationPositionCellLayout
            .itemSimpleInformationActionImageView.setImageResource(R.drawable.ic_information)
        binding.sectionAnnotations.documentViewFragmentAnnotationPositionCellLayout
            .itemSimpleInformationActionImageView.isVisible = true
        binding.sectionAnnotations.documentViewFragmentAnnotationPositionCellLayout
            .itemSimpleInformationActionImageView.apply {
                // Resolves the theme's borderless selectable background, so the info icon gets the
                // standard round touch ripple.
                val outValue = TypedValue()
                context.theme.resolveAttribute(android.R.attr.selectableItemBackgroundBorderless, outValue, true)
                background = ContextCompat.getDrawable(context, outValue.resourceId)
            }
        binding.sectionAnnotations
            .documentViewFragmentAnnotationPositionCellLayout
            .itemSimpleInformationActionImageView.setOnClickListener {
                it.showAlignBottom(buildBalloon(it))
            }

        binding.sectionAnnotations.documentViewFragmentPersonalCodeCellLayout.root.isVisible =
            signing.showPersonalCode() != null
        binding.sectionAnnotations.separatorCenter2.isVisible = signing.showPersonalCode() != null
        signing.showPersonalCode()?.let {
            val text = if (it) R.string.document_option_personal_code_visible
                else R.string.document_option_personal_code_not_visible
            binding.sectionAnnotations.documentViewFragmentPersonalCodeCellLayout
                .itemSimpleInformationDescription.text = getString(text)
        }
        binding.sectionAnnotations.documentViewFragmentPersonalCodeCellLayout
            .itemSimpleInformationClickableView.isVisible = false
        binding.sectionAnnotations.documentViewFragmentPersonalCodeCellLayout
            .itemSimpleInformationSubtitle.text = getString(R.string.personal_code)

        observeViewLiveData()
    }

    /**
     * Two flags drive this cell: signing.canEditDeadline, which says whether the document allows a
     * deadline, and the local canEditDeadline, which says whether the current user's plan allows
     * it. The plan flag is false when viewLiveData holds no UploadViewData or the user is missing.
     * The switch appears only when the document allows a deadline; a lock icon and greyed text
     * show when the document allows it but the plan does not.
     */
    fun showDeadline(signing: Signing) {
        val itemLayout = binding.sectionAdditional.signingDeadlineLayout
        val deadlineSwitch = itemLayout.itemSimpleInformationSwitch
        val uploadViewData = viewModel.viewLiveData.value as? UploadViewData
        val canEditDeadline = uploadViewData?.currentUser?.deadlineSelectionAvailable ?: false
        itemLayout.invisibleSwitchClickArea.isVisible = false
        deadlineSwitch.isVisible = signing.canEditDeadline
        // This assignment runs while the listener from the previous call is still attached, which
        // is why that listener checks skipDeadlineElements.
        deadlineSwitch.isChecked = signing.deadline != null
        if (signing.canEditDeadline) {
            deadlineSwitch.thumbIconDrawable = if (!canEditDeadline)
                AppCompatResources.getDrawable(requireContext(), R.drawable.vec_lock)
            else null
        }
        itemLayout.itemSimpleInformationSubtitle.text =
            getString(R.string.upload_document_view_controller_signing_deadline)
        itemLayout.itemSimpleInformationDescription.text = signing.deadline.buildDeadlineString()
        if (signing.canEditDeadline && !canEditDeadline) {
            val color = ContextCompat.getColor(
                requireContext(),
                R.color.popup_item_disabled_color
            )
            itemLayout.itemSimpleInformationSubtitle.setTextColor(color)
            itemLayout.itemSimpleInformationDescription.setTextColor(color)
        } else {
            val color = ContextCompat.getColor(
                requireContext(),
                R.color.foregroundPrimaryHeavy
            )
            itemLayout.itemSimpleInformationSubtitle.setTextColor(color)
            itemLayout.itemSimpleInformationDescription.setTextColor(color)
        }
        // The row is tappable as an editor entry only when both the document and the plan allow a
        // deadline.
        itemLayout.itemSimpleInformationClickableView.isVisible =
            signing.canEditDeadline && canEditDeadline

        deadlineSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                if (!canEditDeadline) {
                    presentLockedFeaturesModal(ModalType.DEADLINE)
                    deadlineSwitch.isChecked = signing.deadline != null
                    return@setOnCheckedChangeListener
                }
                if (signing.deadline == null && !skipDeadlineElements) {
                    itemLayout.itemSimpleInformationClickableView.performClick()
                    // Setting the switch back fires this listener again with false, but the
                    // deadline is still null at that point, so no delete is requested.
                    deadlineSwitch.isChecked = false
                }
            } else {
                // Turning the switch off deletes an existing deadline unless the change comes from
                // a re-sync right after a deadline was set.
                if (signing.deadline != null && !skipDeadlineElements) {
                    viewModel.deleteDeadline()
                }
            }
        }
        // The row acts as an editor entry when editing is allowed; otherwise it forwards the tap
        // to the switch, which then shows the locked modal or does nothing.
        itemLayout.itemSimpleInformationClickableView.setOnClickListener {
            if (signing.canEditDeadline && canEditDeadline) {
                editField(Option.DEADLINE)
            } else {
                deadlineSwitch.performClick()
            }
        }
    }

    /**
     * Configures the single QES switch used when there are no level categories. The switch is
     * shown only when the user's plan allows signature level selection. It is enabled only for an
     * owner while the view model does not report QES as locked, and it is forced off again below
     * when canEditQscd is false.
     */
    fun showQualifiedSignature(signing: Signing) {
        val isOwner = signing.currentSigner()?.isOwner == true
        val isQes = signing.isQualifiedElectronicSignature == true
        val canEditQscd = signing.canEditQscd

        binding.sectionLevels.qesRequirementLayout.root.isVisible =
            (viewModel.viewLiveData.value as? UploadViewData)?.currentUser
                ?.signatureLevelSelectionAvailable ?: false
        binding.sectionLevels.separatorQes.isVisible =
            (viewModel.viewLiveData.value as? UploadViewData)?.currentUser
                ?.signatureLevelSelectionAvailable ?: false
        binding.sectionLevels.qesRequirementLayout.itemSimpleInformationActionImageView.isVisible = false
        binding.sectionLevels.qesRequirementLayout.itemSimpleInformationSubtitle.text =
            getString(R.string.require_qualified_electronic_signature)
        binding.sectionLevels.qesRequirementLayout.itemSimpleInformationDescription.text =
            if (isQes) getString(R.string.document_sign_view_controller_required)
            else getString(R.string.document_sign_view_controller_not_required)

        // The listener is removed before isChecked is synced so that rendering the current state
        // does not call setQESRequirement; a new listener is attached afterwards.
        binding.sectionLevels.qesRequirementLayout.itemSimpleInformationSwitch.setOnCheckedChangeListener(null)
        binding.sectionLevels.qesRequirementLayout.itemSimpleInformationSwitch.isChecked = isQes
        binding.sectionLevels.qesRequirementLayout.itemSimpleInformationSwitch.isEnabled = !viewModel.isQesLocked() && isOwner
        binding.sectionLevels.qesRequirementLayout.itemSimpleInformationSwitch.isVisible = true
        binding.sectionLevels.qesRequirementLayout.itemSimpleInformationClickableView.isEnabled = canEditQscd
        // Greyed text is used only for owners who cannot edit; non-owners see normal colors even
        // though their switch is disabled.
        if (!canEditQscd && isOwner) {
            val color = ContextCompat.getColor(
                requireContext(),
                R.color.popup_item_disabled_color
            )
            binding.sectionLevels.qesRequirementLayout.itemSimpleInformationSubtitle.setTextColor(color)
            binding.sectionLevels.qesRequirementLayout.itemSimpleInformationDescription.setTextColor(color)
        } else {
            val color = ContextCompat.getColor(
                requireContext(),
                R.color.foregroundPrimaryHeavy
            )
            binding.sectionLevels.qesRequirementLayout.itemSimpleInformationSubtitle.setTextColor(color)
            binding.sectionLevels.qesRequirementLayout.itemSimpleInformationDescription.setTextColor(color)
        }

        binding.sectionLevels.qesRequirementLayout.itemSimpleInformationClickableView
            .setOnClickListener {
                if (binding.sectionLevels.qesRequirementLayout.itemSimpleInformationSwitch.isEnabled) {
                    binding.sectionLevels.qesRequirementLayout.itemSimpleInformationSwitch.performClick()
                }
            }
        binding.sectionLevels.qesRequirementLayout.itemSimpleInformationSwitch
            .setOnCheckedChangeListener { _, isChecked ->
                if (isOwner && canEditQscd) {
                    viewModel.setQESRequirement(isChecked)
                }
            }
        if (!canEditQscd) {
            binding.sectionLevels.qesRequirementLayout.itemSimpleInformationSwitch.isEnabled = false
        }
    }

    /**
     * Formats a deadline string for display. Null gives the "not set" text with its first letter
     * in title case. Otherwise the string is parsed as date and time with a numeric zone offset
     * (pattern yyyy-MM-dd'T'HH:mm:ssZZZZZ) and re-printed as yyyy-MM-dd HH:mm in the device's
     * default time zone. Input that does not match makes SimpleDateFormat.parse throw a
     * ParseException.
     */
    fun String?.buildDeadlineString(): String {
        if (this == null) return getString(R.string.document_sign_view_controller_not_set).replaceFirstChar {
            if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
        }
        val sdf = SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ssZZZZZ",
            Locale.getDefault()
        )
        val date = sdf.parse(this)
        return date?.let {
            SimpleDateFormat(
                "yyyy-MM-dd HH:mm",
                Locale.getDefault()
            ).format(date)
        }.orEmpty()
    }

    /**
     * Showing the locked features modal is left to the view model, which owns the navigation
     * event.
     */
    private fun presentLockedFeaturesModal(type: ModalType) {
        viewModel.openLockedFeaturesModal(type)
    }

    /**
     * Only owners can use the switch. A lock icon and greyed text appear when the owner's plan
     * lacks accountless signing, and the container gets a touch ripple and forwards taps only when
     * the owner's plan allows it.
     */
    fun showAccountless(signing: Signing) {
        val isOwner = signing.currentSigner()?.isOwner == true
        val canEditAccountless = (viewModel.viewLiveData.value as? UploadViewData)
            ?.currentUser?.accountlessAvailable == true

        binding.sectionAdditional.accountlessSwitch.setEnabled(isOwner)
        binding.sectionAdditional.accountlessSwitch.isChecked = signing.isAccountlessEnabled
        val drawable = if (canEditAccountless || !isOwner) null
            else AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.vec_lock,
            )
        binding.sectionAdditional.accountlessSwitch.thumbIconDrawable = drawable
        if (!canEditAccountless && isOwner) {
            binding.sectionAdditional.accountlessTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.popup_item_disabled_color,
                )
            )
        } else {
            binding.sectionAdditional.accountlessTextView.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.foregroundPrimaryHeavy,
                )
            )
        }
        binding.sectionAdditional.containerAccountless.background =
            if (isOwner && canEditAccountless) {
                TypedValue()
                    .apply {
                        binding.sectionAdditional.containerAccountless.context.theme.resolveAttribute(
                            android.R.attr.selectableItemBackground,
                            this,
                            true
                        )
                    }
                    .let { ContextCompat.getDrawable(
                        binding.sectionAdditional.containerAccountless.context,
                        it.resourceId,
                    ) }
            } else null
        binding.sectionAdditional.containerAccountless.setOnClickListener {
            if (isOwner && canEditAccountless) {
                binding.sectionAdditional.accountlessSwitch.performClick()
            }
        }
        // The plan flag is read again when the switch changes, not taken from the render, so a
        // plan update that arrives after rendering is respected. Without the plan, the switch is
        // set back to the signing's stored value and the locked modal is shown.
        binding.sectionAdditional.accountlessSwitch.setOnCheckedChangeListener { mSwitch, isChecked ->
            if (isOwner) {
                val canEditAccountless = (viewModel.viewLiveData.value as? UploadViewData)
                    ?.currentUser?.accountlessAvailable == true
                if (canEditAccountless) {
                    viewModel.updateAccountlessOption(isChecked)
                } else {
                    presentLockedFeaturesModal(ModalType.ACCOUNTLESS)
                    mSwitch.isChecked = signing.isAccountlessEnabled
                }
            }
        }
    }

    /**
     * A non-empty list is copied into a fresh ArrayList for a new adapter, with a pencil icon
     * meaning "edit". An empty list hides the chips and shows a next arrow instead.
     */
    fun setupCategoriesView(categories: List<GetCategoriesResponse.Category>) {
        val categoriesRV = binding.sectionAdditional.documentViewFragmentCategoriesRecyclerView
        if (categories.isNotEmpty()) {
            categoriesRV.isVisible = true
            val localList = arrayListOf<GetCategoriesResponse.Category>()
            localList.addAll(categories)
            val adapter = CategoriesAdapter(localList)
            categoriesRV.adapter = adapter
            binding.sectionAdditional.documentViewFragmentCategoriesImageView.setImageResource(R.drawable.ic_edit_pencil)
        } else {
            binding.sectionAdditional.documentViewFragmentCategoriesImageView.setImageResource(R.drawable.ic_next)
            categoriesRV.isGone = true
        }
    }

    private fun observeSigning() {
        // updateInfo runs while skipDeadlineElements may still be true, so the deadline re-sync
        // caused by a newly set deadline is ignored; only afterwards is the flag cleared for real
        // user toggles.
        viewModel.signingResponse.observe(viewLifecycleOwner) { response ->
            updateInfo(response)
            skipDeadlineElements = false
        }
    }

    private fun observeCategories() {
        viewModel.categoriesForAppending.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { treeRoot ->
                binding.sectionAdditional.documentViewFragmentCategoriesLayout.isEnabled = treeRoot.categories.isNullOrEmpty().not()
                if (binding.sectionAdditional.documentViewFragmentCategoriesLayout.isEnabled) {
                    binding.sectionAdditional.documentViewFragmentCategoriesImageView.isVisible = true
                    binding.sectionAdditional.documentViewFragmentCategoriesLayout.isVisible = true
                    binding.sectionAdditional.documentViewFragmentCategoriesLayout.setOnClickListener {
                        // One-shot observer: reads the current signing, opens the tree, then unregisters itself
                        var signingObserver: Observer<Signing>? = null
                        signingObserver = Observer<Signing> {responseSigning ->
                            val selectedCategories = responseSigning.categories
                                .map { category -> category.token ?: "" }
                                .let { tokens ->
                                    ArrayList(tokens)
                                }
                            val blockedCategories = responseSigning.categories
                                .filter { it.isRemovable == false }
                                .map { category -> category.token ?: "" }
                                .let { tokens ->
                                    ArrayList(tokens)
                                }
                            showCategoryTree(treeRoot, selectedCategories, blockedCategories)
                            signingObserver?.let { viewModel.signingResponse.removeObserver(it) }
                        }
                        viewModel.signingResponse.observe(
                            viewLifecycleOwner, signingObserver,
                        )
                    }
                } else {
                    binding.sectionAdditional.documentViewFragmentCategoriesImageView.isVisible = false
                    binding.sectionAdditional.documentViewFragmentCategoriesLayout.isVisible = false
                }
            }
        }
    }

    /**
     * Opens the category tree on top in the parent's child holder, in the same way as editField,
     * tagged CATEGORIES_TREE_FRAGMENT so it can be found later with findFragmentByTag.
     */
    fun showCategoryTree(
        categories: CategoriesEntity,
        selectedCategories: ArrayList<String>,
        blockedCategories: ArrayList<String>
    ) {
        if (this.isAdded) {
            parentFragmentManager.beginTransaction().apply {
                setCustomAnimations(
                    Transitions.fragmentEnter(),
                    Transitions.fragmentExit(),
                    Transitions.fragmentPopEnter(),
                    Transitions.fragmentPopExit()
                )
                add(
                    R.id.document_view_fragment_child_holder,
                    CategoryTreeFragment.newInstance(categories, selectedCategories, blockedCategories),
                    "CATEGORIES_TREE_FRAGMENT"
                )
                addToBackStack(null)
                commit()
            }
        }
    }

    fun observeEditField() {
        // When the view model reports a deadline was set, the flag is raised before popping, so
        // the re-sync caused by the following signing update does not reopen the editor or delete
        // the deadline. The pop closes the editor that editField pushed.
        viewModel.onSetDeadline.observe(viewLifecycleOwner) {
            skipDeadlineElements = true
            parentFragmentManager.popBackStack()
        }
    }

    companion object {

        /**
         * The fragment takes no arguments; everything it shows comes from the shared view model.
         */
        fun newInstance() = DocumentOptionsFragment()
    }
}
