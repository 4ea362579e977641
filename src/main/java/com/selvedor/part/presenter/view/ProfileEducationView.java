/*
 * Profile row holding a single text field for education: both constructors inflate the layout into
 * the view and bind the field, setEducation writes the shown text, and clicks are routed to that
 * field rather than to the row.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.selvedor.part.R;

public class ProfileEducationView extends LinearLayout {

    @BindView(R.id.editText)
    TextInputEditText editText;

    public ProfileEducationView(Context context) {
        super(context);
        init(null);
    }

    public ProfileEducationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_profile_education, this);
        ButterKnife.bind(this);
    }

    /**
     * Replaces the field's text on each call; a null education shows an empty field.
     */
    public void setEducation(String education) {
        editText.setText(education);
    }

    /**
     * The listener goes on the edit text, which opens the education choices instead of taking
     * typed input.
     */
    public void setClickListener(View.OnClickListener listener) {
        editText.setOnClickListener(listener);
    }
}
