/*
 * Shows a document's comments in a tab, using a DocumentViewViewModel shared with its parent
 * fragment. Comments load in onStart and again on swipe-to-refresh. Three LiveData observers, set
 * up in onViewCreated, fill the adapter, toggle the empty-list group and drive the refresh
 * spinner. A global layout listener, built in init during onCreateView, estimates from the visible
 * window height whether the soft keyboard is up, and is attached or detached as the fragment is
 * shown or hidden.
 */
package com.pelreza.presentation.features.documentview.tabs

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.DrawerLocker
import com.pelreza.R
import com.pelreza.databinding.CommentsFragmentBinding
import com.pelreza.presentation.features.documentview.adapters.CommentsAdapter
import com.pelreza.presentation.features.documentview.viewmodels.DocumentViewViewModel
import com.pelreza.utils.Event
import com.pelreza.utils.hideKeyboard
import com.pelreza.utils.logger.Logger
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class CommentsFragment : DaggerFragment() {
    private var _binding: CommentsFragmentBinding? = null
    /**
     * Throws if read before onCreateView binds the view or after onDestroy clears it.
     */
    val binding get() = _binding!!
    /**
     * Held by the fragment, not the view, so the same adapter survives view recreation.
     */
    val adapter: CommentsAdapter by lazy { CommentsAdapter() }
    private var layoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private lateinit var viewModel: DocumentViewViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var logger: Logger

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        inflater.inflate(R.layout.comments_fragment, container, false)
            .apply {
                _binding = CommentsFragmentBinding.bind(this)
                init(this)
            }
            .run { binding.root }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to the parent fragment, when there is one, gives this tab the same ViewModel
        // instance, and so the same comments and loading state, as the parent and any sibling
        // using that owner.
        viewModel = ViewModelProvider(parentFragment ?: this, viewModelFactory)[DocumentViewViewModel::class.java]
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start with false; the swipe gesture in init passes true instead.
        viewModel.getComments(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they stop with the view and are registered
        // again each time it is recreated.
        observeLoading()
        observeComments()
        observeCommentLoading()
    }


    override fun onResume() {
        super.onResume()
        hideKeyboard()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            hideKeyboard()
            // Detaching while hidden means keyboard checks, and the drawer change in
            // onKeyboardHidden, happen only while this tab is visible.
            view?.viewTreeObserver?.addOnGlobalLayoutListener(layoutListener)
        } else {
            view?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        }
    }

    override fun onDestroyView() {
        // The view is already detached here; the listener sits on the window's observer.
        activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(layoutListener)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    private fun init(view: View) {
        binding.commentFragmentSwipeRefreshLayout.setOnRefreshListener {
            viewModel.getComments(true)
        }
        val linearLayoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        binding.commentFragmentRecyclerView.layoutManager = linearLayoutManager

        layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            val r = Rect()
            view.getWindowVisibleDisplayFrame(r)
            val screenHeight = view.rootView.height

            // r.bottom is the position above soft keypad or device button.
            // if keypad is shown, the r.bottom is smaller than that before.
            val keypadHeight = screenHeight - (r.bottom - r.top)

            // keypadHeight is the part of the root view's height that the visible frame does not
            // cover, in pixels, and 500 is the cut-off. Example: a root height of 2000 and a frame
            // from 0 to 1200 give 800, so onKeyboardShow runs; a frame from 0 to 1900 gives 100,
            // so onKeyboardHidden is posted.
            if (keypadHeight > 500) {
                onKeyboardShow()
            } else {
                // Keyboard is hidden
                view.postDelayed({ onKeyboardHidden() }, 1)
            }
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private fun onKeyboardShow() {
        logger.d("CommentsFragment", "onKeyboardShow()")
    }

    /**
     * Besides logging, disables the drawer when the host activity implements DrawerLocker;
     * otherwise the safe cast yields null and nothing happens.
     */
    private fun onKeyboardHidden() {
        logger.d("CommentsFragment", "onKeyboardHidden()")
        (activity as? DrawerLocker)?.setDrawerEnabled(false)
    }

    private fun observeLoading() {
        viewModel.showLoading.observe(
            viewLifecycleOwner
        ) { loading: Boolean ->
            if (loading) {
                binding.commentFragmentEmptyListGroup.visibility = View.GONE
            } else {
                // If no list has loaded yet, the value is null and the group's visibility stays as
                // it was; only a known empty list shows it.
                val comments = viewModel.comments.value?.peekContent() as List<*>?
                if (comments?.isEmpty() == true) {
                    binding.commentFragmentEmptyListGroup.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun observeComments() {
        viewModel.comments.observe(
            viewLifecycleOwner
        ) { comments ->
            val list = comments.peekContent()
            // Each emission replaces the adapter's list and sets the empty group from it; the
            // adapter is attached again every time, which also covers a freshly created view.
            adapter.comments = list
            binding.commentFragmentEmptyListGroup.visibility =
                if (list.isEmpty()) View.VISIBLE else View.GONE
            binding.commentFragmentRecyclerView.adapter = adapter
        }
    }

    fun observeCommentLoading() {
        // When eventNotHandled yields null, the lambda returns early and the refresh indicator
        // stays as it is; otherwise that Boolean becomes isRefreshing.
        viewModel.showCommentsLoading.observe(
            viewLifecycleOwner
        ) { loading: Event<Boolean> -> binding.commentFragmentSwipeRefreshLayout.isRefreshing = loading.eventNotHandled ?: return@observe }
    }

    companion object {
        fun newInstance() = CommentsFragment()
    }
}
