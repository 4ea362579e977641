package com.selvedor.part.app.model;

/**
 * A value that may be absent, for Rx streams, which can't carry null.
 */
public class Optional<T> {

    public final T value;

    public Optional(T value) {
        this.value = value;
    }
}
