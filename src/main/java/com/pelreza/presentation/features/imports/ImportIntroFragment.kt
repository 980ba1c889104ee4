/*
 * Shows a Compose intro screen for one file Uri handed in through newInstance, and hands the
 * user's upload or validate choice on to MainActivity's view model. onCreate gets the
 * activity-scoped ImportViewModel and gives it the Uri from the arguments. onCreateView builds the
 * screen and asks the view model to work out the file name. Clicks call the view model, which
 * posts LiveData events. Observers set up in onViewCreated then pop this fragment and pass the
 * (file name, Uri) pair to MainActivity. Error events are shown after a 400 ms delay, and then the
 * fragment is popped.
 */
package com.pelreza.presentation.features.imports

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.databinding.FragmentImportIntroFragmentBinding
import com.pelreza.presentation.features.commonviews.error_view.ErrorListener
import com.pelreza.utils.logger.Logger
import dagger.android.support.DaggerFragment

class ImportIntroFragment: DaggerFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    var _binding: FragmentImportIntroFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView clears the backing field.
     */
    val binding get() = _binding!!

    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var logger: Logger

    /**
     * Assigned in onCreate, which runs before onCreateView, so the composition and init() can read
     * it.
     */
    lateinit var viewModel: ImportViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentImportIntroFragmentBinding.bind(
            inflater.inflate(
                R.layout.fragment_import_intro_fragment,
                container,
                false
            )
        )

        binding.composeView.apply {
            // Disposes the composition together with the view, matching the lifetime of the
            // binding.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ImportIntroScreen(
                    viewModel = viewModel,
                    onUploadClick = this@ImportIntroFragment::importDocument,
                    onValidateClick = {
                        viewModel.validateDocumentClicked()
                        (activity as? MainActivity)?.viewModel?.exactFileToValidateUri = viewModel.uri
                    },
                    onClose = {
                        (activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
                    },
                )
            }
        }

        // Runs after setContent, so the screen can collect the fileName flow that this call fills
        // in.
        init()
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Scoped to the activity, so this instance outlives the fragment and is shared with
        // anything else that asks the activity for ImportViewModel.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ImportViewModel::class.java]

        // Null when there are no arguments, or when "ARG_URI" is missing or is not a Uri; the view
        // model's click handlers then do nothing.
        viewModel.setFileUri(arguments?.parcelable("ARG_URI"))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        observeValidateDocument()
        observeUploadDocument()
        observeError()
    }

    private fun init() {
        // If the fragment is detached, the name is not resolved.
        val context = context ?: return
        viewModel.getFileName(context)
    }

    fun observeValidateDocument() {
        viewModel.validateFile.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let {

                // popBackStack needs the fragment to be attached to its manager.
                if (isAdded) {
                    parentFragmentManager.popBackStack()

                    (activity as? MainActivity)?.viewModel?.validateFile(it)
                }

            }
        }
    }

    fun observeUploadDocument() {
        viewModel.uploadFile.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let {

                if (isAdded) {
                    parentFragmentManager.popBackStack()

                    (activity as? MainActivity)?.viewModel?.uploadFile(it)
                }

            }
        }
    }

    fun importDocument() {
        (activity as? MainActivity)?.viewModel?.exactFileToImportUri = viewModel.uri
        // The Uri is recorded on the activity before this call, which fires the uploadFile
        // observer.
        viewModel.signDocumentClicked()
    }

    /**
     * Waits 400 ms, asks the activity to show the message if it implements ErrorListener, and then
     * removes this screen.
     */
    private fun observeError() {
        // Bound to the view's lifecycle, so the observer is removed when this view is destroyed.
        viewModel.errorMessage.observe(viewLifecycleOwner) { event ->
            event.eventNotHandled?.let { message ->
                Handler(Looper.getMainLooper()).postDelayed({
                    (activity as? ErrorListener)?.showError(message)

                    // The fragment can be detached during the delay, so the check is made again at
                    // run time.
                    if (isAdded) {
                        parentFragmentManager.popBackStackImmediate()
                    }
                }, 400L)
            }
        }
    }

    /**
     * Uses the typed getParcelable on API 33 and above, and otherwise the untyped call with a
     * cast; any value that is not a Uri gives null.
     */
    @Suppress("DEPRECATION")
    private fun Bundle.parcelable(key: String): Uri? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getParcelable(key, Uri::class.java)
        } else {
            getParcelable(key) as? Uri
        }

    companion object {
        /**
         * Stores the Uri under "ARG_URI", the key that onCreate reads.
         */
        fun newInstance(
            uri: Uri,
        ): ImportIntroFragment {
            val fragment = ImportIntroFragment()

            val bundle = Bundle()
            bundle.putParcelable("ARG_URI", uri)
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the binding a second time, with the same effect as onDestroyView.
        _binding = null
    }
}
