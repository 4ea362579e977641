/*
 * Abstract Android service base that gives subclasses access to the shared Bean.
 */
package com.selvedor.part.app;

import android.app.Service;

public abstract class BaseService extends Service {

    protected final Bean bean() {
        return PartApplication.getBean();
    }
}
