package com.pelreza.presentation.features.validation

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.documentfile.provider.DocumentFile
import androidx.recyclerview.widget.LinearLayoutManager
import com.anggrayudi.storage.SimpleStorageHelper
import com.pelreza.DrawerLocker
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.databinding.ValidationIntroFragmentBinding
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.plan_details.PlanDetailsRender
import com.pelreza.utils.ThemeHelper
import com.pelreza.utils.convertToSizeDescription
import com.pelreza.utils.logger.Logger
import javax.inject.Inject

class ValidationIntroFragment : ToolbarWrapperFragment() {

    companion object {
        fun newInstance() = ValidationIntroFragment()
    }

    private var _binding: ValidationIntroFragmentBinding? = null
    /**
     * Throws if used before onCreateView sets _binding.
     */
    val binding get() = _binding!!

    @Inject
    lateinit var logger: Logger

    @Inject
    lateinit var planDetailsRender: PlanDetailsRender

    private lateinit var viewModel: ValidationViewModel
    var adapter = ValidationPolicyAdapter()

    val storageHelper = SimpleStorageHelper(this)

    /**
     * If the permission is denied, the picker is not opened and nothing else happens.
     */
    private val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        if (isGranted) {
            storageHelper.openFilePicker()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val messageView = inflater.inflate(R.layout.validation_intro_fragment, container, false)
        val root = generateToolbarView(inflater, container, messageView)
        // Bind to the inflated content, not to root, because root is the toolbar wrapper around
        // it.
        _binding = ValidationIntroFragmentBinding.bind(messageView)

        init()

        return root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The view model is shared with the parent, so this fragment must be hosted inside
        // ValidationFragment or the cast throws. onAttach runs before onCreateView, so the model
        // is ready when init() wires the buttons.
        viewModel = (parentFragment as ValidationFragment).viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeTokenExpire()
        observeUploadedFile()
        observePlanDetails()

        // Only the first selected file is used. If the content resolver returns no stream, nothing
        // is uploaded and the view stays unchanged.
        storageHelper.onFileSelected = { requestCode, files ->
            val document = files[0] as DocumentFile
            requireContext().contentResolver.openInputStream(document.uri)?.also { inputStream ->
                viewModel.uploadForValidation(inputStream, document.uri)
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The toolbar is shared, so it is set up again each time this fragment resumes.
        setupToolbar()
    }

    private fun init() {
        binding.validationFragmentRecyclerView.layoutManager = LinearLayoutManager(context)
        binding.validationFragmentRecyclerView.adapter = adapter
        // In night mode, INVISIBLE keeps this separator's space while hiding it, whereas the
        // divider below uses GONE and is removed from the layout.
        binding.recyclerSeparatorTop.visibility = if (ThemeHelper.isNightMode(requireContext())) View.INVISIBLE else View.VISIBLE
        binding.buttonDividerTop.visibility = if (ThemeHelper.isNightMode(requireContext())) View.GONE else View.VISIBLE

        setupViewToInitState()
    }

    fun setupViewToInitState() {
        binding.validationFragmentUploadTitle.setText(R.string.validate_view_controller_upload_section)
        binding.validationFragmentUploadButtonTitle.setText(R.string.upload_document_view_controller_upload)
        binding.validationFragmentUploadButtonIcon.setImageResource(R.drawable.ic_upload)
        binding.validationFragmentUploadButtonIcon.setOnClickListener {
            // Below Android Q the picker needs READ_EXTERNAL_STORAGE to be granted first. From Q
            // on it opens directly.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                checkForStoragePermissions()
            } else {
                storageHelper.openFilePicker()
            }
        }
        binding.validationFragmentUploadButtonDescription.visibility = View.GONE
        binding.validationFragmentUploadButton.setOnClickListener {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                checkForStoragePermissions()
            } else {
                storageHelper.openFilePicker()
            }
        }
        binding.validationFragmentValidateButton.setOnClickListener {
            // Until a file is uploaded, the validate button only reports that there is no content.
            viewModel.showError(R.string.upload_no_content_file_error)
        }
    }

    private fun setupToolbar() {
        logger.d("ValidationIntroFragment", "setup toolbar")
        showToolbar(ToolbarWrapperFragment.ToolbarLayout.SIMPLE_TITLE)
        showElevation()
        setCollapsingToolbarScroll(false)
        setupTitle(getString(R.string.validate_view_controller_title))

        (activity as? DrawerLocker)?.setDrawerEnabled(false)
        hideBurgerIcon()
        showBackButton(true, R.drawable.ic_back_arrow) { activity?.onBackPressed() }
        showActionButton(null)
    }

    private fun checkForStoragePermissions() {
        context?.let { context ->
            when {
                ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED -> {
                    storageHelper.openFilePicker()
                }
                else -> {
                    storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
                }
            }
        }
    }

    private fun observeTokenExpire() {
        viewModel.tokenExpires.observe(viewLifecycleOwner) {
            it.getEventNotHandled()?.let { uuid ->
                (activity as? MainActivity)?.logout(uuid)
            }
        }

        viewModel.tokenExpiresId.observe(viewLifecycleOwner) {
            it.getEventNotHandled()?.let { messageId ->
                (activity as? MainActivity)?.logout(getString(messageId))
            }
        }
    }

    fun observeUploadedFile() {
        viewModel.uploadedFile.observe(viewLifecycleOwner) { file ->
            if (file == null) {
                // The non-null branch replaces the button and icon listeners, so returning to the
                // initial state must set all of them again.
                setupViewToInitState()
            } else {
                binding.validationFragmentUploadTitle.setText(R.string.uploded_document)
                binding.validationFragmentUploadButtonTitle.setText(file.name)
                binding.validationFragmentUploadButtonDescription.setText(file.size.convertToSizeDescription(requireActivity()))
                binding.validationFragmentUploadButtonDescription.visibility = View.VISIBLE
                binding.validationFragmentUploadButtonIcon.setImageResource(R.drawable.ic_delete_enabled)
                binding.validationFragmentUploadButtonIcon.setOnClickListener {
                    // Clearing the value triggers the observer's null branch, which restores the
                    // upload state and its click listeners.
                    viewModel.uploadedFile.value = null
                }
                // While a file is shown, only the delete icon reacts. Tapping the row does not
                // open the picker.
                binding.validationFragmentUploadButton.setOnClickListener(null)
                binding.validationFragmentValidateButton.setOnClickListener {
                    // The policy is set before validateDocument, so the validation uses the
                    // checked policy.
                    viewModel.selectValidationPolicy(adapter.checkedPolicy)
                    viewModel.validateDocument(file.token)
                }
            }
        }
    }

    fun observePlanDetails() {
        viewModel.planDetails.observe(viewLifecycleOwner) {
            it?.let {
                val data = planDetailsRender.renderValidationData(
                    it.validationsLeft,
                    it.totalValidationsAvailable,
                    it.monthlyResetDate
                )

                binding.layoutPlanDetails.textTitle.setText(data.title)
                binding.layoutPlanDetails.textSignatureLeftValue.setText(data.leftText)
                binding.layoutPlanDetails.textDate.setText(data.dateText)
                binding.layoutPlanDetails.imageRight.setImageResource(data.image)
                binding.layoutPlanDetails.buttonUpgradePlan.setOnClickListener {
                    (requireActivity() as MainActivity).viewModel.showNeedUpgradePlan(false)
                }
            }
        }

        viewModel.showNeedUpgradePlanPanel.observe(viewLifecycleOwner) {
            // peekContent reads without consuming the event, so the panel state is applied again
            // whenever the view is recreated.
            val showPanel = it.peekContent()
            // The upgrade panel and the validate button are shown one at a time.
            binding.validationFragmentValidateButton.isVisible = !showPanel
            binding.layoutPlanDetails.root.isVisible = showPanel
        }
    }
}
