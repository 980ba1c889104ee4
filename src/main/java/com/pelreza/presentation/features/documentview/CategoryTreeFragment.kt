/*
 * Shows a category tree from a CategoriesEntity passed in the arguments, lets the user tick
 * categories, and hands the chosen tokens back to a listener. onCreate reads the arguments and
 * pre-checks categories whose tokens match the selected list. onCreateView then builds one
 * CategoryTreeCellView per root category between two dividers. The isChecked flags on the category
 * objects carry the selection from there on: the title count and the returned token list both walk
 * them. The toolbar's right button delivers the tokens to the listener found in onAttach and then
 * goes back.
 */
package com.pelreza.presentation.features.documentview

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.pelreza.R
import com.pelreza.data.database.entities.CategoriesEntity
import com.pelreza.presentation.features.ToolbarWrapperFragment
import com.pelreza.utils.logger.Logger
import javax.inject.Inject

class CategoryTreeFragment : ToolbarWrapperFragment() {

    /**
     * Implemented by the parent fragment or the host activity; onAttach checks the parent fragment
     * first.
     */
    interface CategorySelectionListener {
        fun onCategoriesSelected(tokens: ArrayList<String>)
    }

    private var selectionListener: CategorySelectionListener? = null
    private var categoriesEntity: CategoriesEntity? = null
    private var selectedCategories: ArrayList<String>? = null
    /**
     * Defaults to empty so the cells' blocked check works even without that argument.
     */
    private var blockedCategories: ArrayList<String> = ArrayList()

    @Inject
    lateinit var logger: Logger

    companion object {
        fun newInstance(
            categories: CategoriesEntity,
            selectedCategoryTokens: ArrayList<String>,
            blockedCategories: ArrayList<String>
        ): CategoryTreeFragment {
            val fragment = CategoryTreeFragment()
            val bundle = Bundle()
            // These keys must match the ones read in onCreate, or the fragment starts with no tree
            // and no selection.
            bundle.putParcelable("categories", categories)
            bundle.putStringArrayList("selected_categories", selectedCategoryTokens)
            bundle.putStringArrayList("ARG_BLOCKED_CATEGORIES", blockedCategories)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val contentView: View = inflater.inflate(R.layout.category_tree_fragment, container, false)
        val view = generateToolbarView(inflater, container, contentView)
        init(view)
        return view
    }

    private fun init(view: View) {
        val categories = view.findViewById<LinearLayout>(R.id.category_tree_fragment_tree_view)
        categories.addView(createDivider())
        // Only the first root cell is built without indent. Each cell gets changeTitle as a
        // callback and a predicate that does a case-sensitive exact match against
        // blockedCategories.
        categoriesEntity?.categories?.forEachIndexed { index, category ->
            val indent = index != 0
            val cell = CategoryTreeCellView(indent, 0, { changeTitle() }, { token ->
                blockedCategories.any { it == token }
            }, requireContext())
            cell.setRootCategory(category)
            categories.addView(cell)
        }
        categories.addView(createDivider())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        categoriesEntity = arguments?.let {
            // API 33 and up uses the typed getter. Older versions cast, which yields null if the
            // parcelable is not a CategoriesEntity.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable("categories", CategoriesEntity::class.java)
            } else {
                it.getParcelable<Parcelable>("categories") as? CategoriesEntity
            }
        }
        selectedCategories = arguments?.getStringArrayList("selected_categories")
        blockedCategories = arguments?.getStringArrayList("ARG_BLOCKED_CATEGORIES") ?: ArrayList()
        categoriesEntity?.let {
            // Runs before onCreateView, so the cells are built from categories that are already
            // checked.
            setupCategoriesSelection(it, selectedCategories ?: ArrayList())
        }
    }

    fun setupCategoriesSelection(
        categoriesEntity: CategoriesEntity,
        selectedCategories: ArrayList<String>
    ) {
        // Each category is matched on its own token, case-insensitively, so a child can be checked
        // while its parent is not.
        categoriesEntity.categories?.forEach { category ->
            category.isChecked = selectedCategories.any { token ->
                token.equals(category.token, ignoreCase = true)
            }
            category.children?.let {
                setupCategoriesSelection(it, selectedCategories)
            }
        }
    }

    private fun setupToolbar() {
        logger.d("CategoryTreeFragment", "setup toolbar")
        showElevation()
        showToolbar(ToolbarWrapperFragment.ToolbarLayout.RIGHT_BUTTON)
        showBackButton(true) { parentFragmentManager.popBackStack() }
        setToolbarExpanded(false)
        setupRightActionButton(R.string.app_add) { changeCategories() }
        changeTitle()
    }

    fun createDivider(): View {
        return View(context).apply {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(R.dimen.divider_height)
            )
            setBackgroundResource(R.drawable.divider_no_margin)
        }
    }

    override fun onResume() {
        super.onResume()
        // The toolbar is set up again on every resume, which also recomputes the title.
        setupToolbar()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If neither the parent fragment nor the context implements the listener, attaching fails
        // with ClassCastException.
        selectionListener = when {
            parentFragment is CategorySelectionListener -> parentFragment as CategorySelectionListener
            context is CategorySelectionListener -> context
            else -> {
                throw ClassCastException("$context or $parentFragment must implement CategorySelectionListener")
            }
        }
    }

    fun changeTitle() {
        setupTitle(getString(R.string.items_selected, countSelection(categoriesEntity)))
    }

    fun countSelection(categoriesEntity: CategoriesEntity?): Int {
        // A checked category's children are counted only below it. For example, if A is checked,
        // its child B is checked, and its child C is unchecked with a checked child D, the result
        // is 2.
        return categoriesEntity?.categories?.sumOf { category ->
            if (category.isChecked) {
                1 + if (category.children != null) {
                    countSelection(category.children!!)
                } else {
                    0
                }
            } else {
                0
            }
        } ?: 0
    }

    fun changeCategories() {
        selectionListener?.onCategoriesSelected(getSelectedCategoryTokens(categoriesEntity))
        // The tokens are delivered before navigating back.
        activity?.onBackPressed()
    }

    /**
     * Walks the tree in the same way as countSelection, so the list has as many entries as the
     * title's count. A null token is added as an empty string.
     */
    fun getSelectedCategoryTokens(categories: CategoriesEntity?): ArrayList<String> {
        val tokens = ArrayList<String>()
        categories?.categories?.forEach { category ->
            if (category.isChecked) {
                tokens.add(category.token.orEmpty())
                tokens.addAll(getSelectedCategoryTokens(category.children))
            }
        }
        return tokens
    }
}
