package com.jalletia.util;

import android.content.Context;
import android.widget.LinearLayout;

import java.util.ArrayList;

/** Pictures with their titles, one under the other. */
public class VerticalPicList extends LinearLayout {
    public interface OnItemClickListener {
        void onItemClick(Item item);
    }

    public static class Item extends ImageText.Item {
        public String title;
        public Class<?> activityClass;
    }

    public static class Builder {
        final int width, height;
        final ArrayList<Item> items = new ArrayList<>();

        public Builder(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public void add(String title, int pic, Class<?> activity) {
            Item item = new Item();
            item.title = item.text = title;
            item.icon = pic;
            item.activityClass = activity;
            items.add(item);
        }
    }

    public VerticalPicList(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setData(Builder builder, OnItemClickListener listener) {
        for (Item item : builder.items) {
            ImageText view = new ImageText(getContext());
            view.setItem(item);
            view.setImageSize(builder.width, builder.height);
            view.setOnClickListener(v -> listener.onItemClick(item));
            addView(view);
        }
    }
}
