/*
 * Prints output instead of asserting. It waits for the welcome screen to finish and follows it to
 * MainActivity. It then prints each of the six tabs' label, target activity and any extras, and
 * finally builds the 数据 tab activity from its intent and prints that screen's text.
 */
package com.jalletia.tlry;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TabHost;

import org.junit.Test;

/** The start command (see README): the welcome screen, then what the main screen shows. Not part of the test run. */
public class Start extends AppTest {
    @Test
    public void run() throws Exception {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        waitFor(welcome::isFinishing);
        MainActivity main = follow(MainActivity.class);
        System.out.println("== " + main.getTitle() + ": " + main.getClass().getSimpleName());
        for (String tab : new String[]{"数据", "资源", "攻略", "视频", "玩友圈", "水区"}) {
            TabHost.TabSpec spec = shadowOf(main.getTabHost()).getSpecByTag(tab);
            Intent intent = shadowOf(spec).getContentAsIntent();
            System.out.println("tab " + shadowOf(spec).getIndicatorLabel() + " -> " + intent.getComponent().getShortClassName()
                    + (intent.getExtras() == null ? "" : " " + intent.getExtras()));
        }
        Intent data = shadowOf(shadowOf(main.getTabHost()).getSpecByTag("数据")).getContentAsIntent();
        GameDataTypeActivity first = org.robolectric.Robolectric.buildActivity(GameDataTypeActivity.class, data).setup().get();
        System.out.println("数据 tab shows: " + screen(first));
    }
}
