/*
 * Assigns the toolbar and map view from the inflated layout to the map activity's fields and sets
 * both back to null on unbind. No click listeners are attached. A missing view throws in the
 * constructor, and calling unbind twice throws.
 */
package com.selvedor.part.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.selvedor.part.R;

public class JobDetailMapActivity_ViewBinding implements Unbinder {
  private JobDetailMapActivity target;

  public JobDetailMapActivity_ViewBinding(JobDetailMapActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public JobDetailMapActivity_ViewBinding(JobDetailMapActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
  }

  @Override
  public void unbind() {
    JobDetailMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mapView = null;
  }
}
