/*
 * Loads the tutorial guide grid for the 制作 tab when a selection is flagged as refresh.
 */
package com.jalletia.tlry;

import android.view.View;

import com.jalletia.tlry.topic.SSJJTopicGridAdapter;
import com.jalletia.util.MyTabHost;

class StrategyTabSelectListener implements MyTabHost.OnTabSelectListener {
		final TopicTypeActivity activity;

		StrategyTabSelectListener(TopicTypeActivity activity) {
			
			this.activity = activity;
		}

		@Override
		public void onTabSelected(View v, int index, boolean isRefresh) {
			
			if (isRefresh) {
				// Works only with the SSJJTopicGridAdapter that createTopicTabs pairs with this
				// listener; any other view makes the cast throw.
				SSJJTopicGridAdapter gridView = (SSJJTopicGridAdapter) v;
				gridView.loadUrl("http://news.4399.com/gonglue/tailaruiya/syjc/");
			}
		}
	}
