/*
 * Connects AppliedJobDetailActivity's view fields to views in a layout and routes chat button
 * clicks to target.onClick(). The one-argument constructor searches the activity window's decor
 * view. Each lookup is required, so a missing id or wrong view type fails at bind time with the
 * quoted field description. unbind clears the fields and the click listener and may run only once.
 */
package com.selvedor.part.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selvedor.part.R;

public class AppliedJobDetailActivity_ViewBinding implements Unbinder {
  private AppliedJobDetailActivity target;

  /**
   * Keeps the chat button so unbind can remove its click listener after the target's field is
   * cleared.
   */
  private View view2131362005;

  public AppliedJobDetailActivity_ViewBinding(AppliedJobDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AppliedJobDetailActivity_ViewBinding(final AppliedJobDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", EpoxyRecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.chatRoomFAB, "field 'chatRoomFAB' and method 'onClick'");
    target.chatRoomFAB = Utils.castView(view, R.id.chatRoomFAB, "field 'chatRoomFAB'", FloatingActionButton.class);
    view2131362005 = view;
    // A debouncing listener drops rapid repeat taps, so a double tap does not open the chat twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    AppliedJobDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail the null check above with
    // IllegalStateException.
    this.target = null;

    target.recyclerView = null;
    target.toolbar = null;
    target.chatRoomFAB = null;

    view2131362005.setOnClickListener(null);
    view2131362005 = null;
  }
}
