/*
 * Feeds a RecyclerView with applied jobs, turning each Job into an item_applied_job row. Each row
 * shows the title, wage, up to two region tags, an apply label and the applied time. The adapter
 * owns its list: reset copies entries into it, clear empties it, and both refresh the whole view.
 * A tap anywhere on a row goes to the delegate given at construction, together with that row's
 * position.
 */
package com.selvedor.part.view;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selvedor.part.R;
import com.selvedor.part.fragment.delegate.CustomClickDelegate;
import com.selvedor.part.model.Job;
import com.selvedor.part.view.custom.AppliedTimeTextView;
import com.selvedor.part.view.custom.ApplyTextView;
import com.selvedor.part.view.custom.ArticleTitleTextView;
import com.selvedor.part.view.custom.RegionTextView;
import com.selvedor.part.view.custom.WageTextView;

import java.util.ArrayList;
import java.util.List;

public class AppliedJobAdapter extends RecyclerView.Adapter<AppliedJobAdapter.ViewHolder> {

    /**
     * Owned list backing every row. getJobs returns this live list, so callers who edit it must
     * also trigger a notify.
     */
    private List<Job> jobs = new ArrayList<>();
    private final CustomClickDelegate itemClickDelegate;

    public List<Job> getJobs() {
        return jobs;
    }

    public AppliedJobAdapter(CustomClickDelegate clickDelegate) {
        itemClickDelegate = clickDelegate;
    }

    @Override
    public AppliedJobAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_applied_job, viewGroup, false);

        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Job job = jobs.get(i);

        viewHolder.articleTitleTextView.setText(job.getTitle());
        // The title color depends on whether the job is fulfilled.
        viewHolder.articleTitleTextView.updateTitleColor(job.isFulfil());

        viewHolder.wageTextView.setWage(job.getHourlyWage());

        // set region tag, showing at most two
        List<String> tags = job.getDisplayRegionTags().subList(0, Math.min(2, job.getDisplayRegionTags().size()));
        // Only the first two display tags are kept. For example, three tags leave the first two,
        // one tag leaves one, and none hides the region view entirely.
        if (tags.isEmpty()) {
            viewHolder.regionTextView.setVisibility(View.GONE);
        } else {
            viewHolder.regionTextView.setVisibility(View.VISIBLE);
            viewHolder.regionTextView.setRegion(tags);
        }

        // The apply label is made visible on every row, whatever the job's fields.
        viewHolder.applyTextView.setVisibility(View.VISIBLE);

        // The timestamp comes from the job's applied time, not from its publish time as in the
        // article list.
        viewHolder.appliedTimeTextView.setAppliedTime(job.getAppliedAt());
    }

    @Override
    public int getItemCount() {
        return jobs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final ArticleTitleTextView articleTitleTextView;
        public final WageTextView wageTextView;
        public final RegionTextView regionTextView;
        public final ApplyTextView applyTextView;
        public final AppliedTimeTextView appliedTimeTextView;

        public ViewHolder(View v) {
            super(v);
            // The whole row is the click target, so a tap on any child ends up here.
            v.setOnClickListener(this);

            articleTitleTextView = (ArticleTitleTextView) v.findViewById(R.id.articleTitleTextView);
            wageTextView = (WageTextView) v.findViewById(R.id.wageTextView);
            regionTextView = (RegionTextView) v.findViewById(R.id.regionTextView);
            applyTextView = (ApplyTextView) v.findViewById(R.id.applyTextView);
            appliedTimeTextView = (AppliedTimeTextView) v.findViewById(R.id.appliedTimeTextView);
        }

        @Override
        public void onClick(View v) {
            // getPosition is read at click time, so the delegate receives the row's current
            // position.
            itemClickDelegate.onItemClick(v, getPosition());
        }
    }

    public Job getItem(int position) {
        return jobs.get(position);
    }

    /**
     * Clears first, then copies, so newJobs must be a separate list. Passing getJobs() itself
     * would be emptied before the copy.
     */
    public void reset(List<Job> newJobs) {
        jobs.clear();
        jobs.addAll(newJobs);
        notifyDataSetChanged();
    }

    /**
     * Skips the refresh when the list is already empty.
     */
    public void clear() {
        if (!jobs.isEmpty()) {
            jobs.clear();
            notifyDataSetChanged();
        }
    }
}
