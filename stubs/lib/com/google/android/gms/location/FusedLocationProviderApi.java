// Stand-in for Play services location's FusedLocationProviderApi (see FusedLocationProviderClient):
// the last location through a connected GoogleApiClient that has LocationServices.API.
package com.google.android.gms.location;

import android.location.Location;

import com.google.android.gms.common.api.GoogleApiClient;

public interface FusedLocationProviderApi {
    Location getLastLocation(GoogleApiClient client);
}
