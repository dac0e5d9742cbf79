/*
 * Shows a grid of topics with centred titles. Tapping a topic opens MySSJJTopicContentActivity
 * with a bundle holding the topic's title and url.
 */
package com.jalletia.tlry.topic;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.tlry.klre.R;
import com.jalletia.topic.TopicList;
import com.jalletia.topic.website.SSJJTopicGridActivity;
import com.jalletia.util.AppUtils;
import com.jalletia.video_topic.VideoTopicItem;

public class SSJJTopicGridAdapter extends SSJJTopicGridActivity.TopicGrid {

	public SSJJTopicGridAdapter(Context c) {
		super(c);
	}
	
	@Override
	public void customizeHolder(VideoTopicItem.Holder holder) {
		super.customizeHolder(holder);
		holder.getTitleView().setGravity(Gravity.CENTER);
	}

	@Override
	public void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The tapped item is fetched by position from the adapter and must be a TopicList.Item.
		TopicList.Item topic = (TopicList.Item)getItem(position);
		// createBundle is inherited static code called through the subclass; the url is added to
		// the bundle under the app's url key.
		Bundle extras = MySSJJTopicContentActivity.createBundle(topic.title);
		extras.putString(
				AppUtils.getString(R.string.url), 
				topic.url);
		
		AppUtils.startActivity(getContext(), MySSJJTopicContentActivity.class, extras);
	}
}
