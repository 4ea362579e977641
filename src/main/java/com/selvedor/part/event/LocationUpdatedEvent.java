/*
 * Event bundling a Location and its address text into one LocationData.
 */
package com.selvedor.part.event;

import android.location.Location;

import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.model.LocationData;

public class LocationUpdatedEvent extends BaseRxEvent {

    private final LocationData data;

    public LocationUpdatedEvent(Location location, String addrDesc) {
        // A new LocationData is built per event, and getData returns that same instance on every
        // call.
        this.data = new LocationData(location, addrDesc);
    }

    public LocationData getData() {
        return data;
    }
}
