/*
 * Immutable holder pairing an app version string, an operating-system string and an integer API
 * level. Values are set once through the constructor or the createObject factory, then only read
 * back through the getters and toString.
 */
package com.selvedor.part.util.updater.objects;

public class VersionAndOS {
    private final String appVersion;
    private final String operatingSystems;
    private final int apiLevel;

    /**
     * Forwards straight to the public constructor with no checks, so null strings are stored as
     * given.
     */
    public static VersionAndOS createObject(String appVersion, String operatingSystems, int apiLevel){
        return new VersionAndOS(appVersion, operatingSystems, apiLevel);
    }

    public VersionAndOS(String appVersion, String os, int apiLevel) {
        this.appVersion = appVersion;
        this.operatingSystems = os;
        this.apiLevel = apiLevel;
    }

    public int getApiLevel() {
        return apiLevel;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getOperatingSystems() {
        return operatingSystems;
    }

    @Override
    public String toString() {
        return "VersionAndOS{" +
                "appVersion='" + appVersion + '\'' +
                ", operatingSystems='" + operatingSystems + '\'' +
                ", apiLevel=" + apiLevel +
                '}';
    }
}
