/*
 * Shows a grid of topics loaded from one fixed list page. Tapping a topic opens
 * YXGSaveTopicContentActivity and passes the topic's title, its url and a fixed id as extras.
 */
package com.jalletia.tlry.resource;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.tlry.klre.R;
import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.TopicList;
import com.jalletia.topic.website.YXGTopicGridActivity;
import com.jalletia.util.AppUtils;
import com.jalletia.video_topic.VideoTopicItem;

public class YXGSaveTopicListActivity extends MyPageActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SaveTopicGridAdapter grid = new SaveTopicGridAdapter(this);
		grid.loadUrl("http://www.gamedog.cn/games/terraria/list_32106_1.html");
		this.setContentView(grid);
	}

	public static class SaveTopicGridAdapter extends YXGTopicGridActivity.TopicGrid {

		public SaveTopicGridAdapter(Context c) {
			super(c);
		}
		
		@Override
		public void customizeHolder(VideoTopicItem.Holder holder) {
			super.customizeHolder(holder);
			// Titles are centred in each grid cell, on top of the parent's holder setup.
			holder.getTitleView().setGravity(Gravity.CENTER);
		}
		
		@Override
		public void onTopicClick(int index, TopicList.Item t) {
	        // The topic is looked up by index from the adapter and must be a TopicList.Item, or
	        // the cast throws.
	        TopicList.Item topic = (TopicList.Item)getItem(index);
	        Bundle extras = TopicContentActivity.createBundle(topic.title);
	        extras.putString(AppUtils.getString(R.string.url), topic.url);
	        // The fixed id 存档 is what the content activity reads back through getTopicId.
	        extras.putString(AppUtils.getString(R.string.id), "存档");
	        AppUtils.startActivity(getContext(), YXGSaveTopicContentActivity.class, extras);
		}
		
	}
}
