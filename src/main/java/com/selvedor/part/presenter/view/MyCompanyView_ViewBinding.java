/*
 * Fills MyCompanyView's three child fields by looking each id up under a source view, and sets
 * them back to null on unbind. The one-argument constructor uses the target itself as that source.
 */
package com.selvedor.part.presenter.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class MyCompanyView_ViewBinding implements Unbinder {
  private MyCompanyView target;

  public MyCompanyView_ViewBinding(MyCompanyView target) {
    this(target, target);
  }

  public MyCompanyView_ViewBinding(MyCompanyView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // field in its message.
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.nameTextView, "field 'nameTextView'", TextView.class);
    target.statusDotImageView = Utils.findRequiredViewAsType(source, R.id.statusDotImageView, "field 'statusDotImageView'", ImageView.class);
    target.statusTextView = Utils.findRequiredViewAsType(source, R.id.statusTextView, "field 'statusTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    MyCompanyView target = this.target;
    // Unbinding works once: the first call nulls target before clearing the fields, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameTextView = null;
    target.statusDotImageView = null;
    target.statusTextView = null;
  }
}
