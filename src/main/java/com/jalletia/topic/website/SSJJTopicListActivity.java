/*
 * Single-column list for the same site as the grid, using the same article page; the nested name
 * hides the base TopicList.
 */
package com.jalletia.topic.website;

import android.content.Context;

public class SSJJTopicListActivity {
    /** A 4399 list page: one topic per "ul.list li". */
    public static class TopicList extends com.jalletia.topic.TopicList {
        public TopicList(Context context) {
            super(context, 1, "ul.list li", SSJJTopicContentActivity.class);
        }
    }
}
