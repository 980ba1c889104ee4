/*
 * Renders one category and, recursively, its subcategories as a vertical tree of checkbox rows. In
 * each cell, child 0 is its own row inflated from the item layout, and every later child is a
 * nested cell one level deeper. Checking a row propagates upward through the enclosing cells, and
 * unchecking propagates downward. Each change on an unblocked row writes category.isChecked and
 * calls onCategoryCheckListener. The folding trigger rotates the arrow and collapses or expands
 * the nested cells.
 */
package com.pelreza.presentation.features.documentview

import android.animation.Animator
import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.core.widget.ImageViewCompat
import com.pelreza.R
import com.pelreza.data.database.entities.CategoryEntity
import com.pelreza.utils.fromDpToPx

class CategoryTreeCellView(
    private val showTopBorder: Boolean = true,
    private val depth: Int = 0,
    private val onCategoryCheckListener: () -> Unit,
    private val isBlocked: (String) -> Boolean,
    context: Context,
    attr: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attr, defStyle) {

    /**
     * Null until setRootCategory assigns it; select and deselect keep its isChecked in step with
     * the checkbox.
     */
    var category: CategoryEntity? = null

    init {
        orientation = VERTICAL
        val t = LayoutTransition()
        // Only the DISAPPEARING transition is turned off, so appearing children still animate;
        // collapsing is animated by animateDisappearance instead.
        t.disableTransitionType(LayoutTransition.DISAPPEARING)
        layoutTransition = t
    }

    /**
     * Adds this category's row first and then one deeper cell per subcategory, recursing down to
     * the leaves, so the row is always child 0.
     */
    fun setRootCategory(category: CategoryEntity) {
        this.category = category
        val rootView = createView(category)
        addView(rootView)
        category.children?.categories?.forEach { child ->
            val childView = CategoryTreeCellView(
                true,
                depth + 1,
                onCategoryCheckListener,
                isBlocked,
                context = context
            )
            childView.setRootCategory(child)
            addView(childView)
        }
    }

    /**
     * The row is inflated unattached, and the caller adds it. The start guideline is offset by
     * depth times 18 dp, e.g. depth 2 gives 36 dp, converted with fromDpToPx.
     */
    fun createView(category: CategoryEntity): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_category_tree, this, false)
        val holder = ViewHolder(view)
        holder.topBorder.visibility = if (showTopBorder) View.VISIBLE else View.GONE

        if (category.color != null) {
            // The tint is applied only to strings starting with "#"; any other value keeps the
            // layout's own tint.
            if (category.color != null && category.color!!.startsWith("#")) {
                ImageViewCompat.setImageTintList(
                    holder.categoryImage,
                    ColorStateList.valueOf(Color.parseColor(category.color))
                )
            }
        }
        holder.categoryName.text = category.name
        // isEmpty() != false is true both for a null list and for an empty one, so the arrow shows
        // only when subcategories exist.
        holder.foldingImage.visibility =
            if (category.children?.categories?.isEmpty() != false) View.GONE else View.VISIBLE
        val padding = (depth * 18).fromDpToPx(resources)
        Log.d("CategoryTreeCellView", "setup category: ${category.name} depth: $depth padding: $padding")
        holder.startGuidline.setGuidelineBegin(padding.toInt())
        holder.foldingTriggerView.setOnClickListener {
            toggleFolding()
        }
        // Blocked rows show the stored state but get no listeners, so they neither propagate nor
        // notify.
        if (isBlocked(category.token.orEmpty())) {
            holder.checkBox.isEnabled = false
            holder.checkBox.isChecked = category.isChecked
            return view
        }
        holder.checkBox.setOnCheckedChangeListener { _, isChecked ->
            category.isChecked = isChecked
            if (isChecked) selectParent() else deselectChildren()
            onCategoryCheckListener()
        }
        // A tap anywhere on the row toggles the checkbox and goes through the listener above.
        holder.itemView.setOnClickListener {
            holder.checkBox.isChecked = !holder.checkBox.isChecked
        }
        holder.checkBox.isChecked = category.isChecked
        return view
    }

    /**
     * Called from a child cell. Ticking the checkbox also runs this row's listener, which notifies
     * and climbs further. The guard stops the climb at the first ancestor already checked.
     */
    fun select() {
        category?.isChecked = true
        val viewHolder = ViewHolder(getChildAt(0))
        if (!viewHolder.checkBox.isChecked) {
            viewHolder.checkBox.isChecked = true
            selectParent()
        }
    }

    fun selectParent() {
        (parent as? CategoryTreeCellView)?.select()
    }

    /**
     * Mirrors select downward; the guard stops at rows already unchecked.
     */
    fun deselect() {
        category?.isChecked = false
        val viewHolder = ViewHolder(getChildAt(0))
        if (viewHolder.checkBox.isChecked) {
            viewHolder.checkBox.isChecked = false
            deselectChildren()
        }
    }

    /**
     * Nested cells sit at index 1 onward; the safe cast skips any child that is not a cell.
     */
    fun deselectChildren() {
        (1..childCount).forEach { index ->
            (getChildAt(index) as? CategoryTreeCellView)?.deselect()
        }
    }

    /**
     * The first nested cell's visibility stands for the whole group, and a leaf (childCount 1)
     * does nothing. Collapsing turns the arrow from 0 to 180, and expanding turns it from 180 to
     * 360 and shows the children at once.
     */
    fun toggleFolding() {
        if (childCount > 1) {
            when (getChildAt(1).visibility) {
                VISIBLE -> {
                    animateArrowRotation(0f)
                    animateDisappearance()
                }
                GONE -> {
                    animateArrowRotation(180f)
                    changeChildsVisibility(VISIBLE)
                }
            }
        }
    }

    // Child 0 is this cell's own row; the following children are nested subcategory cells.
    private val mainView get() = ViewHolder(getChildAt(0))

    fun animateArrowRotation(fromDegree: Float) {
        val arrowImageView = mainView.foldingImage
        val rotate = RotateAnimation(
            fromDegree, fromDegree + 180, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotate.duration = 200
        // fillAfter keeps the arrow at its end angle after the 200 ms turn.
        rotate.fillAfter = true
        rotate.interpolator = LinearInterpolator()
        arrowImageView.startAnimation(rotate)
    }

    fun changeChildsVisibility(visibility: Int) {
        (1 until childCount).forEach { index ->
            getChildAt(index).visibility = visibility
        }
    }

    /**
     * Shrinks this cell from its full measured height to the row's height, e.g. 300 px to 60 px,
     * by rewriting layoutParams.height on every frame.
     */
    fun animateDisappearance() {
        val va = ValueAnimator.ofInt(measuredHeight, getChildAt(0).measuredHeight)
        va.addUpdateListener {
            val newHeight = it.animatedValue as Int
            val layoutParams = layoutParams
            layoutParams.height = newHeight
            this.layoutParams = layoutParams
        }
        va.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // Hiding the children and restoring WRAP_CONTENT only at the end keeps them
                // visible while the height shrinks and lets a later expansion grow again.
                changeChildsVisibility(GONE)
                val layoutParams = layoutParams
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                this@CategoryTreeCellView.layoutParams = layoutParams
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })
        va.duration = 200
        va.start()
    }

    /**
     * Finds the row's views by id on each construction; select, deselect and mainView build a
     * fresh one on child 0 every call.
     */
    class ViewHolder(val itemView: View) {
        val topBorder: View = itemView.findViewById(R.id.view9)
        val checkBox: AppCompatCheckBox = itemView.findViewById(R.id.item_category_tree_check_box)
        val categoryName: AppCompatTextView = itemView.findViewById(R.id.item_category_tree_name_text_view)
        val categoryImage: AppCompatImageView = itemView.findViewById(R.id.item_category_tree_image)
        val foldingImage: AppCompatImageView = itemView.findViewById(R.id.item_category_tree_arrow_image)
        val foldingTriggerView: View = itemView.findViewById(R.id.item_category_tree_folding_trigger_view)
        val startGuidline: Guideline = itemView.findViewById(R.id.item_category_tree_start_guideline)
    }
}
