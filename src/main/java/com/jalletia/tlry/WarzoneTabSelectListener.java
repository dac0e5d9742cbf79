package com.jalletia.tlry;

import android.view.View;

import com.jalletia.topic.website.YXGTopicGridActivity;
import com.jalletia.util.MyTabHost;

class WarzoneTabSelectListener implements MyTabHost.OnTabSelectListener {

		final TopicTypeActivity activity;

		WarzoneTabSelectListener(TopicTypeActivity activity) {
			
			this.activity = activity;
		}

		@Override
		public void onTabSelected(View v, int index, boolean isRefresh) {
			
			// Loads only on refresh. The view must be the TopicGrid that createWarzoneTabs
			// pairs with this listener.
			if (isRefresh) {
				YXGTopicGridActivity.TopicGrid contentView = (YXGTopicGridActivity.TopicGrid)v;
				contentView.loadUrl("http://www.gamedog.cn/games/yxzjsy/zhanchang.html");
			}
		}
	}
