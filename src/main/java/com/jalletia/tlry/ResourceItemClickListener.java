/*
 * Opens whatever activity a resource picture entry names. It passes a page bundle carrying only
 * the entry's title, so the target gets its heading from the list and nothing else.
 */
package com.jalletia.tlry;

import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.util.AppUtil;
import com.jalletia.util.VerticalPicList;

class ResourceItemClickListener implements VerticalPicList.OnItemClickListener {
		final ResourceTypeActivity activity;

		ResourceItemClickListener(ResourceTypeActivity activity) {
			
			this.activity = activity;
		}

		@Override
		public void onItemClick(VerticalPicList.Item item) {
			
			Bundle data = MyPageActivity.createBundle(item.title);
			AppUtil.startActivity(activity, item.activityClass, data);
		}
	}
