package com.selvedor.part.app.daemon.abtesting;

/**
 * Puts this installation in one A/B testing group, fixed by its installation id so that it stays
 * the same across runs.
 */
public class ABTestingGroup {

    private static final String[] GROUPS = {"A", "B", "C"};

    private static String userGroup;

    public ABTestingGroup(String installationId) {
        userGroup = GROUPS[Math.floorMod(installationId.hashCode(), GROUPS.length)];
    }

    /**
     * Null until the group has been built.
     */
    public static String getUserGroup() {
        return userGroup;
    }
}
