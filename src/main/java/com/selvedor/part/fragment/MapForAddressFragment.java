/*
 * Lets the user pick an address by panning a map: each time the camera comes to rest, the point
 * under its centre is reverse-geocoded off the calling thread and the first address line is shown.
 * The confirm button geocodes that point again and posts the whole result list as a
 * LocateAddressFromMapEvent before going back. The camera starts at a fixed default location and
 * moves to the device's last known fix if the location client connects with permission. Both the
 * map-ready path and the client-connected path call moveCameraToUserLocation, so whichever runs
 * last sets the camera. latestLocation is the state they share, and the fragment forwards its
 * lifecycle calls to the MapView.
 */
package com.selvedor.part.fragment;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseFragmentV4;
import com.selvedor.part.event.LocateAddressFromMapEvent;
import com.selvedor.part.view.ViewHelper;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class MapForAddressFragment extends BaseFragmentV4 {

    /**
     * Provider name of the placeholder Location; moveCameraToUserLocation checks it to tell
     * whether latestLocation is still the default or has been replaced by a real fix.
     */
    private static final String DEFAULT_LOCATION = "default_location";
    /**
     * Request code passed to the Play Services error dialog; nothing in this class reads it back.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 12;

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.addressTextView)
    TextView addressTextView;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;

    /**
     * Null until getMapAsync delivers the map; onResume, initMap, moveCameraToUserLocation and
     * clickConfirm each check for null before using it.
     */
    private GoogleMap googleMap;
    private GoogleApiClient googleApiClient;
    /**
     * Camera target for moveCameraToUserLocation: the default set in onCreateView, replaced only
     * when the client connects, permission is granted and getLastLocation returns a non-null fix.
     */
    private Location latestLocation;
    /**
     * Created only when Play Services is available; built with Locale.TAIWAN, so returned
     * addresses are formatted for that locale.
     */
    private Geocoder geocoder;

    public static MapForAddressFragment newInstance() {
        MapForAddressFragment fragment = new MapForAddressFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_map_for_address, container, false);
        ButterKnife.bind(this, root);
        // Runs before either async path can start, so latestLocation is never null when a callback
        // moves the camera.
        setUpDefaultLocation();

        GoogleApiAvailability googleApiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = googleApiAvailability.isGooglePlayServicesAvailable(getActivity());
        // When Play Services is missing or outdated, only the resolution dialog is shown; the
        // geocoder, location client and map are not set up.
        if (resultCode != ConnectionResult.SUCCESS) {
            googleApiAvailability.getErrorDialog(getActivity(), resultCode, PLAY_SERVICES_RESOLUTION_REQUEST).show();
        } else {
            initGoogleAPIClient();
            geocoder = new Geocoder(getActivity(), Locale.TAIWAN);
            // MapView needs onCreate before getMapAsync; the map is stored only inside the
            // callback, which then wires its listeners through initMap.
            mapView.onCreate(savedInstanceState);
            mapView.getMapAsync(googleMap -> {
                MapForAddressFragment.this.googleMap = googleMap;
                initMap();
            });
        }

        return root;
    }

    private void setUpDefaultLocation() {
        latestLocation = new Location(DEFAULT_LOCATION);
        //latitude and longitude of Taiwan
        latestLocation.setLatitude(23.9741);
        latestLocation.setLongitude(120.9799);
    }

    /**
     * onResume sets the status bar to black while the map is visible, and onPause restores the
     * primary dark colour.
     */
    private void changeStatusBarColor(int color) {
        getActivity().getWindow().setStatusBarColor(color);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (googleMap != null) {
            mapView.onResume();
        }
        changeStatusBarColor(ContextCompat.getColor(getActivity(), R.color.black));
    }

    @Override
    public void onPause() {
        mapView.onPause();
        super.onPause();
        changeStatusBarColor(ContextCompat.getColor(getActivity(), R.color.primary_dark_color));
    }

    @Override
    public void onLowMemory() {
        mapView.onLowMemory();
        super.onLowMemory();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The outcome arrives in the callbacks built by initGoogleAPIClient; onConnected can run
        // before or after the map is ready.
        googleApiClient.connect();
    }

    @Override
    public void onStop() {
        googleApiClient.disconnect();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    private void initMap() {
        if (googleMap != null) {
            googleMap.getUiSettings().setMyLocationButtonEnabled(true);
            googleMap.getUiSettings().setAllGesturesEnabled(true);

            // Clears the old address as soon as the camera starts moving, so a line for the
            // previous position is not left on screen.
            googleMap.setOnCameraMoveStartedListener(reason -> addressTextView.setText(""));

            // Each time the camera settles, the centre point is geocoded; doOnTerminate hides the
            // spinner on both success and error.
            googleMap.setOnCameraIdleListener(() -> {
                progressBar.setVisibility(View.VISIBLE);

                bind(readAddressAsync(googleMap.getCameraPosition()))
                        .doOnTerminate(() -> progressBar.setVisibility(View.INVISIBLE))
                        .subscribe(addresses -> {
                            // readAddressAsync emits only non-empty lists, so index 0 exists; with
                            // a limit of one result it is the only entry.
                            addressTextView.setText(addresses.get(0).getAddressLine(0));
                            Timber.d(("Current addresses:" + addresses));
                        }, error -> Timber.d(error, "Read address error"));
            });

            // The permission answer decides only whether the my-location layer is shown; the
            // MapView is resumed and the camera moved in both cases.
            ViewHelper.checkPermission(getActivity(),
                    "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"
            )
                    .subscribe(hasPermission -> {
                        if (hasPermission) {
                            googleMap.setMyLocationEnabled(true);
                        }
                        // MapView is first resumed here, after the map is ready and the permission
                        // answer is in; the fragment's onResume forwards to it only once the map is ready.
                        mapView.onResume();
                        moveCameraToUserLocation();
                    }, error -> {});
        }
    }

    /**
     * Defers the blocking Geocoder.getFromLocation until subscription and runs it on the
     * computation scheduler, asking for at most one address at the camera target. It emits that
     * list, or an error when the geocoder throws (for example an IOException) or finds nothing.
     */
    private Observable<List<Address>> readAddressAsync(CameraPosition cameraPosition) {
        return Observable.defer(() -> {
            try {
                List<Address> addresses = geocoder.getFromLocation(cameraPosition.target.latitude, cameraPosition.target.longitude, 1);
                if (!addresses.isEmpty() && addresses.size() > 0) {
                    return Observable.just(addresses);
                }
            } catch (Exception e) {
                e.printStackTrace();
                return Observable.error(e);
            }

            // Reached when there is no match for the point; while panning the address text stays
            // empty, and on confirm the failure toast is shown.
            return Observable.error(new Throwable("empty address"));
        })
                .subscribeOn(Schedulers.computation());
    }

    /**
     * Centres on latestLocation at the current zoom, but uses zoom 7 while latestLocation is still
     * the default; with no map yet it returns, and initMap moves the camera later.
     */
    private void moveCameraToUserLocation() {
        if (googleMap == null) return;

        LatLng latLng = new LatLng(latestLocation.getLatitude(), latestLocation.getLongitude());
        float zoom = googleMap.getCameraPosition().zoom;

        if (DEFAULT_LOCATION.equals(latestLocation.getProvider())) {
            zoom = 7;
        }

        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, zoom));
    }

    private void initGoogleAPIClient() {
        // Built once per fragment instance; a later onCreateView reuses the existing client.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(getActivity())
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(Bundle bundle) {
                            ViewHelper.checkPermission(getActivity(), "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                                    .subscribe(hasPermission -> {
                                        if (hasPermission) {
                                            // getLastLocation can return null when there is no
                                            // cached fix; latestLocation then keeps its earlier
                                            // value, the default or an earlier fix.
                                            Location location = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                                            if (location != null) {
                                                latestLocation = location;
                                            }
                                        }
                                        // Called even without permission, so the camera still
                                        // centres on the default location.
                                        moveCameraToUserLocation();
                                    }, error -> {});
                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            /*do nothing*/
                        }
                    })
                    .addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(ConnectionResult connectionResult) {
                            // On a failed connection only a toast is shown, and the camera stays
                            // wherever initMap put it.
                            ViewHelper.showToast(getActivity(), R.string.error_location_connection);
                        }
                    })
                    .addApi(LocationServices.API)
                    .build();
        }

    }

    /**
     * Geocodes the current camera centre again instead of reusing the displayed text, behind a
     * modal progress dialog. On success the full list is posted to LocateAddressFromMapEvent
     * subscribers such as PostJobFragment, analytics is recorded and the screen is closed with a
     * back press. On any error, including no match, only a toast is shown and the user stays on
     * the map.
     */
    @OnClick(R.id.confirmLocationButton)
    public void clickConfirm() {
        if (googleMap == null) return;
        MaterialDialog dialog = ViewHelper.showProgressBar(getActivity(), R.string.progressbar_content);
        bind(readAddressAsync(googleMap.getCameraPosition()))
                .doOnTerminate(dialog::dismiss)
                .subscribe(addresses -> {
                    bean().postRxEvent(new LocateAddressFromMapEvent(addresses));
                    bean().analyticsDaemon.clickConfirmAddress();
                    getActivity().onBackPressed();
                }, throwable -> ViewHelper.showToast(getActivity(), R.string.error_read_address_failed));
    }

}
