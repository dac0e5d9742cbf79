/*
 * Uses the shared parse helper, so the title still comes from the extras, and a page without the
 * article element shows nothing.
 */
package com.jalletia.topic.website;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.TopicContentLoader;

/** A ptbus article: "div.article", with "div.info" as its info line. */
public class KDBSTopicContentActivity extends TopicContentActivity {
    @Override
    public TopicContentLoader.Content parseContent(String html, int position) throws Exception {
        return parse(html, "div.article", "div.info");
    }
}
