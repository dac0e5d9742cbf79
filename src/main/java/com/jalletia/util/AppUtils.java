package com.jalletia.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

public class AppUtils {
    public static void openUrl(String url) {
        MyApplication.get().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static String getString(int res) {
        return AppUtil.getString(res);
    }

    public static int getColor(int res) {
        return MyApplication.get().getColor(res);
    }

    public static View inflate(int layout) {
        return LayoutInflater.from(MyApplication.get()).inflate(layout, null);
    }

    public static void startActivity(Context context, Class<?> activity, Bundle data) {
        AppUtil.startActivity(context, activity, data);
    }
}
