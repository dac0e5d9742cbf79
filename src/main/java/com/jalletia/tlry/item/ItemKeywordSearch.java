/*
 * Builds a name search from the typed text and reloads the shared list view with it.
 */
package com.jalletia.tlry.item;

import com.jalletia.util.MyEditText;

class ItemKeywordSearch implements MyEditText.OnSearchListener
{
	final ItemTypeActivity.ItemFilterView searchView;

	ItemKeywordSearch(ItemTypeActivity.ItemFilterView searchView) {
		this.searchView = searchView;
	}

	@Override
	public void onSearch(String keyword)
	{
		// Each %% becomes a literal %, so the keyword ab gives: where name like "%ab%" or english
		// like "%ab%". Only the name column is selected, which is the column ItemNameMapper reads.
		String format = "select name from item" 
				+ " where name like \"%%%s%%\""
				+ " or english like \"%%%s%%\"";
		
		// Double quotes are doubled so the keyword cannot leave the string literal
		String escaped = keyword == null ? null : keyword.replace("\"", "\"\"");
		
		String sql = String.format(format, escaped, escaped);
		
		searchView.listView.loadItems(sql);
	}
}
