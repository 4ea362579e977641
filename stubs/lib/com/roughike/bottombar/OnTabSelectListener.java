/*
 * Stand-in for BottomBar (see BottomBar): told the id of a tab that becomes selected.
 */
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
