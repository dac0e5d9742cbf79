package com.jalletia.util;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A picture over its text. */
public class ImageText extends LinearLayout {
    public static class Item {
        public String text;
        public int icon;
    }

    public final ImageView imageView;
    public final TextView textView;

    public ImageText(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        imageView = new ImageView(context);
        textView = new TextView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setItem(Item item) {
        imageView.setImageResource(item.icon);
        textView.setText(item.text);
    }

    public void setImageSize(int width, int height) {
        imageView.setLayoutParams(new LayoutParams(width, height));
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    public void setTextSize(int px) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, px);
    }

    public void setImageBackground(int res) {
        imageView.setBackgroundResource(res);
    }

    public void setTextPadding(int left, int top, int right, int bottom) {
        textView.setPadding(left, top, right, bottom);
    }
}
