/*
 * Feeds the game-data screen's auto-scrolling banner. parsePage turns the fetched HTML into
 * picture items, and a tap on one opens its link in KDBSTopicContentActivity under the item's
 * title.
 */
package com.jalletia.tlry;

import android.content.Context;

import com.jalletia.auto_scroll_vp.AutoScrollPicBar;
import com.jalletia.topic.TopicHtmlUtil;
import com.jalletia.topic.website.KDBSTopicContentActivity;
import com.jalletia.util.HtmlParser;

import org.jsoup.nodes.Element;

import java.util.ArrayList;

class GameDataBannerBar extends AutoScrollPicBar {
		final GameDataTypeActivity activity;

        public GameDataBannerBar(GameDataTypeActivity activity, Context context) {
			
            super(context);
			this.activity = activity;
        }

		@Override
		public void onItemClick(AutoScrollPicBar.PicItem pic) {
			
            KDBSTopicContentActivity.start(getContext(), pic.title, pic.url, KDBSTopicContentActivity.class);
        }

        @Override
        public ArrayList<AutoScrollPicBar.PicItem> parsePage(String content) throws Exception {
			
            ArrayList<AutoScrollPicBar.PicItem> result = new ArrayList<>();
            // Each div.item inside div.focus becomes one item, in page order; a page with no match
            // yields an empty list.
            for (Element item : new HtmlParser(content).getDocument().select("div.focus div.item")) {
                AutoScrollPicBar.PicItem pic = new AutoScrollPicBar.PicItem();
                // Adding the item before filling it is harmless, since the list holds the same
                // object that the next lines fill in.
                result.add(pic);
                // Only the first anchor counts; if an item has none, link is null and the next
                // line throws out of parsePage.
                Element link = item.select("a").first();
                pic.url = link.attr("href");
                pic.title = link.text();
                pic.imageUrl = TopicHtmlUtil.getImageUrl(item);
            }
            return result;
        }
    }
