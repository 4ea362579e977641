/*
 * Exposes the app's cloud-to-device message permission name as a compile-time string constant.
 */
package com.selvedor.part;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.selvedor.part.permission.C2D_MESSAGE";
    }
}
