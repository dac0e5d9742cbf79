/*
 * Builds the main tab screen from a tab list: each entry becomes a tab whose content is an intent
 * for the entry's activity, carrying the entry's bundle when it has one.
 */
package com.jalletia.activity;

import android.app.TabActivity;
import android.content.Intent;
import android.widget.TabHost;

/** The main screen: one tab per entry, each showing its activity. */
public class MyMainTabActivity extends TabActivity {
    protected final ActivityConfig.AdConfig adConfig;

    /**
     * The ad configuration is stored here for subclasses to read.
     */
    public MyMainTabActivity(ActivityConfig.AdConfig adConfig) {
        this.adConfig = adConfig;
    }

    /** A tab whose refresh flag is true starts its activity anew on every selection. */
    public void setTabs(TabConfig.TabList tabs) {
        TabHost host = getTabHost();
        for (TabConfig.Tab tab : tabs) {
            Intent intent = new Intent(this, tab.activity);
            if (tab.data != null)
                intent.putExtras(tab.data);
            if (tab.refresh)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The title serves as both the tab's tag and its label, and getDrawable needs icon to
            // be a valid drawable resource id.
            host.addTab(host.newTabSpec(tab.title).setIndicator(tab.title, getDrawable(tab.icon)).setContent(intent));
        }
    }
}
