/*
 * Turns each database row into a ListItem built from its name and url columns and appends it to a
 * list owned by the caller, giving every item the same left and right icons.
 */
package com.jalletia.tlry.resource;

import android.database.Cursor;

import com.jalletia.tlry.resource.SectionListView.ListItem;
import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

class EntryCollector implements MyDBManager.RowHandler {
	private final ArrayList<ListItem> entries;
	private final int leftIconRes;
	private final int rightIconRes;

	EntryCollector(ArrayList<ListItem> entries, int leftIcon,
			int rightIcon) {
		this.entries = entries;
		this.leftIconRes = leftIcon;
		this.rightIconRes = rightIcon;
	}

	@Override
	public void handleRow(Cursor cursor) {
		String n = MyDBManager.getString(cursor, "name");
		String url = MyDBManager.getString(cursor, "url");
		// The url becomes the untyped payload, so a click listener can open it as a String.
		ListItem i = new ListItem(n, url, leftIconRes, rightIconRes);
		entries.add(i);
	}
}
