/*
 * Stand-in for the Google Places SDK, which is not served here: IntentBuilder opens
 * AutocompleteActivity, a plain screen where the user types an address (looked up with the
 * platform Geocoder when there is one), and the two getters read its result back.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Passes the request and the result between the app and AutocompleteActivity as intent extras.
 * build stores the requested field names and the country, and getPlaceFromIntent rebuilds a Place
 * from the extras that screen returns, giving each area exactly one type. Unlike the Places SDK,
 * the builder ignores the activity mode and the type filter, so the screen looks the same for
 * either choice and its results are never narrowed by place type.
 */
public final class Autocomplete {

    static final String EXTRA_FIELDS = "places_fields";
    static final String EXTRA_COUNTRY = "places_country";
    static final String EXTRA_ADDRESS = "places_address";
    static final String EXTRA_LAT_LNG = "places_lat_lng";
    static final String EXTRA_COMPONENT_NAMES = "places_component_names";
    static final String EXTRA_COMPONENT_TYPES = "places_component_types";
    static final String EXTRA_STATUS = "places_status";

    private Autocomplete() {
    }

    public static Place getPlaceFromIntent(Intent intent) {
        List<AddressComponent> components = new ArrayList<>();
        String[] names = intent.getStringArrayExtra(EXTRA_COMPONENT_NAMES);
        String[] types = intent.getStringArrayExtra(EXTRA_COMPONENT_TYPES);
        if (names != null && types != null) {
            for (int i = 0; i < names.length; i++) {
                components.add(new AddressComponent(names[i], Collections.singletonList(types[i])));
            }
        }
        LatLng latLng = intent.getParcelableExtra(EXTRA_LAT_LNG);
        return new Place(intent.getStringExtra(EXTRA_ADDRESS), new AddressComponents(components), latLng);
    }

    /** The status the screen was closed with; canceled when it carries none (e.g. no data). */
    public static Status getStatusFromIntent(Intent intent) {
        Status status = intent != null ? intent.getParcelableExtra(EXTRA_STATUS) : null;
        return status != null ? status : new Status(CommonStatusCodes.CANCELED, "Canceled");
    }

    public static class IntentBuilder {
        private final List<Place.Field> fields;
        private String country;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.fields = fields;
        }

        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public IntentBuilder setTypeFilter(TypeFilter typeFilter) {
            return this;
        }

        public Intent build(Context context) {
            String[] fieldNames = new String[fields.size()];
            for (int i = 0; i < fieldNames.length; i++) {
                fieldNames[i] = fields.get(i).name();
            }
            return new Intent(context, AutocompleteActivity.class)
                    .putExtra(EXTRA_FIELDS, fieldNames)
                    .putExtra(EXTRA_COUNTRY, country);
        }
    }
}
