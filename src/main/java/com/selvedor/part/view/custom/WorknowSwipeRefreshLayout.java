/*
 * Swipe-to-refresh container whose two constructors both call init, which sets the progress
 * spinner to a single app colour; the attribute set is passed in but never read.
 */
package com.selvedor.part.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selvedor.part.R;

public class WorknowSwipeRefreshLayout extends SwipeRefreshLayout {
    public WorknowSwipeRefreshLayout(Context context) {
        super(context);
        init(null);
    }

    public WorknowSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // This takes colour resource ids rather than resolved colour values.
        this.setColorSchemeResources(R.color.toolbar);
    }
}
