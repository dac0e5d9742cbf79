/*
 * Article page. onCreate reads the url extra, puts a title line, an info line and a web view in
 * the content frame, adds a save item to the title bar, then fetches the page through WebLoader.
 * When the page arrives, show parses it with parseContent, passes the body through filterContent
 * and fills the three views. Subclasses choose the page parts by overriding parseContent, usually
 * through the parse helper with their own selectors, and can override filterContent to change the
 * body HTML.
 */
package com.jalletia.topic;

import android.content.Context;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.ActionBarItem;
import com.jalletia.util.AppUtil;
import com.jalletia.util.CommonUtil;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.R;
import com.jalletia.util.WebLoader;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/** One web article: fetched from the url extra, parsed, filtered and shown with its title and info line. */
public class TopicContentActivity extends MyPageActivity {
    protected String url;
    protected TextView titleText, infoText;
    protected WebView webView;
    ActionBarItem saveItem;

    public static void start(Context context, String title, String url, Class<?> activity) {
        Bundle data = createBundle(title);
        // The key is the url string resource, and onCreate reads it back the same way.
        data.putString(AppUtil.getString(R.string.url), url);
        AppUtil.startActivity(context, activity, data);
    }

    /** The text before the first marker; all of it when absent. */
    public static String truncateAt(String html, String marker) {
        int i = html.indexOf(marker);
        // With html "ab<hr>cd" and marker "<hr>", indexOf gives 2 and the result is "ab".
        return i < 0 ? html : html.substring(0, i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra(AppUtil.getString(R.string.url));
        MyLinearLayout layout = new MyLinearLayout(this);
        titleText = new TextView(this);
        titleText.setTextSize(18);
        infoText = new TextView(this);
        webView = new WebView(this);
        layout.addView(titleText);
        layout.addView(infoText);
        layout.addView(webView, -1, -1);
        setContentView(layout);
        saveItem = ActionBarItem.create(this, "收藏");
        // Stores this activity's own class name, so a saved topic reopens in the same subclass
        // with the same parsing; each tap inserts another row.
        saveItem.setOnClickListener(v -> MyDBManager.execute("insert into saved_topic(title, url, activity) values(?, ?, ?)",
                getTopicTitle(), url, getClass().getName()));
        addActionBarItem(saveItem);
        WebLoader.load(url, this::show);
    }

    /** A page that fails to parse shows nothing; WebLoader logs the failure. */
    void show(String html) throws Exception {
        TopicContentLoader.Content content = parseContent(html, 0);
        String body = filterContent(content.html);
        titleText.setText(content.title);
        infoText.setText(content.info);
        // The page URL serves as the base URL, so relative links and images in the body resolve
        // against it.
        webView.loadDataWithBaseURL(url, body, "text/html", "utf-8", null);
    }

    public String getTopicTitle() {
        return getIntent().getStringExtra(TITLE);
    }

    /** Shows or hides the 收藏 action item. */
    public void setFeatureEnabled(boolean enabled) {
        CommonUtil.setGone(saveItem, !enabled);
    }

    public String filterContent(String html) {
        return html;
    }

    public TopicContentLoader.Content parseContent(String html, int position) throws Exception {
        // By default the whole body is the content and there is no info line; this default ignores
        // position.
        return parse(html, "body", null);
    }

    /** The HTML of the first contentSelector match, with the text of the first infoSelector match as info. */
    protected TopicContentLoader.Content parse(String html, String contentSelector, String infoSelector) {
        Document doc = Jsoup.parse(html, url);
        TopicContentLoader.Content content = new TopicContentLoader.Content();
        content.title = getTopicTitle();
        Element info = infoSelector == null ? null : doc.selectFirst(infoSelector);
        content.info = info == null ? "" : info.text();
        // When contentSelector matches nothing, selectFirst returns null and this line throws a
        // NullPointerException.
        content.html = doc.selectFirst(contentSelector).html();
        return content;
    }
}
