/*
 * A frame that shows a mobile number in a text field inflated from a layout and forwards clicks on
 * that field to a given listener.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputEditText;
import com.selvedor.part.R;

public class ProfileMobileView extends FrameLayout {

    @BindView(R.id.editText)
    TextInputEditText editText;

    public ProfileMobileView(Context context) {
        super(context);
        init(null);
    }

    public ProfileMobileView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_profile_phone, this);
        // Must follow inflate, since binding looks for editText among the inflated children.
        ButterKnife.bind(this);
    }

    public void setMobile(String mobile) {
        editText.setText(mobile);
    }

    public void setMobileClickListener(OnClickListener listener) {
        // The listener is attached to the text field itself, not to this frame.
        editText.setOnClickListener(listener);
    }

}
