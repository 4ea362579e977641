/*
 * Shows the collected articles in a RecyclerView with a checkbox per row, and shows an empty-state
 * text whenever the adapter holds no items. Row clicks and checkbox changes reach the fragment
 * through two delegates handed to the adapter: a click posts a ClickCollectedArticleEvent, and a
 * check change updates the adapter's selection and posts whether deletion is allowed. Bus handlers
 * add or remove articles. A delete-menu event opens a confirm dialog whose positive button removes
 * the selected articles through articleDaemon. The load, bus handlers and delegates use the
 * adapter and views from onCreateView without a null check.
 */
package com.selvedor.part.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialogCompat;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseFragment;
import com.selvedor.part.event.ArticleCollectedEvent;
import com.selvedor.part.event.ArticleRemovedEvent;
import com.selvedor.part.event.ClickCollectedArticleEvent;
import com.selvedor.part.event.ClickDeleteSelectionMenuEvent;
import com.selvedor.part.event.CollectionListAllowDeleteEvent;
import com.selvedor.part.fragment.delegate.CollectionCheckedStateChangeDelegate;
import com.selvedor.part.fragment.delegate.CustomClickDelegate;
import com.selvedor.part.model.Article;
import com.selvedor.part.view.CollectionAdapter;
import com.squareup.otto.Subscribe;

public class CollectionListFragment extends BaseFragment {

    // injected by CollectionListFragment$$ViewInjector
    RecyclerView recyclerView;

    TextView emptyTextView;

    private CollectionAdapter collectionAdapter;
    private RecyclerView.LayoutManager layoutManager;

    private CustomClickDelegate itemClickDelegate = new CustomClickDelegate() {
        @Override
        public void onItemClick(View view, int position) {
            // The position is an adapter index, so the article is looked up in the adapter at
            // click time.
            Article article = collectionAdapter.getItem(position);
            bean().postBusEvent(new ClickCollectedArticleEvent(article));
        }
    };

    private CollectionCheckedStateChangeDelegate checkedStateChangeDelegate = new CollectionCheckedStateChangeDelegate() {


        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked, int position) {
            Article article = collectionAdapter.getItem(position);
            if (isChecked) {
                // The guard avoids selecting an article that is already in the selection.
                if (!collectionAdapter.isSelected(article)) {
                    collectionAdapter.select(article);
                }
            } else {
                collectionAdapter.removeSelection(article);
            }
            // Posted after every change, so listeners see true while at least one article is
            // selected and false once the last one is unchecked.
            bean().postBusEvent(new CollectionListAllowDeleteEvent(
                    !collectionAdapter.isSelectionEmpty()));
        }

    };

    public static CollectionListFragment newInstance() {
        CollectionListFragment fragment = new CollectionListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_collection_list, container, false);
        ButterKnife.inject(this, rootView);

        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        collectionAdapter = new CollectionAdapter(itemClickDelegate,
                checkedStateChangeDelegate);
        recyclerView.setAdapter(collectionAdapter);

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // onSuccess runs only when the load succeeds, so a failed load leaves the adapter empty
        // and the empty text untouched.
        bean().articleDaemon.listCollections().onSuccess(task -> {
            collectionAdapter.reset(task.getResult());

            emptyTextView.setVisibility(
                    collectionAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            return null;
        });


    }

    @Override
    public void setUserVisibleHint(final boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // The framework can call this before onCreateView, while the adapter is still null;
        // deletion is then reported as not allowed. Otherwise deletion is allowed only if
        // something is selected and this page is visible.
        if (collectionAdapter != null) {
            bean().postBusEvent(new CollectionListAllowDeleteEvent(
                    !collectionAdapter.isSelectionEmpty() && isVisibleToUser));
        } else {
            bean().postBusEvent(new CollectionListAllowDeleteEvent(false));
        }
    }

    @Subscribe
    public void onArticleCollectedEvent(ArticleCollectedEvent articleCollectedEvent) {
        collectionAdapter.add(articleCollectedEvent.getArticle());
        // Recomputed from the adapter count after each change: a count of 0 shows the text, 1 or
        // more hides it.
        emptyTextView.setVisibility(
                collectionAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onArticleRemovedEvent(ArticleRemovedEvent articleRemovedEvent) {
        collectionAdapter.remove(articleRemovedEvent.getArticle());
        emptyTextView.setVisibility(
                collectionAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Subscribe
    public void onClickDeleteSelectionMenuEvent(ClickDeleteSelectionMenuEvent event) {
        // Nothing is deleted until the positive button is pressed; the negative button passes no
        // listener.
        new MaterialDialogCompat.Builder(getActivity())
                .setMessage(R.string.collection_ask_confirm_delete)
                .setPositiveButton(R.string.collection_confirm_delete,
                        (dialog, which) -> deleteCollection())
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    private void deleteCollection() {

        // If removal fails, onSuccess is skipped and the faulted task falls through to
        // continueWith.
        bean().articleDaemon.removeCollections(collectionAdapter.getSelection())
                .onSuccess(task -> {
                    collectionAdapter.removeAllSelection();
                    // Checked after clearing, so deletion is reported as not allowed once the
                    // selection is empty.
                    if (collectionAdapter.getSelection().isEmpty()) {
                        bean().postBusEvent(new CollectionListAllowDeleteEvent(false));
                    }
                    bean().analyticsDaemon.deleteTrackArticle();
                    return null;
                })
                .continueWith(task -> {
                    // continueWith runs on success and on failure; a failure shows its error
                    // message in a toast, and both paths refresh the empty text from the count.
                    if (task.isFaulted()) {
                        Toast.makeText(getActivity(), task.getError().getMessage(),
                                Toast.LENGTH_SHORT).show();
                    }
                    emptyTextView.setVisibility(
                            collectionAdapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
                    return null;
                });
    }
}
