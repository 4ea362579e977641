/*
 * Base activity that ties each screen's lifecycle to shared services from PartApplication's Bean.
 * While it is in the foreground it is registered on the event bus and an Amplitude session runs.
 * Queued analytics are flushed when it pauses and again when it is destroyed.
 */
package com.selvedor.part.app;

import android.content.res.TypedArray;
import android.support.v7.app.ActionBarActivity;
import android.util.TypedValue;

import com.amplitude.api.Amplitude;
import com.selvedor.part.R;

public class BaseActionBarActivity extends ActionBarActivity
{
    protected final Bean bean()
    {
        return PartApplication.getBean();
    }

    protected int getActionBarSize()
    {
        TypedValue typedValue = new TypedValue();
        int[] textSizeAttr = new int[]{R.attr.actionBarSize};
        int indexOfAttrTextSize = 0;
        TypedArray a = obtainStyledAttributes(typedValue.data, textSizeAttr);
        // Returns -1 when the theme gives the attribute no value.
        int actionBarSize = a.getDimensionPixelSize(indexOfAttrTextSize, -1);
        a.recycle();
        return actionBarSize;
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        bean().registerInEventBus(this);
        Amplitude.startSession();
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        bean().unregisterFromEventBus(this);
        Amplitude.endSession();
        bean().analyticsDaemon.flush();
    }

    @Override
    protected void onDestroy()
    {
        bean().analyticsDaemon.flush();

        super.onDestroy();
    }
}
