/*
 * Supplies a three-page pager for one job's candidates: all, applied and rejected lists, each
 * built for the same job id, with matching localized tab titles. Pages and titles are created once
 * in the constructor and kept in two parallel lists whose indexes match the ALL, APPLIED and
 * REJECTED constants. rejectCandidate passes a rejection to every page so the lists can update
 * together.
 */
package com.selvedor.part.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.selvedor.part.R;
import com.selvedor.part.fragment.candidate.AllCandidatesFragment;
import com.selvedor.part.fragment.candidate.AppliedCandidatesFragment;
import com.selvedor.part.fragment.candidate.BaseCandidateListFragment;
import com.selvedor.part.fragment.candidate.RejectedCandidatesFragment;
import com.selvedor.part.model.JobCandidate;

import java.util.ArrayList;
import java.util.List;

public class CandidatesPagerAdapter extends FragmentPagerAdapter {
    /**
     * Page indexes that must stay in step with the add order in the constructor; for example,
     * APPLIED = 1 is the second fragment added and the second title.
     */
    public static final int ALL = 0;
    public static final int APPLIED = 1;
    public static final int REJECTED = 2;

    private final List<BaseCandidateListFragment> fragments = new ArrayList<>();
    private final List<String> titles;

    public CandidatesPagerAdapter(Context context, FragmentManager fm, String jobId){
        super(fm);

        // The order of these adds defines each page's index, and the titles below must be added in
        // the same order or tabs would label the wrong list.
        fragments.add(AllCandidatesFragment.newInstance(jobId));
        fragments.add(AppliedCandidatesFragment.newInstance(jobId));
        fragments.add(RejectedCandidatesFragment.newInstance(jobId));

        titles = new ArrayList<>();
        titles.add(context.getString(R.string.candidate_all_tab));
        titles.add(context.getString(R.string.candidate_applied_tab));
        titles.add(context.getString(R.string.candidate_rejected_tab));
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the pre-built instance rather than a new fragment; an index outside 0..2 throws
        // IndexOutOfBoundsException.
        return fragments.get(i);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public View getTabView(Context context, int position) {
        // Inflated with a null parent, so the view comes back unattached for use as a custom tab.
        View v = LayoutInflater.from(context).inflate(R.layout.item_candidate_tab, null);
        TextView tv  = v.findViewById(R.id.textView);
        tv.setText(getPageTitle(position));
        return v;
    }


    public void rejectCandidate(JobCandidate candidate) {
        // Every page receives the same candidate, and each fragment decides its own reaction.
        for (BaseCandidateListFragment f: fragments) {
            f.onCandidateRejected(candidate);
        }
    }
}
