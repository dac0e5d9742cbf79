/*
 * Fills the 建筑 tab of the topic tab host. When a selection arrives with isRefresh set, it sets the
 * grid's topic type and then loads the 建筑教学 category; other selections do nothing.
 */
package com.jalletia.tlry;

import android.view.View;

import com.jalletia.topic.LocalTopicNormalListActivity;
import com.jalletia.util.MyTabHost;

class BuildTabSelectListener implements MyTabHost.OnTabSelectListener {

		final TopicTypeActivity activity;

		BuildTabSelectListener(TopicTypeActivity activity) {
			
			this.activity = activity;
		}

		@Override
		public void onTabSelected(View v, int index, boolean isRefresh) {
			
			if (isRefresh) {
				// The cast holds only because createTopicTabs pairs this listener with a
				// LocalTopicGridView; any other view would throw ClassCastException.
				LocalTopicNormalListActivity.LocalTopicGridView gridView = (LocalTopicNormalListActivity.LocalTopicGridView)v;
				gridView.setTopicType(19);
				gridView.loadTopics("建筑教学", 1);
			}
		}
	}
