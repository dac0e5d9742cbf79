/*
 * A grid of game data entries of one type, each shown as an icon with its name. loadItems fills it
 * from SQL through GameDataItemFactory. A tap opens GameDataViewPagerActivity with one page for
 * every grid entry, starting at the tapped one. GameDataItem also backs those detail pages, which
 * look items up by name and type.
 */
package com.jalletia.tlry.game_data;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.tlry.klre.R;
import com.jalletia.util.ImageText;
import com.jalletia.util.ImageTextGridView;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.Utils;
import com.jalletia.viewpager.MyViewPagerActivity;

import java.util.ArrayList;

public class GameDataGridView extends ImageTextGridView {
    public static class GameDataItem {
        public String name, info;
        int icon;

        /**
         * The grid needs only name and icon. bindDetail also reads info, so its cursor must carry
         * that column.
         */
        public void bindNameIcon(Cursor cursor) {
            this.name = MyDBManager.getString(cursor, "name");
            this.icon = MyDBManager.getInt(cursor, "icon");
        }

        public void bindDetail(Cursor cursor) {
            this.bindNameIcon(cursor);
            this.info = MyDBManager.getString(cursor,
                    "info");
        }

        /**
         * Built from the name alone: name X gives game_data_X, whatever the type.
         */
        public String cacheKey() {
            return "game_data_" + this.name;
        }

        /**
         * Always returns a new item. With no match, name and info stay null and icon stays 0. With
         * several matches, each row is bound in turn, leaving the last one.
         */
        public static GameDataItem findByNameAndType(String type,
                String name) {
            GameDataItem item = new GameDataItem();
            String sql = String.format(
                    "select * from game_data where name = %s and type = %s",
                    MyDBManager.quote(name), MyDBManager.quote(type));
            MyDBManager.query(sql,
                    new GameDataItemBinder(item));
            return item;
        }
    }

    /**
     * Images are square, with the height equal to the width.
     */
    int itemWidth = Utils.getDimen(R.dimen.dp60), itemHeight = itemWidth;
    String type;

    public GameDataGridView(Context context, String type) {
        super(context);
        this.type = type;
        this.setSpacing(Utils.getDimen(R.dimen.dp10));
    }

    public void loadItems(String sql, int columns) {
        super.loadData(sql, columns, new GameDataItemFactory(this));
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view,
            int position, long id) {
        // Every grid item becomes a (type, name) pair. For example, items A, B and C with a tap at
        // position 1 give three pages that open on B.
        ArrayList<Utils.Pair> list = new ArrayList<Utils.Pair>();
        for (Object item : getItems()) {
            Utils.Pair p = new Utils.Pair();
            p.key = this.type;
            p.value = ((ImageText.Item) item).text;
            list.add(p);
        }
        MyViewPagerActivity.PageData data = new MyViewPagerActivity.PageData(list, position);
        GameDataViewPagerActivity.start(this.getContext(),
                GameDataViewPagerActivity.class, data);
    }

    @Override
    public void setupItem(ImageText view) {
        view.setImageSize(itemWidth, itemHeight);
        view.setTextColor(Utils.getColor(R.color.font_black_3));
        view.setTextSize(Utils.getDimen(R.dimen.sp14));
        view.setImageBackground(R.drawable.transparent);
        int padding = Utils.getDimen(R.dimen.normal_spacing);
        // The text gets the normal spacing above and twice that below.
        view.setTextPadding(0, padding, 0, 2 * padding);
        view.setBackgroundResource(R.drawable.white_border_gray);
    }
}
