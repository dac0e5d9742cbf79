/*
 * Row handler that binds each row it receives into one shared GameDataItem through bindDetail, so
 * the row must carry name, icon and info.
 */
package com.jalletia.tlry.game_data;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

class GameDataItemBinder implements MyDBManager.RowHandler {
    private final GameDataGridView.GameDataItem item;
    
    GameDataItemBinder(GameDataGridView.GameDataItem gameDataItem) {
        item = gameDataItem;
    }

    @Override
    public void handleRow(Cursor cursor) {
        item.bindDetail(cursor);
    }
}
