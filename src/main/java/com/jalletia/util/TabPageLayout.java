package com.jalletia.util;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Tabs whose pages are built by their factories when refreshed. */
public class TabPageLayout extends MyTabHost {
    public interface ViewFactory {
        View createView();
    }

    public static class TabList extends MyTabHost.TabList {
        public void addTab(boolean refresh, String title, ViewFactory factory) {
            addTab(refresh, title, null, (v, index, isRefresh) -> {
                if (isRefresh) {
                    ((FrameLayout) v).removeAllViews();
                    ((FrameLayout) v).addView(factory.createView());
                }
            });
        }
    }

    /** tabsAtBottom puts the tab row under the pages. */
    public TabPageLayout(Context context, boolean tabsAtBottom) {
        super(context, tabsAtBottom);
    }

    public void setTabs(TabList list) {
        setTabs(list, 0);
    }
}
