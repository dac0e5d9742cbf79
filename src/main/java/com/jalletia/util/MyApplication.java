package com.jalletia.util;

import android.app.Application;

/** Keeps the application context for the util classes and MyDBManager. */
public class MyApplication extends Application {
    static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    public static MyApplication get() {
        return instance;
    }
}
