/*
 * Styles a Material text input field in code: each constructor calls init, which sets fixed text
 * colour, text size, hint colour, vertical padding and background from app resources after super
 * has applied the layout attributes, so these values win over any set in XML.
 */
package com.selvedor.part.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.google.android.material.textfield.TextInputEditText;
import com.selvedor.part.R;

public class PostEditText extends TextInputEditText {
    public PostEditText(Context context) {
        super(context);
        init(null);
    }

    public PostEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public PostEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        // getDimension already returns density-scaled pixels, so the size must be given as
        // COMPLEX_UNIT_PX; passing it as sp would scale it a second time.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.edit_text_size));
        setHintTextColor(ContextCompat.getColor(getContext(), R.color.hint_text));
        // Left and right padding are forced to zero, while top and bottom share one dimension
        // truncated to int.
        setPadding(0, (int) getResources().getDimension(R.dimen.edit_text_stander_padding),
                0, (int) getResources().getDimension(R.dimen.edit_text_stander_padding));
        setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_post_edit_text));

    }
}
