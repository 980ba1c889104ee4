/*
 * Lets the user choose an annotation position from a list whose state is shared with the parent
 * fragment's UploadViewModel. The view model's current position seeds the list through its
 * ordinal, and Save sends the adapter's selected index back before leaving. The view model is
 * obtained in onCreateView, so it is ready before onViewCreated reads it.
 */
package com.pelreza.presentation.features.upload.annotation_position

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelreza.R
import com.pelreza.databinding.FragmentAnnotationPositionBinding
import com.pelreza.presentation.features.upload.UploadViewModel
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class AnnotationPositionFragment : DaggerFragment(R.layout.fragment_annotation_position) {

    private lateinit var uploadViewModel: UploadViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to the parent fragment, so this screen reads and writes the same UploadViewModel
        // instance as its host; requireParentFragment throws if there is no parent.
        uploadViewModel = ViewModelProvider(requireParentFragment(), viewModelFactory)[UploadViewModel::class.java]
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentAnnotationPositionBinding.bind(view)

        (requireActivity() as AppCompatActivity).setSupportActionBar(binding.toolbar)
        binding.toolbar.setNavigationOnClickListener { parentFragmentManager.popBackStack() }

        val annotationPositionAdapter = AnnotationPositionAdapter()
        with(binding.recyclerviewAnnotationPosition) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = annotationPositionAdapter
        }

        binding.buttonSave.setOnClickListener {
            // Passes the index as a raw Int, which matches the ordinal because the adapter lists
            // AnnotationPosition.entries in declaration order.
            uploadViewModel.setAnnotationPosition(annotationPositionAdapter.selected)
            parentFragmentManager.popBackStack()
        }

        uploadViewModel.annotationPositionData.observe(viewLifecycleOwner) {
            annotationPositionAdapter.selected = it.position.ordinal
        }
    }
}
