/*
 * Two hooks, onEnter and onExit, that every state implements, including AbstractState subclasses.
 */
package com.selvedor.part.app;

public interface IState
{
    void onEnter();

    void onExit();
}
