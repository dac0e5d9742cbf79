/*
 * Checks startup. The welcome screen, which gets no ad, must finish and open MainActivity.
 * MainActivity must then define six tabs, each with a label, an icon, a target activity, a flag
 * set and, for the community and chat tabs, specific extras.
 */
package com.jalletia.tlry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TabHost;

import com.jalletia.chat.ChatActivity;
import com.jalletia.community.MyCommunityFeedListLoader;
import com.jalletia.community.MyCommunityMainSubActivity;
import com.jalletia.tlry.klre.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowTabHost;

public class StartTest extends AppTest {
    @Test
    public void welcomeFindsNoAdAndGoesToMain() throws Exception {
        WelcomeActivity welcome = start(WelcomeActivity.class);
        // waitFor returns once the welcome screen is finishing, so the next started intent is the
        // one to MainActivity.
        waitFor(welcome::isFinishing);
        assertTrue(welcome.isFinishing());
        Intent main = nextStarted();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void mainShowsSixTabsWithTheirIntents() {
        MainActivity main = start(MainActivity.class);
        TabHost host = main.getTabHost();
        ShadowTabHost shadow = shadowOf(host);
        String[] titles = {"数据", "资源", "攻略", "视频", "玩友圈", "水区"};
        Class<?>[] activities = {GameDataTypeActivity.class, ResourceTypeActivity.class, TopicTypeActivity.class,
                VideoTypeActivity.class, MyCommunityMainSubActivity.class, ChatActivity.class};
        for (int i = 0; i < 6; i++) {
            TabHost.TabSpec spec = shadow.getSpecByTag(titles[i]);
            assertEquals(titles[i], shadowOf(spec).getIndicatorLabel());
            assertTrue(shadowOf(spec).getIndicatorIcon() != null);
            Intent intent = shadowOf(spec).getContentAsIntent();
            assertEquals(activities[i].getName(), intent.getComponent().getClassName());
            // Only the first four tabs (数据, 资源, 攻略, 视频) carry FLAG_ACTIVITY_CLEAR_TOP; the
            // community and chat tabs must not.
            assertEquals(i < 4, (intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        }
        Intent community = shadowOf(shadow.getSpecByTag("玩友圈")).getContentAsIntent();
        assertEquals("玩友圈", community.getStringExtra("title"));
        assertEquals(MyCommunityFeedListLoader.FeedFindType.FETCH, community.getSerializableExtra("find_type"));
        assertEquals("tlry", community.getStringExtra("topic"));
        Intent chat = shadowOf(shadow.getSpecByTag("水区")).getContentAsIntent();
        assertEquals("水区", chat.getStringExtra("title"));
        // The chat room id is stored under the key held in R.string.id, not a literal. Its value
        // is the key that SocialTest seeds chat posts under.
        assertEquals("泰拉瑞亚助手_shuiqu", chat.getStringExtra(main.getString(R.string.id)));
    }
}
