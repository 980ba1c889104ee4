/*
 * Shows the welcome screen where the user chooses to log in or to register, and forwards that
 * choice. The WelcomeScreen callback receives true for login. If the welcome destination is still
 * current, it navigates through actionAuthIntro, passing the choice in the bundle under
 * ARG_AUTH_ACTION. The ComposeView is disposed with the fragment's view lifecycle.
 */
package com.pelreza.presentation.features.authentication.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import com.pelreza.R
import com.pelreza.databinding.FragmentWelcomeBinding
import com.pelreza.presentation.features.authentication.intro.compose.screens.WelcomeScreen
import com.pelreza.utils.logger.Logger
import dagger.android.support.DaggerFragment
import javax.inject.Inject
import app.strings.j_2

class WelcomeFragment : DaggerFragment(R.layout.fragment_welcome) {

    @Inject lateinit var logger: Logger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_welcome, container, false)
            .also { view ->
                FragmentWelcomeBinding.bind(view).composeView.apply {
                    logger.d(TAG, "setting up composeView")
                    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                    setContent {
                        WelcomeScreen { isLoginAction ->
                            logger.d(TAG, "$this${j_2.a(2659)}$isLoginAction")
                            // The current-destination check stops a second tap from navigating
                            // again, because the action would no longer exist once the destination
                            // has changed.
                            val destinationId = findNavController().currentDestination?.id
                            if (destinationId == R.id.welcomeFragment) {
                                findNavController().navigate(
                                    R.id.actionAuthIntro,
                                    Bundle().apply {
                                        putBoolean(ARG_AUTH_ACTION, isLoginAction)
                                    },
                                )
                            }
                        }
                    }
                }
            }
    }

    companion object {
        private const val TAG = "WelcomeFragment"
        /**
         * Holds the same string as AuthMethodFragment.ARG_AUTH_ACTION, so either constant
         * addresses the same bundle entry.
         */
        const val ARG_AUTH_ACTION = "ARG_AUTH_ACTION"
    }

}
