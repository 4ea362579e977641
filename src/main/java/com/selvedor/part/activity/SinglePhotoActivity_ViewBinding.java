/*
 * Binds SinglePhotoActivity's photo view and toolbar by id, rooted at the window's decor view in
 * the one-argument form. Either lookup fails with the quoted field name if the id is missing or
 * the view has another type. unbind clears both fields and throws on a repeated call.
 */
package com.selvedor.part.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;
import com.selvedor.part.R;

public class SinglePhotoActivity_ViewBinding implements Unbinder {
  private SinglePhotoActivity target;

  @UiThread
  public SinglePhotoActivity_ViewBinding(SinglePhotoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SinglePhotoActivity_ViewBinding(SinglePhotoActivity target, View source) {
    this.target = target;

    // The layout id iv_photo differs from the field name photoView.
    target.photoView = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'photoView'", PhotoView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SinglePhotoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photoView = null;
    target.toolbar = null;
  }
}
