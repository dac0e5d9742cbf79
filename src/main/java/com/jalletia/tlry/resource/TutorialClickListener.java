/*
 * Opens a local topic page for the Android data-package install tutorial when the version list's
 * 教程 button is clicked.
 */
package com.jalletia.tlry.resource;

import android.view.View;

import com.jalletia.topic.LocalTopicNormalContentActivity;

class TutorialClickListener implements View.OnClickListener {
	
	final GameVersionListActivity activity;

	TutorialClickListener(GameVersionListActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		LocalTopicNormalContentActivity.start(v.getContext(), "数据包安装", "安卓版数据包安装教程");
	}
}
