/*
 * Uses the same parse helper as the other article pages with its own selectors; a page without the
 * content element shows nothing.
 */
package com.jalletia.topic.website;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.TopicContentLoader;

/** A 4399 article: "div.content", with "div.info" as its info line. */
public class SSJJTopicContentActivity extends TopicContentActivity {
    @Override
    public TopicContentLoader.Content parseContent(String html, int position) throws Exception {
        return parse(html, "div.content", "div.info");
    }
}
