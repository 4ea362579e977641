/*
 * Keeps the Context given at construction and builds a new PartDatabaseExecutor from it on each
 * provide call.
 */
package com.selvedor.part.app.module;

import android.content.Context;

import com.selvedor.part.app.PartDatabaseExecutor;

public class DatabaseExecutorModule {
    private final Context context;

    public DatabaseExecutorModule(Context context) {
        this.context = context;
    }

    PartDatabaseExecutor providePartDatabaseExecutor() {
        return new PartDatabaseExecutor(context);
    }
}
