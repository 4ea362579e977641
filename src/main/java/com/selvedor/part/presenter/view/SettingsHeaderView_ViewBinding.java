/*
 * Looks up the title text view in a source view and stores it on a SettingsHeaderView, then nulls
 * that field again on unbind.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class SettingsHeaderView_ViewBinding implements Unbinder {

  private SettingsHeaderView target;

  public SettingsHeaderView_ViewBinding(SettingsHeaderView target) {
    // The header acts as its own source, so the lookup searches the header's own children.
    this(target, target);
  }

  public SettingsHeaderView_ViewBinding(SettingsHeaderView target, View source) {
    this.target = target;
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView,"field 'titleTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SettingsHeaderView target = this.target;
    // Each binding can be cleared once; a second call throws because the first call nulled the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;
    target.titleTextView = null;
  }
}
