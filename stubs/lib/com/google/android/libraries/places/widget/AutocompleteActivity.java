/*
 * Stand-in for the Google Places SDK (see Autocomplete): the address screen. The user types an
 * address and confirms it; it is looked up with the platform Geocoder (when present) for its
 * coordinates and areas, and returned with RESULT_OK, as typed when the lookup finds nothing.
 * Cancel or back returns RESULT_CANCELED with a canceled Status.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Shows a plain form in place of the SDK's live prediction list, and nothing is looked up while
 * the user types. Pressing OK disables the button and runs one Geocoder search for up to five
 * matches. It keeps the first match whose country code equals the requested country, ignoring
 * case, or any match when no country was set. The screen returns only the fields that were asked
 * for. A missing match or address line falls back to the typed text, and coordinates and areas
 * come only from a match, so a failed lookup still ends with RESULT_OK.
 */
public class AutocompleteActivity extends Activity {

    private EditText addressInput;
    private Button okButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED, new Intent().putExtra(Autocomplete.EXTRA_STATUS,
                new Status(CommonStatusCodes.CANCELED, "Canceled")));

        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(padding, padding, padding, padding);

        TextView title = new TextView(this);
        title.setText("Address");
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        layout.addView(title);

        addressInput = new EditText(this);
        addressInput.setSingleLine(true);
        addressInput.setHint("Type the address");
        layout.addView(addressInput, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout buttons = new LinearLayout(this);
        Button cancelButton = new Button(this);
        cancelButton.setText(android.R.string.cancel);
        cancelButton.setOnClickListener(v -> finish());
        buttons.addView(cancelButton);
        okButton = new Button(this);
        okButton.setText(android.R.string.ok);
        okButton.setOnClickListener(v -> confirm());
        buttons.addView(okButton);
        layout.addView(buttons);

        setContentView(layout);
    }

    private void confirm() {
        String typed = addressInput.getText().toString().trim();
        if (TextUtils.isEmpty(typed)) {
            addressInput.setError("Type the address");
            return;
        }
        okButton.setEnabled(false);
        if (!Geocoder.isPresent()) {
            returnPlace(typed, null);
            return;
        }
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(typed, 5, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    runOnUiThread(() -> returnPlace(typed, firstInCountry(addresses)));
                }

                @Override
                public void onError(String errorMessage) {
                    runOnUiThread(() -> returnPlace(typed, null));
                }
            });
        } else {
            new Thread(() -> {
                List<Address> addresses = null;
                try {
                    addresses = geocoder.getFromLocationName(typed, 5);
                } catch (IOException e) {
                    // No lookup service: the address is returned as typed.
                }
                Address found = firstInCountry(addresses);
                runOnUiThread(() -> returnPlace(typed, found));
            }).start();
        }
    }

    /** The first result in the requested country, or null. */
    private Address firstInCountry(List<Address> addresses) {
        String country = getIntent().getStringExtra(Autocomplete.EXTRA_COUNTRY);
        if (addresses != null) {
            for (Address address : addresses) {
                if (country == null || country.equalsIgnoreCase(address.getCountryCode())) {
                    return address;
                }
            }
        }
        return null;
    }

    private void returnPlace(String typed, Address found) {
        List<String> fields = Arrays.asList(getIntent().getStringArrayExtra(Autocomplete.EXTRA_FIELDS));
        Intent data = new Intent();
        if (fields.contains(Place.Field.ADDRESS.name())) {
            String line = found != null ? found.getAddressLine(0) : null;
            data.putExtra(Autocomplete.EXTRA_ADDRESS, line != null ? line : typed);
        }
        if (found != null && fields.contains(Place.Field.LAT_LNG.name()) && found.hasLatitude()
                && found.hasLongitude()) {
            data.putExtra(Autocomplete.EXTRA_LAT_LNG, new LatLng(found.getLatitude(), found.getLongitude()));
        }
        if (found != null && fields.contains(Place.Field.ADDRESS_COMPONENTS.name())) {
            // The areas are named as the app reads the same Geocoder result elsewhere: the admin
            // area is level 1, the locality level 2.
            List<String> names = new ArrayList<>();
            List<String> types = new ArrayList<>();
            if (found.getAdminArea() != null) {
                names.add(found.getAdminArea());
                types.add("administrative_area_level_1");
            }
            if (found.getLocality() != null) {
                names.add(found.getLocality());
                types.add("administrative_area_level_2");
            }
            data.putExtra(Autocomplete.EXTRA_COMPONENT_NAMES, names.toArray(new String[0]));
            data.putExtra(Autocomplete.EXTRA_COMPONENT_TYPES, types.toArray(new String[0]));
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
