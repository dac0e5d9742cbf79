package com.jalletia.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Objects;

/** A grid of options; the selected one is highlighted. */
public class OptionGridView extends MyGridView {
    public interface OnOptionSelectedListener {
        void onOptionSelected(String value);
    }

    String selected;
    OnOptionSelectedListener listener;

    public OptionGridView(Context context) {
        super(context, 3);
    }

    public void setOptions(ArrayList<String> options, int columns, String selected, OnOptionSelectedListener listener) {
        setNumColumns(columns);
        this.selected = selected;
        this.listener = listener;
        showItems(options);
    }

    @Override
    public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
        selected = (String) getDataItem(position);
        listener.onOptionSelected(selected);
    }

    @Override
    protected View createItemView(int position, View convertView) {
        String option = (String) getDataItem(position);
        TextView view = createTextView(convertView, option == null ? "不限" : option);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundResource(Objects.equals(option, selected) ? R.drawable.option_bg_selected : R.drawable.option_bg_normal);
        return view;
    }
}
