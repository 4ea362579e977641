/*
 * Stand-in for the Google Places SDK (see Place): which kind of places autocomplete offers.
 */
package com.google.android.libraries.places.api.model;

public enum TypeFilter {
    GEOCODE
}
