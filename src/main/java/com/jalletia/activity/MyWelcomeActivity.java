/*
 * Startup screen base: onCreate asks the subclass for a list of tasks, then calls each task's run
 * in the order added, all before onCreate returns.
 */
package com.jalletia.activity;

import android.app.Activity;
import android.os.Bundle;

import com.jalletia.util.AppUtil;

import java.util.ArrayList;

/** Runs the startup tasks that the subclass collects. */
public abstract class MyWelcomeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArrayList<AppUtil.StartupTask> tasks = new ArrayList<>();
        collectStartupTasks(tasks);
        for (AppUtil.StartupTask task : tasks)
            task.run();
    }

    protected abstract void collectStartupTasks(ArrayList<AppUtil.StartupTask> tasks);
}
