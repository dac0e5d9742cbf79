/*
 * Holds a two-column picture grid whose taps open articles in the matching article page subclass.
 */
package com.jalletia.topic.website;

import android.content.Context;

import com.jalletia.topic.TopicList;

public class SSJJTopicGridActivity {
    /** A 4399 picture list page: one topic per "ul.pic li". */
    public static class TopicGrid extends TopicList {
        public TopicGrid(Context context) {
            super(context, 2, "ul.pic li", SSJJTopicContentActivity.class);
        }
    }
}
