/*
 * Search results page: joins the game name and the typed words from the extras, URL-encodes them
 * onto the search address, and lists each result as a single-column topic.
 */
package com.jalletia.topic.website;

import android.net.Uri;
import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.TopicList;
import com.jalletia.topic.TopicSearchActivity;

/** The search site's results for the game name and the typed words: one per "div.result". */
public class YXBTopicSearchActivity extends MyPageActivity {
    static final String SEARCH_URL = "http://so.yxbao.com/search?q=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TopicList results = new TopicList(this, 1, "div.result", TopicContentActivity.class);
        // A missing extra joins as the text "null"; with game "X" and words "boss" the query is "X
        // boss", which encodes to "X%20boss".
        String words = getIntent().getStringExtra(TopicSearchActivity.GAME) + " " + getIntent().getStringExtra(TopicSearchActivity.WORDS);
        results.loadUrl(SEARCH_URL + Uri.encode(words));
        setContentView(results);
    }
}
