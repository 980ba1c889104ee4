/*
 * Hosts the upload flow as a container whose child screens (intro, document options, eid
 * management and previews) are swapped inside one holder view, while an UploadViewModel drives
 * them through one-shot events. On first creation it reads its arguments and may start an upload
 * at once, either from the file pair held in the activity-scoped MainViewModel or from a Uri
 * passed in the arguments, and then inflates its layout. onViewCreated wires the observers before
 * it shows the intro screen, so view model events become child transactions, dialogs, viewer
 * intents or logout. The hosting activity routes back presses through isBackBlocked and
 * onBackClick, and newInstance builds the arguments that the creation path reads.
 */
package com.pelreza.presentation.features.upload

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.MimeTypeMap
import android.widget.FrameLayout
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.pelreza.MainActivity
import com.pelreza.MixpanelTracker
import com.pelreza.R
import com.pelreza.presentation.features.MainViewModel
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.Transitions
import com.pelreza.presentation.features.commonviews.SelectInfoOptionListener
import com.pelreza.presentation.features.commonviews.SimpleInfoDialog
import com.pelreza.presentation.features.commonviews.error_view.ErrorListener
import com.pelreza.presentation.features.documentview.CategoryTreeFragment
import com.pelreza.presentation.features.documentview.EidManageMode
import com.pelreza.presentation.features.documentview.ImagePreviewFragment
import com.pelreza.presentation.features.documentview.ManageEidsFragment
import com.pelreza.presentation.features.documentview.PdfPreviewFragment
import com.pelreza.presentation.features.share.ShareMainFragment
import com.pelreza.presentation.features.upload.compose_views.UploadIntroView
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.toUri
import java.io.File
import java.io.FileNotFoundException
import java.util.Locale
import app.strings.j_2

class UploadFragment : ToolbarWrapperFragment(), CategoryTreeFragment.CategorySelectionListener {

    /**
     * Must be assigned before either view model below is first read, because both lazy delegates
     * pass it as their factory; reading this lateinit property earlier throws.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the activity, so the pending file pair and the tab reset are shared with the rest
     * of the screen.
     */
    private val mainViewModel: MainViewModel by activityViewModels { viewModelFactory }
    /**
     * Scoped to this fragment, so its state survives the view being destroyed and rebuilt while
     * the fragment sits on the back stack.
     */
    val viewModel: UploadViewModel by viewModels { viewModelFactory }
    lateinit var logger: Logger

    /**
     * Makes sure the holder is switched to visible only once per view, on the first state that
     * does not lock the screen.
     */
    private var viewInitialized = false

    /**
     * Ignores transit and nextAnim: entering always slides up and leaving always slides down,
     * whatever the fragment manager asked for.
     */
    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        return AnimationUtils.loadAnimation(
            activity,
            if (enter) {
                Transitions.slideUp()
            } else {
                Transitions.slideDown()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A view that comes back from the back stack already holds its child screen and asks for
        // no upload.
        val firstView = childFragmentManager.findFragmentById(R.id.upload_fragment_fragment_holder) == null
        // When newInstance stored true under the upload flag, the file pair left in MainViewModel
        // is used, with first as the mime type and second as the Uri; a null pair or a null Uri
        // skips this without any message.
        if (firstView) arguments?.let {
            if (it.getBoolean(j_2.a(2106))) {
                val pair = mainViewModel.exactFileToUpload
                if (pair != null) {
                    val mimeType = pair.first
                    val uri = pair.second
                    if (uri != null) {
                        val documentFile = DocumentFile.fromSingleUri(requireContext(), uri)
                        // Checking the Uri through DocumentFile first means a removed document is
                        // reported as an error before any stream is opened.
                        if (documentFile != null && documentFile.exists()) {
                            try {
                                val ins = requireContext().contentResolver.openInputStream(uri)
                                // The open stream goes to the view model together with its Uri,
                                // and this method does not close it.
                                viewModel.uploadFileFromStream(mimeType, ins, uri)
                            } catch (e: FileNotFoundException) {
                                logger.e("UploadFragment", "File not found: ${e.message}. uri: $uri")
                                // The exception message is rebuilt with the Uri appended, so the
                                // logged error names the file, while the user sees the cannot-open
                                // string.
                                viewModel.displayAndLogError(
                                    FileNotFoundException("${e.message}. uri: $uri"),
                                    getString(R.string.error_can_not_open_file)
                                )
                            }
                        } else {
                            logger.e("UploadFragment", "File does not exist: $uri")
                            viewModel.displayAndLogError(IllegalStateException("File does not exist. uri: $uri"))
                        }
                    }
                }
            }
        }
        // A separate path: a Uri passed directly in the arguments is uploaded with both boolean
        // flags set to true, whatever the upload flag above holds.
        if (firstView) arguments?.let {
            // From Android 13 the typed getParcelable overload is used; older releases use the
            // deprecated untyped call with a safe cast, so a value that is not a Uri becomes null.
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("ARG_EXACT_FILE_TO_UPLOAD", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("ARG_EXACT_FILE_TO_UPLOAD") as? Uri
            }
            if (uri != null) {
                viewModel.uploadFileFromUri(uri, true, true)
            }
        }
        // Categories are requested on every view creation, including when the fragment returns
        // from the back stack.
        viewModel.getCategories()
        return inflater.inflate(R.layout.upload_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset for each new view, so the visibility step in observeViewLiveData runs again for
        // the rebuilt holder.
        viewInitialized = false
        // Every observer uses viewLifecycleOwner, so it detaches with the view and is added again
        // here each time the view is rebuilt.
        observeErrorMessage()
        observeClosing()
        observeCancelConfirmation()
        observeTokenExpire()
        observeViewLiveData()
        observeSigningLevels()
        observeNextStep()
        observeScannerResult()
        observeOpenForUri()
        observeOpenPreview()
        // The intro is added only when the holder is empty, so a child screen restored by the
        // child manager is not replaced.
        if (childFragmentManager.findFragmentById(R.id.upload_fragment_fragment_holder) == null) showIntroFragment()
        // Category items edited in the manage eids screen come back as a fragment result
        requireActivity().supportFragmentManager.setFragmentResultListener(
            "manage_eids",
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getStringArrayList("RESULT_ITEMS") != null) {
                // A result bundle without RESULT_ITEMS is ignored; when the list is present, the
                // category is read from the same bundle and both are passed to the view model.
                val resultItems = bundle.getStringArrayList("RESULT_ITEMS")!!
                val category = bundle.getString("RESULT_CATEGORY")!!
                viewModel.updateCategoryItems(category, resultItems)
            }
        }

    }

    /**
     * Only a ShareMainFragment on top is popped; any other child, or an empty holder, is left as
     * it is.
     */
    fun onBackClick() {
        when (childFragmentManager.findFragmentById(R.id.upload_fragment_fragment_holder)) {
            is ShareMainFragment -> {
                childFragmentManager.popBackStack()
            }
        }
    }

    private fun showIntroFragment() {
        // fileUri is only tested for presence, which tells the intro whether a file was handed in,
        // while scanUri is passed through unchanged.
        val fileUri = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("ARG_EXACT_FILE_TO_UPLOAD", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("ARG_EXACT_FILE_TO_UPLOAD") as? Uri
            }
        }
        val scanUri = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("ARG_IMPORT_URI", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("ARG_IMPORT_URI") as? Uri
            }
        }
        // The intro is not added to the back stack, so it stays as the base screen that later pops
        // return to.
        childFragmentManager.beginTransaction()
            .replace(R.id.upload_fragment_fragment_holder, UploadIntroView.newInstance(fileUri != null, scanUri))
            .commit()
    }

    private fun observeSigningLevels() {
        viewModel.manageEids.observe(viewLifecycleOwner) { event ->
            val category = event.getEventNotHandled()
            // Opens eid management in CREATE mode for the category carried by the event; the
            // isAdded check prevents a transaction on a detached fragment.
            if (category != null && isAdded) {
                val fragment = ManageEidsFragment.newInstance(
                    EidManageMode.CREATE,
                    category,
                    viewModel.isADocFormat
                )
                childFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        Transitions.fragmentEnter(),
                        Transitions.fragmentExit(),
                        Transitions.fragmentPopEnter(),
                        Transitions.fragmentPopExit()
                    )
                    // The screen is added rather than replaced, so the child beneath stays in
                    // place under it, and the same tag names both the back stack entry and the
                    // fragment.
                    addToBackStack("MANAGE_EIDS_FRAGMENT_TAG")
                    add(R.id.upload_fragment_fragment_holder, fragment, "MANAGE_EIDS_FRAGMENT_TAG")
                    commit()
                }
                // The callbacks are assigned right after commit is scheduled; commit runs later,
                // so they are set before the new fragment's lifecycle starts.
                fragment.closeMe = {
                    childFragmentManager.popBackStack()
                }
                // Plan page requests from the child are handled by this fragment's view model.
                fragment.requestPlanPage = {
                    viewModel.requestLockedFeaturesDetails()
                }
            }
        }
    }

    /**
     * Called through CategoryTreeFragment's listener interface, and passes the whole selected list
     * to the view model.
     */
    override fun onCategoriesSelected(categories: ArrayList<String>) {
        viewModel.selectCategories(categories)
    }

    private fun observeNextStep() {
        viewModel.nextStep.observe(viewLifecycleOwner) { event ->
            val next = event.getEventNotHandled()
            // next is a nullable Boolean, so both null and false are ignored.
            if (next != null && next) {
                openDocumentOptionsFragment(UploadAction.PICK)
            }

        }
        // This observer does not unwrap an event, so every value it receives logs a "Scan create"
        // event through the tracker and opens the options screen in SCAN mode.
        viewModel.onScansSaved.observe(viewLifecycleOwner) {
            MixpanelTracker.getInstance(requireContext()).trackEvent("Scan create")
            openDocumentOptionsFragment(UploadAction.SCAN)
        }
    }

    /**
     * Replaces the current child and adds an untagged back stack entry, so back returns to the
     * screen that was shown before.
     */
    private fun openDocumentOptionsFragment(mode: UploadAction) {
        if (isAdded) {
            childFragmentManager.beginTransaction().apply {
                setCustomAnimations(
                    Transitions.fragmentEnter(),
                    Transitions.fragmentExit(),
                    Transitions.fragmentPopEnter(),
                    Transitions.fragmentPopExit()
                )
                addToBackStack(null)
                replace(R.id.upload_fragment_fragment_holder, UploadDocumentOptionsFragment.newInstance(mode))
                commit()
            }
        }

    }

    private fun observeErrorMessage() {
        // The hosting activity has to implement ErrorListener, because this is a plain cast.
        viewModel.errorMessage.observe(viewLifecycleOwner) { event ->
            val message = event.getEventNotHandled()
            if (message != null) {
                (activity as ErrorListener).showError(message)
            }
        }
    }

    private fun observeClosing() {
        viewModel.closing.observe(viewLifecycleOwner) { event ->
            if (event.getEventNotHandled() != null) {
                // clear runs even when the fragment is no longer added; only the pop is guarded.
                viewModel.clear()
                if (isAdded) {
                    // Pops the parent manager's top entry synchronously, rather than the child
                    // stack.
                    parentFragmentManager.popBackStackImmediate()
                }
            }
        }
    }

    private fun observeCancelConfirmation() {
        viewModel.showCancelConfirmationDialog.observe(viewLifecycleOwner) {
            showConfirmationDialog()
        }

    }


    private fun showConfirmationDialog() {
        val dialog = SimpleInfoDialog.newInstance(
            R.string.upload_close_title,
            R.string.upload_cancel_dialog_description,
            R.string.upload_close_action
        )
        logger.d("UploadFragment", "TEXTS TITLE: ${getString(R.string.upload_close_title)}")
        logger.d("UploadFragment", "TEXTS DESCRIPTION: ${getString(R.string.upload_cancel_dialog_description)}")
        logger.d("UploadFragment", "TEXTS BUTTON: ${getString(R.string.upload_close_action)}")

        // Only DELETE acts: it unblocks back navigation and resets the activity's tabs, while
        // CANCEL only logs.
        dialog.setData(object : SelectInfoOptionListener {
            override fun onOptionSelected(option: SimpleInfoDialog.Option) {
                logger.d("UploadFragment", "option selected: $option")
                when (option) {
                    SimpleInfoDialog.Option.DELETE -> {
                        logger.d("UploadFragment", "delete selected")
                        // Once this is false, the next isBackBlocked() call lets the back press
                        // through instead of asking again.
                        viewModel.isBackBlocked.value = false
                        mainViewModel.resetTabs()
                    }

                    SimpleInfoDialog.Option.CANCEL -> {
                        logger.d("UploadFragment", "cancel selected")
                    }
                }
            }
        })
        dialog.show(childFragmentManager.beginTransaction(), "123")
    }

    private fun observeTokenExpire() {
        // Both token-expiry streams end in logout: one carries the message text and the other a
        // string resource id that is resolved here; a host other than MainActivity does nothing.
        viewModel.tokenExpires.observe(viewLifecycleOwner) { event ->
            val message = event.getEventNotHandled()
            if (message != null) {
                (activity as? MainActivity)?.logout(message)
            }
        }
        viewModel.tokenExpiresId.observe(viewLifecycleOwner) { event ->
            val messageRes = event.getEventNotHandled()
            if (messageRes != null) {
                (activity as? MainActivity)?.logout(getString(messageRes))
            }
        }
    }


    private fun observeViewLiveData() {
        viewModel.viewLiveData.observe(viewLifecycleOwner) {
            // Example: initial loading true hides the holder and shows the loading overlay;
            // initial false with later loading true shows the holder and keeps the overlay; both
            // false hide the overlay.
            val lockScreen = it.showLoadingInitial()
            val progress = it.showLoadingLater()
            if (lockScreen) {
                view?.findViewById<FrameLayout>(R.id.upload_fragment_fragment_holder)
                    ?.visibility = View.INVISIBLE
            } else {
                if (!viewInitialized) {
                    viewInitialized = true
                    view?.findViewById<FrameLayout>(R.id.upload_fragment_fragment_holder)
                        ?.visibility = View.VISIBLE
                }

            }
            view?.findViewById<FrameLayout>(R.id.upload_fragment_fl_loading)?.visibility =
                if (lockScreen || progress) {
                    View.VISIBLE

                } else {
                    View.GONE
                }
        }

    }

    private fun observeOpenForUri() {
        viewModel.openAppForFileUri.observe(viewLifecycleOwner) { event ->
            val pair = event.getEventNotHandled()
            if (pair != null) {
                // The second value supplies the extension after its last dot. For "scan.PDF", the
                // lowercased "pdf" is looked up in MimeTypeMap, and an unknown extension gives an
                // empty type.
                val (unEncryptedUri, unEncryptedExt) = pair
                var bUri = unEncryptedUri
                val extension = unEncryptedExt.substringAfterLast(".")
                val mediaType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase(Locale.getDefault())) ?: ""
                // A Uri without a path ends this event without launching a viewer.
                val unencrDocFile = unEncryptedUri.path ?: return@observe
                // For file-scheme items, the path is rebuilt into a File and converted through the
                // toUri extension; other items keep the original Uri for the intent.
                if (viewModel.isSchemeFile) {
                    val file = File(unencrDocFile)
                    bUri = file.toUri(requireContext())
                }
                val openIntent = Intent(Intent.ACTION_VIEW).apply {
                    setDataAndType(bUri, mediaType)
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                // If no installed app handles the intent, the view model shows the preview error
                // warning.
                try {
                    requireContext().startActivity(openIntent)
                } catch (e: ActivityNotFoundException) {
                    viewModel.showWarning(R.string.file_preview_error_message)
                }
            }

        }
    }

    /**
     * Called by the host on a back press. When back is blocked, it asks the view model for a
     * cancel confirmation and reports the press as handled; a null value counts as not blocked.
     */
    fun isBackBlocked(): Boolean {
        return if (viewModel.isBackBlocked.value == true) {
            viewModel.requestCancelConfirmationIfNeeded()
            true
        } else {
            false
        }
    }

    private fun observeOpenPreview() {
        viewModel.openDocumentPreview.observe(viewLifecycleOwner) { event ->
            val item = event.getEventNotHandled()
            if (item != null) {
                // Legacy items open from a File built from the Uri path, and other items pass the
                // Uri and name; in both cases a mime type selects the image preview, and a null
                // type falls back to the PDF preview.
                if (item.isLegacyScheme) {
                    val path = item.uri?.path ?: return@observe
                    val fragment = item.mimeType?.let { type -> ImagePreviewFragment.newInstance(File(path), type) }
                        ?: PdfPreviewFragment.newInstance(File(path))
                    loadPreviewFragment(fragment)
                } else {
                    item.uri?.let { uri ->
                        val fragment = item.mimeType?.let { type ->
                            ImagePreviewFragment.newInstance(uri, item.name, type)
                        } ?: PdfPreviewFragment.newInstance(uri, item.name)
                        loadPreviewFragment(fragment)
                    }
                }

            }
        }
    }

    private fun observeScannerResult() {
        // Keeps an active observer on scannerResult for this view, although its values are not
        // used.
        viewModel.scannerResult.observe(viewLifecycleOwner) {
            // no op
        }
    }

    /**
     * Uses the same animations as the other child screens; replace plus an untagged back stack
     * entry makes back return to the screen below.
     */
    private fun loadPreviewFragment(fragment: ToolbarWrapperFragment) {
        childFragmentManager.beginTransaction().apply {
            setCustomAnimations(
                Transitions.fragmentEnter(),
                Transitions.fragmentExit(),
                Transitions.fragmentPopEnter(),
                Transitions.fragmentPopExit()
            )
            addToBackStack(null)
            replace(R.id.upload_fragment_fragment_holder, fragment)
            commit()
        }
    }

    companion object {
        /**
         * The upload flag is always stored, but each Uri is stored only when non-null, so the
         * getParcelable reads in onCreateView and showIntroFragment return null for a Uri that was
         * not given.
         */
        fun newInstance(uploadFile: Boolean, exactFileToUpload: Uri?, importUri: Uri?): UploadFragment {
            val fragment = UploadFragment()
            val args = Bundle()
            args.putBoolean(j_2.a(2106), uploadFile)
            if (exactFileToUpload != null) {
                args.putParcelable("ARG_EXACT_FILE_TO_UPLOAD", exactFileToUpload)
            }
            if (importUri != null) {
                args.putParcelable("ARG_IMPORT_URI", importUri)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
