/*
 * For each row of the query that ItemSimpleInfoView.loadItem runs, builds a fresh ItemInfo from
 * the basic columns only and shows it on that view.
 */
package com.jalletia.tlry.item;

import android.database.Cursor;

import com.jalletia.tlry.item.ItemInfoView.ItemInfo;
import com.jalletia.util.MyDBManager;

class ItemSimpleInfoLoader implements MyDBManager.RowHandler 
{
	final ItemSimpleInfoView view;

	ItemSimpleInfoLoader(ItemSimpleInfoView view) {
		this.view = view;
	}

	@Override
	public void handleRow(Cursor cursor)
	{
		ItemInfo item = new ItemInfo();
		
		item.loadBasic(cursor);
		
		view.showInfo(item);
	}
}
