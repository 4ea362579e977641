/*
 * Fixed label that reads as the apply string, drawn as white 12sp text on a drawable background.
 * Every constructor runs init, so the text, colour and padding are set in code whatever attributes
 * are supplied. CollectionAdapter only changes its visibility.
 */
package com.selvedor.part.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

import com.selvedor.part.R;

public class ApplyTextView extends TextView {

    public ApplyTextView(Context context) {
        super(context);
        init();
    }

    public ApplyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ApplyTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public ApplyTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setText(getResources().getString(R.string.articleCell_apply));
        setTextColor(getResources().getColor(R.color.white));
        setTextSize(12);
        setBackgroundResource(R.drawable.bg_apply_textview);
        // Converts 4dp to pixels for the current density, and the cast truncates; at density 2.0
        // that gives 8px. The padding applies to the left and right sides only.
        int padding = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        setPadding(padding, 0, padding, 0);
    }
}
