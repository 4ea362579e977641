/*
 * Adds to AbstractState access to the shared Bean and a Handler for running work later on the
 * thread that built the state.
 */
package com.selvedor.part.app;

import android.os.Handler;

public abstract class BaseState  extends AbstractState
{
    protected static final String TAG = BaseState.class.getSimpleName();

    private Handler mainHandler;

    protected final Bean bean()
    {
        return PartApplication.getBean();
    }

    protected BaseState()
    {
        // The Handler binds to the constructing thread's Looper, so a state must be created on a
        // Looper thread, typically the main thread.
        mainHandler = new Handler();
    }

    protected void delayProcess(Runnable runnable, long delayInMillis)
    {
        mainHandler.postDelayed(runnable, delayInMillis);
    }

    protected void cancelDelayProcess(Runnable runnable)
    {
        mainHandler.removeCallbacks(runnable);
    }

    protected void postProcess(Runnable runnable)
    {
        mainHandler.post(runnable);
    }
}
