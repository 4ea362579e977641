/*
 * Lets factory subclasses reach the application's shared Bean through a static helper.
 */
package com.selvedor.part.app;

public class BaseFactory {

    protected static Bean bean() {
        return PartApplication.getBean();
    }
}
