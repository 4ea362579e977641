/*
 * Binds three AppCompatTextView children of the source view, the title, badge and subtitle, into a
 * SettingsNormalRowView's fields. Each lookup throws if its id is missing or has another type.
 * unbind nulls those fields and drops the target, so the binding can be cleared only once.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class SettingsNormalRowView_ViewBinding implements Unbinder {
  private SettingsNormalRowView target;

  public SettingsNormalRowView_ViewBinding(SettingsNormalRowView target) {
    // For a view that holds its own children, the view is both the target and the source to
    // search.
    this(target, target);
  }

  public SettingsNormalRowView_ViewBinding(SettingsNormalRowView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", AppCompatTextView.class);
    target.badgeTextView = Utils.findRequiredViewAsType(source, R.id.badgeTextView, "field 'badgeTextView'", AppCompatTextView.class);
    target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.subtitleTextView, "field 'subtitleTextView'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    SettingsNormalRowView target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.badgeTextView = null;
    target.subtitleTextView = null;
  }
}
