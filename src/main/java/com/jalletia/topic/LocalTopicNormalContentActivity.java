/*
 * Local topic page: start puts the category and the title into the extras, and onCreate looks up
 * the topic's HTML in the local_topic table by both and shows it in a web view.
 */
package com.jalletia.topic;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.AppUtil;
import com.jalletia.util.MyDBManager;

/** Shows the content of one local topic. */
public class LocalTopicNormalContentActivity extends MyPageActivity {
    public static void start(Context context, String category, String title) {
        Bundle data = createBundle(title);
        data.putString("category", category);
        AppUtil.startActivity(context, LocalTopicNormalContentActivity.class, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // Each matching row loads its content into the same web view, so with duplicate rows the
        // last one wins; if no row matches, the view stays blank.
        MyDBManager.query("select content from local_topic where category = ? and title = ?",
                cursor -> webView.loadDataWithBaseURL(null, MyDBManager.getString(cursor, "content"), "text/html", "utf-8", null),
                getIntent().getStringExtra("category"), getIntent().getStringExtra(TITLE));
    }
}
