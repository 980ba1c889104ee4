package com.pelreza.presentation.features.documentview.viewmodels

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.network.listing.UpdateAccessManagementRequest
import com.pelreza.data.network.signing.Signing
import com.pelreza.data.repository.e_id.EID
import com.pelreza.presentation.features.SignatureLevelData
import com.pelreza.presentation.features.documentview.AccessManagementUsersData
import com.pelreza.presentation.features.documentview.edit_field.DeadlineUiState
import com.pelreza.presentation.features.upload.UploadViewData
import com.pelreza.utils.DeadlineTime
import com.pelreza.utils.Event
import com.pelreza.utils.MergerLiveData
import com.pelreza.utils.convertToSizeDescription
import java.time.Instant
import java.time.ZoneId
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class DocumentViewViewModel(
    application: Application,
    private val loginDatabase: LoginDatabase
) : AndroidViewModel(application) {
    private var accessManagementUsersDataCopy: AccessManagementUsersData? = null
    var blockPageSelection = false
    var goingToListing = false

    var selectedFile: Signing.File? = null

    var token: String? = null
    private val application: Application = application

    val qesSigningComplete: LiveData<Int?> = MutableLiveData()

    val userFeedbackTrigger: LiveData<Boolean> = MutableLiveData()

    val sendReminders = MutableLiveData<Boolean?>()

    val showLockedFeatureModal = MutableLiveData<Boolean>()

    val manageEids: LiveData<Boolean> = MutableLiveData()

    val signingResponse = MutableLiveData<Signing>()

    /**
     * The pair is ordered (signing, flag), which is the reverse of the source order.
     */
    val signingResponseWithIgnoreDecline = MergerLiveData.Two(
        showLockedFeatureModal,
        signingResponse
    ) { ignoreDecline, signing -> Pair(signing, ignoreDecline) }

    val logoutEvent = MutableLiveData<Boolean?>()

    /**
     * fullFormattedSize reads signingResponse.value, which is the same Signing being mapped here.
     */
    val signing = signingResponse.map { signing -> Pair(signing, fullFormattedSize) }

    val signatureLevelData get() = SignatureLevelData(
        SignatureLevelData.buildData(signingResponse.value?.signatureLevels?.signatureLevels)
    )

    val fullFormattedSize: String get() {
        return convertToSizeDescription(calculateSize(signingResponse.value), application)
    }

    /**
     * A null signing, null files or a null file size each count as zero. For example, sizes 1000,
     * null and 500 give 1500.
     */
    fun calculateSize(signing: Signing?): Long {
        var size = 0L
        signing?.files?.forEach{ size += it.size ?: 0L}
        return size
    }

    val accessManagementUsersData = MutableLiveData<AccessManagementUsersData>()

    val changedRolesData: MutableLiveData<Map<String, UpdateAccessManagementRequest.Signer>> by lazy {
        MutableLiveData(emptyMap<String, UpdateAccessManagementRequest.Signer>())
    }

    fun deleteDeadline() {
        _deadlineUiState.update { it.copy(hardDeadline = null) }
        // The hard-deadline flag is cleared first, so the state already reflects it when
        // setDeadline runs.
        setDeadline()
    }

    fun updateDeadlineDate(epochMillis: Long) {
        // Millis are read in the device's default zone, so 0 gives 1970-01-01 in UTC but
        // 1969-12-31 in UTC-5.
        val localDate = Instant.ofEpochMilli(epochMillis)
            .atZone(ZoneId.systemDefault())
            .toLocalDate()

        with(deadlineTime) {
            setDate(localDate.year, localDate.monthValue, localDate.dayOfMonth)
        }

        // date is refreshed here because deadlineTime combines the stored day and time into one
        // value.
        _deadlineUiState.update { uiState ->
            uiState.copy(formattedDate = deadlineTime.formattedDate, date = deadlineTime.date)
        }
    }

    fun updateDeadlineTime(hours: Int, minutes: Int) {
        with(deadlineTime) { setTime(hours, minutes) }
        // Setting the time also changes the combined date, so both fields are copied.
        _deadlineUiState.update { uiState ->
            uiState.copy(formattedTime = deadlineTime.formattedTime, date = deadlineTime.date)
        }
    }

    fun updateHardDeadline(hardDeadline: Boolean) {
        _deadlineUiState.update { deadlineUiState ->
            deadlineUiState.copy(hardDeadline = hardDeadline)
        }
    }

    val deletedUserData: MutableLiveData<List<String>> by lazy {
        MutableLiveData<List<String>>(ArrayList())
    }

    /**
     * This is rebuilt whenever the users, the deleted tokens or the changed roles change.
     */
    val accessManagementDataCombined: MediatorLiveData<AccessManagementUsersData> by lazy {
        MediatorLiveData<AccessManagementUsersData>().apply {
            fun update() {
                // Nothing is emitted until accessManagementUsersData has a value. Signers without
                // a token are always dropped.
                accessManagementUsersData.value?.let { data ->
                    val newSigners = mutableListOf<Signing.Signer>()
                    val newTypes = mutableListOf<Signing.AvailableConfirmationTypes>()

                    data.accessManagementUsers.forEach { signer ->
                        val token = signer.token
                        // Skip deleted users and apply changed roles
                        if (token != null && !deletedUserData.value!!.contains(token)) {
                            newSigners.add(signer)

                            // Roles are changed on the existing signer objects rather than on
                            // copies, so the list in accessManagementUsersData is changed too.
                            changedRolesData.value?.forEach { (key, value) ->
                                if (signer.token == key) {
                                    signer.type = value.action
                                    signer.signingPurpose = value.signingPurpose
                                    signer.customReason = value.customReason
                                }
                            }
                        }
                    }

                    newTypes.addAll(data.availableParticipantsTypes)
                    this@apply.value = AccessManagementUsersData(newSigners, newTypes)
                }
            }

            addSource(accessManagementUsersData) { input ->
                accessManagementUsersDataCopy = input.deepCopy()
                update()
            }

            addSource(deletedUserData) {
                update()
            }

            addSource(changedRolesData) {
                update()
            }
        }
    }

    // data
    val viewLiveData: LiveData<UploadViewData> = MutableLiveData()

    // Signing event
    val startSigning: LiveData<Boolean?> = MutableLiveData()

    val manageParticipants: LiveData<Boolean?> = MutableLiveData()

    val verificationTimer = MutableLiveData<Boolean?>()

    var controlCode: MutableLiveData<String?>? = null
    var showVerificationFragment: MutableLiveData<Boolean?>? = null
    var showSignicatIdSignFragment: MutableLiveData<String?>? = null
    var verificationStatusSuccess: MutableLiveData<Boolean?>? = null

    var infoMessage: MutableLiveData<String?>? = null

    var categoriesForAppending: MutableLiveData<Any?>? = null

    var showLoading: MutableLiveData<Boolean?>? = null

    var showCommentsLoading: MutableLiveData<Boolean?>? = null

    var showAuditLogsLoading: MutableLiveData<Boolean?>? = null

    val nameChangeSuccess: LiveData<Boolean?> = MutableLiveData()

    val startSmartIdV3Signing = MutableLiveData<Boolean?>()

    /**
     * This is null until the login data has loaded or when it holds no success data.
     */
    val authMethod: EID? get() = loginDatabase.getLoginData().value?.successData?.loginType

    val planName: String? get() =  viewLiveData.value?.currentUser?.planName

    // User info
    val currentUserAcc = viewLiveData.map { data -> Event(data.currentUser?.email) }

    val declinedDocumentAction: LiveData<Boolean?> = MutableLiveData()

    // A finished download delivers its result as a String
    val documentDownloadProgress: LiveData<Any> = MutableLiveData<Any>().map { progress ->
        if (progress is String) {
            _downloadInProgress.value = false
        }
        progress
    }

    // A finished preview delivers its result as a Uri
    val documentPreviewProgress: LiveData<Any> = MutableLiveData<Any>().map { progress ->
        if (progress is Uri) {
            _downloadInProgress.value = false
        }
        progress
    }

    /**
     * This is declared after the two mapped properties that write to it. Those lambdas run only
     * when a value arrives after construction, because their sources start empty.
     */
    private val _downloadInProgress = MutableLiveData(false)
    val downloadInProgress: LiveData<Boolean> = _downloadInProgress

    var openWebViewOverlay: MutableLiveData<Pair<Boolean,String?>?>? = null
    var openWebViewOverlayForRoleChange: MutableLiveData<String?>? = null
    var showDocumentApprovedToast: MutableLiveData<String?>? = null
    var reminderSentEvent: MutableLiveData<String?>? = null

    val auditLog = MutableLiveData<Boolean?>()

    val comments = MutableLiveData<String?>()

    val tokenExpireMessage = MutableLiveData<Pair<String?, Boolean>?>()

    val tokenExpireMessageId = MutableLiveData<Int?>()

    val signingDeleted = MutableLiveData<String?>()

    val goToListing = MutableLiveData<Boolean?>()

    val onSetDeadline: LiveData<Boolean?> = MutableLiveData()

    private val _deadlineUiState: MutableStateFlow<DeadlineUiState> =
        MutableStateFlow(DeadlineUiState())

    val deadlineUiState: StateFlow<DeadlineUiState> = _deadlineUiState.asStateFlow()

    val deadlineTime: DeadlineTime = DeadlineTime()
}
