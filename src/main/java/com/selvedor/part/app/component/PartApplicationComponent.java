/*
 * Component contract for PartApplication: an inject hook plus access to the Application.
 */
package com.selvedor.part.app.component;

import android.app.Application;

import com.selvedor.part.app.PartApplication;

public interface PartApplicationComponent
{
    void inject(PartApplication application);

    Application application();
}
