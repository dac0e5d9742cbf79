/*
 * Makes the 综合 page of the guide screen by delegating to TopicTypeActivity.createTopicTabs, so
 * that page is itself a nested tab host with four sub-tabs.
 */
package com.jalletia.tlry;

import android.view.View;

import com.jalletia.util.TabPageLayout;

class TopicOverviewTabFactory implements TabPageLayout.ViewFactory {
        final TopicTypeActivity activity;

		TopicOverviewTabFactory(TopicTypeActivity activity) {
			
			this.activity = activity;
		}

        @Override
        public View createView() {
			
            return activity.createTopicTabs();
        }
    }
