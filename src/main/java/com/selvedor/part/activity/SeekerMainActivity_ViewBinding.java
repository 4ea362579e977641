/*
 * Fills SeekerMainActivity's bottomBar field by view id when constructed and clears it on unbind;
 * calling unbind a second time throws, because the target is nulled the first time.
 */
package com.selvedor.part.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;
import com.roughike.bottombar.BottomBar;

public class SeekerMainActivity_ViewBinding implements Unbinder {
  private SeekerMainActivity target;

  /**
   * Uses the window's decor view as the root for the lookup.
   */
  public SeekerMainActivity_ViewBinding(SeekerMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeekerMainActivity_ViewBinding(SeekerMainActivity target, View source) {
    this.target = target;

    // Throws if the bottomBar view is missing or has another type.
    target.bottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'bottomBar'", BottomBar.class);
  }

  @Override
  public void unbind() {
    SeekerMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomBar = null;
  }
}
