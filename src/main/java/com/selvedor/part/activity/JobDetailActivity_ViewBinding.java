/*
 * Connects the job detail activity's fields and click handlers to views in its inflated layout.
 * The constructor looks up each required view by id, assigns it to the target, and attaches
 * debouncing listeners that call onClick, onClickTrackButton and onClickForward. The listener
 * views are kept so unbind can detach them, and unbind clears every assigned field. A binding can
 * be cleared only once.
 */
package com.selvedor.part.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.selvedor.part.R;

public class JobDetailActivity_ViewBinding implements Unbinder {
  private JobDetailActivity target;

  private View applyButtonView;

  private View trackButtonView;

  private View forwardButtonView;

  public JobDetailActivity_ViewBinding(JobDetailActivity target) {
    // Uses the window's decor view as the root, so the layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public JobDetailActivity_ViewBinding(final JobDetailActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws here rather than leaving the field null.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EpoxyRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.wageTextView = Utils.findRequiredViewAsType(source, R.id.wageTextView, "field 'wageTextView'", TextView.class);
    target.wageUnitTextView = Utils.findRequiredViewAsType(source, R.id.wageUnitTextView, "field 'wageUnitTextView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.applyButton, "field 'applyButton' and method 'onClick'");
    target.applyButton = Utils.castView(view, R.id.applyButton, "field 'applyButton'", Button.class);
    // The view is kept so unbind can remove its listener.
    applyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.fragmentContainer = Utils.findRequiredViewAsType(source, R.id.fragmentContainer, "field 'fragmentContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.trackButton, "field 'trackButton' and method 'onClickTrackButton'");
    target.trackButton = Utils.castView(view, R.id.trackButton, "field 'trackButton'", ImageButton.class);
    trackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTrackButton();
      }
    });
    // The forward button only gets a listener; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.forwardButton, "method 'onClickForward'");
    forwardButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickForward();
      }
    });
  }

  @Override
  public void unbind() {
    JobDetailActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.wageTextView = null;
    target.wageUnitTextView = null;
    target.applyButton = null;
    target.fragmentContainer = null;
    target.trackButton = null;

    // Detaches the listeners so the views no longer call back into the activity.
    applyButtonView.setOnClickListener(null);
    applyButtonView = null;
    trackButtonView.setOnClickListener(null);
    trackButtonView = null;
    forwardButtonView.setOnClickListener(null);
    forwardButtonView = null;
  }
}
