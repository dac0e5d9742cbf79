package com.jalletia.util;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A grid over a list of items; each subclass makes the item views. */
public abstract class MyGridView extends GridView implements AdapterView.OnItemClickListener {
    public interface ItemFactory {
        Object create(Cursor cursor);
    }

    ArrayList<Object> items = new ArrayList<>();
    final BaseAdapter adapter = new BaseAdapter() {
        public int getCount() {
            return items.size();
        }

        public Object getItem(int position) {
            return items.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            return createItemView(position, convertView);
        }
    };

    public MyGridView(Context context, int columns) {
        super(context);
        setNumColumns(columns);
        setAdapter(adapter);
        setOnItemClickListener(this);
    }

    public void showItems(List<?> list) {
        items = new ArrayList<>(list);
        adapter.notifyDataSetChanged();
    }

    /** Replaces the items with one per row of sql. */
    public void loadData(String sql, ItemFactory factory) {
        ArrayList<Object> list = new ArrayList<>();
        MyDBManager.query(sql, cursor -> list.add(factory.create(cursor)));
        showItems(list);
    }

    public Object getDataItem(int position) {
        return items.get(position);
    }

    public ArrayList<?> getDataList() {
        return items;
    }

    protected abstract View createItemView(int position, View convertView);

    protected TextView createTextView(View convertView, String text) {
        TextView view = convertView == null ? new TextView(getContext()) : (TextView) convertView;
        view.setText(text);
        view.setPadding(20, 20, 20, 20);
        return view;
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
    }
}
