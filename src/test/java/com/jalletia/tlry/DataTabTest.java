/*
 * Exercises the game-data tab: the picture banner from a stubbed page, the entry grid and where
 * each cell leads, and the database-backed data grid with its search and pager. Each test seeds
 * its data first, as served pages or SQL rows, then starts the screen and drives it with clicks.
 */
package com.jalletia.tlry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;

import com.jalletia.auto_scroll_vp.AutoScrollPicBar;
import com.jalletia.tlry.game_data.ComposeTypeActivity;
import com.jalletia.tlry.game_data.GameDataDetailView;
import com.jalletia.tlry.game_data.GameDataGridView;
import com.jalletia.tlry.game_data.GameDataGridViewActivity;
import com.jalletia.tlry.game_data.GameDataViewPagerActivity;
import com.jalletia.tlry.item.ItemTypeActivity;
import com.jalletia.topic.website.KDBSTopicContentActivity;
import com.jalletia.umeng.MyCommentView;
import com.jalletia.util.AppUtil;
import com.jalletia.util.MyEditText;
import com.jalletia.util.SudokuView;
import com.jalletia.viewpager.MyPageViewPager;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Arrays;

public class DataTabTest extends AppTest {
    @Test
    public void bannerShowsPicturesScrollsAndOpensArticles() throws Exception {
        // There are two banner entries, but only the first picture and first article are served,
        // and only the first image is waited on.
        page("www.ptbus.com/tailaruiya/index.html", "<div class=focus>"
                + "<div class=item><a href='http://www.ptbus.com/a/1.html'>活动一</a><img src='http://www.ptbus.com/p/1.png'></div>"
                + "<div class=item><a href='http://www.ptbus.com/a/2.html'>活动二</a><img src='http://www.ptbus.com/p/2.png'></div></div>");
        // Real PNG bytes are used so that BitmapFactory yields a drawable.
        page("www.ptbus.com/p/1.png", Files.readAllBytes(Paths.get("src/main/res/drawable/login.png")));
        page("www.ptbus.com/a/1.html", "<div class=info>2016-01-01</div><div class=article><p>正文一</p></div>");
        GameDataTypeActivity activity = start(GameDataTypeActivity.class);
        AutoScrollPicBar bar = find(activity, AutoScrollPicBar.class);
        // The banner's height is expected to be half the screen width.
        assertEquals(AppUtil.getScreenWidth() / 2, bar.getLayoutParams().height);
        waitFor(() -> bar.getChildCount() > 0 && ((ImageView) bar.getChildAt(0)).getDrawable() != null);
        assertEquals(2, bar.getAdapter().getCount());
        assertNotNull(((ImageView) bar.getChildAt(0)).getDrawable());
        assertEquals(0, bar.getCurrentItem());
        // Advancing the clock five seconds should let the banner scroll one page by itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, bar.getCurrentItem());

        bar.getChildAt(0).performClick();
        KDBSTopicContentActivity article = follow(KDBSTopicContentActivity.class);
        assertTrue(shown(article).contains("正文一"));
        // The article screen should show the banner entry's title followed by the date from the
        // info block.
        assertTrue(screen(article).contains("活动一|2016-01-01"));
    }

    @Test
    public void entryGridStartsEachEntry() throws Exception {
        GameDataTypeActivity activity = start(GameDataTypeActivity.class);
        SudokuView.Grid grid = find(activity, SudokuView.Grid.class);
        // Eleven cells at three per row fill four rows, the last one only partly.
        assertEquals(4, grid.getChildCount());
        assertEquals("合成表|物品查询|NPC|BOSS|怪物|套装|武器|宠物|坐骑|翅膀|饰品", String.join("|", texts(grid)));
        View[] cells = new View[11];
        for (int i = 0; i < 11; i++)
            cells[i] = ((ViewGroup) grid.getChildAt(i / 3)).getChildAt(i % 3);
        cells[0].performClick();
        Intent intent = nextStarted();
        assertEquals(ComposeTypeActivity.class.getName(), intent.getComponent().getClassName());
        // The compose entry starts its activity with no extras at all.
        assertTrue(intent.getExtras() == null);
        cells[1].performClick();
        assertEquals(ItemTypeActivity.class.getName(), nextStarted().getComponent().getClassName());
        // These are the type keys expected for cells 2 to 10, in the same order as their labels.
        String[] types = {"npc", "boss", "enemy", "suit", "weapon", "pet", "horse", "fly", "jewelry"};
        for (int i = 0; i < 9; i++) {
            cells[i + 2].performClick();
            intent = nextStarted();
            assertEquals(GameDataGridViewActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(texts(cells[i + 2]).get(0), intent.getStringExtra("title"));
            assertEquals(types[i], intent.getStringExtra("type"));
        }
    }

    @Test
    public void gameDataGridSearchesAndPagesThroughItems() throws Exception {
        // There are three npc rows whose info is HTML, plain text and null. One boss row must stay
        // out of the NPC grid.
        sql("insert into game_data(type, name, name_py, icon, info) values('npc', '向导', 'xd', 0, '<b>向导说明</b>'), "
                + "('npc', '商人', 'sr', 0, '商人说明'), ('npc', '护士', 'hs', 0, null), ('boss', '克苏鲁之眼', 'ksl', 0, '')");
        GameDataTypeActivity type = start(GameDataTypeActivity.class);
        ((ViewGroup) find(type, SudokuView.Grid.class).getChildAt(0)).getChildAt(2).performClick();
        GameDataGridViewActivity activity = follow(GameDataGridViewActivity.class);
        assertEquals("NPC", activity.getTitle());
        GameDataGridView grid = find(activity, GameDataGridView.class);
        assertEquals(3, grid.getNumColumns());
        assertEquals(Arrays.asList("向导", "商人", "护士"), rows(grid));
        MyEditText.SearchLayout search = find(activity, MyEditText.SearchLayout.class);
        search.editText.setText("s");
        // This search goes through the keyboard action. "s" should keep only the rows whose
        // name_py contains it, sr and hs.
        search.editText.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
        assertEquals(Arrays.asList("商人", "护士"), rows(grid));
        search(search, "克苏鲁");
        // The boss's name finds nothing because the grid holds only npc rows.
        assertEquals(0, grid.getAdapter().getCount());
        search(search, "");
        // An empty search restored all three rows, so position 1 is 商人. Then the title bar's first
        // child should finish the grid screen.
        grid.performItemClick(null, 1, 1);
        ((ViewGroup) activity.getTitleBar()).getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
        GameDataViewPagerActivity pager = follow(GameDataViewPagerActivity.class);
        assertEquals("商人", pager.getTitle());
        MyPageViewPager viewPager = find(pager, MyPageViewPager.class);
        assertEquals(3, viewPager.getAdapter().getCount());
        // The pager should open on the clicked position with the full three-entry list.
        assertEquals(1, viewPager.getCurrentItem());
        viewPager.setCurrentItem(0);
        // Idling runs the page-change callback that retitles the activity.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("向导", pager.getTitle());
        GameDataDetailView detail = find(viewPager, GameDataDetailView.class);
        assertTrue(shadowOf(find(detail, WebView.class)).getLastLoadDataWithBaseURL().data.contains("<b>向导说明</b>"));
        assertFalse(texts(detail).contains("加载更多"));
        assertNotNull(find(viewPager, MyCommentView.class));
    }
}
