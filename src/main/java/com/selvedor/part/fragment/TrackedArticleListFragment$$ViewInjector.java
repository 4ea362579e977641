/*
 * Binds the list fragment's recycler view, swipe-refresh layout and empty-state label to its
 * fields by id. The finder throws if any of the three is missing from the layout. reset nulls the
 * same fields so the fragment no longer refers to discarded views.
 */
package com.selvedor.part.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvedor.part.R;

public class TrackedArticleListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selvedor.part.fragment.TrackedArticleListFragment target, Object source) {
    View view;
      view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
      target.recyclerView = (RecyclerView) view;
      view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
      target.swipeRefreshLayout = (SwipeRefreshLayout) view;
      view = finder.findRequiredView(source, R.id.emptyTextView, "field 'emptyTextView'");
      target.emptyTextView = (TextView) view;
  }

  /**
   * Clears exactly the fields that inject set, in the same order.
   */
  public static void reset(com.selvedor.part.fragment.TrackedArticleListFragment target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.emptyTextView = null;
  }
}
