/*
 * Binds PartDatabaseExecutor as a @Singleton built from the Android Context, which must itself be
 * bound elsewhere in the component.
 */
package com.selvedor.part.dagger.module;

import android.content.Context;

import com.selvedor.part.app.PartDatabaseExecutor;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class DatabaseExecutorModule {

    @Provides
    @Singleton
    static PartDatabaseExecutor providePartDatabaseExecutor(Context context) {
        return new PartDatabaseExecutor(context);
    }
}
