/*
 * Shows a web page's videos as a list. onCreate asks the overridable createListView for a
 * TopicList that picks entries by CSS selector. It then loads the URL from the intent extra whose
 * key is the url string resource. Subclasses change only the selector.
 */
package com.jalletia.video_topic;

import android.content.Context;
import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.TopicList;
import com.jalletia.util.AppUtil;
import com.jalletia.util.R;

/** The videos of a youku playlist page; a tap opens the video. */
public class YKVideoTopicListActivity extends MyPageActivity {
    /** One video per "ul.videos li". */
    public static class VideoListView extends TopicList {
        public VideoListView(Context context) {
            this(context, "ul.videos li");
        }

        VideoListView(Context context, String selector) {
            // The other constructor arguments are the same for every subclass; only the selector
            // varies.
            super(context, 2, selector, null);
        }
    }

    public static void start(Context context, Class<?> activity, String title, String url) {
        TopicContentActivity.start(context, title, url, activity);
    }

    /**
     * Subclasses override this to swap in their own list view while keeping the loading and layout
     * here.
     */
    protected VideoListView createListView() {
        return new VideoListView(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        VideoListView list = createListView();
        list.loadUrl(getIntent().getStringExtra(AppUtil.getString(R.string.url)));
        setContentView(list);
    }
}
