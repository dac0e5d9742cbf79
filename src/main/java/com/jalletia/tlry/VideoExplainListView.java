/*
 * Lists commentary playlists on the video screen. A tap reads the item's data as a URL string and
 * opens it in the SK list when VideoUrlChecker accepts it, and in the YK list otherwise.
 */
package com.jalletia.tlry;

import android.content.Context;
import android.view.View;

import com.jalletia.util.IconTextListView;
import com.jalletia.video_topic.SKVideoTopicListActivity;
import com.jalletia.video_topic.VideoUrlChecker;
import com.jalletia.video_topic.YKVideoTopicListActivity;

class VideoExplainListView extends IconTextListView {
		final VideoTypeActivity videoActivity;

		public VideoExplainListView(VideoTypeActivity activity, Context context) {
			super(context);
			this.videoActivity = activity;
		}

		@Override
		public void onItemClick(View itemView, int position, IconTextListView.Item item) {
			// Item data must be a String, as VideoPlaylistSelectListener supplies; any other type
			// throws here.
			String url = (String) item.data;
			if(VideoUrlChecker.isSKVideoUrl(url)) {
				SKVideoTopicListActivity.start(getContext(), item.title, url);
			}
			else {
				YKVideoTopicListActivity.start(getContext(), YKVideoTopicListActivity.class, item.title, url);
			}
		}
	}
