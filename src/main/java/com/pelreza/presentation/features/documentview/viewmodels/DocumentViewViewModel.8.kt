package com.pelreza.presentation.features.documentview.viewmodels

import android.app.Application
import android.net.Uri

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.pelreza.R
import com.pelreza.data.network.signing.AddCommentResponse
import com.pelreza.data.network.signing.ApproveSigningResponse
import com.pelreza.data.network.signing.DeleteSigningResponse
import com.pelreza.data.network.signing.GetCommentsResponse
import com.pelreza.data.network.signing.Signing
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.domain.documentview.AddCommentUseCase
import com.pelreza.domain.documentview.ApproveSigningUseCase
import com.pelreza.domain.documentview.DeleteSigningForAllUseCase
import com.pelreza.domain.documentview.DeleteSigningUseCase
import com.pelreza.domain.documentview.GetCommentsUseCase
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.presentation.features.documentview.DownloadDocument
import com.pelreza.presentation.features.documentview.FileDownloader
import com.pelreza.utils.Event
import com.pelreza.utils.getCurrentLocale
import com.pelreza.utils.toUri
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.stringsprovider.StringsProvider

import io.reactivex.BackpressureStrategy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class DocumentViewViewModel @Inject constructor(
  private val application: Application,
  val logger: Logger,
  val getCommentsUseCase: GetCommentsUseCase,
  val addCommentUseCase: AddCommentUseCase,
  val deleteSigningUseCase: DeleteSigningUseCase,
  val deleteSigningForAllUseCase: DeleteSigningForAllUseCase,
  val approveSigningUseCase: ApproveSigningUseCase,
  val exceptionsPrinter: ExceptionsPrinter,
  val stringsProvider: StringsProvider,
  val preferenceStore: PreferenceStore
) : AndroidViewModel(application) {

  private val compositeDisposable = CompositeDisposable()

  private var downloadedUri: Uri? = null

  val goToListing = MutableLiveData<Event<Boolean>>()
  var showLoading = MutableLiveData<Boolean>()
  var showCommentsLoading = MutableLiveData<Event<Boolean>>()
  var showAuditLogsLoading = MutableLiveData<Boolean>()
  val _downloadInProgress = MutableLiveData<Boolean>()
  var infoMessage = MutableLiveData<Event<InfoMessageData>>()
  val _userFeedbackTrigger = MutableLiveData<Event<Unit>>()
  /**
   * A Pair of uri and name comes from a cache hit, a String name from a finished download, and an
   * Int from progress updates.
   */
  val _docDownloadProgress = MutableLiveData<Any>() // can contain a uri and name pair, a file name or a progress int
  val _documentPreviewProgress = MutableLiveData<Any>() // can contain either uri or int
  val auditLog: MutableLiveData<Event<List<Any>?>> = MutableLiveData()
  val comments: MutableLiveData<Event<Any?>> = MutableLiveData()
  var selectedTab: MutableLiveData<Int> = MutableLiveData(0)
  val signingDeleted: MutableLiveData<Event<Boolean>> = MutableLiveData()

  var selectedFile: Signing.File? = null
  var approving = false

  /**
   * A null response is forwarded as-is, and both loading indicators are cleared.
   */
  private fun auditLogSuccess(response: List<Any>?) {
    logger.d(TAG, "onSuccess getAuditLog $response")
    auditLog.value = Event(response)
    showAuditLogsLoading.value = false
    showLoading.value = false
  }

  private fun auditLogFailure(throwable: Throwable) {
    handleError(throwable)
    logger.d(TAG, "failure getAuditLog $throwable")
    showAuditLogsLoading.value = false
    showLoading.value = false
  }

  fun getComments(swipeRefreshing: Boolean) {
    logger.d(TAG, "getComments")
    val token = getToken()
    // Without an initialized token the user is sent back to the listing and no request is made.
    if (!isTokenInitialized()) {
      goToListing.value = Event(true)
      return
    }

    // A swipe refresh shows only the refresh indicator. Otherwise the full loading indicator is
    // used.
    showCommentsLoading.value = Event(swipeRefreshing)
    showLoading.value = !swipeRefreshing

    val disposable = getCommentsUseCase.getSingle(token)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::commentsListSuccess, this::commentsListFailure)
    compositeDisposable.add(disposable)
  }

  fun addComment(comment: String) {
    logger.d(TAG, "addComment")
    val token = getToken()
    if (!isTokenInitialized()) {
      goToListing.value = Event(true)
      return
    }

    showLoading.value = true

    val disposable = addCommentUseCase.getSingle(Pair(token, comment))
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::commentedOrDeletedSuccess, this::commentedOrDeletedFailure)
    compositeDisposable.add(disposable)
  }

  private fun commentedOrDeletedSuccess(response: AddCommentResponse) {
    logger.d(TAG, "onSuccess addComment $response")
    comments.value = Event(response.comments)
    showLoading.value = false
  }

  private fun commentsListSuccess(response: GetCommentsResponse) {
    logger.d(TAG, "onSuccess getComments $response")
    comments.value = Event(response.comments)
    showCommentsLoading.value = Event(false)
    showLoading.value = false
  }

  private fun commentsListFailure(throwable: Throwable) {
    handleError(throwable)
    showCommentsLoading.value = Event(false)
    showLoading.value = false
    logger.d(TAG, "failure getComments $throwable")
  }

  private fun commentedOrDeletedFailure(throwable: Throwable) {
    handleError(throwable)
    logger.d(TAG, "failure addComment $throwable")
  }

  fun getFileNameForDownload(userDocName: String): String {
    return userDocName.filterChars()
  }

  fun requestDownload(docForDownload: DownloadDocument) {
    when (docForDownload) {
      is DownloadDocument.ItemAdapterPreview -> {
        // try to fetch existing file to preview without download
        val file = File(application.cacheDir, docForDownload.item.name)
        val targetUri = file.toUri(application)
        // A cached copy is reused only when its length equals the item size, so a partial or
        // different file with the same name is downloaded again to the same target uri.
        if (file.exists() && docForDownload.item.size == file.length()) {
          _documentPreviewProgress.value = targetUri
        } else {
          proceedToDownload(docForDownload, targetUri)
        }
      }
      is DownloadDocument.ItemAdapterDownload -> {
        proceedToDownload(docForDownload)
      }

      is DownloadDocument.ItemSinglePreview -> {
        val file = File(application.cacheDir, docForDownload.item.name)
        val targetUri = file.toUri(application)
        // The target uri and selected item are set before the cache check, so both the cached and
        // the download branch see them.
        docForDownload.item.targetUri = targetUri
        selectedItem = docForDownload.item
        if (file.exists() && docForDownload.item.size == file.length()) {
          _documentPreviewProgress.value = targetUri
        } else {
          proceedToDownload(docForDownload, targetUri)
        }
      }

      is DownloadDocument.ItemSingleDownload -> {
        // The uri from the last finished single download is reused only while FileDownloader can
        // still find it. Otherwise the file is fetched again to that uri, or to a new location if
        // nothing was downloaded yet.
        downloadedUri?.let { downloadedFileUri ->
          if (FileDownloader().findDocument(application, downloadedFileUri)) {
            _docDownloadProgress.value = Pair(downloadedFileUri, docForDownload.item.name)
          } else {
            proceedToDownload(docForDownload, downloadedFileUri)
          }
        } ?: proceedToDownload(docForDownload)
      }
      is DownloadDocument.ItemSignedDownload -> {
        proceedToDownload(docForDownload)
      }
    }
  }

  /**
   * A non-null file means a single-file download. Null means the signed document.
   */
  fun requestDownload(selectedFile: Signing.File?) {
    _downloadInProgress.value = true
    this.selectedFile = selectedFile
    val selectedItem = selectedToItem()
    if (selectedFile != null) {
      requestDownload(DownloadDocument.ItemSingleDownload(selectedItem))
    } else {
      requestDownload(DownloadDocument.ItemSignedDownload(selectedItem))
    }
  }

  fun proceedToDownload(docForDownload: DownloadDocument, targetUri: Uri? = null) {
    getAuthDetails({ token ->
      val url =
        docForDownload.item.url + "?_locale=${getCurrentLocale()}&access_token=$token"
      // Signed documents keep their name as given. Every other download name goes through
      // filterChars.
      val name = if (docForDownload is DownloadDocument.ItemSignedDownload) docForDownload.item.name
      else getFileNameForDownload(docForDownload.item.name)
      FileDownloader().download(
        isPreview = docForDownload.isPreview,
        context = application,
        url = url,
        filename = name,
        targetUri = targetUri
      ) { progress, uri ->
        when (docForDownload) {
          is DownloadDocument.ItemAdapterPreview -> {
            // The callback gets the uri once the file is ready, and the progress value until then.
            val returnValue: Any = uri ?: progress
            docForDownload.callback.invoke(returnValue)
          }
          is DownloadDocument.ItemAdapterDownload -> {
            val returnValue: Any = uri ?: progress
            docForDownload.callback.invoke(returnValue)
          }
          is DownloadDocument.ItemSinglePreview -> {
            val returnValue: Any = uri ?: progress
            // postValue can be called from any thread, and the download is subscribed on the io
            // scheduler.
            _documentPreviewProgress.postValue(returnValue)
          }
          is DownloadDocument.ItemSingleDownload -> {
            // On completion the uri is kept for reuse and only the name is posted. A cache hit
            // above posts a uri and name pair instead, so observers get a Pair, a String or a
            // progress value.
            if (uri != null) {
              downloadedUri = uri
              _docDownloadProgress.postValue(name)
            } else {
              _docDownloadProgress.postValue(progress)
            }
          }
          is DownloadDocument.ItemSignedDownload -> {
            if (uri != null) {
              _docDownloadProgress.postValue(docForDownload.item.name)
            } else {
              _docDownloadProgress.postValue(progress)
            }
          }
        }
      }.toFlowable(BackpressureStrategy.LATEST)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
          { },
          {
            logger.d(TAG, "download error: ${it.message}")
            // Only the error path clears the in-progress flag. It shows the error message, or a
            // generic one when the message is null.
            _downloadInProgress.value = false
            exceptionsPrinter.print(it)
            showError(it.message ?: stringsProvider.getString(R.string.error_unknown))
          },
          { logger.d(TAG, "File downloaded! [$docForDownload]") }
        )
    }, {
      // A failure to get auth details is only printed. No download starts and no message is shown.
      exceptionsPrinter.print(it)
    })
  }

  fun generateTimestampFileName(): String {
    // The pattern uses only hyphens and an underscore, with no colons or spaces, so the result can
    // serve as a file name. It formats the current time in the default locale.
    val dateFormat = SimpleDateFormat("yyyy-MM-dd_HH-mm-ss", Locale.getDefault())
    val currentDateAndTime = dateFormat.format(Date())
    return currentDateAndTime
  }

  fun selectTab(index: Int) {
    logger.d(TAG, "selectTab: $index")
    selectedTab.value = index
  }

  fun showToast(toast: InfoMessageData) {
    infoMessage.value = Event(toast)
  }

  fun showError(text: String) {
    infoMessage.value = Event(InfoMessageData(text, InformationType.ERROR))
  }

  fun showSuccess(text: String, requestFeedback: Boolean = true) {
    infoMessage.value = Event(InfoMessageData(text, InformationType.SUCCESS))
    // Feedback is requested at most once, because the stored flag is set right after the trigger
    // fires.
    if (requestFeedback && !preferenceStore.userFeedbackRequested()) {
      _userFeedbackTrigger.value = Event(Unit)
      preferenceStore.setUserFeedbackRequested()
    }
  }

  fun deleteSigning() {
    logger.d(TAG, "deleteSigning")
    val token = getToken()
    if (!isTokenInitialized()) {
      goToListing.value = Event(true)
      return
    }

    val disposable = deleteSigningUseCase.getSingle(token)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::signingDeletedSuccess, this::signingDeletedFailure)
    compositeDisposable.add(disposable)
  }

  fun deleteSigningFromAll() {
    logger.d(TAG, "deleteSigningFromAll")
    val token = getToken()
    if (!isTokenInitialized()) {
      goToListing.value = Event(true)
      return
    }

    val disposable = deleteSigningForAllUseCase.getSingle(token)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::signingDeletedSuccess, this::signingDeletedFailure)
    compositeDisposable.add(disposable)
  }

  private fun signingDeletedSuccess(response: DeleteSigningResponse) {
    signingDeleted.value = Event(true)
    logger.d(TAG, "onSuccess deleteSigning $response")
    showLoading.value = false
  }

  private fun signingDeletedFailure(throwable: Throwable) {
    handleError(throwable)
    logger.d(TAG, "failure deleteSigning $throwable")
  }

  fun approveSigning() {
    logger.d(TAG, "approveSigning")
    val token = getToken()
    if (!isTokenInitialized()) {
      goToListing.value = Event(true)
      return
    }

    // This blocks a second approval while one is in flight. The flag is cleared on both success
    // and failure.
    if (approving) {
      return
    }
    approving = true
    val disposable = approveSigningUseCase.getSingle(token)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(this::approveSigningSuccess, this::approveSigningFailure)
    compositeDisposable.add(disposable)
  }

  private fun approveSigningSuccess(response: ApproveSigningResponse) {
    logger.d(TAG, "onSuccess approveSigning $response")
    approving = false
    showLoading.value = false
    // A successful approval emits the same event as a deletion, so the view reacts the same way to
    // both.
    signingDeleted.value = Event(true)
  }

  private fun approveSigningFailure(throwable: Throwable) {
    approving = false
    handleError(throwable)
    logger.d(TAG, "failure approveSigning $throwable")
  }

  companion object {
    private const val TAG = "DocumentViewViewModel"
  }
}
