/*
 * Supplies a three-page pager of the seeker's invitations, split into in-progress, completed and
 * not-active lists, each with a localized tab title. Fragments and titles are created once in the
 * constructor and kept in parallel lists, so position n in one always matches position n in the
 * other. getTabView renders a title as a standalone tab view.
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
import com.selvedor.part.fragment.candidate.SeekerActiveInvitationListFragment;
import com.selvedor.part.fragment.candidate.SeekerCompletedInvitationListFragment;
import com.selvedor.part.fragment.candidate.SeekerNotActiveInvitationListFragment;

import java.util.ArrayList;
import java.util.List;

public class SeekerMyInvitationsPagerAdapter extends FragmentPagerAdapter {
    /**
     * Indexed in parallel with titles, with one fragment per page.
     */
    private final List<BaseFragmentV4> fragments = new ArrayList<>();
    private final List<String> titles;

    public SeekerMyInvitationsPagerAdapter(Context context, FragmentManager fm){
        super(fm);

        // This add order fixes page positions 0, 1 and 2, and the titles below follow the same
        // order.
        fragments.add(SeekerActiveInvitationListFragment.Companion.newInstance());
        fragments.add(SeekerCompletedInvitationListFragment.Companion.newInstance());
        fragments.add(SeekerNotActiveInvitationListFragment.Companion.newInstance());

        titles = new ArrayList<>();
        titles.add(context.getString(R.string.invitation_progressing_list));
        titles.add(context.getString(R.string.invitation_completed_list));
        titles.add(context.getString(R.string.invitation_not_active_list));
    }

    @Override
    public Fragment getItem(int i) {
        // Hands back the pre-built fragment, and positions outside 0..2 throw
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
        // Inflated without a parent, so the returned view is detached and ready to be set as a
        // custom tab.
        View v = LayoutInflater.from(context).inflate(R.layout.item_tab, null);
        TextView tv  = v.findViewById(R.id.textView);
        tv.setText(getPageTitle(position));
        return v;
    }
}
