/*
 * Starts a log-in on the shared account client as soon as the state is entered. It then waits for
 * a trigger to report the outcome: online success, offline success, or a return to idle.
 */
package com.selvedor.part.client.state;

import com.selvedor.part.app.BaseState;
import com.selvedor.part.client.PtAccountClient;
import com.squareup.otto.Subscribe;

public class PtAccountLoggingInState extends BaseState {
    private final PtAccountClient ptAccountClient;

    public PtAccountLoggingInState(PtAccountClient ptAccountClient) {
        this.ptAccountClient = ptAccountClient;
    }

    @Override
    public void onEnter() {
        ptAccountClient.logIn();
    }

    @Override
    public void onExit() {

    }

    @Subscribe
    public void onTrigger(PtAccountTrigger trigger){
        // Checked in order loggedIn, idle, offlineLoggedIn; the first flag set wins, and a trigger
        // with none of them set leaves the state unchanged.
        if(trigger.loggedIn){
            transitTo(new PtAccountLoggedInState(ptAccountClient));
        } else if(trigger.idle){
            transitTo(new PtAccountIdleState(ptAccountClient));
        } else if(trigger.offlineLoggedIn){
            transitTo(new PtAccountOfflineLoggedInState(ptAccountClient));
        }
    }
}
