/*
 * Holds one resolved address as three public final fields set once by the constructor: the address
 * text, an Android Location and an area name, with toString printing all three.
 */
package com.selvedor.part.model;

import android.location.Location;

public class AddressComponent {
    public final String fullAddress;
    public final Location location;
    /**
     * AddressFactory fills this with a locality, a level-2 area name or the job's stored value,
     * depending on the source.
     */
    public final String administrativeAreaLevel3;

    public AddressComponent(String fullAddress, Location location, String administrativeAreaLevel3) {
        this.fullAddress = fullAddress;
        this.location = location;
        this.administrativeAreaLevel3 = administrativeAreaLevel3;
    }

    @Override
    public String toString() {
        return "AddressComponent{" +
                "fullAddress='" + fullAddress + '\'' +
                ", location=" + location +
                ", administrativeAreaLevel3='" + administrativeAreaLevel3 + '\'' +
                '}';
    }
}
