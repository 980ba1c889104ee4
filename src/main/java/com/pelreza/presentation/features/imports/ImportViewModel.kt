/*
 * Holds the Uri of the file being imported, works out its display name, and turns the upload and
 * validate clicks into one-shot LiveData events carrying (file name, Uri). setFileUri has to be
 * called first. getFileName then fills the file name, and the click methods send whatever name has
 * been resolved so far. Any failure while resolving the name posts a generic error event instead.
 */
package com.pelreza.presentation.features.imports

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelreza.R
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.utils.Event
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.stringsprovider.StringsProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ImportViewModel(
    private val logger: Logger,
    private val stringsProvider: StringsProvider,
): ViewModel() {

    /**
     * Written only by getFileName, so events posted before it succeeds carry a null name.
     */
    private var privateFileName: String? = null

    /** Uri of imported file */
    var uri: Uri? = null
        private set

    /**
     * Observed by the fragment, which pops itself and forwards the pair to MainActivity.
     */
    val uploadFile = MutableLiveData<Event<Pair<String?, Uri?>>>()

    val validateFile = MutableLiveData<Event<Pair<String?, Uri?>>>()

    /**
     * Observed by the fragment, which shows the message and closes the screen.
     */
    val errorMessage = MutableLiveData<Event<InfoMessageData>>()

    private val _fileName = MutableStateFlow<String?>(null)

    val fileName: StateFlow<String?> = _fileName.asStateFlow()


    fun setFileUri(uri: Uri?) {
        logger.d("===>>", "setFile: $uri")
        this.uri = uri
        logger.d("ImportViewModel", "setUri($uri)")
    }

    /**
     * Returns at once when no Uri is set, leaving the name unchanged.
     */
    fun getFileName(context: Context) {
        val returnUri = uri ?: return
        try {
            var result: String? = null
            if (returnUri.scheme == "content") {
                val cursor = context.contentResolver.query(returnUri, null, null, null, null)
                cursor?.use {
                    if (it.moveToFirst()) {
                        // For content Uris, the provider's display name is used when the cursor
                        // has a first row.
                        result = it.getString(it.getColumnIndex(OpenableColumns.DISPLAY_NAME))
                    }
                }
            }
            if (result == null) {
                // Fallback: for the path "/docs/a/report.pdf", lastIndexOf('/') is 7, so the name
                // becomes "report.pdf"; a path without '/' is kept whole.
                result = returnUri.path
                val cut = result!!.lastIndexOf('/')
                if (cut != -1) {
                    result = result!!.substring(cut + 1)
                }
            }
            privateFileName = result
            _fileName.value = result
        } catch (e: Exception) {
            e.printStackTrace()
            errorMessage.value = Event(
                InfoMessageData(
                    messageText = stringsProvider.getString(R.string.error_unknown),
                    messageType = InformationType.ERROR,
                )
            )
        }
    }

    fun signDocumentClicked() {
        // Does nothing until a Uri is set; validateDocumentClicked follows the same rule.
        if (uri == null) return

        uploadFile.value = Event(Pair(privateFileName, uri))
    }

    fun validateDocumentClicked() {
        if (uri == null) return

        validateFile.value = Event(Pair(privateFileName, uri))
    }

    companion object
}
