/*
 * Single-line small text view that shows how long ago an application was made, relative to the
 * current time. Every constructor applies the same styling through init. setAppliedTime takes the
 * current time and the given time in milliseconds and displays the string that
 * PartUI.appliedTimeFormatShortDate builds from them.
 */
package com.selvedor.part.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.selvedor.part.R;
import com.selvedor.part.app.PartUI;

import java.util.Date;

public class AppliedTimeTextView extends TextView {
    public AppliedTimeTextView(Context context) {
        super(context);
        init();
    }

    public AppliedTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AppliedTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public AppliedTimeTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        // The plain setTextSize(float) uses scaled pixels, so the size here is 9sp.
        setTextColor(getResources().getColor(R.color.message_text));
        setTextSize(9);
        setMaxLines(1);
        setLines(1);
    }

    /**
     * Needs a non-null date, because getTime is called on it. The text is computed once, so it
     * does not change until this method is called again.
     */
    public void setAppliedTime(Date appliedTime) {
        Date date = new Date();
        String dateString = PartUI.appliedTimeFormatShortDate(date.getTime(), appliedTime.getTime());
        setText(dateString);
    }
}
