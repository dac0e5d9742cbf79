/*
 * Shows one topic page. parseContent pulls the info line and the body out of the fetched HTML,
 * keeps the related download links in relatedLinks and removes them from the body. filterContent
 * adds a 下载 action bar button whose OpenLinkClickListener opens those stored links, so a click
 * only does something once parsing has filled relatedLinks.
 */
package com.jalletia.tlry.resource;

import android.os.Bundle;

import com.jalletia.tlry.klre.R;
import com.jalletia.topic.TopicContentLoader;
import com.jalletia.topic.TopicList;
import com.jalletia.topic.website.YXGTopicContentActivity;
import com.jalletia.util.ActionBarItem;
import com.jalletia.util.AppUtils;
import com.jalletia.util.HtmlParser;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

public class YXGSaveTopicContentActivity extends YXGTopicContentActivity {
	
	String relatedLinks = "";
	boolean downloaded = false;
	String topicId = null;
	
	/**
	 * Reads the id extra once and caches it; while the extra is null it is read again on each
	 * call.
	 */
	public String getTopicId () {
		if (topicId == null) {
			topicId = getIntent().getStringExtra(AppUtils.getString(R.string.id));
		}
		return topicId;
	}
	
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setFeatureEnabled(false);
	}

    @Override
    public String filterContent(String content) {
        ActionBarItem item = new ActionBarItem(this);
        item.setOnClickListener(new OpenLinkClickListener(this));
        item.setText("下载");
        addActionBarItem(item);
        return super.filterContent(content);
    }
    
    @Override
    public TopicContentLoader.Content parseContent(String html, int position) throws Exception{
    	TopicContentLoader.Content result = new TopicContentLoader.Content();
    	Document doc = new HtmlParser(html).getDocument();
    	Element info = doc.select("div.newstextleft").first();
    	
    	// A missing info block or span is caught here, so the page still shows, only without an
    	// info line.
    	try {
    		result.info = info.select("span").first().text();
    	} catch (Exception e) {
    	}

    	result.title = getTopicTitle();

    	// Unlike the info block, a missing body or relationdown paragraph throws out of
    	// parseContent.
    	Element content = doc.select("div.news_neirong").first(); 
    	
    	// The download links are kept for the action bar button and stripped from the body
    	Element relatedEl = content.select("p.relationdown").first();
    	relatedLinks = TopicList.extractLinks(relatedEl);
    	relatedEl.remove();
    	
    	// The body HTML is taken after the removal, so the links appear only behind the button.
    	result.html = content.html();
    	return result;
    }
}
