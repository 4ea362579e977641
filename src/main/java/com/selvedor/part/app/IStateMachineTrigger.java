package com.selvedor.part.app;

/**
 * Has no methods; implementing it only marks a type as a trigger.
 */
public interface IStateMachineTrigger
{
    //the marker interface
}
