/*
 * Comment or chat panel backed by a remote service, whose URL is the social_server string resource
 * followed by the kind and the encoded key. The constructor builds the post list and the input
 * bar, then refreshes right away. A refresh fetches a JSON array and rebuilds the list from each
 * object's text field. send posts the trimmed text through WebLoader.request in the background and
 * refreshes once the post completes.
 */
package com.jalletia.umeng;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.jalletia.util.AppUtil;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.R;
import com.jalletia.util.WebLoader;

import org.json.JSONArray;

/** The posts stored under one key of the social service, and a box to add one. */
public class MyCommentView extends MyLinearLayout {
    final String url;
    public final LinearLayout posts;
    public final EditText input;
    public final Button sendButton;

    /** With scroll, the posts scroll above a box that stays in view; else they take their full height. */
    public MyCommentView(Context context, String kind, String key, boolean scroll) {
        super(context);
        // With kind "comment" and key "a b", the URL ends in "comment/a%20b"; the server string
        // has to end in a slash for the parts to join into a path.
        url = AppUtil.getString(R.string.social_server) + kind + "/" + Uri.encode(key);
        posts = new MyLinearLayout(context);
        input = new EditText(context);
        sendButton = new Button(context);
        sendButton.setText("发送");
        sendButton.setOnClickListener(v -> send());
        LinearLayout bar = new LinearLayout(context);
        bar.addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        bar.addView(sendButton);
        if (scroll) {
            ScrollView list = new ScrollView(context);
            list.addView(posts);
            // Zero height with weight 1 gives the scroll view the space left above the input bar.
            addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        } else
            addView(posts, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(bar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        refresh();
    }

    /** The content with the comments stored under key below it. */
    public static View createWithComments(Context context, View content, String title, String key) {
        MyLinearLayout layout = new MyLinearLayout(context);
        layout.addView(content);
        // Scrolling is off so the posts take their full height inside the outer ScrollView built
        // below.
        MyCommentView comments = new MyCommentView(context, "comment", key, false);
        comments.input.setHint("评论" + title);
        layout.addView(comments);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(layout);
        return scroll;
    }

    public void refresh() {
        WebLoader.load(url, json -> {
            JSONArray array = new JSONArray(json);
            // The list is cleared only after the JSON parses, so a response that fails to parse
            // keeps the old posts.
            posts.removeAllViews();
            for (int i = 0; i < array.length(); i++) {
                TextView post = new TextView(getContext());
                post.setText(array.getJSONObject(i).getString("text"));
                posts.addView(post);
            }
        });
    }

    /** Sends the typed text, then lists the posts again; nothing typed sends nothing. */
    void send() {
        String text = input.getText().toString().trim();
        if (text.isEmpty())
            return;
        // The box is cleared at once, before the request completes.
        input.setText("");
        WebLoader.run(() -> WebLoader.request(url, text), result -> refresh());
    }
}
