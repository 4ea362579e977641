/*
 * Logging-out account state: it announces itself on the bus, asks the client to log out, and moves
 * to idle once a trigger with idle set arrives.
 */
package com.selvedor.part.client.state;

import com.selvedor.part.app.BaseState;
import com.selvedor.part.client.PtAccountClient;
import com.selvedor.part.event.PtAccountLoggingOutStateEnteredEvent;
import com.squareup.otto.Subscribe;

public class PtAccountLoggingOutState extends BaseState {
    private final PtAccountClient ptAccountClient;

    public PtAccountLoggingOutState(PtAccountClient ptAccountClient) {
        this.ptAccountClient = ptAccountClient;
    }

    @Override
    public void onEnter() {
        // The event goes out before logOut() is called, so subscribers learn of the log-out before
        // the client starts it.
        bean().postBusEvent(new PtAccountLoggingOutStateEnteredEvent());
        ptAccountClient.logOut();
    }

    @Override
    public void onExit() {

    }

    @Subscribe
    public void onTrigger(PtAccountTrigger trigger){
        if(trigger.idle){
            transitTo(new PtAccountIdleState(ptAccountClient));
        }
    }

}
