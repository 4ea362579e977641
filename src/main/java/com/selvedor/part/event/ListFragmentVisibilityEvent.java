/*
 * Bus event carrying a single fixed flag that says whether a list fragment is visible to the user.
 */
package com.selvedor.part.event;

public class ListFragmentVisibilityEvent {
    private final boolean isVisibleToUser;

    public ListFragmentVisibilityEvent(boolean visibleToUser) {
        isVisibleToUser = visibleToUser;
    }

    public boolean isVisibleToUser() {
        return isVisibleToUser;
    }

    @Override
    public String toString() {
        // Prints the visibility flag, which makes the event readable in logs.
        return "ListFragmentVisibilityEvent{" +
                "isVisibleToUser=" + isVisibleToUser +
                '}';
    }
}
