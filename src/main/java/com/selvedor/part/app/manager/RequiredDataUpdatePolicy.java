/*
 * Codes from RegionManager.processRegions: the regions were unchanged, set for the first time, or
 * replaced.
 */
package com.selvedor.part.app.manager;

public class RequiredDataUpdatePolicy {
    public static final int DO_NOTHING = 0;
    public static final int INIT = 1;
    public static final int CHANGED = 2;
}
