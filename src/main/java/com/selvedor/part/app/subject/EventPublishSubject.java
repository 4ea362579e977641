/*
 * Wraps an RxRelay PublishRelay as a typed event bus. onNext pushes values in, and getSubject
 * returns streams filtered by runtime class and delivered on the Android main thread. The relay
 * never terminates, and subscribers see only values posted after they subscribe.
 */
package com.selvedor.part.app.subject;

import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class EventPublishSubject<T> {

    private final PublishRelay<T> subject = PublishRelay.create();

    /**
     * Passes a value that is an instance of any listed class; with no classes given, the loop
     * never runs and nothing passes.
     */
    public Observable<T> getSubject(Class<?>... subclasses) {
        return subject
                .filter(o -> {
                    for (Class<?> subclass : subclasses) {
                        if (subclass.isInstance(o)) {
                            return true;
                        }
                    }
                    return false;
                }).observeOn(AndroidSchedulers.mainThread());
    }

    public <E extends T> Observable<E> getSubject(Class<E> subclass) {
        return subject.filter(subclass::isInstance)
                .cast(subclass)
                .observeOn(AndroidSchedulers.mainThread());
    }

    public <E extends T> void onNext(E value) {
        subject.accept(value);
    }
}
