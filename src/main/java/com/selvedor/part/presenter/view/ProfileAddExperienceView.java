/*
 * Inflates the add-experience layout into this LinearLayout and passes taps on its button to a
 * listener that callers supply. Both constructors go through init, which inflates first and binds
 * second, because binding looks the button up among the children that inflation has just added.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

public class ProfileAddExperienceView extends LinearLayout {

    @BindView(R.id.addExperienceButton)
    AppCompatTextView addExperienceButton;


    public ProfileAddExperienceView(Context context) {
        super(context);
        init(null);
    }

    public ProfileAddExperienceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_profile_add_experience, this);
        ButterKnife.bind(this);
    }

    public void setClickListener(View.OnClickListener onClickListener){
        // Works only after init has bound the button, and each call replaces any listener set
        // before.
        addExperienceButton.setOnClickListener(onClickListener);
    }

}
