package com.selvedor.part.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.selvedor.part.R;

/**
 * Fixed "featured" label. Text, colours and background are set in code, so every constructor
 * gives the same look whatever the XML says; callers only show or hide it.
 */
public class FeatureTextView extends TextView {

    public FeatureTextView(Context context) {
        super(context);
        init();
    }

    public FeatureTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FeatureTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public FeatureTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setText(getResources().getString(R.string.articleCell_feature));
        setTextColor(getResources().getColor(R.color.white));
        setTextSize(12);
        setBackgroundColor(getResources().getColor(R.color.colorAccent));
        // 4dp of horizontal padding, converted for the screen density.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
    }
}
