/*
 * Shows a screen for sending reminders, either to all participants of a document or to one signer,
 * and picks the mode from an integer stored in the fragment arguments. The factory methods set
 * that integer and, for one signer, the signer parcelable. The view callbacks read both back to
 * decide which fields appear, which field takes focus and what the header says. The toolbar's
 * right button calls onSendClick, which calls remindAll or remindParticipant on a view model
 * shared with the parent fragment, whose loading state disables the button while a send runs.
 */
package com.pelreza.presentation.features.documentview

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import app.strings.StringTable
import com.pelreza.R
import com.pelreza.data.network.signing.Signing
import com.pelreza.databinding.RemindersFragmentBinding
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.commonviews.ValidationType
import com.pelreza.presentation.features.documentview.reminders.BatchRemindersAdapter
import com.pelreza.presentation.features.documentview.role.DividerItemDecorator
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.logger.Logger
import com.melvinia.common.extensions.isNotNullOrEmpty
import javax.inject.Inject

class RemindersFragment : ToolbarWrapperFragment() {

    companion object {
        /**
         * Builds the batch variant: 101 is stored under a key taken from the string table, and no
         * signer is stored, so onCreateView calls setupViews(false).
         */
        fun newInstance(): RemindersFragment {
            val fragment = RemindersFragment()
            val bundle = Bundle()
            bundle.putInt(StringTable.get(1584), 101) // batch
            fragment.arguments = bundle
            return fragment
        }

        /**
         * Builds the single-signer variant; whether the signer has an email decides if an email
         * field must be shown.
         */
        fun newInstance(signer: Signing.Signer): RemindersFragment {
            val fragment = RemindersFragment()
            val bundle = Bundle()
            bundle.putParcelable("signer", signer)
            bundle.putInt("type", 102) // single
            fragment.arguments = bundle
            return fragment
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: DocumentViewViewModel

    @Inject
    lateinit var logger: Logger

    private var _binding: RemindersFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to the parent fragment when there is one, so the participant list and loading
        // flag are shared with it; without a parent it uses this fragment's own scope.
        viewModel = ViewModelProvider(parentFragment ?: this)[DocumentViewViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflatedView = inflater.inflate(R.layout.reminders_fragment, container, false)
        // The binding wraps the inflated content, while the returned view is the toolbar wrapper
        // around it.
        val view = generateToolbarView(inflater, container, inflatedView)
        _binding = RemindersFragmentBinding.bind(inflatedView)
        binding.remindAllParticipants = isBatchReminders
        setupToolbar()

        showElevation()
        // Null when no signer was passed; API 33 and above use the typed getParcelable, older
        // versions use the untyped call plus a safe cast.
        val signer = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("signer", Signing.Signer::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("signer") as? Signing.Signer
            }
        }

        // A signer with a non-empty email gives true, so the send button starts enabled and the
        // email field is left as laid out; a null signer or an empty email gives false.
        setupViews(signer?.email.isNotNullOrEmpty())

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val signer = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("signer", Signing.Signer::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("signer") as? Signing.Signer
            }
        }

        // With a known email the user only types a message, so that field gets focus; otherwise
        // the address must be entered first.
        val editText = if (signer?.email.isNotNullOrEmpty()) {
            binding.remindersFragmentMessageField
        } else {
            binding.remindersFragmentEmailField
        }

        // show keyboard and focus edittext
        editText.requestFocus()
        editText.showKeyboard()

        val participants = viewModel.participantsForBatchReminders
        binding.remindersFragmentList.addItemDecoration(
            DividerItemDecorator(
                ContextCompat.getDrawable(requireContext(), R.drawable.divider_no_margin)!!
            )
        )
        binding.remindersFragmentList.adapter = BatchRemindersAdapter(participants)
        // Only batch mode can show the limited-participants wording; single mode always uses the
        // all-participants text.
        binding.remindersFragmentListHeader.text = if (isBatchReminders) {
            if (viewModel.isParticipantsWarning()) {
                getString(R.string.reminders_batch_limited_participants)
            } else {
                getString(R.string.reminders_batch_all_participants)
            }
        } else {
            getString(R.string.reminders_batch_all_participants)
        }
        observeLoading()
    }

    private fun observeLoading() {
        // Disables send while loading and enables it when loading ends, which overrides the state
        // set by setupViews or by the email watcher.
        viewModel.showLoading.observe(viewLifecycleOwner) {
            setRightActionButtonEnabled(!it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-applied on each resume so the shared toolbar shows this screen's title and buttons
        // again after another screen has changed them.
        setupToolbar()
    }

    /**
     * Reads "type"; any other value, including a missing argument (getInt then gives 0), means
     * single-signer mode.
     */
    val isBatchReminders get() = arguments?.getInt("type") == 101

    override fun onPause() {
        super.onPause()
        hideKeyboard()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; after this, binding throws until the next onCreateView.
        _binding = null
    }

    private fun setupToolbar() {
        showToolbar(ToolbarLayout.RIGHT_BUTTON)
        setCollapsingToolbarScroll(false)
        setupTitle(
            getString(
                if (isBatchReminders) R.string.reminders_batch_title else R.string.reminders_title
            ),
            1
        )
        hideBurgerIcon()
        // Hides the keyboard before popping, so it does not stay open over the previous screen.
        showBackButton(true, R.drawable.ic_back_arrow) {
            hideKeyboard()
            parentFragmentManager.popBackStack()
        }
        setupRightActionButton(R.string.reminders_send) {
            onSendClick()
        }

        // sending is enabled right away for batch reminders
        if (isBatchReminders) {
            setRightActionButtonEnabled(true)
        }
    }

    /**
     * if isBatchReminders then action is for all participants,
     * otherwise we send a single reminder to a selected signer
     */
    fun onSendClick() {
        // In single mode this returns without sending if no signer is stored or if the typed email
        // fails validation.
        if (isBatchReminders) {
            viewModel.remindAll()
        } else {
            val signer = arguments?.let {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    it.getParcelable("signer", Signing.Signer::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    it.getParcelable<Parcelable>("signer") as? Signing.Signer
                }
            } ?: return

            // A stored email always wins; the typed address is used only when the signer has none
            // and isFieldValid passes.
            val email = if (signer.email.isNullOrEmpty()) {
                // signer email is not set, so we need to try get it from our edittext
                if (binding.remindersFragmentEmailField.isFieldValid()) {
                    binding.remindersFragmentEmailField.editText.text.toString()
                } else {
                    return
                }
            } else {
                signer.email
            }

            // The message may be empty; nothing here requires text.
            val message = binding.remindersFragmentMessageField.editText.text.toString()

            viewModel.remindParticipant(signer.token!!, email, message)
        }
    }

    /**
     * Send starts enabled only when the address is known; otherwise the watcher enables it once
     * the email field has any text, and onSendClick still validates that text.
     */
    fun setupViews(hasEmail: Boolean) {
        logger.d("RemindersFragment", "setupViews() hasEmail: $hasEmail")
        if (!hasEmail) {
            binding.remindersFragmentEmailField.apply {
                visibility = View.VISIBLE
                setImeOptionNext()
                setInputType(InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS)
                setValidationType(ValidationType.Email)
                // Pressing the keyboard's next key validates the email field.
                onNextClickListener = { isFieldValid() }
                editText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        setRightActionButtonEnabled(!s.isNullOrEmpty())
                    }

                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                        // no-op
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                        // no-op
                    }
                })
            }
        }
        setRightActionButtonEnabled(hasEmail)
        binding.remindersFragmentMessageField.apply {
            setInputType(
                InputType.TYPE_TEXT_FLAG_MULTI_LINE
                    .or(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
            )
            // Limits the reminder message to 255 characters.
            maxCharacterLength = 255
            setTextWrapable(true)
        }
    }
}
