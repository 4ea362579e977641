/*
 * Connects AccountSettingsActivity's annotated view fields to views found by id under a root view,
 * and routes the verify-phone button's clicks to the activity's onClick. unbind reverses this,
 * clearing the fields and the listener so the activity no longer holds views.
 */
package com.selvedor.part.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvedor.part.R;
import com.selvedor.part.presenter.view.AccountVerifyStatusView;
import com.selvedor.part.view.custom.ProfileEditText;

public class AccountSettingsActivity_ViewBinding implements Unbinder {
  private AccountSettingsActivity target;

  private View view2131362862;

  public AccountSettingsActivity_ViewBinding(AccountSettingsActivity target) {
    // Uses the window's decor view as the root, so it only finds views after setContentView has
    // run.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSettingsActivity_ViewBinding(final AccountSettingsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.emailEditText, "field 'emailEditText'", ProfileEditText.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", ProfileEditText.class);
    // The button is looked up once and reused, both as a field and as the click target.
    view = Utils.findRequiredView(source, R.id.verifyPhoneButton, "field 'verifyPhoneButton' and method 'onClick'");
    target.verifyPhoneButton = Utils.castView(view, R.id.verifyPhoneButton, "field 'verifyPhoneButton'", TextView.class);
    // Kept so unbind can remove the listener later.
    view2131362862 = view;
    // Debouncing drops clicks that arrive in quick succession, so one tap does not open the phone
    // input screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.accountVerifyStatusView = Utils.findRequiredViewAsType(source, R.id.accountVerifyStatusView, "field 'accountVerifyStatusView'", AccountVerifyStatusView.class);
  }

  @Override
  public void unbind() {
    AccountSettingsActivity target = this.target;
    // A second unbind is rejected with an exception, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.emailEditText = null;
    target.phoneEditText = null;
    target.verifyPhoneButton = null;
    target.accountVerifyStatusView = null;

    view2131362862.setOnClickListener(null);
    view2131362862 = null;
  }
}
