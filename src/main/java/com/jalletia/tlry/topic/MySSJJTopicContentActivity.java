/*
 * Cleans topic HTML after the parent's filtering. It cuts the page off at several markers and
 * removes fixed text and link segments.
 */
package com.jalletia.tlry.topic;

import android.os.Bundle;

import com.jalletia.topic.TopicContentActivity;
import com.jalletia.topic.website.SSJJTopicContentActivity;
import com.jalletia.util.StringUtils;

public class MySSJJTopicContentActivity extends SSJJTopicContentActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
    
    @Override
    public String filterContent(String html) {
    	// Parent filtering runs first, so every cut and removal below works on its output.
    	html = super.filterContent(html);
    	// Three cut markers are applied in turn, each to the previous result: a fixed image URL,
    	// the first table tag and a recommendation heading.
    	html = TopicContentActivity.truncateAt(html, "http://newsimg.5054399.com/uploads/userup/1507/1215492094F.gif");
    	html = TopicContentActivity.truncateAt(html, "<table");
    	html = TopicContentActivity.truncateAt(html, "【小编推荐");
    	if (html.contains("4399泰拉瑞亚投稿方法")) {
    		html = StringUtils.removeSegment(html, "4399泰拉瑞亚投稿方法");
    	}
    	// The link segment is removed up to twice, which covers pages where it appears two times.
    	if (html.contains("http://news.4399.com/gonglue/tailaruiya/xinde/m/514453.html")) {
    		html = StringUtils.removeSegment(html, "http://news.4399.com/gonglue/tailaruiya/xinde/m/514453.html");
    		if (html.contains("http://news.4399.com/gonglue/tailaruiya/xinde/m/514453.html")) {
    			html = StringUtils.removeSegment(html, "http://news.4399.com/gonglue/tailaruiya/xinde/m/514453.html");
    		}
    	}
    	return html;
    }
}
