/*
 * Runs the validation screen. It starts an upload of a file taken from the main activity, then
 * swaps child fragments (intro, results, signer metadata, PDF or image preview) in one holder
 * container as the view model emits one-shot events. Each observer reads eventNotHandled, so an
 * event is acted on only once, even after the view is recreated. Downloads pass a
 * storage-permission check below Android 10, and the saved file is then either previewed here or
 * handed to another app through a chooser. viewModel is set in onCreate before the observers are
 * attached in onViewCreated.
 */
package com.pelreza.presentation.features.validation

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.MimeTypeMap
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.data.network.signing.Signing
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.Transitions
import com.pelreza.presentation.features.commonviews.error_view.ErrorListener
import com.pelreza.presentation.features.documentview.ImagePreviewFragment
import com.pelreza.presentation.features.documentview.PdfPreviewFragment
import com.pelreza.presentation.features.documentview.metadata.MetadataDetailsFragment
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.toUri
import java.io.File
import java.util.Locale
import javax.inject.Inject
import app.strings.j_2

class ValidationFragment : ToolbarWrapperFragment() {

    @set:Inject
    lateinit var viewModelFactory: AbstractSavedStateViewModelFactory
    lateinit var viewModel: ValidationViewModel

    lateinit var loadingIndicator: ProgressBar
    @set:Inject
    lateinit var logger: Logger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.validation_fragment, container, false)
        init(view)
        return view
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The view model is obtained before super.onCreate, so viewModelFactory must already be
        // injected at this point.
        viewModel = ViewModelProvider(this, viewModelFactory).get(ValidationViewModel::class.java)
        super.onCreate(savedInstanceState)
        logger.d("ValidationFragment", "onCreate")

        // Only a fragment created with validateUri true starts an upload. If the activity is not a
        // MainActivity or holds no file pair, onCreate returns early.
        if (arguments?.getBoolean("ARG_VALIDATE_URI") == true) {
            val (accessToken, fileUri) = (activity as? MainActivity)?.viewModel?.exactFileToValidate
                    ?: return

            // The view model keeps the source uri next to the stream it uploads.
            viewModel.exactFileToUpload = (activity as? MainActivity)?.viewModel?.exactFileToValidateUri

            fileUri?.let {
                // If the content resolver returns null for the uri, no upload starts and no error
                // is shown.
                requireContext().contentResolver.openInputStream(it)?.let { file ->
                    viewModel.uploadForValidation(accessToken, file)
                }
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeShowValidationResult()
        observeError()
        observeLoading()
        observeDownloadClicked()
        observeFileDownload()
        observeFilePreview()
        observeOpenMetaData()
        observeTokenExpire()
        showValidationIntro()
        // This runs on every view creation, after the observers are attached, so their results
        // reach them.
        viewModel.getDashboardData()
    }

    private fun init(view: View) {
        loadingIndicator = view.findViewById(R.id.validation_fragment_loading_indicator)
    }

    /**
     * If a child is on the back stack (results, metadata or preview), the intro comes back by
     * popping one entry. Otherwise the intro replaces the holder content without a back stack
     * entry.
     */
    fun showValidationIntro() {
        if (childFragmentManager.backStackEntryCount > 0) {
            childFragmentManager.popBackStack()
        } else {
            childFragmentManager.beginTransaction()
                    .setCustomAnimations(
                            Transitions.fragmentEnter(), Transitions.fragmentExit(),
                            Transitions.fragmentPopEnter(), Transitions.fragmentPopExit())
                    .replace(R.id.validation_fragment_fragment_holder, ValidationIntroFragment.newInstance())
                    .commit()
        }
    }

    /**
     * The results are pushed under "details_tag", so back returns to the previous child.
     */
    fun showValidationResultFragment() {
        childFragmentManager.beginTransaction()
                .replace(R.id.validation_fragment_fragment_holder, ValidationDetailsFragment.newInstance())
                .addToBackStack("details_tag")
                .commit()
    }

    /**
     * This uses the same back stack tag as the results, so back from the metadata returns to
     * whatever was shown before it.
     */
    fun showMetaInformation(signer: Signing.Signer) {
        childFragmentManager.beginTransaction()
                .setCustomAnimations(
                        Transitions.fragmentEnter(), Transitions.fragmentExit(),
                        Transitions.fragmentPopEnter(), Transitions.fragmentPopExit())
                .replace(R.id.validation_fragment_fragment_holder,
                        MetadataDetailsFragment.newInstance(signer))
                .addToBackStack("details_tag")
                .commit()

    }

    fun previewFile(file: File, mimetype: String? = null) {
        viewModel.previewFile(file, mimetype)
    }

    /**
     * The mime type comes from the lowercased extension, and an unknown extension gives an empty
     * string that falls to the chooser branch. For example, "report.PDF" becomes "pdf", which maps
     * to application/pdf, so the PDF preview opens with a null mime type. "photo.jpg" gives
     * image/jpeg, which goes to the image preview with that type.
     */
    fun openFile(file: File) {
        val myMime = MimeTypeMap.getSingleton()
        val newIntent = Intent(Intent.ACTION_VIEW)
        var mimeType = myMime.getMimeTypeFromExtension(file.extension.lowercase(Locale.getDefault()))
                ?: ""

        if (mimeType.contains("pdf")) {
            previewFile(file)
        } else if (mimeType.contains("png") || mimeType.contains("jpeg") || mimeType.contains("jpg")) {
            previewFile(file, mimeType)
        } else {
            // With no context the fragment is detached and nothing opens. The read-uri grant lets
            // the receiving app read the file. When no app can handle the type, the view model
            // shows an error instead.
            context?.let {
                val uriFile = file.toUri(it)
                newIntent.setDataAndType(uriFile, mimeType)
                newIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                newIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                val intent = Intent.createChooser(newIntent, "")
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    viewModel.showError(R.string.error_no_handler_for_file)
                }
            }
        }

    }

    /**
     * The host activity must implement ErrorListener, since the cast is unchecked.
     */
    private fun observeError() {
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer {
            it.eventNotHandled?.let { errorData ->
                (activity as ErrorListener).showError(errorData)
            }
        })
    }

    fun observeShowValidationResult() {
        viewModel.showValidationResult.observe(viewLifecycleOwner, Observer {
            val needToShowValidationResult = it.eventNotHandled ?: return@Observer
            if (needToShowValidationResult) {
                showValidationResultFragment()
            }
        })
    }

    private fun observeLoading() {
        viewModel.showLoading.observe(viewLifecycleOwner, Observer {
            val needToShow = it.eventNotHandled ?: return@Observer
            // GONE is used rather than INVISIBLE, so the hidden indicator takes no layout space.
            loadingIndicator.visibility = if (needToShow) View.VISIBLE else View.GONE

        })
    }

    fun observeOpenMetaData() {
        viewModel.showMetaInformation.observe(viewLifecycleOwner, Observer {
            val signer = it.eventNotHandled ?: return@Observer
            showMetaInformation(signer)
        })
    }

    /**
     * A true event means a download was requested. A false event is consumed and ignored.
     */
    fun observeDownloadClicked() {
        viewModel.downloadClicked.observe(viewLifecycleOwner, Observer {
            val clicked = it.eventNotHandled ?: return@Observer
            if (clicked) {
                // Storage permission is only checked below Android 10
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    // When permission is missing, isReadGranted launches the request, and the
                    // download then starts from the launcher callback only if the user grants it.
                    val granted = isReadGranted()
                    if (granted) {
                        logger.d("ValidationFragment", "downloadFile() ")
                        viewModel.downloadFile()
                    }
                } else {
                    viewModel.downloadFile()
                }
            }
        })
    }

    fun observeFileDownload() {
        viewModel.fileBody.observe(viewLifecycleOwner, Observer {
            // saveFile may return null, and then nothing opens. openFile decides between the
            // in-app preview and an external app.
            val responseBody = it.eventNotHandled ?: return@Observer
            logger.d("ValidationFragment", "observeFileDownload() ")
            val file = viewModel.saveFile(requireContext(), responseBody)
            logger.d("ValidationFragment", "open file: ${file?.absolutePath}")
            file?.let { openFile(it) }
        })
    }

    /**
     * Logout has two sources: a ready message string, or a string resource id that is resolved
     * here with getString.
     */
    private fun observeTokenExpire() {
        viewModel.tokenExpires.observe(viewLifecycleOwner, Observer {
            val message = it.eventNotHandled ?: return@Observer
            (activity as? MainActivity)?.logout(message)
        })
        viewModel.tokenExpiresId.observe(viewLifecycleOwner, Observer {
            val messageId = it.eventNotHandled ?: return@Observer
            (activity as? MainActivity)?.logout(getString(messageId))
        })
    }

    fun observeFilePreview() {
        // The observer fires on showPreviewFile, but the file is read from the separate
        // previewFile live data. So previewFile has to hold its event before showPreviewFile
        // emits.
        viewModel.showPreviewFile.observe(viewLifecycleOwner, Observer {
            // A non-null mime type selects the image preview and null selects the PDF preview.
            // Nothing is shown when previewFile holds no value that is still unhandled.
            val file = viewModel.previewFile.value?.eventNotHandled ?: return@Observer
            val fragment = it?.let { mimeType ->
                ImagePreviewFragment.newInstance(file, mimeType)
            } ?: PdfPreviewFragment.newInstance(file)
            logger.d("ValidationFragment", "observeFilePreview() ")
            // The preview is added to the back stack with no name, so back returns to the fragment
            // it replaced.
            childFragmentManager?.beginTransaction()?.addToBackStack(null)
                    ?.replace(R.id.validation_fragment_fragment_holder, fragment)?.commit()
        })

    }

    /**
     * Returns the current grant state. As a side effect, it starts the permission request when the
     * permission is not granted. A null context counts as not granted.
     */
    private fun isReadGranted(): Boolean {
        val granted = context?.let {
            ContextCompat.checkSelfPermission(
                    it,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        } ?: false

        if (!granted) {
            logger.e("ValidationFragment", "request permissions")
            storagePermissionLauncher.launch(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

        return granted
    }

    /**
     * Registered in a field initializer, so the launcher exists from construction, before the
     * fragment starts. A denial does nothing and no error is shown.
     */
    private val storagePermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        if (it) {
            viewModel.downloadFile()
        }
    }


    companion object {
        /**
         * onCreate reads the flag back under the same "ARG_VALIDATE_URI" key.
         */
        fun newInstance(validateUri: Boolean): ValidationFragment {
            val fragment = ValidationFragment()
            Log.d(j_2.a(2887), "create new Instance")
            val b = Bundle()
            b.putBoolean("ARG_VALIDATE_URI", validateUri)
            fragment.arguments = b
            return fragment
        }
    }
}
