/*
 * Holds only the feed find type, whose single value is FETCH.
 */
package com.jalletia.community;

public class MyCommunityFeedListLoader {
    public enum FeedFindType {FETCH}
}
