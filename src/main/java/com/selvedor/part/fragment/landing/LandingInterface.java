/*
 * Views and actions a landing tab exposes: its list, search bar, badge button and scroll-to-top.
 */
package com.selvedor.part.fragment.landing;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.selvedor.part.view.ToolbarBadgeButton;

public interface LandingInterface {
    RecyclerView targetRecyclerView();
    LinearLayout searchView();
    void scrollToTop();
    ToolbarBadgeButton notificationButton();
}
