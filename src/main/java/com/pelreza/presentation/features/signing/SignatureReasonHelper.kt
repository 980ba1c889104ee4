/*
 * Shows the signing panel's reason section from the view model. A non-empty custom reason takes
 * priority over the standard signature reason. When both are null or empty, the whole section is
 * hidden. Either visible branch also wires one shared tooltip balloon to both tooltip icons, so
 * setupView needs a binding whose root is inflated and holds those icons.
 */
package com.pelreza.presentation.features.signing

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.pelreza.R
import com.pelreza.databinding.FragmentSignPanelBinding
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.showAlignTop

abstract class SignatureReasonHelper {
    companion object {
        /**
         * Reads both reasons once up front. Each visible branch shows exactly one of the two inner
         * containers and hides the other, so the layout never displays both reasons at once.
         */
        fun setupView(viewModel: SignDocumentViewModel, binding: FragmentSignPanelBinding) {
            val customSignatureReason = viewModel.customReason
            val signatureReason = viewModel.signatureReason

            if (customSignatureReason.isNullOrEmpty().not()) {
                binding.layoutSignatureReason.root.visibility = View.VISIBLE
                setupCustomReasonTooltip(binding.root)
                binding.layoutSignatureReason.containerCustomSignatureReason.visibility = View.VISIBLE
                binding.layoutSignatureReason.containerSignatureReason.visibility = View.GONE

                binding.layoutSignatureReason.textSignatureCustomReason.text =
                    viewModel.customReason
            } else if (signatureReason.isNullOrEmpty().not()) {
                binding.layoutSignatureReason.root.visibility = View.VISIBLE
                setupCustomReasonTooltip(binding.root)
                binding.layoutSignatureReason.containerCustomSignatureReason.visibility = View.GONE
                binding.layoutSignatureReason.containerSignatureReason.visibility = View.VISIBLE

                // Runs only for a non-null reason. The title is filled from the format string with
                // an empty argument, and the reason itself goes into its own text view.
                viewModel.signatureReason?.let { value ->
                    binding.layoutSignatureReason.textSignatureReasonTitle.text =
                        binding.root.context.getString(R.string.signature_reason_with_value, "")
                    binding.layoutSignatureReason.textSignatureReasonValue.text = value
                }
            } else {
                binding.layoutSignatureReason.root.visibility = View.GONE
            }
        }

        /**
         * Builds one balloon with the custom purpose text and attaches it to both tooltip icons,
         * found by id under the root. Tapping either icon shows the balloon above that icon. The
         * balloon is tied to the root's view tree lifecycle owner.
         */
        private fun setupCustomReasonTooltip(rootView: View) {
            val context = rootView.context

            val balloon = Balloon.Builder(context)
                .setArrowSize(10)
                .setWidth(172)
                .setMarginRight(16)
                .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                .setCornerRadius(4f)
                .setAlpha(0.8f)
                .setText(rootView.resources.getText(R.string.custom_purpose_tooltip))
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setPaddingLeft(5)
                .setPaddingRight(5)
                .setLifecycleOwner(rootView.findViewTreeLifecycleOwner())
                .build()

            rootView.findViewById<View>(R.id.imageCustomSignatureReasonTooltip).setOnClickListener {
                it.showAlignTop(balloon)
            }
            rootView.findViewById<View>(R.id.imageSignatureReasonTooltip).setOnClickListener {
                it.showAlignTop(balloon)
            }
        }
    }
}
