/*
 * Callback with no arguments or result, for code to call when a fetch has finished.
 */
package com.selvedor.part.fragment.delegate;

public interface FetchCompletion {
    void onCompleted();
}
