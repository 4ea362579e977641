/*
 * Wires MainActivity's toolbar, pager, tab strip and spinner from a view source into the
 * activity's fields. It also routes spinner selections to the activity. reset undoes the field
 * assignments.
 */
package com.selvedor.part.activity;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.selvedor.part.R;

public class MainActivity$$ViewInjector {
  public static void inject(final ButterKnife.Finder finder, final com.selvedor.part.activity.MainActivity target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent from the source, so
    // the activity's layout must contain all four views.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = (Toolbar) view;
    view = finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'");
    target.viewPager = (ViewPager) view;
    view = finder.findRequiredView(source, R.id.tabStrip, "field 'tabStrip'");
    target.tabStrip = (PagerSlidingTabStrip) view;
    view = finder.findRequiredView(source, R.id.spinner, "field 'spinner' and method 'onSpinnerSelected'");
    target.spinner = (Spinner) view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override public void onItemSelected(
        AdapterView<?> p0,
        View p1,
        int p2,
        long p3
      ) {
        // Only the adapter position is forwarded. The row view and row id are dropped.
        target.onSpinnerSelected(p2);
      }
      // Clearing the selection does nothing, so the current region stays as it was.
      @Override public void onNothingSelected(
        AdapterView<?> p0
      ) {
      }
    });
  }

  /**
   * Nulls the activity's view references. The listener installed on the spinner is left in place.
   */
  public static void reset(com.selvedor.part.activity.MainActivity target) {
    target.toolbar = null;
    target.viewPager = null;
    target.tabStrip = null;
    target.spinner = null;
  }
}
