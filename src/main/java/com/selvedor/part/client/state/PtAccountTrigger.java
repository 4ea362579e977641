/*
 * Carries the flags that the account states read to choose their next state; each state checks
 * only its own subset.
 */
package com.selvedor.part.client.state;

import com.selvedor.part.app.IStateMachineTrigger;

public class PtAccountTrigger implements IStateMachineTrigger {
    public boolean idle;
    public boolean logIn;
    public boolean logOut;
    public boolean loggedIn;
    public boolean offlineLoggedIn;
    public boolean signUp;
}
