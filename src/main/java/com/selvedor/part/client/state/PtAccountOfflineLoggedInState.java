/*
 * Offline logged-in state: it presents itself to subscribers as logged in and keeps retrying the
 * log-in in the background until something else moves it on. The retry task runs tryUntilOnline,
 * which calls retryLogin. After a failure it either schedules itself again 2000 ms later or, on an
 * "unauthorized" error, logs out. A successful retry schedules nothing, so leaving the state
 * depends on a later loggedIn or idle trigger. The isTrying and isExited flags stop overlapping
 * retries and stop rescheduling after exit.
 */
package com.selvedor.part.client.state;

import android.text.TextUtils;
import android.util.Log;

import com.android.volley.NoConnectionError;
import com.android.volley.TimeoutError;
import com.selvedor.part.app.BaseState;
import com.selvedor.part.client.PtAccountClient;
import com.selvedor.part.event.PtAccountLoggedInStateEnteredEvent;
import com.selvedor.part.model.PtError;
import com.squareup.otto.Subscribe;

public class PtAccountOfflineLoggedInState extends BaseState {

    /**
     * One shared Runnable instance, so onExit can cancel exactly the delayed run that retryLater
     * scheduled.
     */
    Runnable retryRepeatTask = new Runnable() {
        @Override
        public void run() {
            tryUntilOnline();
        }
    };

    private final PtAccountClient ptAccountClient;
    /**
     * True while a retryLogin call is in flight; it is cleared in the continuation, whether that
     * call succeeded or failed.
     */
    private boolean isTrying;
    /** True once the state has exited, so a late callback schedules no further retry. */
    private boolean isExited;

    public PtAccountOfflineLoggedInState(PtAccountClient ptAccountClient) {
        this.ptAccountClient = ptAccountClient;
    }

    @Override
    public void onEnter() {
        // Reset on each entry so a state object entered again can schedule retries.
        isExited = false;
        // Posts the same event as the online logged-in state, so subscribers show logged-in UI
        // while offline too.
        bean().postBusEvent(new PtAccountLoggedInStateEnteredEvent());
        // The first attempt is handed to postProcess right away; later attempts come from
        // retryLater.
        postProcess(retryRepeatTask);
    }

    private void retryLater(){
        Log.d(TAG, "retryLater");
        if (isExited) {
            return;
        }
        // Example: a timeout at t=0 makes the next attempt run at t=2000 ms unless onExit cancels
        // it first.
        delayProcess(retryRepeatTask, 2000L);
    }

    private void tryUntilOnline() {
        // A run that arrives while a call is still in flight does nothing, so at most one
        // retryLogin is pending.
        if (!isTrying) {
            isTrying = true;
            Log.d(TAG, "tryUntilOnline");
            ptAccountClient.retryLogin().continueWith(task -> {
                isTrying = false;
                if (task.isFaulted()) {
                    // Network errors (no connection or timeout) are retried without being decoded.
                    if(task.getError() != null &&
                            (task.getError() instanceof NoConnectionError ||
                                    task.getError() instanceof TimeoutError)){
                        retryLater();
                    } else {
                        PtError ptError = PtError.decodePtError(task.getError());
                        // Only the "unauthorized" key ends the retries by logging out; an
                        // undecodable error or any other key retries again.
                        if(ptError != null &&
                                TextUtils.equals(ptError.getErrorKey(), "unauthorized")){
                            ptAccountClient.logOut();
                        } else {
                            retryLater();
                        }
                    }
                }
                return null;
            });
        }
    }

    @Override
    public void onExit() {
        isExited = true;
        // Cancels a pending delayed run, and isExited blocks any run that a late continuation
        // would schedule.
        cancelDelayProcess(retryRepeatTask);
    }

    @Subscribe
    public void onTrigger(PtAccountTrigger trigger){
        if(trigger.loggedIn){
            transitTo(new PtAccountLoggedInState(ptAccountClient));
        } else if(trigger.idle){
            transitTo(new PtAccountIdleState(ptAccountClient));
        }
    }
}
