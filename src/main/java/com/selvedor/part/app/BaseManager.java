/*
 * Managers' base; its protected constructor limits creation to subclasses and the package.
 */
package com.selvedor.part.app;

public class BaseManager {

    protected BaseManager() {
    }

}
