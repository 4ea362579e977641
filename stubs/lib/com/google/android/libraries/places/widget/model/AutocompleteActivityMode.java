/*
 * Stand-in for the Google Places SDK (see com.google.android.libraries.places.widget.Autocomplete):
 * how the autocomplete screen is shown.
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    OVERLAY
}
