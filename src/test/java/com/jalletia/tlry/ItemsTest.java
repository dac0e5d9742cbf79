/*
 * Exercises the compose table and the item browser. Both filter database rows with a search box
 * and with options picked from a popup grid, and an item click opens a pager of detail pages.
 * popup and choose drive the app's latest PopupWindow. choose clicks the option whose value
 * matches the given text, so choose(null) looks up a null entry in the same way.
 */
package com.jalletia.tlry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;

import com.jalletia.tlry.game_data.ComposeTypeActivity;
import com.jalletia.tlry.item.ItemInfoView;
import com.jalletia.tlry.item.ItemTypeActivity;
import com.jalletia.tlry.item.ItemViewPagerActivity;
import com.jalletia.umeng.MyCommentView;
import com.jalletia.util.MyEditText;
import com.jalletia.util.MyListView;
import com.jalletia.util.MyMenuContainer;
import com.jalletia.util.OptionGridView;
import com.jalletia.viewpager.MyPageViewPager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.List;

public class ItemsTest extends AppTest {
    static OptionGridView popup() {
        // Robolectric keeps the last popup the app showed; if it is not showing, the click did not
        // open it.
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(window.isShowing());
        return (OptionGridView) window.getContentView();
    }

    static void choose(String option) {
        OptionGridView grid = popup();
        // indexOf gives -1 for an absent option, so a wrong name clicks position -1 instead of
        // failing here.
        grid.performItemClick(null, grid.getDataList().indexOf(option), 0);
    }

    @Test
    public void composeTableListsSearchesAndFiltersByDevice() throws Exception {
        // Two rows share product and device. A product containing a double quote is searched for
        // later.
        sql("insert into compose values('铜镐', '工作台', '铜锭'), ('铜镐', '工作台', '木材'), ('玻璃', '熔炉', '沙块'), "
                + "('铁砧', '工作台', '铁锭'), ('双\"引号', '熔炉', '凝胶')");
        ComposeTypeActivity activity = start(ComposeTypeActivity.class);
        View root = activity.getWindow().getDecorView();
        // The first two texts of the search layout come before the column header, so entries 2 to
        // 4 are the header.
        List<String> header = texts(find(root, MyEditText.SearchLayout.class)).subList(2, 5);
        assertEquals(Arrays.asList("产品", "设备", "材料"), header);
        MyListView list = find(root, MyListView.class);
        List<String> rows = rows(list);
        // Five rows should collapse to four, with the materials of one product and device joined
        // by a newline.
        assertEquals(4, rows.size());
        assertTrue(rows.contains("铜镐/工作台/铜锭\n木材"));
        // Only the device column of rows 1 and 3 is pinned, not the full row order.
        assertEquals("工作台", rows.get(1).split("/")[1]);
        assertEquals("熔炉", rows.get(3).split("/")[1]);

        MyEditText.SearchLayout searchLayout = find(root, MyEditText.SearchLayout.class);
        search(searchLayout, "镐");
        assertEquals(Arrays.asList("铜镐/工作台/铜锭\n木材"), rows(list));
        search(searchLayout, "\"");
        // The quote is searched as plain text and matches only its own row.
        assertEquals(Arrays.asList("双\"引号/熔炉/凝胶"), rows(list));

        ViewGroup titleBar = (ViewGroup) activity.getTitleBar();
        // The title bar's last child opens the device filter popup.
        titleBar.getChildAt(titleBar.getChildCount() - 1).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The options should be the distinct devices, each listed once.
        assertEquals(Arrays.asList("工作台", "熔炉"), popup().getDataList());
        assertEquals(3, popup().getNumColumns());
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals(titleBar.getWidth(), window.getWidth());
        choose("熔炉");
        // Picking an option closes the popup and keeps only the two 熔炉 rows.
        assertFalse(window.isShowing());
        assertEquals(2, rows(list).size());
        assertTrue(rows(list).contains("玻璃/熔炉/沙块"));
    }

    @Test
    public void itemBrowserSearchesFiltersAndOpensPages() throws Exception {
        sql("insert into item(name, english, item_id, quilty, type1, type2, get) values"
                + "('铜短剑', 'Copper Shortsword', '3507', '0', '武器', '近战', '合成'), "
                + "('铁短剑', 'Iron Shortsword', '4', '1', '武器', '近战', '合成'), ('铜锭', 'Copper Bar', '20', '0', '材料', '锭', '熔炉')");
        ItemTypeActivity activity = start(ItemTypeActivity.class);
        View root = activity.getWindow().getDecorView();
        MyListView list = find(root, ItemTypeActivity.ItemListView.class);
        // Each row lists seven labelled fields as "label : value" in a fixed order.
        assertEquals("中文名 : 铜短剑/英文名 : Copper Shortsword/ID : 3507/品质 : 0/类型 : 武器/子类 : 近战/获取 : 合成", rows(list).get(0));
        assertEquals(3, rows(list).size());
        // Two English names contain Copper, so lowercase "copper" should keep two rows.
        search(find(root, MyEditText.SearchLayout.class), "copper");
        assertEquals(2, rows(list).size());

        // The menu container's first child holds the reset button, then the type, subtype and
        // quality filters.
        ViewGroup bar = (ViewGroup) find(root, MyMenuContainer.class).getChildAt(0);
        assertEquals(Arrays.asList("全部", "类型", "子类", "品质"), texts(bar));
        bar.getChildAt(1).performClick();
        choose("武器");
        assertEquals("武器", ((Button) bar.getChildAt(1)).getText().toString());
        assertEquals(2, rows(list).size());
        bar.getChildAt(3).performClick();
        choose("0");
        // Filters stack: type 武器 with quality 0 leaves only 铜短剑.
        assertEquals(1, rows(list).size());
        bar.getChildAt(1).performClick();
        // Choosing null clears the type filter and restores its label. Only the quality filter
        // remains, which matches two rows.
        choose(null);
        assertEquals("类型", ((Button) bar.getChildAt(1)).getText().toString());
        assertEquals(2, rows(list).size());
        bar.getChildAt(0).performClick();
        // Reset clears every filter and restores the quality button's label as well.
        assertEquals(3, rows(list).size());
        assertEquals("品质", ((Button) bar.getChildAt(3)).getText().toString());

        list.performItemClick(null, 1, 1);
        // The activity is built straight from the started intent, and the controller is kept so it
        // can be recreated later.
        ActivityController<ItemViewPagerActivity> controller = Robolectric.buildActivity(ItemViewPagerActivity.class, nextStarted()).setup();
        MyPageViewPager viewPager = find(controller.get(), MyPageViewPager.class);
        assertEquals("铁短剑", controller.get().getTitle());
        assertEquals(3, viewPager.getAdapter().getCount());
        assertEquals(1, viewPager.getCurrentItem());
        viewPager.setCurrentItem(0);
        // After recreation, the selected page 0 and its title must survive.
        ItemViewPagerActivity pager = controller.recreate().get();
        viewPager = find(pager, MyPageViewPager.class);
        assertEquals("铜短剑", pager.getTitle());
        assertEquals(0, viewPager.getCurrentItem());
        assertTrue(texts(viewPager).contains("中文名 : 铜短剑"));
        viewPager.setCurrentItem(2);
        assertEquals("铜锭", pager.getTitle());
    }

    @Test
    public void itemPageShowsOnlyTheBlocksItsItemHas() throws Exception {
        // Three items each show a different set of blocks: recipe and info only, drop and purchase
        // only, and neither.
        sql("insert into item(name, english, get, info, compose, drop_item, buy_npc, buy_price) values"
                + "('铜短剑', 'Copper', '铁砧', '短剑', '铜锭x7', null, null, null), ('凝胶', 'Gel', '掉落', null, null, '史莱姆', '商人', '5铜'), "
                + "('土块', 'Dirt', '挖掘', null, null, null, null, null)");
        sql("insert into item_attr values('铜短剑', '伤害', '5'), ('铜短剑', '速度', '快'), ('铜短剑', '击退', '4')");
        ItemTypeActivity activity = start(ItemTypeActivity.class);
        find(activity, ItemTypeActivity.ItemListView.class).performItemClick(null, 0, 0);
        ItemViewPagerActivity pager = follow(ItemViewPagerActivity.class);
        MyPageViewPager viewPager = find(pager, MyPageViewPager.class);
        assertNotNull(find(viewPager, MyCommentView.class));

        // createPageView is called directly with a name, so the list entries are item names.
        List<String> sword = texts(find(viewPager.createPageView("铜短剑"), ItemInfoView.class));
        assertTrue(sword.contains("说明 : 短剑"));
        // When a recipe is shown, the get value should appear under 工艺设备 and not as its own 获取
        // line.
        assertFalse(sword.contains("获取 : 铁砧"));
        assertTrue(sword.containsAll(Arrays.asList("获取方法", "合成公式 : 铜锭x7", "工艺设备 : 铁砧", "物品属性", "伤害 : 5", "速度 : 快", "击退 : 4")));
        ItemInfoView gelView = find(viewPager.createPageView("凝胶"), ItemInfoView.class);
        List<String> gel = texts(gelView);
        assertTrue(gel.containsAll(Arrays.asList("掉落 : 史莱姆", "购买NPC : 商人", "购买价格 : 5铜")));
        assertFalse(gel.contains("物品属性"));
        // The gel page should contain a visible TextView whose text is empty.
        assertTrue(gel.contains(""));
        List<String> dirt = texts(find(viewPager.createPageView("土块"), ItemInfoView.class));
        // An item with no recipe, drop or purchase data shows no 获取方法 heading.
        assertFalse(dirt.contains("获取方法"));
    }
}
