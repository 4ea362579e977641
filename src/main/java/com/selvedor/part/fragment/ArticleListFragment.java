/*
 * Shows a paged, pull-to-refresh list of articles for the region chosen elsewhere in the app.
 * Region events from the Otto bus set currentRegion, show the cached articles and then call
 * fetchArticles, which merges freshly fetched articles into the adapter. Scrolling to the end
 * calls fetchMoreArticles for the next page. Both fetch paths share fetchTask, so only one request
 * runs at a time. Each callback compares the region captured at request time with currentRegion,
 * drops stale results, and restarts the fetch for the new region once the old request ends.
 */
package com.selvedor.part.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import bolts.Task;

import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.app.BaseFragmentV4;
import com.selvedor.part.app.daemon.AnalyticsDaemon;
import com.selvedor.part.event.ArticleCollectedEvent;
import com.selvedor.part.event.ClickArticleEvent;
import com.selvedor.part.event.CurrentRegionEvent;
import com.selvedor.part.event.ListFragmentVisibilityEvent;
import com.selvedor.part.event.MainToolbarClickEvent;
import com.selvedor.part.event.RemoveCollectionSuccessEvent;
import com.selvedor.part.event.SelectRegionEvent;
import com.selvedor.part.fragment.delegate.CustomClickDelegate;
import com.selvedor.part.model.Article;
import com.selvedor.part.model.ReloadObject;
import com.selvedor.part.view.ArticleAdapter;
import com.squareup.otto.Subscribe;

import java.util.List;

public class ArticleListFragment extends BaseFragmentV4 {
    public static final String TAG = ArticleListFragment.class.getSimpleName();

    /**
     * Non-null while a fetch is in flight. Both fetch paths check or set it, and their
     * continueWith steps clear it on success and failure alike.
     */
    private Task<List<Article>> fetchTask;
    private ArticleAdapter articleAdapter;
    /**
     * Null until a region event arrives; onResume skips fetching while it is null.
     */
    private String currentRegion;
    /**
     * Kept from setUserVisibleHint so that toolbar clicks scroll only the list the user can see.
     */
    private boolean isVisibleToUser;
    private LinearLayoutManager layoutManager;

    // Injected by ArticleListFragment$$ViewInjector
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;
    ProgressBar progressBar;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_article_list, container, false);
        // Must run before any view field below is touched.
        ButterKnife.inject(this, rootView);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The two delegates are field initializers, so they already exist when the fragment's view
        // is created.
        articleAdapter = new ArticleAdapter(getActivity(), bean(), recyclerViewItemClickDelegate,
                collectButtonClickDelegate);
        recyclerView.setAdapter(articleAdapter);

        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The end counts as reached when the last visible row is the final item; with 30
                // items and row 29 visible, 29 <= 29 holds.
                if (layoutManager.getItemCount() - 1 <= layoutManager.findLastVisibleItemPosition()) {
                    // Pages only when no fetch is running and the last page was full.
                    if (fetchTask == null && loadMore) {
                        showProgressBarAtBottom();
                        fetchMoreArticles();
                    }
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(this::fetchArticles);

        return rootView;
    }

    public static ArticleListFragment newInstance() {
        ArticleListFragment fragment = new ArticleListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (articleAdapter != null) {
            articleAdapter.notifyDataSetChanged();
        }
        if (currentRegion != null) {
            fetchArticles();
        }
    }


    private void fetchMoreArticles() {
        // Pages hold 30 items, and a partial page rounds up, so 45 items gives page 2 and 60 items
        // gives page 2.
        int page = (int) Math.ceil(articleAdapter.getItemCount() / 30.0);
        // The region is captured here so that the callbacks can tell a stale reply from a current
        // one.
        final String region = currentRegion;
        fetchTask = bean().articleDaemon.fetchMoreArticles(region, page);
        fetchTask.onSuccess(task -> {
            if (!TextUtils.equals(region, currentRegion)) {
                return null;
            }
            // A page shorter than 30 is taken as the last one, which stops scroll paging until
            // fetchArticles sets loadMore back to true.
            if (task.getResult().size() < 30) {
                loadMore = false;
            }
            articleAdapter.add(task.getResult());
            return null;
        }).continueWith(task -> {
            progressBar.setVisibility(View.GONE);
            fetchTask = null;
            if (!TextUtils.equals(region, currentRegion)) {
                fetchArticles();
            }
            return null;
        });
    }

    private void loadCachedArticle() {
        // The spinner stays on until fetchArticles' continuation turns it off.
        swipeRefreshLayout.setRefreshing(true);
        bean().articleDaemon.loadCachedArticle(currentRegion)
                .onSuccess(task -> {
                    // An empty cache clears the list; otherwise reset replaces its contents with
                    // the cached articles.
                    if (task.getResult().isEmpty()) {
                        articleAdapter.clear();
                    } else {
                        articleAdapter.reset(task.getResult());
                    }
                    fetchArticles();
                    return null;
                })
                .continueWith(task -> {
                    hideProgressBar();
                    // A cancelled or failed cache read, or an exception in the step above, still
                    // leads to an empty list and a network fetch.
                    if (task.isCancelled()) {
                        articleAdapter.clear();
                        fetchArticles();
                    } else if (task.isFaulted()) {
                        articleAdapter.clear();
                        fetchArticles();
                    }

                    return null;
                });
    }


    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    private void showProgressBarAtBottom() {
        progressBar.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) progressBar
                .getLayoutParams();
        // A value of 0 drops the centering rule and -1 (RelativeLayout.TRUE) pins the bar to the
        // bottom, below the loaded rows.
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL, 0);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, -1);
        progressBar.setLayoutParams(layoutParams);
    }

    /**
     * Does nothing while another fetch runs; that fetch's continuation calls back here only if the
     * region changed, so a pull refresh during a page load is not retried.
     */
    final void fetchArticles() {

        if (fetchTask == null) {
            loadMore = true;
            final String region = currentRegion;
            fetchTask = bean().articleDaemon.fetchNewArticles(region);
            fetchTask.onSuccess(task -> {
                if (!TextUtils.equals(region, currentRegion)) {
                    return null;
                }
                // processArticles compares the shown list with the fetched one. For InsertNew, the
                // adapter takes its list and then gets the articles that filterNewArticle finds
                // new inserted at the front; otherwise the adapter is simply replaced.
                ReloadObject reloadObject = bean().articleDaemon.processArticles
                        (articleAdapter.getArticles(), task.getResult());
                if (reloadObject.getReloadType() == ReloadObject.ReloadType.InsertNew) {
                    articleAdapter.reset(reloadObject.getArticles());

                    List<Article> insertArticles = bean().articleDaemon
                            .filterNewArticle(articleAdapter.getArticles(), task.getResult());
                    articleAdapter.insertToFront(insertArticles);

                } else {
                    articleAdapter.reset(reloadObject.getArticles());
                }

                return null;
            }).continueWith(task -> {
                fetchTask = null;
                if (!TextUtils.equals(region, currentRegion)) {
                    // The refresh spinner stays on for the restarted fetch.
                    fetchArticles();
                    return null;
                }
                // Stops the spinner, whether the user's pull or loadCachedArticle started it.
                if (swipeRefreshLayout.isRefreshing()) {
                    swipeRefreshLayout.setRefreshing(false);
                }
                return null;
            });
        }
    }


    /**
     * Marks the article read, posts ClickArticleEvent for listeners elsewhere and records the open
     * under the current region.
     */
    private CustomClickDelegate recyclerViewItemClickDelegate = new CustomClickDelegate() {
        @Override
        public void onItemClick(View view, int position) {
            Article article = articleAdapter.getItem(position);
            bean().articleDaemon.readArticle(article);
            bean().postBusEvent(new ClickArticleEvent(article));
            bean().analyticsDaemon.openArticle(currentRegion);
        }
    };

    private CustomClickDelegate collectButtonClickDelegate = new CustomClickDelegate() {
        @Override
        public void onItemClick(View view, int position) {
            Article article = articleAdapter.getItem(position);
            bean().articleDaemon.toggleArticleCollectionState(article);
            // After the toggle, the button is marked selected when the article id is absent from
            // collectedIds.
            view.setSelected(!bean().articleDaemon.collectedIds.contains(article.getArticleId()));
            bean().analyticsDaemon.trackArticle(currentRegion, AnalyticsDaemon.TrackFrom.List);
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The event is posted before the field changes, so only later toolbar clicks see the new
        // value.
        bean().postBusEvent(new ListFragmentVisibilityEvent(isVisibleToUser));
        this.isVisibleToUser = isVisibleToUser;
    }

    /**
     * True lets scroll paging run; a short page clears it and fetchArticles restores it.
     */
    private boolean loadMore = true;

    @Subscribe
    public void onSelectRegionEvent(SelectRegionEvent event) {
        currentRegion = event.getRegion();
        articleAdapter.clear();
        loadCachedArticle();
    }

    @Subscribe
    public void onCurrentRegionEvent(CurrentRegionEvent event) {
        // Takes the region only when it is non-empty and the list is still empty, so an already
        // loaded list is not replaced; for example, an event with an empty region is ignored.
        if (!TextUtils.isEmpty(event.getRegion()) && articleAdapter.getItemCount() <= 0) {
            currentRegion = event.getRegion();
            articleAdapter.clear();
            loadCachedArticle();
        }
    }


    @Subscribe
    public void onArticleCollectedEvent(ArticleCollectedEvent event) {
        // Rows are redrawn so their collect buttons reflect the change.
        Toast.makeText(getActivity(), getString(R.string.toast_collected), Toast.LENGTH_SHORT).show();
        articleAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onRemoveCollectionSuccessEvent(RemoveCollectionSuccessEvent event) {
        articleAdapter.notifyDataSetChanged();
    }

    @Subscribe
    public void onMainToolbarClickEvent(MainToolbarClickEvent event) {
        if (isVisibleToUser) {
            // Beyond 40 rows down it jumps to the top at once rather than animating; a first
            // visible row of 41 jumps, and 40 scrolls smoothly.
            if (layoutManager.findFirstVisibleItemPosition() > 40) {
                recyclerView.scrollToPosition(0);
            } else {
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }
}
