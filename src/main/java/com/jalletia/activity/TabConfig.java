/*
 * Describes the tabs of the main tab screen: a title, an icon resource, the activity class,
 * optional extras, and a refresh flag that the tab screen turns into an intent flag.
 */
package com.jalletia.activity;

import android.os.Bundle;

import java.util.ArrayList;

public class TabConfig {
    public static class Tab {
        public boolean refresh;
        public String title;
        public int icon;
        public Class<?> activity;
        public Bundle data;
    }

    public static class TabList extends ArrayList<Tab> {
        public void addTab(boolean refresh, String title, int icon, Class<?> activity, Bundle data) {
            Tab tab = new Tab();
            tab.refresh = refresh;
            tab.title = title;
            tab.icon = icon;
            tab.activity = activity;
            tab.data = data;
            add(tab);
        }
    }
}
