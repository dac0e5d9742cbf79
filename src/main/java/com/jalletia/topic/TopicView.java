/*
 * Paged text view. load clears the stored HTML and fetches page 1 through the subclass's
 * fetchPage, and the more button fetches the page after the last one shown. The content of each
 * shown page is appended to the HTML, and the whole string is loaded into the web view again.
 */
package com.jalletia.topic;

import android.content.Context;
import android.util.Log;
import android.webkit.WebView;
import android.widget.Button;

import com.jalletia.util.CommonUtil;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.WebLoader;

/** Shows the pages that fetchPage gives; local mode fetches on the calling thread, else in the background. */
public abstract class TopicView extends MyLinearLayout {
    final WebView webView;
    final Button moreButton;
    boolean localMode;
    String title, html;
    int page;

    public TopicView(Context context) {
        super(context);
        webView = new WebView(context);
        moreButton = new Button(context);
        moreButton.setText("加载更多");
        // page is read at tap time, so the button asks for the page after the last one that
        // arrived.
        moreButton.setOnClickListener(v -> loadPage(page + 1));
        addView(webView, -1, -2);
        addView(moreButton, -1, -2);
    }

    public void setLoadMoreEnabled(boolean enabled) {
        CommonUtil.setGone(moreButton, !enabled);
    }

    public void setLocalMode(boolean localMode) {
        this.localMode = localMode;
    }

    public void load(String title) {
        this.title = title;
        html = "";
        loadPage(1);
    }

    void loadPage(int number) {
        if (!localMode) {
            WebLoader.run(() -> fetchPage(title, number), result -> show(number, result));
            return;
        }
        try {
            show(number, fetchPage(title, number));
        } catch (Exception e) {
            Log.w("TopicView", e);
        }
    }

    void show(int number, TopicContent.Page result) {
        page = number;
        // A page with null content still moves the page count forward and reloads the view.
        if (result.content != null)
            html += result.content;
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    public abstract TopicContent.Page fetchPage(String title, int page) throws Exception;
}
