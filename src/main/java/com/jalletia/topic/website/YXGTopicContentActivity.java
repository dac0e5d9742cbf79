/*
 * Uses the shared parse helper with this site's selectors; the info line is the text of the first
 * span in the left info block, or empty when there is none.
 */
package com.jalletia.topic.website;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.TopicContentLoader;

/** A gamedog article: "div.news_neirong", with the span of "div.newstextleft" as its info line. */
public class YXGTopicContentActivity extends TopicContentActivity {
    @Override
    public TopicContentLoader.Content parseContent(String html, int position) throws Exception {
        return parse(html, "div.news_neirong", "div.newstextleft span");
    }
}
