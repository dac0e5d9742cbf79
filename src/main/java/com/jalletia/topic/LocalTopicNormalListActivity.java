/*
 * Holds a two-column grid that pages through local topic titles from the database and opens a
 * tapped title in the local content page, using the grid's current category.
 */
package com.jalletia.topic;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyGridView;

import java.util.ArrayList;

public class LocalTopicNormalListActivity {
    /** The titles of the local topics of one type and category, a page at a time. */
    public static class LocalTopicGridView extends MyGridView {
        static final int PAGE_SIZE = 20;
        int type;
        String category;

        public LocalTopicGridView(Context context) {
            super(context, 2);
        }

        public void setTopicType(int type) {
            this.type = type;
        }

        public void loadTopics(String category, int page) {
            this.category = category;
            ArrayList<String> titles = new ArrayList<>();
            // Pages count from 1: page 3 gives offset (3-1)*20 = 40, which covers rows 41 to 60.
            // The type set through setTopicType is part of the filter and is 0 until it is set.
            MyDBManager.query("select title from local_topic where type = ? and category = ? limit ? offset ?",
                    cursor -> titles.add(MyDBManager.getString(cursor, "title")),
                    String.valueOf(type), category, String.valueOf(PAGE_SIZE), String.valueOf((page - 1) * PAGE_SIZE));
            showItems(titles);
        }

        @Override
        protected View createItemView(int position, View convertView) {
            return createTextView(convertView, (String) getDataItem(position));
        }

        @Override
        public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
            // Uses the category from the latest load, so a tap opens the topic from the list now
            // shown.
            LocalTopicNormalContentActivity.start(getContext(), category, (String) getDataItem(position));
        }
    }
}
