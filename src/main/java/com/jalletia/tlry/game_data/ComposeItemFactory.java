/*
 * Turns each cursor row of the compose list query into a ComposeTypeActivity.ComposeRecord holding
 * produce and device, leaving the materials for the record to load later.
 */
package com.jalletia.tlry.game_data;

import android.database.Cursor;

import com.jalletia.util.MyGridView;

class ComposeItemFactory implements MyGridView.ItemFactory {
    final ComposeTypeActivity.ComposeListView listView;
    ComposeItemFactory(ComposeTypeActivity.ComposeListView composeListView) {
        this.listView = composeListView;
    }

    @Override
    public Object create(Cursor cursor) {
        ComposeTypeActivity.ComposeRecord record = new ComposeTypeActivity.ComposeRecord();
        record.bindCursor(cursor);
        return record;
    }
}
