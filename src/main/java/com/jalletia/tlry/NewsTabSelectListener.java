/*
 * Loads the latest-guides list for the 最新 tab when the tab host reports a refresh selection; other
 * selections leave the current list alone.
 */
package com.jalletia.tlry;

import android.view.View;

import com.jalletia.tlry.topic.SSJJTopicListAdapter;
import com.jalletia.util.MyTabHost;

class NewsTabSelectListener implements MyTabHost.OnTabSelectListener {

		final TopicTypeActivity activity;

		NewsTabSelectListener(TopicTypeActivity activity) {
			
			this.activity = activity;
		}

		@Override
		public void onTabSelected(View v, int index, boolean isRefresh) {
			
			if (isRefresh) {
				// The cast depends on createTopicTabs pairing this listener with an
				// SSJJTopicListAdapter view.
				SSJJTopicListAdapter listView = (SSJJTopicListAdapter) v;
				listView.loadUrl("http://news.4399.com/gonglue/tailaruiya/xinde/");
			}
		}
	}
