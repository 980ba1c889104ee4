/*
 * Backs the screens that add participants to a document, then either create a new signing or share
 * an existing one. Participants gather in signersData from several sources: email, phone and
 * personal-code forms, the address-book pager, file categories and the current user. After each
 * change the adapter list in _contacts is rebuilt, from all participants in CREATE mode or from
 * only the newly added signers in EDIT mode, so mode must be set before these calls. createSigning
 * turns the collected participants, files and options into one request. shareDocument sends a
 * signer list against the stored token. RxJava requests run on background schedulers and are
 * observed on the main thread, and results reach the UI through LiveData, one-shot Event wrappers
 * and one StateFlow.
 */
package com.pelreza.presentation.features.share

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.pelreza.R
import com.pelreza.archextensions.SingleLiveEvent
import com.pelreza.data.database.databases.LoginDatabase
import com.pelreza.data.database.entities.CategoryEntity
import com.pelreza.data.database.entities.UserEntity
import com.pelreza.data.database.entities.UserParticipantRole
import com.pelreza.data.network.contacts.Contact
import com.pelreza.data.network.contacts.CreateContactRequest
import com.pelreza.data.network.signing.ShareSigningRequest
import com.pelreza.data.network.signing.Signing
import com.pelreza.data.network.upload.CreateSigningRequest
import com.pelreza.data.repository.auth.CountriesGroup
import com.pelreza.data.repository.auth.Country
import com.pelreza.data.stores.PreferenceStore
import com.pelreza.domain.ReactiveUseCase.RetrieveSingle
import com.pelreza.domain.contacts.CreateContactUseCase
import com.pelreza.domain.contacts.GetAddressBookUseCase
import com.pelreza.domain.documentview.CreateSigningUseCase
import com.pelreza.domain.documentview.ShareDocumentUseCase
import com.pelreza.presentation.features.SignersData
import com.pelreza.presentation.features.commonviews.error_view.InfoMessageData
import com.pelreza.presentation.features.commonviews.error_view.InformationType
import com.pelreza.presentation.features.documentview.ParticipantType
import com.pelreza.presentation.features.documentview.SignatureStatus
import com.pelreza.presentation.features.documentview.adapters.AdapterItem
import com.pelreza.presentation.features.documentview.role.ParticipantRole
import com.pelreza.presentation.features.share.composables.tabs.ContactItem
import com.pelreza.presentation.features.upload.AnnotationPosition
import com.pelreza.presentation.features.upload.UploadData
import com.pelreza.utils.Event
import com.pelreza.utils.SigningStatus
import com.pelreza.utils.exceptions.CanNotConnectToServerException
import com.pelreza.utils.exceptions.TokenExpireException
import com.pelreza.utils.exceptions.UnknownException
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.logger.Logger
import com.pelreza.utils.resource.Resource
import com.pelreza.utils.stringsprovider.StringsProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.net.ssl.SSLPeerUnverifiedException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Most LiveData here is written with value, which must happen on the main thread. The Rx chains
 * meet this by observing on AndroidSchedulers.mainThread, and the UI-facing methods are expected
 * to be called from it too.
 */
@Suppress("LongMethod", "TooManyFunctions", "LongParameterList")
class ShareViewModel(
    val logger: Logger,
    val createContactUseCase: CreateContactUseCase,
    val signingShareDocumentUseCase: ShareDocumentUseCase,
    val createSigningUseCase: CreateSigningUseCase,
    getAddressBookUseCase: GetAddressBookUseCase,
    val preferenceStore: PreferenceStore,
    val getParticipantTypesUseCase: RetrieveSingle<List<UserParticipantRole>>,
    val getCurrentUserUseCase: RetrieveSingle<UserEntity>,
    val exceptionsPrinter: ExceptionsPrinter,
    val stringsProvider: StringsProvider,
    val loginDatabase: LoginDatabase,
) : ViewModel() {
    /**
     * Tracks the contact-creation, signing-creation and sharing subscriptions so that onCleared
     * can cancel any still in flight. The three lookups that are re-run on demand keep their own
     * Disposable fields instead, so each call can replace only its own previous request.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * The loading callback forwards the pager's loading flag to _loadingContacts. Failures go
     * through handleError, so paging errors reach the UI the same way as every other request
     * error.
     */
    private val contactsPagingController: ContactsPagingController = ContactsPagingController(
        getAddressBookUseCase,
        logger,
        { _loadingContacts.value = it },
        ::handleError,
    )

    /**
     * Carries the position passed to addUsingMethod, wrapped in an Event so a configuration change
     * does not replay it.
     */
    private val _addWithMethod = MutableLiveData<Event<Int>>()
    val addWithMethod: LiveData<Event<Int>> = _addWithMethod

    /**
     * Fired by doneOrContinue in EDIT mode to move on to the participants overview.
     */
    private val _overviewWithAddedUsers = MutableLiveData<Event<Unit>>()
    val overviewWithAddedUsers = _overviewWithAddedUsers

    private val _loadingContacts = MutableLiveData<Boolean>()
    val loadingContacts: LiveData<Boolean> = _loadingContacts

    /**
     * True only when every flag given to the last updateFieldValidity call was true. A call with
     * no flags gives true, because all on an empty array is true.
     */
    private val _inputFieldsValid = MutableLiveData<Boolean>()
    val inputFieldsValid: LiveData<Boolean> = _inputFieldsValid

    /**
     * Holds the inverse of the progress argument of updateFieldValidity.
     */
    private val _inputProgress = MutableStateFlow(false)
    val inputProgress = _inputProgress.asStateFlow()

    /**
     * The address-book items as last pushed by the UI. checkFields hands them to selectContacts,
     * and they are also one of the two sources merged into _mappedContacts.
     */
    private val _contactsData = MutableLiveData<List<ContactItem>>()
    val contactsData: LiveData<List<ContactItem>> = _contactsData

    /**
     * Latest form input. checkFields reads only the field that belongs to the current tab, and a
     * null field makes checkFields do nothing for that tab.
     */
    private val _invitationData = MutableLiveData<InvitationData>()
    val invitationData: LiveData<InvitationData> = _invitationData

    /**
     * Carries the localized country name, not the code; the code goes to countryCode.
     */
    private val _countryForPersonalCodeInvitation = MutableLiveData<Event<String>>()
    val countryForPersonalCodeInvitation: LiveData<Event<String>> = _countryForPersonalCodeInvitation

    /**
     * Carries the token of a signing that the server has just created.
     */
    val signingCreated = MutableLiveData<Event<String>>()

    val showAddToAddressBookFragment = MutableLiveData<Event<Unit>>()

    val showLoading = MutableLiveData<Boolean>()

    var addToAddressBookByEmail = MutableLiveData<String>()

    var addToAddressBookByPersonalCode = MutableLiveData<Pair<Country, String>>()

    var addToAddressBook = MutableLiveData<Event<Unit>>()


    /**
     * Spinner for addToAddressBook only. createSigning and shareDocument use showLoading instead.
     */
    var loading = MutableLiveData<Boolean>()

    /**
     * Re-entry guard: while a contact request is in flight, further addToAddressBook calls are
     * ignored. Both the success and the error callback reset it, so one failure does not block
     * later attempts.
     */
    var addingToAddressBook: Boolean = false

    /**
     * Written by handleError and setErrorMessage with either a warning or an error type.
     */
    var errorMessage = MutableLiveData<Event<InfoMessageData>>()

    /**
     * Carries the request that was sent, not a server response. Observers therefore see exactly
     * the fields the user entered.
     */
    var createdContact = MutableLiveData<Event<CreateContactRequest>>()

    /**
     * Set to true or false once per share attempt.
     */
    var shareSuccessful = MutableLiveData<Boolean>()

    /**
     * Carries the exception message, or an empty string when the message is null.
     */
    val tokenExpires = MutableLiveData<Event<String>>()

    /**
     * Carries a string resource id rather than text; handleError uses it for SSL peer verification
     * failures.
     */
    val tokenExpiresId = MutableLiveData<Event<Int>>()

    /**
     * Emitted by closeAddingUsers and by doneOrContinue in CREATE mode.
     */
    val closeSharing = MutableLiveData<Event<Unit>>()

    /**
     * Emitted by cancelEdit, which shareDocument also calls when given an empty signer list.
     */
    val cancelEditing = MutableLiveData<Event<Unit>>()

    /**
     * Adapter rows rebuilt from signersData after every change to the participant lists. Which
     * list feeds it depends on mode.
     */
    private val _contacts = MutableLiveData<List<AdapterItem>>()
    val contacts: LiveData<List<AdapterItem>> = _contacts

    /**
     * Shared participant store. Its signers and addedSigners lists are mutated in place
     * throughout, so every change must be followed by rebuilding _contacts for the UI to see it.
     */
    var signersData = SignersData()

    /**
     * Emits the signer and the role chosen in updateParticipantRole.
     */
    private val _updateUserRole: MediatorLiveData<Event<Pair<Signing.Signer, ParticipantRole>>> = MediatorLiveData()
    val updateUserRole: LiveData<Event<Pair<Signing.Signer, ParticipantRole>>> = _updateUserRole

    /**
     * Merges the UI-pushed contactsData and the pager's contacts. Whichever source emitted last
     * decides the value, and removeSigner also writes it directly to clear a selection.
     */
    private val _mappedContacts: MediatorLiveData<List<ContactItem>> = MediatorLiveData()
    val mappedContacts: LiveData<List<ContactItem>> = _mappedContacts

    /**
     * Computed again on every read from signersData.allParticipants, so it never goes stale.
     */
    val signersForAdapter: List<AdapterItem>
        get() = signersData.allParticipants.map { AdapterItem(it) }

    /**
     * Decides which list feeds _contacts and what doneOrContinue does: CREATE closes the flow,
     * EDIT opens the overview.
     */
    var mode: AddParticipantsOverviewFragment.Mode = AddParticipantsOverviewFragment.Mode.EDIT

    // create signing parameters
    var documentType: String = ""
    var documentName: String = ""
    /**
     * Only items with a non-empty token are sent by createSigning. A non-empty list also makes
     * requestCancelConfirmationIfNeeded ask before closing.
     */
    var uploadedFiles: List<UploadData.Item> = mutableListOf()
    /**
     * When null, createSigning sends no categories. updateUsersDependOnCategories reads the users
     * of each category.
     */
    var fileCategories: List<CategoryEntity>? = null
    var requireAccountForSigning: Boolean = true
    /**
     * hardDeadline is sent only when this is non-empty, so a hard flag without a deadline is
     * dropped.
     */
    var deadline: String? = null
    var hardDeadline: Boolean? = null
    var requiredQes: Boolean? = null
    var comment: String? = null
    var annotationPosition: AnnotationPosition? = null
    var annotationPersonalCode: Boolean? = null
    /**
     * Null is sent as an empty list.
     */
    var allowedSigningMethods: List<String>? = null

    val showCancelConfirmationDialog = MutableLiveData<Event<Unit>>()

    /**
     * Set by removeSigner when the current user removes themselves. addSelf then stops adding them
     * back, and createSigning re-inserts them as a viewer.
     */
    var selfDeleted = false

    /**
     * Besides notifying observers, its last value is read by openParticipantRoles, so roles can
     * only be shown after getAvailableParticipantsTypes has delivered.
     */
    private val _availableParticipantsTypesEvent = SingleLiveEvent<List<ParticipantRole>>()
    val availableParticipantsTypesEvent = _availableParticipantsTypesEvent as LiveData<List<ParticipantRole>>

    /**
     * Disposed and replaced on each getAvailableParticipantsTypes call, so only the latest lookup
     * can deliver.
     */
    private var getParticipantTypesDisposable: Disposable? = null

    private val _selfUserAddedEvent = SingleLiveEvent<Unit>()
    val selfUserAddedEvent = _selfUserAddedEvent as LiveData<Unit>

    private var getSelfDisposable: Disposable? = null

    private val _canCreateGlobalContactsEvent = SingleLiveEvent<Boolean>()
    val canCreateGlobalContactsEvent = _canCreateGlobalContactsEvent as LiveData<Boolean>

    private var canCreateGlobalContactsDisposable: Disposable? = null

    /**
     * Starts at 0 and is updated through notifyAllParticipantsCount with the size of addedSigners.
     */
    private val _participantsCount = MutableLiveData<Int>().apply { value = 0 }
    val participantsCount = _participantsCount as LiveData<Int>

    /**
     * Written by showWarning(error) with warning type.
     */
    val showWarning = SingleLiveEvent<InfoMessageData>()

    val showAddToAddressBookInfo = MutableLiveData<InfoMessageData>()

    /**
     * Country code string chosen for personal-code invitations. getCountryNameForDialog and
     * selectCountryForPersonalCodeInvitation set it, and getCountryForPersonalCode reads it.
     */
    val countryCode = MutableLiveData<String>()

    /**
     * Success gives ShareViewData(false, data); Error gives loadingLastLoginInfoData = false with
     * no data; InProgress gives the default ShareViewData(). A mapped LiveData only updates while
     * it has an active observer, so its value stays null until viewLiveData is observed.
     */
    private val _viewLiveData = loginDatabase.loginData.map { state ->
        when (state) {
            is Resource.Success -> ShareViewData(false, state.data)
            is Resource.Error -> ShareViewData(loadingLastLoginInfoData = false)

            is Resource.InProgress -> ShareViewData()
        }
    }

    val viewLiveData: LiveData<ShareViewData> = _viewLiveData

    var tabIndex = 0

    /**
     * Emitted after a role change and after a signer is removed.
     */
    private val _signersUpdated = MutableLiveData<Event<Unit>>()
    val signersUpdated: LiveData<Event<Unit>> = _signersUpdated

    private val _showParticipantRoles = MutableLiveData<Event<Pair<Signing.Signer, ArrayList<ParticipantRole>>>>()
    val showParticipantRoles: LiveData<Event<Pair<Signing.Signer, ArrayList<ParticipantRole>>>> = _showParticipantRoles

    // for checking if current user was deleted from list of participants
    var currentSelf: Signing.Signer? = null

    /**
     * Token of the existing signing used by shareDocument. The request is sent only when it is
     * non-null.
     */
    var token: String? = null

    init {
        // When the UI pushes its contact selection, the merged list mirrors it unchanged and the
        // adapter rows are rebuilt for the current mode.
        _mappedContacts.addSource(contactsData) { contacts ->
            _mappedContacts.value = contacts
            _contacts.value = when (mode) {
                AddParticipantsOverviewFragment.Mode.CREATE -> signersData.allParticipants.map { AdapterItem(it) }
                AddParticipantsOverviewFragment.Mode.EDIT -> signersData.addedSigners.map { AdapterItem(it) }
            }
        }
        // When the pager emits, addProperties marks each contact that is already a participant,
        // and each one is wrapped with the negation of isParticipant and false. Pager output
        // therefore never arrives pre-selected.
        _mappedContacts.addSource(contactsPagingController.contacts) { contacts ->
            _mappedContacts.value = contacts.map { contact ->
                addProperties(contact)
                ContactItem(contact, !contact.isParticipant, false)
            }
        }
    }

    /**
     * Matches against signersData.signers by exact, case-sensitive email, unlike the
     * case-insensitive duplicate checks in checkFields. A match sets isParticipant and a status
     * string for the signer's type. For example, a contact whose email equals a Viewer signer's
     * gets the signer_info_access text, and a contact with no match gets isParticipant false and
     * an empty status.
     */
    fun addProperties(contact: Contact) {
        val signer = signersData.signers.firstOrNull { contact.email == it.email }
        contact.isParticipant = signer != null
        val status = signer?.let {
            with(ParticipantType.fromString(signer.type)) {
                when (this) {
                    ParticipantType.Signer -> stringsProvider.getString(R.string.signer_info_sign)
                    ParticipantType.Viewer -> stringsProvider.getString(R.string.signer_info_access)
                    ParticipantType.Approver -> stringsProvider.getString(R.string.signer_info_approve)
                }
            }
        }.orEmpty()

        contact.status = status
    }

    /**
     * Passes countryCode.value as it stands, which may still be null before either setter has run.
     */
    fun getCountryForPersonalCode() = Country.fromCountryCode(countryCode.value)

    /**
     * Prefers the country from the last login data and falls back to the first citizenship
     * country. It also writes that country's code to countryCode, so getCountryForPersonalCode
     * matches what the dialog showed. When viewLiveData is not observed, _viewLiveData.value is
     * null and the fallback is always used.
     */
    fun getCountryNameForDialog(): String {
        val country = CountriesGroup.CITIZENSHIP.countries.first()
        val lastLoginData = _viewLiveData.value?.lastLoginInfoData?.country

        countryCode.value = lastLoginData?.countryCodeString ?: country.countryCodeString

        return stringsProvider.getString(lastLoginData?.titleStringId ?: country.titleStringId)
    }

    /**
     * Stored integers are treated as indices into Method.entries, and any value outside the
     * entries is dropped. For example, stored [0, 2, 99] gives the entries at 0 and 2 only. Tab
     * positions elsewhere, as in checkFields, index this filtered list rather than Method.entries.
     */
    fun getTabs(): List<Method> {
        return preferenceStore.getUserShareOptions()
            .mapNotNull { Method.entries.getOrNull(it) }
    }

    /**
     * progress is stored inverted in inputProgress.
     */
    fun updateFieldValidity(progress: Boolean, vararg fieldsValid: Boolean) {
        _inputProgress.value = !progress
        _inputFieldsValid.value = fieldsValid.all { it }
    }

    /**
     * Results do not come back here; they arrive through the pager's contacts source wired in
     * init.
     */
    fun loadContacts() {
        contactsPagingController.getData()
    }

    fun addUsingMethod(position: Int) {
        _addWithMethod.value = Event(position)
    }

    fun selectCountryForPersonalCodeInvitation(country: Country) {
        _countryForPersonalCodeInvitation.value = Event(stringsProvider.getString(country.titleStringId))
        countryCode.value = country.countryCodeString
    }

    /**
     * index must be a valid position in getTabs(), or the lookup throws. Each form tab rejects an
     * entry that is already among allParticipants, compared case-insensitively, with an error
     * message. Otherwise doneOrContinue fires before the signer is added, so in CREATE mode
     * closeSharing is emitted before _contacts is rebuilt.
     */
    fun checkFields(index: Int) {
        when (getTabs()[index]) {
            Method.EMAIL_ADDRESS ->
                _invitationData.value?.email?.let { email ->
                    when {
                        signersData.allParticipants.any { it.email.equals(email, true) } ->
                            setErrorMessage(stringsProvider.getString(R.string.user_already_added))
                        else -> {
                            doneOrContinue()
                            continueWithEmail(email)
                        }
                    }
                }
            Method.PHONE_NUMBER ->
                _invitationData.value?.phone?.let { phone ->
                    when {
                        signersData.allParticipants.any { it.phone.equals(phone, true) } ->
                            setErrorMessage(stringsProvider.getString(R.string.user_already_added))
                        else -> {
                            doneOrContinue()
                            continueWithPhone(phone)
                        }
                    }
                }
            Method.PERSONAL_CODE ->
                _invitationData.value?.personalCodeData?.let { personalCodeInfo ->
                    when {
                        // A personal-code invite counts as a duplicate when either its email or
                        // its code matches an existing participant.
                        signersData.allParticipants.any { it.email.equals(personalCodeInfo.email, true) } ->
                            setErrorMessage(stringsProvider.getString(R.string.user_already_added))
                        signersData.allParticipants.any { it.code.equals(personalCodeInfo.personalCode, true) } ->
                            setErrorMessage(stringsProvider.getString(R.string.user_already_added))
                        else -> {
                            doneOrContinue()
                            continueWithPersonalCode(personalCodeInfo)
                        }
                    }
                }
            // With no address-book data pushed yet, only navigation happens and no signers change.
            Method.ADDRESS_BOOK ->
                _contactsData.value?.let {
                    doneOrContinue()
                    selectContacts(it)
                } ?: doneOrContinue()
        }
    }

    /**
     * Updates only when country, code and email are all present; otherwise the previous invitation
     * data stays. A new InvitationData replaces the old one, so any email or phone entered earlier
     * is cleared.
     */
    fun updatePersonalCodeInfo(country: Country?, code: String?, email: String?) {
        if (country != null && !code.isNullOrEmpty() && !email.isNullOrEmpty()) {
            updateInvitationData(
                InvitationData(
                    personalCodeData = PersonalCodeInfo(
                        country = country,
                        personalCode = code,
                        email = email,
                    ),
                ),
            )
        }
    }

    fun updateContactsData(items: List<ContactItem>) {
        _contactsData.value = items
    }

    fun updateInvitationData(invitationData: InvitationData) {
        _invitationData.value = invitationData
    }

    /**
     * Builds a pending signer identified only by phone, with the first ParticipantType entry as
     * its role. Duplicates are not checked here; checkFields does that before calling.
     */
    fun continueWithPhone(phone: String) {
         val signer = Signing.Signer(
            null, null, null, null, null, null, phone,
            ParticipantType.entries.first().raw,
            SignatureStatus.PENDING.raw,
            null, null, true, null, null, false, true,
        )
        signersData.addedSigners.add(signer)
        _contacts.value = when (mode) {
            AddParticipantsOverviewFragment.Mode.CREATE -> signersData.allParticipants.map { AdapterItem(it) }
            AddParticipantsOverviewFragment.Mode.EDIT -> signersData.addedSigners.map { AdapterItem(it) }
        }
    }

    /**
     * Same as continueWithPhone but identified by email; duplicates are likewise checked only by
     * checkFields.
     */
    fun continueWithEmail(email: String) {
        val signer = Signing.Signer(
            null, null, null, null, null, email, null,
            ParticipantType.entries.first().raw,
            SignatureStatus.PENDING.raw,
            null, null, true, null, null, false, true,
        )
        signersData.addedSigners.add(signer)

        _contacts.value = when (mode) {
            AddParticipantsOverviewFragment.Mode.CREATE -> signersData.allParticipants.map { AdapterItem(it) }
            AddParticipantsOverviewFragment.Mode.EDIT -> signersData.addedSigners.map { AdapterItem(it) }
        }
    }

    /**
     * The country code is lowercased with the default locale. The signer is skipped if
     * addedSigners already contains an equal one, using Signing.Signer equality.
     */
    fun continueWithPersonalCode(personalCodeInfo: PersonalCodeInfo) {
        val signer = Signing.Signer(
            null, null, null,
            personalCodeInfo.personalCode,
            personalCodeInfo.country.countryCodeString.lowercase(Locale.getDefault()),
            personalCodeInfo.email,
            null,
            ParticipantType.entries.first().raw,
            SignatureStatus.PENDING.raw,
            null, null, true, null, null, false, true,
        )
        if (!signersData.addedSigners.contains(signer)) {
            signersData.addedSigners.add(signer)
        }

        _contacts.value = when (mode) {
            AddParticipantsOverviewFragment.Mode.CREATE -> signersData.allParticipants.map { AdapterItem(it) }
            AddParticipantsOverviewFragment.Mode.EDIT -> signersData.addedSigners.map { AdapterItem(it) }
        }
    }

    /**
     * Creates an address-book contact. Calls made while one is already in flight are dropped, not
     * queued.
     */
    fun addToAddressBook(
        name: String?,
        surname: String?,
        code: String?,
        country: String?,
        email: String?,
        phone: String?,
        position: String?,
        company: String?,
        categoryToken: String?,
        isGlobal: Boolean,
    ) {
        if (!addingToAddressBook) {
            addingToAddressBook = true
            loading.value = true

            val contact = CreateContactRequest(
                name = name,
                surname = surname,
                code = code,
                countryCode = country,
                email = email,
                phone = phone,
                position = position,
                companyName = company,
                categoryToken = categoryToken,
                isGlobal = isGlobal,
            )

            createContactUseCase.getSingle(contact)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        logger.d(TAG, "addToAddressBook success")
                        loading.value = false
                        createdContact.value = Event(contact)
                        addingToAddressBook = false
                    },
                    { throwable ->
                        handleError(throwable)
                        loading.value = false
                        addingToAddressBook = false
                        logger.d(TAG, "addToAddressBook errorMessage = $throwable")
                    },
                ).also { compositeDisposable.add(it) }
        }
    }

    /**
     * Maps a failure to a UI event and always clears showLoading. An expired token goes to
     * tokenExpires, an SSL peer failure to tokenExpiresId, a connection failure to a warning, and
     * an UnknownException to an error, both using the exception's message id. Anything else
     * becomes an error showing the raw exception message.
     */
    private fun handleError(throwable: Throwable) {
        showLoading.value = false

        when (throwable) {
            is TokenExpireException -> {
                tokenExpires.value = Event(throwable.message ?: "")
            }
            is SSLPeerUnverifiedException -> {
                tokenExpiresId.value = Event(R.string.ssl_pinning_failed_error_text)
            }
            is CanNotConnectToServerException -> {
                errorMessage.value = Event(
                    InfoMessageData(
                        stringsProvider.getString(throwable.messageId),
                        InformationType.WARNING,
                    ),
                )
            }
            is UnknownException -> {
                errorMessage.value = Event(
                    InfoMessageData(
                        stringsProvider.getString(throwable.messageId),
                        InformationType.ERROR,
                    ),
                )
            }
            else -> errorMessage.value = Event(InfoMessageData(throwable.message, InformationType.ERROR))
        }
    }

    fun setErrorMessage(error: String) {
        errorMessage.value = Event(InfoMessageData(error, InformationType.ERROR))
    }

    /**
     * Builds and sends the create-signing request. creatingSigning blocks a second request until
     * the first finishes.
     */
    fun createSigning() {
        if (!creatingSigning) {
            creatingSigning = true
            showLoading.value = true

            val signers = mutableListOf<CreateSigningRequest.Signer>()
            // If the current user removed themselves, their Signer object is changed to Viewer in
            // place and, when missing, put at index 0 of signersData.signers so they are listed
            // first.
            if (selfDeleted) {
                currentSelf?.let {
                    it.type = ParticipantType.Viewer.raw
                    // Add self as viewer at start of list to be first in the list of other participants
                    if (!signersData.signers.contains(it)) {
                        signersData.signers.add(0, it)
                    }
                }
            }
            // Only participants whose canChangeRole is exactly true are sent; false and null are
            // both skipped.
            signersData.allParticipants.forEach {
                if (it.canChangeRole == true) {
                    val signingPurpose = it.signingPurpose
                    val customReason = it.customReason
                    val contactToken: String?
                    val signerToken: String?
                    if (it.fromCategory) {
                        contactToken = null
                        signerToken = it.token
                    } else {
                        if (it.contactToken != null) {
                            contactToken = it.contactToken
                            signerToken = null
                        } else {
                            contactToken = null
                            signerToken = it.token
                        }
                    }
                    // With a contact token, code and country are left out. Otherwise the code is
                    // sent lowercased with the default locale.
                    signers.add(
                        if (contactToken != null) {
                            CreateSigningRequest.Signer(
                                userToken = signerToken,
                                contactToken = contactToken,
                                code = null,
                                countryCode = null,
                                email = it.email,
                                phone = it.phone,
                                role = it.type,
                                customReason = customReason,
                                signingPurpose = signingPurpose,
                            )
                        } else {
                            CreateSigningRequest.Signer(
                                userToken = signerToken,
                                contactToken = contactToken,
                                code = it.code?.lowercase(Locale.getDefault()),
                                countryCode = it.country,
                                email = it.email,
                                phone = it.phone,
                                role = it.type,
                                customReason = customReason,
                                signingPurpose = signingPurpose,
                            )
                        },
                    )
                }
            }

            val tokens = uploadedFiles
                .filter { it.token.isNotEmpty() }
                .map {
                    CreateSigningRequest.File(
                        token = it.token,
                        type = it.fileType,
                    )
                }

            // A category without a token is sent as an empty string, so the list keeps one entry
            // per category.
            val selectedFileCategories = fileCategories?.map {
                it.token ?: ""
            }

            // postbackUrl is always null here.
            val request = CreateSigningRequest(
                type = documentType,
                name = documentName,
                files = tokens,
                signers = signers,
                categories = selectedFileCategories,
                deadline = deadline,
                hardDeadLine = if (deadline.isNullOrEmpty()) null else hardDeadline,
                postbackUrl = null,
                requireQualifiedSignatures = requiredQes,
                comment = comment,
                annotationPosition = annotationPosition?.raw,
                annotationPersonalCode = annotationPersonalCode,
                requireAccount = requireAccountForSigning,
                allowedMethods = allowedSigningMethods ?: emptyList(),
            )

            createSigningUseCase.getSingle(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        logger.d(TAG, "createSigning success")
                        showLoading.value = false
                        creatingSigning = false
                        // Only the new signing's token leaves this class. The UI is expected to
                        // continue from signingCreated.
                        signingCreated.value = Event(it.token)
                    },
                    { throwable ->
                        handleError(throwable)
                        creatingSigning = false
                        logger.d(TAG, "createSigning errorMessage = $throwable")
                    },
                ).also { compositeDisposable.add(it) }
        }
    }

    private var creatingSigning = false

    /**
     * Shares the existing signing identified by token with the given signers, adding an optional
     * comment.
     */
    fun shareDocument(
        signers: List<Signing.Signer>,
        message: String?,
        issuerName: String?,
    ) {
        // This emits cancelEditing for an empty list and returns without sharing.
        if (signers.isEmpty()) {
            cancelEdit()
            return
        }

        showLoading.value = true
        logger.d(TAG, "token: $token")
        token?.let { token ->
            val requestSigners = mutableListOf<ShareSigningRequest.Signer>()
            signers.forEach {
                val signingPurpose = it.signingPurpose
                val customReason = it.customReason
                // A code is sent only when it is non-blank, and only then is the country sent too,
                // lowercased. A signer with a blank code therefore sends neither.
                val (registrationCode, country) = when {
                    it.code != null && !it.code.isNullOrBlank() -> {
                        Pair(it.code, it.country)
                    }
                    else -> Pair(null, null)
                }
                // Every signer carries the same issuerName as fullName, and categoryToken is
                // always null.
                requestSigners.add(
                    ShareSigningRequest.Signer(
                        email = it.email,
                        code = registrationCode,
                        phone = it.phone,
                        countryCode = country?.lowercase(Locale.getDefault()),
                        categoryToken = null,
                        fullName = issuerName,
                        role = it.type,
                        customReason = customReason,
                        signingPurpose = signingPurpose,
                        contactToken = it.contactToken,
                    ),
                )
            }

            val request = ShareSigningRequest(
                signers = requestSigners,
                comment = message,
            )

            // The signing token and the request travel together as a Pair.
            signingShareDocumentUseCase.getSingle(token to request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        logger.d(TAG, "shareDocument success")
                        showLoading.value = false
                        shareSuccessful.value = true
                    },
                    { throwable ->
                        shareSuccessful.value = false
                        handleError(throwable)
                        logger.d(TAG, "shareDocument errorMessage = $throwable")
                    },
                ).also { compositeDisposable.add(it) }
        }
    }

    /**
     * clear cancels the in-flight requests, and the three separately held lookups are disposed one
     * by one because they are not in the composite.
     */
    override fun onCleared() {
        logger.d(TAG, "onClear()")
        compositeDisposable.clear()
        getParticipantTypesDisposable?.dispose()
        getSelfDisposable?.dispose()
        canCreateGlobalContactsDisposable?.dispose()
        super.onCleared()
    }

    fun showWarning(error: String) {
        showWarning.value = InfoMessageData(error, InformationType.WARNING)
    }

    fun onInfoClick(error: String) {
        showAddToAddressBookInfo.value = InfoMessageData(error, InformationType.INFO)
    }

    /**
     * The callers shown set exactly one of the three fields per instance.
     */
    data class InvitationData(
        val email: String? = null,
        val personalCodeData: PersonalCodeInfo? = null,
        val phone: String? = null,
    )

    /**
     * Selected items are added and unselected ones are removed, but only if they are not existing
     * participants, so signers that came in some other way are never dropped here. Both steps
     * match by contactToken, and an already added contact is not added twice.
     */
    fun selectContacts(contacts: List<ContactItem>) {
        val added = contacts.filter { it.isSelected }
        val removed = contacts.filter { !it.isSelected && !it.item.isParticipant }
        removed.forEach { contact ->
            signersData.addedSigners.removeAll { signer ->
                signer.contactToken == contact.item.contactToken
            }
        }
        val participants = contactsToSigners(added.map { it.item })
        participants.forEach { signer ->
            if (!signersData.addedSigners.any { it.contactToken == signer.contactToken }) {
                signersData.addedSigners.add(signer)
            }
        }

        _contacts.value = when (mode) {
            AddParticipantsOverviewFragment.Mode.CREATE -> signersData.allParticipants.map { AdapterItem(it) }
            AddParticipantsOverviewFragment.Mode.EDIT -> signersData.addedSigners.map { AdapterItem(it) }
        }
    }

    /**
     * Copies identity fields and contactToken into pending signers, using the first
     * ParticipantType entry as the default role.
     */
    fun contactsToSigners(contacts: List<Contact>): List<Signing.Signer> {
        return contacts.map {
            Signing.Signer(
                null,
                it.name,
                it.surname,
                it.code,
                it.countryCode,
                it.email,
                it.phone,
                ParticipantType.entries.first().raw,
                SignatureStatus.PENDING.raw,
                null, null, true, null, null, false, true,
                contactToken = it.contactToken,
            )
        }
    }

    /**
     * Also clears currentSelf.
     */
    fun closeAddingUsers() {
        logger.d(TAG, "close adding users")
        closeSharing.value = Event(Unit)
        currentSelf = null
    }

    /**
     * In CREATE mode it closes the flow and clears currentSelf, like closeAddingUsers. In EDIT
     * mode it opens the overview instead.
     */
    fun doneOrContinue() {
        when (mode) {
            AddParticipantsOverviewFragment.Mode.CREATE -> {
                logger.d(TAG, "close adding users")
                closeSharing.value = Event(Unit)
                currentSelf = null
            }
            AddParticipantsOverviewFragment.Mode.EDIT -> {
                logger.d(TAG, "continue to overview")
                _overviewWithAddedUsers.value = Event(Unit)
            }
        }
    }

    /**
     * Built from the last delivered list of available roles. A SignWithPurpose role is replaced by
     * a copy that carries this signer's purpose and custom reason and keeps its disabled flag.
     * Roles whose weight is below the signer's minimumRole are filtered out. If the roles were
     * never loaded, nothing is emitted.
     */
    fun openParticipantRoles(signer: Signing.Signer) {
        val roles = availableParticipantsTypesEvent.value?.map { role ->
            when {
                role is ParticipantRole.SignWithPurpose -> {
                    ParticipantRole.SignWithPurpose(
                        signingPurpose = signer.signingPurpose,
                        customPurpose = signer.customReason,
                        disabled = role.disabled,
                    )
                }
                else -> role
            }
        }?.filter { it.participantType.weight >= signer.minimumRole }
            ?.let { arrayListOf(*it.toTypedArray()) }

        roles?.let {
            _showParticipantRoles.value = Event(signer to it)
        }
    }

    fun cancelEdit() {
        cancelEditing.value = Event(Unit)
    }

    /**
     * For each user in each category, finds a signer whose token equals the user's token or
     * contactToken, ignoring case. A match gets its minimum role raised to the larger weight and
     * its type set to match; for example, a minimum of 1 and a category role weight of 3 give
     * minimumRole 3 and the type for weight 3. A user with no match is added as a new signer whose
     * minimum role is its category role.
     */
    fun updateUsersDependOnCategories() {
        logger.d(TAG, "updateUsersDependOnCategories()")
        fileCategories?.forEach { category ->
            logger.d(TAG, "checking category: $category")
            category.users?.forEach { user ->
                logger.d(TAG, "checking user: $user")
                val signer = signersData.signers.firstOrNull {
                    it.token.equals(user.token, true) ||
                        (user.contactToken != null && it.token.equals(user.contactToken, true))
                }
                if (signer != null) {
                    logger.d(TAG, "change minimum role")
                    val minimumRole = maxOf(signer.minimumRole, ParticipantType.fromString(user.role).weight)
                    signer.minimumRole = minimumRole
                    signer.type = ParticipantType.fromWeight(minimumRole).raw
                } else {
                    logger.d(TAG, "add signer")
                    signersData.signers.add(
                        Signing.Signer(
                            user.token,
                            user.name,
                            user.surname,
                            null, null, null, null,
                            user.role,
                            SigningStatus.PENDING.raw,
                            null, null, false, null, null, null, true, null,
                            user.contactToken,
                            ParticipantType.fromString(user.role).weight,
                            true,
                        ),
                    )
                    notifyAllParticipantsCount()
                }
            }
        }
    }

    /**
     * Only stores the list; signers change only when updateUsersDependOnCategories runs.
     */
    fun setCategories(fileCategories: List<CategoryEntity>?) {
        this.fileCategories = fileCategories
    }

    /**
     * Asks for confirmation only when files have been uploaded; otherwise it closes straight away.
     */
    fun requestCancelConfirmationIfNeeded() {
        if (uploadedFiles.isNotEmpty()) {
            showCancelConfirmationDialog.value = Event(Unit)
        } else {
            closeAddingUsers()
        }
    }

    /**
     * Does not write the new role onto the signer; it only rebuilds the rows and emits the pair
     * together with signersUpdated.
     */
    fun updateParticipantRole(signer: Signing.Signer, newRole: ParticipantRole) {
        _contacts.value =
            when (mode) {
                AddParticipantsOverviewFragment.Mode.CREATE -> signersData.allParticipants.map { AdapterItem(it) }
                AddParticipantsOverviewFragment.Mode.EDIT -> signersData.addedSigners.map { AdapterItem(it) }
            }
        _updateUserRole.value = Event(signer to newRole)
        _signersUpdated.value = Event(Unit)
    }

    /**
     * Roles are de-duplicated after conversion. On failure an empty list is delivered, after which
     * openParticipantRoles emits an empty role list.
     */
    fun getAvailableParticipantsTypes() {
        getParticipantTypesDisposable?.dispose()
        getParticipantTypesUseCase.getSingle()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { types ->
                    _availableParticipantsTypesEvent.value = ParticipantRole.fromParticipantTypes(types)
                        .distinct()
                },
                { t ->
                    exceptionsPrinter.print(t)
                    _availableParticipantsTypesEvent.value = emptyList()
                },
            ).let { getParticipantTypesDisposable = it }
    }

    /**
     * Removes the signer from both lists using Signer equality. If it was the current user,
     * selfDeleted is set. If the address-book data has an item with the same contactToken, that
     * item is deselected in mappedContacts; otherwise the method returns early, after the lists
     * and events have already been updated.
     */
    fun removeSigner(signer: Signing.Signer) {
        signersData.signers.remove(signer)
        signersData.addedSigners.remove(signer)

        _contacts.value = when (mode) {
            AddParticipantsOverviewFragment.Mode.CREATE -> signersData.allParticipants.map { AdapterItem(it) }
            AddParticipantsOverviewFragment.Mode.EDIT -> signersData.addedSigners.map { AdapterItem(it) }
        }
        _signersUpdated.value = Event(Unit)
        if (currentSelf == signer) {
            selfDeleted = true
        }

        _contactsData.value?.let { currentContacts ->
            if (currentContacts.isNotEmpty()) {
                if (!currentContacts.any { it.item.contactToken == signer.contactToken }) {
                    return
                }
                val contacts = _mappedContacts.value?.map {
                    if (it.item.contactToken == signer.contactToken) {
                        it.copy(isSelected = false)
                    } else {
                        it
                    }
                } ?: emptyList()
                _mappedContacts.value = contacts
            }
        }
    }

    /**
     * Adds the current user only outside EDIT mode, only if they did not remove themselves, and
     * only if currentSelf is not already a participant. The user is fetched asynchronously and
     * added if no signer has the same token. Categories are then re-applied so they may raise the
     * user's minimum role. A missing default role falls back to "signer".
     */
    fun addSelf() {
        if (mode != AddParticipantsOverviewFragment.Mode.EDIT &&
            !selfDeleted &&
            !signersData.allParticipants.contains(currentSelf)
        ) {
            getSelfDisposable?.dispose()
            getSelfDisposable = retrieveSelf { user ->
                val self = Signing.Signer(user.token, user.name, user.surname, user.code, user.countryCode, user.email, user.phone, user.defaultRole ?: "signer", null, null, null, true, true, true, true, true, contactToken = user.contactToken)
                currentSelf = self
                if (signersData.signers.firstOrNull { it.token == self.token } == null) {
                    logger.d(TAG, "adding self: $self")
                    signersData.signers.add(self)
                    updateUsersDependOnCategories()
                    _selfUserAddedEvent.call()
                    notifyAllParticipantsCount()
                }
            }
        }
    }

    /**
     * On failure the error is only printed and onSuccess never runs. The caller owns the returned
     * Disposable.
     */
    fun retrieveSelf(onSuccess: (UserEntity) -> Unit): Disposable {
        return getCurrentUserUseCase.getSingle()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { userEntity ->
                    onSuccess(userEntity)
                },
                { throwable ->
                    exceptionsPrinter.print(throwable)
                },
            )
    }

    /**
     * Null is reported as false. A newer call cancels an older pending lookup.
     */
    fun getCanCreateGlobalContacts() {
        canCreateGlobalContactsDisposable?.dispose()
        canCreateGlobalContactsDisposable = retrieveSelf { user ->
            _canCreateGlobalContactsEvent.postValue(user.canCreateGlobalContacts == true)
        }
    }

    /**
     * Counts addedSigners only. postValue delivers the count later on the main thread, so this may
     * be called from any thread.
     */
    fun notifyAllParticipantsCount() {
        _participantsCount.postValue(signersData.addedSigners.size)
    }

    companion object {
        private const val TAG = "ShareViewModel"
    }
}
