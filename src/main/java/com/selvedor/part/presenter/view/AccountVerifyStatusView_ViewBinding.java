package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

/**
 * Looks up iconImageView and titleTextView inside source. A missing id or wrong view type throws.
 */
public class AccountVerifyStatusView_ViewBinding implements Unbinder {

    private AccountVerifyStatusView target;

    public AccountVerifyStatusView_ViewBinding(AccountVerifyStatusView target) {
        this(target, target);
    }

    public AccountVerifyStatusView_ViewBinding(AccountVerifyStatusView target, View source) {
        this.target = target;

        target.iconImageView = Utils.findRequiredViewAsType(source, R.id.iconImageView, "field 'iconImageView'", AppCompatImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
    }

    @Override
    public void unbind() {
        AccountVerifyStatusView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iconImageView = null;
        target.titleTextView = null;
    }
}
