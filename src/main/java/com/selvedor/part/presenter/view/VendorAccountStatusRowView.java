/*
 * A LinearLayout row that inflates the vendor account status layout into itself and forwards a
 * verified flag to the status view it contains.
 */
package com.selvedor.part.presenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selvedor.part.R;

public class VendorAccountStatusRowView extends LinearLayout {
    @BindView(R.id.statusView)
    AccountVerifyStatusView statusView;

    /**
     * Relies on statusView, which init bound during construction.
     */
    public void setVerified(boolean verified){
        statusView.setVerified(verified);
    }
    public VendorAccountStatusRowView(Context context) {
        super(context);
        init(null);
    }

    public VendorAccountStatusRowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * inflate must run before ButterKnife.bind, or statusView would not yet be in the hierarchy to
     * bind.
     */
    private void init(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_vendor_account_status, this);
        ButterKnife.bind(this);
    }

}
