/*
 * Serves a diffed ListAdapter list of T with at most one extra trailing row, either a loading
 * spinner or a footer. The trailing row is tracked by footerShown and footerPending, which
 * showFooter, hideLoadingMore and clearItems never leave set together. Data rows change only
 * through submitList, while the trailing row is announced with direct notify calls. View types
 * default to the loading layout id, -100 for the footer and -200 for data. Subclasses may override
 * these, and the -100 footer type counts as "no footer".
 */
package beacon.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.koin.KoinAccess
import app.resources.BeaconColors
import beacon.ui.ext.applyProgressTint
import com.melvinia.beacon.ui.R
import org.koin.core.component.inject

internal abstract class LoadMoreListAdapter<T>(
    diffUtil: DiffUtil.ItemCallback<T>,
    private val onItemClick: (T?) -> Unit = {}
) : ListAdapter<T, RecyclerView.ViewHolder>(diffUtil), KoinAccess {

    private val beaconColors: BeaconColors by inject()

    // Optional footer row at the end of the list
    private var footerPending = false

    // Loading row at the end of the list
    private var footerShown = false

    // This is the index of the last row, including the trailing row when one is present.
    private fun lastPosition() = itemCount - 1

    // Returns only the data rows, never the trailing row.
    fun getCurrentItems(): List<T> = currentList

    open fun getLoadingViewType(): Int = R.layout.hs_beacon_item_list_loading_more

    open fun getFooterViewType(): Int = -100

    open fun getDataViewType(position: Int): Int = -200

    abstract fun createItemHolder(parent: ViewGroup, viewType: Int): ItemHolder<T>

    // The footer view type is inflated as a layout resource, so an override must return a layout
    // id.
    open fun createFooterHolder(parent: ViewGroup): FooterHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            getFooterViewType(),
            parent, false
        )
        return FooterHolder(view)
    }

    override fun getItemViewType(position: Int): Int =
        when {
            footerShown && position == lastPosition() ->
                getLoadingViewType()
            footerPending && position == lastPosition() && getFooterViewType() != -100 ->
                getFooterViewType()
            else -> getDataViewType(position)
        }

    // Each flag adds one row. Because the methods here keep the flags exclusive, the total is
    // currentList.size plus 0 or 1.
    override fun getItemCount() =
        currentList.size + (if (footerShown) 1 else 0) + (if (footerPending) 1 else 0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Footer is matched first, then loading. Every other type goes to createItemHolder with
        // that type, so subclasses can support several data layouts.
        return when (viewType) {
            getFooterViewType() -> createFooterHolder(parent)
            getLoadingViewType() -> LoadingHolder(
                inflater.inflate(viewType, parent, false),
                beaconColors
            )
            else -> createItemHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            getFooterViewType() -> (holder as FooterHolder).bindFooter()
            getLoadingViewType() -> (holder as LoadingHolder).bind()
            else -> {
                val item = getItem(position)
                (holder as ItemHolder<T>).bind(item, onItemClick)
            }
        }
    }

    fun hideLoadingMore(visible: Boolean = false) {
        // This is read before the flags change. With visible set to true, the loading row is
        // swapped in place for a pending footer; otherwise the trailing row is removed.
        val lastPosition = lastPosition()
        if (visible) {
            footerPending = true
            footerShown = false
            notifyItemChanged(lastPosition)
        } else {
            footerPending = false
            footerShown = false
            notifyItemRemoved(lastPosition)
        }
    }

    fun showFooter() {
        // A pending footer already occupies the last slot, so it is turned into the loading row in
        // place instead of inserting a new one.
        if (footerPending) {
            footerPending = false
            footerShown = true
            notifyItemChanged(lastPosition())
            return
        }
        // With no trailing row yet, the new row goes at the end. For example, 8 items give an
        // insert at 8.
        footerShown = true
        notifyItemInserted(lastPosition())
    }

    fun getItemOrNull(index: Int): T? {
        // An out-of-range index, including the trailing row's index, returns null.
        return if (index in currentList.indices) {
            currentList[index]
        } else null
    }

    fun appendItems(moreResults: List<T>) {
        // A new list is built because ListAdapter diffs it against the list it already holds
        // before dispatching the inserted rows.
        val list = currentList.toMutableList()
        list.addAll(moreResults)
        submitList(list)
    }

    open fun clearItems() {
        // Removal of the trailing row is dispatched first, then removal of the data rows.
        if (footerShown || footerPending) {
            footerPending = false
            footerShown = false
            // currentList.size is the trailing row's index, since that row sits after all data
            // rows.
            notifyItemRemoved(currentList.size)
        }
        submitList(null)
    }

    open class FooterHolder(view: View) : RecyclerView.ViewHolder(view) {
        open fun bindFooter() {
        }
    }

    abstract class ItemHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The adapter's (T?) -> Unit callback is accepted here as (T) -> Unit.
         */
        abstract fun bind(
            item: T?,
            onItemClick: (T) -> Unit
        )
    }

    class LoadingHolder(
        view: View,
        private val colors: BeaconColors
    ) : RecyclerView.ViewHolder(view) {
        private val progressBar: ProgressBar = view.findViewById(R.id.beacon_list_loading)

        fun bind() {
            progressBar.isIndeterminate = true
            progressBar.applyProgressTint(colors)
        }
    }
}
