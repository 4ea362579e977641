/*
 * Connects AddExperienceActivity's annotated fields to views found by id under a root view. Clicks
 * on both the submit button and the category label are routed to the same onViewClicked method.
 * unbind clears the fields and detaches both listeners.
 */
package com.selvedor.part.activity;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.selvedor.part.R;

public class AddExperienceActivity_ViewBinding implements Unbinder {
  private AddExperienceActivity target;

  private View view2131362749;

  private View view2131361994;

  public AddExperienceActivity_ViewBinding(AddExperienceActivity target) {
    // Uses the window's decor view as the root, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public AddExperienceActivity_ViewBinding(final AddExperienceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.submitButton, "field 'submitButton' and method 'onViewClicked'");
    target.submitButton = Utils.castView(view, R.id.submitButton, "field 'submitButton'", Button.class);
    // Kept so unbind can detach this listener later.
    view2131362749 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", TextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.categoryTextView, "field 'categoryTextView' and method 'onViewClicked'");
    target.categoryTextView = Utils.castView(view, R.id.categoryTextView, "field 'categoryTextView'", AppCompatTextView.class);
    // Kept separately from the submit button so unbind can detach each listener.
    view2131361994 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddExperienceActivity target = this.target;
    // Calling unbind twice throws, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.submitButton = null;
    target.editText = null;
    target.categoryTextView = null;

    // Removing the listeners stops later clicks from reaching the cleared activity fields.
    view2131362749.setOnClickListener(null);
    view2131362749 = null;
    view2131361994.setOnClickListener(null);
    view2131361994 = null;
  }
}
