/*
 * Event carrying a MinimalVersion in a final field.
 */
package com.selvedor.part.event;

import com.selvedor.part.app.subject.BaseRxEvent;
import com.selvedor.part.model.MinimalVersion;

public class ForceUpdateEvent extends BaseRxEvent {

    /**
     * Set once by the constructor; getMinimalVersion returns this same reference unchanged.
     */
    private final MinimalVersion minimalVersion;

    public ForceUpdateEvent(MinimalVersion minimalVersion) {
        this.minimalVersion = minimalVersion;
    }

    public MinimalVersion getMinimalVersion() {
        return minimalVersion;
    }
}
