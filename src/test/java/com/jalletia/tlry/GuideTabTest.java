/*
 * Exercises the guide tab. This covers the overview's four sub-tabs fed by stubbed pages and the
 * local_topic table, and the news list. It also covers saving an article, finding it in the saved
 * tab, and the search bar that opens a results screen. Pages and rows are seeded before the
 * activity starts, so the first loads find them.
 */
package com.jalletia.tlry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.jalletia.tlry.topic.MySSJJTopicContentActivity;
import com.jalletia.topic.LocalTopicNormalContentActivity;
import com.jalletia.topic.LocalTopicNormalListActivity;
import com.jalletia.topic.SavedTopicListActivity;
import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.TopicList;
import com.jalletia.topic.website.WebTopicListView;
import com.jalletia.topic.website.YXBTopicSearchActivity;
import com.jalletia.util.MyEditText;
import com.jalletia.util.MyTabHost;
import com.jalletia.util.TabPageLayout;
import com.jalletia.video_topic.VideoTopicItem;

import org.junit.Test;

import java.util.Arrays;

public class GuideTabTest extends AppTest {
    @Test
    public void overviewTabsLoadTheirListsOnceAndOpenArticles() throws Exception {
        // The second link is relative; only its title in the list is checked.
        page("news.4399.com/gonglue/tailaruiya/xinde/index.html",
                "<ul class=list><li><a href='http://news.4399.com/a/1.html'>心得一</a></li><li><a href='/a/2.html'>心得二</a></li></ul>");
        // The body mixes kept paragraphs with a marker text, a table and a trailing paragraph that
        // the article screen should cut.
        page("news.4399.com/a/1.html", "<div class=info>小编</div><div class=content><p>开头</p>4399泰拉瑞亚投稿方法<p>中间</p>"
                + "<table><tr><td>表</td></tr></table><p>后面</p></div>");
        page("news.4399.com/gonglue/tailaruiya/syjc/index.html",
                "<ul class=pic><li><a href='http://news.4399.com/a/3.html'><img src='http://news.4399.com/p.png'>制作一</a></li></ul>");
        page("www.18183.com/tlry/wenda/index.html", "<ul class=news><li><a href='http://www.18183.com/tlry/q1.html'>问题一</a></li></ul>");
        page("www.18183.com/tlry/q1.html", "<body><p>回答一</p></body>");
        // Only the first row should appear in the building tab; the other two each differ from it
        // in one of the first two columns.
        sql("insert into local_topic values(19, '建筑教学', '房屋', '<p>房屋内容</p>'), (18, '建筑教学', '别的', ''), (19, '其他', '其他', '')");
        TopicTypeActivity activity = start(TopicTypeActivity.class);
        assertEquals(View.VISIBLE, activity.getTitleBar().getVisibility());
        TabPageLayout pages = find(activity, TabPageLayout.class);
        assertEquals(Arrays.asList("综合", "新闻", "收藏"), texts(pages.getChildAt(0)));
        assertTrue(pages.getChildAt(pages.getChildCount() - 1) instanceof MyEditText.SearchLayout);
        // The news tab's frame should stay empty until it is selected.
        assertEquals(0, ((FrameLayout) pages.getTabView(1)).getChildCount());
        MyTabHost tabs = find(pages.getTabView(0), MyTabHost.class);
        assertEquals(Arrays.asList("最新", "制作", "建筑", "问答"), texts(tabs.tabBar));

        TopicList latest = (TopicList) tabs.getTabView(0);
        loaded(latest);
        assertEquals(Arrays.asList("心得一", "心得二"), rows(latest));
        latest.performItemClick(null, 0, 0);
        MySSJJTopicContentActivity article = follow(MySSJJTopicContentActivity.class);
        String html = shown(article);
        assertTrue(html.contains("开头") && html.contains("中间"));
        // Everything from the marker text on should be dropped, including the table and the
        // paragraph after it.
        assertFalse(html.contains("投稿方法") || html.contains("<table") || html.contains("后面"));
        assertTrue(screen(article).contains("心得一|小编"));

        tabs.tabBar.getChildAt(1).performClick();
        TopicList grid = (TopicList) tabs.getTabView(1);
        loaded(grid);
        VideoTopicItem.Holder holder = (VideoTopicItem.Holder) grid.getAdapter().getView(0, null, grid);
        assertEquals("制作一", holder.getTitleView().getText().toString());
        // Titles in the picture tab should be centered under their images.
        assertEquals(Gravity.CENTER, holder.getTitleView().getGravity());
        grid.performItemClick(null, 0, 0);
        // The started article's url extra must be the clicked grid item's link.
        assertEquals("http://news.4399.com/a/3.html", follow(MySSJJTopicContentActivity.class).getIntent().getStringExtra("url"));

        tabs.tabBar.getChildAt(2).performClick();
        LocalTopicNormalListActivity.LocalTopicGridView local = (LocalTopicNormalListActivity.LocalTopicGridView) tabs.getTabView(2);
        assertEquals(Arrays.asList("房屋"), rows(local));
        // This row is added after the tab first showed. Switching away and back must not reload
        // the list, so the count stays at one.
        sql("insert into local_topic values(19, '建筑教学', '桥', '')");
        tabs.tabBar.getChildAt(3).performClick();
        tabs.tabBar.getChildAt(2).performClick();
        assertEquals(1, rows(local).size());
        local.performItemClick(null, 0, 0);
        LocalTopicNormalContentActivity content = follow(LocalTopicNormalContentActivity.class);
        // The local article's stored HTML should be shown unchanged.
        assertEquals("<p>房屋内容</p>", shown(content));

        WebTopicListView qa = (WebTopicListView) tabs.getTabView(3);
        loaded(qa);
        qa.performItemClick(null, 0, 0);
        // Question links open the plain TopicContentActivity, not MySSJJTopicContentActivity.
        assertTrue(shown(follow(TopicContentActivity.class)).contains("回答一"));
    }

    @Test
    public void newsSavedAndSearchPages() throws Exception {
        page("www.18183.com/tlry/news/index.html", "<ul class=news><li><a href='http://www.18183.com/tlry/n1.html'>新闻一</a></li></ul>");
        page("www.18183.com/tlry/n1.html", "<p>新闻内容</p>");
        // Stored under the path and query that the search screen should request for the typed
        // word.
        page("so.yxbao.com/search?q=泰拉瑞亚 铜镐", "<div class=result><a href='http://www.18183.com/tlry/n1.html'>搜到的</a></div>");
        TopicTypeActivity activity = start(TopicTypeActivity.class);
        TabPageLayout pages = find(activity, TabPageLayout.class);
        pages.tabBar.getChildAt(1).performClick();
        WebTopicListView news = find(pages.getTabView(1), WebTopicListView.class);
        loaded(news);
        news.performItemClick(null, 0, 0);
        TopicContentActivity article = follow(TopicContentActivity.class);
        assertTrue(shown(article).contains("新闻内容"));
        View save = find(article.getTitleBar(), com.jalletia.util.ActionBarItem.class);
        assertEquals("收藏", texts(save).get(0));
        // Saving here is what fills the saved tab checked next.
        save.performClick();

        pages.tabBar.getChildAt(2).performClick();
        SavedTopicListActivity.SavedTopicListView saved = find(pages.getTabView(2), SavedTopicListActivity.SavedTopicListView.class);
        assertEquals(Arrays.asList("新闻一"), rows(saved));
        saved.performItemClick(null, 0, 0);
        assertTrue(shown(follow(TopicContentActivity.class)).contains("新闻内容"));

        MyEditText.SearchLayout bar = (MyEditText.SearchLayout) pages.getChildAt(pages.getChildCount() - 1);
        bar.editText.setText("铜镐");
        // A full Enter press, down then up, triggers the search. The assertNull then checks that
        // only one search screen was started.
        bar.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        bar.editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        YXBTopicSearchActivity search = follow(YXBTopicSearchActivity.class);
        assertNull(nextStarted());
        TopicList results = find(search, TopicList.class);
        loaded(results);
        assertEquals(Arrays.asList("搜到的"), rows(results));
        results.performItemClick(null, 0, 0);
        // A search result opens the same article as the news list did.
        assertTrue(shown(follow(TopicContentActivity.class)).contains("新闻内容"));
    }
}
