/*
 * Keeps one landing fragment per vendor tab in a single container and switches tabs by showing one
 * fragment and hiding the rest, so each tab's fragment stays alive across switches. The
 * constructor builds all six tabs in one transaction and leaves only the posted-job list visible.
 * getFragmentAtIndex and getFragment look up the map and create a fragment on demand.
 * changeToIndex also adds a not-yet-mapped fragment to the container before it toggles visibility.
 * The map is the shared state: changeToIndex treats any key already in it as a fragment already
 * attached to the container.
 */
package com.selvedor.part.view;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.selvedor.part.R;
import com.selvedor.part.fragment.candidate.VendorInvitationFragment;
import com.selvedor.part.fragment.landing.BaseLandingFragment;
import com.selvedor.part.fragment.landing.ChatGroupListFragment;
import com.selvedor.part.fragment.landing.LatestCandidateListFragment;
import com.selvedor.part.fragment.landing.NotificationListFragment;
import com.selvedor.part.fragment.landing.PostedJobSegmentFragment;
import com.selvedor.part.fragment.landing.VendorProfileFragment;

import java.util.HashMap;
import java.util.Map;

public class VendorMainFragmentAdapter {
    /**
     * Tab indices serve both as map keys and as the cases in createFragmentWithIndex, so a new tab
     * needs a constant and a matching case there.
     */
    public static final int POSTED_JOB_LIST = 0;
    public static final int LATEST_CANDIDATE_LIST_TAB = 1;
    public static final int INVITATION_MANAGEMENT = 2;
    public static final int NOTIFICATION_LIST_TAB = 3;
    public static final int CHAT_ROOM_TAB = 4;
    public static final int VENDOR_PROFILE_TAB = 5;
    private FragmentManager fm;
    /**
     * Maps a tab index to its fragment; the constructor fills indices 0 to 5, and
     * getFragmentAtIndex adds further keys lazily.
     */
    private Map<Integer, BaseLandingFragment> fragmentsMap;


    public VendorMainFragmentAdapter(FragmentManager fm) {
        this.fm = fm;
        fragmentsMap = new HashMap<>();

        // All six fragments go into one transaction that is committed once at the end, so the
        // container never shows a partly built state.
        FragmentTransaction transaction = fm.beginTransaction();
        BaseLandingFragment jobPostedListTab = this.createFragmentWithIndex(POSTED_JOB_LIST);
        this.fragmentsMap.put(POSTED_JOB_LIST, jobPostedListTab);
        // The posted-job list is added without a hide, which makes it the tab visible at start.
        transaction.add(R.id.fragmentContainer, jobPostedListTab);

        this.fragmentsMap.put(LATEST_CANDIDATE_LIST_TAB, this.createFragmentWithIndex(LATEST_CANDIDATE_LIST_TAB));
        // Each later tab is added and hidden at once, so it exists from the start but stays
        // invisible until changeToIndex shows it.
        transaction.add(R.id.fragmentContainer, this.fragmentsMap.get(LATEST_CANDIDATE_LIST_TAB))
                .hide(this.fragmentsMap.get(LATEST_CANDIDATE_LIST_TAB));

        this.fragmentsMap.put(INVITATION_MANAGEMENT, this.createFragmentWithIndex(INVITATION_MANAGEMENT));
        transaction.add(R.id.fragmentContainer, this.fragmentsMap.get(INVITATION_MANAGEMENT))
                .hide(this.fragmentsMap.get(INVITATION_MANAGEMENT));

        this.fragmentsMap.put(NOTIFICATION_LIST_TAB, this.createFragmentWithIndex(NOTIFICATION_LIST_TAB));
        transaction.add(R.id.fragmentContainer, this.fragmentsMap.get(NOTIFICATION_LIST_TAB))
                .hide(this.fragmentsMap.get(NOTIFICATION_LIST_TAB));

        this.fragmentsMap.put(CHAT_ROOM_TAB, this.createFragmentWithIndex(CHAT_ROOM_TAB));
        transaction.add(R.id.fragmentContainer, this.fragmentsMap.get(CHAT_ROOM_TAB))
                .hide(this.fragmentsMap.get(CHAT_ROOM_TAB));

        this.fragmentsMap.put(VENDOR_PROFILE_TAB, this.createFragmentWithIndex(VENDOR_PROFILE_TAB));
        transaction.add(R.id.fragmentContainer, this.fragmentsMap.get(VENDOR_PROFILE_TAB))
                .hide(this.fragmentsMap.get(VENDOR_PROFILE_TAB));

        // commit schedules the transaction asynchronously, so the fragments may not be attached
        // yet when the constructor returns.
        transaction.commit();
    }


    public BaseLandingFragment getFragmentAtIndex(int index) {
        if (this.fragmentsMap.containsKey(index)) {
            return this.fragmentsMap.get(index);
        }
        else {
            // An unknown index is stored with whatever createFragmentWithIndex returns, which is
            // null outside 0 to 5; here the fragment is only mapped, not added to any container.
            this.fragmentsMap.put(index, this.createFragmentWithIndex(index));
            return this.fragmentsMap.get(index);
        }
    }


    private BaseLandingFragment createFragmentWithIndex(int index) {
        switch (index) {
            case POSTED_JOB_LIST:
                return PostedJobSegmentFragment.Companion.newInstance();
            case LATEST_CANDIDATE_LIST_TAB:
                return LatestCandidateListFragment.Companion.newInstance();
            case INVITATION_MANAGEMENT:
                return VendorInvitationFragment.Companion.newInstance();
            case NOTIFICATION_LIST_TAB:
                return NotificationListFragment.newInstance();
            case CHAT_ROOM_TAB:
                return ChatGroupListFragment.newInstance(false);
            case VENDOR_PROFILE_TAB:
                return VendorProfileFragment.newInstance();
            default:
                // Any index outside the six constants yields null.
                return null;
        }
    }


    public void changeToIndex(int index) {
        FragmentTransaction transaction = this.fm.beginTransaction();

        // This check must run before getFragmentAtIndex, because that call inserts the key; if the
        // order were swapped, the new fragment would be mapped but never added.
        if (!this.fragmentsMap.containsKey(index)) {
            transaction.add(R.id.fragmentContainer, this.getFragmentAtIndex(index));
        }

        // Example: changeToIndex(3) with keys 0 to 5 shows the notification list and hides the
        // other five fragments in one committed transaction.
        for (Integer key : this.fragmentsMap.keySet()) {
            if (index == key) {
                transaction.show(this.fragmentsMap.get(key));
            }
            else {
                transaction.hide(this.fragmentsMap.get(key));
            }
        }

        transaction.commit();
    }

    /**
     * Behaves exactly like getFragmentAtIndex, including creating and mapping a fragment for an
     * unmapped index.
     */
    public BaseLandingFragment getFragment(int i) {
        return this.getFragmentAtIndex(i);
    }

    public void onDestroy() {

    }
}
