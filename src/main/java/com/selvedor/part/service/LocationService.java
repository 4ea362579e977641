/*
 * Gets the device's location, turns it into an address with a Geocoder and reports the outcome as
 * events through the bus returned by bean(). Each start command sets up the LocationManager, makes
 * one attempt and then subscribes to StartUpdatingLocationEvent so that any later event repeats
 * the attempt. An attempt always posts LocationStartUpdatingEvent first. It then uses a cached fix
 * if one exists, or registers the GPS and network listeners. Every fix that arrives goes through
 * locationUpdated, which posts LocationUpdatedEvent, or LocationUpdateFailedEvent if geocoding
 * fails. A failed permission check also posts LocationUpdateFailedEvent. onDestroy disposes the
 * subscription and unregisters both listeners.
 */
package com.selvedor.part.service;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import com.selvedor.part.app.BaseService;
import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.event.LocationStartUpdatingEvent;
import com.selvedor.part.event.LocationUpdateFailedEvent;
import com.selvedor.part.event.LocationUpdatedEvent;
import com.selvedor.part.event.StartUpdatingLocationEvent;
import com.selvedor.part.model.factory.AddressFactory;
import com.selvedor.part.view.ViewHelper;

import io.reactivex.observers.DisposableObserver;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class LocationService extends BaseService {

    // The minimum distance to change Updates in meters
    private static final float LOCATION_DISTANCE = 0;
    /**
     * Minimum time between provider updates, in milliseconds: 1000 * 10 = 10,000 ms, which is 10
     * seconds.
     */
    private static final int LOCATION_INTERVAL = 1000 * 10;

    /**
     * Created lazily from the application context by initializeLocationManager.
     * startUpdateLocation falls back to the service context if it is still null, and onDestroy
     * skips listener removal while it is null.
     */
    private LocationManager locationManager = null;
    /**
     * Builds the explicit Intent used to start this service. Each start runs onStartCommand again.
     */
    public static Intent createIntent(Context context){
        return new Intent(context, LocationService.class);
    }

    /**
     * Built lazily on the first fix and cleared in onDestroy, so a restarted service creates a new
     * one.
     */
    private Geocoder geocoder;

    /**
     * The manager must exist before startUpdateLocation uses it. The subscription is set up after
     * the first attempt, so that attempt runs directly and not through the bus. START_NOT_STICKY
     * means the system does not recreate the service after killing it unless new starts are
     * pending.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("onStartCommand");
        super.onStartCommand(intent, flags, startId);
        initializeLocationManager();
        startUpdateLocation();
        setUpRxEvent();
        return START_NOT_STICKY;
    }

    /**
     * Holds the single live subscription to StartUpdatingLocationEvent. It is replaced on each
     * start command and disposed in onDestroy.
     */
    private DisposableObserver<BaseRxEvent> disposableObserver;

    private void setUpRxEvent(){
        // Disposing the previous subscription keeps repeated start commands from stacking
        // subscribers. With stacked subscribers, one event would trigger several location
        // attempts.
        if (disposableObserver != null) {
            disposableObserver.dispose();
        }
        disposableObserver = bean()
                .getSubject(StartUpdatingLocationEvent.class)
                .subscribeWith(new DisposableObserver<BaseRxEvent>() {
                    @Override
                    public void onNext(BaseRxEvent baseRxEvent) {
                        startUpdateLocation();
                    }

                    // An error ends this subscription without any handling. Later
                    // StartUpdatingLocationEvents are then ignored until the next start command
                    // subscribes again.
                    @Override
                    public void onError(Throwable t) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void initializeLocationManager() {
        Timber.d("initializeLocationManager");
        if (locationManager == null) {
            locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        }
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        geocoder = null;
        disposableObserver.dispose();
        super.onDestroy();
        if (locationManager != null) {
            // Each listener is removed in its own try block, so a failure on one still lets the
            // other be removed.
            for (int i=0; i<locationListeners.length; i++) {
                try {
                    locationManager.removeUpdates(locationListeners[i]);
                } catch (Exception ex) {
                    Timber.e(ex, "fail to remove location listners, ignore");
                }
            }
        }
    }

    /**
     * Index 0 is the GPS listener and index 1 is the network listener. startUpdateLocation
     * registers them by these indexes.
     */
    LocationListener [] locationListeners = new LocationListener[] {
            new LocationListener(LocationManager.GPS_PROVIDER),
            new LocationListener(LocationManager.NETWORK_PROVIDER)
    };

    private void startUpdateLocation() {
        bean().postRxEvent(new LocationStartUpdatingEvent());
        Timber.d("startUpdateLocation(), check permission.");
        // Only when the permission check passes is the location read. Otherwise the failure event
        // is posted right away.
        if(ViewHelper.checkPermissionInBg(this,
                permission.ACCESS_FINE_LOCATION,
                permission.ACCESS_COARSE_LOCATION)) {
            if (null == locationManager) {
                Timber.d("Create location manager.");
                locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            }
            // The network fix is tried before GPS. A cached fix is used as is, with no age check,
            // and no listeners are registered in that case.
            Location location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            if(location == null) {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
            if(location != null) {
                Timber.d("Get last know location.");
                locationUpdated(location);

            } else {
                Timber.d("Request location updates.");
                // Each provider is requested in its own try block, so a missing or refused GPS
                // provider still lets the network request go ahead. requestLocationUpdates throws
                // IllegalArgumentException when the named provider does not exist.
                try {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            LOCATION_INTERVAL, LOCATION_DISTANCE, locationListeners[0]);
                } catch (java.lang.SecurityException ex) {
                    Timber.e(ex, "fail to request gps location update, ignore");
                } catch (IllegalArgumentException ex) {
                    Timber.d("gps provider does not exist, " + ex.getMessage());
                }
                try {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                            LOCATION_INTERVAL, LOCATION_DISTANCE, locationListeners[1]);
                } catch (java.lang.SecurityException ex) {
                    Timber.e(ex, "fail to request network location update, ignore");
                } catch (IllegalArgumentException ex) {
                    Timber.d("network provider does not exist, " + ex.getMessage());
                }
            }
        }
        else {
            Timber.i("request permission error.");
            postFetchLocationFailed();
        }
    }

    /**
     * Forwards every fix to locationUpdated. Listeners stay registered until onDestroy, so a fix
     * can arrive every 10 seconds, and each one causes a geocode and an event. The provider name
     * is used only for logging.
     */
    private class LocationListener implements android.location.LocationListener {

        public LocationListener(String provider) {
            Timber.d("LocationListener %s", provider);
        }

        @Override
        public void onLocationChanged(Location location) {
            Timber.d("onLocationChanged: %s", location);
            locationUpdated(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
            Timber.e("onProviderDisabled: %s", provider);
        }

        @Override
        public void onProviderEnabled(String provider) {
            Timber.d("onProviderEnabled: %s", provider);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Timber.d("onStatusChanged: %s", provider);
        }

    }

    /**
     * Shared by the permission and geocoder failure paths, so subscribers get one event type for
     * both.
     */
    private void postFetchLocationFailed(){
        bean().postRxEvent(new LocationUpdateFailedEvent());
    }


    /**
     * Address text is requested in the Taiwan locale, and at most one address is asked for.
     * getFromLocation blocks the calling thread. On IOException a failure event is posted instead.
     */
    private void locationUpdated(Location location){
        if (null == geocoder) {
            geocoder = new Geocoder(getApplicationContext(), Locale.TAIWAN);
        }
        try {
            List<Address> list = geocoder.getFromLocation(
                    location.getLatitude(),
                    location.getLongitude(),
                    1);
            // The list can be empty when no address matches. AddressFactory.getLocationDesc
            // receives it as is, and the raw Location goes into the event along with the
            // description.
            bean().postRxEvent(new LocationUpdatedEvent(location, AddressFactory.getLocationDesc(list)));
        } catch (IOException ex) {
            ex.printStackTrace();
            postFetchLocationFailed();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
