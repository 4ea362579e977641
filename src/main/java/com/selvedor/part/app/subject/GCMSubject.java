package com.selvedor.part.app.subject;

import io.reactivex.Observable;

/**
 * The EventBus for the system. Any kind of event has to be sent through this singleton in order to provide it to the
 * correct observers.
 * <p>
 * The event has to extend BaseRxEvent.
 */
public class GCMSubject {

    private static GCMSubject instance;
    private final EventPublishSubject<BaseRxEvent> eventPublishSubject;

    private GCMSubject() {
        this.eventPublishSubject = new EventPublishSubject<>();
    }

    /**
     * Created on the first call; every later call returns that same bus.
     */
    public static GCMSubject getInstance() {
        if (GCMSubject.instance == null) {
            GCMSubject.instance = new GCMSubject();
        }

        return GCMSubject.instance;
    }

    public void postEvent(BaseRxEvent event) {
        this.eventPublishSubject.onNext(event);
    }

    /**
     * Hands the array to the varargs overload, so a subscriber receives events matching any listed
     * class; listing none yields nothing.
     */
    public Observable<BaseRxEvent> getSubject(Class<?>... baseRxEvent) {
        return this.eventPublishSubject.getSubject(baseRxEvent);
    }
}
