/*
 * Builds the guide tab: an outer paged layout with overview, news and saved pages, each made by a
 * view factory, plus a search bar. The overview page holds a second MyTabHost from
 * createTopicTabs. In it, each sub-tab pairs a view with a select listener that casts that view
 * and loads it on refresh. createWarzoneTabs builds a similar four-tab host of TopicGrid views.
 */
package com.jalletia.tlry;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.tlry.klre.R;
import com.jalletia.tlry.topic.SSJJTopicGridAdapter;
import com.jalletia.tlry.topic.SSJJTopicListAdapter;
import com.jalletia.topic.LocalTopicNormalListActivity;
import com.jalletia.topic.TopicSearchActivity;
import com.jalletia.topic.website.WebTopicListView;
import com.jalletia.topic.website.YXBTopicSearchActivity;
import com.jalletia.topic.website.YXGTopicGridActivity;
import com.jalletia.util.AppUtil;
import com.jalletia.util.MyTabHost;
import com.jalletia.util.TabPageLayout;

public class TopicTypeActivity extends MyMainSubActvity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        TabPageLayout.TabList b = new TabPageLayout.TabList();
        b.addTab(false, "综合", new TopicOverviewTabFactory(this));

        b.addTab(false, "新闻", new NewsTabFactory(this));

        b.addTab(false, "收藏", new SavedTopicTabFactory(this));

        TabPageLayout contentView = new TabPageLayout(this, false);

        // The layout is set up before it is given tabs, the same order used for both inner hosts
        // below.
        contentView.setup();
        contentView.setTabs(b);

        setContentView(contentView);

        // The search bar is added after setContentView, into the same layout. Searches go to
        // YXBTopicSearchActivity with the game name from resources.
        contentView.addView(TopicSearchActivity.createSearchBar(this, "攻略搜索", AppUtil.getString(R.string.game_name), YXBTopicSearchActivity.class), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        setTopBarVisible(true);
    }

    /** 创建专题Tab
     * */
    View createTopicTabs() {
        // Each view and its listener below must match in type, because the listener casts the view
        // it is handed; a mismatched pair breaks that tab with ClassCastException.
        MyTabHost.TabList b = new MyTabHost.TabList();
        b.addTab(false, "最新", new SSJJTopicListAdapter(this), new NewsTabSelectListener(this));
        b.addTab(false, "制作", new SSJJTopicGridAdapter(this), new StrategyTabSelectListener(this));
        b.addTab(false, "建筑", new LocalTopicNormalListActivity.LocalTopicGridView(this), new BuildTabSelectListener(this));
        b.addTab(false, "问答", new WebTopicListView(this), new QaTabSelectListener(this));

        MyTabHost contentView = new MyTabHost(this);
        contentView.setup();
        contentView.setTabs(b, 0);

        return contentView;
    }

    View createWarzoneTabs() {
        // All four sub-tabs share the TopicGrid type and differ only in their listener, which
        // picks the page URL.
        MyTabHost.TabList b = new MyTabHost.TabList();
        b.addTab(false, "陨落废墟", new YXGTopicGridActivity.TopicGrid(this), new FeixuTabSelectListener(this));
        b.addTab(false, "稷下学院", new YXGTopicGridActivity.TopicGrid(this), new XueyuanTabSelectListener(this));
        b.addTab(false, "灭国战场", new YXGTopicGridActivity.TopicGrid(this), new WarzoneTabSelectListener(this));
        b.addTab(false, "堕落祸源", new YXGTopicGridActivity.TopicGrid(this), new RuinsTabSelectListener(this));

        MyTabHost contentView = new MyTabHost(this);
        contentView.setup();
        contentView.setTabs(b, 0);

        return contentView;
    }
}
