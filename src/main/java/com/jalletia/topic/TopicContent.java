/*
 * One fetched page of topic text; TopicView appends it when it is not null.
 */
package com.jalletia.topic;

public class TopicContent {
    public static class Page {
        public String content;
    }
}
