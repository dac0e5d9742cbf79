/*
 * Rebuilds the item list whenever a filter menu selection changes. It appends the where clause
 * that MyMenu builds from the current key/value selections to a select of item names.
 */
package com.jalletia.tlry.item;

import android.widget.TextView;

import com.jalletia.util.CommonUtil;
import com.jalletia.util.MyMenu;

import java.util.ArrayList;

class ItemTypeFilter implements MyMenu.OnSelectListener
{
	final ItemTypeActivity.ItemFilterView searchView;

	ItemTypeFilter(ItemTypeActivity.ItemFilterView searchView) {
		this.searchView = searchView;
	}

	@Override
	public void onSelect(TextView textView,
			ArrayList<CommonUtil.KeyValue> current)
	{
		String sql = "select name from item" + MyMenu.buildWhereClause(current);
		
		searchView.listView.loadItems(sql);
	}
}
