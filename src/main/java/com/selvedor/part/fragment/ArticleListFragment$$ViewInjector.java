/*
 * Binds the list layout's recycler, swipe-refresh and progress views to the fragment's fields by
 * id and clears them again. inject must run on the inflated root before those fields are used, and
 * reset drops the references.
 */
package com.selvedor.part.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.selvedor.part.R;

public class ArticleListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ArticleListFragment target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source, and the quoted text names the
    // field in that failure.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.swipeRefreshLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = (ProgressBar) view;
  }

  /**
   * Only nulls the fields; it does not touch the views themselves.
   */
  public static void reset(ArticleListFragment target) {
    target.recyclerView = null;
    target.swipeRefreshLayout = null;
    target.progressBar = null;
  }
}
