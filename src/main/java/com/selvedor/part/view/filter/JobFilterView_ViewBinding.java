/*
 * Wires JobFilterView's three buttons and separator. The constructor finds each required view by
 * id, casts the buttons to JobFilterButtonView, keeps each button in its own field and attaches a
 * debouncing listener that calls target.onViewClicked. unbind reverses this, nulling the target's
 * four fields, removing the listeners and throwing if run twice.
 */
package com.selvedor.part.view.filter;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class JobFilterView_ViewBinding implements Unbinder {
  private JobFilterView target;

  /**
   * Keeps the region button so unbind can detach its listener; the two fields below do the same
   * for the category and term buttons.
   */
  private View view7f0a02f4;

  private View view7f0a00c9;

  private View view7f0a03e6;

  public JobFilterView_ViewBinding(JobFilterView target) {
    this(target, target);
  }

  public JobFilterView_ViewBinding(final JobFilterView target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method because this one view serves both bindings;
    // findRequiredView throws with it if the id is missing from source.
    view = Utils.findRequiredView(source, R.id.regionButton, "field 'regionButton' and method 'onViewClicked'");
    target.regionButton = Utils.castView(view, R.id.regionButton, "field 'regionButton'", JobFilterButtonView.class);
    view7f0a02f4 = view;
    // The debouncing listener filters out rapid repeat clicks before doClick runs, so a burst of
    // taps does not call onViewClicked many times over.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.categoryButton, "field 'categoryButton' and method 'onViewClicked'");
    target.categoryButton = Utils.castView(view, R.id.categoryButton, "field 'categoryButton'", JobFilterButtonView.class);
    view7f0a00c9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.termButton, "field 'termButton' and method 'onViewClicked'");
    target.termButton = Utils.castView(view, R.id.termButton, "field 'termButton'", JobFilterButtonView.class);
    view7f0a03e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The separator has no click handler, so it is only looked up and is not kept for unbind.
    target.separatorView = Utils.findRequiredView(source, R.id.separatorView, "field 'separatorView'");
  }

  @Override
  public void unbind() {
    JobFilterView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so any later unbind hits the check above.
    this.target = null;

    target.regionButton = null;
    target.categoryButton = null;
    target.termButton = null;
    target.separatorView = null;

    // Removing the listeners stops the button views from holding the anonymous listeners, which
    // keep a reference to target.
    view7f0a02f4.setOnClickListener(null);
    view7f0a02f4 = null;
    view7f0a00c9.setOnClickListener(null);
    view7f0a00c9 = null;
    view7f0a03e6.setOnClickListener(null);
    view7f0a03e6 = null;
  }
}
