/*
 * Tells whether a URL is an http or https soku.com address, including subdomains.
 */
package com.jalletia.video_topic;

public class VideoUrlChecker {
    /** A soku.com URL. */
    public static boolean isSKVideoUrl(String url) {
        return url != null && url.matches("https?://([^/]+\\.)?soku\\.com(/.*)?");
    }
}
