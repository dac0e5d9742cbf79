/*
 * Checks the community feed, the chat room and item comments against the social service at
 * localhost:8090. Each test seeds posts by calling WebLoader.request with a body, opens the
 * screen, sends one more post through MyCommentView, and compares the rows shown with what stored
 * reads back from the service.
 */
package com.jalletia.tlry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.jalletia.chat.ChatActivity;
import com.jalletia.community.MyCommunityMainSubActivity;
import com.jalletia.tlry.item.ItemTypeActivity;
import com.jalletia.tlry.item.ItemViewPagerActivity;
import com.jalletia.umeng.MyCommentView;
import com.jalletia.util.WebLoader;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

public class SocialTest extends AppTest {
    /**
     * Uses the /social/ prefix that StubServer serves. The port is fixed, so the server must be
     * listening on 8090.
     */
    static final String SERVICE = "http://localhost:8090/social/";

    static String url(String kind, String key) {
        // The key is percent-encoded so that Chinese keys fit in the path. StubServer files posts
        // under the decoded path, so the app and the tests reach the same list.
        return SERVICE + kind + "/" + android.net.Uri.encode(key);
    }

    static org.json.JSONArray stored(String kind, String key) throws Exception {
        // A null body makes this a read. The response is decoded as UTF-8 because StubServer
        // writes UTF-8.
        return new org.json.JSONArray(new String(WebLoader.request(url(kind, key), null), "UTF-8"));
    }

    static <T extends Activity> T tab(Class<T> activity, String title) {
        MainActivity main = start(MainActivity.class);
        // MainActivity is started only to take the tab's content intent, so the tab activity is
        // built with the same extras the real tab would pass it.
        Intent intent = shadowOf(shadowOf(main.getTabHost()).getSpecByTag(title)).getContentAsIntent();
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** Waits for the stored posts, sends text, and gives the posts then shown. */
    static List<String> postAndList(MyCommentView view, String text, int before) throws Exception {
        // Waiting for the initial load first stops the later count check from passing on loaded
        // posts before the send has happened.
        waitFor(() -> view.posts.getChildCount() == before);
        view.input.setText(text);
        view.sendButton.performClick();
        waitFor(() -> view.posts.getChildCount() > before);
        return texts(view.posts);
    }

    @Test
    public void communityFeedListsAndSendsPosts() throws Exception {
        WebLoader.request(url("feed", "tlry"), "第一帖");
        MyCommunityMainSubActivity activity = tab(MyCommunityMainSubActivity.class, "玩友圈");
        MyCommentView view = find(activity, MyCommentView.class);
        // The quoted text checks that quotes survive the trip through the stored JSON.
        assertEquals(Arrays.asList("第一帖", "\"引号\"帖"), postAndList(view, "\"引号\"帖", 1));
        assertEquals(2, stored("feed", "tlry").length());
    }

    @Test
    public void chatRoomListsAndSendsMessages() throws Exception {
        for (int i = 0; i < 40; i++)
            WebLoader.request(url("chat", "泰拉瑞亚助手_shuiqu"), "m" + i);
        ChatActivity activity = tab(ChatActivity.class, "水区");
        MyCommentView view = find(activity, MyCommentView.class);
        // A blank message is sent first. postAndList still expects 40 rows before its own send, so
        // whitespace must not be posted.
        view.input.setText("  ");
        view.sendButton.performClick();
        List<String> shown = postAndList(view, "你好", 40);
        // subList(39) keeps the last seeded post, m39, followed by the new one.
        assertEquals(Arrays.asList("m39", "你好"), shown.subList(39, shown.size()));
        assertTrue(view.input.getHeight() > 0);
        // Index 40 is the 41st stored post, so the blank send must not have been stored.
        assertEquals("你好", stored("chat", "泰拉瑞亚助手_shuiqu").getJSONObject(40).getString("text"));
    }

    @Test
    public void itemPagesCarryTheirComments() throws Exception {
        sql("insert into item(name) values('铜短剑')");
        // Item comments are keyed as item_ followed by the item name.
        WebLoader.request(url("comment", "item_铜短剑"), "好用");
        find(start(ItemTypeActivity.class), ItemTypeActivity.ItemListView.class).performItemClick(null, 0, 0);
        ItemViewPagerActivity pager = follow(ItemViewPagerActivity.class);
        MyCommentView view = find(pager, MyCommentView.class);
        assertEquals(Arrays.asList("好用", "再评"), postAndList(view, "再评", 1));
    }
}
