/*
 * Each of the three constructors passes its arguments to Toolbar and then calls init, so every way
 * of creating or inflating the toolbar ends with the same text colours.
 */
package com.selvedor.part.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.selvedor.part.R;

/**
 * The app's toolbar: white title and subtitle on the primary colour set by the layouts.
 */
public class PartToolbar extends Toolbar {

    public PartToolbar(Context context) {
        super(context);
        init();
    }

    public PartToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PartToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs after the superclass constructor, so these colours override any title or subtitle
     * colour from XML attributes or the style.
     */
    private void init() {
        setTitleTextColor(ContextCompat.getColor(getContext(), R.color.white));
        setSubtitleTextColor(ContextCompat.getColor(getContext(), R.color.white));
    }
}
