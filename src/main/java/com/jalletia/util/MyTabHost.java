package com.jalletia.util;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

/** A row of tab labels over the selected tab's view. */
public class MyTabHost extends LinearLayout {
    public interface OnTabSelectListener {
        void onTabSelected(View v, int index, boolean isRefresh);
    }

    /** A tab whose refresh flag is true is refreshed on every selection, else on its first only. */
    public static class TabList {
        final ArrayList<Tab> tabs = new ArrayList<>();

        public void addTab(boolean refresh, String title, View view, OnTabSelectListener listener) {
            Tab tab = new Tab();
            tab.refresh = refresh;
            tab.title = title;
            tab.view = view;
            tab.listener = listener;
            tabs.add(tab);
        }
    }

    static class Tab {
        boolean refresh, selected;
        String title;
        View view;
        OnTabSelectListener listener;
    }

    final boolean tabsAtBottom;
    public LinearLayout tabBar;
    public FrameLayout content;
    TabList tabList;
    int current = -1;

    public MyTabHost(Context context) {
        this(context, false);
    }

    protected MyTabHost(Context context, boolean tabsAtBottom) {
        super(context);
        setOrientation(VERTICAL);
        this.tabsAtBottom = tabsAtBottom;
    }

    public void setup() {
        tabBar = new LinearLayout(getContext());
        content = new FrameLayout(getContext());
        addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(tabBar, tabsAtBottom ? 1 : 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabs(TabList list, int index) {
        tabList = list;
        for (int i = 0; i < list.tabs.size(); i++) {
            Tab tab = list.tabs.get(i);
            if (tab.view == null)
                tab.view = new FrameLayout(getContext());
            TextView label = new TextView(getContext());
            label.setText(tab.title);
            label.setGravity(Gravity.CENTER);
            label.setPadding(0, 20, 0, 20);
            label.setBackgroundResource(R.drawable.option_bg_normal);
            final int position = i;
            label.setOnClickListener(v -> selectTab(position));
            tabBar.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            content.addView(tab.view);
        }
        selectTab(index);
    }

    public void selectTab(int index) {
        for (int i = 0; i < tabList.tabs.size(); i++) {
            tabList.tabs.get(i).view.setVisibility(i == index ? VISIBLE : GONE);
            tabBar.getChildAt(i).setBackgroundResource(i == index ? R.drawable.option_bg_selected : R.drawable.option_bg_normal);
        }
        current = index;
        Tab tab = tabList.tabs.get(index);
        boolean refresh = tab.refresh || !tab.selected;
        tab.selected = true;
        tab.listener.onTabSelected(tab.view, index, refresh);
    }

    public View getTabView(int index) {
        return tabList.tabs.get(index).view;
    }
}
