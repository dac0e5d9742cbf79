/*
 * Search bar builder: the typed words also become the title of the started page, through
 * createBundle.
 */
package com.jalletia.topic;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.AppUtil;
import com.jalletia.util.MyEditText;

public class TopicSearchActivity {
    /**
     * Extra keys shared with the search activity, which reads both of them back.
     */
    public static final String GAME = "game", WORDS = "words";

    /** A search box; a search starts searchActivity with the game name and the typed words. */
    public static View createSearchBar(Activity activity, String hint, String gameName, Class<?> searchActivity) {
        MyEditText.SearchLayout bar = new MyEditText.SearchLayout(activity);
        bar.init(hint, null, words -> {
            Bundle data = MyPageActivity.createBundle(words);
            data.putString(GAME, gameName);
            data.putString(WORDS, words);
            AppUtil.startActivity(activity, searchActivity, data);
        });
        return bar;
    }
}
