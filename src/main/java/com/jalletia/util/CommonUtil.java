package com.jalletia.util;

import android.view.View;

public class CommonUtil {
    public static class KeyValue {
        public String key, value;
    }

    public static int getDimen(int res) {
        return AppUtil.getDimension(res);
    }

    public static void setGone(View view, boolean gone) {
        view.setVisibility(gone ? View.GONE : View.VISIBLE);
    }
}
