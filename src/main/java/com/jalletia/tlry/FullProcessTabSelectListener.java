/*
 * Loads one fixed video playlist page into the 全流程 tab of the video screen, but only for
 * selections flagged as refresh; a plain reselection leaves the list as it was.
 */
package com.jalletia.tlry;

import android.view.View;

import com.jalletia.util.MyTabHost;
import com.jalletia.video_topic.YKVideoTopicListActivity;

class FullProcessTabSelectListener implements MyTabHost.OnTabSelectListener {

		final VideoTypeActivity activity;

		FullProcessTabSelectListener(VideoTypeActivity activity) {
			
			this.activity = activity;
		}

		@Override
		public void onTabSelected(View v, int index, boolean isRefresh) {
			
			if(isRefresh) {

				// VideoTypeActivity.addTabs pairs this listener with a VideoListView, which is
				// what makes this cast succeed.
				YKVideoTopicListActivity.VideoListView contentView = (YKVideoTopicListActivity.VideoListView) v;
				contentView.loadUrl("http://www.youku.com/playlist_show/id_22799410.html");
			}
		}
	}
