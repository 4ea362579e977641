package com.selvedor.part

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.annotation.Resetter
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

/**
 * Lets a test declare the device as one with Google Play services: this machine has none, so the
 * real GoogleApiAvailability answers SERVICE_INVALID, and does so here unless a test sets
 * [present] (reset after each test). It is registered for all tests in robolectric.properties, so
 * that tests that use it share the one sandbox (and the one backend replacement) with the others.
 */
@Implements(GoogleApiAvailability::class)
class PlayServicesPresent {

    companion object {
        @JvmStatic
        var present = false

        @Resetter
        @JvmStatic
        fun reset() {
            present = false
        }
    }

    @RealObject
    private lateinit var realAvailability: GoogleApiAvailability

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int =
        if (present) ConnectionResult.SUCCESS
        else reflector(AvailabilityReflector::class.java, realAvailability).isGooglePlayServicesAvailable(context)

    @ForType(GoogleApiAvailability::class)
    interface AvailabilityReflector {
        @Direct
        fun isGooglePlayServicesAvailable(context: Context): Int
    }
}
