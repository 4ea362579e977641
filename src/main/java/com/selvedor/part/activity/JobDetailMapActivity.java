/*
 * Shows a job's location on a map with a centred marker and a menu action that opens the location
 * in Google Maps. The location arrives as a parcelled extra and is read in onCreate. onCreate
 * starts the MapView and requests the map asynchronously, and the activity's lifecycle callbacks
 * forward resume, pause, stop and destroy to the MapView. The googleMap field is only set once the
 * map is ready, so code that runs earlier must check it for null.
 */
package com.selvedor.part.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.MarkerOptions;
import com.selvedor.part.R;
import com.selvedor.part.app.BaseAppCompatActivity;
import com.selvedor.part.view.ViewHelper;

public class JobDetailMapActivity extends BaseAppCompatActivity {

    private static final String LOCATION_KEY = "LOCATION_KEY";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.mapView)
    MapView mapView;

    private GoogleMap googleMap;
    /**
     * Read from the intent in onCreate, and used for the marker, the camera and the external map
     * link.
     */
    private Location location;

    /**
     * create job detail map intent.
     *
     * @param context  application context.
     * @param location job location.
     */
    public static Intent createIntent(Context context, Location location) {
        Intent intent = new Intent(context, JobDetailMapActivity.class);
        intent.putExtra(LOCATION_KEY, location);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job_detail_map);
        ButterKnife.bind(this);
        // Records the page visit before the location is read.
        bean().analyticsDaemon.enterJobMapPage();

        location = getIntent().getParcelableExtra(LOCATION_KEY);
        setUpToolbar();
        // MapView must receive onCreate with the saved state before the map is requested.
        mapView.onCreate(savedInstanceState);
        // The map can be ready after onResume has already run, so the map is resumed here once
        // ready if the activity is still resumed. location must be non-null for the marker and camera.
        mapView.getMapAsync(googleMap -> {
            this.googleMap = googleMap;
            // Turns on every map gesture (scroll, zoom, tilt, rotate) for the ready map.
            googleMap.getUiSettings().setAllGesturesEnabled(true);
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                mapView.onResume();
            }
            addMarker(location);
            moveToCameraLocation(location);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a view that was not bound.
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    protected void onPause() {
        // The MapView is paused before the base class, the reverse of the order used in onResume.
        if (mapView != null) {
            mapView.onPause();
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (mapView != null) {
            mapView.onStop();
        }
    }

    @Override
    protected void onDestroy() {
        if (googleMap != null) {
            // Below Marshmallow, the my-location layer is turned off before the map is cleared.
            if (!ViewHelper.isMinimumMarshmallow()) {
                googleMap.setMyLocationEnabled(false);
            }
            googleMap.clear();
        }
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroy();
    }

    private void addMarker(Location location) {
        // An anchor of 0.5, 0.5 centres the icon on the point, not its bottom edge.
        MarkerOptions options = new MarkerOptions()
                .position(ViewHelper.convertLocationToLatLng(location))
                .icon(ViewHelper.getMarkerIconFromDrawable(
                        ContextCompat.getDrawable(this, R.drawable.place_circle)))
                .anchor(0.5f, 0.5f);

        googleMap.addMarker(options);
    }

    private void moveToCameraLocation(Location location) {
        // Jumps straight to the location at zoom level 15, with no animation.
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                ViewHelper.convertLocationToLatLng(location), 15));
    }

    private void setUpToolbar() {
        toolbar.setNavigationIcon(ViewHelper.getUpArrowIcon(this));
        toolbar.setNavigationOnClickListener(v -> onBackPressed());
        toolbar.inflateMenu(R.menu.menu_job_detail_map);
        toolbar.setOnMenuItemClickListener((MenuItem item) -> {
            // Other items return false and are left to default handling.
            if (item.getItemId() != R.id.more_action) {
                return false;
            }
            showOpenGoogleDialog();
            return true;
        });
    }

    /**
     * Asks the user to confirm first; only the positive button opens the external map.
     */
    private void showOpenGoogleDialog() {
        new MaterialDialog.Builder(this)
                .title(getString(R.string.system_report_title))
                .content(getString(R.string.job_open_in_google_map_desc))
                .positiveText(R.string.action_open_map)
                .onPositive((dialog, which) -> openInGoogleMap())
                .negativeText(R.string.cancel)
                .show();
    }

    private void openInGoogleMap() {
        bean().analyticsDaemon.openMap("job_address");
        // Records the "job_address" source and then hands the stored location to the external map
        // opener.
        ViewHelper.openInGoogleMap(this, this.location);
    }
}
