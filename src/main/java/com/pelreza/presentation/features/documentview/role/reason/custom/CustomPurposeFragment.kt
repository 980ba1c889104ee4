/*
 * Lets the user type a custom signing reason for one signer and hands it back to an earlier screen
 * as a fragment result. The signer and the OpenPurpose come from the fragment arguments. Each edit
 * is forwarded to CustomPurposeViewModel, which drives the remaining-character label, and the Done
 * key or the toolbar save button asks the view model to validate. On success the text and signer
 * are posted under "signature_purpose_request" and the back stack is popped by two or three
 * entries depending on OpenPurpose. A failed validation shows its message on the field instead.
 */
package com.pelreza.presentation.features.documentview.role.reason.custom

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
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider
import strings.StringTable
import com.pelreza.R
import com.pelreza.data.network.signing.Signing
import com.pelreza.databinding.FragmentCustomReasonBinding
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.documentview.role.reason.OpenPurpose
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.logger.Logger
import javax.inject.Inject

class CustomPurposeFragment: ToolbarWrapperFragment() {

    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: CustomPurposeViewModel

    /**
     * Read from the "signer" argument in onCreate and returned unchanged alongside the typed
     * reason.
     */
    lateinit var signer: Signing.Signer

    /**
     * Resolved on first access only, after arguments are attached. Android 13 and later use the
     * typed getter. The !! throws if "open_window" is absent or of another type.
     */
    private val openPurpose: OpenPurpose by lazy {
        val bundle = requireArguments()
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("open_window", OpenPurpose::class.java)
        } else {
            bundle.getSerializable("open_window") as? OpenPurpose
        })!!
    }

    lateinit var binding: FragmentCustomReasonBinding

    companion object {
        fun newInstance(
                signer: Signing.Signer,
                openPurpose: OpenPurpose,
        ): CustomPurposeFragment {
            val args = Bundle().apply {
                putParcelable(StringTable.get(804), signer)
                putSerializable("open_window", openPurpose)
            }
            return CustomPurposeFragment().apply { arguments = args }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model is scoped to this fragment so it outlives configuration changes. It must
        // exist before onCreateView, because the text watcher below calls it.
        viewModel = ViewModelProvider(this, viewModelFactory)[CustomPurposeViewModel::class.java]
        val bundle = requireArguments()
        signer = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable("signer", Signing.Signer::class.java)
        } else {
            bundle.getParcelable<Parcelable>("signer") as? Signing.Signer
        })!!
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_custom_reason, container, false)
        val toolbarView = generateToolbarView(inflater, container, view)

        binding = FragmentCustomReasonBinding.bind(view)

        binding.customReasonEditText.apply {
            setInputType(InputType.TYPE_CLASS_TEXT)
            // This limit matches the 100 used to compute the remaining-character label.
            maxCharacterLength = 100
            onDoneClickListiner = { save() }
            setTextWrapable(true)
            clearable = true
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun onTextChanged(text: CharSequence?, p1: Int, p2: Int, p3: Int) {}
                override fun afterTextChanged(text: Editable?) {
                    // Every edit reaches the view model, which is the source for both the counter
                    // and the save check.
                    viewModel.onTextChanged(text.toString())
                }
            })
            hintBackgroundColor = ContextCompat.getColor(requireContext(), R.color.background_0)
        }

        // The field is seeded from the signer only on first creation, so recreation does not
        // replace what the user has typed.
        if (savedInstanceState == null) {
            binding.customReasonEditText.value = signer.customReason
        }

        setupToolbar()
        // Returns the toolbar wrapper, which contains the inflated content, rather than the bare
        // layout.
        return toolbarView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Driven by a SingleLiveEvent, so each successful save is handled once rather than again
        // after resubscribe.
        viewModel.saveSuccessEvent.observe(viewLifecycleOwner) {
            hideKeyboard()
            val browserFragment = parentFragmentManager
            // The result takes the text from the field itself, not from the view model.
            val customPurpose = binding.customReasonEditText.value
            setFragmentResult("signature_purpose_request", bundleOf(
                    StringTable.get(543) to customPurpose,
                    "signature_signer_result" to signer
            ))
            // The pop is inclusive from a fixed depth. With 5 entries, EDIT targets index 3 and
            // removes indices 3 and 4, while SHARE targets index 2 and removes three entries.
            when (openPurpose) {
                OpenPurpose.EDIT -> { browserFragment.popBackStack(browserFragment.getBackStackEntryAt(browserFragment.backStackEntryCount - 2).id, FragmentManager.POP_BACK_STACK_INCLUSIVE) }
                OpenPurpose.SHARE -> { browserFragment.popBackStack(browserFragment.getBackStackEntryAt(browserFragment.backStackEntryCount - 3).id, FragmentManager.POP_BACK_STACK_INCLUSIVE) }
            }
        }

        viewModel.customPurposeLiveData.observe(viewLifecycleOwner) { text ->
            val remainingLabel = "${100-text.length} ${getString(R.string.declination_reason_view_controller_characters_remaining_text)}"
            binding.customReasonEditText.setInfo(remainingLabel)
        }
        viewModel.error.observe(viewLifecycleOwner) { event ->
            val stringId = event.getEventNotHandled()
            // A null return means there is nothing to show, so the field is left as it is.
            if (stringId != null) {
                binding.customReasonEditText.setError(getString(stringId))
            }
        }
    }

    private fun setupToolbar() {
        logger.d("SelectParticipantRoleFragment", "setup toolbar")
        showToolbar(ToolbarWrapperFragment.ToolbarLayout.RIGHT_BUTTON)
        showElevation()
        setupTitle(getString(R.string.signature_custom_reason))
        // Going back pops immediately without setting a fragment result, so the caller receives no
        // reason.
        showBackButton(true, R.drawable.ic_back_arrow) {
            hideKeyboard()
            parentFragmentManager.popBackStackImmediate()
        }
        setupRightActionButton(R.string.save) {
            save()
        }
    }

    /**
     * The Done key and the toolbar save button both come here, so validation happens in one place.
     */
    fun save() {
        viewModel.onSaveClick()
    }
}
