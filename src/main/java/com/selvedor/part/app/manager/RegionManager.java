/*
 * Keeps the region list from preferences in memory, syncs it with lists from the server, and
 * returns a RequiredDataUpdatePolicy code saying what changed.
 */
package com.selvedor.part.app.manager;

import com.selvedor.part.app.Pref;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class RegionManager {
    private final Pref pref;

    private List<String> allRegions;

    @Inject
    public RegionManager(Pref pref) {
        this.pref = pref;
        this.allRegions = pref.getRegions();
    }

    /**
     * A null or empty server list gives DO_NOTHING and leaves both copies untouched. The
     * comparison depends on order: stored ["A","B"] against ["B","A"] gives CHANGED.
     */
    public int processRegions(List<String> regionsFromServer) {
        if (regionsFromServer == null || regionsFromServer.isEmpty()) {
            return RequiredDataUpdatePolicy.DO_NOTHING;
        }

        // Initialize all regions.
        if (allRegions.isEmpty()) {
            // New all regions
            pref.setRegions(regionsFromServer);
            // Copies the server list so that later changes to the caller's list do not alter the
            // cached one.
            allRegions = new ArrayList<>(regionsFromServer);
            return RequiredDataUpdatePolicy.INIT;
        }

        // Regions are identical, do nothing.
        if (allRegions != null && Arrays.equals(allRegions.toArray(), regionsFromServer.toArray())) {
            return RequiredDataUpdatePolicy.DO_NOTHING;
        }

        // Regions changed.
        {
            pref.setRegions(regionsFromServer);
            allRegions = new ArrayList<>(regionsFromServer);
            return RequiredDataUpdatePolicy.CHANGED;
        }
    }

    public List<String> getAllRegions() {
        return allRegions;
    }

    public String replaceOldRegion(String region) {
        // An unknown region falls back to the first stored region: "X" with ["A","B"] returns "A".
        if (allRegions.contains(region)) {
            return region;
        } else {
            return allRegions.get(0);
        }
    }
}
