/*
 * Shows a company invitation with the administrator's name, email, phone and HTML disclaimer, and
 * offers accept and decline in the bottom navigation bar. newInstance splits the invite's contact
 * details into email and phone and stores them as arguments, together with the token, name and
 * disclaimer. onCreate copies those arguments into the view model before onCreateView wires
 * handlers to it. onViewCreated observes the view model's LiveData to fill the cells, show errors
 * through the host activity and close the screen.
 */
package com.pelreza.presentation.features.invites

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider

import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.data.network.invites.InviteModel
import com.pelreza.databinding.CompanyInviteFragmentBinding
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.commonviews.PelrezaNavigationView
import com.pelreza.presentation.features.commonviews.error_view.ErrorListener
import com.pelreza.safeLet
import com.pelreza.utils.toHtmlCompact
import com.pelreza.utils.logger.Logger

import javax.inject.Inject

import app.strings.j_2

class CompanyInviteFragment : ToolbarWrapperFragment() {

    /**
     * Shared with the parent fragment when there is one, so it outlives this fragment; it is
     * assigned in onCreate, and reading it earlier throws.
     */
    lateinit var viewModel: CompanyInviteViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var logger: Logger

    private var _binding: CompanyInviteFragmentBinding? = null
    val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        logger.d("CompanyInviteFragment", "onCreateView")
        val mainView =
            inflater.inflate(R.layout.company_invite_fragment, container, false)
        val rootView = generateToolbarView(inflater, container, mainView)
        // Bound to the inflated content rather than the toolbar wrapper returned to the framework,
        // so binding.root is the view that gets padded above the keyboard.
        _binding = CompanyInviteFragmentBinding.bind(mainView)
        initToolbar()
        init()
        return rootView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger.d("CompanyInviteFragment", "onCreate")

        viewModel =
            ViewModelProvider(parentFragment ?: this, viewModelFactory)[CompanyInviteViewModel::class.java]

        // On API 30+, bottom padding is the keyboard inset minus the navigation bar inset, never
        // below zero. For example, 800 - 48 gives 752, so content stays above the keyboard. The
        // insets are returned unconsumed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window?.decorView?.let { view ->
                ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
                    val bottomMargins = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
                    val navigationBars =
                        insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                    binding.root.setPadding(0, 0, 0, (bottomMargins - navigationBars).coerceAtLeast(0))
                    insets
                }
            }
        } else {
            // Below API 30 the window resizes for the keyboard instead of the inset listener
            // padding the content.
            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }

        // A missing argument arrives as null, and a null email or phone later hides its cell.
        viewModel.setEmail(arguments?.getString("email"))
        viewModel.setPhone(arguments?.getString("phone"))
        viewModel.setToken(arguments?.getString("token"))
        viewModel.setName(arguments?.getString("name"))
        viewModel.setDisclaimer(arguments?.getString("disclaimer"))

        if (viewModel.isValid())
            (activity as? MainActivity)?.setUseRealBackStack(true)
    }

    override fun onDestroy() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Removes the listener set in onCreate so the activity's decor view stops calling into
            // this fragment's binding after it is destroyed.
            activity?.window?.decorView?.let { view ->
                ViewCompat.setOnApplyWindowInsetsListener(view, null)
            }
        }
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again if it is recreated.
        observeEmail()
        observePhone()
        observeShowError()
        observeClose()
        observeName()
        observeDisclaimer()
    }

    override fun onResume() {
        super.onResume()
        // The toolbar setup from onCreateView is repeated on every resume, and the back button is
        // hidden each time.
        initToolbar()
        setupToolbar()
    }

    private fun initToolbar() {
        logger.d(j_2.a(1638), "setup toolbar")
        setCollapsingToolbarScroll(false)
        hideToolbar()
        hideBurgerIcon()
        showActionButton(null)
        showToolbar(ToolbarLayout.SIMPLE_TITLE)
    }

    private fun init() {
        setupNavigationView()

        binding.companyInviteAccountEmailCell.setOnClickListener {
            sendEmail()
        }
        binding.companyInviteAccountPhoneCell.setOnClickListener {
            callUser()
        }
    }

    private fun setupNavigationView() {
        bottomNavigationView?.visibility = View.VISIBLE
        // Accept is the right-hand action and decline the left; each tap only forwards to the view
        // model.
        bottomNavigationView?.setNavigationProperties(
            PelrezaNavigationView.RightType.ACCEPT,
            { viewModel.acceptInvitation() },
            PelrezaNavigationView.LeftType.DECLINE,
            { viewModel.declineInvitation() },
            2
        )
        bottomNavigationView?.hideDots()
        bottomNavigationView?.showSeparator()
    }

    private fun setupToolbar() {
        showBackButton(false)
    }

    private fun observeEmail() {
        viewModel.email.observe(viewLifecycleOwner) { email ->
            binding.companyInviteAccountEmailCell.visibility =
                if (email == null) View.GONE else View.VISIBLE
            binding.companyInviteAccountManagerEmailText.text = email
        }
    }

    fun observePhone() {
        viewModel.phone.observe(viewLifecycleOwner) { phone ->
            binding.companyInviteAccountPhoneCell.visibility =
                if (phone == null) View.GONE else View.VISIBLE
            binding.companyInviteAccountManagerPhoneText.text = phone
        }
    }

    fun observeName() {
        viewModel.name.observe(viewLifecycleOwner) {
            binding.companyInviteAccountManagerNameText.text = it
        }
    }

    fun observeDisclaimer() {
        viewModel.disclaimer.observe(viewLifecycleOwner) {
            // The disclaimer must be non-null here, since the !! assertion throws otherwise; its
            // HTML is converted to styled text.
            binding.companyInviteDescriptionText.text = it!!.toHtmlCompact()
        }
    }

    fun observeShowError() {
        viewModel.errorMessage.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { messageData ->
                safeLet(view, context) { _, _ ->
                    (activity as ErrorListener).showError(messageData)
                }
            }
        }

        viewModel.tokenExpireMessage.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let {
                safeLet(view, context) { _, _ ->
                    (activity as ErrorListener).showError(it)
                }
            }
        }
    }

    fun observeClose() {
        viewModel.close.observe(viewLifecycleOwner) { event ->
            if (event.eventNotHandled == true) {
                (activity as? MainActivity)?.viewModel?.inviteHandled()
                activity?.onBackPressed()
            }
        }
    }

    fun sendEmail() {
        val intent = Intent(Intent.ACTION_SEND).apply {
            // The message/rfc822 type limits the chooser to apps that handle email, and
            // EXTRA_EMAIL expects an array of recipients.
            type = "message/rfc822"
            putExtra(Intent.EXTRA_EMAIL, arrayOf(viewModel.email.value))
        }
        try {
            startActivity(
                Intent.createChooser(
                    intent,
                    getString(R.string.send_email_chooser_title)
                )
            )
        } catch (exception: ActivityNotFoundException) {
            val errorMessage = getString(R.string.error_no_email_clients_installed)
            viewModel.showError(errorMessage)
        }
    }

    fun callUser() {
        val intent =
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + viewModel.phone.value))
        try {
            startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            logger.d("CompanyInviteFragment", "No app can handle the dial intent")
        }
    }

    companion object {
        fun newInstance(model: InviteModel): CompanyInviteFragment {
            val company = model.company
            var email: String? = company.contactsDetails.substringBefore(",")
            val phone = company.contactsDetails.substringAfter(",")
            val fullName = company.administrator

            // A value that fails the email pattern is dropped, so a phone-only detail such as
            // "555" leaves email null.
            if (!Patterns.EMAIL_ADDRESS.matcher(email ?: "").matches()) email = null

            return CompanyInviteFragment().apply {
                arguments = Bundle().apply {
                    putString("email", email)
                    putString("phone", if (phone != email) phone else null)
                    putString("token", model.token)
                    putString("name", fullName)
                    putString("disclaimer", model.disclamerText)
                }
            }
        }
    }
}
