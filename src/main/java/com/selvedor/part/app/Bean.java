/*
 * Holds the app's shared daemons, managers, storage, configuration and event bus as public final
 * fields, each filled once by injection. The constructor also wires the request error handler to
 * log the user out and starts the job daemon, so building a Bean has side effects. terminate shuts
 * the daemons down, and getSubject and postRxEvent give components one event stream to listen on
 * and publish to.
 */
package com.selvedor.part.app;

import android.content.Context;

import com.google.gson.Gson;
import com.selvedor.part.app.daemon.AccountDaemon;
import com.selvedor.part.app.daemon.AnalyticsDaemon;
import com.selvedor.part.app.daemon.ChatDaemon;
import com.selvedor.part.app.daemon.HintDaemon;
import com.selvedor.part.app.daemon.JobDaemon;
import com.selvedor.part.app.daemon.UpdateDaemon;
import com.selvedor.part.app.manager.AccountManager;
import com.selvedor.part.app.manager.DeviceManager;
import com.selvedor.part.app.manager.JobManager;
import com.selvedor.part.app.manager.RegionManager;
import com.selvedor.part.app.manager.ZendeskManager;
import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.app.subject.EventPublishSubject;
import com.selvedor.part.retrofit.ApiService;
import com.selvedor.part.retrofit.PartRequestErrorHandler;
import com.selvedor.part.storage.DeviceExternalStorage;

import io.reactivex.Observable;

import javax.inject.Inject;
import javax.inject.Named;

public class Bean {
	public final JobDaemon jobDaemon;
	public final AccountDaemon accountDaemon;
	public final AnalyticsDaemon analyticsDaemon;
	public final UpdateDaemon updateDaemon;
	public final HintDaemon hintDaemon;
	public final ChatDaemon chatDaemon;

	/**
	 * Package-private, unlike the other fields.
	 */
	final PartRequestErrorHandler errorHandler;
	public final DeviceManager deviceManager;
	public final EventPublishSubject<BaseRxEvent> eventPublishSubject;
	public final Pref pref;
	public final DeviceExternalStorage deviceExternalStorage;
	public final ApiConfiguration apiConfiguration;
	public final Gson gson;
    public final ApiService apiService;
    public final RegionManager regionManager;
    public final JobManager jobManager;
    public final AccountManager accountManager;
    public final ZendeskManager zendeskManager;
    public final Context context;


    @Inject
	public Bean(final JobDaemon jobDaemon,
				final AccountDaemon accountDaemon,
				final AnalyticsDaemon analyticsDaemon,
				final UpdateDaemon updateDaemon,
				final HintDaemon hintDaemon,
                final ChatDaemon chatDaemon,
				final PartRequestErrorHandler errorHandler,
                final DeviceManager deviceManager,
				@Named("eventPublishSubject") final EventPublishSubject<BaseRxEvent> eventPublishSubject,
				final Pref pref,
				final DeviceExternalStorage deviceExternalStorage,
				final ApiConfiguration apiConfiguration,
				final Gson gson,
                final ApiService apiService,
                final RegionManager regionManager,
                final JobManager jobManager,
                final AccountManager accountManager,
                final ZendeskManager zendeskManager,
                final Context context
            ) {
		this.jobDaemon = jobDaemon;
		this.accountDaemon = accountDaemon;
		this.analyticsDaemon = analyticsDaemon;
		this.updateDaemon = updateDaemon;
		this.hintDaemon = hintDaemon;
		this.chatDaemon = chatDaemon;
        this.errorHandler = errorHandler;
        this.deviceManager = deviceManager;
		this.eventPublishSubject = eventPublishSubject;
		this.pref = pref;
		this.deviceExternalStorage = deviceExternalStorage;
		this.apiConfiguration = apiConfiguration;
        this.apiService = apiService;
        this.regionManager = regionManager;
        this.jobManager = jobManager;
        this.accountManager = accountManager;
        this.zendeskManager = zendeskManager;
        this.context = context;
        // When the error handler fires this listener, a logged-in user is logged out quietly; the
        // isLoggedIn check keeps a session that is already logged out from being logged out again.
        errorHandler.setListener(() -> {
			if (accountDaemon.isLoggedIn()) {
				accountDaemon.logOutQuietly();
			}
		});
		this.gson = gson;
		// Called at the end of construction, after every field has been assigned.
		jobDaemon.initialize();
    }

	public boolean isAndroidRobot() {
		return deviceManager.isAndroidRobot();
	}


    /**
     * Calls onDestroy on the job, account, analytics, chat and hint daemons in that order. It is
     * package-private, so only code in this package can tear the Bean down.
     */
    void terminate() {
		jobDaemon.onDestroy();
		accountDaemon.onDestroy();
		analyticsDaemon.onDestroy();
		chatDaemon.onDestroy();
		hintDaemon.onDestroy();
    }

    /**
     * Delegates to the shared event subject with the given classes.
     */
    public Observable<BaseRxEvent> getSubject(Class<?>... classes) {
        return eventPublishSubject.getSubject(classes);
    }

	public void postRxEvent(BaseRxEvent rxEvent) {
		// Publishes on the same subject that getSubject reads from.
		eventPublishSubject.onNext(rxEvent);
	}
}
