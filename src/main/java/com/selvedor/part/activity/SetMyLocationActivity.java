/*
 * Lets the user pick a location by panning a map, then confirms it with reverse geocoding.
 * onCreate first fills latestLocation with a fixed default. Only if Google Play services are
 * available does it request the device's last known location, create a Traditional Chinese
 * (Taiwan) Geocoder and start loading the map. The location request and map loading can finish in
 * either order; both end in moveCameraToUserLocation, which does nothing until the map exists.
 * Confirming geocodes the camera centre, posts a ConfirmLocationEvent and closes, while going back
 * posts a CancelLocationSetting.
 */
package com.selvedor.part.activity;

import android.Manifest.permission;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.event.CancelLocationSetting;
import com.selvedor.part.event.ConfirmLocationEvent;
import com.selvedor.part.model.factory.AddressFactory;
import com.selvedor.part.view.ViewHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class SetMyLocationActivity extends BaseAppCompatActivity {
    /**
     * Request code passed to the Play services error dialog; nothing in this class reads a result
     * for it.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 12;
    /**
     * Provider name of the fallback Location; moveCameraToUserLocation compares against it to tell
     * the fallback from a real fix.
     */
    public static final String DEFAULT_LOCATION = "default location";
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.mapView) MapView mapView;
    @BindView(R.id.confirmButton) Button confirmButton;

    /**
     * Stays null until getMapAsync delivers the map, and for good when Play services are
     * unavailable; saveMyLocation and moveCameraToUserLocation both return early on null.
     */
    private GoogleMap googleMap;
    private Geocoder geocoder;
    /**
     * Never null after onCreate: it starts as the default and is replaced only by a non-null last
     * known location.
     */
    private Location latestLocation;
    /**
     * Holds the permission and geocoding subscriptions so that onDestroy can stop them from
     * calling back into a destroyed activity.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private FusedLocationProviderClient client;

    public static Intent createIntent(final Context context) {
        final Intent intent = new Intent(context, SetMyLocationActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_my_location);
        ButterKnife.bind(this);
        // Runs before anything else, so every later camera move has a coordinate even if no real
        // location arrives.
        setUpDefaultLocation();
        setUpToolbar();
        setUpButtons();

        //Step1: Find Google Map API
        final GoogleApiAvailability availability = GoogleApiAvailability.getInstance();
        final int resultCode = availability.isGooglePlayServicesAvailable(this);
        // Without Play services the location client, geocoder and map are never set up, so the
        // confirm button does nothing.
        if (resultCode != ConnectionResult.SUCCESS) {
            showNoApiErrorMessage(availability, resultCode);
        } else {
            findUserCurrentLocation();

            //Step2: Initiate Geocoder
            initGeocoder();

            //Step3: Initiate Map
            createMapView(savedInstanceState);
        }
    }

    private void initGeocoder() {
        // The locale sets the language of the address text the geocoder returns.
        this.geocoder = new Geocoder(this, new Locale("zh", "TW"));
    }

    private void createMapView(final Bundle savedInstanceState) {
        //Step2: Initiate MapView
        this.mapView.onCreate(savedInstanceState);
        // The map arrives later through this callback; initMap runs only once googleMap is set.
        this.mapView.getMapAsync(googleMap -> {
            this.googleMap = googleMap;
            //Step3: Initiate Map
            initMap();
        });

    }

    private void findUserCurrentLocation() {
        client = LocationServices.getFusedLocationProviderClient(this);
        this.disposables.add(ViewHelper.checkPermission(this, permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
            // If permission is refused nothing happens here, and the camera stays on the default
            // location.
            if (granted) {
                //noinspection MissingPermission
                client.getLastLocation()
                        .addOnSuccessListener(this, location -> {
                            if (location == null) {
                                // The last location can be null when the device has no recent fix;
                                // the default is then kept and the user is told.
                                ViewHelper.showToast(this, R.string.error_location_connection);
                            } else {
                                this.latestLocation = location;
                                // If the map is not ready yet this call returns early, and initMap
                                // later moves the camera using the location stored above.
                                moveCameraToUserLocation();
                            }
                        });
            }
        }));
    }

    private void showNoApiErrorMessage(final GoogleApiAvailability availability, final int resultCode) {
        final Dialog dialog = availability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST);
        if (dialog != null) {
            // Play services supplies a dialog only for some errors; otherwise a toast is the only
            // feedback.
            dialog.show();
        } else {
            ViewHelper.showToast(this, R.string.error_no_google_map);
        }
    }

    private void setUpButtons() {
        this.confirmButton.setOnClickListener(v -> saveMyLocation());
    }

    private void setUpDefaultLocation() {
        this.latestLocation = new Location(DEFAULT_LOCATION);
        this.latestLocation.setLatitude(23.9741);
        this.latestLocation.setLongitude(120.9799);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Before the map is ready, initMap resumes the MapView itself after the permission check,
        // so resuming here only covers later returns to the screen.
        if (this.googleMap != null) {
            this.mapView.onResume();
        }
    }

    @Override
    public void onPause() {
        this.mapView.onPause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        this.disposables.dispose();
        this.mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        this.mapView.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private void initMap() {
        //Step1: Customize the map
        this.googleMap.getUiSettings().setMyLocationButtonEnabled(true);
        this.googleMap.getUiSettings().setAllGesturesEnabled(true);
        if (this.googleMap != null) {
            //Step2: Check Permission
            this.disposables.add(ViewHelper.checkPermission(this, permission.ACCESS_COARSE_LOCATION, permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
                // The permission result only decides whether the my-location layer is shown; both
                // the success and the error path still resume the MapView and centre the camera.
                if (granted) {
                    //Configuration with permission
                    //noinspection MissingPermission
                    this.googleMap.setMyLocationEnabled(true);
                }
                this.mapView.onResume();
                moveCameraToUserLocation();
            }, error -> {
                this.mapView.onResume();
                moveCameraToUserLocation();
            }));
        }
    }

    private Observable<List<Address>> readAddressAsync(final CameraPosition cameraPosition) {
        return Observable
                .defer(() -> {
                    try {
                        // Geocoder.getFromLocation blocks, which is why it runs inside defer on a
                        // background scheduler; at most one address is requested.
                        final List<Address> addresses = this.geocoder.getFromLocation(cameraPosition.target.latitude, cameraPosition.target.longitude, 1); // Here 1 represent max location result to returned
                        if (!addresses.isEmpty()) {
                            return Observable.just(addresses);
                        } else {
                            // An empty result becomes an error so that it reaches showError, just
                            // like a failed lookup.
                            return Observable.error(new Throwable(getString(R.string.error_empty_address_please_try_again)));

                        }
                    } catch (IOException e) {
                        e.printStackTrace();// getFromLocation() may sometimes fail
                        return Observable.error(e);
                    }
                })
                .subscribeOn(Schedulers.computation());
    }

    private void moveCameraToUserLocation() {
        if (this.googleMap == null) {
            return;
        }
        final LatLng myCoordinate = new LatLng(this.latestLocation.getLatitude(), this.latestLocation.getLongitude());
        //Keep the current zoom, but zoom out while only the default location is known.
        float zoom = this.googleMap.getCameraPosition().zoom;
        // Example: the map first centres on the default at zoom 7. Any later fix whose provider is
        // not that string keeps the current zoom, so it is also shown at 7 unless the user zoomed
        // in the meantime.
        if (DEFAULT_LOCATION.equals(this.latestLocation.getProvider())) {
            zoom = 7f;
        }
        this.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(myCoordinate, zoom));

    }

    private void setUpToolbar() {
        this.toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
        this.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        this.toolbar.setTitle(R.string.settings_set_my_location);
    }

    public void saveMyLocation() {
        //The map is not ready yet.
        if (this.googleMap == null) {
            return;
        }
        final MaterialDialog progressDialog = ViewHelper.showProgressBar(this);
        // The address is read for the camera centre rather than latestLocation, so the saved place
        // is wherever the user panned to. doOnTerminate closes the progress dialog on both success
        // and error.
        final Disposable disposable = readAddressAsync(this.googleMap.getCameraPosition())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(progressDialog::dismiss)
                .subscribe(this::postLocationOut,
                        this::showError);
        this.disposables.add(disposable);
    }

    private void showError(final Throwable error) {
        timber.log.Timber.d(error, "Read address error.");
        ViewHelper.showToast(this, R.string.error_read_address_failed);
    }

    private void postLocationOut(final List<Address> addresses) {
        timber.log.Timber.d("Current addresses:%s", addresses.toString());
        //Analytics
        bean().analyticsDaemon.confirmLocationFromMap();
        //Send events and close this activity immediately.
        bean().postRxEvent(new ConfirmLocationEvent( AddressFactory.getLocation(addresses), AddressFactory.getLocationDesc(addresses)));
        // The event posted just above carries the location and description that AddressFactory
        // derives from the address list.
        ViewHelper.showToast(this, R.string.settings_location_change_succeed);
        // Finishes directly, without going through onBackPressed, so no cancel event follows a
        // confirmation.
        finish();
    }

    @Override
    public void onBackPressed() {
        // Posted before super so listeners learn of the cancel; the toolbar arrow also routes
        // here.
        bean().postRxEvent(new CancelLocationSetting());
        super.onBackPressed();
    }
}
