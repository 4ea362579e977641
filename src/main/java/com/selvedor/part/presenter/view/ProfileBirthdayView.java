/*
 * A LinearLayout that inflates the birthday layout into itself, then binds its edit text and input
 * layout. Its setters then update the shown date, the tap handler and the legal-age error.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvedor.part.R;

public class ProfileBirthdayView extends LinearLayout {

    @BindView(R.id.editText)
    TextInputEditText editText;
    @BindView(R.id.textInputLayout)
    TextInputLayout textInputLayout;

    public ProfileBirthdayView(Context context) {
        super(context);

        init(null);
    }

    public ProfileBirthdayView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // Must come before ButterKnife.bind, which looks the ids up among the inflated children.
        inflate(getContext(), R.layout.view_profile_birthday, this);

        ButterKnife.bind(this);
    }

    public void setBirthday(String birthday) {
        editText.setText(birthday);
    }

    public void setClickListener(View.OnClickListener listener) {
        editText.setOnClickListener(listener);
    }

    public void setShowError(Boolean showError) {
        // showError is unboxed here, so it must not be null.
        if (showError) {
            textInputLayout.setErrorEnabled(true);
            textInputLayout.setError(getContext().getString(R.string.profile_legal_age_warning));
        } else {
            textInputLayout.setErrorEnabled(false);
            // Clears both the error flag and its text when no error is wanted.
            textInputLayout.setError("");
        }
    }
}
