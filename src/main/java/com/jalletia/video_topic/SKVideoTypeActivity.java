/*
 * Builds a tab host from the subclass's tabs, followed by a search tab. The search tab lists the
 * soku.com results for the URL-encoded game name. Its URL is loaded only when the tab callback
 * reports a refresh, and the host opens on tab 0.
 */
package com.jalletia.video_topic;

import android.net.Uri;
import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.util.MyTabHost;

/** The video tab: the subclass's tabs, then one that lists the soku.com results for the game name. */
public abstract class SKVideoTypeActivity extends MyMainSubActvity {
    static final String SEARCH_URL = "http://www.soku.com/search_video/q_";

    public abstract void addTabs(MyTabHost.TabList b);

    public abstract String getGameName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyTabHost.TabList b = new MyTabHost.TabList();
        // The subclass's tabs are added first, so the search tab always comes last.
        addTabs(b);
        b.addTab(false, "搜索", new SKVideoTopicListActivity.VideoListView(this), (v, index, isRefresh) -> {
            // The list loads only when isRefresh is true; other calls leave it as it is.
            if (isRefresh)
                ((SKVideoTopicListActivity.VideoListView) v).loadUrl(SEARCH_URL + Uri.encode(getGameName()));
        });
        MyTabHost host = new MyTabHost(this);
        host.setup();
        host.setTabs(b, 0);
        setContentView(host);
    }
}
