/*
 * Bus event with no fields; AppliedJobListFragment answers it by scrolling to the top.
 */
package com.selvedor.part.event;

public class MainToolbarClickEvent {
}
