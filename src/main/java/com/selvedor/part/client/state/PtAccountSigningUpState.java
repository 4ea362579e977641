/*
 * Sign-up account state: it starts a sign-up on the shared client on entry, then moves to
 * logged-in or idle when a matching trigger arrives.
 */
package com.selvedor.part.client.state;

import com.selvedor.part.app.BaseState;
import com.selvedor.part.client.PtAccountClient;
import com.squareup.otto.Subscribe;

public class PtAccountSigningUpState extends BaseState {
    private final PtAccountClient ptAccountClient;

    public PtAccountSigningUpState(PtAccountClient ptAccountClient) {
        this.ptAccountClient = ptAccountClient;
    }

    @Override
    public void onEnter() {
        ptAccountClient.signUp();
    }

    @Override
    public void onExit() {

    }

    @Subscribe
    public void onTrigger(PtAccountTrigger trigger){
        // loggedIn is checked before idle; a trigger with neither flag set is ignored.
        if(trigger.loggedIn){
            transitTo(new PtAccountLoggedInState(ptAccountClient));
        } else if(trigger.idle){
            transitTo(new PtAccountIdleState(ptAccountClient));
        }
    }
}
