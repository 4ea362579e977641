/*
 * Declares @Singleton bindings for the app's manager objects and DeviceExternalStorage. JobManager
 * draws on the four data-access objects bound in DaoModule plus Pref. RegionManager and
 * AccountManager need Pref, and AccountManager also needs Gson. DeviceManager and ZendeskManager
 * share the String bound under the installationId qualifier. All bindings except
 * provideDeviceManager are static, so that one alone needs a module instance.
 */
package com.selvedor.part.dagger.module;

import android.content.Context;

import com.google.gson.Gson;
import com.selvedor.part.app.Pref;
import com.selvedor.part.app.dao.JobCacheDao;
import com.selvedor.part.app.dao.ReadRecordDao;
import com.selvedor.part.app.dao.SearchRecordDao;
import com.selvedor.part.app.dao.TrackedJobDao;
import com.selvedor.part.app.manager.AccountManager;
import com.selvedor.part.app.manager.DeviceManager;
import com.selvedor.part.app.manager.JobManager;
import com.selvedor.part.app.manager.NotificationManager;
import com.selvedor.part.app.manager.RegionManager;
import com.selvedor.part.app.manager.ZendeskManager;
import com.selvedor.part.storage.DeviceExternalStorage;

import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

@dagger.Module
public class ManagerModule {
    /**
     * All five parameters must already be bound in the component; the four DAO types come from
     * DaoModule.
     */
    @Provides
    @Singleton
    static JobManager provideJobManager(
            TrackedJobDao trackedJobDao,
            JobCacheDao jobCacheDao,
            Pref pref,
            SearchRecordDao searchRecordDao,
            ReadRecordDao readRecordDao) {
        return new JobManager(trackedJobDao, jobCacheDao, pref, searchRecordDao, readRecordDao);
    }

    @Provides
    @Singleton
    static RegionManager provideRegionManager(Pref pref) {
        return new RegionManager(pref);
    }

    @Provides
    @Singleton
    static AccountManager provideAccountManager(Pref pref, Gson gson) {
        return new AccountManager(pref, gson);
    }

    /**
     * Unlike the other bindings this is an instance method, so Dagger needs a ManagerModule object
     * to call it, and its factory stores that object.
     */
    @Provides
    @Singleton
    DeviceManager provideDeviceManager(@Named("installationId")  String installationId) {
        return new DeviceManager(installationId);
    }

    /**
     * This binding and provideNotificationManager take no dependencies, so their factories keep no
     * state.
     */
    @Provides
    @Singleton
    static DeviceExternalStorage provideDeviceExternalStorage() {
        return new DeviceExternalStorage();
    }

    @Provides
    @Singleton
    static ZendeskManager provideZendeskManager(
            Context context, Pref pref, @Named("installationId") String installationId) {
        return new ZendeskManager(context, pref, installationId);
    }

    @Provides
    @Singleton
    static NotificationManager provideNotificationManager() {
        return new NotificationManager();
    }
}
