/*
 * Shows a splash ad at startup, then moves on to MainActivity. The ad fills a plain layout, and
 * WelcomeSplashListener calls skipToMain when no ad is available or the shown ad is dismissed.
 */
package com.jalletia.tlry;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.jalletia.activity.MyWelcomeActivity;
import com.jalletia.util.AppUtil;
import com.qq.e.ads.splash.SplashAD;

import java.util.ArrayList;

public class WelcomeActivity extends MyWelcomeActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        LinearLayout contentLayout = new LinearLayout(this);
        super.onCreate(savedInstanceState);

        setContentView(contentLayout);
        new SplashAD(this, contentLayout, "YOUR_GDT_APP_ID", "YOUR_GDT_SPLASH_POS_ID", new WelcomeSplashListener(this));
    }

    @Override
    protected void collectStartupTasks(ArrayList<AppUtil.StartupTask> tasks) {
    }

    protected void skipToMain() {
        // FLAG_ACTIVITY_CLEAR_TOP reuses a MainActivity already in the task and clears the
        // activities above it, and finish removes the splash so Back does not return to it.
        AppUtil.startActivityWithFlags(this, MainActivity.class, null, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
    }
}
