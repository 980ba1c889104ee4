/*
 * Shows a bottom-sheet modal that explains a one-time-code step, with its text taken from either
 * an email or a phone set of strings. The companion's start puts a text parameter and the step
 * into the fragment's arguments and shows the sheet. Once the view exists, setupTextViews reads
 * both back, builds an OtpModalInfo and hands it to the data binding. The binding exists only from
 * onCreateView until onDestroy.
 */
package com.pelreza.presentation.features.authentication.onboarding.otp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.pelreza.R
import com.pelreza.databinding.FragmentModalOtpInfoBinding
import com.pelreza.putEnum
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class OtpInfoBottomSheet : BottomSheetDialogFragment() {
    private var _binding: FragmentModalOtpInfoBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroy has cleared the backing field.
     */
    val binding get() = _binding!!

    companion object {
        fun start(
            manager: FragmentManager,
            arg: String,
            step: OtpStep,
        ): OtpInfoBottomSheet {
            val dialog = OtpInfoBottomSheet()
            val args =
                Bundle().apply {
                    // Read back by descriptionParam and substituted into the first bullet.
                    putString("arg_param", arg)
                    putEnum("arg_step", step)
                }
            dialog.arguments = args
            // The caller gets the instance back after the show call has been issued under this
            // tag.
            dialog.show(manager, "OtpInfoBottomSheet")

            return dialog
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val layout = inflater.inflate(R.layout.fragment_modal_otp_info, container, false)
        // The container is passed only for layout params, since attachToRoot is false.
        _binding = FragmentModalOtpInfoBinding.bind(layout)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setupTextViews()

        binding.iconClose.setOnClickListener { dismiss() }
        binding.buttonClose.setOnClickListener { dismiss() }
    }

    fun setupTextViews() {
        // The step is stored as its ordinal; a negative value means no step was given
        val step =
            arguments?.let { args ->
                val ordinal = args.getInt("arg_step", -1)
                val steps = OtpStep.values()
                if (ordinal >= 0) {
                    // An ordinal past the enum's end throws with a descriptive message instead of
                    // indexing out of range.
                    if (ordinal >= steps.size) {
                        throw IndexOutOfBoundsException(
                            "The extra[arg_step] value is $ordinal, but enum ${OtpStep::class.java} have only ${steps.size} values.",
                        )
                    }
                    steps[ordinal]
                } else {
                    // A missing arguments bundle also ends here, leaving step null.
                    null
                }
            }

        // Only EMAIL and PHONE get a content index; null and any other constant fall to 0, which
        // later yields a null modal.
        val index =
            when (step) {
                OtpStep.EMAIL -> 1
                OtpStep.PHONE -> 2
                else -> 0
            }

        val modal =
            when (index) {
                1 -> {
                    val title = getString(R.string.otp_modal_email_title)
                    val subtitle = getString(R.string.otp_modal_email_subtitle)
                    // If arg_param was not given, descriptionParam is the empty string.
                    val bullet1 = String.format(getString(R.string.otp_modal_email_bullet1), descriptionParam)
                    val bullet2 = getString(R.string.otp_modal_email_bullet2)
                    val bullet3 = getString(R.string.otp_modal_email_bullet3)

                    OtpModalInfo(
                        title = title,
                        description = subtitle,
                        bulletPoint1 = bullet1,
                        bulletPoint2 = bullet2,
                        bulletPoint3 = bullet3,
                    )
                }
                2 -> {
                    val title = getString(R.string.otp_modal_phone_title)
                    val subtitle = getString(R.string.otp_modal_phone_subtitle)
                    val bullet1 = String.format(getString(R.string.otp_modal_phone_bullet1), descriptionParam)
                    val bullet2 = getString(R.string.otp_modal_phone_bullet2)
                    // The phone variant has no third bullet, and it passes an extra positional
                    // false to OtpModalInfo.
                    val bullet3 = ""

                    OtpModalInfo(
                        title = title,
                        description = subtitle,
                        bulletPoint1 = bullet1,
                        bulletPoint2 = bullet2,
                        bulletPoint3 = bullet3,
                        false,
                    )
                }
                else -> null
            }

        // The value is null when index is 0.
        binding.setModalData(modal)
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Recomputed from the arguments on every read.
     */
    val descriptionParam: String
        get() = arguments?.getString("arg_param").orEmpty()
}
