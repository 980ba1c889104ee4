/*
 * Shows signer metadata by hosting MetadataScreen in a ComposeView. onCreate obtains a
 * ValidationViewModel and hands it the Signer read from the arguments, before any view exists. The
 * view then renders that same view model, and its callbacks either pop the parent's child back
 * stack or log out through MainActivity. newInstance writes the Signer under the same key that
 * getSigner reads.
 */
package com.pelreza.presentation.features.documentview.metadata

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider
import strings.StringTable
import com.pelreza.MainActivity
import com.pelreza.data.network.signing.Signing.Signer
import com.pelreza.presentation.features.validation.ValidationViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class MetadataDetailsFragment : DaggerFragment() {

    @Inject lateinit var savedStateViewModelFactory: AbstractSavedStateViewModelFactory
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var validationViewModel: ValidationViewModel

    /**
     * Yields null when there are no arguments or the stored value is not a Signer. On API 33 and
     * up the typed overload does the class check; older versions read a plain Parcelable and test
     * its type here.
     */
    private fun getSigner(): Signer? {
        return arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(StringTable.lookup(2166), Signer::class.java)
            } else {
                val parcelable = it.getParcelable<Parcelable>(StringTable.lookup(2166))
                if (parcelable is Signer) {
                    parcelable
                } else {
                    null
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The parent fragment, when present, owns the view model, so this screen shares one
        // ValidationViewModel with its parent; only a fragment with no parent gets its own.
        validationViewModel = ViewModelProvider(parentFragment ?: this, savedStateViewModelFactory)
                .get(ValidationViewModel::class.java)
        // Runs on every onCreate, including after recreation, so the view model is set up again
        // from the arguments each time.
        validationViewModel.setupMetadata(getSigner())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Each callback is remembered with this fragment as its key, so recomposition reuses the
        // same lambda until the fragment changes.
        return ComposeView(requireContext()).apply {
            setContent {
                MetadataScreen(
                    validationViewModel,
                    remember(this@MetadataDetailsFragment) {
                        {
                            // Acts on the parent's child manager rather than this fragment's own;
                            // with no parent the call is skipped and nothing happens.
                            parentFragment?.childFragmentManager?.popBackStack()
                        }
                    },
                    remember(this@MetadataDetailsFragment) {
                        { reason: String ->
                            (activity as? MainActivity)?.logout(reason)
                        }
                    }
                )
            }
        }
    }

    companion object {
        /**
         * Stores the signer as a Parcelable argument, so getSigner can read it again after the
         * fragment is recreated.
         */
        fun newInstance(signer: Signer) = MetadataDetailsFragment().apply {
            arguments = Bundle().apply {
                putParcelable(StringTable.lookup(2166), signer)
            }
        }
    }
}
