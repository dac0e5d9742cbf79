/*
 * Builds the 收藏 page of the guide screen. createView makes a new saved-topic list and calls load
 * before returning it, rather than waiting for a tab refresh.
 */
package com.jalletia.tlry;

import android.view.View;

import com.jalletia.topic.SavedTopicListActivity;
import com.jalletia.util.TabPageLayout;

class SavedTopicTabFactory implements TabPageLayout.ViewFactory {
        final TopicTypeActivity activity;

		SavedTopicTabFactory(TopicTypeActivity activity) {
			
			this.activity = activity;
		}

        @Override
        public View createView() {

			SavedTopicListActivity.SavedTopicListView contentView = new SavedTopicListActivity.SavedTopicListView(activity);
			contentView.load();
			return contentView;
        }
    }
