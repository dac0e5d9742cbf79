/*
 * Points the 问答 tab's WebTopicListView at the question-and-answer index when a selection is
 * flagged as refresh, and ignores other selections.
 */
package com.jalletia.tlry;

import android.view.View;

import com.jalletia.topic.website.WebTopicListView;
import com.jalletia.util.MyTabHost;

class QaTabSelectListener implements MyTabHost.OnTabSelectListener {

		final TopicTypeActivity activity;

		QaTabSelectListener(TopicTypeActivity activity) {
			
			this.activity = activity;
		}

		@Override
		public void onTabSelected(View v, int index, boolean isRefresh) {
			
			if (isRefresh) {
				WebTopicListView wv = (WebTopicListView) v;
				wv.loadUrl("http://www.18183.com/tlry/wenda/");
			}
		}
	}
