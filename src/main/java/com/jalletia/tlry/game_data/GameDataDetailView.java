/*
 * Shows one game data item's info text as a single local page with load-more turned off. fetchPage
 * ignores its title and page arguments and returns that text.
 */
package com.jalletia.tlry.game_data;

import android.content.Context;

import com.jalletia.topic.TopicContent;
import com.jalletia.topic.TopicView;

/** 游戏资料介绍 */
public class GameDataDetailView extends TopicView {
    GameDataGridView.GameDataItem data;
    public GameDataDetailView(Context context) {
        super(context);
        this.setLoadMoreEnabled(false);
        this.setLocalMode(true);
    }

    public void setData(GameDataGridView.GameDataItem item) {
        // Stored before load so that any fetchPage call sees the new item.
        this.data = item;
        this.load("");
    }
    @Override
    public TopicContent.Page fetchPage(String title, int page)
            throws Exception {
        TopicContent.Page result = new TopicContent.Page();
        result.content = this.data.info;
        return result;
    }

}
