/*
 * Maps each row of a name-and-icon query to an ImageText.Item for the grid. The GameDataItem only
 * parses the row, and its info is never read here.
 */
package com.jalletia.tlry.game_data;

import android.database.Cursor;

import com.jalletia.util.ImageText;
import com.jalletia.util.MyGridView;

class GameDataItemFactory implements MyGridView.ItemFactory {
    final GameDataGridView grid;
    
    GameDataItemFactory(GameDataGridView gridView) {
        grid = gridView;
    }

    @Override
    public Object create(Cursor cursor) {
        GameDataGridView.GameDataItem item = new GameDataGridView.GameDataItem();
        item.bindNameIcon(cursor);
        ImageText.Item gridItem = new ImageText.Item();
        gridItem.text = item.name;
        gridItem.icon = item.icon;
        return gridItem;
    }
}
