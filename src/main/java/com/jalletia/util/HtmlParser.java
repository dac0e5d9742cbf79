package com.jalletia.util;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class HtmlParser {
    final String html;

    public HtmlParser(String html) {
        this.html = html;
    }

    public Document getDocument() {
        return Jsoup.parse(html);
    }
}
