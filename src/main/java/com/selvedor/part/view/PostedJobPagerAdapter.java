/*
 * Provides a four-page pager of posted jobs grouped as published, under review, unpublished and
 * draft, each paired with a localized tab title. Fragments and titles are built once in the
 * constructor into parallel lists whose positions match the PUBLISHED, REVIEWING, UNPUBLISHED and
 * DRAFT constants. getTabView turns a page title into a standalone tab view.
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
import com.selvedor.part.app.BaseFragmentV4;
import com.selvedor.part.fragment.landing.posted.DraftJobsFragment;
import com.selvedor.part.fragment.landing.posted.PublishedJobsFragment;
import com.selvedor.part.fragment.landing.posted.ReviewingJobsFragment;
import com.selvedor.part.fragment.landing.posted.UnpublishedJobsFragment;

import java.util.ArrayList;
import java.util.List;

public class PostedJobPagerAdapter extends FragmentPagerAdapter {
    /**
     * Page positions equal to the insertion order below; for example, DRAFT = 3 is the fourth
     * fragment and the fourth title.
     */
    public final static int PUBLISHED = 0;
    public final static int REVIEWING = 1;
    public final static int UNPUBLISHED = 2;
    public final static int DRAFT = 3;

    private final List<BaseFragmentV4> fragments = new ArrayList<>();
    private final List<String> titles;

    public PostedJobPagerAdapter(Context context, FragmentManager fm) {
        super(fm);

        // The order of these adds and of the title adds must match each other and the constants
        // above.
        fragments.add(PublishedJobsFragment.Companion.newInstance());
        fragments.add(ReviewingJobsFragment.Companion.newInstance());
        fragments.add(UnpublishedJobsFragment.Companion.newInstance());
        fragments.add(DraftJobsFragment.Companion.newInstance());

        titles = new ArrayList<>();
        titles.add(context.getString(R.string.posted_jobs_category_published));
        titles.add(context.getString(R.string.posted_jobs_category_reviewing));
        titles.add(context.getString(R.string.posted_jobs_category_unpublished));
        titles.add(context.getString(R.string.posted_jobs_category_draft));
    }

    @Override
    public Fragment getItem(int i) {
        // Returns the cached instance, and positions beyond 3 throw IndexOutOfBoundsException.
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
        // No parent is passed to inflate, so the view comes back unattached for the caller to
        // place in a tab.
        View v = LayoutInflater.from(context).inflate(R.layout.item_tab, null);
        TextView tv  = v.findViewById(R.id.textView);
        tv.setText(getPageTitle(position));
        return v;
    }
}
