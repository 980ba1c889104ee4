/*
 * Shows the pages of a scanned document in a ViewPager2 carousel and lets the user add, retake,
 * delete, rotate and rearrange pages before saving them. The observer on documentFilesPaths drives
 * the adapter, the page indicator and the toolbar's Save state. An empty list opens
 * ScannerActivity, and the scanner's result flows back through startForResult into
 * DocumentPhotosViewModel. Both view models are scoped to the parent fragment when one exists, so
 * other fragments that ask the same parent see the same page list. Saving passes the current list
 * to UploadViewModel.onImageCaptured.
 */
package com.pelreza.presentation.features.upload.photos

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.pelreza.DrawerLocker
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.databinding.FragmentDocumentPhotosBinding
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.upload.ScannerActivity
import com.pelreza.presentation.features.upload.UploadViewModel
import javax.inject.Inject

class DocumentPhotosFragment : ToolbarWrapperFragment() {
    companion object {
        fun newInstance(): DocumentPhotosFragment {
            val fragment = DocumentPhotosFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var binding: FragmentDocumentPhotosBinding
    lateinit var documentPhotosAdapter: DocumentPhotosAdapter
    lateinit var documentPhotosViewModel: DocumentPhotosViewModel
    lateinit var uploadViewModel: UploadViewModel

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * which registerForActivityResult requires.
     */
    private val startForResult: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                // A RESULT_OK reply is expected to carry the "ScannerUriPath" list, and the !!
                // throws if the data or the extra is missing. Android 13 and above use the
                // class-typed overload.
                val uris = result.data?.let { data ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getParcelableArrayListExtra("ScannerUriPath", Uri::class.java)
                    } else {
                        data.getParcelableArrayListExtra<Uri>("ScannerUriPath")
                    }
                }!!
                documentPhotosViewModel.onNewPhoto(uris)
                // Runs after onNewPhoto, so the retake begun by onPhotoRetakeStart is still in
                // place while the new URIs are applied.
                documentPhotosViewModel.cleanRetakeIfNeeded()
            }
            // Scanner was closed from the document summary
            921 -> {
                uploadViewModel.cancelDocumentScan()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (if (parentFragment != null) requireParentFragment() else this).let { theFragment: Fragment ->
            uploadViewModel = ViewModelProvider(theFragment, viewModelFactory)[UploadViewModel::class.java]
            // viewModelFactory must already be injected at this point, or reading the lateinit
            // throws. Using the parent's store lets a nested fragment share these instances.
            documentPhotosViewModel = ViewModelProvider(theFragment, viewModelFactory)[DocumentPhotosViewModel::class.java]
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_document_photos, container, false)
        // The toolbar wrapper becomes the returned root, while the binding is built on the inner
        // content view.
        val containerView = generateToolbarView(inflater, container, view)

        binding = FragmentDocumentPhotosBinding.bind(view)
        // Must follow the bind call, because init reads binding throughout.
        init()

        return containerView
    }

    private fun init() {
        setupViewPager()
        setupPageIndicatorButtons()
        setupBottomBarButtons()
        // An empty list opens the scanner automatically, both on first entry and after the last
        // page is deleted. A non-empty list updates the page label here, because onPageSelected
        // may not fire when only the item count changes. For example, with current item 0 and 3
        // pages, the label is formatted with 1 and 3.
        documentPhotosViewModel.documentFilesPaths.observe(viewLifecycleOwner) {
            setupToolbar(it.isNotEmpty())
            if (it.isEmpty()) {
                documentPhotosAdapter.photos = it
                binding.pageIndicatorGroup.visibility = View.GONE
                startDocumentScanner()
            } else {
                documentPhotosAdapter.photos = it
                binding.pageIndicatorGroup.visibility = if (it.size > 1) View.VISIBLE else View.GONE
                binding.pageTextView.text = getString(
                    R.string.page_number_format,
                    binding.viewPager.currentItem + 1,
                    documentPhotosAdapter.itemCount
                )
            }
        }

        // Only the rotated position is rebound, not the whole list. A null index leaves the pages
        // untouched.
        documentPhotosViewModel.notifyRotatedImage.observe(viewLifecycleOwner) { event ->
            val rotatedImageIndex = event.eventNotHandled
            rotatedImageIndex?.let {
                documentPhotosAdapter.notifyItemChanged(it)
            }
        }
    }

    fun setupBottomBarButtons() {
        binding.addPageBtn.setOnClickListener { startDocumentScanner() }
        binding.deleteBtn.setOnClickListener { onPhotoDelete() }
        binding.retakeBtn.setOnClickListener { onPhotoRetake() }
        binding.rotateBtn.setOnClickListener {
            val currentItemIndex = binding.viewPager.currentItem
            // Rotates whichever page is currently shown. The ContentResolver is passed so the view
            // model can access that page's image.
            documentPhotosViewModel.rotatePhoto(currentItemIndex, requireActivity().contentResolver)
        }
        binding.arrangeBtn.setOnClickListener { navigateToPhotosArrange() }
    }

    fun setupPageIndicatorButtons() {
        binding.prevPageButton.setOnClickListener {
            // ViewPager2 clamps setCurrentItem to the adapter's range, and onPageSelected disables
            // this button on the first page anyway.
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        }

        binding.nextPageButton.setOnClickListener {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        }
    }

    fun setupViewPager() {
        binding.viewPager.apply {
            this@DocumentPhotosFragment.documentPhotosAdapter = DocumentPhotosAdapter()
            adapter = this@DocumentPhotosFragment.documentPhotosAdapter
            // Keeps the neighbouring pages laid out, so the transformer below can show them beside
            // the current page.
            offscreenPageLimit = 1
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.prevPageButton.isEnabled = position != 0
                    binding.nextPageButton.isEnabled = position != this@DocumentPhotosFragment.documentPhotosAdapter.itemCount - 1
                    binding.pageTextView.text = getString(
                        R.string.page_number_format, position + 1, this@DocumentPhotosFragment.documentPhotosAdapter.itemCount
                    )
                }
            })
            setupViewPagerPageTransformer()
        }
    }

    fun setupViewPagerPageTransformer() {
        binding.viewPager.setPageTransformer { page, position ->
                page.scaleX = 0.9f
                page.scaleY = 0.9f
                // Every page is scaled to 0.9 and shifted by position × −146 px. A page at
                // position 1 moves 146 px left and one at −1 moves 146 px right, so the neighbours
                // peek in at the edges.
                page.translationX = position * -(130 + 16)
        }
    }

    /**
     * Retakes pass false so the scanner does not offer adding further pages. Existing pages are
     * sent along only when the list is non-empty.
     */
    fun startDocumentScanner(addPhotoEnabled: Boolean = true) {
        val intent = Intent(requireActivity(), ScannerActivity::class.java)
        intent.putExtra("key_add_page_enabled", addPhotoEnabled)

        if (documentPhotosViewModel.documentFilesPaths.value?.isNotEmpty() == true)
            intent.putParcelableArrayListExtra("image_uri_list", documentPhotosViewModel.documentFilesPaths.value as ArrayList<Uri>)

        startForResult.launch(intent)
    }

    /**
     * save enables the right Save button only when at least one page exists. With no pages, the
     * close button pops immediately; otherwise it asks about unsaved changes.
     */
    fun setupToolbar(save: Boolean) {
        (activity as? MainActivity)?.clearToolbarView()

        setupTitle(getString(R.string.scanner_document_summary_title), 1)
        showElevation()

        (activity as? DrawerLocker)?.setDrawerEnabled(false)
        hideBurgerIcon()
        showBackButton(true, R.drawable.ic_close) {
            if (documentPhotosViewModel.documentFilesPaths.value.isNullOrEmpty()) {
                parentFragmentManager.popBackStackImmediate()
            } else {
                onBackClicked()
            }
        }

        (activity as? MainActivity)?.resetTabLayoutClickListener()
        showActionButton(null)
        showToolbar(ToolbarLayout.RIGHT_BUTTON)
        setupRightActionButton(R.string.save, onClickListener = { saveDocument() })
        setRightActionButtonEnabled(save)
    }

    fun onPhotoRetake() {
        // The scanner opens only if the view model accepts a retake for the shown page.
        if (documentPhotosViewModel.onPhotoRetakeStart(binding.viewPager.currentItem)) {
            startDocumentScanner(false)
        }
    }

    fun onPhotoDelete() {
        // Removing the last page empties the list, which makes the observer relaunch the scanner.
        documentPhotosViewModel.onPhotoDelete(binding.viewPager.currentItem)
    }

    fun onBackClicked() {
        showUnsavedChanges()
    }

    private fun showUnsavedChanges() {
        // Throws if the fragment is detached when the dialog is requested.
        activity?.let {
            AlertDialog
                .Builder(it, R.style.AlertDialogTheme)
                .setCancelable(true)
                .setTitle(R.string.scanner_unsaved_changes_title)
                .setMessage(R.string.scanner_unsaved_changes_description)
                .setPositiveButton(R.string.save) { dialog, _ ->
                    dialog.dismiss()
                    saveDocument()
                }
                .setNegativeButton(R.string.unsaved_changes_negative_button) { dialog, _ ->
                    dialog.dismiss()
                    // Discards the pages by leaving without calling saveDocument.
                    parentFragmentManager.popBackStack()
                }
                .show()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    fun saveDocument() {
        // Both callers (the Save button and the dialog's save option) are reachable only once
        // pages exist, so the list is expected to be set here.
        val capturedDocumentFiles = documentPhotosViewModel.documentFilesPaths.value!!
        uploadViewModel.onImageCaptured(capturedDocumentFiles)
    }

    /**
     * The fragment is added to the back stack, so Back returns here. This recreates the view, and
     * onCreateView runs init again with a new viewLifecycleOwner.
     */
    fun navigateToPhotosArrange() {
        parentFragmentManager
            .beginTransaction()
            .addToBackStack(null)
            .replace(R.id.upload_fragment_fragment_holder, DocumentPhotosArrangeFragment())
            .commit()
    }

}
