/*
 * Chat room page: fills the content frame with a scrolling comment view of kind "chat", keyed by
 * the extra that the id string resource names.
 */
package com.jalletia.chat;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.umeng.MyCommentView;
import com.jalletia.util.AppUtil;
import com.jalletia.util.R;

/** The messages of the chat room whose id comes in the extras. */
public class ChatActivity extends MyMainSubActvity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(new MyCommentView(this, "chat", getIntent().getStringExtra(AppUtil.getString(R.string.id)), true));
    }
}
