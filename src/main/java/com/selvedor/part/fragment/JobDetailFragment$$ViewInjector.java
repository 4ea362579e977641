/*
 * Binds the views of a JobDetailFragment to its fields and later releases them. inject asks the
 * finder for each view by id inside source and casts it to the field's type; ButterKnife's
 * findRequiredView throws with the quoted field name if the layout lacks that id. reset sets the
 * same seven fields back to null so the fragment stops holding views once they are discarded.
 */
package com.selvedor.part.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.selvedor.part.R;
import com.selvedor.part.view.custom.PartToolbar;
import com.selvedor.part.view.custom.RegionTextView;
import com.selvedor.part.view.custom.WageTextView;

public class JobDetailFragment$$ViewInjector {
  /**
   * Each lookup reuses the single local view, and the assignments follow the order of the fields
   * in the fragment.
   */
  public static void inject(ButterKnife.Finder finder, final com.selvedor.part.fragment.JobDetailFragment target, Object source) {
    View view;
      view = finder.findRequiredView(source, R.id.titleTextView, "field 'titleTextView'");
      target.titleTextView = (TextView) view;
      view = finder.findRequiredView(source, R.id.webView, "field 'webView'");
      target.webView = (WebView) view;
      view = finder.findRequiredView(source, R.id.wageTextView, "field 'wageTextView'");
      target.wageTextView = (WageTextView) view;
      view = finder.findRequiredView(source, R.id.regionTextView, "field 'regionTextView'");
      target.regionTextView = (RegionTextView) view;
      view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
      target.toolbar = (PartToolbar) view;
      view = finder.findRequiredView(source, R.id.stateTextView, "field 'stateTextView'");
      target.stateTextView = (TextView) view;
      view = finder.findRequiredView(source, R.id.header, "field 'header'");
      // header is stored as a plain View, so no cast is needed and any view type with this id is
      // accepted.
      target.header = view;
  }

  public static void reset(com.selvedor.part.fragment.JobDetailFragment target) {
    target.titleTextView = null;
    target.webView = null;
    target.wageTextView = null;
    target.regionTextView = null;
    target.toolbar = null;
    target.stateTextView = null;
    target.header = null;
  }
}
