/*
 * Renders one TopicList.Item as a picture above its title and hides the picture when the item has
 * no image URL.
 */
package com.jalletia.video_topic;

import android.content.Context;
import android.widget.TextView;

import com.jalletia.topic.TopicList;
import com.jalletia.util.CommonUtil;
import com.jalletia.util.ImageText;
import com.jalletia.util.StringUtils;
import com.jalletia.util.WebLoader;

public class VideoTopicItem {
    /** A topic's picture, when it has one, over its title. */
    public static class Holder extends ImageText {
        public Holder(Context context) {
            super(context);
        }

        public TextView getTitleView() {
            return textView;
        }

        public void bind(TopicList.Item item) {
            textView.setText(item.title);
            // Clearing first keeps a reused holder from showing the previous item's picture while
            // the new one downloads.
            imageView.setImageDrawable(null);
            CommonUtil.setGone(imageView, StringUtils.isEmpty(item.imageUrl));
            // loadImage does nothing for an empty URL, so the image stays cleared and gone.
            WebLoader.loadImage(imageView, item.imageUrl);
        }
    }
}
