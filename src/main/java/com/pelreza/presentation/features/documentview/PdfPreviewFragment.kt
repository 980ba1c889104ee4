/*
 * Shows a PDF from one of three argument sources (a File, a Uri with a display name, or an
 * ItemDocument) inside the shared toolbar wrapper, and lets the user share it or, for an
 * ItemDocument, download it with progress shown. onCreate reads the arguments into fields,
 * onCreateView inflates and binds the layout, onViewCreated starts loading each non-null source,
 * and onResume rebuilds the toolbar. The view model is fetched only when an ItemDocument argument
 * exists, and the download and progress code is gated on that same argument.
 */
package com.pelreza.presentation.features.documentview

import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import strings.StringTable
import com.pelreza.R
import com.pelreza.databinding.PdfPreviewFragmentBinding
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.documentview.adapters.ItemDocument
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel
import com.pelreza.utils.ThemeHelper
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.shareDocument
import com.pelreza.utils.toUri
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle
import com.github.barteksc.pdfviewer.util.FitPolicy
import java.io.File
import javax.inject.Inject

class PdfPreviewFragment : ToolbarWrapperFragment() {

    private var _binding: PdfPreviewFragmentBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; it throws once _binding is cleared.
     */
    val binding: PdfPreviewFragmentBinding get() = _binding!!

    @Inject lateinit var logger: Logger
    /**
     * Initialised only when itemArg is present, so reading it without that argument throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: DocumentViewViewModel

    private var pdfFile: File? = null
    private var uri: Uri? = null

    private var name: String? = null

    /**
     * Re-reads the arguments on each access instead of caching them. On API 33+ it uses the typed
     * overload; on older versions the cast yields null if the type does not match.
     */
    private val itemArg: ItemDocument?
        get() = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(StringTable.get(2024), ItemDocument::class.java)
            } else {
                it.getParcelable<Parcelable>(StringTable.get(2024)) as? ItemDocument
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val inflatedView = inflater.inflate(R.layout.pdf_preview_fragment, container, false)

        // Wrap the content layout with the shared toolbar
        val generatedToolbar = generateToolbarView(inflater, container, inflatedView)

        _binding = PdfPreviewFragmentBinding.bind(inflatedView)

        return generatedToolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (itemArg != null) {
            // Scoped to the parent fragment when there is one, so the view model is shared with
            // the parent; otherwise it is scoped to this fragment.
            viewModel = ViewModelProvider(parentFragment ?: this)[DocumentViewViewModel::class.java]
        }
        pdfFile = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable("file", File::class.java)
        } else {
            arguments?.getSerializable("file") as? File
        }
        uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("uri", Uri::class.java)
        } else {
            arguments?.getParcelable<Parcelable>("uri") as? Uri
        }
        name = arguments?.getString("name")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val scrollHandle = DefaultScrollHandle(requireContext())
        scrollHandle.setTextColor(
            if (ThemeHelper.isNightMode(requireContext())) Color.WHITE else Color.BLACK
        )

        // Each non-null source starts its own load with the same settings, in the order file, uri,
        // item; spacing 8 separates pages.
        pdfFile?.let {
            binding.pdfPreviewFragmentPdfView.fromFile(it)
                .enableAnnotationRendering(true)
                .scrollHandle(scrollHandle)
                .spacing(8)
                .pageFitPolicy(FitPolicy.BOTH) // mode to fit pages in the view
                .load()
        }
        uri?.let {
            binding.pdfPreviewFragmentPdfView.fromUri(it)
                .enableAnnotationRendering(true)
                .scrollHandle(scrollHandle)
                .spacing(8)
                .pageFitPolicy(FitPolicy.BOTH) // mode to fit pages in the view
                .load()
        }

        itemArg?.let {
            binding.pdfPreviewFragmentPdfView.fromUri(it.targetUri)
                .enableAnnotationRendering(true)
                .scrollHandle(scrollHandle)
                .spacing(8)
                .pageFitPolicy(FitPolicy.BOTH) // mode to fit pages in the view
                .load()
            // Progress is observed only for an ItemDocument, the only case where viewModel is
            // initialised.
            observeProgress()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the title and buttons are reapplied when the user returns to
        // this fragment.
        setupToolbar()
    }

    private fun setupDownload() {
        // The download button appears only for ItemDocument previews, which also guarantees that
        // viewModel is set before the click handler uses it.
        itemArg?.let {
            showDownloadButton(R.drawable.vec_download) {
                viewModel.requestDownload(DownloadDocument.ItemSingleDownload(itemArg!!))
            }
        }
    }

    private fun setupToolbar() {
        logger.d("PdfPreviewFragment", "setup toolbar")
        // The title comes from the file name first, then the passed name, then the item's name; if
        // all are null, setupTitle receives an empty string.
        val titleString = if (pdfFile != null) {
            pdfFile?.name
        } else if (name != null) {
            name
        } else {
            itemArg?.name
        }
        titleString.let {
            this.setupTitle(it.orEmpty())
        }

        showToolbar(ToolbarLayout.DOCUMENT_VIEW)

        showBackButton(true) {
            // Pops the parent's child back stack; with no parent fragment, nothing happens.
            parentFragment?.childFragmentManager?.popBackStack()
        }
        showActionButton(R.drawable.vec_share) { sendFile() }
        setupDownload()
        showElevation()
    }

    private fun observeProgress() {
        viewModel.documentDownloadProgress.observe(viewLifecycleOwner) {
            // Any Int shows the bar with that value as progress; any other value, including null,
            // hides it.
            if (it is Int) {
                binding.progressBar.visibility = View.VISIBLE
                binding.progressBar.progress = it
            } else {
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    fun sendFile() {
        // Returns silently when the fragment is detached from a context.
        val context = context ?: return

        val parentActivity = activity
        // The share target is the uri first, then the file converted with toUri, then the item's
        // targetUri; it is null if none was given.
        val file = uri ?: (pdfFile?.let { it.toUri(requireContext()) } ?: itemArg?.targetUri)

        // Only the item path carries its own mime type; the other two sources are treated as PDF.
        val mime = if (uri != null || pdfFile != null) {
            "application/pdf"
        } else {
            itemArg?.mime
        }
        shareDocument(
            parentActivity, file, mime
        )
    }

    companion object {
        /**
         * Each factory sets exactly one source, so only one branch in onViewCreated loads.
         */
        fun newInstance(pdfFile: File): PdfPreviewFragment {
            val args = Bundle()
            args.putSerializable("file", pdfFile)
            val fragment = PdfPreviewFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(uri: Uri, name: String): PdfPreviewFragment {
            val args = Bundle()
            args.putParcelable(StringTable.get(2291), uri)
            args.putString("name", name)
            val fragment = PdfPreviewFragment()
            fragment.arguments = args
            return fragment
        }

        fun newInstance(item: ItemDocument): PdfPreviewFragment {
            val args = Bundle()
            args.putParcelable(StringTable.get(2024), item)
            val fragment = PdfPreviewFragment()
            fragment.arguments = args
            return fragment
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Recycled while the binding still exists; after _binding is set to null, any access to
        // binding throws.
        binding.pdfPreviewFragmentPdfView.recycle()
        _binding = null
    }
}
