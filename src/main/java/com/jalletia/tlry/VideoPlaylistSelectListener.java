/*
 * Fills the 解说 tab of the video screen with a fixed set of ten commentary playlists. Each refresh
 * selection builds a new builder and hands its items to the list, replacing what was shown; other
 * selections do nothing.
 */
package com.jalletia.tlry;

import android.view.View;

import com.jalletia.util.IconTextListView;
import com.jalletia.util.MyTabHost;
import com.jalletia.util.R;

class VideoPlaylistSelectListener implements MyTabHost.OnTabSelectListener {

		final VideoTypeActivity activity;

		VideoPlaylistSelectListener(VideoTypeActivity activity) {
			
			this.activity = activity;
		}


		@Override
		public void onTabSelected(View v, int index, boolean isRefresh) {
			
			if (isRefresh) {
				// The cast relies on VideoTypeActivity.addTabs pairing this listener with a
				// VideoExplainListView.
				IconTextListView contentView = (IconTextListView)v;

				IconTextListView.Builder iconTextBuilder = new IconTextListView.Builder();
				// Every entry uses the same icon. The third argument is each playlist's page URL,
				// and VideoExplainListView reads item data back as a String URL.
				iconTextBuilder.add("玩家甲、玩家乙双人实况", R.drawable.login, "http://www.youku.com/playlist_show/id_22995580.html");
				iconTextBuilder.add("玩家丙", R.drawable.login, "http://www.youku.com/playlist_show/id_23375554.html");
				iconTextBuilder.add("玩家丁", R.drawable.login, "http://www.youku.com/playlist_show/id_23217027.html");
				iconTextBuilder.add("生存日记by玩家戊", R.drawable.login, "http://www.youku.com/playlist_show/id_25899700.html");
				iconTextBuilder.add("1.3版本多人专家联机by玩家己", R.drawable.login, "http://www.youku.com/playlist_show/id_25930900.html");
				iconTextBuilder.add("1.3版本单人专家模式by玩家庚", R.drawable.login, "http://www.youku.com/playlist_show/id_25968383.html");
				iconTextBuilder.add("物品解说by玩家辛", R.drawable.login, "http://www.youku.com/playlist_show/id_25897438.html");
				iconTextBuilder.add("开荒生存解说by玩家壬", R.drawable.login, "http://www.youku.com/playlist_show/id_25836151.html");
				iconTextBuilder.add("PE版技巧解说by玩家癸", R.drawable.login, "http://www.youku.com/playlist_show/id_25832626.html");
				iconTextBuilder.add("1.2.4.1版基础开荒by玩家己", R.drawable.login, "http://www.youku.com/playlist_show/id_23355810.html");

				// The list changes only here, after all ten entries are added, so a refresh swaps
				// in the whole set in one call.
				contentView.setItems(iconTextBuilder.items);
			}
		}
	}
