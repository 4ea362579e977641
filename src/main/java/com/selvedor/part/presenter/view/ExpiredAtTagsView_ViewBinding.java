/*
 * Fills the four tag fields of ExpiredAtTagsView with views found by id in a source view, cast to
 * AppCompatTextView. Clicks on any of them go to target.onViewClicked through a debouncing
 * listener. The binding keeps its own reference to each view so that unbind can remove the click
 * listeners. unbind also nulls the target's fields and may run only once.
 */
package com.selvedor.part.presenter.view;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvedor.part.R;

public class ExpiredAtTagsView_ViewBinding implements Unbinder {
  private ExpiredAtTagsView target;

  private View defaultTagView;

  private View customTag1View;

  private View customTag2View;

  private View customTag3View;

  public ExpiredAtTagsView_ViewBinding(ExpiredAtTagsView target) {
    // Passing target as both arguments makes the lookup search the custom view's own children.
    this(target, target);
  }

  public ExpiredAtTagsView_ViewBinding(final ExpiredAtTagsView target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent. The description names the field and method, so
    // that error points at what needed the view.
    view = Utils.findRequiredView(source, R.id.defaultTag, "field 'defaultTag' and method 'onViewClicked'");
    target.defaultTag = Utils.castView(view, R.id.defaultTag, "field 'defaultTag'", AppCompatTextView.class);
    defaultTagView = view;
    // ButterKnife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a double tap reports the day once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.customTag1, "field 'customTag1' and method 'onViewClicked'");
    target.customTag1 = Utils.castView(view, R.id.customTag1, "field 'customTag1'", AppCompatTextView.class);
    customTag1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.customTag2, "field 'customTag2' and method 'onViewClicked'");
    target.customTag2 = Utils.castView(view, R.id.customTag2, "field 'customTag2'", AppCompatTextView.class);
    customTag2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.customTag3, "field 'customTag3' and method 'onViewClicked'");
    target.customTag3 = Utils.castView(view, R.id.customTag3, "field 'customTag3'", AppCompatTextView.class);
    customTag3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ExpiredAtTagsView target = this.target;
    // A second unbind throws, because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.defaultTag = null;
    target.customTag1 = null;
    target.customTag2 = null;
    target.customTag3 = null;

    // Clearing each listener drops the anonymous classes that hold target, so the views no longer
    // keep the tags view reachable.
    defaultTagView.setOnClickListener(null);
    defaultTagView = null;
    customTag1View.setOnClickListener(null);
    customTag1View = null;
    customTag2View.setOnClickListener(null);
    customTag2View = null;
    customTag3View.setOnClickListener(null);
    customTag3View = null;
  }
}
