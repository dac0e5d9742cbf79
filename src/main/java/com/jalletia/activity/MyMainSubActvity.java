/*
 * A page for a main-screen tab: the base page is built, then the back button and the whole title
 * bar are hidden.
 */
package com.jalletia.activity;

import android.os.Bundle;

import com.jalletia.util.CommonUtil;

/** A main tab's page: its top bar is hidden until setTopBarVisible(true). */
public class MyMainSubActvity extends MyPageActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must follow super.onCreate, which creates backButton and titleBar.
        CommonUtil.setGone(backButton, true);
        setTopBarVisible(false);
    }

    public void setTopBarVisible(boolean visible) {
        CommonUtil.setGone(titleBar, !visible);
    }
}
