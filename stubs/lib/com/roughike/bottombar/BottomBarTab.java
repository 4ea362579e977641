/*
 * Stand-in for BottomBar (see BottomBar): one tab, its title and a badge with a count that is
 * hidden at zero.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stacks a centred single-line title under a red rounded badge near the top. setBadgeCount hides
 * the badge for zero or negative counts and shows "99+" above 99. Unlike the library's tab, it has
 * no icon.
 */
public class BottomBarTab extends FrameLayout {

    private final TextView titleView;
    private final TextView badgeView;

    BottomBarTab(Context context, int id, CharSequence title) {
        super(context);
        setId(id);
        titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        titleView.setGravity(Gravity.CENTER);
        titleView.setSingleLine(true);
        addView(titleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        badgeView = new TextView(context);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        badgeView.setTextColor(Color.WHITE);
        badgeView.setGravity(Gravity.CENTER);
        int padding = dp(4);
        badgeView.setPadding(padding, 0, padding, 0);
        badgeView.setMinWidth(dp(16));
        GradientDrawable badgeBackground = new GradientDrawable();
        badgeBackground.setColor(Color.RED);
        badgeBackground.setCornerRadius(dp(8));
        badgeView.setBackground(badgeBackground);
        badgeView.setVisibility(GONE);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, dp(16), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        badgeParams.topMargin = dp(4);
        badgeParams.leftMargin = dp(24);
        addView(badgeView, badgeParams);
    }

    public void setBadgeCount(int count) {
        if (count <= 0) {
            badgeView.setVisibility(GONE);
        } else {
            badgeView.setText(count > 99 ? "99+" : String.valueOf(count));
            badgeView.setVisibility(VISIBLE);
        }
    }

    void setTitleColor(int color) {
        titleView.setTextColor(color);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
