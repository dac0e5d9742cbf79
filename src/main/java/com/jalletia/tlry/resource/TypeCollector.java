/*
 * Collects the type column of each result row into a list owned by the caller, which loadSections
 * uses to decide its sections.
 */
package com.jalletia.tlry.resource;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;
import com.jalletia.util.StringUtils;

import java.util.ArrayList;

class TypeCollector implements MyDBManager.RowHandler {
	private final ArrayList<String> types;

	TypeCollector(ArrayList<String> types) {
		this.types = types;
	}
	
	@Override
	public void handleRow(Cursor c) {
		String t = MyDBManager.getString(c, "type");
		// Empty types are dropped, so rows without a type never form a section of their own.
		if (!StringUtils.isEmpty(t)) {
			types.add(t);
		}
	}
}
