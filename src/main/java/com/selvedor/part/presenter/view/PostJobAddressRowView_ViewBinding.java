/*
 * Fills the five view fields of a PostJobAddressRowView by looking up ids under a source view; the
 * one-argument constructor uses the target itself as that source. Each lookup fails if the id is
 * absent or the view has another type. unbind nulls those fields together with the stored target,
 * so a second call throws.
 */
package com.selvedor.part.presenter.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.selvedor.part.R;
import com.selvedor.part.layout.PostJobFieldTitleLayout;

public class PostJobAddressRowView_ViewBinding implements Unbinder {
  private PostJobAddressRowView target;

  public PostJobAddressRowView_ViewBinding(PostJobAddressRowView target) {
    this(target, target);
  }

  public PostJobAddressRowView_ViewBinding(PostJobAddressRowView target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a missing or mistyped view reports which
    // field failed.
    target.titleLayout = Utils.findRequiredViewAsType(source, R.id.titleLayout, "field 'titleLayout'", PostJobFieldTitleLayout.class);
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", TextInputEditText.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.textInputLayout, "field 'textInputLayout'", TextInputLayout.class);
    target.showMapButton = Utils.findRequiredViewAsType(source, R.id.showMapButton, "field 'showMapButton'", Button.class);
    target.clearAddressTextView = Utils.findRequiredViewAsType(source, R.id.clearAddressTextView, "field 'clearAddressTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    PostJobAddressRowView target = this.target;
    // Clearing target first is what makes a repeated unbind throw here instead of silently
    // passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleLayout = null;
    target.editText = null;
    target.textInputLayout = null;
    target.showMapButton = null;
    target.clearAddressTextView = null;
  }
}
