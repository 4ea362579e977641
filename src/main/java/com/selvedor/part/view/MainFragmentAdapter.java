/*
 * Manages the five landing screens as fragments stacked in one container and switched by showing
 * one and hiding the rest. The constructor creates all five, adds them in a single transaction
 * with only the job list visible, and caches them by tab index. changeToIndex then runs a
 * transaction that shows the chosen fragment and hides every other cached one. getFragmentAtIndex
 * and getFragment return the cached instance, creating one on a miss.
 */
package com.selvedor.part.view;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selvedor.part.R;
import com.selvedor.part.fragment.landing.BaseLandingFragment;
import com.selvedor.part.fragment.landing.ChatGroupListFragment;
import com.selvedor.part.fragment.landing.JobListFragment;
import com.selvedor.part.fragment.landing.RecentAppliedJobsFragment;
import com.selvedor.part.fragment.landing.SeekerProfileFragment;
import com.selvedor.part.fragment.landing.TrackedJobListFragment;

import java.util.HashMap;
import java.util.Map;

public class MainFragmentAdapter {
    /**
     * Tab indexes that also serve as fragmentsMap keys and as the cases in
     * createFragmentWithIndex.
     */
    public final static int JOB_LIST_TAB = 0;
    public final static int TRACKED_JOB_LIST_TAB = 1;
    public final static int APPLIED_JOB_LIST_TAB = 2;
    public final static int CHAT_LIST_TAB = 3;
    public final static int SEEKER_PROFILE = 4;

    private FragmentManager fm;
    private Map<Integer, BaseLandingFragment> fragmentsMap;

    public MainFragmentAdapter(FragmentManager fm) {
        this.fm = fm;
        fragmentsMap = new HashMap<>();

        // All adds and hides go into one transaction, so after the commit only the job list is
        // shown and the other four start hidden.
        FragmentTransaction transaction = fm.beginTransaction();
        fragmentsMap.put(JOB_LIST_TAB, createFragmentWithIndex(JOB_LIST_TAB));
        transaction.add(R.id.fragmentContainer, fragmentsMap.get(JOB_LIST_TAB));
        fragmentsMap.put(TRACKED_JOB_LIST_TAB, createFragmentWithIndex(TRACKED_JOB_LIST_TAB));
        transaction.add(R.id.fragmentContainer, fragmentsMap.get(TRACKED_JOB_LIST_TAB)).hide(fragmentsMap.get(TRACKED_JOB_LIST_TAB));
        fragmentsMap.put(APPLIED_JOB_LIST_TAB, createFragmentWithIndex(APPLIED_JOB_LIST_TAB));
        transaction.add(R.id.fragmentContainer, fragmentsMap.get(APPLIED_JOB_LIST_TAB)).hide(fragmentsMap.get(APPLIED_JOB_LIST_TAB));
        fragmentsMap.put(CHAT_LIST_TAB, createFragmentWithIndex(CHAT_LIST_TAB));
        transaction.add(R.id.fragmentContainer, fragmentsMap.get(CHAT_LIST_TAB)).hide(fragmentsMap.get(CHAT_LIST_TAB));
        fragmentsMap.put(SEEKER_PROFILE, createFragmentWithIndex(SEEKER_PROFILE));
        transaction.add(R.id.fragmentContainer, fragmentsMap.get(SEEKER_PROFILE)).hide(fragmentsMap.get(SEEKER_PROFILE));
        transaction.commit();
    }

    /**
     * Creates and caches a fragment on first request, and later calls return that same instance.
     */
    public BaseLandingFragment getFragmentAtIndex(int i){
        if (fragmentsMap.containsKey(i)) {
            return fragmentsMap.get(i);
        }
        fragmentsMap.put(i, createFragmentWithIndex(i));
        return fragmentsMap.get(i);
    }

    private BaseLandingFragment createFragmentWithIndex(int i) {
        // Maps each tab constant to its screen; for example, CHAT_LIST_TAB (3) builds the chat
        // group list with the argument true.
        switch (i) {
            case JOB_LIST_TAB:
                return JobListFragment.Companion.newInstance();
            case TRACKED_JOB_LIST_TAB:
                return TrackedJobListFragment.newInstance();
            case APPLIED_JOB_LIST_TAB:
                return RecentAppliedJobsFragment.Companion.newInstance();
            case CHAT_LIST_TAB:
                return ChatGroupListFragment.newInstance(true);
            case SEEKER_PROFILE:
                return SeekerProfileFragment.Companion.newInstance();
        }
        return null;
    }

    public void changeToIndex(int index) {
        FragmentTransaction t = fm.beginTransaction();
        // This test must run before getFragmentAtIndex, which inserts the key and would make it
        // true, so only a newly created fragment gets added to the container.
        if (!fragmentsMap.containsKey(index))
            t.add(R.id.fragmentContainer, getFragmentAtIndex(index));
        // Every cached fragment is either shown or hidden, so after the commit only the fragment
        // at index is visible.
        for (Integer i: fragmentsMap.keySet()) {
            if (index == i) {
                t.show(fragmentsMap.get(i));
            } else {
                t.hide(fragmentsMap.get(i));
            }
        }
        t.commit();
    }

    public BaseLandingFragment getFragment(int index) {
        // Behaves like getFragmentAtIndex, including creating and caching on a miss, but never
        // adds the fragment to the container.
        return getFragmentAtIndex(index);
    }
}
