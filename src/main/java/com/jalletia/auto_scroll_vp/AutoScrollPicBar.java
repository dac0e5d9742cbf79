/*
 * Picture carousel. load fetches a page through WebLoader, the subclass's parsePage turns it into
 * items, and the pager shows one image view per item. A runnable that posts itself again moves to
 * the next page while the view is attached; it starts on attach and stops on detach. Taps pass the
 * tapped item to the subclass's onItemClick.
 */
package com.jalletia.auto_scroll_vp;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jalletia.util.WebLoader;

import java.util.ArrayList;

/** Pictures read from a web page; it moves to the next one every few seconds. */
public abstract class AutoScrollPicBar extends ViewPager {
    public static class PicItem {
        public String title, url, imageUrl;
    }

    static final int INTERVAL = 4000;
    /**
     * load replaces the whole list and never edits it in place; the adapter reads it for the count
     * and for each item.
     */
    ArrayList<PicItem> pics = new ArrayList<>();
    final Runnable next = new Runnable() {
        public void run() {
            if (pics.size() > 0)
                setCurrentItem((getCurrentItem() + 1) % pics.size());
            postDelayed(this, INTERVAL);
        }
    };

    public AutoScrollPicBar(Context context) {
        super(context);
        setAdapter(new PagerAdapter() {
            public int getCount() {
                return pics.size();
            }

            public boolean isViewFromObject(View view, Object object) {
                // Each page object is the image view itself, so checking identity is enough.
                return view == object;
            }

            public Object instantiateItem(ViewGroup container, int position) {
                PicItem pic = pics.get(position);
                ImageView image = new ImageView(getContext());
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                image.setContentDescription(pic.title);
                image.setOnClickListener(v -> onItemClick(pic));
                WebLoader.loadImage(image, pic.imageUrl);
                container.addView(image);
                return image;
            }

            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        postDelayed(next, INTERVAL);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }

    public void load(String url) {
        WebLoader.load(url, content -> {
            pics = parsePage(content);
            getAdapter().notifyDataSetChanged();
        });
    }

    public abstract void onItemClick(PicItem pic);

    public abstract ArrayList<PicItem> parsePage(String content) throws Exception;
}
