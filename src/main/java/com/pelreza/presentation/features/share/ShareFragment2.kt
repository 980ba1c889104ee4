/*
 * Hosts the NewParticipant Compose screen in a Dagger-injected fragment whose ShareViewModel is
 * scoped to an enclosing fragment, so that view model is shared with it. onCreate must resolve
 * viewModel before onCreateView and onViewCreated read it. LiveData from the view model drives
 * navigation. An addToAddressBook emission pushes AddToAddressBookFragment and hides bottomTl, and
 * a cancel event opens a confirmation dialog whose DELETE option sends MainActivity back to its
 * main tab. A back-stack listener shows bottomTl again once the stack returns to the depth
 * recorded when the view was created.
 */
package com.pelreza.presentation.features.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.presentation.features.commonviews.SelectInfoOptionListener
import com.pelreza.presentation.features.commonviews.SimpleInfoDialog
import com.pelreza.presentation.features.share.composables.NewParticipant
import com.pelreza.presentation.features.upload.UploadFragment
import com.pelreza.utils.Event
import com.pelreza.utils.logger.Logger
import com.google.android.material.tabs.TabLayout
import dagger.android.support.DaggerFragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import strings.StringTable

class ShareFragment2 : DaggerFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logger: Logger

    private lateinit var viewModel: ShareViewModel

    /**
     * Falls back to 0 when the fragment has no arguments. Read under the key newInstance stores it
     * under.
     */
    val tabPosition: Int
        get() = arguments?.getInt(StringTable.a(2253)) ?: 0

    /**
     * Each time the view is recreated, for example after a back-stack pop, it builds a new
     * ComposeView and calls loadContacts again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val composeView = ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle, so the
            // composition does not outlive the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                NewParticipant(
                    viewModel = viewModel,
                    toOpenOption = tabPosition
                )
            }
        }

        viewModel.loadContacts()

        return composeView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeAddToAddressBook()
        observeCancelConfirmation()
        // Records the current back-stack depth as the baseline. For example, if count is 1,
        // addAddressBook raises the depth to 2, and popping back to 1 makes bottomTl visible
        // again.
        if (isAdded) {
            val fm = parentFragmentManager
            count = fm.backStackEntryCount
            // Removes any listener from an earlier view, so repeated view creation leaves only one
            // listener registered.
            backStackListener?.let { fm.removeOnBackStackChangedListener(it) }
            val listener = FragmentManager.OnBackStackChangedListener {
                if (fm.backStackEntryCount == count) {
                    bottomTl?.visibility = View.VISIBLE
                }
            }
            backStackListener = listener
            fm.addOnBackStackChangedListener(listener)
        }
    }

    /**
     * The listener is removed in onDestroy rather than when the view is destroyed, so it lives
     * across view recreations until onViewCreated replaces it.
     */
    override fun onDestroy() {
        backStackListener?.let { parentFragmentManager.removeOnBackStackChangedListener(it) }
        backStackListener = null
        super.onDestroy()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        logger.d(TAG, "onCreate()")
        // If the grandparent is an UploadFragment, the view model is scoped to that grandparent.
        // Otherwise it is scoped to the parent, or to this fragment when there is no parent.
        val parent = if (parentFragment?.parentFragment is UploadFragment) {
            requireParentFragment().requireParentFragment()
        } else {
            parentFragment ?: this
        }
        viewModel = ViewModelProvider(parent, viewModelFactory).get(ShareViewModel::class.java)
    }

    companion object {
        private const val TAG = "ShareFragment"

        fun newInstance(position: Int): ShareFragment2 {
            val fragment = ShareFragment2()
            val bundle = Bundle()
            bundle.putInt(StringTable.a(2253), position)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * While this is null, hiding and restoring the tab layout do nothing.
     */
    var bottomTl: TabLayout? = null
    var count = 0
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    private fun showConfirmationDialog() {
        val dialog = SimpleInfoDialog.newInstance(
            R.string.upload_close_title, R.string.upload_cancel_dialog_description, R.string.upload_close_action
        )
        logger.d(TAG, "TEXTS TITLE: " + getString(R.string.upload_close_title))
        logger.d(TAG, "TEXTS DESCRIPTION: " + getString(R.string.upload_cancel_dialog_description))
        logger.d(TAG, "TEXTS BUTTON: " + getString(R.string.upload_cancel_dialog_cancel_button_text))
        dialog.setData(
            object : SelectInfoOptionListener {
                override fun onOptionSelected(option: SimpleInfoDialog.Option) {
                    logger.d(TAG, "option selected: " + option)
                    when (option) {
                        SimpleInfoDialog.Option.CANCEL -> {
                            logger.d(TAG, "cancel selected")
                        }

                        // Calls these MainActivity methods in sequence. The cast requires that the
                        // host activity is a MainActivity.
                        SimpleInfoDialog.Option.DELETE -> {
                            (activity as MainActivity).resetTabLayoutClickListener()
                            (activity as MainActivity).reselectCurrentTab()
                            (activity as MainActivity).goBackToMainTab()
                            logger.d(TAG, "delete selected")
                        }
                    }
                }
            }
        )
        // Shows the dialog through this fragment's own childFragmentManager.
        dialog.show(childFragmentManager.beginTransaction(), "123")
    }

    /**
     * Replaces the holder content in the parent's fragment manager and adds the change to the back
     * stack, so Back returns to this screen.
     */
    fun addAddressBook() {
        logger.d(TAG, "addAddressBook()")
        val fragmentTransaction: FragmentTransaction = parentFragmentManager.beginTransaction()
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.replace(
            R.id.share_fragment_fragment_holder, AddToAddressBookFragment.newInstance(), "ADD_TO_ADDRESS_BOOK_FRAGMENT_TAG"
        )
        fragmentTransaction.commit()

        // Hidden here and made visible again by the back-stack listener when the depth drops back
        // to count.
        bottomTl?.visibility = View.GONE
    }

    fun observeAddToAddressBook() {
        viewModel.addToAddressBook.observe(viewLifecycleOwner) {
            addAddressBook()
        }
    }

    /**
     * Shows the dialog only when getEventNotHandled returns a value.
     */
    private fun observeCancelConfirmation() {
        viewModel.showCancelConfirmationDialog.observe(
            viewLifecycleOwner
        ) { event: Event<Unit> ->
            event.getEventNotHandled()?.let {
                showConfirmationDialog()
            }
        }
    }
}
