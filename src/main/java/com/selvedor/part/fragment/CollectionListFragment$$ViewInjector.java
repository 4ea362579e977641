/*
 * Binds the list views of CollectionListFragment: inject finds the recycler view and the
 * empty-state text by id in the source and casts them into the target's fields, and reset nulls
 * both fields again.
 */
package com.selvedor.part.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvedor.part.R;

public class CollectionListFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.selvedor.part.fragment.CollectionListFragment target, Object source) {
    View view;
    // The description string names the field, so a failed lookup of this id can say which field it
    // was meant for.
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) view;
    view = finder.findRequiredView(source, R.id.emptyTextView, "field 'emptyTextView'");
    target.emptyTextView = (TextView) view;
  }

  public static void reset(com.selvedor.part.fragment.CollectionListFragment target) {
    target.recyclerView = null;
    target.emptyTextView = null;
  }
}
