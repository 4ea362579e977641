/*
 * Connects CalendarViewActivity's toolbar and calendarView fields to views in a layout. The
 * one-argument constructor searches the window's decor view, and a missing id or wrong view type
 * fails at bind time with the quoted field description. unbind nulls both fields and may run only
 * once.
 */
package com.selvedor.part.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvedor.part.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public class CalendarViewActivity_ViewBinding implements Unbinder {
  private CalendarViewActivity target;

  public CalendarViewActivity_ViewBinding(CalendarViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CalendarViewActivity_ViewBinding(CalendarViewActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.calendarView = Utils.findRequiredViewAsType(source, R.id.calendarView, "field 'calendarView'", MaterialCalendarView.class);
  }

  @Override
  public void unbind() {
    CalendarViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call fail the null check with
    // IllegalStateException.
    this.target = null;

    target.toolbar = null;
    target.calendarView = null;
  }
}
