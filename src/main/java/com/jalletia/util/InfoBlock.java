package com.jalletia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** A titled block; its children stand below the title. */
public class InfoBlock extends MyLinearLayout {
    protected final TextView titleView;

    public InfoBlock(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        titleView.setTextColor(Utils.getColor(R.color.brown));
        addView(titleView);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }
}
