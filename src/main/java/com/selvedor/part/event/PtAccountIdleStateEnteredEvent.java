/*
 * Bus event with no fields, posted when the idle account state is entered.
 */
package com.selvedor.part.event;

public class PtAccountIdleStateEnteredEvent {
}
