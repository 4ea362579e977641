package com.selvedor.part.view;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Calls onLoadMore once the last visible item comes within visibleThreshold of the end. It does
 * not ask again until the item count grows, which marks the previous load as finished.
 */
public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener{
    // The minimum amount of items to have below your current scroll position
    // before loading more.
    private int visibleThreshold = 5;
    // The current offset index of data you have loaded
    private int currentPage = 0;
    // The total number of items in the dataset after the last load
    private int previousTotalItemCount = 0;
    // True if we are still waiting for the last set of data to load.
    private boolean loading = true;
    // Sets the starting page index
    private int startingPageIndex = 0;
    // The layout manager of the observed RecyclerView
    RecyclerView.LayoutManager mLayoutManager;

    /**
     * Constructs a new listener for a grid layout.
     *
     * @param layoutManager The {@link GridLayoutManager} which controlling item's offset
     */
    public EndlessRecyclerViewScrollListener(GridLayoutManager layoutManager) {
        super();
        this.mLayoutManager = layoutManager;
        // The threshold counts items, not rows, so it is scaled by span count. Five rows in a
        // 3-column grid gives 15 items.
        this.visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    /**
     * Constructs a new listener for a linear layout.
     *
     * @param layoutManager The {@link LinearLayoutManager} which controlling item's offset
     */
    public EndlessRecyclerViewScrollListener(LinearLayoutManager layoutManager) {
        super();
        this.mLayoutManager = layoutManager;
    }

    /**
     * Constructs a new listener for a staggered grid layout.
     *
     * @param layoutManager The {@link StaggeredGridLayoutManager} which controlling item's
     *                      offset
     */
    public EndlessRecyclerViewScrollListener(StaggeredGridLayoutManager layoutManager) {
        super();
        this.mLayoutManager = layoutManager;
        this.visibleThreshold = visibleThreshold * layoutManager.getSpanCount();
    }

    /**
     * Returns the largest of the per-span last visible positions, or 0 for an empty array. For
     * example, {7, 9, 8} gives 9.
     */
    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            }
            else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount =  mLayoutManager.getItemCount();

        int lastVisibleItemPosition = 0;
        // Any other layout manager leaves the position at 0, so loading then depends only on the
        // item count.
        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            int[] lastVisibleItemPositions = ((StaggeredGridLayoutManager) mLayoutManager).findLastVisibleItemPositions(null);
            // get maximum element within the list
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (mLayoutManager instanceof GridLayoutManager) {
            lastVisibleItemPosition = ((GridLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            lastVisibleItemPosition = ((LinearLayoutManager) mLayoutManager).findLastVisibleItemPosition();
        }

        // If the total item count has dropped, assume the
        // list is invalidated and should be reset back to initial state
        if (totalItemCount < previousTotalItemCount) {
            this.currentPage = this.startingPageIndex;
            this.previousTotalItemCount = totalItemCount;
            // Only an emptied list sets loading again. A list that shrank but is not empty keeps
            // its current flag.
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // If it’s still loading, we check to see if the dataset count has
        // changed, if so we conclude it has finished loading and update the
        // total item count.
        if (loading && (totalItemCount > previousTotalItemCount)) {
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        // If it isn’t currently loading, we check to see if we have breached
        // the visibleThreshold and need to reload more data.
        // If we do need to reload some more data, we execute onLoadMore to fetch the data.
        // threshold should reflect how many total columns there are too
        if (!loading && (lastVisibleItemPosition + visibleThreshold) > totalItemCount) {
            currentPage++;
            onLoadMore(currentPage, totalItemCount, view);
            // Set after the callback, so further scroll events are ignored until totalItemCount
            // rises above previousTotalItemCount.
            loading = true;
        }
    }

    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);

    /**
     * Call this when the list is replaced, so page numbers restart and the next rise in item count
     * counts as a finished load.
     */
    public void resetState(){
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }
}
