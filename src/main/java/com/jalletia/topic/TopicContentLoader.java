/*
 * Parsed article parts: the info line, the title and the body HTML.
 */
package com.jalletia.topic;

public class TopicContentLoader {
    public static class Content {
        public String info, title, html;
    }
}
