/*
 * Lets the user reorder and delete a document's pages in a two-column grid, and then save or
 * discard those edits. The screen shares its DocumentPhotosViewModel with the parent fragment. The
 * adapter's drag, move and delete callbacks go to that view model, and each list it emits is
 * pushed back into the adapter. The orderChanged flag records whether anything was edited. It
 * controls whether Save is enabled and whether going back asks before discarding.
 */
package com.pelreza.presentation.features.upload.photos

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.DrawerLocker
import com.pelreza.MainActivity
import com.pelreza.R
import com.pelreza.databinding.FragmentDocumentPhotosArrangeBinding
import com.pelreza.presentation.features.ToolbarWrapperFragment
import javax.inject.Inject

class DocumentPhotosArrangeFragment : ToolbarWrapperFragment() {

    private var _binding: FragmentDocumentPhotosArrangeBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    val binding get() = _binding!!

    /**
     * Set by a delete or by a move whose positions differ, and never reset, so it stays true for
     * the life of the fragment.
     */
    private var orderChanged = false
    private lateinit var documentPhotosViewModel: DocumentPhotosViewModel

    private lateinit var touchHelper: ItemTouchHelper

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Built lazily on first access, from a snapshot of the current paths or an empty list. The
     * first access is in setupPhotosRecycler, so onCreate must already have assigned the view
     * model.
     */
    val photosArrangeAdapter: PhotosArrangeAdapter by lazy {
        PhotosArrangeAdapter(
            documentPhotosViewModel.documentFilesPaths.value?.toMutableList() ?: mutableListOf(),
            ::onDeletePhotoClicked,
            ::onItemPositionChanged,
            ::onStartItemDrag
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the parent fragment shares rearrange state with the parent screen; without a
        // parent it is scoped to this fragment.
        documentPhotosViewModel = ViewModelProvider(parentFragment ?: this, viewModelFactory).get(
            DocumentPhotosViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_document_photos_arrange, container, false)
        val generatedView = generateToolbarView(inflater, container, view)
        // Binds the inflated content view, not the toolbar wrapper; the wrapper is what gets
        // returned.
        _binding = FragmentDocumentPhotosArrangeBinding.bind(view)
        setupPhotosRecycler()
        init()
        return generatedView
    }

    fun setupPhotosRecycler() {
        binding.photosRecycler.layoutManager = GridLayoutManager(requireContext(), 2)
        // Must be called before the adapter is attached, since RecyclerView rejects this change
        // once observers are registered.
        photosArrangeAdapter.setHasStableIds(true)
        binding.photosRecycler.adapter = photosArrangeAdapter
        touchHelper = ItemTouchHelper(ItemMoveCallback(photosArrangeAdapter))
        touchHelper.attachToRecyclerView(binding.photosRecycler)
    }

    private fun init() {
        setupToolbar()
        // Every emission replaces the adapter's list and re-applies orderChanged to Save. After a
        // delete, Save is enabled here once the view model emits the new list.
        documentPhotosViewModel.documentFilesPaths.observe(viewLifecycleOwner) {
            photosArrangeAdapter.setList(it.toMutableList())
            setRightActionButtonEnabled(orderChanged)
        }
    }

    private fun setupToolbar() {
        (activity as? MainActivity)?.clearToolbarView()
        setupTitle(getString(R.string.arrange_pages), 1)
        showElevation()
        (activity as? DrawerLocker)?.setDrawerEnabled(false)
        hideBurgerIcon()
        // With pending edits the user is asked first; otherwise the rearrange is discarded and the
        // screen is popped.
        showBackButton(true, R.drawable.ic_back_arrow) {
            if (orderChanged) showUnsavedChanges()
            else {
                documentPhotosViewModel.discardRearrange()
                parentFragmentManager.popBackStackImmediate()
            }
        }
        (activity as? MainActivity)?.resetTabLayoutClickListener()
        showActionButton(null)
        showToolbar(ToolbarWrapperFragment.ToolbarLayout.RIGHT_BUTTON)
        setupRightActionButton(R.string.save) {
            documentPhotosViewModel.saveRearrange()
            parentFragmentManager.popBackStackImmediate()
        }
        setRightActionButtonEnabled(false)
    }

    private fun showUnsavedChanges() {
        // Not cancelable, so the user must pick save or discard; either choice then pops the
        // screen.
        AlertDialog.Builder(requireContext())
            .setCancelable(false)
            .setTitle(R.string.scanner_unsaved_changes_title)
            .setMessage(R.string.scanner_unsaved_changes_description)
            .setPositiveButton(R.string.save) { dialog, _ ->
                dialog.dismiss()
                documentPhotosViewModel.saveRearrange()
                parentFragmentManager.popBackStackImmediate()
            }
            .setNegativeButton(R.string.unsaved_changes_negative_button) { dialog, _ ->
                dialog.dismiss()
                documentPhotosViewModel.discardRearrange()
                parentFragmentManager.popBackStackImmediate()

            }
            .show()
    }

    fun onDeletePhotoClicked(uri: Uri) {
        // Save is not enabled here directly; that happens in the observer.
        orderChanged = true
        documentPhotosViewModel.onPhotoDeleteRearrange(uri)
    }

    fun onItemPositionChanged(fromPos: Int, toPos: Int) {
        // The view model is told about every move, even when the positions match. Only a real move
        // flags a change: 0→2 enables Save, while 1→1 does not.
        documentPhotosViewModel.rearrangePhotos(fromPos, toPos)
        if (fromPos != toPos) {
            orderChanged = true
            setRightActionButtonEnabled(true)
        }
    }

    fun onStartItemDrag(viewHolder: RecyclerView.ViewHolder) {
        // touchHelper is set in setupPhotosRecycler, so this must not run before the recycler is
        // set up.
        touchHelper.startDrag(viewHolder)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references, because the fragment can outlive its view, for example while
        // on the back stack.
        _binding = null
    }
}
