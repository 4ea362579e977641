/*
 * Enum of A/B test keys, each bound to one user group; a key is active for the current user when
 * the group from ABTestingGroup equals it, and a null group matches nothing.
 */
package com.selvedor.part.app.daemon.abtesting;

import java.util.Collections;
import java.util.Set;

public enum ABTestingKey {

    DUMMY("A", false), DIFF_POST_JOB_FORM("C", false);

    private final boolean dev;
    private final Set<String> abTestingGroups;

    ABTestingKey(String group, boolean dev) {
        this.dev = dev;
        this.abTestingGroups = Collections.singleton(group);
    }

    public boolean isInTestGroup() {
        return isMatch(ABTestingGroup.getUserGroup());
    }

    private boolean isMatch(String userGroup) {
        if (userGroup == null) return false;
        return this.abTestingGroups.contains(userGroup);
    }

}
