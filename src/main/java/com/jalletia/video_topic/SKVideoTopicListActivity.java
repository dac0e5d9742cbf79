/*
 * Reuses the youku video list screen for soku.com pages and changes only the CSS selector of each
 * entry. start hands this class to the shared start helper, and createListView swaps in the soku
 * list view.
 */
package com.jalletia.video_topic;

import android.content.Context;

/** The videos of a soku.com page; a tap opens the video. */
public class SKVideoTopicListActivity extends YKVideoTopicListActivity {
    /** One video per "div.v". */
    public static class VideoListView extends YKVideoTopicListActivity.VideoListView {
        public VideoListView(Context context) {
            super(context, "div.v");
        }
    }

    public static void start(Context context, String title, String url) {
        start(context, SKVideoTopicListActivity.class, title, url);
    }

    @Override
    protected YKVideoTopicListActivity.VideoListView createListView() {
        return new VideoListView(this);
    }
}
