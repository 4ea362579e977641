// Stand-in for Play services location's LocationServices (see FusedLocationProviderClient).
// API is a real com.google.android.gms.common.api.Api (the GoogleApiClient of play-services-base is
// used as is): its client needs no Google services, connects at once (reported on the client's
// looper, as a bound service would) and reads Android's own LocationManager.
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Set;

public class LocationServices {
    private static final Api.ClientKey<LocationClient> CLIENT_KEY = new Api.ClientKey<>();

    public static final Api<Api.ApiOptions.NoOptions> API = new Api<>("LocationServices.API",
            new Api.AbstractClientBuilder<LocationClient, Api.ApiOptions.NoOptions>() {
                @Override
                public LocationClient buildClient(Context context, Looper looper, ClientSettings settings,
                                                  Api.ApiOptions.NoOptions options,
                                                  ConnectionCallbacks connectionCallbacks,
                                                  OnConnectionFailedListener failedListener) {
                    return new LocationClient(context, looper, connectionCallbacks);
                }
            }, CLIENT_KEY);

    public static final FusedLocationProviderApi FusedLocationApi = client -> {
        LocationClient locationClient = client.getClient(CLIENT_KEY);
        if (locationClient == null || !locationClient.isConnected()) {
            throw new IllegalStateException("GoogleApiClient is not connected yet.");
        }
        return FusedLocationProviderClient.lastKnownLocation(locationClient.context);
    };

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Activity activity) {
        return new FusedLocationProviderClient(activity);
    }

    /** The client behind API: connecting needs no service, so it reports success on its looper. */
    static final class LocationClient implements Api.Client {
        final Context context;
        private final Handler handler;
        private final ConnectionCallbacks connectionCallbacks;
        private boolean connecting;
        private boolean connected;

        LocationClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks) {
            this.context = context;
            this.handler = new Handler(looper);
            this.connectionCallbacks = connectionCallbacks;
        }

        /**
         * Unlike the real location client, which binds to the Google Play services location
         * service, this one binds nothing: it reports success one handler turn later, unless
         * disconnect runs first and clears connecting, in which case neither callback fires.
         */
        @Override
        public void connect(BaseGmsClient.ConnectionProgressReportCallbacks callbacks) {
            connecting = true;
            handler.post(() -> {
                if (!connecting) {
                    return;
                }
                connecting = false;
                connected = true;
                callbacks.onReportServiceBinding(ConnectionResult.RESULT_SUCCESS);
                connectionCallbacks.onConnected(null);
            });
        }

        @Override
        public void disconnect(String reason) {
            disconnect();
        }

        @Override
        public void disconnect() {
            connecting = false;
            connected = false;
        }

        @Override
        public boolean isConnected() {
            return connected;
        }

        @Override
        public boolean isConnecting() {
            return connecting;
        }

        /**
         * Empty here, while the real client sends its service request to the bound Play services
         * broker at this point.
         */
        @Override
        public void getRemoteService(IAccountAccessor accountAccessor, Set<Scope> scopes) {
        }

        @Override
        public boolean requiresSignIn() {
            return false;
        }

        @Override
        public void onUserSignOut(BaseGmsClient.SignOutCallbacks callbacks) {
            callbacks.onSignOutComplete();
        }

        @Override
        public boolean requiresAccount() {
            return false;
        }

        @Override
        public boolean requiresGooglePlayServices() {
            return false;
        }

        @Override
        public boolean providesSignIn() {
            return false;
        }

        @Override
        public Intent getSignInIntent() {
            throw new UnsupportedOperationException("Not a sign-in API");
        }

        @Override
        public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args) {
        }

        /**
         * Always null here because nothing is bound; the real client returns the binder of its
         * connected service.
         */
        @Override
        public IBinder getServiceBrokerBinder() {
            return null;
        }

        @Override
        public Feature[] getRequiredFeatures() {
            return new Feature[0];
        }

        @Override
        public String getEndpointPackageName() {
            return context.getPackageName();
        }

        @Override
        public int getMinApkVersion() {
            return 0;
        }

        @Override
        public Feature[] getAvailableFeatures() {
            return new Feature[0];
        }

        @Override
        public Set<Scope> getScopesForConnectionlessNonSignIn() {
            return Collections.emptySet();
        }

        @Override
        public String getLastDisconnectMessage() {
            return null;
        }
    }
}
