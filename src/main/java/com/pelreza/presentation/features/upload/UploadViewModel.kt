/*
 * Drives a document upload screen. It holds the chosen document format, the list of uploaded
 * files, the annotation and personal-code options, the signing-level selections and the deadline
 * and QES flags, and exposes them as LiveData or one-shot Event streams for the screen to observe.
 * Files come from a picker URI, an input stream or scanned images. They are encoded to Base64 and
 * sent through UploadFileUseCase, and each response is merged into _uploadData by
 * handleUploadResponse and updateUploadData. Format changes run through changeDocumentFormat into
 * _selectedFormat, whose mapping updates the upload-allowance flag and the upload data. User,
 * login and category data load at construction, and every Rx subscription is kept in
 * compositeDisposable until onCleared.
 */
package com.pelreza.presentation.features.upload

import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.util.Base64
import android.util.Base64OutputStream
import android.webkit.MimeTypeMap
import androidx.documentfile.provider.DocumentFile
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pelreza.R
import com.pelreza.SchedulerProvider
import com.pelreza.app.PelrezaApplication
import com.pelreza.archextensions.SingleLiveEvent
import com.pelreza.combineAndCompute
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.database.entities.AuthEntity
import com.pelreza.data.database.entities.CategoriesEntity
import com.pelreza.data.database.entities.CategoryEntity
import com.pelreza.data.network.NetworkModule
import com.pelreza.data.network.signing.Signing
import com.pelreza.data.network.upload.UploadFileRequest
import com.pelreza.data.network.upload.UploadFileResponse
import com.pelreza.data.repository.e_id.EID
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.domain.GetAuthUseCase
import com.pelreza.domain.GetCurrentUserUseCase
import com.pelreza.domain.SignatureLevelsUseCase
import com.pelreza.domain.categories.GetCategoriesForAppendingUseCase
import com.pelreza.domain.categories.GetHasCategoriesUseCase
import com.pelreza.domain.login.RefreshAccountUseCase
import com.pelreza.domain.upload.GetSigningMethodsUseCase
import com.pelreza.domain.upload.UploadFileUseCase
import com.pelreza.presentation.features.SignatureLevelData
import com.pelreza.presentation.features.SignersData
import com.pelreza.presentation.features.commonviews.DocumentFormatForDialog
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.presentation.features.documentview.tabs.SignatureLevelCategory
import com.pelreza.presentation.features.share.Method
import com.pelreza.utils.DeadlineTime
import com.pelreza.utils.Event
import com.pelreza.utils.checkIfFileCanBeOpened
import com.pelreza.utils.convertToSizeDescription
import com.pelreza.utils.getCurrentLocale
import com.pelreza.utils.exceptions.CanNotConnectToServerException
import com.pelreza.utils.exceptions.IllegalDeadlineException
import com.pelreza.utils.exceptions.TokenExpireException
import com.pelreza.utils.exceptions.UnknownException
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.stringsprovider.StringsProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.realm.RealmList
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.util.Locale
import javax.net.ssl.SSLPeerUnverifiedException
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.strings.j_2

/**
 * Takes the use cases, stores and printers it needs through its constructor. Being an
 * AndroidViewModel, it reaches the application context through getApplication, which the
 * file-info, size-description and preview helpers use.
 */
class UploadViewModel(
    val logger: Logger,
    private val uploadFileUseCase: UploadFileUseCase,
    private val getAuthUseCase: GetAuthUseCase,
    private val categoriesForAppendingUseCase: GetCategoriesForAppendingUseCase,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val signatureLevelsUseCase: SignatureLevelsUseCase,
    private val refreshAccountUseCase: RefreshAccountUseCase,
    private val getHasCategoriesUseCase: GetHasCategoriesUseCase,
    private val getSigningMethodsUseCase: GetSigningMethodsUseCase,
    private val loginDatabase: LoginDatabase,
    val exceptionsPrinter: ExceptionsPrinter,
    private val schedulerProvider: SchedulerProvider,
    private val stringsProvider: StringsProvider,
    private val preferenceStore: PreferenceStore,
    application: Application,
) : AndroidViewModel(application) {

    /**
     * When editable is false, getAnnotationPosition reports null instead of the stored position.
     */
    data class AnnotationPositionData(val position: AnnotationPosition, val editable: Boolean)
    /**
     * annotationPersonalCode is null whenever visibility is NOT_PDF, and false when the annotation
     * position is None; otherwise it carries the user's own setting.
     */
    data class PersonalCodeData(
        val visibility: PersonalCodeVisibility,
        val editable: Boolean,
        val annotationPersonalCode: Boolean?,
    )

    /**
     * isLegacyScheme is filled from isSchemeFile, meaning the URI used the file scheme. mimeType
     * is only set for image previews, not for PDFs.
     */
    data class PreviewItem(
        val uri: Uri?,
        val name: String,
        val isLegacyScheme: Boolean,
        val mimeType: String? = null,
    )

    /**
     * HARD and SOFT follow the user's annotationPersonalCodeLocked flag (true and false). NOT_PDF
     * covers every other case: no selection available, a non-editable position, or an unknown
     * lock.
     */
    enum class PersonalCodeVisibility {
        SOFT,
        HARD,
        NOT_PDF,
    }

    /**
     * The raw strings go into upload requests and are compared with the type of each parsed file
     * the server returns.
     */
    enum class FileType(val raw: String) {
        MAIN("main"),
        APPENDIX("appendix"),
    }

    /**
     * Has no value until previewFile assigns it, and reading it before then throws
     * IllegalStateException.
     */
    var isSchemeFile: Boolean by Delegates.notNull()

    var comment: String? = null
    /**
     * Written only by showParticipants. It holds the formatted deadline when a deadline is
     * required, and null otherwise.
     */
    var deadlineString: String? = null
        private set
    /**
     * Stored by showParticipants alongside deadlineString; nothing else in this class reads it.
     */
    private var deadlineRequired: Boolean = false
    /**
     * Set from the user's qsRequired flag in getData, then overwritten by showParticipants, which
     * also forces it true for formats that require QES.
     */
    var qesRequired: Boolean = false
    /**
     * Set from the user's qsLocked flag in getData. Together with qesRequired, it decides
     * isQsMandatory for formats outside the ADoc family.
     */
    private var qesLocked: Boolean = false
    private var accountlessSigning: Boolean = false

    /**
     * A public read-write view of the private accountlessSigning flag. Reads and writes pass
     * straight through.
     */
    var accountlessEnabled: Boolean
        get() = accountlessSigning
        set(value) {
            accountlessSigning = value
        }

    @JvmField
    var documentType: FileType? = null

    @JvmField
    val compositeDisposable = CompositeDisposable()
    /**
     * A single UploadViewData instance is seeded here. The loaders change its fields in place and
     * repost that same object with postValue, so observers always receive one shared instance.
     */
    private val _viewLiveData =
        MutableLiveData<UploadViewData>().apply {
            value = UploadViewData()
        }
    /**
     * Passes each value through unchanged, but as a side effect pushes the user's default format
     * into _selectedFormat the first time a user is present and no format has been mapped yet. As
     * a mapped LiveData, this runs only while something observes viewLiveData.
     */
    val viewLiveData: LiveData<UploadViewData> =
        _viewLiveData.map { data ->
            val currentUser = data.currentUser
            if (currentUser != null && documentFormatLiveData.value == null) {
                _selectedFormat.value = getDefaultDocumentFormat(currentUser.fileFormats)
            }
            data
        }

    private val _selectedFormat = MutableLiveData<DocumentFormat>()
    /**
     * Each selected format first recomputes _moreUploadsAllowed, which is true only when at least
     * one item is uploaded and the format is ASiC, EDoc, BDoc or PDF. For example, one uploaded
     * file plus BDoc gives true, and no files gives false for any format. It then refreshes the
     * upload data with an isADoc flag for the five ADoc-family formats. The value is only set
     * while the LiveData is observed.
     */
    val documentFormatLiveData =
        _selectedFormat.map { newFormat ->
            _moreUploadsAllowed.value =
                (
                    getUploadedItems().isNotEmpty() &&
                        (
                            newFormat == DocumentFormat.ASiC ||
                                newFormat == DocumentFormat.EDoc ||
                                newFormat == DocumentFormat.BDoc
                        )
                ) ||
                (getUploadedItems().isNotEmpty() && newFormat == DocumentFormat.PDF)
            val isADoc =
                newFormat == DocumentFormat.BeDoc ||
                    newFormat == DocumentFormat.CeDoc ||
                    newFormat == DocumentFormat.GeDoc ||
                    newFormat == DocumentFormat.GGeDoc ||
                    newFormat == DocumentFormat.ADoc
            updateUploadData(newFormat, isADoc = isADoc)
            newFormat
        }

    /**
     * Falls back to the user's first file format, or to PDF when the user or their formats are
     * missing, until a format has been mapped.
     */
    fun getDocumentFormat(): DocumentFormat =
        documentFormatLiveData.value ?: getDefaultDocumentFormat(viewLiveData.value?.currentUser?.fileFormats)

    /**
     * True for the five ADoc-family formats. These get single-category signing selection,
     * parsed-container handling and extract-all removal elsewhere in this class.
     */
    val isADocFormat: Boolean
        get() =
            getDocumentFormat() == DocumentFormat.BeDoc ||
                getDocumentFormat() == DocumentFormat.CeDoc ||
                getDocumentFormat() == DocumentFormat.GeDoc ||
                getDocumentFormat() == DocumentFormat.GGeDoc ||
                getDocumentFormat() == DocumentFormat.ADoc
    /**
     * True for ASiC, EDoc and BDoc. updateUploadData uses it to mark the data as a basic
     * container.
     */
    val formatBasicContainer: Boolean
        get() = ((getDocumentFormat() == DocumentFormat.ASiC) ||
            (getDocumentFormat() == DocumentFormat.EDoc) ||
            (getDocumentFormat() == DocumentFormat.BDoc))
    /**
     * Multiple PDFs are allowed only for premium users; a missing user counts as not premium.
     */
    val allowedMultiPdf: Boolean
        get() = _viewLiveData.value?.currentUser?.premium ?: false

    /**
     * ADoc family formats have mandatory (locked) QES signing type.
     */
    val isQsMandatory: Boolean
        get() {
            // For example, a PDF with qesRequired true but qesLocked false is not mandatory, while
            // the same flags with qesLocked true are.
            return when (getDocumentFormat()) {
                DocumentFormat.CeDoc,
                DocumentFormat.BeDoc,
                DocumentFormat.ADoc,
                DocumentFormat.GeDoc,
                DocumentFormat.GGeDoc,
                -> true
                else -> qesRequired && qesLocked
            }
        }

    /**
     * Checked when the user or showParticipants requires QES, or when the format forces it.
     * Enabled only when neither the user's lock nor the format forces it. Example: on PDF with
     * qsRequired true and qsLocked false, the box is checked and still enabled.
     */
    val isQesChecked: Boolean get() = qesRequired || isQsMandatory
    val isQesEnabled: Boolean get() = !qesLocked && !isQsMandatory

    private val _chooseFile = MutableLiveData<Event<Unit>>()
    val chooseFile: LiveData<Event<Unit>> = _chooseFile

    private val _startScanning = MutableLiveData<Event<Unit>>()
    val startScanning: LiveData<Event<Unit>> = _startScanning

    private val _scannerResult = MutableLiveData<Event<Any?>>()
    val scannerResult: LiveData<Event<Any?>> = _scannerResult

    private val _uploadData = MutableLiveData<UploadData>()
    val uploadData: LiveData<UploadData> = _uploadData.map {
        _moreUploadsAllowed.value = when (it.uploadFormat) {
            DocumentFormat.PDF -> it.items.isNotEmpty()
            else -> (!it.isSimpleContainer && it.items.isNotEmpty())
        }
        it
    }
    var itemsForUpload: MutableList<UploadData.Item> = arrayListOf()

    private val _lockedMultipleUploads = MutableLiveData<Event<Boolean>>()
    val lockedMultipleUploads: LiveData<Event<Boolean>> = _lockedMultipleUploads

    private val _openAppForFileUri = MutableLiveData<Event<Pair<Uri, String>>>()
    val openAppForFileUri: LiveData<Event<Pair<Uri, String>>> = _openAppForFileUri

    private val _openDocumentPreview = MutableLiveData<Event<PreviewItem>>()
    val openDocumentPreview: LiveData<Event<PreviewItem>> = _openDocumentPreview

    /**
     * A non-premium user who already has a file in PDF format gets the locked-uploads event,
     * always carrying true here, instead of the picker. Otherwise the requested file type is
     * remembered for the coming upload and the picker event fires.
     */
    fun chooseFile(fileType: FileType?) {
        if (getDocumentFormat() == DocumentFormat.PDF &&
            !allowedMultiPdf &&
            getUploadedItems().isNotEmpty()
        ) {
            _lockedMultipleUploads.value = Event(getUploadedItems().isNotEmpty())
        } else {
            logger.e(TAG, "chooseFile. type: $fileType")
            documentType = fileType
            _chooseFile.value = Event(Unit)
        }
    }

    /**
     * Written from two places: the format mapping and the uploadData mapping. Each mapping applies
     * its own rule, and the one that runs last sets the value.
     */
    private val _moreUploadsAllowed = MutableLiveData<Boolean>()
    val moreUploadsAllowed: LiveData<Boolean> = _moreUploadsAllowed

    /**
     * Reset on every updateUploadData call. It is true only when no container file name and no
     * ADoc container flag were passed in.
     */
    private val _formatSelectionAllowed = MutableLiveData(true)
    val isFormatSelectionAllowed: LiveData<Boolean> = _formatSelectionAllowed

    // Display error message
    val errorMessage = MutableLiveData<Event<InfoMessageData>>()
    /**
     * showParticipantsStep carries true to move to the participants step, via showParticipants,
     * and false to go back, via revertToSecondStep.
     */
    val nextStep = MutableLiveData<Event<Boolean>>()
    val showParticipantsStep = SingleLiveEvent<Boolean?>()
    val closing = MutableLiveData<Event<Boolean>>()

    // Token expires token string
    val tokenExpires = MutableLiveData<Event<String>>()
    /**
     * Carries a string resource id for the SSL peer verification failure raised in handleError,
     * while tokenExpires carries the token-expiry message text.
     */
    val tokenExpiresId = MutableLiveData<Event<Int>>()
    /**
     * Filled by selectCategories with the entities, from the whole category tree, whose token was
     * selected.
     */
    val selectedCategories = MutableLiveData<Collection<CategoryEntity>>()
    val selectedCategoriesTokens = MutableLiveData<ArrayList<String>>()
    val categoriesEntity = MutableLiveData<CategoriesEntity>()
    val documentName = MutableLiveData<String>()
    /**
     * Starts as true, and nothing in this class changes it.
     */
    val isBackBlocked = MutableLiveData<Boolean>().apply { value = true }
    val showCancelConfirmationDialog = SingleLiveEvent<Event<Unit>>()
    val onScansSaved = MutableLiveData<Event<Unit>>()

    val returnToUpload = MutableLiveData<Event<Unit>>()
    val openWebViewOverlay = MutableLiveData<Event<String?>>()

    // Update formats for changes
    private val _updateFormats = MutableLiveData<Event<Boolean>>()
    val updateFormats: LiveData<Event<Boolean>> = _updateFormats

    /**
     * Fed by the two sources added in init. setAnnotationPosition can also set it directly.
     */
    private val _annotationPositionData = MediatorLiveData<AnnotationPositionData>()
    val annotationPositionData: LiveData<AnnotationPositionData> get() = _annotationPositionData

    private val _manageEids = MutableLiveData<Event<SignatureLevelData.Category>>()
    val manageEids: LiveData<Event<SignatureLevelData.Category>> = _manageEids

    /**
     * Each event pairs the index of the updated category in signatureLevels, or -1 if the name
     * matches none, with whether its selection became empty.
     */
    private val _itemsEmptyForCategory = MutableLiveData<Event<Pair<Int, Boolean>>>()
    val itemsEmptyForCategory: LiveData<Event<Pair<Int, Boolean>>> = _itemsEmptyForCategory

    val annotationsInfo = MutableLiveData<Event<Boolean?>>()

    /**
     * Recomputed from the upload view data and the annotation position through combineAndCompute.
     * The personal-code visibility depends on the user's selection availability, whether the
     * position is editable and the user's lock flag. The value's own editable flag means only that
     * the position is not None. Example: selection available, position FirstTop and editable, lock
     * false gives SOFT, editable true, and the user's own annotationPersonalCode.
     */
    private val _personalCodeData = _viewLiveData.combineAndCompute(annotationPositionData) { uploadData, ap ->
        val user = uploadData.currentUser
        val visibility =
            if (user?.annotationPersonalCodeSelectionAvailable == true) {
                if (ap.editable) {
                    val personalCodeLocked = uploadData.currentUser?.annotationPersonalCodeLocked
                    if (personalCodeLocked != null) {
                        if (personalCodeLocked) {
                            PersonalCodeVisibility.HARD
                        } else {
                            PersonalCodeVisibility.SOFT
                        }
                    } else {
                        PersonalCodeVisibility.NOT_PDF
                    }
                } else {
                    PersonalCodeVisibility.NOT_PDF
                }
            } else {
                PersonalCodeVisibility.NOT_PDF
            }

        val editable = ap.position != AnnotationPosition.None
        val annotationPersonalCode =
            when (visibility) {
                PersonalCodeVisibility.NOT_PDF -> null
                PersonalCodeVisibility.SOFT,
                PersonalCodeVisibility.HARD,
                -> if (editable) {
                    // The user cannot be null here, because SOFT and HARD are only reached when
                    // user?.annotationPersonalCodeSelectionAvailable == true.
                    uploadData.currentUser!!.annotationPersonalCode
                } else {
                    false
                }
            }
        PersonalCodeData(visibility, editable, annotationPersonalCode)
    }
    val personalCodeData: LiveData<PersonalCodeData> = _personalCodeData

    private val _openFormats =
        MutableLiveData<Event<Unit>>()
    val openFormats: LiveData<Event<Unit>> = _openFormats

    private val _signatureLevels = MutableLiveData<SignatureLevelData>()
    val signatureLevels: LiveData<SignatureLevelData> = _signatureLevels

    /**
     * Rebuilt from scratch by updateCategoryItems. It holds the ids of every selected item across
     * all signature-level categories.
     */
    var allowedSigningMethods: ArrayList<String> = arrayListOf()
    var allowFocus: Boolean = true
    /**
     * deadline, hardDeadline and deadlineTime are set from outside; deadlineTime only feeds
     * deadlineString in showParticipants.
     */
    var deadline: Boolean = false
    var hardDeadline: Boolean = false
    var deadlineTime: DeadlineTime = DeadlineTime()
    var signersData = SignersData()

    /**
     * Registers the annotation sources before starting the loads, so a user or format that arrives
     * later still sets the annotation position. The MediatorLiveData listens to its sources only
     * while annotationPositionData itself is observed.
     */
    init {
        _annotationPositionData.addSource(documentFormatLiveData) { initAnnotationPositionData() }
        _annotationPositionData.addSource(_viewLiveData) { uploadData ->
            if (uploadData.currentUser?.defaultAnnotationPosition != null) {
                initAnnotationPositionData()
            }
        }
        // getData and getHasCategories finish asynchronously, while getLoginInfoData reads the
        // database's current value at once.
        getData()
        getLoginInfoData()
        getHasCategories()
    }

    /**
     * Returns an empty list until the first updateUploadData call creates _uploadData's value.
     */
    fun getUploadedItems(): List<UploadData.Item> = _uploadData.value?.items ?: emptyList()

    fun setDocumentTitle(value: String) {
        documentName.value = value
    }

    /**
     * Matches the current format's raw name against the list without regard to case; null data or
     * an empty list gives false.
     */
    fun needToAddParticipants(data: UploadData?): Boolean {
        data?.formatsForAppendingSigners?.forEach {
            if (it.equals(getDocumentFormat().raw, ignoreCase = true)) {
                return true
            }
        }
        return false
    }

    /**
     * Returns the contacts parsed from an uploaded file only when the current format accepts
     * appended signers; otherwise it returns an empty list.
     */
    fun getAllParticipants(): List<Signing.Signer> {
        val participants = mutableListOf<Signing.Signer>()
        val data = _uploadData.value
        if (needToAddParticipants(data)) {
            participants.addAll(data?.parsedContacts ?: emptyList())
        }
        return participants
    }

    /**
     * Requires personalCodeData to already hold a value, because of the !!. Visibility and
     * editable are kept, and only the user's choice is replaced.
     */
    fun setAnnotationPersonalCode(value: Boolean) {
        _personalCodeData.value = personalCodeData.value!!.run { PersonalCodeData(visibility, editable, value) }
    }

    /**
     * The position is editable only for PDF, using the user's default or FirstTop. Any other
     * format, or no mapped format yet (a null value), gives None and not editable.
     */
    fun initAnnotationPositionData() {
        val viewData = _viewLiveData.value!!
        val user = viewData.currentUser
        _annotationPositionData.value =
            if (documentFormatLiveData.value == DocumentFormat.PDF) {
                AnnotationPositionData(
                    user?.defaultAnnotationPosition ?: AnnotationPosition.FirstTop,
                    true,
                )
            } else {
                AnnotationPositionData(AnnotationPosition.None, false)
            }
    }

    fun setAnnotationPosition(position: Int) {
        // The argument is an index into AnnotationPosition.entries. An index outside that range
        // throws IndexOutOfBoundsException, and the result is always marked editable.
        val newPosition = AnnotationPosition.entries[position]
        _annotationPositionData.value = AnnotationPositionData(newPosition, true)
    }

    /**
     * Reports null both when no position is set and when the position is not editable, such as for
     * non-PDF formats.
     */
    fun getAnnotationPosition(): AnnotationPosition? =
        _annotationPositionData.value.let { annotationPosition ->
            if (annotationPosition == null || !annotationPosition.editable) {
                null
            } else {
                annotationPosition.position
            }
        }

    /**
     * Here editable means the position is not None, so choosing None hides any personal-code
     * choice from the caller.
     */
    fun getAnnotationPersonalCode(): Boolean? =
        _personalCodeData.value.let { annotationPersonalCode ->
            if (annotationPersonalCode == null || !annotationPersonalCode.editable) {
                null
            } else {
                annotationPersonalCode.annotationPersonalCode
            }
        }

    fun openManageEidsFragment(category: SignatureLevelData.Category) {
        _manageEids.value = Event(category)
    }

    fun isFormatAcceptable(
        name: String,
        format: DocumentFormat,
    ): Boolean {
        // substringAfterLast returns the whole name when there is no dot, so "README" is checked
        // as the extension "readme".
        val extension = name.substringAfterLast(".")
        // The ADoc family accepts a fixed list of office, PDF and image extensions, with the
        // extension lowercased using the default locale. PDF accepts only a pdf extension, in any
        // case. Every other format accepts any name. Example: "Report.DOCX" passes for ADoc and
        // fails for PDF.
        return when (format) {
            DocumentFormat.CeDoc,
            DocumentFormat.BeDoc,
            DocumentFormat.ADoc,
            DocumentFormat.GeDoc,
            DocumentFormat.GGeDoc,
            -> when (extension.lowercase(Locale.getDefault())) {
                "odt", "ods", "odp", "pdf", "docx", "pptx", "xlsx", "ppsx", "jpeg", "jpg", "png", "tif", "tiff", "jfif" -> true
                else -> false
            }
            DocumentFormat.PDF -> extension.equals("PDF", ignoreCase = true)
            else -> true
        }
    }

    /**
     * The loading flag wraps the request. On failure the error is shown and an empty
     * CategoriesEntity is published, so observers still receive a value.
     */
    fun getCategories() {
        showLoadingGetCategories()
        compositeDisposable.add(
            categoriesForAppendingUseCase
                .getSingle()
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ categoriesEntity ->
                    this.categoriesEntity.value = categoriesEntity
                    logger.d(TAG, "onSuccess getCategories $categoriesEntity")
                    hideLoadingGetCategories()
                }, { error ->
                    hideLoadingGetCategories()
                    handleError(error)
                    this.categoriesEntity.value = CategoriesEntity()
                    logger.d(TAG, "failure getCategories $error")
                }),
        )
    }

    fun retrieveUserFormats(): ArrayList<DocumentFormatForDialog> {
        // Unknown strings are passed to DocumentFormat.fromString like any other. A missing user
        // or format list gives an empty result.
        val userFormats =
            ArrayList(
                viewLiveData.value?.currentUser?.fileFormats?.map { DocumentFormat.fromString(it) } ?: emptyList(),
            )
        // Only signable formats whose string contains "adoc." count as ADoc variants. Example:
        // fileFormats mapping to [PDF, ADoc, ASiC] with variants [BeDoc, GeDoc] becomes [PDF,
        // BeDoc, GeDoc, ADoc, ASiC] before filtering.
        val aDocFormats =
            ArrayList(
                viewLiveData.value?.currentUser?.signableFormats?.filter { it.contains("adoc.") } ?: emptyList(),
            ).map { DocumentFormat.fromString(it) }
        // Replace generic ADoc with the signable ADoc variants at its position
        if (userFormats.contains(DocumentFormat.ADoc)) {
            // The variants go in at ADoc's index, ahead of ADoc, which stays in the list.
            // Variants already present are removed first, so the index is taken after that, and
            // distinct() drops any remaining repeats.
            userFormats.removeAll(aDocFormats.toSet())
            val aDocIndex = userFormats.indexOf(userFormats.firstOrNull { it == DocumentFormat.ADoc })
            userFormats.addAll(aDocIndex, aDocFormats)
        }
        // The current format decides which dialog entry is marked as selected, so it is read once
        // before building the list.
        val currentFormat = getDocumentFormat()
        return ArrayList(
            userFormats.distinct().filter { it.isSelectable() }.map { format ->
                val enabled =
                    when (format) {
                        // These four ADoc formats are offered but disabled unless the user has
                        // additionalFormatsEnabled. CeDoc and every other format stay enabled.
                        DocumentFormat.BeDoc,
                        DocumentFormat.ADoc,
                        DocumentFormat.GeDoc,
                        DocumentFormat.GGeDoc,
                        -> viewLiveData.value?.currentUser?.additionalFormatsEnabled ?: false
                        else -> true
                    }
                DocumentFormatForDialog(format, enabled, currentFormat == format)
            },
        )
    }

    fun openFormatSelection() {
        _openFormats.value = Event(Unit)
    }

    /**
     * In the ADoc family only a QES category change is applied. It keeps QES's selected ids and
     * clears ADES and SES, so one category at most has selections. Changes to other categories are
     * ignored there.
     */
    fun updateCategoryItems(category: SignatureLevelData.Category) {
        if (isADocFormat) {
            // if ADoc type we allow only single category items selection
            if (category.name == SignatureLevelCategory.QES.title) {
                val qesSigningMethod = category.items.filter { it.selected }.map { it.id }
                updateCategoryItems(SignatureLevelCategory.QES.title, qesSigningMethod)
                updateCategoryItems(SignatureLevelCategory.ADES.title, emptyList())
                updateCategoryItems(SignatureLevelCategory.SES.title, emptyList())
            }
        } else {
            updateCategoryItems(category.name, category.items.filter { it.selected }.map { it.id })
        }
    }

    /**
     * Marks items selected by id in the named category, then gathers the selected ids of every
     * category into allowedSigningMethods and reports whether this category's selection is now
     * empty. signatureLevels must already be loaded, or the !! throws.
     */
    fun updateCategoryItems(
        categoryName: String,
        selectedItems: List<String>,
    ) {
        // update data model
        signatureLevels.value?.categories?.filter { it.name == categoryName }?.forEach { category ->
            category.items.map { it.selected = selectedItems.contains(it.id) }
        }

        // collect ids of all selected signing methods
        allowedSigningMethods =
            arrayListOf<String>().apply {
                addAll(
                    signatureLevels.value!!.categories.map { category ->
                        category.items.filter { it.selected }.map { it.id }
                    }.flatten(),
                )
            }
        _itemsEmptyForCategory.value =
            Event(Pair(
                signatureLevels.value!!.categories.indexOfFirst { it.name == categoryName },
                selectedItems.isEmpty(),
            ))
    }

    /**
     * The whole category tree is flattened first, so tokens of nested categories match too. The
     * filter keeps tree order, not the order of the tokens given.
     */
    fun selectCategories(categories: ArrayList<String>) {
        logger.d(TAG, "selectCategories: $categories")
        selectedCategoriesTokens.value = categories
        val flattedList = arrayListOf<CategoryEntity>()
        categoriesEntity.value?.categories?.forEach {
            flattedList.addAll(addCategory(it))
        }
        selectedCategories.value =
            flattedList.filter { category ->
                categories.any { token -> category.token == token }
            }
    }

    /**
     * Walks the tree depth-first, with each parent before its children. Example: A with children B
     * (holding C) and D gives [A, B, C, D].
     */
    fun addCategory(category: CategoryEntity): ArrayList<CategoryEntity> {
        val result = arrayListOf<CategoryEntity>()
        result.add(category)
        category.children?.categories?.forEach {
            result.addAll(addCategory(it))
        }
        return result
    }

    /**
     * The dialog appears only when files exist and no upload is running. With nothing uploaded, or
     * during an upload, the screen closes at once.
     */
    fun requestCancelConfirmationIfNeeded() {
        if (getUploadedItems().isNotEmpty() && _viewLiveData.value?.loadingFileUpload != true) {
            showCancelConfirmationDialog.value = Event(Unit)
        } else {
            close()
        }
    }

    /**
     * Refuses to advance with an empty file list and shows a warning instead.
     */
    fun nextClicked() {
        logger.d(TAG, "nextClicked documentName beforeChanging: ${documentName.value}")
        if (getUploadedItems().isEmpty()) {
            errorMessage.value = Event(InfoMessageData(stringsProvider.getString(R.string.upload_document_view_controller_no_document_error), InformationType.WARNING))
        } else {
            nextStep.value = Event(true)
        }
        logger.d(TAG, "nextClicked documentName afterChanging: ${documentName.value}")
    }

    fun showParticipants(
        qesRequired: Boolean,
        deadlineRequired: Boolean,
    ) {
        // The flags are stored before the deadline is formatted. If getDeadlineAsString throws
        // IllegalDeadlineException, they stay set while the error is shown and the step does not
        // open.
        this.qesRequired = qesRequired || isQsMandatory
        this.deadlineRequired = deadlineRequired
        try {
            deadlineString = if (deadlineRequired) deadlineTime.getDeadlineAsString() else null
            showParticipantsStep.value = true
        } catch (e: IllegalDeadlineException) {
            handleError(e)
        }
    }

    fun showWarning(messageId: Int) {
        errorMessage.value = createMessageEvent(messageId, InformationType.WARNING)
    }

    /**
     * In an ADoc format whose container is marked for extraction, removing any one item clears the
     * whole list. Otherwise the list is filtered to drop every item equal to the given one.
     */
    fun removeFile(
        item: UploadData.Item,
        removeAll: Boolean = false,
    ) {
        logger.d(TAG, "remove file: $item")
        val shouldRemoveAll = isADocFormat && _uploadData.value?.aDocContainer?.extractForUpload ?: false
        updateUploadData(
            getDocumentFormat(),
            items = if (shouldRemoveAll) emptyList() else getUploadedItems().filter { it != item },
            extractForUpload = shouldRemoveAll,
        )
        // Clear signers when last file removed
        if (getUploadedItems().isEmpty()) {
            // Once the list is empty, the signers chosen so far are dropped, so a new document
            // starts without participants.
            signersData.signers.clear()
        }
    }

    /**
     * A failure is only logged, so signatureLevels keeps its previous value, or none.
     */
    fun fetchAllowedSigningMethods() {
        compositeDisposable.add(
            getSigningMethodsUseCase
                .getSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    val signingLevels = SignatureLevelData.buildData(response.signatureLevels)
                    this._signatureLevels.value = SignatureLevelData(signingLevels)
                    logger.d(TAG, "onSuccess getAllowedSigningMethods()")
                }, { error ->
                    logger.d(TAG, "failure getAllowedSigningMethods()")
                }),
        )
    }

    /**
     * A successful refresh reloads the user with refreshFormats set, which in the end emits
     * updateFormats. A failure is only logged.
     */
    fun refreshUser() {
        compositeDisposable.add(
            refreshAccountUseCase
                .getSingle()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    logger.d(TAG, "onSuccess onAccountResponse()")
                    refreshUserInfo(true)
                }, {
                    logger.d(TAG, "failure onAccountResponse()")
                }),
        )
    }

    fun refreshUserInfo(refreshFormats: Boolean = false) {
        getData(refreshFormats)
    }

    /**
     * On success it saves the share options, puts the user into the shared view data, resets both
     * QES flags from the user and reposts. When asked, it also emits whether additional formats
     * are enabled. On failure the user is cleared and the loading flag is still dropped.
     */
    fun getData(refreshFormats: Boolean = false) {
        compositeDisposable.add(
            getCurrentUserUseCase
                .getSingle()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .subscribe({ user ->
                    preferenceStore.setUserShareOptions(Method.getMethods(user.shareByPersonalCodeAvailable, user.smsInvitationEnabled))
                    _viewLiveData.value?.apply {
                        loadingCurrentUser = false
                        currentUser = user
                        this@UploadViewModel.qesRequired = user.qsRequired == true
                        this@UploadViewModel.qesLocked = user.qsLocked == true
                        // postValue delivers later on the main thread, and the viewLiveData
                        // mapping may then choose the default format.
                        _viewLiveData.postValue(this)
                    }
                    if (refreshFormats) {
                        _updateFormats.value = Event(user.additionalFormatsEnabled)
                    }
                }, { throwable ->
                    exceptionsPrinter.print(throwable)
                    _viewLiveData.value?.apply {
                        loadingCurrentUser = false
                        currentUser = null
                        _viewLiveData.postValue(this)
                    }
                }),
        )
    }

    /**
     * Reads the login database's current value at once without reposting. The new login info
     * reaches observers with the next post of the view data. With no login data, annotationsInfo
     * is true, since a null eid differs from the constant compared.
     */
    fun getLoginInfoData() {
        _viewLiveData.value?.apply {
            loadingLoginInfoData = false
            loginInfoData =
                loginDatabase.loginData.value
                    ?.successData
            annotationsInfo.value = Event(loginInfoData?.eid != EID.BANK_ID)
        }
    }

    /**
     * A failure is treated as having no categories, so the loading flag is always cleared.
     */
    private fun getHasCategories() {
        compositeDisposable.add(
            getHasCategoriesUseCase
                .getSingle()
                .subscribeOn(schedulerProvider.computation())
                .observeOn(schedulerProvider.ui())
                .subscribe({ hasCategories ->
                    _viewLiveData.value?.apply {
                        loadingHasCategories = false
                        this.hasCategories = hasCategories
                        _viewLiveData.postValue(this)
                    }
                }, { throwable ->
                    exceptionsPrinter.print(throwable)
                    _viewLiveData.value?.apply {
                        loadingHasCategories = false
                        this.hasCategories = false
                        _viewLiveData.postValue(this)
                    }
                }),
        )
    }

    /**
     * An empty or null list gives PDF. Otherwise only the first entry is used, and a null first
     * element throws because of the !!.
     */
    fun getDefaultDocumentFormat(formats: RealmList<String>?): DocumentFormat {
        return if (formats.isNullOrEmpty()) {
            DocumentFormat.PDF
        } else {
            DocumentFormat.fromString(formats[0]!!)
        }
    }

    fun openScanner() {
        _startScanning.value = Event(Unit)
    }

    /**
     * The scanned pages become one PDF, which is uploaded as a scan (the options follow).
     */
    fun onImageCaptured(images: List<Uri>) {
        // The generated PDF is read for its name and size, then uploaded as a scan that is not
        // deleted afterwards. The loading flag is shown first. This method hides it only when
        // generation fails.
        showLoadingFileUpload()
        compositeDisposable.add(
            PdfGenerator(getApplication()).generate(images)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .subscribe({ pdfUri ->
                    val context = getApplication<PelrezaApplication>()
                    val (name, fileSize) = getFileInfo(context, pdfUri)
                    viewModelScope.launch {
                        uriUploadTask(context, pdfUri, name, fileSize, fromValidation = false, deleteAfterUpload = false, isScan = true)
                    }
                }, { error ->
                    hideLoadingFileUpload()
                    handleError(error)
                }),
        )
    }

    fun cancelDocumentScan() {
        close()
    }

    /**
     * Updates upload data, keeping current values for arguments that are not given
     */
    fun updateUploadData(
        uploadFormat: DocumentFormat,
        fileName: String? = null,
        fileSize: String? = null,
        token: String? = null,
        isADoc: Boolean? = null,
        isADocContainer: Boolean? = null,
        items: List<UploadData.Item>? = null,
        parsedContacts: List<Signing.Signer>? = null,
        formatsForAppendingSigners: List<String>? = null,
        extractForUpload: Boolean = false,
    ) {
        // Example: a container upload passes a fileName and locks format selection. A later
        // removeFile call passes neither argument and unlocks it.
        _formatSelectionAllowed.value = fileName == null && isADocContainer != true
        // The container is rebuilt only when the current format is in the ADoc family and
        // isADocContainer is true; in every other call it becomes null. Its item takes the token,
        // name and size passed in, falling back to the previous container item's values.
        val aDocContainer =
            if (isADocFormat && isADocContainer == true) {
                UploadData.Container(
                    if (extractForUpload) null else fileSize,
                    !extractForUpload && !items.isNullOrEmpty() && items.any {
                        it.aDocType == ADocType.APPENDIX
                    },
                    if (extractForUpload) false else isADocContainer == true,
                    if (extractForUpload) {
                        null
                    } else {
                        UploadData.Item(
                            token = token ?: _uploadData.value?.aDocContainer?.containerItem?.token ?: "",
                            fileName =
                                fileName
                                    ?: _uploadData.value?.aDocContainer?.containerItem?.fileName ?: "",
                            fileSize = fileSize ?: (_uploadData.value?.aDocContainer?.containerItem?.fileSize ?: ""),
                            fileSizeLong = 0L,
                            uri = null,
                            canPreview = false,
                            fileType = FileType.MAIN.raw,
                            aDocType = ADocType.CONTAINER,
                        )
                    },
                )
            } else {
                null
            }
        // Arguments not passed keep the previous values, except the container, which is rebuilt
        // above. The positional sixth argument is true only when a file name is given and the
        // format is a basic container. When no data exists yet, a new value is created with no
        // contacts and the sixth argument taken from formatBasicContainer alone.
        _uploadData.value =
            _uploadData.value?.copy(
                uploadFormat,
                isADoc ?: _uploadData.value?.isADoc ?: false,
                items ?: getUploadedItems(),
                parsedContacts ?: _uploadData.value?.parsedContacts ?: emptyList(),
                formatsForAppendingSigners ?: _uploadData.value?.formatsForAppendingSigners ?: emptyList(),
                fileName != null && formatBasicContainer,
                aDocContainer,
            ) ?: UploadData(
                uploadFormat,
                isADoc ?: false,
                items ?: getUploadedItems(),
                emptyList(),
                formatsForAppendingSigners ?: emptyList(),
                formatBasicContainer,
            )
    }

    /**
     * Folds one upload response into the list. onlyMainFiles is false when the server parsed
     * nothing, so a plain file never counts as a main-only container.
     */
    fun handleUploadResponse(
        item: UploadData.Item,
        uploadFileResponse: UploadFileResponse,
    ) {
        var containerFileName: String? = null
        val items: MutableList<UploadData.Item> = getUploadedItems().toMutableList()
        val onlyMainFiles =
            if (uploadFileResponse.parsedFiles.isNotEmpty()) {
                uploadFileResponse.parsedFiles.all {
                    it.type == FileType.MAIN.raw
                }
            } else {
                false
            }

        // Change items list if file is a container, we get parsed files from it
        if (uploadFileResponse.parsedFiles.isNotEmpty() && isADocFormat) {
            items.clear()
            containerFileName = item.fileName
            uploadFileResponse.parsedFiles.forEach {
                val uploadItem =
                    UploadData.Item(
                        token = "",
                        fileName = it.name,
                        fileSize = convertToSizeDescription(it.size, getApplication()),
                        fileSizeLong = it.size,
                        uri = null,
                        canPreview = checkIfFileCanBeOpened(getApplication(), it.name),
                        fileType = null,
                        aDocType = if (isADocFormat) ADocType.fromString(it.type) else null,
                    )
                items.add(uploadItem)
            }
        } else {
            // If all parsed files are main files, keep the container file name
            if (onlyMainFiles) {
                containerFileName = item.fileName
                items.add(item)
            } else {
                items.add(item)
            }
        }
        updateUploadData(
            getDocumentFormat(),
            fileName = containerFileName, // If it's a parsed container we pass filename to create container object
            fileSize = item.fileSize,
            token = uploadFileResponse.token,
            isADoc = isADocFormat,
            isADocContainer = uploadFileResponse.parsedFiles.isNotEmpty() && isADocFormat,
            items = items,
            parsedContacts =
                when {
                    // Contacts are kept only when the server lists the current format among those
                    // that accept appended signers. Each becomes a Signer carrying only name,
                    // status and seal flag.
                    uploadFileResponse.formatsForAppendingSigners.any {
                        it.equals(getDocumentFormat().raw, ignoreCase = true)
                    }
                    -> {
                        uploadFileResponse.parsedContacts.map {
                            logger.d(TAG, "add contact: ${it.name} ${it.status}")
                            Signing.Signer(
                                null, it.name, null, null, null, null, null, null, it.status, null, null, false,
                                null, null, null, false, it.isSeal,
                            )
                        }
                    }
                    else -> {
                        emptyList()
                    }
                },
            formatsForAppendingSigners = uploadFileResponse.formatsForAppendingSigners,
        )
        // Runs after the update, so the list is not empty here. Only the last extension is cut, so
        // "a.b.pdf" becomes "a.b".
        documentName.value =
            getUploadedItems()[0]
                .fileName.substringBeforeLast(".")
    }

    /**
     * An empty list is acceptable for any format, and the first item that fails stops the check.
     */
    fun fileAcceptable(docFormat: DocumentFormat): Boolean {
        getUploadedItems().forEach {
            if (!isFormatAcceptable(it.fileName, docFormat)) {
                return false
            }
        }
        return true
    }

    /**
     * The comparison ignores case. Null or any other extension selects ASiC, so "zip" gives ASiC
     * and "pdf" gives PDF.
     */
    fun changeDocumentFormatByExtension(extension: String?) {
        val format =
            when (extension?.uppercase()) {
                "PDF" -> DocumentFormat.PDF
                "ADOC" -> DocumentFormat.ADoc
                "BDOC" -> DocumentFormat.BDoc
                "EDOC" -> DocumentFormat.EDoc
                "ASIC" -> DocumentFormat.ASiC

                else -> DocumentFormat.ASiC
            }
        changeDocumentFormat(format)
    }

    /**
     * Choosing the current format again skips all checks and just re-sets _selectedFormat, which
     * runs the format mapping once more.
     */
    fun changeDocumentFormat(newFormat: DocumentFormat) {
        logger.d(TAG, "changeDocumentFormat to: $newFormat")
        if (getDocumentFormat() != newFormat) {
            when (newFormat) {
                DocumentFormat.PDF -> {
                    // Check if all selected files are pdf
                    var allPdfs = true
                    for (item in getUploadedItems()) {
                        val extension = item.fileName.substringAfterLast(".").lowercase(Locale.ROOT)
                        if (extension != "pdf") {
                            allPdfs = false
                            break
                        }
                    }
                    if (allPdfs) {
                        logger.d(TAG, "can convert to PDF")
                    } else {
                        logger.d(TAG, "can not convert to PDF")
                        errorMessage.value =
                            Event(
                                InfoMessageData(
                                    messageText =
                                        stringsProvider.getString(R.string.upload_document_view_controller_can_not_change_format),
                                    messageType = InformationType.WARNING,
                                ),
                            )
                        return
                    }
                }
                // The items' fileType fields are changed in place, the first becoming MAIN and the
                // rest APPENDIX. ADoc itself is not in this branch and falls to the else branch.
                DocumentFormat.BeDoc,
                DocumentFormat.CeDoc,
                DocumentFormat.GeDoc,
                DocumentFormat.GGeDoc,
                -> {
                    // First file is main, other appendix. Only ADoc relevant
                    val items =
                        getUploadedItems().mapIndexed { index, item ->
                            if (index == 0) {
                                item.fileType = FileType.MAIN.raw
                            } else {
                                item.fileType = FileType.APPENDIX.raw
                            }
                            item
                        }
                    updateUploadData(newFormat, items = items)
                }
                // Basic containers treat every file as main, again changing the existing items in
                // place.
                DocumentFormat.ASiC,
                DocumentFormat.BDoc,
                DocumentFormat.EDoc,
                -> {
                    // Force main to all
                    val items =
                        getUploadedItems().map { item ->
                            item.fileType = FileType.MAIN.raw
                            item
                        }
                    updateUploadData(newFormat, items = items)
                }
                else -> { /* NOP */ }
            }

            // Any file whose extension the new format does not accept stops the change with an
            // error, leaving _selectedFormat as it was.
            if (!fileAcceptable(newFormat)) {
                errorMessage.value =
                    Event(
                        InfoMessageData(
                            messageText = stringsProvider.getString(R.string.error_invalid_extension),
                            messageType = InformationType.ERROR,
                        ),
                    )
                return
            }
        }
        _selectedFormat.value = newFormat
    }

    /**
     * A container marked for extraction replaces the upload list with its container item alone. A
     * container without that mark leaves the list untouched. Without a container, current items
     * not already in the list are appended in order.
     */
    fun updateFilesToUpload() {
        if (_uploadData.value?.aDocContainer != null) {
            if (_uploadData.value?.aDocContainer!!.extractForUpload) {
                itemsForUpload.clear()
                val containerItem = _uploadData.value?.aDocContainer!!.containerItem
                if (containerItem != null && !itemsForUpload.contains(containerItem)) {
                    itemsForUpload.add(containerItem)
                }
            }
        } else {
            getUploadedItems().forEach { item ->
                if (!itemsForUpload.contains(item)) {
                    itemsForUpload.add(item)
                }
            }
        }
    }

    /**
     * The loading flag is set before the coroutine starts and stays set until the upload path
     * clears it.
     */
    fun uploadFileFromStream(
        fileName: String?,
        fileStream: InputStream,
        uri: Uri,
    ) {
        showLoadingFileUpload()
        try {
            // The catch covers only starting the coroutine. Failures inside
            // streamUploadTask do not reach it.
            viewModelScope.launch {
                streamUploadTask(fileName, fileStream, uri)
            }
        } catch (e: Exception) {
            hideLoadingFileUpload()
            errorMessage.value = createMessageEvent(R.string.error_can_not_open_file, InformationType.ERROR)
            e.printStackTrace()
        }
    }

    fun uploadFileFromUri(
        uri: Uri,
        isMultiple: Boolean = false,
        forceAskUserAction: Boolean = false,
        autoTitle: Boolean = false,
    ) {
        // Name and size are read on the calling thread before the coroutine starts. The upload is
        // always a non-scan that is not deleted afterwards.
        showLoadingFileUpload()
        val context = getApplication<PelrezaApplication>()
        val (name, fileSize) = getFileInfo(context, uri)
        viewModelScope.launch {
            uriUploadTask(
                context,
                uri,
                name,
                fileSize,
                fromValidation = false,
                deleteAfterUpload = false,
                isScan = false,
            )
        }
    }

    /**
     * These four helpers change the shared view data in place and repost it. With no current value
     * they do nothing.
     */
    fun showLoadingFileUpload() {
        _viewLiveData.value?.apply {
            loadingFileUpload = true
            _viewLiveData.postValue(this)
        }
    }

    fun hideLoadingFileUpload() {
        _viewLiveData.value?.apply {
            loadingFileUpload = false
            _viewLiveData.postValue(this)
        }
    }

    fun showLoadingGetCategories() {
        _viewLiveData.value?.apply {
            loadingGetCategories = true
            _viewLiveData.postValue(this)
        }
    }

    fun hideLoadingGetCategories() {
        _viewLiveData.value?.apply {
            loadingGetCategories = false
            _viewLiveData.postValue(this)
        }
    }

    /**
     * Shows the size-limit warning and ends the loading state.
     */
    fun fileTooLargeError() {
        errorMessage.value =
            Event(
                InfoMessageData(
                    stringsProvider.getString(R.string.error_upload_max_size),
                    InformationType.WARNING,
                ),
            )
        hideLoadingFileUpload()
    }

    /**
     * Reads the stream in 8 KiB chunks on the IO dispatcher and encodes as it reads. The returned
     * size counts raw bytes, not Base64 characters. Closing the input stream is left to the
     * caller.
     */
    suspend fun streamToBase(fileStream: InputStream): Pair<Long, String> =
        withContext(Dispatchers.IO) {
            // EMPTY is the Base64 value returned on every path that produced no usable encoding:
            // too large, nothing read, or a read failure.
            val EMPTY = j_2.a(1498)
            var fileSize = 0L
            val buffer = ByteArray(8192)
            val outputStream = ByteArrayOutputStream()

            try {
                logger.d(TAG, "Starting to read stream")
                Base64OutputStream(outputStream, Base64.NO_WRAP).use { base64Stream ->
                    var bytesRead: Int
                    while (fileStream.read(buffer).also { bytesRead = it } != -1) {
                        fileSize += bytesRead
                        base64Stream.write(buffer, 0, bytesRead)
                        // Stop reading once the upload size limit is exceeded
                        if (fileSize > 25_000_000L) {
                            logger.d(TAG, "File size exceeds maximum allowed size")
                            return@withContext Pair(fileSize, EMPTY)
                        }
                    }
                }
                // An empty stream gives size 0. The Base64 stream was already closed by use, which
                // flushes the final padding before toString.
                if (fileSize == 0L) {
                    logger.d(TAG, "No data read from input stream")
                    return@withContext Pair(0L, EMPTY)
                }
                // Base64 is ASCII, so decoding as UTF-8 is lossless. Ten input bytes give 16
                // characters under NO_WRAP.
                val base64 = outputStream.toString("UTF-8")
                logger.d(TAG, "File size: $fileSize, Base64 string length: ${base64.length}")
                outputStream.reset()
                return@withContext Pair(fileSize, base64)
            } catch (e: Exception) {
                logger.d(TAG, "Error reading stream: ${e.message}")
                e.printStackTrace()
            }
            return@withContext Pair(0L, EMPTY)
        }

    /**
     * Gathers the display name and byte size for a URI and returns (null, 0) when nothing can be
     * found. Each step's failure is logged and skipped, so the method itself does not throw for
     * these lookups.
     */
    fun getFileInfo(context: Context, uri: Uri): Pair<String?, Long> {
        var fileName: String? = null
        var fileSize: Long = 0

        try {
            // Try to get persistable permission, but don't fail if it's not possible
            try {
                // Persistable grants exist only for some URIs. The resulting SecurityException, or
                // any other failure, is logged and ignored.
                context.contentResolver.takePersistableUriPermission(
                    uri,
                    Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                )
            } catch (e: Exception) {
                logger.d(TAG, "Permission already granted or not required")
            }

            // Try to get file metadata (name & size) if available
            if (uri.scheme == "content") {
                // Only content URIs are queried. Missing columns give a negative index and are
                // skipped.
                context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                        if (nameIndex >= 0) {
                            fileName = cursor.getString(nameIndex)
                        }

                        val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                        if (sizeIndex >= 0) {
                            fileSize = cursor.getLong(sizeIndex)
                        }
                    }
                }
            }

            // If metadata not available, extract name from URI
            if (fileName == null) {
                // Example: a file URI ending in "scans/b.pdf" gives "b.pdf". An empty last segment
                // leaves the name null.
                fileName = uri.lastPathSegment?.substringAfterLast('/')?.takeIf { it.isNotEmpty() }
            }

            // If file size not available, try to get it from input stream
            if (fileSize == 0L) {
                try {
                    // InputStream.available reports only what can be read without blocking, so
                    // this fallback size may be smaller than the real file.
                    context.contentResolver.openInputStream(uri)?.use { inputStream ->
                        fileSize = inputStream.available().toLong()
                    }
                } catch (e: Exception) {
                    logger.d(TAG, "Couldn't determine exact file size")
                }
            }
        } catch (e: Exception) {
            logger.d(TAG, "Error getting file info $e")
        }

        return Pair(fileName, fileSize)
    }

    fun previewFile(
        uri: Uri?,
        name: String,
        isErrorMessage: Boolean,
    ) {
        // The MIME type is guessed from the lowercased extension. An unknown extension gives an
        // empty type and falls through to the external-app branch.
        val extension =
            name
                .substringAfterLast(".")
                .lowercase(Locale.getDefault())
        val mimeType = (MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "")

        // A null URI or scheme gives false. The comparison is case-sensitive.
        isSchemeFile = uri?.scheme.equals(ContentResolver.SCHEME_FILE, ignoreCase = false)
        when {
            // When isErrorMessage is false, a preview warning is shown instead of any preview.
            // PDFs preview without a MIME type, PNG and JPEG previews carry theirs, and anything
            // else goes to an external app, but only when the URI is not null.
            !isErrorMessage -> showWarning(R.string.file_preview_error_message)
            mimeType.contains("pdf") -> _openDocumentPreview.value = Event(PreviewItem(uri, name, isSchemeFile))
            mimeType.contains("png") || mimeType.contains("jpeg") || mimeType.contains("jpg") -> _openDocumentPreview.value = Event(
                PreviewItem(
                    uri,
                    name,
                    isSchemeFile,
                    mimeType,
                ),
            )

            else -> uri?.let { _openAppForFileUri.value = Event(Pair(it, name)) }
        }
    }

    fun uploadFile(
        fileName: String,
        fileSize: Long,
        fileBase64: String,
        uri: Uri? = null,
        openFileViewer: Boolean = false,
        onFinish: (() -> Unit)? = null,
    ) {
        // Uploads picked without a file type count as main files.
        if (documentType == null) {
            documentType = FileType.MAIN
        }
        // Check if already uploaded
        when {
            // A file is a duplicate when an existing item has the same name and the same size. The
            // size is fileSize when positive, else the Base64 length. Example: "a.pdf" at 1200
            // bytes uploaded twice shows the same-file warning and stops.
            getUploadedItems().isNotEmpty() -> {
                getUploadedItems().iterator().apply {
                    forEach { uploadedItem ->
                        if (uploadedItem.fileName == fileName) {
                            if (uploadedItem.fileSizeLong ==
                                if (fileSize > 0) fileSize else fileBase64.length.toLong()
                            ) {
                                errorMessage.value =
                                    Event(
                                        InfoMessageData(
                                            messageText = stringsProvider.getString(R.string.error_upload_same_file),
                                            messageType = InformationType.WARNING,
                                        ),
                                    )
                                hideLoadingFileUpload()
                                return
                            }
                        }
                    }
                }
            }
        }

        showLoadingFileUpload()
        val fileExtension = fileName.substringAfterLast(".")
        val currentFormat = getDocumentFormat()
        logger.d(TAG, "uploadFile with ext: $fileExtension current format: $currentFormat")
        // With openFileViewer the extension sets the format through
        // changeDocumentFormatByExtension. Otherwise the first file in a non-PDF format may select
        // its own container format from an exact, case-sensitive extension match. All other
        // uploads keep the current format.
        val documentFormat: String =
            if (openFileViewer) {
                changeDocumentFormatByExtension(fileExtension)
                getDocumentFormat().raw
            } else {
                if (getUploadedItems().isEmpty() && currentFormat != DocumentFormat.PDF) {
                    // Container extension selects its own format
                    val docExtension =
                        when (fileExtension) {
                            DocumentFormat.ADoc.raw,
                            DocumentFormat.BDoc.raw,
                            DocumentFormat.EDoc.raw,
                            DocumentFormat.ASiC.raw,
                            -> DocumentFormat.fromString(fileExtension).raw
                            else -> currentFormat.raw
                        }
                    // Setting _selectedFormat directly skips changeDocumentFormat's extension
                    // checks.
                    _selectedFormat.value = DocumentFormat.fromString(docExtension)
                    docExtension
                } else {
                    currentFormat.raw
                }
            }
        logger.d(TAG, "upload documentFormat: ${getDocumentFormat()}")
        val request =
            UploadFileRequest(
                file =
                    UploadFileRequest.File(
                        fileName,
                        fileBase64,
                        documentType?.raw,
                        documentFormat,
                        documentType == FileType.MAIN,
                    ),
            )
        compositeDisposable.add(
            uploadFileUseCase
                .getSingle(request)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSuccess {
                    // doOnSuccess runs before the subscribe success handler, so onFinish fires
                    // before the item is added to the list.
                    onFinish?.invoke()
                }
                .subscribe({ response ->
                    logger.d(TAG, "onSuccess uploadFile $fileName: $response")
                    // The item's displayed and stored size use the same
                    // positive-size-or-Base64-length rule as the duplicate check, so a later
                    // duplicate check compares like with like.
                    val item =
                        UploadData.Item(
                            token = response.token,
                            fileName = fileName,
                            fileSize = convertToSizeDescription(if (fileSize > 0) fileSize else fileBase64.length.toLong(), getApplication()),
                            fileSizeLong = if (fileSize > 0) fileSize else fileBase64.length.toLong(),
                            uri = uri,
                            canPreview = checkIfFileCanBeOpened(getApplication(), fileName),
                            fileType = documentType?.raw,
                        )
                    logger.d(TAG, "documentFormat = ${getDocumentFormat()} & documentType = $documentType")
                    handleUploadResponse(item, response)
                    hideLoadingFileUpload()
                }, { error ->
                    hideLoadingFileUpload()
                    handleError(error)
                    logger.d(TAG, "failure uploadFile $error")
                }),
        )
    }

    /**
     * A null message always becomes the unknown-error text as an ERROR, whatever type was asked
     * for. A String is used as it stands and an Int is read as a string resource. Any other type
     * throws IllegalArgumentException.
     */
    fun createMessageEvent(
        message: Any?,
        type: InformationType,
    ): Event<InfoMessageData> =
        if (message == null) {
            Event(
                InfoMessageData(
                    stringsProvider.getString(R.string.error_unknown),
                    InformationType.ERROR,
                ),
            )
        } else {
            when (message) {
                is String ->
                    Event(
                        InfoMessageData(
                            message,
                            type,
                        ),
                    )
                is Int ->
                    Event(
                        InfoMessageData(
                            stringsProvider.getString(message),
                            type,
                        ),
                    )
                else -> throw IllegalArgumentException("Message event type not handled: $message")
            }
        }

    /**
     * Token expiry sends its message text, SSL peer failures send a resource id on tokenExpiresId,
     * and connection and unknown errors use their message id. Anything else, null included, shows
     * its message as an error, falling back to the unknown-error text.
     */
    private fun handleError(error: Throwable?) {
        when (error) {
            is TokenExpireException -> tokenExpires.value = Event(error.message ?: "")
            is SSLPeerUnverifiedException -> tokenExpiresId.value = Event(R.string.ssl_pinning_failed_error_text)
            is CanNotConnectToServerException -> errorMessage.value = createMessageEvent(error.messageId, InformationType.WARNING)
            is UnknownException -> errorMessage.value = createMessageEvent(error.messageId, InformationType.ERROR)
            else -> errorMessage.value = createMessageEvent(error?.message, InformationType.ERROR)
        }
    }

    /**
     * Premium users upload every file. Others upload only the first, and the locked event carries
     * true when more were picked. That branch needs a non-empty list, or files[0] throws.
     */
    fun uploadMultiplePdfs(
        files: List<DocumentFile>,
        isMultiple: Boolean,
    ) {
        if (allowedMultiPdf) {
            for (file in files) {
                uploadFileFromUri(file.uri, isMultiple)
            }
        } else {
            uploadFileFromUri(files[0].uri, isMultiple)
            _lockedMultipleUploads.value = Event(files.size > 1)
        }
    }

    /**
     * The page is chosen by forSettings and gets the access token and current locale as query
     * parameters. If loading auth fails, the same page opens without a token. When no auth entity
     * exists, doForAuthEntity calls neither action, and nothing opens.
     */
    fun getDataForWebView(forSettings: Boolean) {
        doForAuthEntity({ auth ->
            var url = ""
            if (forSettings) {
                url = "${NetworkModule.baseUrl}/api-mobile/settings/?access_token=${auth?.accessToken
                    ?: ""}&_locale=${getCurrentLocale()}"
            } else {
                url = "${NetworkModule.baseUrl}/api-mobile/plan/?access_token=${auth?.accessToken
                    ?: ""}&_locale=${getCurrentLocale()}"
            }
            openWebViewOverlay.value = Event(url)
        }, { error ->
            exceptionsPrinter.print(error)
            val url =
                if (forSettings) {
                    "${NetworkModule.baseUrl}/api-mobile/settings/?access_token=&_locale=${getCurrentLocale()}"
                } else {
                    "${NetworkModule.baseUrl}/api-mobile/plan/?access_token=&_locale=${getCurrentLocale()}"
                }
            openWebViewOverlay.value = Event(url)
        })
    }

    fun requestLockedFeaturesDetails() {
        getDataForWebView(false)
    }

    fun showWarningLink() {
        // Wraps the first occurrence of the link label inside the warning in <u> tags. If the
        // label is absent, the text stays plain. Tapping the message opens the settings page.
        var warning = stringsProvider.getString(R.string.document_format_picker_company_required)
        val notice = stringsProvider.getString(R.string.document_format_picker_company_required_link_label)
        val indexNotice = warning.indexOf(notice)
        if (indexNotice >= 0) {
            val text = warning.substring(indexNotice, indexNotice + notice.length)
            warning =
                warning.replaceRange(indexNotice, indexNotice + notice.length, "<u>$text</u>").toString()
        }

        errorMessage.value =
            Event(
                InfoMessageData(
                    messageText = warning,
                    messageType = InformationType.WARNING,
                ) {
                    getDataForWebView(true)
                },
            )
    }

    /**
     * The result is an Optional. An empty one calls neither action, so callers get no callback
     * when no auth entity is stored.
     */
    fun doForAuthEntity(
        successAction: (AuthEntity?) -> Unit,
        errorAction: (Throwable) -> Unit,
    ) {
        compositeDisposable.add(
            getAuthUseCase
                .getSingle()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val retrievedItem: AuthEntity? = result.orElse(null)
                    retrievedItem?.let {
                        successAction(it)
                    }
                }, { error ->
                    errorAction(error)
                }),
        )
    }

    /*
     * Logs error and displays message if given
     */
    fun displayAndLogError(t: Throwable, toastMessage: String? = null) {
        logger.d(TAG, "ERROR: ${t.message}")
        exceptionsPrinter.print(t)
        toastMessage?.let {
            errorMessage.value = Event(InfoMessageData(it, InformationType.ERROR))
        }
    }

    /**
     * Runs the same cleanup as onCleared. CompositeDisposable.clear disposes the current
     * subscriptions but keeps accepting new ones, so the view model stays usable afterwards.
     */
    fun clear() {
        onCleared()
    }

    /**
     * Only emits the closing event; it does not stop running subscriptions.
     */
    fun close() {
        closing.value = Event(true)
    }

    override fun onCleared() {
        logger.d(TAG, "onClear()")
        // Stops every pending request added to compositeDisposable before the framework's own
        // cleanup.
        compositeDisposable.clear()
        super.onCleared()
    }

    /**
     * Sends false on the same step stream that showParticipants sets to true.
     */
    fun revertToSecondStep() {
        showParticipantsStep.value = false
    }

    companion object {
        private const val TAG = "UploadViewModel"
    }
}
