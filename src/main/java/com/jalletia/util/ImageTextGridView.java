package com.jalletia.util;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/** A grid of ImageText cells filled from the database. */
public class ImageTextGridView extends MyGridView {
    public ImageTextGridView(Context context) {
        super(context, 3);
    }

    public void setSpacing(int px) {
        setHorizontalSpacing(px);
        setVerticalSpacing(px);
    }

    public void loadData(String sql, int columns, ItemFactory factory) {
        setNumColumns(columns);
        loadData(sql, factory);
    }

    public ArrayList<?> getItems() {
        return getDataList();
    }

    public void setupItem(ImageText view) {
    }

    @Override
    protected View createItemView(int position, View convertView) {
        ImageText view = (ImageText) convertView;
        if (view == null) {
            view = new ImageText(getContext());
            setupItem(view);
        }
        view.setItem((ImageText.Item) getDataItem(position));
        return view;
    }
}
