/*
 * Shows scanned pages in a RecyclerView for reordering and deletion. Touching a card raises it and
 * asks the host to start a drag. ItemMoveCallback then passes each move through onItemMoved to
 * onItemPositionChanged, and onMoveEnd lowers the card again. The host pushes new lists through
 * setList, which diffs them against the current items, and delete clicks hand the page's Uri to
 * onDeleteClick.
 */
package com.pelreza.presentation.features.upload.photos

import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnticipateOvershootInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.pelreza.R
import com.pelreza.databinding.ItemDocumentPhotoArrangeBinding

class PhotosArrangeAdapter(
    var items: MutableList<Uri>,
    private val onDeleteClick: (uri: Uri) -> Unit,
    private val onItemPositionChanged: (fromPosition: Int, toPosition: Int) -> Unit,
    private val startDrag: (viewHolder: RecyclerView.ViewHolder) -> Unit
) : RecyclerView.Adapter<PhotosArrangeAdapter.MainViewHolder>(), ItemMoveCallback.ItemTouchHelperContract {

    override fun onItemMoved(fromPosition: Int, toPosition: Int) {
        onItemPositionChanged(fromPosition, toPosition)
    }

    override fun onMoveEnd(holder: RecyclerView.ViewHolder) {
        val decelerateInterpolator: Interpolator = DecelerateInterpolator()
        // Falls back to itemView when no data binding is attached to the view.
        val photoContainer: View = DataBindingUtil.getBinding<ItemDocumentPhotoArrangeBinding>(holder.itemView)?.photoContainer ?: holder.itemView
        animatePhotoContainer(false, decelerateInterpolator, photoContainer)
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = MainViewHolder(
        ItemDocumentPhotoArrangeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: MainViewHolder, position: Int) =
        holder.bind(items[position], holder.bindingAdapterPosition)

    fun setList(updatedList: List<Uri>) {
        // The diff is computed before items is cleared, because the callback is given that same
        // list instance.
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(DocumentDiffUtilCallback(items, updatedList))
        items.clear()
        items.addAll(updatedList)
        // Dispatching after the swap lets the RecyclerView rebind rows against the new contents.
        diffResult.dispatchUpdatesTo(this)
    }

    inner class MainViewHolder(private val binding: ItemDocumentPhotoArrangeBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Uri, position: Int) {
            binding.setItem(item.toString())
            // The label is 1-based, so position 0 shows "1".
            binding.setPosition(String.format("%d", position + 1))
            binding.removePageButton.setOnClickListener {
                onDeleteClick(item)
            }

            binding.documentCard.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        val anticipateOvershootInterpolator: Interpolator = AnticipateOvershootInterpolator(2.4f, 2f)
                        animatePhotoContainer(true, anticipateOvershootInterpolator, binding.photoContainer)
                        startDrag(this)
                    }
                    else -> return@setOnTouchListener false
                }
                return@setOnTouchListener false
            }
            binding.executePendingBindings()
        }
    }


    fun animatePhotoContainer(inFront: Boolean, interpolator: Interpolator, view: View) {
        toggleItemBorder(view, inFront)
        //scale the view up while in front, back to normal otherwise
        val scale = if (inFront) 1.06f else 1f
        // animate() returns the view's single animator, so both scale properties run together over
        // 200 ms.
        view.animate().scaleX(scale).setInterpolator(interpolator).setDuration(200)
        view.animate().scaleY(scale).setInterpolator(interpolator).setDuration(200)
    }

    fun toggleItemBorder(view: View, isBorderVisible: Boolean) {
        val res = view.context.resources
        // Sizes are converted from dp to pixels: 2dp of bottom padding and 4dp corners while the
        // border shows, and 0 otherwise.
        val offset = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (isBorderVisible) 2f else 0f, res.displayMetrics)
        val cornerRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, if (isBorderVisible) 4f else 0f, res.displayMetrics)
        // These lookups search only inside view, so it must contain the page number, the card and
        // the border views.
        val pageNumberText = view.findViewById<View>(R.id.pageNumberText)
        val documentCard = view.findViewById<CardView>(R.id.document_card)
        val border = view.findViewById<View>(R.id.border)
        border!!.visibility = if (isBorderVisible) View.VISIBLE else View.GONE
        pageNumberText.setPadding(0, 0, 0, offset.toInt())
        documentCard.radius = cornerRadius
    }

}
