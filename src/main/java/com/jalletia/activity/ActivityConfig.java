/*
 * Plain holders that configure screens: an ad app id with two position ids, and a list of named
 * entries with an icon, each carrying the activity class to start and the bundle to hand it.
 */
package com.jalletia.activity;

import android.os.Bundle;

import com.jalletia.util.ImageText;

import java.util.ArrayList;

public class ActivityConfig {
    public static class AdConfig {
        public String appId, posId1, posId2;

        /**
         * Overwrites all three ids together; null values are stored as given.
         */
        public void setIds(String appId, String posId1, String posId2) {
            this.appId = appId;
            this.posId1 = posId1;
            this.posId2 = posId2;
        }
    }

    public static class Item extends ImageText.Item {
        public Class<?> activity;
        public Bundle data;
    }

    /** Entries that start an activity with their bundle. */
    public static class ItemList extends ArrayList<Item> {
        public void add(String name, int icon, Class<?> activity, Bundle data) {
            Item item = new Item();
            item.text = name;
            item.icon = icon;
            item.activity = activity;
            item.data = data;
            add(item);
        }
    }
}
