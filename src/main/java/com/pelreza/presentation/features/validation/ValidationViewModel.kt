/*
 * Drives a document validation screen: a chosen file is read, Base64-encoded off the main thread
 * and uploaded for a token, which is then validated against the selected policy. Results, loading
 * state and errors reach the UI through LiveData events. The upload path runs from
 * uploadForValidation through streamToBase to uploadFile, which stores an UploadedFile in the
 * SavedStateHandle. validateDocument then posts validationResult and calls getUserData, whose
 * callbacks reveal the result and load the user's signable formats. Downloads run contentSelected,
 * then downloadFile, then saveFile into the cache directory, while Rx subscriptions share one
 * CompositeDisposable that is cleared in onCleared.
 */
package com.pelreza.presentation.features.validation

import android.app.Application
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.util.Base64OutputStream
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pelreza.R
import com.pelreza.TimeProvider
import com.pelreza.app.PelrezaApplication
import com.pelreza.data.database.entities.UserEntity
import com.pelreza.data.network.dashboard.GetDashboardResponse
import com.pelreza.data.network.dashboard.GetDashboardResponse.PlanDetails
import com.pelreza.data.network.signing.Signing.Signer
import com.pelreza.data.network.validation.ValidateByPolicyResponse
import com.pelreza.data.network.validation.ValidateByPolicyResponse.ContentItem
import com.pelreza.data.repository.ListingRepository
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.domain.ReactiveUseCase
import com.pelreza.domain.documentview.DownloadFileUseCase
import com.pelreza.domain.validation.UploadFileForValidationUseCase
import com.pelreza.domain.validation.ValidateByPolicyUseCase
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.presentation.features.documentview.metadata.MetadataUiState
import com.pelreza.presentation.features.documentview.renderutils.MetaRendererIconRes
import com.pelreza.presentation.features.documentview.renderutils.MetaRendererOtherRes
import com.pelreza.presentation.features.documentview.renderutils.MetaRendererStringRes
import com.pelreza.presentation.features.documentview.renderutils.MetaViewModel
import com.pelreza.presentation.features.documentview.renderutils.MetadataRenderer
import com.pelreza.presentation.features.upload.DocumentFormat
import com.pelreza.presentation.features.validation.ValidationPolicyAdapter.ValidationPolicy
import com.pelreza.utils.Event
import com.pelreza.utils.exceptions.CanNotConnectToServerException
import com.pelreza.utils.exceptions.TokenExpireException
import com.pelreza.utils.exceptions.UnknownException
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.stringsprovider.StringsProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import app.strings.j_2

/**
 * Dependencies are passed in through the constructor; savedStateHandle backs uploadedFile, so the
 * last uploaded file's token, name, size and format come back with the restored screen state.
 */
class ValidationViewModel(
  private val logger: Logger,
  private val uploadFileForValidationUseCase: UploadFileForValidationUseCase,
  private val validateByPolicyUseCase: ValidateByPolicyUseCase,
  private val downloadFileUseCase: DownloadFileUseCase,
  private val listingRepository: ListingRepository,
  private val getCurrentUserUseCase: ReactiveUseCase.RetrieveSingle<UserEntity>,
  private val stringsProvider: StringsProvider,
  private val exceptionsPrinter: ExceptionsPrinter,
  private val preferenceStore: PreferenceStore,
  private val timeProvider: TimeProvider,
  private val savedStateHandle: SavedStateHandle,
  application: Application,
) : AndroidViewModel(application) {

  /**
   * Holds the Rx subscriptions made here; onCleared clears it so pending callbacks stop writing
   * LiveData once the ViewModel is gone.
   */
  private val compositeDisposable = CompositeDisposable()

  val errorMessage = MutableLiveData<Event<InfoMessageData>>()

  val showLoading = MutableLiveData<Event<Boolean>>()

  val showValidationResult = MutableLiveData<Event<Boolean>>()

  val tokenExpires = MutableLiveData<Event<String>>()

  val tokenExpiresId = MutableLiveData<Event<Int>>()

  val validationResult = MutableLiveData<ValidateByPolicyResponse>()

  val showMetaInformation = MutableLiveData<Event<Signer>>()

  private var metadataRenderer: MetadataRenderer? = null

  val downloadClicked = MutableLiveData<Event<Boolean>>()

  /**
   * Set by contentSelected and reset when downloadFile's request finishes, so repeated taps during
   * a download start no second one.
   */
  private var downloadingFile = false

  val fileBody = MutableLiveData<Event<ResponseBody>>()

  /**
   * Kept after a successful download because saveFile takes the file name from it; it is cleared
   * only when the download fails.
   */
  private var fileToDownload: ContentItem? = null

  /**
   * Keeps the two uploadForValidation overloads from overlapping; a size rejection, a read error,
   * the upload result and the validation result each set it back to false.
   */
  private var uploadingFile = false

  /**
   * Set before the size check, so it holds the Uri even when the file is then rejected.
   */
  var exactFileToUpload: Uri? = null

  var previewFile = MutableLiveData<Event<File>>()
    private set

  var showPreviewFile = MutableLiveData<String?>()
    private set

  /**
   * Backed by the "uploaded" key, so the write in onFileUploaded both notifies observers and
   * survives process recreation.
   */
  var uploadedFile = savedStateHandle.getLiveData<UploadedFile?>("uploaded")
    private set

  private val _metadataUiState = MutableStateFlow(MetadataUiState())
  val metadataUiState: StateFlow<MetadataUiState> = _metadataUiState.asStateFlow()

  /**
   * Filled by getUserData; it stays empty until that call returns and after it fails, which makes
   * isFormatSignable return false.
   */
  private var _signableFormats: List<String> = emptyList()

  public override fun onCleared() {
    logger.d("ValidationViewModel", "onClear()")
    compositeDisposable.clear()
    super.onCleared()
  }

  var validationPolicy: ValidationPolicy = ValidationPolicy.ALL
    private set

  fun setupMetadata(signer: Signer?) {
    // Falls back from full name to email to code, and to an empty string when signer is null or
    // all three are null.
    val signerName = signer?.fullName() ?: signer?.email ?: signer?.code ?: ""
    _metadataUiState.value = MetadataUiState(signerName, getRenderedMetadata(signer))
  }

  fun getRenderedMetadata(signer: Signer?): List<MetaViewModel> {
    val cntx = getApplication<Application>().applicationContext
    val renderer = MetadataRenderer(
      timeProvider,
      MetaRendererStringRes(cntx),
      MetaRendererIconRes(),
      MetaRendererOtherRes(),
    )
    // A new renderer is built on every call, and the field keeps only the latest one.
    metadataRenderer = renderer
    return renderer.render(signer)
  }

  fun showError(message: Int) {
    errorMessage.value = createMessageEvent(message, InformationType.ERROR)
  }

  fun showWarning(message: Int) {
    errorMessage.value = createMessageEvent(message, InformationType.WARNING)
  }

  /**
   * Int messages are resolved as string resources through stringsProvider; any other type throws
   * IllegalArgumentException, so callers pass only a String or an Int.
   */
  private fun createMessageEvent(message: Any, informationType: InformationType): Event<InfoMessageData> =
    when (message) {
      is String -> Event(InfoMessageData(message, informationType))
      is Int -> Event(InfoMessageData(stringsProvider.getString(message), informationType))
      else -> throw IllegalArgumentException("Message type not handled: $message")
    }

  /**
   * Both callbacks reveal the result and hide loading, so a failed user lookup still shows the
   * validation result, only with no signable formats.
   */
  fun getUserData() {
    compositeDisposable.add(
      getCurrentUserUseCase.getSingle()
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            _signableFormats = it.signableFormats ?: emptyList()
            showValidationResult.value = Event(true)
            showLoading.value = Event(false)
          },
          {
            _signableFormats = emptyList()
            exceptionsPrinter.print(it)
            showValidationResult.value = Event(true)
            showLoading.value = Event(false)
          },
        ),
    )
  }

  /**
   * True only when an uploaded file is stored and the raw value of its format appears in the
   * user's signable formats.
   */
  fun isFormatSignable(): Boolean = uploadedFile.value?.format?.let { _signableFormats.contains(it.raw) } ?: false

  private val _dashboardData = MutableLiveData<Event<GetDashboardResponse>>()

  /**
   * Emits true only when the unhandled event carries plan details with validationsLeft exactly 0;
   * a null event content, missing plan details or any other count gives false.
   */
  val showNeedUpgradePlanPanel = _dashboardData.map {
    Event(it.getEventNotHandled()?.planDetails?.let { planDetails -> planDetails.validationsLeft == 0 } ?: false)
  }

  val planDetails: LiveData<PlanDetails?> = _dashboardData.map {
    it.peekContent().planDetails
  }

  /**
   * Loading is shown on subscribe and hidden in doFinally, which covers both success and failure.
   */
  fun getDashboardData() {
    compositeDisposable.add(
      listingRepository.fetchDashboard()
        .doOnSubscribe { showLoading.value = Event(true) }
        .doFinally { showLoading.value = Event(false) }
        .subscribe(
          {
            _dashboardData.value = Event(it)
          },
          {
            // On failure an empty response is still posted, so both mapped LiveData emit instead
            // of leaving the screen without a value.
            _dashboardData.value = Event(
              GetDashboardResponse(null, null, null, null),
            )
          },
        ),
    )
  }

  fun selectValidationPolicy(validationPolicy: ValidationPolicy) {
    this.validationPolicy = validationPolicy
  }

  fun openMetadata(metaInformation: Signer) {
    showMetaInformation.value = Event(metaInformation)
  }

  /**
   * For this overload, name and size come from the content resolver before any reading starts, and
   * the stream is closed if the size check fails.
   */
  fun uploadForValidation(stream: InputStream, uri: Uri) {
    if (uploadingFile) return
    exactFileToUpload = uri

    uploadingFile = true
    val fileInfo = getFileInfo(uri)
    val fileName = fileInfo.first
    val fileSize = fileInfo.second
    val format = fileInfo.third

    // A size of 0, which is what getFileInfo reports when the provider gives no size, passes this
    // check; the real byte count comes later from streamToBase.
    if (!checkFileSize(fileSize)) {
      runCatching { stream.close() }
      return
    }
    viewModelScope.launch {
      try {
        val streamToBase = streamToBase(stream)
        // "Blank" is used when no name could be resolved; streamToBase returns the size first and
        // the Base64 text second, while uploadFile takes the content before the size.
        uploadFile(fileName ?: "Blank", streamToBase.second, streamToBase.first, format)
      } catch (error: OutOfMemoryError) {
        showError(R.string.error_out_of_memory)
        uploadingFile = false
        showLoading.value = Event(false)
      } catch (e: IOException) {
        logger.d("ValidationViewModel", "IOException: $e")
        exceptionsPrinter.print(e)
        uploadingFile = false
        showLoading.value = Event(false)
        showError(R.string.error_can_not_open_file)
      }
    }
  }

  /**
   * Copies the whole stream through a NO_WRAP Base64 encoder into memory on Dispatchers.IO and
   * returns the raw byte count with the encoded text; for example, a 3-byte input gives size 3 and
   * a 4-character string. The encoder is closed before the buffer is read, which writes its final
   * padded block.
   */
  private suspend fun streamToBase(inputStream: InputStream): Pair<Long, String> {
    var fileSize = 0L
    return withContext(Dispatchers.IO) {
      inputStream.use { inputStream ->
        ByteArrayOutputStream().use { byteArrayOutputStream ->
          Base64OutputStream(byteArrayOutputStream, Base64.NO_WRAP).use { base64OutputStream ->
            fileSize = inputStream.copyTo(base64OutputStream)
            inputStream.close()
            base64OutputStream.flush()
            base64OutputStream.close()
          }
          Pair(fileSize, byteArrayOutputStream.toString(j_2.a(1864)))
        }
      }
    }
  }

  /**
   * The size here comes from available(), which reports only the bytes readable without blocking
   * and can be lower than the file size; if that call throws, the upload still goes ahead.
   */
  fun uploadForValidation(name: String?, stream: InputStream) {
    if (uploadingFile) return
    uploadingFile = true
    try {
      if (!checkFileSize(stream.available().toLong())) {
        stream.close()
        return
      }
    } catch (e: Exception) {
      exceptionsPrinter.print(e)
    }

    viewModelScope.launch {
      try {
        val (size, string) = streamToBase(stream)
        // The format is derived from the extension of the given name.
        val format = findDocumentFormat(name)
        uploadFile(name ?: "Blank", string, size, format)
      } catch (error: OutOfMemoryError) {
        uploadingFile = false
        showLoading.value = Event(false)
        errorMessage.value = createMessageEvent(R.string.error_out_of_memory, InformationType.ERROR)
      } catch (e: IOException) {
        exceptionsPrinter.print(e)
        uploadingFile = false
        showLoading.value = Event(false)
        showError(R.string.error_can_not_open_file)
      }
    }
  }

  /**
   * Only the name and the Base64 content are sent; the size and format stay local and are stored
   * with the returned token in the UploadedFile.
   */
  fun uploadFile(name: String, content: String, size: Long, format: DocumentFormat) {
    showLoading.value = Event(true)
    compositeDisposable.add(
      uploadFileForValidationUseCase.getSingle(name to content)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            uploadingFile = false
            showLoading.value = Event(false)
            onFileUploaded(UploadedFile(it.token, name, size, format))
          },
          { throwable ->
            logger.d("ValidationViewModel", "uploadFile: request name: $name")
            uploadingFile = false
            handleError(throwable)
          },
        ),
    )
  }

  fun onFileUploaded(uploadedFile: UploadedFile) {
    savedStateHandle["uploaded"] = uploadedFile
  }

  /**
   * Maps failures to UI signals: an expired token goes to tokenExpires with its message, an SSL
   * peer failure goes to tokenExpiresId with a fixed string, connection problems become a warning,
   * unknown errors become an error, and anything else becomes an error showing its message or
   * "Oops".
   */
  private fun handleError(error: Throwable) {
    showLoading.value = Event(false)
    when (error) {
      is TokenExpireException -> {
        tokenExpires.value = Event(error.message ?: "")
      }
      is SSLPeerUnverifiedException -> {
        tokenExpiresId.value = Event(R.string.ssl_pinning_failed_error_text)
      }
      is CanNotConnectToServerException -> {
        errorMessage.value = createMessageEvent(error.messageId, InformationType.WARNING)
      }
      is UnknownException -> {
        errorMessage.value = createMessageEvent(error.messageId, InformationType.ERROR)
      }
      else -> {
        errorMessage.value =
          createMessageEvent(error.message ?: "Oops", InformationType.ERROR)
      }
    }
  }

  /**
   * Sends the token together with the raw value of validationPolicy, which is ALL unless
   * selectValidationPolicy changed it; on success getUserData runs, and its callbacks reveal the
   * result and hide loading.
   */
  fun validateDocument(token: String) {
    showLoading.value = Event(true)
    compositeDisposable.add(
      validateByPolicyUseCase.getSingle(token to validationPolicy.raw)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            validationResult.value = it
            getUserData()
            uploadingFile = false
          },
          { throwable ->
            uploadingFile = false
            handleError(throwable)
          },
        ),
    )
  }

  /**
   * For content Uris, the display name and size are read from the first cursor row. For other
   * schemes, or when no name column exists, the name is the last segment of the Uri path
   * ("/docs/report.pdf" gives "report.pdf"), and the size stays 0 when none was read.
   */
  fun getFileInfo(uri: Uri): Triple<String?, Long, DocumentFormat> {
    var result: String? = null
    var fileSize: Long = 0
    if (uri.scheme == "content") {
      getApplication<PelrezaApplication>().contentResolver.query(uri, null, null, null, null)
        .use { cursor ->
          if (cursor != null && cursor.moveToFirst()) {
            val displayNameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            val fileSizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
            result = if (displayNameIndex >= 0) cursor.getString(displayNameIndex) else null
            if (fileSizeIndex >= 0) fileSize = cursor.getLong(fileSizeIndex)
          }
        }
    }
    if (result == null) {
      result = uri.path!!
      val cut = result!!.lastIndexOf('/')
      if (cut != -1) {
        result = result!!.substring(cut + 1)
      }
    }
    val documentFormat = findDocumentFormat(result)
    logger.d("ValidationViewModel", "fileSize: $fileSize. format: $documentFormat")

    return Triple(result, fileSize, documentFormat)
  }

  /**
   * Takes the text after the last dot, so "a.b.pdf" checks "pdf"; a name without a dot is checked
   * whole, and anything isKnown rejects or fromString maps to null becomes Unknown.
   */
  fun findDocumentFormat(name: String?): DocumentFormat {
    val extension = name?.substringAfterLast(".")
    return if (DocumentFormat.isKnown(extension)) {
      DocumentFormat.fromString(extension)
    } else {
      null
    } ?: DocumentFormat.Unknown
  }

  fun previewFile(file: File, format: String?) {
    previewFile.value = Event(file)
    showPreviewFile.value = format
  }

  /**
   * Ignored while a download is in progress; otherwise it remembers the item and signals the UI.
   */
  fun contentSelected(selectedDocument: ContentItem) {
    if (downloadingFile) return
    downloadingFile = true
    fileToDownload = selectedDocument
    downloadClicked.value = Event(true)
  }

  /**
   * A missing url is sent as an empty string.
   */
  fun downloadFile() {
    val url = fileToDownload?.url
    showLoading.value = Event(true)
    compositeDisposable.add(
      downloadFileUseCase.getSingle(Pair(url ?: "", false))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          {
            logger.d("ValidationViewModel", "onSuccess downloadFile $it")
            showLoading.value = Event(false)
            fileBody.value = Event(it)
            downloadingFile = false
          },
          {
            handleError(it)
            downloadingFile = false
            fileToDownload = null
            logger.d("ValidationViewModel", "failure downloadFile $it")
          },
        ),
    )
  }

  /**
   * Writes the body into the cache directory under the selected item's name, or "blank" if there
   * is none; returns null when that name resolves outside the directory (for example "../x") or
   * when copying fails.
   */
  fun saveFile(context: Context, body: ResponseBody): File? {
    val fileName = fileToDownload?.name ?: "blank"

    val file = File(context.cacheDir, fileName)

    if (!isInsideDirectory(context.cacheDir, file)) {
      return null
    }

    logger.d("ValidationViewModel", "saving to: ${file.absolutePath}")

    // FileOutputStream truncates an existing file, so an earlier download with the same name is
    // overwritten.
    if (!file.exists()) {
      file.createNewFile()
    }

    var inputStream: InputStream? = null
    var outputStream: OutputStream? = null
    try {
      // Copies in 4096-byte chunks until read returns -1, so the whole body is never held in
      // memory at once.
      val fileReader = ByteArray(4096)
      inputStream = body.byteStream()
      outputStream = FileOutputStream(file)

      while (true) {
        val read = inputStream!!.read(fileReader)
        if (read == -1) break
        outputStream.write(fileReader, 0, read)
      }
      outputStream.flush()
      return file
    } catch (e: IOException) {
      return null
    } finally {
      // Both streams are closed whether copying succeeded or not.
      inputStream?.close()
      outputStream?.close()
    }
  }

  /**
   * Compares canonical paths, which resolve ".." and symbolic links, and requires a trailing
   * separator, so a sibling such as "cache2" does not count as inside "cache" and neither does the
   * directory itself.
   */
  private fun isInsideDirectory(directory: File, file: File): Boolean {
    val basePath = directory.canonicalPath
    val filePath = file.canonicalPath
    return filePath.startsWith(basePath + File.separator)
  }

  // Files larger than the upload limit are rejected with a warning
  fun checkFileSize(size: Long): Boolean {
    // The limit is 25,000,000 bytes, so a size of 25,000,000 passes and 25,000,001 is rejected; a
    // rejection also clears uploadingFile, so callers only need to return.
    if (size > 25000000L) {
      showLoading.value = Event(false)
      errorMessage.value =
        createMessageEvent(R.string.error_upload_max_size, InformationType.WARNING)
      uploadingFile = false
      return false
    }
    return true
  }

  companion object

}
