/*
 * LinearLayout that inflates view_vendor_verify_mobile into itself, binds the verifyButton in it,
 * and lets callers attach a click handler to that button.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

public class VendorVerifyMobileRowView extends LinearLayout {
    @BindView(R.id.verifyButton)
    AppCompatButton verifyButton;

    public VendorVerifyMobileRowView(Context context) {
        super(context);
        init(null);
    }

    public VendorVerifyMobileRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The layout must be inflated before ButterKnife.bind, so that verifyButton exists when
        // bind looks it up.
        inflate(getContext(), R.layout.view_vendor_verify_mobile, this);
        ButterKnife.bind(this);
    }

    /**
     * The listener goes only on the button, not on the whole row, so a tap outside the button does
     * not trigger it.
     */
    public void setClickListener(OnClickListener clickListener) {
        verifyButton.setOnClickListener(clickListener);
    }
}
