/*
 * List-page grid. loadUrl fetches a page, parses it with the page URL as the base, and turns every
 * selector match into an item holding a link, text and first picture; only matches that have a
 * link are kept. Items are shown in VideoTopicItem holders that are reused through convertView.
 * Every tap passes through handleItemClick, which subclasses can override.
 */
package com.jalletia.topic;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.util.AppUtils;
import com.jalletia.util.MyGridView;
import com.jalletia.util.WebLoader;
import com.jalletia.video_topic.VideoTopicItem;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Element;

import java.util.ArrayList;

/** The topics of a web list page: one per element that the selector matches, with its link and picture. */
public class TopicList extends MyGridView {
    public static class Item {
        public String title, url, imageUrl;
    }

    final String selector;
    /** Where a tap opens the topic; null opens its URL. */
    final Class<?> contentActivity;

    public TopicList(Context context, int columns, String selector, Class<?> contentActivity) {
        super(context, columns);
        this.selector = selector;
        this.contentActivity = contentActivity;
    }

    /** The element's link URL (absolute); "" when none. */
    public static String extractLinks(Element element) {
        // The element itself counts when it is a link; otherwise its first descendant with an href
        // is used. A null element is treated as having no link.
        Element link = element == null ? null : element.is("a[href]") ? element : element.selectFirst("a[href]");
        return link == null ? "" : link.absUrl("href");
    }

    public void loadUrl(String url) {
        WebLoader.load(url, html -> {
            ArrayList<Item> items = new ArrayList<>();
            for (Element element : Jsoup.parse(html, url).select(selector)) {
                Item item = new Item();
                item.url = extractLinks(element);
                item.title = element.text();
                item.imageUrl = TopicHtmlUtil.getImageUrl(element);
                // Items with an empty URL are dropped, because a tap on them would have nothing to
                // open.
                if (!item.url.isEmpty())
                    items.add(item);
            }
            showItems(items);
        });
    }

    public Object getItem(int position) {
        return getDataItem(position);
    }

    public void customizeHolder(VideoTopicItem.Holder holder) {
    }

    @Override
    protected View createItemView(int position, View convertView) {
        VideoTopicItem.Holder holder = (VideoTopicItem.Holder) convertView;
        // customizeHolder runs only when a new holder is created, not when a recycled one is bound
        // again, so any styling it sets carries over across positions.
        if (holder == null) {
            holder = new VideoTopicItem.Holder(getContext());
            customizeHolder(holder);
        }
        holder.bind((Item) getItem(position));
        return holder;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        handleItemClick(parent, view, position, id);
    }

    public void handleItemClick(AdapterView<?> parent, View view, int position, long id) {
        Item item = (Item) getItem(position);
        if (contentActivity == null)
            AppUtils.openUrl(item.url);
        else
            TopicContentActivity.start(getContext(), item.title, item.url, contentActivity);
    }
}
