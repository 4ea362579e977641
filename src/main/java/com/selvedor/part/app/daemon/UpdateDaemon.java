/*
 * Checks in two ways whether the installed app is out of date and reports the result on the shared
 * event subject. fetchMinimalVersion asks the app's API for a minimal version and posts
 * ForceUpdateEvent when shouldUpdate says the device build is below it. detectGooglePlayVersion
 * asks the updater library for the latest store version, keeps it in update and posts
 * AppUpdateAvailableEvent. isUpdateAvailable and getUpdater read that kept value, which stays null
 * until a store check finds an update.
 */
package com.selvedor.part.app.daemon;

import android.content.Context;
import android.os.Build;

import com.selvedor.part.app.BaseDaemon;
import com.selvedor.part.app.PartUI;
import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.app.subject.EventPublishSubject;
import com.selvedor.part.event.AppUpdateAvailableEvent;
import com.selvedor.part.event.ForceUpdateEvent;
import com.selvedor.part.model.MinimalVersion;
import com.selvedor.part.retrofit.ApiService;
import com.selvedor.part.util.updater.UpdaterLibrary;
import com.selvedor.part.util.updater.objects.AppUpdateInfo;
import com.selvedor.part.util.updater.objects.Version;
import com.selvedor.part.util.updater.objects.VersionAndOS;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Singleton;

import timber.log.Timber;

@Singleton
public class UpdateDaemon extends BaseDaemon {

    @Inject
    public UpdateDaemon(Context context, ApiService apiService, @Named("eventPublishSubject") EventPublishSubject<BaseRxEvent> eventPublishSubject) {
        super(context);
        this.apiService = apiService;
        this.eventPublishSubject = eventPublishSubject;
    }

    public void postEvent(BaseRxEvent event) {
        eventPublishSubject.onNext(event);
    }

    public void fetchMinimalVersion() {
        // Subscribes itself. Errors are only logged, so a failed fetch posts nothing.
        apiService.fetchMinimalVersions()
                .subscribe(minimalVersion -> {
                    final VersionAndOS local = VersionAndOS.createObject(PartUI.currentVersion(context()), Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
                    if (shouldUpdate(minimalVersion, local)) {
                        eventPublishSubject.onNext(new ForceUpdateEvent(minimalVersion));
                    }
                }, e -> Timber.e(e, "fetch minimal version failed."));
    }

    /**
     * The API level is checked first. A minimal API level above the device's returns false before
     * any versions are compared, e.g. "30" on a device at 28. Otherwise the result is true only
     * when the minimal version compares strictly greater than the local one, so equal versions
     * give false.
     */
    public static boolean shouldUpdate(final MinimalVersion targetVersion, final VersionAndOS localVersion) {
        try {
            int ApiLevel = Integer.valueOf(targetVersion.getMinimalApiLevel());
            if (ApiLevel > localVersion.getApiLevel()) {
                return false;
            }
            Version target = new Version(targetVersion.getMinimalVersion());
            Version local = new Version(localVersion.getAppVersion());
            return target.compareTo(local) > 0;
        } catch (NumberFormatException e) {
            Timber.e(e, "Error on force update detection.");
            return false;
        }
    }

    @SuppressWarnings("CheckResult")
    public void detectGooglePlayVersion() {
        UpdaterLibrary.getLatestAppVersionHttp(context())
                .flatMapSingle(info -> {
                    Timber.d("Google play update info:" + info.toString());
                    final VersionAndOS local = VersionAndOS.createObject(PartUI.currentVersion(context()),
                            Build.VERSION.RELEASE, Build.VERSION.SDK_INT);
                    // The target reuses the device's SDK level, so only the version and the OS
                    // info come from the store answer.
                    final VersionAndOS target = VersionAndOS.createObject(info.getLatestVersion(), info.getOperatingSystems(),
                            Build.VERSION.SDK_INT);
                    boolean isUpdateAvailable = UpdaterLibrary.isUpdateAvailable(local, target);
                    // A result with no update is turned into an error so the success handler runs
                    // only for real updates. That error is then only logged by Timber::e.
                    return isUpdateAvailable ? Single.just(info) : Single.error(new IllegalArgumentException("No need to update"));
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    // The value is stored before the event is posted, so a listener reacting to
                    // the event can already read it through getUpdater.
                    update = aVoid;
                    postEvent(new AppUpdateAvailableEvent(aVoid));
                }, Timber::e);
    }

    public boolean isUpdateAvailable() {
        return update != null;
    }

    public AppUpdateInfo getUpdater() {
        return update;
    }

    private final ApiService apiService;
    private final EventPublishSubject<BaseRxEvent> eventPublishSubject;
    /**
     * Null until a store check succeeds. Nothing in this class clears it.
     */
    private AppUpdateInfo update;
}
