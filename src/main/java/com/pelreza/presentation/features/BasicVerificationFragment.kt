/*
 * Shows a verification code in a dialog while a signing or login step waits to be confirmed. It
 * shares DocumentViewViewModel with its parent fragment when it has one, and talks to the activity
 * or parent that implements VerificationListener. onAttach sets that listener first, onCreate
 * resolves the ViewModel, onCreateView binds the views, and onViewCreated registers the observers
 * that write to them. When a code arrives it replaces the loading indicator and then calls
 * checkStatus; timer ticks either update the countdown or end in timeout.
 */
package com.pelreza.presentation.features

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import com.pelreza.R
import com.pelreza.utils.Event
import com.pelreza.data.repository.e_id.EID
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.logger.Logger

import dagger.android.support.DaggerAppCompatDialogFragment

import javax.inject.Inject

import app.strings.j_2

class BasicVerificationFragment : DaggerAppCompatDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * When the parent fragment owns it, this dialog and its parent read the same controlCode and
     * timer state.
     */
    lateinit var viewModel: DocumentViewViewModel

    private lateinit var codeTextView: AppCompatTextView

    private lateinit var loadingIndicator: ProgressBar

    /**
     * Set in onAttach and cleared in onDetach; every use goes through ?. so a callback arriving
     * after detach does nothing.
     */
    private var listener: VerificationListener? = null

    @Inject
    lateinit var logger: Logger

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no parent fragment, the ViewModel is scoped to this dialog alone and is discarded
        // with it.
        val parent: ViewModelStoreOwner = parentFragment ?: this

        viewModel = ViewModelProvider(parent, viewModelFactory)[DocumentViewViewModel::class.java]

        logger.d(TAG, "onCreate")

        // onCreate runs again after a configuration change, so this call repeats on each
        // recreation.
        viewModel.resetVerificationTimer(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must follow onCreateView, because the observers write to codeTextView and
        // loadingIndicator, which init binds.
        observeTimerEvent()

        observeSecondLoginStepEvent()

        observeVerificationCode()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // An activity listener takes precedence over a parent fragment; if neither implements
        // VerificationListener, attaching fails with ClassCastException.
        listener = when {
            context is VerificationListener -> context
            parentFragment is VerificationListener -> parentFragment as VerificationListener
            else -> throw ClassCastException("parent activity or parentFragment must implement SelectCountryClickListener")
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun observeVerificationCode() {
        // The observer is tied to viewLifecycleOwner, so it is removed with the view and not
        // stacked when the view is recreated; when eventNotHandled gives null, the time-remaining
        // text is hidden instead.
        viewModel.controlCode.observe(viewLifecycleOwner) { codeEvent ->
            codeEvent.eventNotHandled?.let { code ->
                loadingIndicator.visibility = View.GONE
                view?.findViewById<AppCompatTextView>(R.id.layout_verification_code_time_remaining_text)?.visibility =
                    View.VISIBLE
                codeTextView.text = code

                listener?.checkStatus()
            } ?: run {
                view?.findViewById<AppCompatTextView>(R.id.layout_verification_code_time_remaining_text)?.visibility =
                    View.GONE
            }
        }
    }

    override fun onDetach() {
        listener = null
        super.onDetach()
    }

    private fun observeTimerEvent() {
        // The tick arrives untyped and is cast to Int. For example, 5 shows the time-remaining
        // label followed by 5, while 0 or less shows the timeout error through the ViewModel and
        // tells the listener. The isAdded check skips ticks that arrive while the fragment is
        // detached.
        listener?.setTimeObserver {
            if (isAdded) {
                if ((it as Int) > 0) {
                    view?.findViewById<AppCompatTextView>(R.id.layout_verification_code_time_remaining_text)?.text =
                        "${getString(R.string.verification_code_view_controller_time_remaining)} $it"
                } else {
                    viewModel.showError(getString(R.string.verification_code_timeout))
                    listener?.timeout()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    private fun observeSecondLoginStepEvent() {
        // Only logs the received event; neither branch of the when below acts on it.
        listener?.setSecondLoginObserver {
            logger.d(TAG, "observed isSecondLoginStepSuccessful = $it")
            when ((it as Event<*>).hasBeenHandled) {
                true -> Unit
                // An unhandled event needs no action here beyond the log above.
                false -> Unit
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        logger.d(TAG, "onCreateView")

        // The view is inflated with attachToRoot false, so the dialog framework adds it to its own
        // window.
        return inflater.inflate(R.layout.fragment_verification_code, container, false).also { view ->
            init(view)
        }
    }

    @Suppress("JoinDeclarationAndAssignment")
    private fun init(view: View) {
        logger.d(j_2.a(89), "init")

        with(view) {

            // The code text and progress bar are looked up inside the box view, and the dialog
            // starts in a loading state with empty code text and a visible progress bar until a
            // code is observed.
            findViewById<View>(R.id.fragment_verification_code_box).run {
                codeTextView = findViewById(R.id.layout_verification_code_text)
                codeTextView.text = ""
                loadingIndicator = findViewById(R.id.layout_verification_code_progress_bar)
                loadingIndicator.visibility = View.VISIBLE
            }

            // The close button only tells the listener; the fragment does not dismiss itself here.
            findViewById<View>(R.id.fragment_verification_code_close_img).setOnClickListener {
                listener?.canceled()
            }

            // Used as an expression, this when must cover every EID value plus null, so a new EID
            // constant will not compile until it is given a description here; types without one
            // use R.string.zero.
            when (viewModel.signType) {
                EID.SMART_ID -> R.string.sign_smart_id_verification_code_description
                EID.AUDKENNI -> R.string.sign_smart_id_verification_code_description
                EID.EPARAKSTS -> R.string.sign_e_id_verification_code_description
                EID.MIT_ID -> R.string.sign_e_id_verification_code_description
                EID.FTN_ID -> R.string.sign_e_id_verification_code_description
                EID.MOBILE_ID -> R.string.sign_mobile_id_verification_code_description
                EID.MOBILE_ID_IS -> R.string.sign_mobile_id_verification_code_description
                EID.SWEDISH_BANK_ID -> R.string.sign_e_id_verification_code_description
                EID.ITS_ME_EID -> R.string.zero
                EID.EMAIL_OTP -> R.string.zero
                EID.SSO -> R.string.zero
                EID.BANK_ID -> R.string.sign_smart_id_verification_code_description
                EID.SMART_ID_V3 -> R.string.zero
                null -> R.string.zero
            }.also {
                findViewById<AppCompatTextView>(R.id.layout_verification_code_description_text).setText(it)
            }
        }
    }

    companion object {
        private const val TAG = "BasicVerificationFragment"
        /**
         * Takes no arguments, because all state comes from the shared ViewModel and the listener.
         */
        fun newInstance() = BasicVerificationFragment()
    }
}
