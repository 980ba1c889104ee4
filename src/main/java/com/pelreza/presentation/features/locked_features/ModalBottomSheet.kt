/*
 * Shows a bottom sheet that explains a locked feature or account detail, picked by a ModalType.
 * start puts the type and an optional description into the arguments and shows the sheet.
 * onViewCreated reads them back, fills the header and description text, and hands the type to
 * ModalViewModel, which supplies the image and button text through data binding. The view model's
 * cta and dismiss events close the sheet, and cta runs onCloseCallback first.
 */
package com.pelreza.presentation.features.locked_features

import android.graphics.Typeface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.pelreza.R
import com.pelreza.databinding.ModalLockedFeaturesBinding
import com.pelreza.utils.fromDpToPx
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ModalBottomSheet : BottomSheetDialogFragment() {

    private var _binding: ModalLockedFeaturesBinding? = null

    /**
     * Non-null view of the binding; it throws if read before onCreateView sets it or after
     * onDestroy clears it.
     */
    val binding: ModalLockedFeaturesBinding
        get() = _binding!!

    /**
     * Hooks the host can assign, both no-ops by default: onCloseCallback runs on the cta event,
     * and onRequestPlanUpgrade runs when a description containing a link is tapped.
     */
    var onCloseCallback: () -> Unit = {}
    var onRequestPlanUpgrade: () -> Unit = {}
    /**
     * Scoped to this fragment, so each sheet instance creates or reuses its own ModalViewModel on
     * first access.
     */
    val viewModel: ModalViewModel by lazy {
        ViewModelProvider(this).get(ModalViewModel::class.java)
    }
    private lateinit var modalType: ModalType
    private var tooltip: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = ModalLockedFeaturesBinding.bind(inflater.inflate(R.layout.modal_locked_features, container, false))
        // Gives the layout its view model before observers are attached; observation is tied to
        // viewLifecycleOwner, so it stops when the view is destroyed.
        binding.setViewModel(viewModel)
        observeViewModel()
        return binding.root
    }

    fun observeViewModel() {
        viewModel.cta.observe(viewLifecycleOwner) { cta ->
            cta.eventNotHandled?.let {
                onCloseCallback()
                dismiss()
            }
        }

        viewModel.dismiss.observe(viewLifecycleOwner) { onCloseClick ->
            onCloseClick.eventNotHandled?.let {
                dismiss()
            }
        }
    }

    fun start(fragmentManager: FragmentManager, type: ModalType, description: String? = null) {
        // Showing is skipped while this sheet is added or another sheet holds the same tag, so
        // repeated calls open one sheet. Type and description go to the arguments before show,
        // because onViewCreated reads them from there, also when the framework recreates the sheet.
        if (!isAdded && fragmentManager.findFragmentByTag(TAG) == null) {
            arguments = bundleOf("modal_type" to type.name, "description" to description)
            show(fragmentManager, TAG)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The type was stored by enum name, so valueOf restores it; this throws if the arguments
        // lack it, so the sheet has to be opened through start.
        modalType = ModalType.valueOf(requireArguments().getString("modal_type")!!)
        tooltip = requireArguments().getString("description")

        // Types with a signature level get a fixed 96 dp square image, converted to pixels because
        // layout params take pixels.
        if (modalType.signatureLevel != null) {
            binding.image.layoutParams.height = 96.fromDpToPx(resources).toInt()
            binding.image.layoutParams.width = 96.fromDpToPx(resources).toInt()
        }

        when (modalType) {
            // ACCOUNT_INFO has title 0, so the passed description becomes a bold, larger header
            // and the fixed resource string becomes the body.
            ModalType.ACCOUNT_INFO -> {
                binding.lockedFeaturesHeaderTextview.run {
                    this.setTypeface(typeface, Typeface.BOLD)
                    setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.titleDialog))
                }
                binding.lockedFeaturesHeaderTextview.text = tooltip
                binding.lockedFeaturesDescriptionTextview.text = getString(modalType.descriptionRes)
            }
            else -> {
                binding.lockedFeaturesHeaderTextview.text = getString(modalType.title)

                // A passed description replaces the type's default text; RESTRICTION has
                // descriptionRes 0, so it needs one, because getString(0) throws.
                val description = tooltip ?: getString(modalType.descriptionRes)

                binding.lockedFeaturesDescriptionTextview.run {
                    movementMethod = LinkMovementMethod.getInstance()
                    text = HtmlCompat.fromHtml(description, HtmlCompat.FROM_HTML_MODE_LEGACY)

                    // Only a description with a link makes the whole text view tappable to request
                    // an upgrade and close; LinkMovementMethod lets the link spans respond to taps
                    // too.
                    if (description.contains("href=")) {
                        setOnClickListener {
                            onRequestPlanUpgrade.invoke()
                            dismiss()
                        }
                    }
                }
            }
        }

        // Runs after the type is read above, so the image and button text match the text just set.
        viewModel.setModalType(modalType)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding so the sheet no longer holds its views; binding throws after this.
        _binding = null
    }

    companion object {
        /**
         * Tag that start looks up to find a sheet that is already shown.
         */
        const val TAG = "ModalBottomSheet"
    }
}
