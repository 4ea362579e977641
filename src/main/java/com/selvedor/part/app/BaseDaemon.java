package com.selvedor.part.app;

import android.content.Context;

/**
 * Base of the app-wide daemons that Bean holds: gives them the application context and a no-op
 * teardown that subclasses extend.
 */
public abstract class BaseDaemon implements IDaemon {

    private final Context context;

    protected BaseDaemon(Context context) {
        this.context = context;
    }

    public Context context() {
        return context;
    }

    @Override
    public void onDestroy() {
    }
}
