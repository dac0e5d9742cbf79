/*
 * Maps each result row to its name string, so ItemListView's data list holds plain names that
 * onItemClicked and getItemView cast back to String.
 */
package com.jalletia.tlry.item;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyGridView;

class ItemNameMapper implements MyGridView.ItemFactory
{
	final ItemTypeActivity.ItemListView listView;

	ItemNameMapper(ItemTypeActivity.ItemListView listView) {
		this.listView = listView;
	}

	@Override
	public Object create(Cursor cursor)
	{
		return MyDBManager.getString(cursor, "name");
	}
}
