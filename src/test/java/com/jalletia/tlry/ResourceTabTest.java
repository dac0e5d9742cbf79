/*
 * Drives the resource tab in Robolectric. Pages and database rows are seeded first; activities are
 * then started, clicked through and followed, and their titles, views and launched intents are
 * checked. The first test goes from the type page into the player-works list and a save-file page.
 * The second goes through the game-version sections and their tutorial. The third builds sections
 * directly from topic_index rows and checks the download-list entry.
 */
package com.jalletia.tlry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalletia.tlry.resource.GameVersionListActivity;
import com.jalletia.tlry.resource.SectionListView;
import com.jalletia.tlry.resource.YXGSaveTopicContentActivity;
import com.jalletia.tlry.resource.YXGSaveTopicListActivity;
import com.jalletia.topic.LocalTopicNormalContentActivity;
import com.jalletia.topic.TopicList;
import com.jalletia.util.ActionBarItem;
import com.jalletia.util.AppDownloadList;
import com.jalletia.util.AppUtil;
import com.jalletia.util.VerticalPicList;
import com.jalletia.video_topic.VideoTopicItem;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

public class ResourceTabTest extends AppTest {
    /**
     * Checks only direct children of the title bar that are ActionBarItem instances, and returns
     * the first one whose texts include the given text, or null when none does. The cast means the
     * activity must be a MyPageActivity, or a ClassCastException is thrown.
     */
    static View action(android.app.Activity activity, String text) {
        ViewGroup bar = (ViewGroup) ((com.jalletia.activity.MyPageActivity) activity).getTitleBar();
        for (int i = 0; i < bar.getChildCount(); i++)
            if (bar.getChildAt(i) instanceof ActionBarItem && texts(bar.getChildAt(i)).contains(text))
                return bar.getChildAt(i);
        return null;
    }

    @Test
    public void playerWorksOpenSaveFilePages() throws Exception {
        page("www.gamedog.cn/games/terraria/list_32106_1.html",
                "<ul class=piclist><li><a href='http://www.gamedog.cn/a/1.html'><img src='http://www.gamedog.cn/p.png'>城堡存档</a></li></ul>");
        // Inside the article, the download link is placed in a relationdown paragraph. Further
        // down, that paragraph must be absent from the shown content, and its link must back the
        // 下载 title-bar action.
        page("www.gamedog.cn/a/1.html", "<div class=newstextleft><span>时间 2016</span></div><div class=news_neirong><p>存档介绍</p>"
                + "<p class=relationdown><a href='http://www.gamedog.cn/down/1.zip'>下载</a></p></div>");
        ResourceTypeActivity activity = start(ResourceTypeActivity.class);
        VerticalPicList pics = find(activity, VerticalPicList.class);
        assertEquals(Arrays.asList("玩家作品", "游戏版本"), texts(pics));
        ImageView picture = find(pics, ImageView.class);
        int width = AppUtil.getDimension(com.jalletia.util.R.dimen.dp275);
        assertEquals(width, picture.getLayoutParams().width);
        // The height keeps a 350:216 ratio to the width, with integer division that truncates. For
        // example, a width of 275 px gives 275*216/350 = 59400/350 = 169.
        assertEquals(width * 216 / 350, picture.getLayoutParams().height);
        // The test clicks the second picture before the first. Index 1 must open the version list
        // and index 0 the player-works list.
        pics.getChildAt(1).performClick();
        assertEquals("游戏版本", follow(GameVersionListActivity.class).getTitle());
        pics.getChildAt(0).performClick();
        YXGSaveTopicListActivity list = follow(YXGSaveTopicListActivity.class);
        assertEquals("玩家作品", list.getTitle());

        TopicList grid = find(list, TopicList.class);
        loaded(grid);
        // Passing a null convertView makes the adapter build a fresh row, and that row must be a
        // VideoTopicItem.Holder.
        VideoTopicItem.Holder holder = (VideoTopicItem.Holder) grid.getAdapter().getView(0, null, grid);
        assertEquals(android.view.Gravity.CENTER, holder.getTitleView().getGravity());
        grid.performItemClick(null, 0, 0);
        YXGSaveTopicContentActivity save = follow(YXGSaveTopicContentActivity.class);
        // The expected topic id is 存档, even though the clicked item is titled 城堡存档.
        assertEquals("存档", save.getTopicId());
        String html = shown(save);
        assertTrue(html.contains("存档介绍") && !html.contains("relationdown"));
        assertTrue(screen(save).contains("城堡存档|时间 2016"));
        // The save page must offer no 收藏 button, so action finds nothing and returns null.
        assertNull(action(save, "收藏"));
        action(save, "下载").performClick();
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("http://www.gamedog.cn/down/1.zip", open.getDataString());
    }

    @Test
    public void gameVersionsOpenTheirLinksAndTutorial() throws Exception {
        // Row 1 is the tutorial that the 教程 action must open, with its last column shown exactly
        // as stored.
        sql("insert into local_topic values(1, '数据包安装', '安卓版数据包安装教程', '<p>先解压</p>')");
        GameVersionListActivity activity = start(GameVersionListActivity.class);
        SectionListView sections = find(activity, SectionListView.class);
        // The section list must have four children. Assuming one text per header and per entry,
        // child 0 is the 安卓版 header and child 1 holds four entries (texts 0 to 4). Child 2 is then
        // the PC版 header (text 5), and child 3 starts with the 汉化版 entry (text 6), which is
        // clicked below.
        assertEquals(4, sections.getChildCount());
        assertEquals("安卓版", texts(sections.getChildAt(0)).get(0));
        assertEquals(4, ((ViewGroup) sections.getChildAt(1)).getChildCount());
        assertEquals(Arrays.asList("PC版", "v1.3.0.8中文汉化版"), texts(sections).subList(5, 7));
        View entry = ((ViewGroup) sections.getChildAt(3)).getChildAt(0);
        assertTrue(((ImageView) entry.findViewById(com.jalletia.tlry.klre.R.id.right_icon)).getBackground() != null);
        entry.performClick();
        assertEquals("http://xz1.cr173.com/game/tlrxhhbzsb.zip", nextStarted().getDataString());
        action(activity, "教程").performClick();
        LocalTopicNormalContentActivity tutorial = follow(LocalTopicNormalContentActivity.class);
        assertEquals("<p>先解压</p>", shown(tutorial));
    }

    @Test
    public void sectionsComeFromTopicIndexTypes() {
        // Two 地图 rows have a type, and one 地图 row has an empty type. Both 插件 rows lack a type, one
        // with null and one with an empty string.
        sql("insert into topic_index values('地图', '小', '岛', 'http://a/1'), ('地图', '大', '城', 'http://a/2'), "
                + "('地图', '', '无类', 'http://a/3'), ('插件', null, '工具', 'http://a/4'), ('插件', '', '皮肤', 'http://a/5')");
        SectionListView view = new SectionListView(RuntimeEnvironment.getApplication());
        ArrayList<SectionListView.Section> typed = SectionListView.Section.loadSections("地图", 0, 0);
        view.addSections(typed, null);
        // For 地图, only the two typed rows may appear, each giving a type header and a name, so
        // four texts in total; 无类 must be left out. containsAll is used because the order of 大 and
        // 小 is not pinned.
        assertTrue(texts(view).containsAll(Arrays.asList("大", "城", "小", "岛")));
        assertEquals(4, texts(view).size());
        view.removeAllViews();
        view.addSections(SectionListView.Section.loadSections("插件", 0, 0), null);
        // When no row has a type, the names come out in row order, with no headers.
        assertEquals(Arrays.asList("工具", "皮肤"), texts(view));

        AppDownloadList.Entry entry = GameDataTypeActivity.createDownloadList();
        assertEquals("全民超神", entry.name);
        // The entry must carry one source per SourceType, in enum declaration order.
        assertEquals(Arrays.asList(AppDownloadList.AppDownloadData.SourceType.values()),
                Arrays.asList(entry.sources.stream().map(s -> s.type).toArray()));
    }
}
