/*
 * Stand-in for the Google Places SDK, which is not served here (see
 * com.google.android.libraries.places.widget.Autocomplete): a place picked by the user, with the
 * fields the app asks for.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public class Place {

    private final String address;
    private final AddressComponents addressComponents;
    private final LatLng latLng;

    public Place(String address, AddressComponents addressComponents, LatLng latLng) {
        this.address = address;
        this.addressComponents = addressComponents;
        this.latLng = latLng;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    @Override
    public String toString() {
        return "Place{address=" + address + ", latLng=" + latLng + "}";
    }

    public enum Field {
        ADDRESS,
        ADDRESS_COMPONENTS,
        LAT_LNG
    }
}
