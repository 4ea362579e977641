/*
 * Binds AppliedJobListFragment's views to its fields and wires its log-in click. inject looks up
 * each required view in the source and casts it to the field's type. It then attaches a debounced
 * click listener to the log-in button that calls the fragment's logIn. reset clears the four view
 * fields so the fragment no longer holds views once they are released.
 */
package com.selvedor.part.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.selvedor.part.R;

public class AppliedJobListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AppliedJobListFragment target, Object source) {
    View view;
    // findRequiredView takes a description string that names the field or method needing the view,
    // for use when the view is missing.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.logInHintLayout, "field 'logInHintView'");
    target.logInHintView = view;
    view = finder.findRequiredView(source, R.id.emptyTextView, "field 'emptyTextView'");
    target.emptyTextView = (TextView) view;
    // The log-in button is not stored in a field; it is only looked up to attach the listener.
    view = finder.findRequiredView(source, R.id.logInButton, "method 'logIn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.logIn(p0);
        }
      });
  }
  /**
   * Nulls the same four fields that inject sets; the button listener is left in place.
   */
  public static void reset(AppliedJobListFragment target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.logInHintView = null;
    target.emptyTextView = null;
  }
}
