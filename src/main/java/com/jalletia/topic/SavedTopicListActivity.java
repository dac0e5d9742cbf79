/*
 * Holds a list of the topics in the saved_topic table, read as rows of title, URL and activity
 * class name; it shows the titles and reopens the tapped topic.
 */
package com.jalletia.topic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyListView;

public class SavedTopicListActivity {
    /** The saved topics; a tap reopens one in the activity that saved it. */
    public static class SavedTopicListView extends MyListView {
        public SavedTopicListView(Context context) {
            super(context);
        }

        public void load() {
            // Each row becomes a three-string array in column order (title, URL, class name),
            // which the item view and the tap handler index into.
            loadData("select title, url, activity from saved_topic",
                    cursor -> new String[]{MyDBManager.getString(cursor, "title"), MyDBManager.getString(cursor, "url"), MyDBManager.getString(cursor, "activity")});
        }

        @Override
        public View getItemView(int position, View convertView, LayoutInflater inflater) {
            return createTextView(convertView, ((String[]) getDataItem(position))[0]);
        }

        @Override
        public void onItemClicked(AdapterView<?> adapter, View view, int position, long id) {
            String[] topic = (String[]) getDataItem(position);
            try {
                // Class.forName turns the stored class name back into a class; if that class is
                // missing, the tap fails with an unchecked exception.
                TopicContentActivity.start(getContext(), topic[0], topic[1], Class.forName(topic[2]));
            } catch (ClassNotFoundException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
