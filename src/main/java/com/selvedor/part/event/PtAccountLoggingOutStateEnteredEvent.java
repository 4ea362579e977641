/*
 * Bus event with no fields, posted on entry to the logging-out state.
 */
package com.selvedor.part.event;

public class PtAccountLoggingOutStateEnteredEvent {
}
