/*
 * Binds SetMyLocationActivity's toolbar, map view and confirm button by id, taking the activity
 * window's decor view as root in the one-argument form. Each lookup fails with the quoted field
 * name if the id is missing or the view has another type. unbind clears the three fields and
 * throws if it is called again.
 */
package com.selvedor.part.activity;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.selvedor.part.R;

public class SetMyLocationActivity_ViewBinding implements Unbinder {
  private SetMyLocationActivity target;

  @UiThread
  public SetMyLocationActivity_ViewBinding(SetMyLocationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetMyLocationActivity_ViewBinding(SetMyLocationActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.confirmButton = Utils.findRequiredViewAsType(source, R.id.confirmButton, "field 'confirmButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetMyLocationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the null check above catches a repeated call.
    this.target = null;

    target.toolbar = null;
    target.mapView = null;
    target.confirmButton = null;
  }
}
