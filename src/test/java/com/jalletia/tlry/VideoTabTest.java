/*
 * Checks the video tab. It hides the title bar and has three sub-tabs: a fixed list of playlists,
 * a full-run list and a search list. Both lists load from seeded pages. Clicking a playlist opens
 * the Youku or Soku list activity, and clicking a video fires an ACTION_VIEW intent for its link.
 */
package com.jalletia.tlry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.jalletia.topic.TopicList;
import com.jalletia.util.IconTextListView;
import com.jalletia.util.ImageText;
import com.jalletia.util.MyTabHost;
import com.jalletia.util.R;
import com.jalletia.video_topic.SKVideoTopicListActivity;
import com.jalletia.video_topic.YKVideoTopicListActivity;

import org.junit.Test;

import java.util.Arrays;

public class VideoTabTest extends AppTest {
    /**
     * Both Youku playlist pages are given this same one-video markup, so either playlist loads
     * 第一集.
     */
    static final String VIDEO = "<ul class=videos><li><a href='http://v.youku.com/v_show/id_1.html'><img src='http://i/1.jpg'>第一集</a></li></ul>";

    @Test
    public void videoTabsRefreshAndOpenPlaylists() throws Exception {
        page("www.youku.com/playlist_show/id_22799410.html", VIDEO);
        page("www.youku.com/playlist_show/id_22995580.html", VIDEO);
        page("www.soku.com/search_video/q_泰拉瑞亚", "<div class=v><a href='http://v.youku.com/v_show/id_9.html'>搜到的视频</a></div>");
        VideoTypeActivity activity = start(VideoTypeActivity.class);
        assertEquals(android.view.View.GONE, activity.getTitleBar().getVisibility());
        MyTabHost tabs = find(activity, MyTabHost.class);
        assertEquals(Arrays.asList("解说", "全流程", "搜索"), texts(tabs.tabBar));
        IconTextListView explain = (IconTextListView) tabs.getTabView(0);
        // The explain tab must list ten built-in playlists, and its first item points at playlist
        // 22995580.
        assertEquals(10, explain.getAdapter().getCount());
        // A non-zero width shows the row has been laid out, not only created.
        assertTrue(((ImageText) explain.getChildAt(0)).textView.getWidth() > 0);
        IconTextListView.Item first = (IconTextListView.Item) explain.getDataItem(0);
        assertEquals(R.drawable.login, first.icon);
        assertEquals("http://www.youku.com/playlist_show/id_22995580.html", first.data);
        // The current list object is kept so that the return to tab 0 can be shown to replace it.
        Object items = explain.getDataList();
        tabs.tabBar.getChildAt(1).performClick();
        assertEquals(Arrays.asList("第一集"), rows(loaded((TopicList) tabs.getTabView(1))));
        tabs.tabBar.getChildAt(2).performClick();
        assertEquals(Arrays.asList("搜到的视频"), rows(loaded((TopicList) tabs.getTabView(2))));
        tabs.tabBar.getChildAt(0).performClick();
        // Coming back to tab 0 must rebuild the explain list, so a new list object is expected.
        assertNotSame(items, explain.getDataList());

        explain.performItemClick(null, 0, 0);
        YKVideoTopicListActivity playlist = follow(YKVideoTopicListActivity.class);
        assertEquals(first.title, playlist.getTitle());
        TopicList videos = loaded(find(playlist, TopicList.class));
        videos.performItemClick(null, 0, 0);
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://v.youku.com/v_show/id_1.html", open.getDataString());
    }

    @Test
    public void sokuPlaylistsOpenTheSokuList() throws Exception {
        page("www.soku.com/s/1.html", "<div class=v><a href='http://v.youku.com/v_show/id_2.html'>SK视频</a></div>");
        VideoTypeActivity activity = start(VideoTypeActivity.class);
        // Builds the explain list directly, so the items and their links are under the test's
        // control.
        VideoExplainListView explain = new VideoExplainListView(activity, activity);
        IconTextListView.Builder builder = new IconTextListView.Builder();
        builder.add("SK列表", R.drawable.login, "http://www.soku.com/s/1.html");
        builder.add("仿冒", R.drawable.login, "http://www.youku.com/soku.com/1.html");
        explain.setItems(builder.items);
        // Item 1 has soku.com only inside its path, yet must open the Youku list. This shows the
        // choice depends on more than the text containing soku.com.
        explain.performItemClick(null, 1, 1);
        assertEquals(YKVideoTopicListActivity.class.getName(), nextStarted().getComponent().getClassName());
        explain.performItemClick(null, 0, 0);
        SKVideoTopicListActivity list = follow(SKVideoTopicListActivity.class);
        assertEquals("SK列表", list.getTitle());
        assertEquals(Arrays.asList("SK视频"), rows(loaded(find(list, TopicList.class))));
    }
}
