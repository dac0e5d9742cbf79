package com.jalletia.util;

public class StringUtils {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Removes the first occurrence of segment. */
    public static String removeSegment(String html, String segment) {
        int i = html.indexOf(segment);
        return i < 0 ? html : html.substring(0, i) + html.substring(i + segment.length());
    }
}
