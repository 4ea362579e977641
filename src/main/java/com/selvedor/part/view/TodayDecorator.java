package com.selvedor.part.view;

import android.graphics.Typeface;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;

/**
 * Marks today in a MaterialCalendarView: bold, in the given color. Today is fixed when the
 * decorator is made, so a calendar left open past midnight keeps marking the old day.
 */
public class TodayDecorator implements DayViewDecorator {

    private final CalendarDay today;
    private final int color;

    /**
     * color is a resolved color value, not a resource id.
     */
    public TodayDecorator(int color) {
        this.today = CalendarDay.today();
        this.color = color;
    }

    @Override
    public boolean shouldDecorate(CalendarDay day) {
        return today.equals(day);
    }

    @Override
    public void decorate(DayViewFacade view) {
        view.addSpan(new ForegroundColorSpan(color));
        view.addSpan(new StyleSpan(Typeface.BOLD));
    }
}
