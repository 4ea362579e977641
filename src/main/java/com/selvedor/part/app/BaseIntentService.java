/*
 * Intent service base with Bean access; its onHandleIntent does nothing, so subclasses override it
 * to do their work.
 */
package com.selvedor.part.app;

import android.app.IntentService;
import android.content.Intent;

public class BaseIntentService extends IntentService {

    protected final Bean bean() {
        return PartApplication.getBean();
    }

    public BaseIntentService(String name) {
        super(name);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
    }
}
