/*
 * Data-free BaseRxEvent subclass; only its type tells it apart.
 */
package com.selvedor.part.event;

import com.selvedor.part.app.subject.BaseRxEvent;

public class FilterDataChangedEvent extends BaseRxEvent {
}
