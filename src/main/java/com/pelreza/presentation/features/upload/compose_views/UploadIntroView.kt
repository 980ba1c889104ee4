/*
 * Shows the upload intro screen as a Compose UI inside a fragment, and turns one-shot events from
 * the shared UploadViewModel into system actions: file picking, scanning, permission requests, the
 * format dialog and bottom sheets. Imported, scanned and picked documents all end in view model
 * upload calls, either uploadFileFromUri or uploadMultiplePdfs. onCreate must fetch the view model
 * before onCreateView builds the content, because the composable and every callback read it. The
 * activity-result launchers are property initializers, so they are registered before the fragment
 * is created. The storage helper's selection callback is set in onCreate and picks multi-PDF or
 * single-file upload from the current document format.
 */
package com.pelreza.presentation.features.upload.compose_views

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MediumTopAppBar
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.core.content.ContextCompat
import androidx.core.os.BundleCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.anggrayudi.storage.SimpleStorageHelper
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.presentation.features.commonviews.DocumentFormatForDialog
import com.pelreza.presentation.features.documentview.CategoryTreeFragment
import com.pelreza.presentation.features.locked_features.ModalBottomSheet
import com.pelreza.presentation.features.locked_features.ModalType
import com.pelreza.presentation.features.locked_features.WebViewBottomSheet
import com.pelreza.presentation.features.upload.DocumentFormat
import com.pelreza.presentation.features.upload.UploadAction
import com.pelreza.presentation.features.upload.UploadViewModel
import com.pelreza.scanner.ScanActivity
import com.pelreza.utils.logger.Logger
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import kotlin.properties.Delegates
import app.strings.j_2

/**
 * Also receives category choices from a CategoryTreeFragment and passes them on to the view model.
 */
class UploadIntroView : DaggerFragment(), CategoryTreeFragment.CategorySelectionListener {
    @Inject
    lateinit var logger: Logger
    /**
     * Reading this before it is assigned throws IllegalStateException; newInstance sets it to
     * whether a URI was passed.
     */
    var isSchemeFile: Boolean by Delegates.notNull()
    /**
     * Built along with the fragment; its onFileSelected callback is attached in onCreate.
     */
    private val storageHelper = SimpleStorageHelper(this)
    private lateinit var viewModel: UploadViewModel
    /**
     * Set to PICK when a choose-file event starts a pick.
     */
    private var uploadAction: UploadAction? = null

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    companion object {
        /**
         * Stores the flag and the import URI in the arguments; onCreate reads the URI back under
         * "import_doc_uri". A null uri is stored as null, so onCreate finds nothing and uploads
         * nothing.
         */
        fun newInstance(isSchemeFile: Boolean, uri: Uri?): UploadIntroView {
            val fragment = UploadIntroView()
            fragment.isSchemeFile = uri != null
            val args = Bundle()
            args.putBoolean(j_2.a(9), isSchemeFile)
            args.putParcelable("import_doc_uri", uri)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Lazy, so one sheet instance is reused and presentLockedFeatures can check isAdded on it to
     * avoid showing it twice.
     */
    private val modalBottomSheet by lazy {
        ModalBottomSheet()
    }

    /**
     * Handles the ScanActivity result: only RESULT_OK with a Uri under "result_uri" starts an
     * upload. Cancellation or a missing extra does nothing.
     */
    private val startForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val intent = result.data
                val result: Uri? =
                    intent?.let {
                        // From Android 13 the typed lookup is used; older versions use the untyped
                        // call with a safe cast, which gives null if the extra is not a Uri.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            it.getParcelableExtra("result_uri", Uri::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            it.getParcelableExtra<Parcelable>("result_uri") as? Uri
                        }
                    }
                result?.let {
                    viewModel.uploadFileFromUri(it)
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the parent fragment when there is one, so the view model is shared with it;
        // otherwise it is scoped to this fragment.
        viewModel = ViewModelProvider(parentFragment ?: this, viewModelFactory).get(UploadViewModel::class.java)
        // A document imported into the app is uploaded once, when the screen is first made.
        if (savedInstanceState == null) {
            // BundleCompat hides the API-level difference in typed parcelable lookup.
            // requireArguments throws if no arguments were set, but newInstance always sets them.
            BundleCompat.getParcelable(requireArguments(), "import_doc_uri", Uri::class.java)?.let { viewModel.uploadFileFromUri(it) }
        }

        // When the child back stack empties, for example after a child sheet or screen is popped,
        // setupToolbar restores the activity's tab listener.
        childFragmentManager.addOnBackStackChangedListener {
            if (childFragmentManager.backStackEntryCount == 0) {
                setupToolbar()
            }
        }

        // PDF format sends every selected file to uploadMultiplePdfs. Other formats upload only
        // files[0], which matches openPicker opening a single-select picker for them.
        storageHelper.onFileSelected = { _, files ->
            when (viewModel.getDocumentFormat()) {
                DocumentFormat.PDF -> viewModel.uploadMultiplePdfs(files, false)
                else -> {
                    val doc = files[0]
                    viewModel.uploadFileFromUri(doc.uri, false)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Hosts the Compose tree as the fragment's view.
        return ComposeView(requireContext()).apply {
            setContent {
                UploadIntroContent(viewModel)
            }
        }
    }

    @Composable
    fun UploadIntroContent(model: UploadViewModel) {
        // Dialog visibility lives in remembered state and is cleared on both select and dismiss.
        val (showDialog, setShowDialog) = remember { mutableStateOf(false) }
        // Each event below is acted on only when its eventNotHandled is non-null; here that opens
        // the format dialog.
        model.openFormats.observeAsState().value?.let {
            if (it.eventNotHandled != null) {
                setShowDialog(true)
            }
        }

        model.lockedMultipleUploads.observeAsState().value?.let { event ->
            event.eventNotHandled?.let {
                if (it) {
                    presentLockedFeatures()
                }
            }
        }

        // Below Android 10 the pick waits for the permission check. A missing file manager
        // surfaces as ActivityNotFoundException and becomes a warning.
        model.chooseFile.observeAsState().value?.let { event ->
            event.eventNotHandled?.let {
                try {
                    uploadAction = UploadAction.PICK
                    // Storage permission is only requested below Android 10
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        checkForStoragePermissions()
                    } else {
                        openPicker()
                    }
                } catch (e: ActivityNotFoundException) {
                    model.showWarning(R.string.no_suitable_file_manager_found)
                }
            }
        }

        // Launches the scanner; its result comes back through startForResult.
        model.startScanning.observeAsState().value?.let {
            it.eventNotHandled?.let {
                val scanIntent = Intent(requireContext(), ScanActivity::class.java)
                startForResult.launch(scanIntent)
            }
        }

        // Keyed on model, so the observer is registered once per model. It is bound to
        // viewLifecycleOwner and goes away with the view. Each URL event hides the main activity's
        // error and opens a web view sheet whose dismissal refreshes the user.
        LaunchedEffect(model) {
            model.openWebViewOverlay.observe(viewLifecycleOwner, Observer { startUrl ->
                startUrl.eventNotHandled?.let { url ->
                    (activity as? MainActivity)?.errorViewModel?.hideError()
                    WebViewBottomSheet().also {
                        it.start(childFragmentManager, url)
                        it.onSheetDismiss = { model.refreshUser() }
                    }
                }
            })
        }

        // A disabled format shows the warning link instead of changing the format; either way the
        // dialog closes.
        SelectFormatDialog(
            model.retrieveUserFormats(),
            showDialog,
            { format: DocumentFormatForDialog ->
                if (format.isEnabled) {
                    model.changeDocumentFormat(format.format)
                } else {
                    model.showWarningLink()
                }
                setShowDialog(false)
            },
            {
                setShowDialog(false)
            },
        )

        // With exitUntilCollapsed, the medium bar collapses as the list scrolls up; the Scaffold's
        // nestedScroll modifier passes those scroll events to it.
        val scrollBehavior = TopAppBarDefaults.exitUntilCollapsedScrollBehavior(
            snapAnimationSpec = spring(stiffness = Spring.StiffnessMedium)
        )

        val containerColor = colorResource(R.color.background_auth)
        Scaffold(modifier = Modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                MediumTopAppBar(
                    title = {
                        Text(
                            text = getString(R.string.upload_document_view_controller_title_upload),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    },
                    modifier = Modifier.fillMaxWidth(),
                    navigationIcon = {
                        IconButton(onClick = { model.requestCancelConfirmationIfNeeded() }
                        ) {
                            // The back button asks the view model for a cancel confirmation
                            // instead of leaving the screen directly.
                            Icon(
                                imageVector = ImageVector.vectorResource(id = R.drawable.ic_back),
                                contentDescription = "Back",
                            )
                        }
                    },
                    colors = TopAppBarDefaults.mediumTopAppBarColors(
                        containerColor = colorResource(R.color.background_document),
                        scrolledContainerColor = colorResource(R.color.background_document),
                        titleContentColor = colorResource(R.color.text_theme_main),
                    ),
                    scrollBehavior = scrollBehavior,
                )
            },
            bottomBar = {
                SequentialNavComposable(
                    colorResource(R.color.background_document),
                    0,
                    false,
                    {
                    },
                ) {
                    // The trailing lambda is the next action and goes to the view model.
                    model.nextClicked()
                }
            },
            containerColor = containerColor,
            content = { paddingValues: PaddingValues ->
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = paddingValues
                ) {
                    // The list always has three fixed items, in order: scan description, format
                    // choice and upload section.
                    item {
                        ScanDescriptionItem()
                    }
                    item {
                        FormatItemComposable(model)
                    }
                    item {
                        UploadSectionComposable(model)
                    }
                }
            }
        )
    }

    /**
     * Outside MainActivity this only logs.
     */
    private fun setupToolbar() {
        logger.d("UploadIntroFragment", "setup toolbar")
        (activity as? MainActivity)?.resetTabLayoutClickListener()
    }

    /**
     * Called by CategoryTreeFragment with the chosen categories.
     */
    override fun onCategoriesSelected(categories: ArrayList<String>) {
        viewModel.selectCategories(categories)
    }

    /**
     * Returns a new lambda on each call; it is used as the locked-features sheet's close callback
     * to ask for the details.
     */
    fun lockedFeaturesCallback(): () -> Unit = {
        viewModel.requestLockedFeaturesDetails()
    }

    /**
     * Skips the call if the sheet is already added, so repeated events do not show it twice.
     */
    fun presentLockedFeatures() {
        if (!modalBottomSheet.isAdded) {
            modalBottomSheet.start(childFragmentManager, ModalType.MULTI_UPLOADS)
            modalBottomSheet.onCloseCallback = lockedFeaturesCallback()
        }
    }

    /**
     * PDF allows multi-select, filtered to application/pdf. Other formats open the default
     * single-select picker.
     */
    fun openPicker() {
        when (viewModel.getDocumentFormat()) {
            DocumentFormat.PDF -> storageHelper.openFilePicker(
                allowMultiple = true,
                filterMimeTypes = *arrayOf("application/pdf"),
            )
            else -> storageHelper.openFilePicker()
        }
    }

    /**
     * A denied permission does nothing; the picker simply does not open.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                openPicker()
            }
        }

    /**
     * If the fragment has no context, nothing happens. An already granted permission opens the
     * picker at once; otherwise the request result goes to storagePermissionLauncher.
     */
    fun checkForStoragePermissions() {
        context?.let { context ->
            when (ContextCompat.checkSelfPermission(
                context, Manifest.permission.READ_EXTERNAL_STORAGE
            )) {
                PackageManager.PERMISSION_GRANTED -> openPicker()
                else -> storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
            }
        }
    }
}
