/*
 * Converts geocoder results (Address lists), Places API Place objects and Job records into
 * AddressComponent values, Android Location objects and short texts such as a readable address, a
 * city or a region description. Every Address-list method reads only the first entry. Place
 * lookups scan the place's typed address components through findComponentWithType. Missing input
 * becomes "", null or "unknown" depending on the method, so callers must check which one they get.
 */
package com.selvedor.part.model.factory;

import android.location.Address;
import android.location.Location;
import android.text.TextUtils;

import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;
import com.selvedor.part.model.AddressComponent;
import com.selvedor.part.model.Job;

import java.util.List;

public class AddressFactory {
    /**
     * A null or empty list yields "" rather than null. Otherwise the result is the first address's
     * first line.
     */
    public static String getReadableAddress(List<Address> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            return "";
        }
        Address address = addresses.get(0);
        return address.getAddressLine(0);
    }

    /**
     * The third constructor argument is the first address's locality, taken from the list overload
     * of getAdministrativeAreaLevel2. An empty list produces "", null and "" for the three fields.
     */
    public static AddressComponent decodeComponentFromAddresses(List<Address> addresses) {

        String fullAddress = AddressFactory.getReadableAddress(addresses);
        Location location = getLocation(addresses);
        String administrativeAreaLevel2 = getAdministrativeAreaLevel2(addresses);

        return new AddressComponent(fullAddress, location, administrativeAreaLevel2);
    }

    /**
     * place must be non-null here because getAddress is called on it directly, even though the two
     * helpers accept null. The area field is the name of the last component typed
     * administrative_area_level_2, or "" if no component has that type.
     */
    public static AddressComponent decodeComponentFromPlace(Place place) {

        String fullAddress = place.getAddress();
        Location location = getLocation(place);
        String administrativeAreaLevel2 = getAdministrativeAreaLevel2(place);

        return new AddressComponent(fullAddress, location, administrativeAreaLevel2);
    }

    /**
     * Joins admin area and locality with one space and skips whichever is empty. The country name
     * is used only when both are empty. For example, admin area "Ontario" and locality "Toronto"
     * give "Ontario Toronto", while a locality alone gives just that locality.
     */
    public static String getLocationDesc(List<Address> addresses) {
        if (addresses == null || addresses.size() == 0) {
            return "unknown";
        } else {
            Address address = addresses.get(0);
            StringBuilder locationDesc = new StringBuilder();

            if (!TextUtils.isEmpty(address.getAdminArea())) {
                locationDesc.append(address.getAdminArea());
            }
            if (!TextUtils.isEmpty(address.getLocality())) {
                if (locationDesc.length() > 0) {
                    locationDesc.append(" ");
                }
                locationDesc.append(address.getLocality());
            }
            if (locationDesc.length() == 0) {
                locationDesc.append(address.getCountryName());
            }
            return locationDesc.toString();
        }
    }


    /**
     * Here the city is the first address's admin area, the same level that decodeCityFromPlace
     * takes from administrative_area_level_1.
     */
    public static String decodeCityFromAddress(List<Address> addressesList) {
        if (addressesList == null || addressesList.size() == 0) {
            return null;
        }
        Address address = addressesList.get(0);
        return address.getAdminArea();
    }

    public static String decodeCityFromPlace(Place place) {
        if (place == null) {
            return null;
        }

        com.google.android.libraries.places.api.model.AddressComponent addressLevel1 =
                findComponentWithType(place.getAddressComponents(), "administrative_area_level_1");
        if (addressLevel1 != null) {
            return addressLevel1.getName();
        }

        return null;
    }

    /**
     * For geocoder results this overload returns the first address's locality. A null list, an
     * empty list or a null first entry gives "".
     */
    private static String getAdministrativeAreaLevel2(List<Address> addresses) {
        if (addresses == null || addresses.isEmpty() || addresses.get(0) == null) {
            return "";
        }
        Address address = addresses.get(0);
        return address.getLocality();
    }

    private static String getAdministrativeAreaLevel2(Place place) {
        if (place == null) {
            return "";
        }
        com.google.android.libraries.places.api.model.AddressComponent addressLevel2 =
                findComponentWithType(place.getAddressComponents(), "administrative_area_level_2");
        if (addressLevel2 != null) {
            return addressLevel2.getName();
        }

        return "";
    }

    // Returns the last component that carries the required type.
    private static com.google.android.libraries.places.api.model.AddressComponent findComponentWithType(
            AddressComponents addressComponents, String requiredType) {
        if (addressComponents == null) {
            return null;
        }

        com.google.android.libraries.places.api.model.AddressComponent rightAddressComponent = null;

        for (com.google.android.libraries.places.api.model.AddressComponent addressComponent : addressComponents.asList()) {

            List<String> typeList = addressComponent.getTypes();

            // There is no break, so each later match overwrites an earlier one. This is how the
            // last match is kept, and null comes back when nothing matches.
            if (typeList.contains(requiredType)) {
                rightAddressComponent = addressComponent;
            }
        }

        return rightAddressComponent;
    }

    public static Location getLocation(List<Address> addresses) {
        if (addresses == null || addresses.isEmpty() || addresses.get(0) == null) {
            return null;
        }
        Address address = addresses.get(0);

        // Only latitude and longitude are copied into a new Location under the provider name
        // "job_location". No accuracy, time or altitude is set.
        Location location = new Location("job_location");
        location.setLatitude(address.getLatitude());
        location.setLongitude(address.getLongitude());
        return location;
    }

    public static Location getLocation(Place place) {

        if (place == null) {
            return null;
        }

        // getLatLng is read three times, and this guard keeps the two later reads from
        // dereferencing null.
        if (place.getLatLng() == null) {
            return null;
        }

        Location location = new Location("job_location");
        location.setLatitude(place.getLatLng().latitude);
        location.setLongitude(place.getLatLng().longitude);
        return location;
    }

    /**
     * Built from the job's stored address text, its coordinates and its own area value. The
     * location is null when the job has no lat/lng.
     */
    public static AddressComponent decodeComponentFromJob(Job job) {
        if (job == null) {
            return null;
        }

        return new AddressComponent(job.getWorkingAddress(), getLocationFromJob(job), job.getAdministrativeAreaLevel3());
    }

    /**
     * job must be non-null here, unlike in decodeComponentFromJob. hasLatLng gates the parsing of
     * getLat and getLng. The resulting Location gets an empty provider name, not the
     * "job_location" used by the other overloads.
     */
    public static Location getLocationFromJob(Job job) {
        if (!job.hasLatLng()) {
            return null;
        }

        Location location = new Location("");
        location.setLatitude(Double.valueOf(job.getLat()));
        location.setLongitude(Double.valueOf(job.getLng()));
        return location;
    }
}
