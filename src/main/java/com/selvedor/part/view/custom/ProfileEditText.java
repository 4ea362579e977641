package com.selvedor.part.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.selvedor.part.R;

/**
 * Single-line edit field of the profile and account screens, styled in code like PostEditText.
 */
public class ProfileEditText extends AppCompatEditText {
    public ProfileEditText(Context context) {
        super(context);
        init();
    }

    public ProfileEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ProfileEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setTextColor(ContextCompat.getColor(getContext(), R.color.black));
        // getDimension already returns pixels, so the unit is PX.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.edit_text_size));
        setHintTextColor(ContextCompat.getColor(getContext(), R.color.hint_text));
        setSingleLine(true);
    }
}
