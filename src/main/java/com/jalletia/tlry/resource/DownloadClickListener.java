/*
 * Opens the link held by a clicked list item, which GameVersionListActivity fills with a download
 * URL for each entry.
 */
package com.jalletia.tlry.resource;

import com.jalletia.tlry.resource.SectionListView.ListItem;
import com.jalletia.tlry.resource.SectionListView.OnEntryClickListener;
import com.jalletia.util.AppUtils;

class DownloadClickListener implements OnEntryClickListener {
	
	final GameVersionListActivity activity;

	DownloadClickListener(GameVersionListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onEntryClick(ListItem sender) {
		// The payload must be a String here; any other payload type throws ClassCastException.
		String url = (String)sender.payload;
		AppUtils.openUrl(url);
	}
}
