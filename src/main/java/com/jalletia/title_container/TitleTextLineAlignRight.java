/*
 * Layout helper whose addTitle appends a full-width, right-aligned, padded text line and returns
 * it for the caller to style.
 */
package com.jalletia.title_container;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.jalletia.util.MyLinearLayout;

/** Title rows, aligned right, between the content. */
public class TitleTextLineAlignRight extends MyLinearLayout {
    public TitleTextLineAlignRight(Context context) {
        super(context);
    }

    public View addTitle(String title) {
        TextView view = new TextView(getContext());
        view.setText(title);
        view.setGravity(Gravity.END);
        // Padding is in raw pixels: 20 left and right, 10 top and bottom.
        view.setPadding(20, 10, 20, 10);
        addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        return view;
    }
}
