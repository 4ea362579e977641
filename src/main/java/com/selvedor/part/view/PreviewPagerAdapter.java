/*
 * Serves a fixed three-page preview for a job: a resume page, then the job's questions, then a
 * summary. As a state pager, it asks getItem for a fresh fragment whenever a page must be created.
 */
package com.selvedor.part.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.selvedor.part.fragment.preview.QuestionFragment;
import com.selvedor.part.fragment.preview.ResumeFragment;
import com.selvedor.part.fragment.preview.SummaryFragment;
import com.selvedor.part.model.Job;

public class PreviewPagerAdapter extends FragmentStatePagerAdapter {
    private final Job job;
    public PreviewPagerAdapter(FragmentManager fm, Job job) {
        super(fm);
        this.job = job;
    }

    @Override
    public Fragment getItem(int position) {
        // Any position other than 0 or 1 falls through to the summary page, which with getCount at
        // 3 means only position 2.
        if (position == 0) {
            return ResumeFragment.newInstance();
        } else if (1 == position) {
            return QuestionFragment.newInstance(job);
        } else {
            return SummaryFragment.newInstance(job);
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
