/*
 * Shows topics as a list; tapping a topic opens MySSJJTopicContentActivity with its title and url,
 * the same as SSJJTopicGridAdapter but without changing title alignment.
 */
package com.jalletia.tlry.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.tlry.klre.R;
import com.jalletia.topic.TopicList;
import com.jalletia.topic.website.SSJJTopicListActivity;
import com.jalletia.util.AppUtils;

public class SSJJTopicListAdapter extends SSJJTopicListActivity.TopicList {

	public SSJJTopicListAdapter(Context c) {
		super(c);
	}

	@Override
	public void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The item at the tapped position must be a TopicList.Item, or the cast throws.
		TopicList.Item topic = (TopicList.Item)getItem(position);
		Bundle extras = MySSJJTopicContentActivity.createBundle(topic.title);
		extras.putString(
				AppUtils.getString(R.string.url), 
				topic.url);
		
		AppUtils.startActivity(getContext(), MySSJJTopicContentActivity.class, extras);
	}
}
