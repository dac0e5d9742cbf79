package com.jalletia.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

public abstract class MyListView extends MyGridView {
    public MyListView(Context context) {
        super(context, 1);
    }

    public void setItemSpacing(int px) {
        setVerticalSpacing(px);
    }

    public abstract View getItemView(int position, View convertView, LayoutInflater inflater);

    public void onItemClicked(AdapterView<?> adapter, View view, int position, long id) {
    }

    @Override
    protected View createItemView(int position, View convertView) {
        return getItemView(position, convertView, LayoutInflater.from(getContext()));
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        onItemClicked(adapter, view, position, id);
    }
}
