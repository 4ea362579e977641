/*
 * Event carrying a list of android Address objects.
 */
package com.selvedor.part.event;

import android.location.Address;

import com.selvedor.part.app.subject.BaseRxEvent;

import java.util.List;

public class LocateAddressFromMapEvent extends BaseRxEvent {

    public final List<Address> addresses;

    public LocateAddressFromMapEvent(List<Address> addresses) {
        // The list reference is stored as passed, not copied, so later changes to that list show
        // through this field.
        this.addresses = addresses;
    }

    @Override
    public String toString() {
        // Relies on the list's toString, which prints each Address in order.
        return "LocateAddressFromMapEvent{" +
                "addresses=" + addresses +
                '}';
    }
}
