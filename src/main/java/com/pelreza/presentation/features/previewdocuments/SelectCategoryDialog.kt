/*
 * Shows a dialog that lists categories from GetCategoriesUseCase as a flat, scrollable column of
 * rows, headed by an "all categories" row. onViewCreated starts the load, and the result is walked
 * depth-first by onGetCategoriesCompleted and initCategoryItem, which call each other to append
 * every child directly after its parent. The arguments read in onCreate, as written by
 * newInstance, decide which row is highlighted and whether a tap is only reported to the host's
 * SelectCategoryClickListener or is also saved through the select or deselect use cases. Rx
 * subscriptions are held in compositeDisposable and cleared when the view is destroyed.
 */
package com.pelreza.presentation.features.previewdocuments

import android.app.Dialog
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.pelreza.R
import com.pelreza.data.database.entities.CategoriesEntity
import com.pelreza.data.database.entities.CategoryEntity
import com.pelreza.domain.categories.DeselectAllCategoriesUseCase
import com.pelreza.domain.categories.GetCategoriesUseCase
import com.pelreza.domain.categories.SelectCategoryUseCase
import com.pelreza.utils.exceptionsPrinter.ExceptionsPrinter
import com.pelreza.utils.fromDpToPx
import com.pelreza.utils.logger.Logger
import dagger.android.support.DaggerAppCompatDialogFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import app.strings.j_2

class SelectCategoryDialog : DaggerAppCompatDialogFragment() {

    @Inject
    lateinit var logger: Logger
    @Inject
    lateinit var getCategoriesUseCase: GetCategoriesUseCase
    @Inject
    lateinit var selectCategoryUseCase: SelectCategoryUseCase
    @Inject
    lateinit var deselectAllCategoriesUseCase: DeselectAllCategoriesUseCase
    @Inject
    lateinit var exceptionsPrinter: ExceptionsPrinter

    /**
     * Holds the category load and the deselect-all request so onDestroyView can cancel them.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Token of the category to highlight. When it is null, the "all categories" row is highlighted
     * instead of any category row.
     */
    private var selectedCategory: String? = null
    /**
     * Kept so a category tap can hide the "all" row's check mark while the dialog is still
     * showing.
     */
    private var allCategoriesCheckImageView: AppCompatImageView? = null
    private lateinit var categoriesContainer: LinearLayout
    private lateinit var cancelTextView: AppCompatTextView
    private lateinit var titleTextView: AppCompatTextView
    /**
     * Set in onAttach. The host activity is preferred over the parent fragment. If neither
     * implements the interface, the property stays uninitialized.
     */
    private lateinit var clickListener: SelectCategoryClickListener
    /**
     * When true, taps are only reported to the listener. When false, the choice is also saved
     * through the use cases before the listener is told.
     */
    private var useClickListener: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_select_category_dialog, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        categoriesContainer = view.findViewById(R.id.layout_select_category_list_container)
        cancelTextView = view.findViewById(R.id.layout_select_category_cancel_button)
        titleTextView = view.findViewById(R.id.layout_select_category_dialog_title)

        view.findViewById<View>(R.id.layout_select_category_cancel_button).setOnClickListener {
            dismiss()
        }

        // Views must be bound before this call, because the result callback adds rows to
        // categoriesContainer.
        getCategories()
    }

    override fun onDestroyView() {
        // clear() disposes pending work but keeps the container usable, so a recreated view can
        // add new subscriptions.
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            if (context is SelectCategoryClickListener) {
                clickListener = context
            } else if (parentFragment is SelectCategoryClickListener) {
                clickListener = parentFragment as SelectCategoryClickListener
            }
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement SelectCategoryClickListener")
        }
    }

    private fun getCategories() {
        // The category query runs on the io scheduler. The result comes back on the main thread,
        // where the views are built. A failure is only logged, which leaves the list empty.
        compositeDisposable.add(getCategoriesUseCase.getSingle()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ data ->
                logger.d("SelectCategoryDialog", j_2.a(3203) + data)
                onGetCategoriesCompleted(data as CategoriesEntity, 0)
            }) { failure: Throwable? -> logger.d("SelectCategoryDialog", "onFailure $failure") })
    }

    /**
     * Depth 0 marks the top-level call. It clears the container and adds the "all" row first.
     * Deeper calls only append, so a tree A(B, C), D becomes the rows All, A, B, C, D.
     */
    private fun onGetCategoriesCompleted(categories: CategoriesEntity, depth: Int) {
        if (depth == 0) initAllCategoriesView(depth)
        categories.categories?.forEach { category -> initCategoryItem(category, depth) }
        // Runs after the next layout pass, so the measured heights and y positions are real values
        // rather than 0. They are only logged.
        categoriesContainer.post {
            logger.d("SelectCategoryDialog", "categoriesContainerHeight: ${categoriesContainer.height}")

            val titleY = titleTextView.y
            logger.d("SelectCategoryDialog", "title :: $titleY height: ${titleTextView.height}")

            val cancelY = cancelTextView.y
            logger.d("SelectCategoryDialog", "cancel :: $cancelY height: ${cancelTextView.height}")

        }
    }

    /**
     * Builds one row, adds it and then recurses into its children. Any exception skips the rest of
     * this row and all its children and is logged, so one bad entry does not abort the whole list.
     */
    private fun initCategoryItem(item: CategoryEntity, depth: Int) {
        try {
            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_category, categoriesContainer, false) as ViewGroup

            itemView.findViewById<AppCompatTextView>(R.id.item_country_text_view).text = item.name

            val colorStr = item.color
            // The tint is applied only for values starting with "#". A malformed value such as
            // "#12" makes parseColor throw, and the row is then dropped by the catch below.
            if (!colorStr.isNullOrEmpty() && colorStr.startsWith("#")) {
                ImageViewCompat.setImageTintList(
                    itemView.findViewById(R.id.item_category_img),
                    ColorStateList.valueOf(Color.parseColor(colorStr))
                )
            }

            // A row is highlighted only when its token equals selectedCategory. With no selection,
            // no category row is highlighted.
            if (selectedCategory == null) {
                itemView.findViewById<View>(R.id.item_category_check_img).visibility =
                    View.INVISIBLE
                itemView.findViewById<View>(R.id.item_category_selectable_layout).background =
                    null
            } else if (item.token == selectedCategory) {
                itemView.findViewById<View>(R.id.item_category_selectable_layout).background =
                    context?.let { ContextCompat.getDrawable(it, R.drawable.area_solid_sharp) }
                itemView.findViewById<View>(R.id.item_category_check_img).visibility = View.VISIBLE
            } else {
                itemView.findViewById<View>(R.id.item_category_selectable_layout).background =
                    null
                itemView.findViewById<View>(R.id.item_category_check_img).visibility =
                    View.INVISIBLE
            }

            itemView.setOnClickListener {
                // The "all" check mark is hidden unless the tapped item is already checked.
                if (!item.isChecked)
                    allCategoriesCheckImageView?.visibility = View.INVISIBLE

                if (useClickListener) {
                    // Null names and tokens are passed as empty strings. The boolean false marks
                    // this as a specific category rather than "all".
                    clickListener.onCategorySelected(item.name ?: "", item.token ?: "", false)
                } else {

                    // Saves the selection on the computation scheduler. The listener is notified
                    // and the dialog dismissed right away, without waiting for the save to finish.
                    selectCategoryUseCase.request(item)
                            .subscribeOn(Schedulers.computation())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(
                                {
                                    logger.d("SelectCategoryDialog", "selectCategoryUseCase onComplete()")
                                },
                                {
                                    logger.d("SelectCategoryDialog", "selectCategoryUseCase onError() error=${it.message}")
                                    exceptionsPrinter.print(it)
                                }
                            )

                    clickListener.onCategorySelected(item.name ?: "", item.token ?: "", false)
                }

                dismiss()
            }
            categoriesContainer.addView(itemView)
            // Children are appended right after their parent at depth + 1, which gives the
            // depth-first order.
            item.children?.let { onGetCategoriesCompleted(it, depth + 1) }
        } catch (e: Exception) {
            logger.e("SelectCategoryDialog", "initCategoryItem depth $depth item $item errorMessage $e")
        }
    }

    private fun initAllCategoriesView(depth: Int) {
        try {
            // Removing every row first means a repeated top-level load rebuilds the list instead
            // of duplicating it.
            categoriesContainer.removeAllViews()

            val itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_category, categoriesContainer, false) as ViewGroup

            itemView.findViewById<AppCompatTextView>(R.id.item_country_text_view)
                .setText(if (useClickListener) R.string.no_category_selected else R.string.all_categories)

            itemView.findViewById<AppCompatImageView>(R.id.item_category_img)?.apply {
                setImageResource(R.drawable.ic_filter)
                // The row reuses the category layout but swaps in a filter icon, sized to 24
                // through fromDpToPx.
                layoutParams?.width = 24.fromDpToPx(this@SelectCategoryDialog.resources).toInt()
                layoutParams?.height = 24.fromDpToPx(this@SelectCategoryDialog.resources).toInt()
            }

            itemView.setOnClickListener {
                onSelectAllClicked()
            }

            val checkImageView = itemView.findViewById<AppCompatImageView>(R.id.item_category_check_img)
            allCategoriesCheckImageView = checkImageView
            checkImageView?.visibility = if (selectedCategory != null)
                View.INVISIBLE else View.VISIBLE

            itemView.findViewById<View>(R.id.item_category_selectable_layout).background =
                 if (selectedCategory == null)
                    context?.let { ContextCompat.getDrawable(it, R.drawable.area_solid_sharp) }
                else null

            categoriesContainer.addView(itemView)

        } catch (e: Exception) {
            logger.e("SelectCategoryDialog", "initAllCategoriesView depth $depth errorMessage $e")
        }
    }

    private fun onSelectAllClicked() {
        // The listener is told first in both modes, with a null token and true meaning "all".
        clickListener.onCategorySelected(getString(R.string.no_category_selected), null, true)

        // Only the saving mode persists the change and dismisses, once the deselect completes or
        // fails. In listener mode the dialog stays open here.
        if (!useClickListener) {
            allCategoriesCheckImageView?.visibility = View.VISIBLE
            compositeDisposable.add(deselectAllCategoriesUseCase.request()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { dismiss() },
                    { throwable ->
                        exceptionsPrinter.print(throwable)
                        dismiss() }))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing arguments bundle means listener mode is off and there is no selection.
        useClickListener = arguments?.getBoolean("use_click_listener")?:false
        selectedCategory = arguments?.getString("selected_category")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The title feature must be requested before the dialog's content is set, so it is done
        // right after the dialog is created.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Done in onStart, when the dialog window exists, so the dialog spans the full width and
        // wraps its content height.
        dialog?.window?.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        /**
         * Stores the options in the arguments bundle so onCreate can read them back after the
         * fragment is recreated.
         */
        fun newInstance(selectedCategory: String?, useClickListener: Boolean = false): SelectCategoryDialog {
            val dialog = SelectCategoryDialog()
                .apply {
                    arguments = Bundle().apply {
                        putBoolean(j_2.a(3958), useClickListener)
                        putString("selected_category", selectedCategory)
                    }
                }
            return dialog
        }

    }
}
