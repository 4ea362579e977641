package com.selvedor.part

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Declares the device as one with Google Play services: this machine has none, so the real
 * GoogleApiAvailability answers SERVICE_INVALID. Tests that need the map use it with
 * `@Config(shadows = [PlayServicesPresent::class])`; the app without it keeps its "no Play services" branch.
 */
@Implements(GoogleApiAvailability::class)
class PlayServicesPresent {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int = ConnectionResult.SUCCESS
}
