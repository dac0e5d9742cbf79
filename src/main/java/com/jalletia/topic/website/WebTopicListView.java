/*
 * Single-column topic list whose taps open the base article page, which shows the whole body with
 * no info line.
 */
package com.jalletia.topic.website;

import android.content.Context;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.TopicList;

/** An 18183 list page: one topic per "ul.news li"; a tap opens the article. */
public class WebTopicListView extends TopicList {
    public WebTopicListView(Context context) {
        super(context, 1, "ul.news li", TopicContentActivity.class);
    }
}
