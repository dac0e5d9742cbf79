/*
 * Builds the data tab's screen: a banner loaded from a guide site, then a grid of entry icons. Two
 * icons open fixed activities, and nine more all open GameDataGridViewActivity, told apart only by
 * a type string that addTypeItem puts in the launch bundle. createDownloadList separately builds a
 * download entry with four store sources.
 */
package com.jalletia.tlry;

import android.os.Bundle;
import android.view.ViewGroup;

import com.jalletia.activity.ActivityConfig;
import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.activity.MyPageActivity;
import com.jalletia.auto_scroll_vp.AutoScrollPicBar;
import com.jalletia.tlry.game_data.ComposeTypeActivity;
import com.jalletia.tlry.game_data.GameDataGridViewActivity;
import com.jalletia.tlry.item.ItemTypeActivity;
import com.jalletia.tlry.klre.R;
import com.jalletia.util.AppDownloadList;
import com.jalletia.util.AppUtil;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.SudokuView;

public class GameDataTypeActivity extends MyMainSubActvity {

    AutoScrollPicBar bannerBar;//轮播条

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        bannerBar = new GameDataBannerBar(this, this);
        bannerBar.load("http://www.ptbus.com/tailaruiya/");

        MyLinearLayout contentView = new MyLinearLayout(this);
        setContentView(contentView);

        // Half the screen width, so a width of 1080 gives a 540-high banner; integer division
        // drops the half when the width is odd.
        int barHeight = AppUtil.getScreenWidth()/2;

        contentView.addView(bannerBar, ViewGroup.LayoutParams.MATCH_PARENT, barHeight);

        SudokuView.Grid sudokuView = new SudokuView.Grid(this);
        contentView.addView(sudokuView);

        ActivityConfig.ItemList b = new ActivityConfig.ItemList();
        b.add("合成表", R.drawable.hechengbiao, ComposeTypeActivity.class, null);
        b.add("物品查询", R.drawable.xiaohaowoqi, ItemTypeActivity.class, null);

        // The last argument is the only thing that differs between these nine launches of the same
        // activity.
        addTypeItem(b, "NPC", R.drawable.mofashimeilin, "npc");
        addTypeItem(b, "BOSS", R.drawable.shengqishi, "boss");
        addTypeItem(b, "怪物", R.drawable.xiaofen, "enemy");
        addTypeItem(b, "套装", R.drawable.riguangtaozhuang, "suit");
        addTypeItem(b, "武器", R.drawable.shengdanshujian, "weapon");
        addTypeItem(b, "宠物", R.drawable.anzhuojiqiren, "pet");
        addTypeItem(b, "坐骑", R.drawable.dujiaoshou, "horse");
        addTypeItem(b, "翅膀", R.drawable.yingshennuyao, "fly");
        addTypeItem(b, "饰品", R.drawable.wajuejizuoqi, "jewelry");

        sudokuView.setItems(b, 3);
    }

    /**
     * Creates a page bundle titled with the display name, stores the type under the key read from
     * the type string resource, and appends the icon with that bundle.
     */
    void addTypeItem(ActivityConfig.ItemList b, String name, int icon, String type) {
        Bundle data = MyPageActivity.createBundle(name);
        data.putString(AppUtil.getString(R.string.type), type);
        b.add(name, icon, GameDataGridViewActivity.class, data);
    }

    /**
     * Builds a standalone entry named for a game, with one detail page per store source type; it
     * reads no activity state, so it can be static.
     */
    public static AppDownloadList.Entry createDownloadList() {
        AppDownloadList.Entry result = new AppDownloadList.Entry("全民超神");
        result.addSource(AppDownloadList.AppDownloadData.SourceType.YINGYONGBAO, "http://android.myapp.com/myapp/detail.htm?apkName=com.tencent.pao");
        result.addSource(AppDownloadList.AppDownloadData.SourceType.BAIDU, "http://shouji.baidu.com/game/item?docid=8393011&from=as&f=search_app_%E5%A4%A9%E5%A4%A9%E9%85%B7%E8%B7%91%40list_1_title%401%40header_all_input");
        result.addSource(AppDownloadList.AppDownloadData.SourceType.QH360, "http://zhushou.360.cn/detail/index/soft_id/774925?recrefer=SE_D_%E5%A4%A9%E5%A4%A9%E9%85%B7%E8%B7%91");
        result.addSource(AppDownloadList.AppDownloadData.SourceType.XIAOMI, "http://app.mi.com/detail/48217?ref=search");

        return result;
    }
}
