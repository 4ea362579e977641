/*
 * Keeps the Application passed in at construction and returns that same instance from
 * application().
 */
package com.selvedor.part.app.module;

import android.app.Application;

@SuppressWarnings({"WeakerAccess", "unused"})
public class PartApplicationModule {
    private final Application application;

    public PartApplicationModule(Application application) {
        this.application = application;
    }

    Application application() {
        return application;
    }
}
