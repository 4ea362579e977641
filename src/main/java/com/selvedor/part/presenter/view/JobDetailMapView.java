/*
 * Shows a small static map that is centred on one location with a single marker, with a clickable
 * mask on top. The map is loaded asynchronously, so the location may arrive either before or after
 * it is ready: setLocation stores it, and the map callback applies any stored value. Once the
 * marker has been added, further locations are ignored. The view owns the MapView lifecycle only
 * through its onResume, onPause and onDestroy methods, which the owner must call.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.location.Location;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.MarkerOptions;
import com.selvedor.part.R;
import com.selvedor.part.view.ViewHelper;

public class JobDetailMapView extends LinearLayout {
    
    // region |         FIELDS         |

    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.mapViewClickMask)
    View mapViewClickMask;
    @BindView(R.id.mapContainer)
    FrameLayout mapContainer;
    /**
     * Stays null until the async callback runs; setLocation checks it before drawing.
     */
    private GoogleMap googleMap;
    private Location location;
    /**
     * Set once the marker is placed; from then on setLocation returns at once, so the map keeps
     * its first location.
     */
    private boolean markerAdded;
    
    // endregion

    // region |         CONSTRUCTORS         |
    
    public JobDetailMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    // endregion

    // region |         INIT         |

    private void init() {
        Context context = getContext();
        inflate(context, R.layout.view_job_detail_map, this);
        ButterKnife.bind(this);

        // A null bundle means no saved map state is restored. The owner must forward onResume,
        // onPause and onDestroy through this view.
        mapView.onCreate(null);
        // If setLocation ran before the map was ready, the location it stored is drawn here.
        mapView.getMapAsync(googleMap -> {
            MapsInitializer.initialize(context);

            this.googleMap = googleMap;

            // All gestures and map controls are turned off, so the map cannot be moved; taps reach
            // the mask's listener instead.
            this.googleMap.getUiSettings().setAllGesturesEnabled(false);
            this.googleMap.getUiSettings().setMyLocationButtonEnabled(false);
            this.googleMap.getUiSettings().setMapToolbarEnabled(false);
            this.googleMap.getUiSettings().setCompassEnabled(false);

            if (this.location != null) {
                moveCameraToLocation(this.location);
                addMarker(this.location);
            }
        });
    }

    /**
     * If the map is not ready, only the latest location is kept, so several calls before loading
     * leave just the last one to be drawn.
     */
    public void setLocation(Location location) {

        if (markerAdded) {
            return;
        }

        this.location = location;
        if (googleMap != null) {
            moveCameraToLocation(location);
            addMarker(location);
        }
    }
    
    // endregion

    // region |         HELPERS         |

    private void moveCameraToLocation(Location location) {
        // Centres the camera on the location at zoom level 15.
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngZoom(
                ViewHelper.convertLocationToLatLng(location), 15);
        googleMap.moveCamera(cameraUpdate);
        googleMap.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }

    private void addMarker(Location location) {
        // An anchor of 0.5, 0.5 puts the centre of the circle icon on the location, not its bottom
        // edge.
        MarkerOptions markerOptions = new MarkerOptions()
                .position(ViewHelper.convertLocationToLatLng(location))
                .icon(ViewHelper.getMarkerIconFromDrawable(ContextCompat.getDrawable(getContext(), R.drawable.place_circle)))
                .anchor(0.5f, 0.5f);

        googleMap.addMarker(markerOptions);
        markerAdded = true;
    }

    // endregion

    // region |         PUBLIC         |

    public void setMaskClickListener(OnClickListener onClickListener) {
        mapViewClickMask.setOnClickListener(onClickListener);
    }

    /**
     * These calls forward the host's lifecycle to the MapView, which needs them to render and to
     * free its resources.
     */
    public void onResume() {
        mapView.onResume();
    }

    public void onPause() {
        mapView.onPause();
    }

    public void onDestroy() {
        mapView.onDestroy();
    }

    // endregion
}
