/*
 * Lists the user's collected articles and lets them be refreshed, selected and deleted. The
 * adapter is the shared state: listCollections fills it when the view is created and on each
 * resume, bus events add or remove single articles, and a swipe refresh rebuilds it from fresh
 * article and job data. Checkbox changes keep a selection in the adapter, and whether it is
 * non-empty is posted as a CollectionListAllowDeleteEvent. Deleting asks for confirmation, removes
 * the selection through the daemon and then clears it.
 */
package com.selvedor.part.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import bolts.Continuation;
import bolts.Task;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseFragmentV4;
import com.selvedor.part.event.ArticleCollectedEvent;
import com.selvedor.part.event.ArticleRemovedEvent;
import com.selvedor.part.event.ClickCollectedArticleEvent;
import com.selvedor.part.event.ClickDeleteSelectionMenuEvent;
import com.selvedor.part.event.CollectionListAllowDeleteEvent;
import com.selvedor.part.event.MainToolbarClickEvent;
import com.selvedor.part.fragment.delegate.CollectionCheckedStateChangeDelegate;
import com.selvedor.part.fragment.delegate.CustomClickDelegate;
import com.selvedor.part.model.Article;
import com.selvedor.part.model.Job;
import com.selvedor.part.view.CollectionAdapter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class TrackedArticleListFragment extends BaseFragmentV4 {

    /**
     * Android re-creates fragments through this no-argument constructor, so state has to come from
     * arguments rather than constructor parameters.
     */
    public TrackedArticleListFragment() {
    }

    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;

    @InjectView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @InjectView(R.id.emptyTextView)
    TextView emptyTextView;

    private CollectionAdapter collectionAdapter;

    private LinearLayoutManager layoutManager;

    /**
     * Mirrors the last setUserVisibleHint value; it limits scroll-to-top and delete availability
     * to the page the user is seeing.
     */
    private boolean isVisibleToUser;

    public static TrackedArticleListFragment newInstance() {
        TrackedArticleListFragment fragment = new TrackedArticleListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_collection_list, container, false);
        ButterKnife.inject(this, rootView);
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        // The two delegates are field initializers, so they already exist when the adapter is
        // built here.
        collectionAdapter = new CollectionAdapter(itemClickDelegate, checkedStateChangeDelegate);
        recyclerView.setAdapter(collectionAdapter);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshArticles();
            }
        });
        return rootView;
    }

    /**
     * A tap posts the tapped article on the bus; opening it is left to whichever subscriber
     * handles the event.
     */
    private CustomClickDelegate itemClickDelegate = new CustomClickDelegate() {
        @Override
        public void onItemClick(View view, int position) {
            Article article = collectionAdapter.getItem(position);
            bean().postBusEvent(new ClickCollectedArticleEvent(article));
        }
    };

    /**
     * Keeps the adapter's selection in step with each checkbox, and the isSelected guard stops a
     * re-check from adding the article twice. After every change it posts whether anything is
     * still selected, so unchecking the last selected article posts false.
     */
    private CollectionCheckedStateChangeDelegate checkedStateChangeDelegate = new CollectionCheckedStateChangeDelegate() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int position) {
            Article article = collectionAdapter.getItem(position);
            if (isChecked) {
                if (!collectionAdapter.isSelected(article)) {
                    collectionAdapter.select(article);
                }
            } else {
                collectionAdapter.removeSelection(article);
            }
            bean().postBusEvent(new CollectionListAllowDeleteEvent(!collectionAdapter.isSelectionEmpty()));
        }
    };

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // On first display both this and onResume call listCollections, so the collection is read
        // twice and the adapter shows whichever result arrives last.
        bean().articleDaemon.listCollections().onSuccess(new Continuation<List<Article>, Object>() {
            @Override
            public Object then(Task<List<Article>> task) throws Exception {
                return updateTracked(task);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        bean().articleDaemon.listCollections().onSuccess(new Continuation<List<Article>, Object>() {
            @Override
            public Object then(Task<List<Article>> task) throws Exception {
                return updateTracked(task);
            }
        });
    }

    /**
     * Non-null while a refresh is in flight, so further pulls are ignored until the continueWith
     * below clears it.
     */
    private Task<Pair<List<Article>, List<Job>>> refreshTask;

    private void refreshArticles() {
        if (refreshTask == null) {
            refreshTask = bean().articleDaemon.refreshArticles(collectionAdapter.getCollection());
            refreshTask.onSuccess(new Continuation<Pair<List<Article>, List<Job>>, Object>() {
                @Override
                public Object then(Task<Pair<List<Article>, List<Job>>> task) throws Exception {
                    updateArticles(task.getResult().first, task.getResult().second);
                    return null;
                }
            }).continueWith(new Continuation<Object, Object>() {
                @Override
                public Object then(Task<Object> task) throws Exception {
                    refreshTask = null;
                    if (swipeRefreshLayout.isRefreshing()) {
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    return null;
                }
            });

        }
    }

    /**
     * Rebuilds the list in tracked order. Each tracked article first gets a copy made from every
     * job whose id equals its article id, and it then falls back to the equal entry in articles if
     * nothing equal was added yet. Tracked articles matching neither source are dropped. For
     * tracked [A, B, C], with a job for A and an article equal to B, the result is [copy of job A,
     * fresh B].
     */
    private void updateArticles(List<Article> articles, List<Job> jobs) {
        List<Article> trackedArticles = collectionAdapter.getCollection();
        List<Article> freshArticles = new ArrayList<>();

        for (Article article : trackedArticles) {
            for (Job job : jobs) {
                if (TextUtils.equals(article.getArticleId(), job.getJobId())) {
                    freshArticles.add(Article.copyFromJob(job));
                }
            }

            if (!freshArticles.contains(article) && articles.contains(article)) {
                int index = articles.indexOf(article);
                if (index != -1) {
                    freshArticles.add(articles.get(index));
                }
            }
        }
        collectionAdapter.reset(freshArticles);
    }

    /**
     * Replaces the whole adapter content with the loaded list and returns null to satisfy the
     * Continuation signature.
     */
    private Object updateTracked(Task<List<Article>> task) {
        collectionAdapter.reset(task.getResult());
        showEmptyTextViewIfNeed();
        return null;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * This can run before onCreateView, while the adapter is still null, and the null check then
     * posts false. A hidden page always posts false, even with a selection, so delete is only
     * offered for the visible list.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        bean().postBusEvent(new CollectionListAllowDeleteEvent(collectionAdapter != null && !collectionAdapter.isSelectionEmpty() && isVisibleToUser));
    }

    /**
     * These bus handlers use collectionAdapter and emptyTextView without checks, so they need the
     * view to have been created.
     */
    @Subscribe
    public void onArticleCollectedEvent(ArticleCollectedEvent event) {
        collectionAdapter.add(event.getArticle());
        showEmptyTextViewIfNeed();
    }

    @Subscribe
    public void onArticleRemovedEvent(ArticleRemovedEvent event) {
        collectionAdapter.remove(event.getArticle());
        showEmptyTextViewIfNeed();
    }

    private void showEmptyTextViewIfNeed() {
        emptyTextView.setVisibility(collectionAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Deletion happens only on the positive button; cancelling leaves the selection untouched.
     */
    @Subscribe
    public void onClickDeleteSelectionMenuEvent(ClickDeleteSelectionMenuEvent event) {
        new MaterialDialog.Builder(getActivity())
                .title(R.string.collection_ask_confirm_delete)
                .negativeText(R.string.cancel)
                .positiveText(R.string.collection_confirm_delete)
                .callback(new MaterialDialog.ButtonCallback() {
                    @Override
                    public void onPositive(MaterialDialog dialog) {
                        super.onPositive(dialog);
                        deleteCollection();
                    }
                })
                .show();
    }

    /**
     * On success the selected items leave the adapter, delete is disabled once the selection is
     * empty, and analytics record the deletion. The final continuation runs either way: an error
     * from the daemon or from the success step is shown as a toast, then the empty label is
     * updated.
     */
    private void deleteCollection() {
        bean().articleDaemon.removeCollections(collectionAdapter.getSelection())
                .onSuccess(new Continuation<Long, Object>() {
                    @Override
                    public Object then(Task<Long> task) throws Exception {
                        collectionAdapter.removeAllSelection();
                        if (collectionAdapter.getSelection().isEmpty()) {
                            bean().postBusEvent(new CollectionListAllowDeleteEvent(false));
                        }
                        bean().analyticsDaemon.deleteTrackArticle();
                        return null;
                    }
                })
                .continueWith(new Continuation<Object, Object>() {
                    @Override
                    public Object then(Task<Object> task) throws Exception {
                        if (task.isFaulted()) {
                            Toast.makeText(getActivity(), task.getError().getMessage(),
                                    Toast.LENGTH_SHORT).show();
                        }
                        showEmptyTextViewIfNeed();
                        return null;
                    }
                });
    }

    /**
     * Only the visible page reacts. When the first visible row is past 40 (for example 55) the
     * list jumps to the top instantly; at 40 or below (for example 12) it scrolls smoothly.
     */
    @Subscribe
    public void onMainToolbarClickEvent(MainToolbarClickEvent event) {
        if (isVisibleToUser) {
            if (layoutManager.findFirstVisibleItemPosition() > 40) {
                recyclerView.scrollToPosition(0);
            } else {
                recyclerView.smoothScrollToPosition(0);
            }
        }
    }
}
