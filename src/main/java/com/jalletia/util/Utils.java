package com.jalletia.util;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.PopupWindow;

import java.io.Serializable;

public class Utils {
    public static class Pair implements Serializable {
        public String key, value;
    }

    public static int getColor(int res) {
        return AppUtils.getColor(res);
    }

    public static int getDimen(int res) {
        return AppUtil.getDimension(res);
    }

    public static String getString(int res) {
        return AppUtil.getString(res);
    }

    public static void setPadding(View view, int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }

    public static PopupWindow createPopupWindow(View content, int width, int height) {
        PopupWindow window = new PopupWindow(content, width, height, true);
        window.setBackgroundDrawable(new ColorDrawable(0xffffffff));
        return window;
    }
}
