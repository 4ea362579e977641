package com.selvedor.part.app.subject;

/**
 * The base of any RxEvent that has to be event dispatched in the system EventBus
 */

public class BaseRxEvent {
}
