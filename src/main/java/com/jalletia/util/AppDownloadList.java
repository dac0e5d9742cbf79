package com.jalletia.util;

import java.util.ArrayList;

public class AppDownloadList {
    public static class AppDownloadData {
        public enum SourceType {YINGYONGBAO, BAIDU, QH360, XIAOMI}

        public final SourceType type;
        public final String url;

        AppDownloadData(SourceType type, String url) {
            this.type = type;
            this.url = url;
        }
    }

    /** One app with its store sources in order. */
    public static class Entry {
        public final String name;
        public final ArrayList<AppDownloadData> sources = new ArrayList<>();

        public Entry(String name) {
            this.name = name;
        }

        public void addSource(AppDownloadData.SourceType type, String url) {
            sources.add(new AppDownloadData(type, url));
        }
    }
}
