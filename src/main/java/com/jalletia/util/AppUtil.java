package com.jalletia.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class AppUtil {
    public interface StartupTask {
        void run();
    }

    public static int getScreenWidth() {
        return MyApplication.get().getResources().getDisplayMetrics().widthPixels;
    }

    public static String getString(int res) {
        return MyApplication.get().getString(res);
    }

    public static int getDimension(int res) {
        return MyApplication.get().getResources().getDimensionPixelSize(res);
    }

    public static void startActivity(Context context, Class<?> activity, Bundle data) {
        startActivityWithFlags(context, activity, data, 0);
    }

    public static void startActivityWithFlags(Context context, Class<?> activity, Bundle data, int flags) {
        Intent intent = new Intent(context, activity).addFlags(flags);
        if (data != null)
            intent.putExtras(data);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
