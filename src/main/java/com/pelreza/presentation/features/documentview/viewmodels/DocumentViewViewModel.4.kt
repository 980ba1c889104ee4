package com.pelreza.presentation.features.documentview.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.pelreza.DkbDateTimeUtils
import com.pelreza.R
import com.pelreza.archextensions.SingleLiveEvent
import com.pelreza.data.database.entities.UserEntity
import com.pelreza.data.database.entities.UserParticipantRole
import com.pelreza.data.network.signing.Signing
import com.pelreza.data.network.signing.SmsSignatureData
import com.pelreza.data.network.signing.VideoSignatureData
import com.pelreza.data.repository.e_id.EID
import com.pelreza.presentation.features.documentview.SignatureStatus
import com.pelreza.presentation.features.documentview.adapters.ItemDocument
import com.pelreza.presentation.features.documentview.edit_field.DeadlineUiState
import com.pelreza.presentation.features.documentview.role.reason.PredefinedPurposeItem
import com.pelreza.presentation.features.documentview.workflow.WorkflowItemFilter
import com.pelreza.presentation.features.documentview.workflow.WorkflowType
import com.pelreza.presentation.features.upload.DocumentFormat
import com.pelreza.presentation.features.upload.UploadViewData
import com.pelreza.utils.stringsprovider.StringsProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class DocumentViewViewModel(
    application: Application
) : AndroidViewModel(application) {

    //region INITIALIZE VARIABLES
    lateinit var token: String
    var selectedFile: Signing.File? = null

    private val _ignoreDecline: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val _viewLiveData = MutableLiveData<UploadViewData>()
    val viewLiveData: LiveData<UploadViewData> = _viewLiveData

    val stringsProvider = StringsProvider(application)

    val _deadlineUiState = MutableStateFlow(DeadlineUiState())

    val annotationsInfo: MutableLiveData<Any> = MutableLiveData()

    val signingResponse = MutableLiveData<Signing>()
    val signing: LiveData<Pair<Signing?, Any?>> = MutableLiveData()

    lateinit var selectedItem: ItemDocument

    var signType: EID? = null
    private set

    var sharedByExpanded = false

    var selectedTab = MutableLiveData<Any?>()

    private var _participantRoles = MutableLiveData(emptyList<UserParticipantRole>())

    fun selectedToItem(): ItemDocument {
        // A selected file takes priority over the signing response. Its name, url, mime and size
        // must all be non-null, or this throws.
        selectedItem = selectedFile?.let {
            ItemDocument(
                it.name!!,
                it.url!!,
                it.mime!!,
                it.size!!.toLong()
            )
        } ?: run {
            val signingValue = signing.value?.first
            val url = signing.value?.first?.signedFile?.url ?: ""
            val previewLabel = calculateSize(signingValue)

            val fileDate = DkbDateTimeUtils.timestampToLocalisedTime()
            // A localised timestamp is appended to the name. A missing signing name leaves just
            // "_" plus the time.
            val fileName = (signingValue?.name ?: "") + "_$fileDate"
            val format = signingValue?.documentFormatAsType()

            ItemDocument(
                when (signingValue?.documentFormatAsType()) {
                    // AnyDoc downloads as a zip when a multi-signing url is present, and as a pdf
                    // otherwise.
                    DocumentFormat.AnyDoc -> "$fileName${if (isMultipleSigningFlow()) ".zip" else ".pdf"}"
                    DocumentFormat.Fe2Doc, DocumentFormat.FeDoc, DocumentFormat.AeDoc,
                    DocumentFormat.BlankDoc,
                    -> "$fileName.${format?.raw}"
                    // These formats are saved under the ADoc extension rather than their own.
                    DocumentFormat.EeDoc, DocumentFormat.EEeDoc, DocumentFormat.GeDoc,
                    DocumentFormat.GGeDoc,
                    -> "$fileName.${DocumentFormat.ADoc.raw}"
                    else -> {

                        val u = "${planName}" +
                                " - ${viewLiveData.value?.currentUser?.isQsLocked}" +
                                ", ${viewLiveData.value?.currentUser?.isQsRequired}" +
                                ", ${viewLiveData.value?.currentUser?.isQsSupported}"
                        // Any other format, including a null one when no signing is loaded,
                        // throws. The message carries the format, the built name and the current
                        // user's flags.
                        throw IllegalArgumentException("[DocumentViewViewModel] Illegal document format: $format. " +
                            "formattedName: $fileName. signing1: $signingValue. " +
                            "u: $u"
                        )
                    }
                },
                url,
                null,
                previewLabel
            )
        }

        return selectedItem
    }

    val participantTypesWithReason: LiveData<List<PredefinedPurposeItem>> = _participantRoles.map { roles ->
        roles!!.filter { it.isWithPurpose }
            .map { PredefinedPurposeItem(it.type.nameRes(), it.isDisabled, it.isCustom) }
    }

    val userDataForRolesEdit: LiveData<UserEntity?> = MutableLiveData()

    val hasCategoriesEvent = MutableLiveData<Unit?>()
    var deleteParticipantVisible = MutableLiveData<Boolean>()

    fun updateDeadlineUiState(hardDeadline: Boolean?) {
        viewModelScope.launch {
            _deadlineUiState.value = DeadlineUiState(
                formattedDate = deadlineTime.formattedDate,
                formattedTime = deadlineTime.formattedTime,
                calendarDate = deadlineTime.date,
                hardDeadline = hardDeadline ?: false,
            )
        }
    }

    fun filterChars(input: CharSequence?): String {
        // Null or blank input returns an empty string rather than a generated name.
        if (input.isNullOrBlank()) return ""
        val forbiddenChars = "?:\"*|/\\<>\u0000"
        // The name is split at the last dot, and only the part before it is filtered. The
        // extension is appended back unchanged.
        val filename = input.toString().substringBeforeLast('.')
        val extension = input.toString().substringAfterLast('.')

        val filtered = filename.filter { forbiddenChars.indexOf(it) == -1 }
        // The difference equals the full length only when every character of the name was
        // forbidden. For example, "??.pdf" filters "??" down to "", so a generated timestamp name
        // is used and ".pdf" is kept.
        val result = if (filename.length - filtered.length == filename.length) {
            generateTimestampFileName()
        } else {
            filtered
        }
        return "$result.$extension"
    }

    val participantsForBatchReminders: List<Pair<CharSequence, String>>
        get() {
            val signers = signingResponse.value?.signers
                ?.filter { it.canBeReminded == true }
                ?.filter { it.email.isNullOrEmpty().not() }
                ?.map { Pair(it.fullName().ifEmpty { stringsProvider.getString(R.string.reminders_added_by_email) }, it.email!!) }
            return signers ?: emptyList()
        }

    val batchRemindersAvailable: Boolean
        get() {
            return _viewLiveData.value?.currentUser?.canSendBatchReminders ?: false
        }

    val auditFeatureAvailable: Boolean
        get() {
            return _viewLiveData.value?.currentUser?.isAuditTrailAvailable ?: false
        }

    /**
     * This uses let rather than ?.let, so a VideoSignatureData is always returned. A null url
     * yields a null price.
     */
    fun getVideoSignatureData() = signingResponse.value?.videoBasedSigning?.url.let {
        VideoSignatureData(
            validationUrl = it,
            price = when {
                it == null -> null
                // The !! cannot fail here, because a non-null url implies signingResponse.value is
                // set. The price is picked by a substring of the url.
                it.contains("swisscom") -> signingResponse.value!!.price.swisscomPrice
                it.contains("electronic-id") -> signingResponse.value!!.price.electronicIdPrice
                else -> null
            },
            signaturesLeft = signingResponse.value?.videoBasedSigning?.signaturesLeft,
            tooltipMessage = signingResponse.value?.videoBasedSigning?.tooltipMessage,
        )
    }

    fun getSmsSignatureData(): SmsSignatureData? =
        signingResponse.value?.smsBasedSignature?.run {
            // SMS data is returned only when a url exists. A missing country flag counts as not
            // disabled.
            this.url?.let {
                SmsSignatureData(
                    validationUrl = it,
                    disabledBasedOnCountry = isDisabledBasedOnCountry ?: false,
                    tooltipMessage = tooltipMessage,
                )
            }
        }

    fun getAllowedSigningMethods() = signingResponse.value?.signingMethods

    fun isMultipleSigningFlow(): Boolean {
        return signingResponse.value?.multiSigning?.url.let {
            return@let (it != null)
        }
    }

    fun getDocumentContainsJs(): Boolean = signingResponse.value?.documentWithJavascript == true

    /**
     * Reading token before it is assigned would throw, so callers check this first.
     */
    fun isTokenInitialized() =
        ::token.isInitialized

    fun completeQesSigning() {
        getSigningDocumentResponse(true)
    }

    fun refreshUserInfo(shouldRefresh: Boolean) {
        getCurrentUserData(shouldRefresh)
    }

    fun postIgnoreDecline() {
        _ignoreDecline.value = true
        // триггерим signers рефрешем
        signingResponse.value = signingResponse.value
    }

    fun getParticipantRolesWithReason(): List<PredefinedPurposeItem> =
        _participantRoles.value?.filter { it.isWithPurpose }
            ?.map { PredefinedPurposeItem(it.type.nameRes(), it.isDisabled, it.isCustom) }
            ?: emptyList()

    fun isQesLocked(): Boolean {
        return _viewLiveData.value?.currentUser?.isQsLocked == true
    }

    fun isParticipantsWarning(): Boolean = run {
        val signersCount = signingResponse.value?.signers
            ?.filter { it.canBeReminded == true }
            ?.size ?: 0

        // This is true when some remindable signers were dropped from the batch list for lacking
        // an email.
        participantsForBatchReminders.size < signersCount
    }

    fun isWorkflow(): Boolean =
        signingResponse.value?.signers?.run {
            // It counts as a workflow as soon as any signer has a sequence.
            isNotEmpty() && any { it.sequence != null }
        } ?: false

    val formatRequiresQes: Boolean
        get() = signingResponse.value?.documentFormatAsType().let {
            it == DocumentFormat.GeDoc || it == DocumentFormat.GGeDoc || it == DocumentFormat.BeDoc || it == DocumentFormat.CeDoc || it == DocumentFormat.ADoc
        }

    fun filterItems(workflowType: WorkflowType): List<Signing.Signer> =
        signingResponse.value?.let {
            WorkflowItemFilter.filterByType(workflowType, it.signers)
        } ?: emptyList()

    fun isWorkflowInterrupted(): Boolean = run {
        // A single declined signer marks the workflow as interrupted.
        signingResponse.value?.signers?.any { wi ->
            wi.statusAsEnum() == SignatureStatus.DECLINED
        } ?: false
    }
}
