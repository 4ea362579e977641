/*
 * Custom LinearLayout that inflates the verify-status layout into itself and lets ButterKnife fill
 * its dot and text fields. setVerified then switches both views between a verified pair and an
 * unverified pair. Both constructors go through init, so the fields are bound before setVerified
 * can be called.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

/**
 * Shows whether the account's phone number has been verified: a dot and a line of text.
 */
public class AccountVerifyStatusView extends LinearLayout {

    @BindView(R.id.iconImageView)
    AppCompatImageView iconImageView;
    @BindView(R.id.titleTextView)
    AppCompatTextView titleTextView;

    public AccountVerifyStatusView(Context context) {
        super(context);
        init(null);
    }

    public AccountVerifyStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_mobile_verify_status, this);
        ButterKnife.bind(this);
    }

    /**
     * True shows the passed dot with the success text, and false shows the waiting-review dot with
     * the phone-verify prompt. Each call replaces both the image and the text, so the latest call
     * decides what is shown.
     */
    public void setVerified(boolean verified) {
        if (verified) {
            iconImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_passed_dot));
            titleTextView.setText(R.string.verify_mobile_validate_success);
        } else {
            iconImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_waiting_review_dot));
            titleTextView.setText(R.string.settings_phone_verify);
        }
    }
}
