/*
 * Stand-in for BottomBar (see BottomBar): told the id of the selected tab when it is selected again.
 */
package com.roughike.bottombar;

public interface OnTabReselectListener {
    void onTabReSelected(int tabId);
}
