/*
 * Turns one item_attr result row into a key/value pair appended to the attrs list of the ItemInfo
 * it holds; ItemInfo.loadDetail creates it and runs the query.
 */
package com.jalletia.tlry.item;

import android.database.Cursor;

import com.jalletia.tlry.item.ItemInfoView.ItemInfo;
import com.jalletia.util.CommonUtil;
import com.jalletia.util.MyDBManager;

class ItemAttrLoader implements MyDBManager.RowHandler
{
	final ItemInfo item;

	ItemAttrLoader(ItemInfo item) {
		this.item = item;
	}

	@Override
	public void handleRow(Cursor cursor)
	{
		CommonUtil.KeyValue attr = new CommonUtil.KeyValue();
		
		item.attrs.add(attr);
		
		attr.key = MyDBManager.getString(cursor, "attr");
		attr.value = MyDBManager.getString(cursor, "value");
	}
}
