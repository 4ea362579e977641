/*
 * Bus event with no fields, posted on entry to the online and offline logged-in states.
 */
package com.selvedor.part.event;

public class PtAccountLoggedInStateEnteredEvent {
}
