/*
 * Sets up the app's main tab screen with six tabs. Data, resources, guides and videos point at
 * this package's activities, while the community feed and the chat room come from shared modules
 * with their own bundles. The ad configuration is built before the activity exists and passed to
 * the superclass constructor.
 */
package com.jalletia.tlry;

import android.os.Bundle;

import com.jalletia.activity.ActivityConfig;
import com.jalletia.activity.MyMainTabActivity;
import com.jalletia.activity.TabConfig;
import com.jalletia.chat.ChatActivity;
import com.jalletia.community.MyCommunityFeedListLoader;
import com.jalletia.community.MyCommunityMainSubActivity;
import com.jalletia.tlry.klre.R;
import com.jalletia.util.AppUtil;

public class MainActivity extends MyMainTabActivity {

    /**
     * Static because the constructor must call it inside super(...), before any instance exists.
     */
    static ActivityConfig.AdConfig createSdkConfig() {
        ActivityConfig.AdConfig result = new ActivityConfig.AdConfig();
        result.setIds("YOUR_GDT_APP_ID", "YOUR_GDT_POS_ID_1", "YOUR_GDT_POS_ID_2");

        return result;
    }

    public MainActivity() {
        super(createSdkConfig());
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TabConfig.TabList tabs = new TabConfig.TabList();
        tabs.addTab(true, "数据", R.drawable.tab_bar_square_selector, GameDataTypeActivity.class, null);
        tabs.addTab(true, "资源", com.jalletia.util.R.drawable.tab_bar_find_selector, ResourceTypeActivity.class, null);
        tabs.addTab(true, "攻略", com.jalletia.util.R.drawable.tab_bar_guide_selector, TopicTypeActivity.class, null);
        tabs.addTab(true, "视频", com.jalletia.util.R.drawable.tab_bar_video_selector, VideoTypeActivity.class, null);

        Bundle data = MyCommunityMainSubActivity.createBundle("玩友圈", MyCommunityFeedListLoader.FeedFindType.FETCH, "tlry");
        tabs.addTab(false, "玩友圈", com.jalletia.util.R.drawable.tab_bar_community_selector, MyCommunityMainSubActivity.class, data);

        Bundle cbData = ChatActivity.createBundle("水区");
        // The room id is the game name resource plus a fixed suffix, so a game named X joins room
        // "X助手_shuiqu"; changing either part points users at a different room.
        cbData.putString(AppUtil.getString(R.string.id), AppUtil.getString(R.string.game_name) + "助手_shuiqu");
        tabs.addTab(false, "水区", com.jalletia.util.R.drawable.tab_bar_chat_selector, ChatActivity.class, cbData);

        setTabs(tabs);
    }
}
