/*
 * Keeps the installation id passed in at construction and checks once whether the build brand
 * contains "generic", ignoring case, returning that flag from isAndroidRobot.
 */
package com.selvedor.part.app.manager;

import android.os.Build;

import com.selvedor.part.app.BaseManager;

public class DeviceManager extends BaseManager {
    private final String installationId;

    private final boolean androidRobot;

    public DeviceManager(final String installationId) {
        this.installationId = installationId;
        androidRobot = Build.BRAND.toLowerCase().contains("generic");
    }

    public boolean isAndroidRobot() {
        return androidRobot;
    }

    public String getInstallationID() {
        return installationId;
    }
}
