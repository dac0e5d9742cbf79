/*
 * Configures the shared video screen for this game. addTabs adds a commentary tab and a
 * full-walkthrough tab, each view paired with the listener that casts and fills it, and
 * getGameName reads the game name from resources.
 */
package com.jalletia.tlry;

import com.jalletia.tlry.klre.R;
import com.jalletia.util.AppUtil;
import com.jalletia.util.MyTabHost;
import com.jalletia.video_topic.SKVideoTypeActivity;
import com.jalletia.video_topic.YKVideoTopicListActivity;

public class VideoTypeActivity extends SKVideoTypeActivity {

    @Override
    public void addTabs(MyTabHost.TabList b) {
        b.addTab(true, "解说", new VideoExplainListView(this, this), new VideoPlaylistSelectListener(this));
        b.addTab(true, "全流程", new YKVideoTopicListActivity.VideoListView(this), new FullProcessTabSelectListener(this));
    }

    @Override
    public String getGameName() {
        return AppUtil.getString(R.string.game_name);
    }
}
