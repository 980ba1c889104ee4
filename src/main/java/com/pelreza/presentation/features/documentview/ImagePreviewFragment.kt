/*
 * Shows a full-screen image preview inside a toolbar wrapper, taken from a Uri, a File or an
 * ItemDocument passed in the arguments. onCreate copies the arguments into fields and creates the
 * view model only for the ItemDocument case. onCreateView binds the layout, and onViewCreated
 * loads each present source with Coil, whose listener hides the spinner. onResume rebuilds the
 * toolbar, whose share button uses the same source precedence. Its download button sends a request
 * to the view model, whose progress LiveData drives the progress bar.
 */
package com.pelreza.presentation.features.documentview

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import coil.load
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.pelreza.R
import com.pelreza.databinding.FragmentPreviewBinding
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.documentview.adapters.ItemDocument
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.shareDocument
import com.pelreza.utils.toUri
import java.io.File
import javax.inject.Inject
import app.strings.j_2

class ImagePreviewFragment : ToolbarWrapperFragment() {

    private var _binding: FragmentPreviewBinding? = null
    /**
     * Throws if read while _binding is null, which is before onCreateView or after onDestroy
     * clears it.
     */
    val binding get() = _binding!!

    /**
     * These four fields are filled once in onCreate from the arguments and stay null for any key
     * the chosen newInstance overload did not set.
     */
    private var uri: Uri? = null
    private var file: File? = null
    private var mimetype: String? = null
    private var name: String? = null

    @Inject lateinit var logger: Logger
    /**
     * Only assigned when an ItemDocument argument exists, so every use of it must be reached only
     * on that path or lateinit access throws.
     */
    private lateinit var viewModel: DocumentViewViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        uri?.let { uri ->
            binding.imageview.apply {
                load(uri) {
                    listener(loadingProgressListener)
                    crossfade(true)
                }
            }
        }

        file?.let { file ->
            binding.imageview.apply {
                load(file) {
                    listener(loadingProgressListener)
                    crossfade(true)
                }
            }
        }

        // Progress is observed only here because the view model exists only when an item argument
        // was given.
        getItemArg()?.let { item ->
            binding.imageview.apply {
                load(item.targetUri) {
                    listener(loadingProgressListener)
                    crossfade(true)
                }
            }
            observeProgress()
        }
    }

    /**
     * Hides the spinner on both success and error, so a failed load does not leave it spinning; it
     * reads binding, so it relies on the view still being bound.
     */
    private val loadingProgressListener: coil.request.ImageRequest.Listener =
        object : coil.request.ImageRequest.Listener {
            override fun onSuccess(
                request: ImageRequest,
                result: SuccessResult
            ) {
                super.onSuccess(request, result)
                binding.progressCircular.visibility = View.GONE
            }

            override fun onError(
                request: ImageRequest,
                result: ErrorResult
            ) {
                super.onError(request, result)
                binding.progressCircular.visibility = View.GONE
            }
        }

    /**
     * Re-reads the arguments on every call. API 33+ uses the typed getter; older versions use the
     * untyped one with a safe cast, so a wrong type yields null rather than an exception.
     */
    fun getItemArg(): ItemDocument? {
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_ITEM_ARG, ItemDocument::class.java)
            } else {
                it.getParcelable<Parcelable>(KEY_ITEM_ARG) as? ItemDocument
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (getItemArg() != null) {
            // Scoped to the parent fragment when nested, so this preview shares the parent's view
            // model and its download progress; otherwise the view model is scoped to this
            // fragment.
            viewModel = ViewModelProvider(parentFragment ?: this)[DocumentViewViewModel::class.java]
        }

        uri = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(KEY_URI, Uri::class.java)
            } else {
                it.getParcelable<Parcelable>(KEY_URI) as? Uri
            }
        }
        name = arguments?.getString(KEY_NAME)
        // Same version split as for the Uri, using the Serializable getters.
        file = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(KEY_FILE, File::class.java)
            } else {
                it.getSerializable(KEY_FILE) as? File
            }
        }
        mimetype = arguments?.getString(KEY_MIMETYPE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(
            R.layout.fragment_preview,
            container,
            false
        )
        val wrapper = generateToolbarView(
            inflater = inflater,
            container = container,
            childView = view
        )
        // Binds the inner layout rather than the wrapper, so binding's views are the content while
        // the wrapper is what the fragment manager receives.
        _binding = FragmentPreviewBinding.bind(view)
        return wrapper
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so the title and buttons are reapplied whenever the fragment
        // returns to the foreground.
        setupToolbar()
    }

    fun setupDownload() {
        // Download is offered only when an item document was passed
        getItemArg()?.let {
            showDownloadButton(
                drawableId = R.drawable.vec_download,
                clickListener = {
                    viewModel.requestDownload(DownloadDocument.ItemSingleDownload(getItemArg()!!))
                }
            )
        }
    }

    private fun setupToolbar() {
        // Title falls back from the name argument to the file name to the item name, then to an
        // empty string; a file-only fragment for scan.jpg shows "scan.jpg".
        logger.d(TAG, "setup toolbar")
        showElevation()

        // Setup title
        setupTitle(name ?: file?.name ?: getItemArg()?.name.orEmpty())

        // Setup buttons
        showToolbar(ToolbarLayout.DOCUMENT_VIEW)
        // With no parent fragment the safe calls make this click do nothing.
        showBackButton(true, clickListener = {
            // Pop this preview from the parent's back stack
            parentFragment?.childFragmentManager?.popBackStack()
        })
        showActionButton(
            drawableId = R.drawable.vec_share,
            clickListener = {
                shareImage()
            }
        )
        setupDownload()
    }

    fun observeProgress() {
        // Only Int values show the bar and set its progress; any other value hides it. Observing
        // with viewLifecycleOwner ends delivery when the view is destroyed.
        viewModel.documentDownloadProgress.observe(viewLifecycleOwner) {
            binding.progressBar.isVisible = it is Int
            if (it is Int) {
                binding.progressBar.progress = it
            }
        }
    }

    fun shareImage() {
        // Returns without sharing when the fragment is not attached to a context.
        val context = this.context ?: return

        // Precedence is uri, then the file converted through toUri with the context, then the
        // item's targetUri.
        var targetUri: Uri? = uri
            ?: file?.let { file ->
                file.toUri(context)
            }
            ?: getItemArg()?.targetUri

        // Resolve mimetype
        var mime: String? = if (uri != null || file != null) mimetype else getItemArg()?.mime
        shareDocument(
            activity = activity,
            docUri = targetUri,
            docType = mime
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    companion object {
        private const val TAG = "ImagePreviewFragment"
        private const val KEY_ITEM_ARG = "ITEM"
        private const val KEY_URI = "uri"
        private const val KEY_NAME = "name"
        private const val KEY_FILE = "file"
        private const val KEY_MIMETYPE = "mimeType"

        /**
         * Sets no file or item, so the preview has no download button and no view model.
         */
        fun newInstance(
            uri: Uri,
            name: String,
            mimetype: String
        ): ImagePreviewFragment {
            val fragment = ImagePreviewFragment()
            val args = Bundle()
            args.putParcelable(j_2.a(2789), uri)
            args.putString(KEY_NAME, name)
            args.putString(KEY_MIMETYPE, mimetype)
            fragment.arguments = args
            return fragment
        }

        /**
         * Stores no name, so the title falls back to the file's name.
         */
        fun newInstance(
            file: File,
            mimetype: String
        ): ImagePreviewFragment {
            val fragment = ImagePreviewFragment()
            val args = Bundle()
            args.putSerializable(KEY_FILE, file)
            args.putString(KEY_MIMETYPE, mimetype)
            fragment.arguments = args
            return fragment
        }

        /**
         * Only the item is stored, so the title, image, share target and mime all come from it,
         * and onCreate creates the view model.
         */
        fun newInstance(item: ItemDocument): ImagePreviewFragment {
            val args = Bundle()
            args.putParcelable(KEY_ITEM_ARG, item)
            val fragment = ImagePreviewFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
