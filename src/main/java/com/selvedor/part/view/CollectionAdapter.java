/*
 * Backs a RecyclerView list of collected articles, with a separate set of selected articles that
 * the checkboxes reflect. Callers fill the list through reset, add, insertAtBeginning or remove,
 * and each of these refreshes the whole view. Binding draws each row from its Article, and the
 * nested ViewHolder passes row clicks and checkbox changes to the two delegates given at
 * construction. The delegates are expected to update the selection with select or removeSelection,
 * and removeAllSelection then drops every selected article from the list and clears the set.
 */
package com.selvedor.part.view;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.selvedor.part.R;
import com.selvedor.part.fragment.delegate.CollectionCheckedStateChangeDelegate;
import com.selvedor.part.fragment.delegate.CustomClickDelegate;
import com.selvedor.part.model.Article;
import com.selvedor.part.view.custom.ApplyTextView;
import com.selvedor.part.view.custom.ArticleTitleTextView;
import com.selvedor.part.view.custom.FeatureTextView;
import com.selvedor.part.view.custom.LastUpdateTimeTextView;
import com.selvedor.part.view.custom.RegionTextView;
import com.selvedor.part.view.custom.WageTextView;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.ViewHolder> {

    private CustomClickDelegate itemClickDelegate;
    private CollectionCheckedStateChangeDelegate checkedStateChangeDelegate;

    /**
     * Backing list in display order; position N in the RecyclerView is index N here.
     */
    private List<Article> collection = new ArrayList<>();

    /**
     * Membership depends on Article's equals and hashCode, so a selected article matches any equal
     * instance in the list.
     */
    private Set<Article> selection = new HashSet<>();

    /**
     * Returns the live set, so changes made through it skip the adapter's own methods.
     */
    public Set<Article> getSelection() {
        return selection;
    }

    public CollectionAdapter(CustomClickDelegate itemClickDelegate,
                             CollectionCheckedStateChangeDelegate checkedStateChangeDelegate) {

        this.itemClickDelegate = itemClickDelegate;
        this.checkedStateChangeDelegate = checkedStateChangeDelegate;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_collected_article, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // Reads the article at the given position once; the title on the next line reads the same
        // element again.
        Article article = collection.get(position);

        viewHolder.articleTitleTextView.setText(collection.get(position).getSanitizedTitle());
        viewHolder.articleTitleTextView.updateTitleColor(article.isFulfil());
        viewHolder.wageTextView.setWage(article.getHourlyWage());
        // Shows at most the first two region tags: with 5 tags, subList(0, 2) keeps two; with 1
        // tag, subList(0, 1); with none, an empty list.
        List<String> displayTags = article.getDisplayRegionTags()
                .subList(0, Math.min(2, article.getDisplayRegionTags().size()));
        viewHolder.regionTextView.setRegion(displayTags);

        // A recycled row may hold another article's check state, so it is reset from the selection
        // on every bind. CompoundButton calls the listener set in the ViewHolder when this changes
        // the state, so the delegate also hears bind-driven changes.
        viewHolder.checkBox.setChecked(isSelected(article));

        // Job posts show the apply label and never the feature label; other posts show the feature
        // label only if isFeature is true.
        if (TextUtils.equals("job", article.getPostType())) {
            // Show the apply label for article posted as a job
            viewHolder.applyTextView.setVisibility(View.VISIBLE);
            viewHolder.featureTextView.setVisibility(View.GONE);
        } else {
            // Hide the apply label for article not posted as a job
            viewHolder.applyTextView.setVisibility(View.GONE);

            // Show the feature label only for featured articles
            viewHolder.featureTextView.setVisibility(article.isFeature() ? View.VISIBLE : View.GONE);
        }

        viewHolder.lastUpdateTimeTextView.setLastUpdateTime(article.getPublishedAt());
    }

    public Article getItem(int position) {
        return collection.get(position);
    }

    @Override
    public int getItemCount() {
        return collection.size();
    }

    public void reset(List<Article> articles) {
        collection.clear();
        collection.addAll(articles);
        notifyDataSetChanged();
    }

    /**
     * New articles go to the top, at index 0.
     */
    public void add(Article article) {
        collection.add(0, article);
        notifyDataSetChanged();
    }

    /**
     * Removes only the first element equal to the argument; nothing happens if none is found.
     */
    public void remove(Article article) {
        collection.remove(article);
        notifyDataSetChanged();
    }

    public boolean isSelected(Article article) {
        return selection.contains(article);
    }

    public void select(Article article) {
        selection.add(article);
    }

    public void removeSelection(Article article) {
        selection.remove(article);
    }

    public boolean isSelectionEmpty() {
        return selection.isEmpty();
    }

    /**
     * Each index is looked up again in the current list, so earlier removals in this loop are
     * already reflected. For example, if the selected articles sit at 1 and 3, removing index 1
     * first moves the other one to index 2. Selected articles that are not in the list are skipped
     * but still cleared from the set.
     */
    public void removeAllSelection() {
        for (Article article : selection) {
            if (collection.contains(article)) {
                int index = collection.indexOf(article);
                notifyItemRemoved(index);
                collection.remove(index);
            }
        }
        selection.clear();
    }

    public void insertAtBeginning(List<Article> newCollections) {
        collection.addAll(0, newCollections);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list; changing it directly does not notify the RecyclerView.
     */
    public List<Article> getCollection() {
        return collection;
    }

    /**
     * Holds one row's views and forwards its input: row clicks go to itemClickDelegate and
     * checkbox changes go to checkedStateChangeDelegate, both with the row's current adapter
     * position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener, CompoundButton.OnCheckedChangeListener {

        public final ArticleTitleTextView articleTitleTextView;
        public final WageTextView wageTextView;
        public final RegionTextView regionTextView;
        public final FeatureTextView featureTextView;
        public final ApplyTextView applyTextView;
        public final LastUpdateTimeTextView lastUpdateTimeTextView;
        public final CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
            articleTitleTextView = (ArticleTitleTextView) view.findViewById(R.id.articleTitleTextView);
            wageTextView = (WageTextView) view.findViewById(R.id.wageTextView);
            regionTextView = (RegionTextView) view.findViewById(R.id.regionTextView);
            featureTextView = (FeatureTextView) view.findViewById(R.id.featureTextView);
            applyTextView = (ApplyTextView) view.findViewById(R.id.applyTextView);
            lastUpdateTimeTextView = (LastUpdateTimeTextView) view.findViewById(R.id.lastUpdateTimeTextView);
            checkBox = (CheckBox) view.findViewById(R.id.collectionCheckbox);
            checkBox.setOnCheckedChangeListener(this);
            // The checkbox gets a click listener too, so its clicks also reach onClick, which
            // ignores them.
            checkBox.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // if the user clicks on checkbox, handle it through onCheckedChanged
            if (!(view instanceof CheckBox)) {
                itemClickDelegate.onItemClick(view, getPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // long click is not consumed
            return false;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Fires for user taps and also when onBindViewHolder changes the check state of a
            // recycled row.
            checkedStateChangeDelegate.onCheckedChanged(buttonView, isChecked, getPosition());
        }
    }
}
