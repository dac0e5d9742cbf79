/*
 * Topic feed page: createBundle adds the find type and the topic to the titled bundle, and
 * onCreate shows a scrolling comment view of kind "feed" keyed by that topic.
 */
package com.jalletia.community;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.umeng.MyCommentView;

/** The feed of one topic. */
public class MyCommunityMainSubActivity extends MyMainSubActvity {
    static final String FIND_TYPE = "find_type", TOPIC = "topic";

    public static Bundle createBundle(String title, MyCommunityFeedListLoader.FeedFindType type, String topic) {
        Bundle data = createBundle(title);
        // Enum values are Serializable, so the type travels in the bundle as it is.
        data.putSerializable(FIND_TYPE, type);
        data.putString(TOPIC, topic);
        return data;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new MyCommentView(this, "feed", getIntent().getStringExtra(TOPIC), true));
    }
}
