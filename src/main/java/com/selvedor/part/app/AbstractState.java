/*
 * Lets a state hand control to its successor by posting that state on an Otto bus.
 */
package com.selvedor.part.app;

import com.squareup.otto.Bus;

public abstract class AbstractState implements IState
{
    private Bus bus;

    protected void setBus(Bus bus)
    {
        this.bus = bus;
    }

    protected void transitTo(AbstractState state)
    {
        bus.post(state);
    }
}
