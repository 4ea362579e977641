package com.selvedor.part.presenter.view;

import android.view.View;
import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

/**
 * Looks up the bound views inside source. A missing id or wrong view type throws.
 */
public class VendorVerifyMobileRowView_ViewBinding implements Unbinder {

    private VendorVerifyMobileRowView target;

    public VendorVerifyMobileRowView_ViewBinding(VendorVerifyMobileRowView target) {
        this(target, target);
    }

    public VendorVerifyMobileRowView_ViewBinding(VendorVerifyMobileRowView target, View source) {
        this.target = target;

        target.verifyButton = Utils.findRequiredViewAsType(source, R.id.verifyButton, "field 'verifyButton'", AppCompatButton.class);
    }

    @Override
    public void unbind() {
        VendorVerifyMobileRowView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.verifyButton = null;
    }
}
