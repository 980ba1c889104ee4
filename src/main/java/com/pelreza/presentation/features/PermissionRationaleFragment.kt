/*
 * Shows a Compose rationale screen for a runtime permission and closes itself once the user
 * decides. The screen gets the permission launcher and a dismiss callback. When the system dialog
 * returns, whatever the answer, the push choice is recorded on the activity-scoped MainViewModel,
 * and then the fragment pops itself off the parent back stack.
 */
package com.pelreza.presentation.features

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.pelreza.presentation.features.permissions.PermissionPushScreen

class PermissionRationaleFragment : Fragment() {
    /**
     * Scoped to the activity so the choice lands in the same MainViewModel the host uses; lazy so
     * requireActivity runs only after attachment.
     */
    private val viewModel: MainViewModel by lazy {
        ViewModelProvider(requireActivity()).get(MainViewModel::class.java)
    }
    
    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment reaches STARTED.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        viewModel.setPushChoice()
        // Runs after the system dialog closes, so the screen leaves only once a choice has been
        // made.
        parentFragmentManager.popBackStack()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // The second lambda is the dismiss path: it pops the screen without launching the
                // request and without calling setPushChoice.
                PermissionPushScreen(requestPermissionLauncher) {
                    parentFragmentManager.popBackStack()
                }
            }
        }
    }

    companion object {
        fun newInstance() = PermissionRationaleFragment()
    }
}
