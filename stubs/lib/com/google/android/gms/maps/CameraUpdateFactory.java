// Stand-in for Play services maps' CameraUpdateFactory (see OnMapReadyCallback): builds camera
// moves for the stand-in GoogleMap.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(from -> new CameraPosition(latLng, GoogleMap.clampZoom(zoom), from.tilt, from.bearing));
    }
}
