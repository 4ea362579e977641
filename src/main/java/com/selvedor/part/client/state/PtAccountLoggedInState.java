/*
 * Logged-in account state: on entry it posts a logged-in event on the bus, and a trigger with
 * logOut set moves it to the logging-out state with the same client.
 */
package com.selvedor.part.client.state;

import com.selvedor.part.app.BaseState;
import com.selvedor.part.client.PtAccountClient;
import com.selvedor.part.event.PtAccountLoggedInStateEnteredEvent;
import com.squareup.otto.Subscribe;

public class PtAccountLoggedInState extends BaseState {
    private final PtAccountClient ptAccountClient;

    public PtAccountLoggedInState(PtAccountClient ptAccountClient) {
        this.ptAccountClient = ptAccountClient;
    }

    @Override
    public void onEnter() {
        bean().postBusEvent(new PtAccountLoggedInStateEnteredEvent());
    }

    @Override
    public void onExit() {

    }

    @Subscribe
    public void onTrigger(PtAccountTrigger trigger){
        // Every other trigger flag is ignored here, so the state stays logged in until a log-out
        // is requested.
        if(trigger.logOut){
            transitTo(new PtAccountLoggingOutState(ptAccountClient));
        }
    }
}
