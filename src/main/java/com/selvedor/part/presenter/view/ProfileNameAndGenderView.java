/*
 * Builds a LinearLayout from the view_profile_name_gender layout and gives setters that put text
 * and click listeners on its name and gender fields.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.selvedor.part.R;

public class ProfileNameAndGenderView extends LinearLayout {

    @BindView(R.id.nameEditText)
    TextInputEditText nameEditText;

    @BindView(R.id.genderTextView)
    TextInputEditText genderTextView;

    public ProfileNameAndGenderView(Context context) {
        super(context);

        // init does not use attrs, so null is passed here.
        init(null);
    }

    public ProfileNameAndGenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Inflation has to happen before binding, because ButterKnife looks up nameEditText and
        // genderTextView among the inflated children.
        inflate(getContext(), R.layout.view_profile_name_gender, this);
        ButterKnife.bind(this);
    }

    public void setName(String name) {
        nameEditText.setText(name);
    }

    public void setGender(String gender) {
        genderTextView.setText(gender);
    }

    /**
     * The gender field gets its listener here, separately from the name field's listener.
     */
    public void setGenderClickListener(OnClickListener genderClickListener) {
        genderTextView.setOnClickListener(genderClickListener);
    }

    public void setNameClickListener(OnClickListener nameClickListener) {
        nameEditText.setOnClickListener(nameClickListener);
    }
}
