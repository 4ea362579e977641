package com.selvedor.part.app;

import android.app.Application;
import android.content.SharedPreferences;
import android.os.Build;

import com.airbnb.mvrx.Mavericks;
import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.selvedor.part.R;
import com.selvedor.part.dagger.component.DaggerBeanComponent;
import com.selvedor.part.dagger.module.NetworkModule;
import com.selvedor.part.dagger.module.PartApplicationModule;
import com.selvedor.part.util.AudienceNetworkInitializeHelper;
import com.selvedor.part.util.NotificationUtils;

import java.util.UUID;

import timber.log.Timber;

/**
 * Starts the app: builds the Bean that every screen reaches through getBean(), then restores the
 * cached log-in and does the rest of the start work.
 */
public class PartApplication extends Application {

    private static Bean bean;

    public static Bean getBean() {
        return bean;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Timber.plant(new Timber.DebugTree());
        Mavericks.INSTANCE.initialize(this, null, null);
        FirebaseApp.initializeApp(this);
        FacebookSdk.sdkInitialize(this);

        bean = DaggerBeanComponent.builder()
                .partApplicationModule(new PartApplicationModule(this, installationId()))
                .networkModule(new NetworkModule(
                        setting("part.endPoint", R.string.server_end_point),
                        setting("part.webSocketUrl", R.string.server_web_socket_url),
                        setting("part.webRoot", R.string.server_web_root)))
                .build()
                .bean();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationUtils.createNotificationChannel(this);
        }
        bean.accountDaemon.setUpZendesk();
        bean.accountDaemon.tryLogIn();
        bean.accountDaemon.createUser();
        bean.accountDaemon.initCachedData();
        bean.updateDaemon.detectGooglePlayVersion();
        AudienceNetworkInitializeHelper.Companion.initialize(this);
    }

    /**
     * A server root: the system property when it is set, else the resource.
     */
    private String setting(String property, int defaultResource) {
        return System.getProperty(property, getString(defaultResource));
    }

    /**
     * A random id made on the first start and kept for the life of the installation.
     */
    private String installationId() {
        SharedPreferences preferences = getSharedPreferences("installation", MODE_PRIVATE);
        String id = preferences.getString("installationId", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("installationId", id).apply();
        }
        return id;
    }
}
