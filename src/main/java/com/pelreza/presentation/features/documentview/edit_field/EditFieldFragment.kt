/*
 * Hosts the Compose edit-field screen for one Option and shares the DocumentViewViewModel with its
 * parent fragment. newInstance stores the option's ordinal in the arguments, and option reads it
 * back under the same key. The fragment pops itself off the back stack either when the screen's
 * callback fires or when a successful name change event arrives.
 */
package com.pelreza.presentation.features.documentview.edit_field

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.pelreza.presentation.features.AppTheme
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel
import com.pelreza.utils.logger.Logger
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import app.strings.j_2

class EditFieldFragment : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: DocumentViewViewModel
    @Inject
    lateinit var logger: Logger

    /**
     * Reads the ordinal written by newInstance. Without arguments it falls back to 0, the first
     * entry, and an ordinal outside the entries throws.
     */
    val option: Option get() {
        val param = arguments?.getInt(j_2.a(1352)) ?: 0
        return Option.entries.toTypedArray()[param]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The ViewModel is scoped to the parent fragment when one exists, so both share state. It
        // is set here because onCreateView passes it to the screen.
        viewModel =
            ViewModelProvider(parentFragment ?: this).get(DocumentViewViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme {
                    EditFieldScreen(viewModel, option) {
                        parentFragmentManager.popBackStack()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.nameChangeSuccess.observe(viewLifecycleOwner) { eventOnSuccess ->
            eventOnSuccess?.eventNotHandled?.let { isSuccess ->
                logger.d("EditFieldFragment", j_2.a(418) + isSuccess)

                // Only a true result closes the screen. A false result is logged and nothing else
                // happens.
                if (isSuccess) {
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    companion object {

        /**
         * The stored ordinal is resolved by position, so reordering Option entries changes which
         * option a recreated fragment shows.
         */
        fun newInstance(option: Option): EditFieldFragment {
            return EditFieldFragment().apply {
                arguments = Bundle().apply {
                    putInt(j_2.a(1352), option.ordinal)
                }
            }
        }
    }
}
