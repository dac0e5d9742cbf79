/*
 * Opens the related links that the content activity extracted when its download button is clicked.
 */
package com.jalletia.tlry.resource;

import android.view.View;

import com.jalletia.util.AppUtils;
import com.jalletia.util.StringUtils;

class OpenLinkClickListener implements View.OnClickListener {
	
	final YXGSaveTopicContentActivity activity;

	OpenLinkClickListener(YXGSaveTopicContentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
        // relatedLinks starts as an empty string and is filled by parseContent, so until then a
        // click does nothing.
        if (!StringUtils.isEmpty(activity.relatedLinks)) {
        	AppUtils.openUrl(activity.relatedLinks);
        } 
	}
}
