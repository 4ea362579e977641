/*
 * Bus event carrying a single fixed flag that says whether deleting is allowed in the collection
 * list.
 */
package com.selvedor.part.event;

public class CollectionListAllowDeleteEvent {
    private final boolean allowDelete;

    public CollectionListAllowDeleteEvent(boolean allowDelete) {
        this.allowDelete = allowDelete;
    }

    public boolean isAllowDelete() {
        return allowDelete;
    }

    @Override
    public String toString() {
        // Includes the flag value, which makes the event readable in logs.
        return "CollectionListAllowDeleteEvent{" +
                "allowDelete=" + allowDelete +
                '}';
    }
}
