/*
 * Binds a list of Article to item_article rows. Collected and read state come from
 * bean.articleDaemon's collectedIds and readArticleIds, looked up by article id. Taps on the
 * collect button and taps elsewhere on the row go to two different delegates, told apart by the
 * button's "collect" tag. A row tap also paints the read marker at once, before its delegate runs.
 * The list can be replaced, cleared, appended to or prefixed, and every change triggers
 * notifyDataSetChanged.
 */
package com.selvedor.part.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.selvedor.part.R;
import com.selvedor.part.app.Bean;
import com.selvedor.part.fragment.delegate.CustomClickDelegate;
import com.selvedor.part.model.Article;
import com.selvedor.part.view.custom.ApplyTextView;
import com.selvedor.part.view.custom.ArticleTitleTextView;
import com.selvedor.part.view.custom.FeatureTextView;
import com.selvedor.part.view.custom.LastUpdateTimeTextView;
import com.selvedor.part.view.custom.RegionTextView;
import com.selvedor.part.view.custom.WageTextView;

import java.util.ArrayList;
import java.util.List;

public class ArticleAdapter extends RecyclerView.Adapter<ArticleAdapter.ViewHolder> {
    /**
     * Live backing list; getArticles returns it directly, so outside edits need a notify.
     */
    private List<Article> articles = new ArrayList<>();

    public List<Article> getArticles() {
        return articles;
    }

    /**
     * Used to resolve the placeholder title string and the read and unread colors.
     */
    private final Context context;
    private final Bean bean;
    /**
     * Receives taps on the row body.
     */
    private final CustomClickDelegate recyclerViewItemClickDelegate;
    /**
     * Receives taps on the collect button only.
     */
    private final CustomClickDelegate collectButtonClickDelegate;

    public ArticleAdapter(Context context, Bean bean, CustomClickDelegate clickDelegate, CustomClickDelegate collectButtonClickListener) {
        this.context = context;
        this.bean = bean;
        recyclerViewItemClickDelegate = clickDelegate;
        collectButtonClickDelegate = collectButtonClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_article, viewGroup, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        Article article = articles.get(i);
        // An empty or null sanitized title falls back to a placeholder string. The raw title is
        // never shown.
        if (TextUtils.isEmpty(article.getSanitizedTitle())) {
            holder.articleTitleTextView.setText(context.getString(R.string.no_article_title));
        } else {
            holder.articleTitleTextView.setText(article.getSanitizedTitle());
        }
        // The title color reflects the fulfil flag.
        holder.articleTitleTextView.updateTitleColor(article.isFulfil());

        // set collect button
        holder.collectButton.setSelected(bean.articleDaemon.collectedIds.contains(article.getArticleId()));

        // set read view
        boolean read = bean.articleDaemon.readArticleIds.contains(article.getArticleId());
        // The marker color is chosen from whether the id is in the read set at bind time.
        holder.readStateView.setBackgroundColor(read ? context.getResources().getColor(R.color.read) : context.getResources().getColor(R.color.unread));


        holder.wageTextView.setWage(article.getHourlyWage());

        // set region tag, showing at most two
        List<String> tags = article.getDisplayRegionTags().subList(0, Math.min(2, article.getDisplayRegionTags().size()));
        // At most the first two display tags are passed on. For example, three tags show two, and
        // zero hides the region view.
        if (tags.isEmpty()) {
            holder.regionTextView.setVisibility(View.GONE);
        } else {
            holder.regionTextView.setVisibility(View.VISIBLE);
            holder.regionTextView.setRegion(tags);
        }


        // set apply and feature labels
        if (TextUtils.equals(Article.POST_TYPE_JOB, article.getPostType())) {
            // A post of type "job" shows the apply label and never the feature label. Any other
            // type, null included, hides apply and shows feature only when isFeature is true.
            holder.applyTextView.setVisibility(View.VISIBLE);
            holder.featureTextView.setVisibility(View.GONE);
        } else {
            holder.applyTextView.setVisibility(View.GONE);
            holder.featureTextView.setVisibility(article.isFeature() ? View.VISIBLE : View.GONE);
        }

        // The update time shown is the publish date.
        holder.lastUpdateTimeTextView.setLastUpdateTime(article.getPublishedAt());
    }

    @Override
    public int getItemCount() {
        return articles.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Tag attached to the collect button so that onClick can tell it apart from the row
         * itself.
         */
        public static final String COLLECT_TAG = "collect";

        public final ArticleTitleTextView articleTitleTextView;
        public final ImageButton collectButton;
        public final View readStateView;
        public final WageTextView wageTextView;
        public final RegionTextView regionTextView;
        public final FeatureTextView featureTextView;
        public final ApplyTextView applyTextView;
        public final LastUpdateTimeTextView lastUpdateTimeTextView;

        public ViewHolder(View v) {
            super(v);
            v.setOnClickListener(this);

            articleTitleTextView = (ArticleTitleTextView) v.findViewById(R.id.articleTitleTextView);

            collectButton = (ImageButton) v.findViewById(R.id.collectButton);
            collectButton.setTag(COLLECT_TAG);
            // The holder listens to both the button and the whole row. The tag check in onClick
            // routes each tap.
            collectButton.setOnClickListener(this);

            readStateView = v.findViewById(R.id.readStateView);

            wageTextView = (WageTextView) v.findViewById(R.id.wageTextView);

            regionTextView = (RegionTextView) v.findViewById(R.id.regionTextView);

            featureTextView = (FeatureTextView) v.findViewById(R.id.featureTextView);

            applyTextView = (ApplyTextView) v.findViewById(R.id.applyTextView);

            lastUpdateTimeTextView = (LastUpdateTimeTextView) v.findViewById(R.id.lastUpdateTimeTextView);
        }

        /**
         * Only recolors this row's marker. It does not add the id to readArticleIds, so a later
         * rebind uses whatever that set holds.
         */
        public void updateToRead() {
            readStateView.setBackgroundColor(context.getResources().getColor(R.color.read));
        }

        @Override
        public void onClick(View v) {
            if (COLLECT_TAG.equals(v.getTag())) {
                collectButtonClickDelegate.onItemClick(v, getPosition());
            } else {
                // The marker turns to read before the row delegate is called, so the change shows
                // even if the delegate opens another screen.
                updateToRead();
                recyclerViewItemClickDelegate.onItemClick(v, getPosition());
            }
        }
    }

    public Article getItem(int position) {
        return articles.get(position);
    }

    /**
     * Keeps the order of newArticles ahead of the existing items. For example, [A, B] plus new [C,
     * D] becomes [C, D, A, B].
     */
    public void insertToFront(List<Article> newArticles) {
        articles.addAll(0, newArticles);
        notifyDataSetChanged();
    }

    /**
     * Always refreshes, even when the list was already empty.
     */
    public void clear() {
        articles.clear();
        notifyDataSetChanged();
    }

    /**
     * Clears before copying, so list must not be this adapter's own list.
     */
    public void reset(List<Article> list) {
        articles.clear();
        articles.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing items, preserving their order.
     */
    public void add(List<Article> list) {
        articles.addAll(list);
        notifyDataSetChanged();
    }
}
