/*
 * Passes each row of the item query that findByName runs to ItemInfo.loadDetail, so the row fills
 * that one ItemInfo.
 */
package com.jalletia.tlry.item;

import android.database.Cursor;

import com.jalletia.tlry.item.ItemInfoView.ItemInfo;
import com.jalletia.util.MyDBManager;

class ItemInfoLoader implements MyDBManager.RowHandler 
{
	private final ItemInfo item;

	ItemInfoLoader(ItemInfo item) {
		this.item = item;
	}

	@Override
	public void handleRow(Cursor cursor)
	{
		item.loadDetail(cursor);
	}
}
