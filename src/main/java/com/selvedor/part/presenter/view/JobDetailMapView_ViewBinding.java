/*
 * Finds the map, its click mask and its container inside a JobDetailMapView and assigns them to
 * the view's fields, then clears the fields again on unbind.
 */
package com.selvedor.part.presenter.view;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.gms.maps.MapView;
import com.selvedor.part.R;

public class JobDetailMapView_ViewBinding implements Unbinder {
  private JobDetailMapView target;

  @UiThread
  public JobDetailMapView_ViewBinding(JobDetailMapView target) {
    this(target, target);
  }

  @UiThread
  public JobDetailMapView_ViewBinding(JobDetailMapView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing, naming the field; the typed lookups also throw if
    // the view has the wrong class.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    // No type is checked here, because the field is declared as a plain View.
    target.mapViewClickMask = Utils.findRequiredView(source, R.id.mapViewClickMask, "field 'mapViewClickMask'");
    target.mapContainer = Utils.findRequiredViewAsType(source, R.id.mapContainer, "field 'mapContainer'", FrameLayout.class);
  }

  /**
   * A second call throws, because the target has already been set to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    JobDetailMapView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mapView = null;
    target.mapViewClickMask = null;
    target.mapContainer = null;
  }
}
