/*
 * Idle account state, the starting point for log-in and sign-up. On entry it posts an idle-entered
 * event, but only when bean() is non-null. A PtAccountTrigger received through its Otto
 * subscription then moves it to the logging-in or signing-up state, and the new state gets the
 * same account client.
 */
package com.selvedor.part.client.state;

import com.selvedor.part.app.BaseState;
import com.selvedor.part.client.PtAccountClient;
import com.selvedor.part.event.PtAccountIdleStateEnteredEvent;
import com.squareup.otto.Subscribe;

public class PtAccountIdleState extends BaseState {
    private final PtAccountClient ptAccountClient;

    public PtAccountIdleState(PtAccountClient ptAccountClient) {
        this.ptAccountClient = ptAccountClient;
    }

    @Override
    public void onEnter() {
        if (bean() != null)
            bean().postBusEvent(new PtAccountIdleStateEnteredEvent());
    }

    @Override
    public void onExit() {

    }

    @Subscribe
    public void onTrigger(PtAccountTrigger trigger){
        // logIn is checked first, so a trigger with both logIn and signUp set starts logging in.
        if(trigger.logIn){
            transitTo(new PtAccountLoggingInState(ptAccountClient));
        } else if(trigger.signUp){
            transitTo(new PtAccountSigningUpState(ptAccountClient));
        }
    }
}
