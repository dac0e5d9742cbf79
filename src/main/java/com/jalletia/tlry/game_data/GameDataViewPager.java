/*
 * Builds one page per (type, name) pair. It loads the full item from the database, shows it in a
 * GameDataDetailView wrapped with comments, and titles the page with the name.
 */
package com.jalletia.tlry.game_data;

import android.content.Context;
import android.view.View;

import com.jalletia.umeng.MyCommentView;
import com.jalletia.util.Utils;
import com.jalletia.viewpager.MyPageViewPager;

public class GameDataViewPager extends MyPageViewPager {

    public GameDataViewPager(Context context) {
        super(context);
    }

    @Override
    public View createPageView(Object data) {
        Utils.Pair tab = (Utils.Pair) data;
        // The pair's key is the type and its value is the name, matching how GameDataGridView
        // builds the list.
        GameDataGridView.GameDataItem item = GameDataGridView.GameDataItem.findByNameAndType(tab.key,
                tab.value);
        GameDataDetailView detailView = new GameDataDetailView(this.getContext());
        detailView.setData(item);
        return MyCommentView.createWithComments(this.getContext(), detailView, tab.value,
                item.cacheKey());
    }

    @Override
    public String getPageTitle(Object data) {
        Utils.Pair tab = (Utils.Pair) data;
        return tab.value;
    }
}
