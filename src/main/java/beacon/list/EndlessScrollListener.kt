package beacon.list

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Generic endless/infinite scroll listener for a RecyclerView that uses a LinearLayoutManager.
 *
 * @param layoutManager - LinearLayoutManager used by the RecyclerView
 */
abstract class EndlessScrollListener(
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    private var previousTotal = 0 // Internal tracking of the previous total.
    private var loading = false // Tracks if the pager is loading.
    private val visibleThreshold = 3 // The threshold of items to appear below; more == more preload.
    /**
     * Starts at 0, so the first load requests page 1; after reset it holds startPage, so the next
     * load requests page 2.
     */
    private var pageIndex = 0 // Stores the current page index.
    private var moreAvailable = true // Assume the list is available to page.
    private var enabled = true
    private val startPage = 1 // The index of the beginning of the pagination

    /** Methods required to be implemented **/
    abstract fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView)

    /**
     * Enables or disables paging without resetting the page state.
     */
    fun setEnabled(enabled: Boolean) {
        // Leaves the page index, loading and moreAvailable untouched.
        this.enabled = enabled
    }

    /**
     * Disabling the endless scroll listener to avoid infinitely calling [onLoadMore].
     */
    fun disable() {
        // After this, setEnabled(true) alone does not resume paging, because moreAvailable stays
        // false until reset.
        moreAvailable = false
        loading = false
        enabled = false
    }

    /**
     * Reenables the listener to continue paginating once the reloaded first page is in
     * (finishLoading or disable): until then the list on screen is the old one, and a next page
     * loaded for it would race the first page.
     */
    fun reset() {
        this.pageIndex = startPage
        this.previousTotal = 0
        this.moreAvailable = true
        this.loading = true
        enabled = true
    }

    /**
     * Handles scrolling event, in this case knowing when to call [onLoadMore].
     *
     * @param view - RecyclerView used to calculate when to load more items.
     * @param dx - The amount of pixels being scrolled (left, right).
     * @param dy - The amount of pixels being scrolled (up, down).
     */
    override fun onScrolled(view: RecyclerView, dx: Int, dy: Int) {
        // One request at a time: loading stays true until finishLoading or disable; reset counts the
        // first page's reload as that request.
        if (!moreAvailable || !enabled || loading) {
            return
        }

        view.adapter?.also {
            val totalItemCount = it.itemCount
            val layoutItemCount = layoutManager.itemCount

            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

            // Example: 20 rows and a threshold of 3 trigger once the last visible position reaches
            // 18. Adapters with 3 or fewer items never trigger.
            val shouldLoadMore = lastVisibleItemPosition + visibleThreshold > layoutItemCount &&
                    totalItemCount > visibleThreshold

            if (shouldLoadMore) {
                // Incremented before the callback, so onLoadMore receives the page being
                // requested.
                pageIndex++
                onLoadMore(pageIndex, layoutItemCount, view)
                // Set after onLoadMore returns, so a finishLoading call made synchronously inside
                // the callback is overwritten.
                loading = true
            }
        }
    }

    fun finishLoading() {
        loading = false
    }
}
