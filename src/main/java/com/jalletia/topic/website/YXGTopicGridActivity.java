/*
 * Two-column picture grid that sends every tap through onTopicClick, so a subclass can intercept a
 * topic before it opens.
 */
package com.jalletia.topic.website;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.topic.TopicList;

public class YXGTopicGridActivity {
    /** A gamedog picture list page: one topic per "ul.piclist li". */
    public static class TopicGrid extends TopicList {
        public TopicGrid(Context context) {
            super(context, 2, "ul.piclist li", YXGTopicContentActivity.class);
        }

        @Override
        public void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
            onTopicClick(position, (Item) getItem(position));
        }

        public void onTopicClick(int index, Item topic) {
            // Calls the base handler with null views and the index as the id; the base uses only
            // the position, so the topic opens as a normal tap would.
            super.handleItemClick(null, null, index, index);
        }
    }
}
