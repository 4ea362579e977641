/*
 * Interface with one callback, onDestroy, for services to implement.
 */
package com.selvedor.part.app;

public interface IService
{
    void onDestroy();
}
