/*
 * Shows a full-screen picker of DocumentFormatForDialog items passed in the arguments, and
 * forwards taps and dismissals to callbacks the host assigns. onCreate tints the status and
 * navigation bars to the dialog background and reads the selected index. onCreateView wraps the
 * layout in the toolbar wrapper, onViewCreated wires the list, and onDestroyView restores the bar
 * colours. Both callbacks default to no-ops, so the host must set itemClickCallback and onDismiss
 * or taps do nothing.
 */
package com.pelreza.presentation.features.upload

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelreza.R
import com.pelreza.databinding.FragmentSelectDocumentFormatBinding
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.commonviews.DocumentFormatForDialog
import java.io.Serializable

class SelectDocumentFormatFragment : ToolbarWrapperFragment() {

    private var _binding: FragmentSelectDocumentFormatBinding? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    val binding: FragmentSelectDocumentFormatBinding get() = _binding!!

    /**
     * Lazy, so one adapter serves the fragment instance across view recreation.
     */
    val documentFormatAdapter: DocumentFormatAdapter by lazy {
        DocumentFormatAdapter(onClickItem())
    }

    private lateinit var selectedDocument: DocumentFormat

    var itemClickCallback: ((DocumentFormatForDialog) -> Unit) = {}

    var onDismiss: () -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.window?.apply {
            statusBarColor = ContextCompat.getColor(
                requireContext(),
                R.color.fragment_dialog_background,
            )
            navigationBarColor = ContextCompat.getColor(
                requireContext(),
                R.color.fragment_dialog_background,
            )
        }
        // Missing arguments or a missing key give index 0, the first entry; an index outside
        // entries throws.
        val selectedIndex = arguments?.getInt("selected_format") ?: 0
        selectedDocument = DocumentFormat.entries[selectedIndex]

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {

        // The content is inflated first and handed to the toolbar wrapper, then bound, so
        // binding.root is the content view rather than the returned wrapper.
        val binding = inflater.inflate(R.layout.fragment_select_document_format, container, false)
        val view = generateToolbarView(inflater, container, binding)
        _binding = FragmentSelectDocumentFormatBinding.bind(binding)
        hideToolbar()
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            with(formatList) {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = documentFormatAdapter
            }
            layoutSelectDocumentFormatCancelButton.setOnClickListener { onDismiss() }
            // Tapping the content background dismisses, the same as the cancel button.
            binding.root.setOnClickListener { onDismiss() }
        }
        val list: List<DocumentFormatForDialog> = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // A missing argument yields an empty list, which leaves the picker blank.
            arguments?.getSerializable("document_all_formats", Serializable::class.java) as List<DocumentFormatForDialog>? ?: listOf()
        } else {
            @Suppress("DEPRECATION")
            arguments?.getSerializable("document_all_formats") as List<DocumentFormatForDialog>? ?: listOf()
        }
        setupFormats(list)
    }

    /**
     * Colours are restored before super while the fragment is still attached, so requireContext
     * succeeds.
     */
    override fun onDestroyView() {
        activity?.window?.apply {
            statusBarColor = ContextCompat.getColor(
                requireContext(),
                R.color.background_0,
            )
            navigationBarColor =
                ContextCompat.getColor(
                    requireContext(),
                    R.color.background_0,
                )
        }
        super.onDestroyView()
        _binding = null
    }

    fun setupFormats(formats: List<DocumentFormatForDialog>) {
        documentFormatAdapter.items = formats
    }

    /**
     * Delegates to itemClickCallback when a click happens rather than when the lambda is made, so
     * a callback assigned after the adapter exists still takes effect.
     */
    fun onClickItem(): (DocumentFormatForDialog) -> Unit = {
        itemClickCallback(it)
    }


    companion object {
    }
}
