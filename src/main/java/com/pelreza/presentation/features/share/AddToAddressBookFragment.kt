/*
 * A form screen for adding a contact to the address book. It collects names, a personal code,
 * nationality, e-mail, a phone number with a country prefix, position, company, a category and a
 * share flag, checks them, and passes them to ShareViewModel.addToAddressBook. onCreate picks
 * which fragment owns the view model. onCreateView wraps the layout in the toolbar and looks up
 * the fields. onViewCreated registers the LiveData observers, and the first non-loading view state
 * sets up the country drop-downs once. Keyboard space is handled by window insets on API 30 and
 * newer, and by window resizing on older versions. The category comes back from
 * SelectCategoryDialog through onCategorySelected.
 */
package com.pelreza.presentation.features.share

import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.data.repository.auth.CountriesGroup
import com.pelreza.data.repository.auth.Country
import com.pelreza.databinding.AddToAddressBookFragmentBinding
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.commonviews.PelrezaNavigationView
import com.pelreza.presentation.features.commonviews.RoundedDropDown
import com.pelreza.presentation.features.commonviews.RoundedEditText
import com.pelreza.presentation.features.commonviews.SelectCountryClickListener
import com.pelreza.presentation.features.commonviews.ValidationType
import com.pelreza.presentation.features.previewdocuments.SelectCategoryClickListener
import com.pelreza.presentation.features.previewdocuments.SelectCategoryDialog
import com.pelreza.presentation.features.upload.UploadFragment
import com.pelreza.utils.logger.Logger
import java.util.Locale
import javax.inject.Inject

/**
 * Implements SelectCategoryClickListener, so a category picked in the category dialog arrives in
 * onCategorySelected.
 */
class AddToAddressBookFragment : ToolbarWrapperFragment(), SelectCategoryClickListener {
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logger: Logger

    private lateinit var viewModel: ShareViewModel

    private lateinit var firstNameRoundedEditText: RoundedEditText
    private lateinit var lastNameRoundedEditText: RoundedEditText
    private lateinit var personalCodeRoundedEditText: RoundedEditText
    private lateinit var nationalityRoundedDropDown: RoundedDropDown
    private lateinit var emailRoundedEditText: RoundedEditText
    private lateinit var countryRoundedDropDown: RoundedDropDown
    private lateinit var phoneNumberRoundedEditText: RoundedEditText
    private lateinit var positionRoundedEditText: RoundedEditText
    private lateinit var companyNameRoundedEditText: RoundedEditText
    private lateinit var categoryRoundedDropDown: RoundedDropDown
    private lateinit var shareContactCheckBox: AppCompatCheckBox
    private lateinit var shareContactsLayout: View
    private lateinit var shareContactsGroup: Group
    private lateinit var infoImageView: AppCompatImageView

    private lateinit var mainLayout: ConstraintLayout

    /**
     * Makes setupDropDowns run only on the first non-loading view state. It is reset in
     * onViewCreated, so a recreated view is set up again.
     */
    private var viewInitialized = false
    /**
     * Stays null until a category is picked, and is passed to addToAddressBook as it is.
     */
    private var categoryToken: String? = null

    private var _binding: AddToAddressBookFragmentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView has assigned _binding.
     */
    val binding: AddToAddressBookFragmentBinding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        logger.d("AddToAddressBookFragment", "onCreateView()")

        val fragmentView = inflater.inflate(R.layout.add_to_address_book_fragment, container, false)
        val generatedView = generateToolbarView(inflater, container, fragmentView)
        // Binds to the inner layout, not to the toolbar wrapper, so binding.root is the view that
        // gets the keyboard padding. init() searches the wrapper view instead.
        _binding = AddToAddressBookFragmentBinding.bind(fragmentView)
        initToolbar()
        init(generatedView)

        return generatedView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Chooses the ViewModelStore owner. The grandparent is used when it is an UploadFragment,
        // otherwise the parent, otherwise this fragment. Fragments that use the same owner get the
        // same ShareViewModel instance.
        val fragment: Fragment = if (parentFragment?.parentFragment is UploadFragment) {
            requireParentFragment().requireParentFragment()
        } else {
            parentFragment ?: this
        }

        viewModel = ViewModelProvider(fragment, viewModelFactory)
            .get(ShareViewModel::class.java)

        // On API 30 and newer the keyboard height comes from window insets while the view exists.
        // Older versions rely on the window resizing itself.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window?.decorView?.let { rootView ->
                ViewCompat.setOnApplyWindowInsetsListener(rootView) { _, insets ->
                    val ime = insets.getInsets(WindowInsetsCompat.Type.ime())
                    val navigationBars =
                        insets.getInsets(WindowInsetsCompat.Type.navigationBars())
                    // Pads the bottom by the part of the keyboard that reaches above the
                    // navigation bar. For example, an IME bottom of 900 and a navigation bar of
                    // 120 give 780. With the keyboard hidden, 0 − 120 is clamped to 0.
                    binding.root.setPadding(
                        /* left = */ 0,
                        /* top = */ 0,
                        /* right = */ 0,
                        /* bottom = */ (ime.bottom - navigationBars.bottom).coerceAtLeast(0)
                    )

                    // The insets are returned as they were received, so the listener does not
                    // consume them.
                    insets
                }
            }
        }
        // Cleared on every new view, so the next non-loading state sets up the drop-downs again.
        viewInitialized = false
        observeViewLiveData()
        observePersonalCode()
        observeEmail()
        observeWarning()
        observeCanCreateGlobalContacts()

        // Runs after the observers are registered, so the visibility of the share option follows
        // the result.
        viewModel.getCanCreateGlobalContacts()
    }

    override fun onDestroyView() {
        // Removes the decor-view listener, because it reads binding, which stops being valid once
        // the view is destroyed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window?.decorView?.let { rootView ->
                ViewCompat.setOnApplyWindowInsetsListener(rootView, null)
            }
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume as well as in onCreateView, so the shared toolbar shows this
        // screen's title and buttons again.
        initToolbar()
    }

    fun initToolbar() {
        logger.d("AddParticipantsOverviewFragment", "setup toolbar")
        setCollapsingToolbarScroll(false)
        setupTitle(getString(R.string.share_view_controller_personal_add_address))
        showBackButton(true) {
            activity?.onBackPressed()
        }
        hideBurgerIcon()
        showActionButton(null)
        showToolbar(ToolbarWrapperFragment.ToolbarLayout.SIMPLE_TITLE)
    }

    private fun init(view: View) {
        firstNameRoundedEditText = view.findViewById(R.id.add_to_address_book_fragment_first_name)
        lastNameRoundedEditText = view.findViewById(R.id.add_to_address_book_fragment_last_name)
        personalCodeRoundedEditText =
            view.findViewById(R.id.add_to_address_book_fragment_personal_code)
        nationalityRoundedDropDown =
            view.findViewById(R.id.add_to_address_book_fragment_nationality)
        emailRoundedEditText = view.findViewById(R.id.add_to_address_book_fragment_email_address)
        countryRoundedDropDown = view.findViewById(R.id.add_to_address_book_fragment_country_code)
        phoneNumberRoundedEditText =
            view.findViewById(R.id.add_to_address_book_fragment_phone_number)
        positionRoundedEditText = view.findViewById(R.id.add_to_address_book_fragment_position)
        companyNameRoundedEditText =
            view.findViewById(R.id.add_to_address_book_fragment_company_name)
        categoryRoundedDropDown = view.findViewById(R.id.add_to_address_book_fragment_category)
        shareContactCheckBox =
            view.findViewById(R.id.add_to_address_book_fragment_share_contact_check_box)
        shareContactsLayout = view.findViewById(R.id.add_to_address_book_fragment_share_contact_layout)
        shareContactsGroup = view.findViewById(R.id.add_to_address_book_fragment_share_contact_group)
        infoImageView = view.findViewById(R.id.add_to_address_book_fragment_info_image_view)

        mainLayout = view.findViewById(R.id.add_to_address_book_fragment_main_layout)

        firstNameRoundedEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        lastNameRoundedEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        emailRoundedEditText.setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
        positionRoundedEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        companyNameRoundedEditText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)

        firstNameRoundedEditText.setValidationType(ValidationType.NotEmpty)
        lastNameRoundedEditText.setValidationType(ValidationType.NotEmpty)

        // Tapping anywhere on the share row toggles the checkbox.
        shareContactsLayout.setOnClickListener {
            shareContactCheckBox.isChecked = !shareContactCheckBox.isChecked
        }

        // Shows the placeholder text until onCategorySelected replaces it with the chosen
        // category.
        categoryRoundedDropDown.setValue(getString(R.string.no_category_selected))

        categoryRoundedDropDown.setOnClickListener {
            // The dialog goes on childFragmentManager, so it belongs to this fragment.
            SelectCategoryDialog.newInstance(null, true)
                .show(this.childFragmentManager, "dialog5")
        }

        personalCodeRoundedEditText.setValidationType(ValidationType.PersonalCode)
        emailRoundedEditText.setValidationType(ValidationType.Email)

        // Sets the first phone validation from the nationality drop-down's current selection. If
        // that country is not in MOBILE_ID, the first MOBILE_ID country is used. setupDropDowns
        // later replaces this with the phone country drop-down's selection.
        CountriesGroup.MOBILE_ID.countries.let { countries ->
            val country = (countries.firstOrNull { it == nationalityRoundedDropDown.selected }
                ?: countries.first())

            country.countryCodeString
                .lowercase(Locale.getDefault())
                .let {
                    phoneNumberRoundedEditText.setValidationType(ValidationType.PhoneNumber, it)
                }
        }

        // The info text is sent through the view model rather than shown here.
        infoImageView.setOnClickListener {
            viewModel.onInfoClick(getString(R.string.share_contact_in_organization_info))
        }

        setupNavigationView()
    }

    fun setupDropDowns(shareViewData: ShareViewData) {
        val lastLoginCountry = shareViewData.lastLoginInfoData?.country
        // Uses the last login country if it is in the CITIZENSHIP list, otherwise the first
        // country of that list. A null login country also ends up on the first country.
        val country = CountriesGroup.CITIZENSHIP
            .countries
            .firstOrNull { it == lastLoginCountry } ?: CountriesGroup.CITIZENSHIP.countries.first()

        country.let { nationalityCountry ->
            nationalityCountry
                .countryCodeString
                .lowercase(Locale.getDefault())
                .let { input ->
                    personalCodeRoundedEditText.setValidationType(
                        ValidationType.PersonalCode,
                        input
                    )
                }
            // Picking a nationality changes the personal-code rules to that country and runs
            // validation again at once, so an error shown for the old country is refreshed.
            nationalityRoundedDropDown.setDropDownProperties(
                countries = CountriesGroup.CITIZENSHIP,
                selectedCountry = nationalityCountry,
                showPrefix = false,
                callback = object : SelectCountryClickListener {
                    override fun onCountrySelected(country: Country) {
                        personalCodeRoundedEditText.setValidationType(
                            validationType = ValidationType.PersonalCode,
                            countryCode = country.countryCodeString.lowercase(Locale.getDefault())
                        )

                        personalCodeRoundedEditText.updateValidation()
                    }
                }
            )

            // The phone country follows the last login country, not the chosen nationality
            CountriesGroup.MOBILE_ID.countries.apply {
                // The phone drop-down has its own fallback to the first MOBILE_ID country, because
                // the last login country may be in CITIZENSHIP but not in MOBILE_ID.
                countryRoundedDropDown.setDropDownProperties(
                    countries = CountriesGroup.MOBILE_ID,
                    selectedCountry = firstOrNull { it == lastLoginCountry }
                        ?: CountriesGroup.MOBILE_ID.countries.first(),
                    showPrefix = true,
                    callback = object : SelectCountryClickListener {
                        override fun onCountrySelected(country: Country) {
                            phoneNumberRoundedEditText.setValidationType(
                                validationType = ValidationType.PhoneNumber,
                                countryCode = country.countryCodeString.lowercase(Locale.getDefault())
                            )

                            phoneNumberRoundedEditText.updateValidation()
                        }
                    }
                )
                // Reads the selection only after setDropDownProperties has been given the starting
                // country, so the phone rules match the prefix shown.
                phoneNumberRoundedEditText.setValidationType(
                    validationType = ValidationType.PhoneNumber,
                    countryCode = countryRoundedDropDown.selected.countryCodeString.lowercase(Locale.getDefault())
                )
            }
        }
    }

    fun setupNavigationView() {
        bottomNavigationView?.isVisible = true
        // The bottom bar is shared and shown again here. Continue runs the form check, and Back
        // goes through the activity's back handling.
        bottomNavigationView?.setNavigationProperties(
            rightType = PelrezaNavigationView.RightType.CONTINUE,
            onClickRight = { onContinueClicked() },
            leftType = PelrezaNavigationView.LeftType.BACK,
            onClickLeft = { activity?.onBackPressed() },
            2
        )
    }

    /**
     * Checks the form and submits only when all of these pass: both names, at least one of
     * personal code or e-mail, and the phone if one was typed.
     */
    fun onContinueClicked() {
        val isFirstNameValid = firstNameRoundedEditText.isFieldValid()
        var isLastNameValid = lastNameRoundedEditText.isFieldValid()

        // From here on isLastNameValid holds the result of the whole form. Both name checks have
        // already run, so both fields can show their errors.
        isLastNameValid = isLastNameValid && isFirstNameValid

        // Called with false here, and the same is done for the e-mail below.
        val isPersonalCodeContainsErrors = !personalCodeRoundedEditText.isFieldValid(false)

        // Either the personal code or the e-mail has to be valid
        if (isPersonalCodeContainsErrors && !emailRoundedEditText.isFieldValid(false)) {
            logger.d("AddToAddressBookFragment", "onContinue clicked no valid fields")

            isLastNameValid = false
            personalCodeRoundedEditText.updateValidation(false)
            emailRoundedEditText.updateValidation(false)
        } else {
            logger.d("AddToAddressBookFragment", "onContinue clicked is valid fields")

            // Only fields that have content are checked in full here. These results are not added
            // to isLastNameValid.
            if (personalCodeRoundedEditText.value?.isNotEmpty() == true) {
                personalCodeRoundedEditText.isFieldValid()
            }

            if (emailRoundedEditText.value?.isNotEmpty() == true) {
                emailRoundedEditText.isFieldValid()
            }

            personalCodeRoundedEditText.updateValidation(true)
            emailRoundedEditText.updateValidation(true)
        }

        // The phone is optional. Only a non-empty number has to pass, and if it fails it blocks
        // the submit.
        if (phoneNumberRoundedEditText.value?.isNotEmpty() == true) {
            isLastNameValid = phoneNumberRoundedEditText.isFieldValid() && isLastNameValid
        }

        if (isLastNameValid) {
            // The selected country's phonePrefixString is put directly in front of the typed
            // number. An empty field sends a null phone instead.
            val phoneNumber = if (phoneNumberRoundedEditText.value?.isNotEmpty() == true) {
                countryRoundedDropDown.selected.phonePrefixString + phoneNumberRoundedEditText.value
            } else {
                null
            }

            // The country sent is the nationality, lowercased, not the phone country.
            val currentCountry = nationalityRoundedDropDown.selected.countryCodeString.lowercase(Locale.getDefault())

            viewModel.addToAddressBook(
                name = firstNameRoundedEditText.value,
                surname = lastNameRoundedEditText.value,
                code = personalCodeRoundedEditText.value,
                country = currentCountry,
                email = emailRoundedEditText.value,
                phone = phoneNumber,
                position = positionRoundedEditText.value,
                company = companyNameRoundedEditText.value,
                categoryToken = categoryToken,
                isGlobal = shareContactCheckBox.isChecked
            )
        }
    }

    fun observePersonalCode() {
        // Fills in a personal code from the view model. A null pair clears the code and falls back
        // to the first CITIZENSHIP country. The same country is then used for the code's
        // validation, the nationality drop-down and, if it is in MOBILE_ID, the phone drop-down;
        // otherwise the phone drop-down gets the first MOBILE_ID country.
        viewModel.addToAddressBookByPersonalCode.observe(viewLifecycleOwner) { data ->
            personalCodeRoundedEditText.value = data?.second

            (data?.first ?: CountriesGroup.CITIZENSHIP.countries.first())
                .let { currentCountry ->
                    currentCountry.countryCodeString
                        .lowercase(Locale.getDefault())
                        .let { value ->
                            personalCodeRoundedEditText.setValidationType(
                                ValidationType.PersonalCode,
                                value
                            )
                        }
                    nationalityRoundedDropDown.selectCountry(
                        country = CountriesGroup.CITIZENSHIP
                            .countries
                            .firstOrNull { it == currentCountry }
                            ?: CountriesGroup.CITIZENSHIP.countries.first()
                    )

                    countryRoundedDropDown.selectCountry(
                        country = CountriesGroup.MOBILE_ID.countries
                            .firstOrNull { it == currentCountry }
                            ?: CountriesGroup.MOBILE_ID.countries.first()
                    )
                }
        }
    }

    fun observeEmail() {
        // Fills in the e-mail field with the value sent by the view model, including null.
        viewModel.addToAddressBookByEmail.observe(viewLifecycleOwner) { data ->
            emailRoundedEditText.value = data
        }
    }

    fun observeWarning() {
        // Shows the view model's message through the host activity's error display.
        viewModel.showAddToAddressBookInfo.observe(viewLifecycleOwner) { data ->
            (activity as MainActivity).showError(data)
        }
    }

    fun observeCanCreateGlobalContacts() {
        // Shows or hides the share-contact row and its info icon according to the view model's
        // answer.
        viewModel.canCreateGlobalContactsEvent.observe(viewLifecycleOwner) { canCreateContacts ->
            shareContactsGroup.isVisible = canCreateContacts
        }
    }

    private fun observeViewLiveData() {
        // A loading state hides the form and shows the progress bar. Only the first non-loading
        // state sets up the drop-downs and shows the form again, so later states keep the user's
        // country choices.
        viewModel.viewLiveData.observe(viewLifecycleOwner) { shareViewData ->
            if (shareViewData.showLoading()) {
                view?.findViewById<ConstraintLayout>(R.id.add_to_address_book_fragment_main_layout)?.visibility =
                    View.INVISIBLE
                view?.findViewById<ProgressBar>(R.id.add_to_address_book_fragment_pb)?.visibility =
                    View.VISIBLE
            } else {
                if (!viewInitialized) {
                    viewInitialized = true
                    setupDropDowns(shareViewData)
                    view?.findViewById<ConstraintLayout>(R.id.add_to_address_book_fragment_main_layout)?.visibility =
                        View.VISIBLE
                    view?.findViewById<ProgressBar>(R.id.add_to_address_book_fragment_pb)?.visibility =
                        View.GONE
                }
            }
        }
    }

    /**
     * Keeps the dialog's category label and token. The token may be null, and isAll is not used
     * here.
     */
    override fun onCategorySelected(category: String, categoryToken: String?, isAll: Boolean) {
        categoryRoundedDropDown.setValue(category)
        this.categoryToken = categoryToken
    }

    companion object {
        /**
         * Returns a new instance with no arguments.
         */
        fun newInstance() = AddToAddressBookFragment()
    }
}
