// Stand-in for Play services maps' OnMapReadyCallback (play-services-maps is not used here: with no
// Google services on this machine the real map never calls back). Receives the map of a MapView.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap googleMap);
}
