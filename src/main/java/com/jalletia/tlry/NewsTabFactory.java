/*
 * Creates the news page of the guide screen on demand. Each createView call builds a fresh web
 * topic list and starts loading the news index right away, rather than waiting for a refresh
 * signal.
 */
package com.jalletia.tlry;

import android.view.View;

import com.jalletia.topic.website.WebTopicListView;
import com.jalletia.util.TabPageLayout;

class NewsTabFactory implements TabPageLayout.ViewFactory {
        final TopicTypeActivity activity;

		NewsTabFactory(TopicTypeActivity activity) {
			
			this.activity = activity;
		}

        @Override
        public View createView() {
			
            WebTopicListView contentView = new WebTopicListView(activity);
			contentView.loadUrl("http://www.18183.com/tlry/news/");
			return contentView;
        }
    }
