package com.jalletia.util;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

/** A text button for a page's title bar. */
public class ActionBarItem extends TextView {
    public ActionBarItem(Context context) {
        super(context);
        int padding = CommonUtil.getDimen(R.dimen.dp10);
        setPadding(padding, padding, padding, padding);
    }

    public static ActionBarItem create(Activity activity, String text) {
        ActionBarItem item = new ActionBarItem(activity);
        item.setText(text);
        return item;
    }
}
