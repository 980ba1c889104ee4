/*
 * Second step of the document upload flow, where the user names the document and sets signing
 * levels, the QES requirement, annotation options, categories, deadline and accountless signing
 * before moving on to participants. All choices are read from and written to an UploadViewModel
 * scoped to the parent fragment, so the category tree, annotation position and share screens
 * opened from here see the same state. onCreate resolves the upload mode and onCreateView binds
 * the layout and wires widgets through init. onViewCreated registers a back-stack listener and the
 * LiveData observers that redraw each section whenever the view model publishes. The Next button
 * asks the view model for showParticipants, and the showParticipantsStep observer validates the
 * name and replaces the holder with ShareMainFragment.
 */
package com.pelreza.presentation.features.upload

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.putEnum
import com.pelreza.data.database.entities.CategoryEntity
import com.pelreza.databinding.ItemDocumentLevelBinding
import com.pelreza.databinding.UploadDocumentOptionsFragmentBinding
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.Transitions
import com.pelreza.presentation.features.commonviews.PelrezaNavigationView
import com.pelreza.presentation.features.commonviews.ValidationType
import com.pelreza.presentation.features.documentview.CategoryTreeFragment
import com.pelreza.presentation.features.documentview.adapters.CategoriesAdapter
import com.pelreza.presentation.features.locked_features.ModalBottomSheet
import com.pelreza.presentation.features.locked_features.ModalType
import com.pelreza.presentation.features.locked_features.WebViewBottomSheet
import com.pelreza.presentation.features.share.AddParticipantsOverviewFragment
import com.pelreza.presentation.features.share.ShareMainFragment
import com.pelreza.presentation.features.signing_method_renderer.SigningMethodRenderer
import com.pelreza.presentation.features.upload.annotation_position.AnnotationPositionFragment
import com.pelreza.utils.ThemeHelper
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.showSnackBar
import com.pelreza.utils.toHtml
import com.pelreza.utils.logger.Logger
import com.google.android.material.materialswitch.MaterialSwitch
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject
import strings.StringTable

class UploadDocumentOptionsFragment : ToolbarWrapperFragment() {

    @Inject
    lateinit var logger: Logger

    /**
     * Set only in onCreate, and only when arguments exist. It decides whether the Back button is
     * shown, whether observed document names overwrite the name field, and whether
     * requestCancelConfirmation handles a cancel.
     */
    private lateinit var uploadMode: UploadAction
    private lateinit var viewModel: UploadViewModel
    /**
     * Assigned in onCreateView; reading binding before that throws a NullPointerException from the
     * !! in the getter.
     */
    private var _binding: UploadDocumentOptionsFragmentBinding? = null
    val binding: UploadDocumentOptionsFragmentBinding
        get() = _binding!!
    /**
     * Kept as a field so onDestroyView can remove the exact instance that onViewCreated added.
     */
    var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * One sheet serves the level info, restriction and locked-feature prompts; every caller checks
     * isAdded before start so two taps do not show it twice.
     */
    private val modalBottomSheet by lazy {
        ModalBottomSheet()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the parent fragment's ViewModelStore, so every child of that parent that asks
        // for UploadViewModel with this factory shares the same instance.
        viewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[UploadViewModel::class.java]
        // The upload mode is stored as the enum ordinal; a missing value falls back to PICK
        arguments?.let { args ->
            val index = args.getInt("mode", -1)
            val actions = UploadAction.values()
            val action = if (index < 0) {
                null
            } else {
                if (index >= actions.size) {
                    throw IndexOutOfBoundsException(
                        "The extra[mode] value is $index, but enum ${UploadAction::class.java} have only ${actions.size} values."
                    )
                }
                actions[index]
            }
            uploadMode = action ?: UploadAction.PICK
        }
    }

    /**
     * Returns a fresh lambda that becomes the modal's onCloseCallback in setSwitchListener, so
     * closing a locked-feature prompt triggers requestLockedFeaturesDetails.
     */
    private fun lockedFeaturesCallback(): () -> Unit = {
        viewModel.requestLockedFeaturesDetails()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is bound to the inner layout, while the toolbar wrapper built around it is
        // what gets returned as the fragment's view.
        val layout = inflater.inflate(R.layout.upload_document_options_fragment, container, false)
        val view = generateToolbarView(inflater, container, layout)
        _binding = UploadDocumentOptionsFragmentBinding.bind(layout)
        // init runs before any observer is registered, so the initial switch states and deadline
        // texts come straight from view model fields.
        init()
        return view
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on each resume, so coming back from a fragment pushed over this one restores
        // this step's title, back action and Next button.
        setupToolbar()
        hideKeyboard()
    }

    override fun onPause() {
        super.onPause()
        // Writing the name on pause keeps the typed text in the shared view model when another
        // fragment replaces this one.
        saveDocumentName()
    }

    override fun onDestroyView() {
        backStackListener?.let { parentFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every change of the parent manager's back stack. Only a count of exactly 2 after
        // the change calls revertToSecondStep; every other count is ignored.
        backStackListener = FragmentManager.OnBackStackChangedListener {
            if (isAdded) {
                when (parentFragmentManager.backStackEntryCount) {
                    2 -> viewModel.revertToSecondStep()
                }
            }
        }
        if (isAdded) parentFragmentManager.addOnBackStackChangedListener(backStackListener!!)

        observeSignatureLevels()
        observeAnnotationVisibility()
        observeAnnotationPosition()
        observePersonalCode()
        observeCategories()
        observeSelectedCategories()
        observeDocumentName()
        observeNextStep()
        observeTokenExpire()
        observeViewLiveData()
        observeLockedFeaturesTrigger()
        observeSwitchStates()

        binding.uploadDocumentOptionsFragmentNameEditText.apply {
            hintBackgroundColor = ContextCompat.getColor(requireContext(), R.color.background_secondary_element)
            requestFocus()
        }
        // After 500 ms the keyboard opens only if the name field is still empty and allowFocus is
        // set. Clearing allowFocus then means the view model opens it automatically at most once.
        Handler(Looper.getMainLooper()).postDelayed({
            val editTextValue = binding.uploadDocumentOptionsFragmentNameEditText.editText.text
            if ((editTextValue != null && editTextValue.isEmpty()) && viewModel.allowFocus) {
                binding.uploadDocumentOptionsFragmentNameEditText.showKeyboard()
                viewModel.allowFocus = false
            }
        }, 500)
        // The Next button checks allowedSigningMethods, so this fetch must finish before Next can
        // proceed.
        viewModel.fetchAllowedSigningMethods()
    }

    private fun init() {
        binding.uploadDocumentOptionsFragmentNameEditText.apply {
            setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            setValidationType(ValidationType.NotEmpty)
            // Caps the document name at 255 characters.
            maxCharacterLength = 255
        }

        // The QES switch writes straight into viewModel.qesRequired, and this includes the
        // programmatic isChecked changes made in showSelectedCategories.
        binding.sectionEidLevels.qesRequirementLayout.itemSimpleInformationSwitch
            .setOnCheckedChangeListener { _, isChecked ->
                hideKeyboard()
                viewModel.qesRequired = isChecked
            }

        // The personal code cell has no tap overlay. Its description uses LinkMovementMethod so
        // links in the HTML text set for the HARD case can be tapped.
        binding.sectionAnnotationPosition.documentViewFragmentPersonalCodeCellLayout.itemSimpleInformationClickableView.isVisible = false
        binding.sectionAnnotationPosition.documentViewFragmentPersonalCodeCellLayout.itemSimpleInformationSubtitle.text =
            getString(R.string.personal_code)
        binding.sectionAnnotationPosition.documentViewFragmentPersonalCodeCellLayout.itemSimpleInformationDescription.apply {
            movementMethod = LinkMovementMethod.getInstance()
        }

        binding.sectionAnnotationPosition.documentViewFragmentAnnotationPositionCellLayout.itemSimpleInformationSubtitle.text =
            getString(R.string.annotation_position)
        binding.sectionMore.apply {
            // Category controls stay hidden until observeCategories receives a non-empty list.
            documentViewFragmentCategoriesImageView.isVisible = false
            documentViewFragmentCategoriesLayout.isVisible = false
            documentViewFragmentCategoriesRecyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            signingDeadlineLayout.itemSimpleInformationSubtitle.text =
                getString(R.string.upload_document_view_controller_signing_deadline)
            signingDeadlineLayout.itemSimpleInformationDescription.isVisible = false
            signingDeadlineLayout.itemSimpleInformationClickableView.isVisible = false
            signingDeadlineLayout.itemSimpleInformationSwitch.isVisible = true
            signingDeadlineLayout.invisibleSwitchClickArea.isVisible = false
            // Restoring from view model fields lets a recreated view show the earlier deadline
            // choices; the time and hard-deadline rows are visible only while a deadline is on.
            signingDeadlineLayout.itemSimpleInformationSwitch.isChecked = viewModel.deadline
            hardDeadlineSwitch.isChecked = viewModel.hardDeadline
            deadlineTimeContainer.isVisible = viewModel.deadline
            hardDeadlineContainer.isVisible = viewModel.deadline
        }
        // setup runs before the formatted date and time are read for the two dropdowns.
        viewModel.deadlineTime.setup()
        binding.sectionMore.deadlineDateDropDown.setValue(viewModel.deadlineTime.getFormattedDate())
        binding.sectionMore.deadlineTimeDropDown.setValue(viewModel.deadlineTime.getFormattedTime())

        binding.sectionMore.hardDeadlineSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.hardDeadline = isChecked
        }
        setOnClickListeners()
    }

    /**
     * Called from init, from observeCategories when categories arrive, and from
     * showSelectedCategories. Running it again replaces the view listeners, and it re-attaches the
     * item listener to whatever adapter is current at the time.
     */
    fun setOnClickListeners() {
        logger.d(TAG, "setOnCLickListeners")
        binding.sectionMore.deadlineDateDropDown.setOnClickListener {
            val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val month = monthOfYear + 1
                viewModel.deadlineTime.setDate(year, month, dayOfMonth)
                updateDateTimeTexts()
            }
            val datePicker = context?.let {
                DatePickerDialog(
                    it, dateSetListener,
                    viewModel.deadlineTime.year,
                    viewModel.deadlineTime.month - 1,
                    viewModel.deadlineTime.day
                )
            }
            // Dates before the current moment cannot be picked. The time picker below has no such
            // bound.
            datePicker?.datePicker?.minDate = System.currentTimeMillis()
            datePicker?.show()
            // The theme helper receives the dialog only after show() has been called.
            datePicker?.let { it1 ->
                ThemeHelper.applyThemeForDatePicker(
                    requireContext(),
                    it1
                )
            }
        }
        binding.sectionMore.deadlineTimeDropDown.setOnClickListener {
            val timePickerListener = TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute ->
                viewModel.deadlineTime.setTime(hourOfDay, minute)
                updateDateTimeTexts()
            }
            // The final true selects 24-hour mode, and the chosen hour and minute go straight into
            // deadlineTime.
            val timePicker = TimePickerDialog(
                context, timePickerListener,
                viewModel.deadlineTime.hour,
                viewModel.deadlineTime.minute,
                true
            )
            timePicker.show()
            ThemeHelper.applyThemeForTimePicker(requireContext(), timePicker)
        }
        // Shared by the icon, the title, the layout and list items. It opens the category tree
        // only when the latest categories entity has at least one category and the fragment is
        // attached, and it passes the current selected tokens or an empty list.
        val onCategoriesClick: () -> Unit = {
            hideKeyboard()
            logger.d(TAG, "onCategoryClicked ")
            val categoriesEntity = viewModel.categoriesEntity.value
            val categories = categoriesEntity?.categories
            logger.d(TAG, "onCategoryClicked: ${categories != null}")
            if (categories != null && categories.size > 0) {
                if (isAdded) {
                    parentFragmentManager.beginTransaction().apply {
                        // Adding to the back stack lets Back return to this step, which also fires
                        // backStackListener.
                        addToBackStack(null)
                        replace(
                            R.id.upload_fragment_fragment_holder,
                            CategoryTreeFragment.newInstance(
                                categoriesEntity,
                                viewModel.selectedCategoriesTokens.value ?: arrayListOf(),
                                arrayListOf()
                            )
                        )
                        commit()
                    }
                }
            }
        }

        binding.sectionMore.documentViewFragmentCategoriesImageView.setOnClickListener {
            logger.d(TAG, "uploadDocumentOptionsFragmentCategoriesImageView.clicked()")
            onCategoriesClick.invoke()
        }
        binding.sectionMore.documentViewFragmentCategoriesTitleTextView.setOnClickListener {
            logger.d(TAG, "uploadDocumentOptionsFragmentCategoriesTitleTextView.clicked()")
            onCategoriesClick.invoke()
        }
        binding.sectionMore.documentViewFragmentCategoriesLayout.setOnClickListener {
            logger.d(TAG, "uploadDocumentOptionsFragmentCategoriesLayout.clicked()")
            onCategoriesClick.invoke()
        }
        // Before the first showSelectedCategories call, the adapter is null or of another type,
        // and the safe cast then skips the item listener.
        val adapter = binding.sectionMore.documentViewFragmentCategoriesRecyclerView.adapter
        (adapter as? CategoriesAdapter)?.setOnItemClickedListener {
            logger.d(TAG, "adapter.clicked()")
            onCategoriesClick.invoke()
        }
    }

    /**
     * Both dropdowns re-read deadlineTime after either picker changes it.
     */
    fun updateDateTimeTexts() {
        binding.sectionMore.deadlineTimeDropDown.setValue(viewModel.deadlineTime.getFormattedTime())
        binding.sectionMore.deadlineDateDropDown.setValue(viewModel.deadlineTime.getFormattedDate())
    }

    private fun setupToolbar() {
        logger.d(TAG, "setup toolbar")
        showToolbar(ToolbarWrapperFragment.ToolbarLayout.SIMPLE_TITLE)
        showElevation()
        setupTitle(getString(R.string.upload_document_view_controller_title_set_options), Gravity.START)
        // The toolbar back arrow does not pop directly; it asks the view model whether a cancel
        // needs confirming.
        showBackButton(true) {
            hideKeyboard()
            viewModel.requestCancelConfirmationIfNeeded()
        }
        showActionButton(null)
        hideBurgerIcon()
        bottomNavigationView?.apply {
            setBackgroundResource(R.drawable.bottom_tab_layout_background_light)
            visibility = View.VISIBLE
            setNavigationProperties(
                rightType = PelrezaNavigationView.RightType.NEXT,
                onClickRight = {
                    hideKeyboard()
                    if (viewModel.allowedSigningMethods.isEmpty()) {
                        binding.uploadDocumentOptionsFragmentCl.showSnackBar(
                            getString(R.string.signing_method_empty_list_warning),
                            Snackbar.LENGTH_LONG,
                            getString(R.string.document_view_controller_modal_button)
                        ) {}
                    } else {
                        viewModel.showParticipants(
                            qesRequired = binding.sectionEidLevels.qesRequirementLayout.itemSimpleInformationSwitch.isChecked,
                            deadlineRequired = binding.sectionMore.signingDeadlineLayout.itemSimpleInformationSwitch.isChecked
                        )
                    }
                },
                leftType = if (uploadMode == UploadAction.PICK) PelrezaNavigationView.LeftType.BACK
                else PelrezaNavigationView.LeftType.NONE,
                onClickLeft = {
                    saveDocumentName()
                    activity?.onBackPressed()
                },
                screenIndex = 2,
                maxScreenIndex = 3
            )
        }
    }

    /**
     * Returns true only in SCAN mode, after asking the view model for confirmation. In every other
     * mode it does nothing and returns false.
     */
    fun requestCancelConfirmation(): Boolean {
        if (uploadMode == UploadAction.SCAN) {
            viewModel.requestCancelConfirmationIfNeeded()
        }
        return uploadMode == UploadAction.SCAN
    }

    fun saveDocumentName() {
        // A null field value is stored as an empty string.
        viewModel.setDocumentTitle(binding.uploadDocumentOptionsFragmentNameEditText.value ?: "")
    }

    private fun observeCategories() {
        viewModel.categoriesEntity.observe(viewLifecycleOwner) { categoriesEntity ->
            val hasCategories = categoriesEntity.categories?.isNotEmpty() ?: false
            logger.d(TAG, "hasCategories: $hasCategories entity: ${categoriesEntity.categories}")
            binding.sectionMore.documentViewFragmentCategoriesImageView.isVisible = hasCategories
            binding.sectionMore.documentViewFragmentCategoriesLayout.isVisible = hasCategories
            binding.sectionMore.separatorCenter1.isVisible = hasCategories
            if (hasCategories) {
                setOnClickListeners()
            }
        }
    }

    fun observeSelectedCategories() {
        viewModel.selectedCategories.observe(viewLifecycleOwner) { list ->
            showSelectedCategories(list.toList())
        }
    }

    /**
     * Reached from the selected-categories observer and from observeViewLiveData once loading
     * ends. The add icon means nothing is selected and the pencil means at least one category is
     * chosen.
     */
    fun showSelectedCategories(categories: List<CategoryEntity>) {
        logger.e(TAG, "observeSelectedCategories: ${categories.size}")
        if (categories.isEmpty()) {
            binding.sectionMore.documentViewFragmentCategoriesRecyclerView.isVisible = false
            binding.sectionMore.documentViewFragmentCategoriesImageView.setImageResource(R.drawable.ic_add)
        } else {
            binding.sectionMore.documentViewFragmentCategoriesRecyclerView.isVisible = true
            binding.sectionMore.documentViewFragmentCategoriesImageView.setImageResource(R.drawable.ic_edit_pencil)
        }
        // When QES is not mandatory, any selected category with qesRequired forces the switch on
        // and locks it. For example, if one of two selected categories requires QES, the switch is
        // checked and disabled; if neither does, the view model's stored enabled and checked
        // values come back. When QES is mandatory, an overlay catches taps and shows a warning.
        if (!viewModel.isQsMandatory) {
            if (categories.any { it.qesRequired }) {
                binding.sectionEidLevels.qesRequirementLayout.itemSimpleInformationSwitch.isChecked = true
                binding.sectionEidLevels.qesRequirementLayout.itemSimpleInformationSwitch.isEnabled = false
            } else {
                binding.sectionEidLevels.qesRequirementLayout.itemSimpleInformationSwitch.isEnabled = viewModel.isQesEnabled
                binding.sectionEidLevels.qesRequirementLayout.itemSimpleInformationSwitch.isChecked = viewModel.isQesChecked
            }
        } else {
            binding.sectionEidLevels.qesRequirementLayout.invisibleSwitchClickArea.isVisible = true
            binding.sectionEidLevels.qesRequirementLayout.invisibleSwitchClickArea.setOnClickListener {
                viewModel.showWarning(R.string.upload_document_view_controller_qes_required_toast)
            }
        }
        // A new adapter is built on every call, which is why setOnClickListeners runs afterwards
        // to attach the item click listener to it.
        val adapter = CategoriesAdapter(categories)
        binding.sectionMore.documentViewFragmentCategoriesRecyclerView.adapter = adapter
        adapter.notifyDataSetChanged()
        setOnClickListeners()
    }

    fun observeSignatureLevels() {
        // The level container is cleared and rebuilt on every emission. When level categories
        // exist, one row is added per category and the single QES switch row is hidden; with none,
        // the QES row comes back.
        viewModel.signatureLevels.observe(viewLifecycleOwner) { data ->
            binding.sectionEidLevels.levelContainer.removeAllViews()

            if (data?.categories?.isNotEmpty() == true) {
                binding.sectionEidLevels.qesRequirementLayout.root.isVisible = false

                data.categories?.forEachIndexed { index, category ->
                    viewModel.updateCategoryItems(category)
                    val itemBinding = ItemDocumentLevelBinding.inflate(
                        LayoutInflater.from(context),
                        binding.sectionEidLevels.levelContainer,
                        false
                    )

                    // Each row's item model comes from the renderer, using the category, its index
                    // and the isADocFormat flag as the qes argument.
                    val renderer = SigningMethodRenderer(context = requireContext())
                    itemBinding.setItem(renderer.render(
                        category = category,
                        position = index,
                        qes = viewModel.isADocFormat
                    ))

                    binding.sectionEidLevels.levelContainer.addView(itemBinding.root)

                    // The info icon opens a modal whose type is derived from the row's signature
                    // level.
                    itemBinding.itemLevelInfo.setOnClickListener {
                        if (!modalBottomSheet.isAdded) {
                            val type = ModalType.typeFromSignatureLevel(category)
                            modalBottomSheet.start(childFragmentManager, type)
                        }
                    }
                    itemBinding.itemLevelManage.setOnClickListener {
                        viewModel.openManageEidsFragment(category)
                    }
                    // The overlay handles all taps on the row switch. If the category cannot be
                    // overridden, a restriction modal shows its tooltip. If the document is not in
                    // ADoc format, the switch is toggled and the selection replaced: a category
                    // with items a and b turned on gives [a, b], and turned off gives an empty
                    // list. For ADoc format, a QES-required restriction is shown instead.
                    itemBinding.invisibleSwitchClickArea.setOnClickListener {
                        if (!category.overrideEnabled) {
                            if (!modalBottomSheet.isAdded) {
                                modalBottomSheet.start(
                                    childFragmentManager,
                                    ModalType.RESTRICTION,
                                    category.tooltip
                                )
                            }
                        } else if (!viewModel.isADocFormat) {
                            itemBinding.itemLevelSwitch.performClick()
                            val newIds: List<String> = if (itemBinding.itemLevelSwitch.isChecked) {
                                category.items.map { i -> i.id }
                            } else {
                                emptyList()
                            }
                            viewModel.updateCategoryItems(category.name, newIds)
                        } else {
                            if (!modalBottomSheet.isAdded) {
                                modalBottomSheet.start(
                                    childFragmentManager,
                                    ModalType.RESTRICTION,
                                    getString(R.string.signing_method_qes_required_warning)
                                )
                            }
                        }
                    }
                }
            } else {
                binding.sectionEidLevels.qesRequirementLayout.root.isVisible = true
            }
        }
    }

    fun observeAnnotationVisibility() {
        // Only a non-null eventNotHandled value changes the visibility of the annotation section.
        viewModel.annotationsInfo.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let {
                binding.sectionAnnotationPosition.root.isVisible = it
            }
        }
    }

    fun observeAnnotationPosition() {
        // When the annotation position is editable, tapping the cell opens
        // AnnotationPositionFragment on the back stack and the arrow and PDF explanation are
        // shown. Otherwise the tap listener is removed and the overlay and arrow are hidden. In
        // both cases the description shows the text of data.position.resId.
        viewModel.annotationPositionData.observe(viewLifecycleOwner) { data ->
            if (data.editable) {
                binding.sectionAnnotationPosition.documentViewFragmentAnnotationPositionCellLayout.itemSimpleInformationClickableView.setOnClickListener {
                    if (isAdded) {
                        hideKeyboard()
                        parentFragmentManager.beginTransaction().apply {
                            addToBackStack(null)
                            replace(R.id.upload_fragment_fragment_holder, AnnotationPositionFragment())
                            commit()
                        }
                    }
                }
                binding.sectionAnnotationPosition.documentViewFragmentAnnotationPositionCellLayout.itemSimpleInformationClickableView.isVisible = true
                binding.sectionAnnotationPosition.documentViewFragmentAnnotationPositionCellLayout.itemSimpleInformationActionImageView.isVisible = true
                binding.sectionAnnotationPosition.documentViewFragmentAnnotationPositionCellLayout.itemSimpleInformationExplanation.isVisible = true
                binding.sectionAnnotationPosition.documentViewFragmentAnnotationPositionCellLayout.itemSimpleInformationExplanation.setText(R.string.annotation_section_text_pdf)
            } else {
                binding.sectionAnnotationPosition.documentViewFragmentAnnotationPositionCellLayout.apply {
                    itemSimpleInformationClickableView.setOnClickListener(null)
                    itemSimpleInformationClickableView.isVisible = false
                    itemSimpleInformationActionImageView.isVisible = false
                    itemSimpleInformationExplanation.isVisible = true
                }
            }
            binding.sectionAnnotationPosition.documentViewFragmentAnnotationPositionCellLayout.itemSimpleInformationDescription.setText(data.position.resId)
        }
    }

    /**
     * Kept as a field so observePersonalCode can detach it while setting the switch in code and
     * then attach it again.
     */
    private val annotationPersonalCodeListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        viewModel.setAnnotationPersonalCode(isChecked)
        hideKeyboard()
    }

    private fun observePersonalCode() {
        viewModel.personalCodeData.observe(viewLifecycleOwner) { data ->
            binding.sectionAnnotationPosition.documentViewFragmentPersonalCodeCellLayout.invisibleSwitchClickArea.isVisible = false
            // SOFT shows an editable toggle, enabled according to data.editable. HARD shows the
            // HTML description with the switch disabled. NOT_PDF hides the whole cell and the
            // separator above it.
            when (data.visibility) {
                UploadViewModel.PersonalCodeVisibility.SOFT -> {
                    binding.sectionAnnotationPosition.documentViewFragmentPersonalCodeCellLayout.root.isVisible = true
                    binding.sectionAnnotationPosition.documentViewFragmentPersonalCodeCellLayout.apply {
                        itemSimpleInformationSubtitle.text =
                            getString(R.string.upload_document_view_controller_annotation_personal_code)
                        itemSimpleInformationDescription.isVisible = false
                        itemSimpleInformationSwitch.isVisible = true
                        itemSimpleInformationSwitch.isEnabled = data.editable
                        itemSimpleInformationSwitch.setOnCheckedChangeListener(annotationPersonalCodeListener)
                    }
                }
                UploadViewModel.PersonalCodeVisibility.HARD -> {
                    binding.sectionAnnotationPosition.documentViewFragmentPersonalCodeCellLayout.root.isVisible = true
                    binding.sectionAnnotationPosition.documentViewFragmentPersonalCodeCellLayout.apply {
                        itemSimpleInformationSwitch.isEnabled = false
                        itemSimpleInformationDescription.isVisible = true
                        itemSimpleInformationDescription.text =
                            getString(R.string.personal_code_description_hard_android).toHtml()
                        itemSimpleInformationSwitch.isEnabled = false
                    }
                }
                UploadViewModel.PersonalCodeVisibility.NOT_PDF -> {
                    binding.sectionAnnotationPosition.documentViewFragmentPersonalCodeCellLayout.root.isVisible = false
                    binding.sectionAnnotationPosition.documentViewFragmentPersonalCodeCellLayout.itemSimpleInformationDescription.isVisible = true
                    binding.sectionAnnotationPosition.separatorCenter2.isVisible = false
                }
            }
            // A non-null stored value is applied with the listener detached, so showing it does
            // not call setAnnotationPersonalCode again.
            data.annotationPersonalCode?.let { code ->
                binding.sectionAnnotationPosition.documentViewFragmentPersonalCodeCellLayout.itemSimpleInformationSwitch.apply {
                    setOnCheckedChangeListener(null)
                    isChecked = code
                    setOnCheckedChangeListener(annotationPersonalCodeListener)
                }
            }
        }
    }

    fun observeDocumentName() {
        viewModel.documentName.observe(viewLifecycleOwner) {
            logger.d(TAG, "observeDocumentName: $it")
            // Only in PICK mode does the view model's name overwrite the field; in other modes the
            // field keeps what the user typed.
            if (uploadMode == UploadAction.PICK) {
                binding.uploadDocumentOptionsFragmentNameEditText.value = it
            }
        }
    }

    private fun observeNextStep() {
        // A true value saves the name and navigates only if the name field passes validation; with
        // an invalid name nothing navigates.
        viewModel.showParticipantsStep.observe(viewLifecycleOwner) { isReadyToProceed ->
            if (isReadyToProceed == true) {
                saveDocumentName()
                if (binding.uploadDocumentOptionsFragmentNameEditText.isFieldValid()) {
                    viewModel.updateFilesToUpload()
                    if (isAdded) {
                        parentFragmentManager.beginTransaction().apply {
                            setCustomAnimations(
                                Transitions.fragmentEnter(),
                                Transitions.fragmentExit(),
                                Transitions.fragmentPopEnter(),
                                Transitions.fragmentPopExit()
                            )
                            // Named back-stack entry for the participants step. The signer list is
                            // filled from getAllParticipants before the replace, so
                            // ShareMainFragment starts with every participant present.
                            addToBackStack("shareMainFragment")
                            viewModel.signersData.signers = viewModel.getAllParticipants().toMutableList()
                            replace(
                                R.id.upload_fragment_fragment_holder,
                                ShareMainFragment.newInstance(
                                    token = null,
                                    mode = AddParticipantsOverviewFragment.Mode.CREATE,
                                    comment = viewModel.comment
                                )
                            )
                            commit()
                        }
                    }
                }
            }
        }
    }

    private fun observeTokenExpire() {
        // Two expiry streams exist: one carries a message string and the other a string resource
        // id. Both log out through MainActivity, and only when the host activity is one.
        viewModel.tokenExpires.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { message ->
                (activity as? MainActivity)?.logout(message)
            }
        }
        viewModel.tokenExpiresId.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { message ->
                (activity as? MainActivity)?.logout(getString(message))
            }
        }
    }

    private fun observeViewLiveData() {
        // While the initial load runs, the content is INVISIBLE, so it keeps its layout space.
        // After loading, the deadline switch and the categories are restored, and for the current
        // user each locked feature gets a lock thumb icon and a listener that shows the upgrade
        // prompt.
        viewModel.viewLiveData.observe(viewLifecycleOwner) { state ->
            if (!state.showLoadingInitial()) {
                // Set before setSwitchListener attaches the new listener below.
                binding.sectionMore.signingDeadlineLayout.itemSimpleInformationSwitch.isChecked =
                    viewModel.deadline
                showSelectedCategories(viewModel.selectedCategories.value?.toList() ?: listOf())
                binding.uploadDocumentOptionsFragmentCl.visibility = View.VISIBLE
                state.currentUser?.let { user ->
                    binding.sectionMore.accountlessSwitch.thumbIconDrawable =
                        if (user.accountlessAvailable) null
                        else AppCompatResources.getDrawable(requireContext(), R.drawable.vec_lock)
                    binding.sectionMore.signingDeadlineLayout.itemSimpleInformationSwitch.thumbIconDrawable =
                        if (user.deadlineSelectionAvailable) null
                        else AppCompatResources.getDrawable(requireContext(), R.drawable.vec_lock)

                    setSwitchListener(
                        binding.sectionMore.accountlessSwitch,
                        user.accountlessAvailable,
                        ModalType.ACCOUNTLESS
                    )
                    setSwitchListener(
                        binding.sectionMore.signingDeadlineLayout.itemSimpleInformationSwitch,
                        user.deadlineSelectionAvailable,
                        ModalType.DEADLINE
                    )
                }
            } else {
                binding.uploadDocumentOptionsFragmentCl.visibility = View.INVISIBLE
            }
        }
    }

    fun observeLockedFeaturesTrigger() {
        // A non-null URL opens a web sheet. Dismissing it refreshes the user info, which can
        // publish a user whose features are now unlocked.
        viewModel.openWebViewOverlay.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { url ->
                val webViewBottomSheet = WebViewBottomSheet()
                webViewBottomSheet.start(childFragmentManager, url)
                webViewBottomSheet.onSheetDismiss = {
                    viewModel.refreshUserInfo()
                }
            }
        }
    }

    fun observeSwitchStates() {
        // The event carries a level index and whether that level has no selected items; the row at
        // that index is checked only when it does have items. getChildAt returns null for an index
        // out of range, so the safe calls then skip the update.
        viewModel.itemsEmptyForCategory.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { (index, isEmpty) ->
                if (binding.sectionEidLevels.levelContainer.childCount > 0) {
                    binding.sectionEidLevels.levelContainer
                        .getChildAt(index)
                        ?.findViewById<MaterialSwitch>(R.id.item_level_switch)
                        ?.isChecked = !isEmpty
                }
            }
        }
    }

    /**
     * Replaces the switch's listener. For an available feature it writes the choice to the view
     * model, and for DEADLINE it also shows or hides the time and hard-deadline rows. For a locked
     * feature it shows the prompt, unless it is already shown, and forces the switch back off. The
     * keyboard is hidden when the listener is set up, not when the switch is tapped.
     */
    fun setSwitchListener(switch: SwitchCompat, isFeatureAvailable: Boolean, type: ModalType) {
        hideKeyboard()
        switch.setOnCheckedChangeListener { button, isChecked ->
            if (isFeatureAvailable) {
                when (type) {
                    ModalType.ACCOUNTLESS -> viewModel.accountlessEnabled = isChecked
                    ModalType.DEADLINE -> {
                        viewModel.deadline = isChecked
                        binding.sectionMore.deadlineTimeContainer.isVisible = isChecked
                        binding.sectionMore.hardDeadlineContainer.isVisible = isChecked
                    }
                    else -> Unit
                }
            } else {
                if (!modalBottomSheet.isAdded) {
                    modalBottomSheet.start(childFragmentManager, type, getString(type.descriptionRes))
                    modalBottomSheet.onCloseCallback = lockedFeaturesCallback()
                }
                button.isChecked = false
            }
        }
    }

    companion object {
        private const val TAG = "UploadDocumentOptionsFragment"

        /**
         * Puts the mode into the arguments bundle with putEnum, under a key taken from
         * StringTable.
         */
        fun newInstance(uploadMode: UploadAction): UploadDocumentOptionsFragment {
            return UploadDocumentOptionsFragment().apply {
                val bundle = Bundle()
                bundle.putEnum(StringTable.get(1919), uploadMode)
                arguments = bundle
            }
        }
    }
}
