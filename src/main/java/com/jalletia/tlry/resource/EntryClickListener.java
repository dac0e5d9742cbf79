/*
 * Turns a click on one row view into a call to the section list's entry callback, passing the
 * ListItem bound to that row when it was created.
 */
package com.jalletia.tlry.resource;

import android.view.View;

import com.jalletia.tlry.resource.SectionListView.ItemGroupView;
import com.jalletia.tlry.resource.SectionListView.ListItem;
import com.jalletia.tlry.resource.SectionListView.OnEntryClickListener;

class EntryClickListener implements View.OnClickListener {
	
	final ItemGroupView owner;
	private final OnEntryClickListener listener;
	private final ListItem entry;

	EntryClickListener(ItemGroupView owner,
			OnEntryClickListener listener, ListItem entry) {
		this.owner = owner;
		this.listener = listener;
		this.entry = entry;
	}
	
	@Override
	public void onClick(View v) {
		// A null listener is allowed, so a list built without a callback shows rows whose clicks
		// simply do nothing.
		if (null != listener) {
			listener.onEntryClick(entry);
		}
	}
}
