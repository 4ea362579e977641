/*
 * Stand-in for BottomBar, which is not served here: a row of tabs, each showing its title and a
 * badge; a tap selects a tab (or reselects the selected one) and tells the listeners its id.
 *
 * The layouts that hold the bar don't say which tabs it has, so the bar reads them from the XML
 * resource named after the activity that shows it: res/xml/bottom_bar_seeker_main_activity.xml
 * for SeekerMainActivity, and so on. That file lists the tabs in order as
 * <tabs><tab id="@id/..." title="@string/... or text" /></tabs>.
 */
package com.roughike.bottombar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Lays out equal-width tabs read from the XML file, but only outside edit mode. It keeps the
 * selected position, which starts at the first tab, and recolours titles after every change: the
 * selected one in the theme's colorPrimary (black when unset) or a colour set later, the rest grey
 * by default. Taps and selectTabAtPosition both go through select. select ignores positions out of
 * range and reports a repeat of the current position only to the reselect listener. A missing file
 * leaves the bar empty with a warning, and a malformed one throws. Tabs show no icon, unlike the
 * library's.
 */
public class BottomBar extends LinearLayout {

    private static final String TAG = "BottomBar";

    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int currentPosition = 0;
    private int activeTabColor;
    private int inActiveTabColor = Color.GRAY;
    private OnTabSelectListener onTabSelectListener;
    private OnTabReselectListener onTabReselectListener;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray theme = context.obtainStyledAttributes(new int[]{android.R.attr.colorPrimary});
        activeTabColor = theme.getColor(0, Color.BLACK);
        theme.recycle();
        if (!isInEditMode()) {
            readTabs(context);
        }
        updateColors();
    }

    private void readTabs(Context context) {
        Activity activity = findActivity(context);
        if (activity == null) {
            return;
        }
        String name = "bottom_bar_" + activity.getClass().getSimpleName()
                .replaceAll("([a-z0-9])([A-Z])", "$1_$2").toLowerCase();
        int xml = getResources().getIdentifier(name, "xml", context.getPackageName());
        if (xml == 0) {
            Log.w(TAG, "No tabs: res/xml/" + name + ".xml is missing");
            return;
        }
        try (XmlResourceParser parser = getResources().getXml(xml)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && "tab".equals(parser.getName())) {
                    addTab(parser);
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException("Bad tab list res/xml/" + name + ".xml", e);
        }
    }

    private void addTab(XmlResourceParser parser) {
        int id = View.NO_ID;
        CharSequence title = null;
        for (int i = 0; i < parser.getAttributeCount(); i++) {
            if ("id".equals(parser.getAttributeName(i))) {
                id = parser.getAttributeResourceValue(i, View.NO_ID);
            } else if ("title".equals(parser.getAttributeName(i))) {
                int titleRes = parser.getAttributeResourceValue(i, 0);
                title = titleRes != 0 ? getResources().getText(titleRes) : parser.getAttributeValue(i);
            }
        }
        final BottomBarTab tab = new BottomBarTab(getContext(), id, title);
        tab.setOnClickListener(v -> select(tabs.indexOf(tab)));
        tabs.add(tab);
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public void selectTabAtPosition(int position) {
        select(position);
    }

    public int getCurrentTabPosition() {
        return currentPosition;
    }

    public BottomBarTab getTabWithId(int tabId) {
        for (BottomBarTab tab : tabs) {
            if (tab.getId() == tabId) {
                return tab;
            }
        }
        return null;
    }

    /** With shouldFireInitially, the listener is told at once of the tab already selected. */
    public void setOnTabSelectListener(OnTabSelectListener listener, boolean shouldFireInitially) {
        this.onTabSelectListener = listener;
        if (shouldFireInitially && listener != null && currentPosition < tabs.size()) {
            listener.onTabSelected(tabs.get(currentPosition).getId());
        }
    }

    public void setOnTabReselectListener(OnTabReselectListener listener) {
        this.onTabReselectListener = listener;
    }

    public void setActiveTabColor(int color) {
        this.activeTabColor = color;
        updateColors();
    }

    public void setInActiveTabColor(int color) {
        this.inActiveTabColor = color;
        updateColors();
    }

    private void select(int position) {
        if (position < 0 || position >= tabs.size()) {
            return;
        }
        int tabId = tabs.get(position).getId();
        if (position == currentPosition) {
            if (onTabReselectListener != null) {
                onTabReselectListener.onTabReSelected(tabId);
            }
            return;
        }
        currentPosition = position;
        updateColors();
        if (onTabSelectListener != null) {
            onTabSelectListener.onTabSelected(tabId);
        }
    }

    private void updateColors() {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setTitleColor(i == currentPosition ? activeTabColor : inActiveTabColor);
        }
    }
}
