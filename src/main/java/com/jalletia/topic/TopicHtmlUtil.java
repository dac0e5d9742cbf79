/*
 * HTML helper that finds an element's first picture; absUrl resolves it against the base URI given
 * when the document was parsed.
 */
package com.jalletia.topic;

import org.jsoup.nodes.Element;

public class TopicHtmlUtil {
    /** The first img src inside, absolute; "" when none. */
    public static String getImageUrl(Element element) {
        Element img = element.selectFirst("img[src]");
        return img == null ? "" : img.absUrl("src");
    }
}
