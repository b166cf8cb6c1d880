package com.evberen.ott.utils;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evberen.ott.fragments.HomeFragment;

/**
 * Listener Pagination
 *
 */
public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {

    RecyclerView.LayoutManager layoutManager;
    LinearLayoutManager linearLayoutManager;
    // how close to the end of the list more data is requested
    private int visibleThreshold = 2;

    private int currentPage = 0;

    private int previousTotalItemCount = 0;

    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;
    private int startingPageIndex = 0;

    private HomeFragment fragment;

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Lets the owner block or release the next onLoadMore without waiting for the item count to
     * change.
     */
    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Call this when the list is reloaded from scratch, so the next count increase is treated as a
     * finished load.
     */
    public void resetState() {
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The manager is read again on every scroll. GridLayoutManager extends
        // LinearLayoutManager, so this cast holds for both kinds.
        layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int totalItemCount = layoutManager.getItemCount();

        int firstVisibleItemPosition = 0;
        if (layoutManager instanceof GridLayoutManager) {
             firstVisibleItemPosition = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            firstVisibleItemPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        }
        boolean atTop = firstVisibleItemPosition == 0;
        // fragment is set only by the two-argument constructors. It is told 0 while the first item
        // is visible and 1 otherwise, on every scroll event.
        if (fragment != null && fragment instanceof HomeFragment) {
            if (atTop) {
                ((HomeFragment) fragment).openMenuItem(0);
            } else {
                ((HomeFragment) fragment).openMenuItem(1);
            }

        }

        int lastVisibleItemPosition = 0;
        if (layoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) layoutManager).findLastVisibleItemPosition();
        } else if (layoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        }

        // A smaller item count means the list was replaced or cleared, so paging restarts at
        // startingPageIndex with the new count as the baseline. At zero items, loading stays true
        // until data arrives again.
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        // If it’s still loading, we check to see if the dataset count has changed, if so we conclude it has finished loading and update the current page
        // number and total item count.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // If it isn’t currently loading, we check to see if we have breached the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            // onLoadMore gets the current total item count, not currentPage. With 20 items and a
            // threshold of 2, it fires once the last visible position reaches 19, because 19 + 2 >
            // 20.
            currentPage++;
            onLoadMore(totalItemCount, recyclerView);
            loading = true;
        }
    }


    public PaginationScrollListener(LinearLayoutManager layoutManager, HomeFragment fragment) {
        this.layoutManager = layoutManager;
        this.linearLayoutManager = layoutManager;
        this.fragment = fragment;
    }
    public PaginationScrollListener(GridLayoutManager layoutManager, HomeFragment fragment) {
        this.layoutManager = layoutManager;
        this.fragment = fragment;
    }

    public PaginationScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        // In this constructor the threshold counts rows. With a span count of 3, the threshold
        // becomes 6 items. The grid constructor that takes a fragment keeps the threshold at 2.
        visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }


    public abstract void onLoadMore(int page, RecyclerView recyclerView);
}
