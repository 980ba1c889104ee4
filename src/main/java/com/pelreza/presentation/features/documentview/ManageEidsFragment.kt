/*
 * Shows the signature levels of one category as two wrapping lists, with non-video items in one
 * adapter and video-based items in the other, and reports the combined selection back to the host.
 * The newInstance arguments carry the category and the block-empty flag, and the getters read them
 * back on every access. The view is bound in onCreateView, the adapters are filled in
 * onViewCreated, and on every pause the selected slugs are posted as the "manage_eids" result on
 * the activity's fragment manager. When blocking is on, unselecting the last selected item across
 * both lists puts it back. Tapping an item opens a restriction sheet whose upgrade action asks for
 * the plan page and then closes this screen.
 */
package com.pelreza.presentation.features.documentview

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.pelreza.R
import com.pelreza.databinding.FragmentManageEidsBinding
import com.pelreza.presentation.features.SignatureLevelData
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.presentation.features.documentview.adapters.EidItem
import com.pelreza.presentation.features.documentview.adapters.ManageEidsAdapter
import com.pelreza.presentation.features.documentview.tabs.SignatureLevel
import com.pelreza.presentation.features.locked_features.ModalBottomSheet
import com.pelreza.presentation.features.locked_features.ModalType
import com.pelreza.putEnum
import com.pelreza.utils.showSnackBar
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.snackbar.Snackbar

class ManageEidsFragment : ToolbarWrapperFragment() {

  companion object {
    const val ARG_MODE = "ARG_MODE"
    const val ARG_CAT = "ARG_CAT"
    const val ARG_BLOCK_EMPTY = "ARG_BLOCK_EMPTY"

    /**
     * The category and blockEmptyingQesList getters read these keys back, so a fragment built
     * without this factory has no category and its getter throws.
     */
    internal fun newInstance(
        mode: EidManageMode,
        category: SignatureLevelData.Category,
        blockEmptyingQesList: Boolean,
    ) = ManageEidsFragment().apply {
      arguments = Bundle().apply {
        putEnum(ARG_MODE, mode)
        putParcelable(ARG_CAT, category)
        putBoolean(ARG_BLOCK_EMPTY, blockEmptyingQesList)
      }
    }
  }

  /**
   * Holds a value only between onCreateView and onDestroyView, and binding's !! throws outside
   * that window.
   */
  private var _binding: FragmentManageEidsBinding? = null

  /**
   * The host must assign these, because the defaults do nothing and neither back nor upgrade would
   * close the screen.
   */
  var closeMe: () -> Unit = {}
  var requestPlanPage: () -> Unit = {}

  private val modalBottomSheet: ModalBottomSheet by lazy { ModalBottomSheet() }

  /**
   * Both adapters come from the same factory with the same callbacks, so checkIfAllowedToUnselect
   * tells the lists apart by checking which one holds the item's slug.
   */
  val itemAdapter: ManageEidsAdapter by lazy { initItemAdapter() }
  val videoItemAdapter: ManageEidsAdapter by lazy { initItemAdapter() }

  fun initItemAdapter(): ManageEidsAdapter = ManageEidsAdapter(
      { item -> checkIfAllowedToUnselect(item) },
      { eidItem -> onEidItemClick(eidItem) },
  )

  // onAllItemsUnselected(): keeps at least one item selected when emptying the list is blocked
  fun checkIfAllowedToUnselect(item: EidItem) {
    // Example with the flag set and only video item "x" selected: unselecting x leaves
    // selectedItems empty, the video adapter holds slug x and has no selected item, so x is
    // restored there and the snack appears.
    if (selectedItems.isEmpty() and blockEmptyingQesList) {
      if (videoItemAdapter.items.any { it.slug == item.slug }) {
        if (videoItemAdapter.items.any { it.isSelected }) {
          throw IllegalStateException("[ManageEidsFragment] Shouldnt happen - both adapters contain selected items [onAllItemsUnselected()]")
        } else videoItemAdapter.restoreSelection(item)
      } else itemAdapter.restoreSelection(item)
      showEmptyListSnack()
    }
  }

  val binding get() = _binding!!

  /**
   * Uses the typed getParcelable on API 33 and later and the deprecated untyped call with a cast
   * below that, and throws if the argument is missing or of another type.
   */
  val category: SignatureLevelData.Category
    get() {
      val arguments = arguments
      val category = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        arguments?.getParcelable(ARG_CAT, SignatureLevelData.Category::class.java)
      } else {
        @Suppress("DEPRECATION")
        arguments?.getParcelable<Parcelable>(ARG_CAT) as? SignatureLevelData.Category
      }
      return category!!
    }
  private val items: List<SignatureLevel>
    get() = category.items

  /**
   * Falls back to false when the fragment has no arguments.
   */
  val blockEmptyingQesList: Boolean get() = arguments?.getBoolean(ARG_BLOCK_EMPTY) ?: false

  override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val view = inflater.inflate(R.layout.fragment_manage_eids, container, false)
    // The inflated layout is wrapped in the toolbar container, and the binding targets the inner
    // view while the wrapper is returned.
    val baseView = generateToolbarView(inflater, container, view)
    _binding = FragmentManageEidsBinding.bind(view)
    // This must follow the binding assignment because setupViews reads binding.
    setupViews()
    setupToolbar()
    return baseView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The video header is hidden when the category has no video-based items.
    val (eidItems, videoEidItems) = getEidItemsForCategory()
    itemAdapter.items = eidItems
    videoItemAdapter.items = videoEidItems
    binding.manageVideoEidsHeader.isVisible = videoEidItems.isNotEmpty()
  }


  fun setupViews() {
    // Items flow left to right and wrap onto new rows like tags.
    binding.manageEidsRecyclerView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
      flexWrap = FlexWrap.WRAP
      flexDirection = FlexDirection.ROW
      justifyContent = JustifyContent.FLEX_START
    }
    binding.manageEidsRecyclerView.adapter = itemAdapter

    binding.manageVideoEidsRecyclerView.layoutManager = FlexboxLayoutManager(requireContext()).apply {
      flexWrap = FlexWrap.WRAP
      flexDirection = FlexDirection.ROW
      justifyContent = JustifyContent.FLEX_START
    }
    binding.manageVideoEidsRecyclerView.adapter = videoItemAdapter
  }


  private fun setupToolbar() {
    showToolbar(ToolbarWrapperFragment.ToolbarLayout.SIMPLE_TITLE)
    setCollapsingToolbarScroll(false)
    showActionButton(null)
    hideBurgerIcon()
    showElevation()
    setupTitle(getString(R.string.manage_eids_title, category.name), 1)
    showBackButton(true, R.drawable.ic_back_arrow) { closeMe() }
  }

  fun showEmptyListSnack() {
    // The action button's handler is empty.
    binding.mainLayout.showSnackBar(
        getString(R.string.signing_method_empty_list_warning),
        Snackbar.LENGTH_LONG,
        getString(R.string.document_view_controller_modal_button),
    ) {
    }
  }


  fun onEidItemClick(eidItem: EidItem) {
    // The isAdded check stops a second tap from starting the sheet again while it is showing, and
    // a null tooltip becomes an empty string.
    if (!modalBottomSheet.isAdded) {
      modalBottomSheet.start(childFragmentManager, ModalType.RESTRICTION, eidItem.tooltip.orEmpty())
      // On upgrade the plan page is requested first, and closeMe runs 300 ms later on the main
      // thread.
      modalBottomSheet.onRequestPlanUpgrade = {
        requestPlanPage()
        Handler(Looper.getMainLooper())
          .postDelayed({ closeMe() }, 300)
      }
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun onPause() {
    super.onPause()
    // The result is posted on every pause, not only on exit, so the listener receives the latest
    // selection each time.
    pauseAndSetResult()
  }

  fun pauseAndSetResult() {
    val selectedItems = selectedItems
    requireActivity().supportFragmentManager.setFragmentResult(
        "manage_eids",
        Bundle().apply {
          putString("RESULT_CATEGORY", category.name)
          // Slugs come in adapter order, with non-video items before video items.
          putStringArrayList("RESULT_ITEMS", ArrayList(selectedItems.map { it.slug }))
        },
    )
  }

  val selectedItems: List<EidItem>
    get() = itemAdapter.items.filter { it.isSelected } + videoItemAdapter.items.filter { it.isSelected }


  /**
   * Keeps the order of category.items and inverts disabled into the EidItem's third argument, so
   * [a(video), b, c(video)] yields ([b], [a, c]).
   */
  fun getEidItemsForCategory(): Pair<List<EidItem>, List<EidItem>> {
    val items = items
    val notVideoBasedItems = items.filter { it.videoBased.not() }.map {
      EidItem(it.id, it.label, it.disabled.not(), it.selected, it.videoBased, it.tooltip)
    }
    val videoBasedItems = items.filter { it.videoBased }.map {
      EidItem(it.id, it.label, it.disabled.not(), it.selected, it.videoBased, it.tooltip)
    }

    return Pair(notVideoBasedItems, videoBasedItems)
  }

}
