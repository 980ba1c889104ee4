/*
 * Shows a list of untyped items plus at most one trailing row: a loading spinner while footerShown
 * is set, or a subclass footer while footerPending is set. getItemCount, getItemViewType and
 * onBindViewHolder all derive that trailing row from the same two flags, with the loading flag
 * checked first. Callers add pages with appendItems, change the trailing row with showFooter,
 * showPendingFooter or setFooterVisible, and empty the list with clearItems. Each of these calls
 * sends its own change notification.
 */
package beacon.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import app.koin.KoinAccess
import app.resources.BeaconColors
import beacon.ui.ext.applyProgressTint
import com.melvinia.beacon.ui.R
import org.koin.core.component.inject

internal abstract class LoadMoreAdapter(
    private val onItemClick: (Any) -> Unit = {},
    private val optionEnabled: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    KoinAccess {

    // Koin's inject() is lazy, so the colors are resolved only when a loading row is first
    // created.
    private val beaconColors: BeaconColors by inject()

    private val items: MutableList<Any> = mutableListOf()

    // Optional footer row at the end of the list
    private var footerPending = false

    // Loading row at the end of the list
    private var footerShown = false

    abstract fun getContentViewType(): Int

    abstract fun getFooterViewType(): Int

    abstract fun createItemHolder(parent: ViewGroup): ItemHolder

    abstract fun createFooterHolder(parent: ViewGroup): FooterHolder

    // This index includes the trailing row. For example, 5 items plus a footer give 5, and an
    // empty list with no flags gives -1.
    private fun lastPosition() = itemCount - 1

    override fun getItemViewType(position: Int): Int =
        when {
            isFooterShown() && position == lastPosition() ->
                R.layout.hs_beacon_item_list_loading_more
            // A footer type of 0 is treated as "no footer view type".
            footerPending && position == lastPosition() && getFooterViewType() != 0 ->
                getFooterViewType()
            else ->
                getContentViewType()
        }

    override fun getItemCount() =
        items.size + when {
            isFooterShown() -> 1
            footerPending -> 1
            else -> 0
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Content is matched before footer, so if the two types are equal the content holder wins.
        // Any other type, in practice the loading layout id, gets a LoadingHolder.
        return when (viewType) {
            getContentViewType() -> createItemHolder(parent)
            getFooterViewType() -> createFooterHolder(parent)
            else -> LoadingHolder(inflater.inflate(R.layout.hs_beacon_item_list_loading_more, parent, false), beaconColors)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The type is taken again from the current flags and position rather than from the holder,
        // so the casts below depend on the flags still matching the type the holder was created
        // for.
        when (getItemViewType(position)) {
            getContentViewType() -> {
                val item = getItem(position)
                (holder as ItemHolder).bind(item, onItemClick)
            }
            getFooterViewType() -> (holder as FooterHolder).bindFooter()
            else -> (holder as LoadingHolder).bind()
        }
    }

    fun setFooterVisible(visible: Boolean) {
        // This is read before the flags change, so when hiding it still points at the trailing row
        // being removed.
        val lastPosition = lastPosition()

        if (visible) {
            footerPending = true
            footerShown = false
            notifyItemChanged(lastPosition)
        } else {
            footerShown = false
            footerPending = false
            notifyItemRemoved(lastPosition)
        }
    }

    fun showFooter() {
        // The flag is set before lastPosition() is read, so the insert lands on the new row. For
        // example, 10 items give an insert at 10.
        footerShown = true
        notifyItemInserted(lastPosition())
    }

    fun showPendingFooter() {
        footerPending = true
        notifyItemInserted(lastPosition())
    }

    private fun getItem(index: Int) = items[index]

    fun isFooterShown() = footerShown

    fun appendItems(moreResults: List<Any>) {
        // previousSize counts any trailing row. A list of 0 or 1 rows gets a full refresh.
        // Otherwise, for example, 20 items with no trailing row plus 5 new ones give a range
        // insert at 20 of size 5.
        val previousSize = itemCount
        items.addAll(moreResults)

        if (previousSize - 1 < 1) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(
                previousSize,
                moreResults.size
            )
        }
    }

    fun clearItems() {
        items.clear()
        footerPending = false
        footerShown = false
        notifyDataSetChanged()
    }

    abstract class ItemHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(item: Any, onItemClick: (Any) -> Unit)
    }

    abstract class FooterHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bindFooter()
    }

    class LoadingHolder(
        view: View,
        private val colors: BeaconColors
    ) : RecyclerView.ViewHolder(view) {
        /**
         * The view is looked up once per holder, and each bind reapplies the indeterminate mode
         * and the tint.
         */
        private val progressBar: ProgressBar = view.findViewById(R.id.beacon_list_loading)

        fun bind() {
            progressBar.isIndeterminate = true
            progressBar.applyProgressTint(colors)
        }
    }
}
