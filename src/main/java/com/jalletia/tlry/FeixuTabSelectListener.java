package com.jalletia.tlry;

import android.view.View;

import com.jalletia.topic.website.YXGTopicGridActivity;
import com.jalletia.util.MyTabHost;

class FeixuTabSelectListener implements MyTabHost.OnTabSelectListener {

		final TopicTypeActivity activity;

		FeixuTabSelectListener(TopicTypeActivity activity) {
			
			this.activity = activity;
		}

		@Override
		public void onTabSelected(View v, int index, boolean isRefresh) {
			
			// Loads only on refresh. The cast relies on createWarzoneTabs giving this tab a
			// TopicGrid.
			if (isRefresh) {
				YXGTopicGridActivity.TopicGrid contentView = (YXGTopicGridActivity.TopicGrid)v;
				contentView.loadUrl("http://www.gamedog.cn/games/yxzjsy/feixu.html");
			}
		}
	}
