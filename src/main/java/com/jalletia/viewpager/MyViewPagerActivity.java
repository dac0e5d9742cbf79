/*
 * Opens a pager on a serialized list at a starting position. start stores a PageData in the intent
 * under "pages". onCreate reads it back, lets the subclass build the pager, and keeps the activity
 * title in step with the selected page through the pager's getPageTitle.
 */
package com.jalletia.viewpager;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;

import com.jalletia.activity.MyPageActivity;

import java.io.Serializable;
import java.util.ArrayList;

/** Pages through a list; the title bar shows the current page's title. */
public abstract class MyViewPagerActivity extends MyPageActivity {
    public static class PageData implements Serializable {
        /**
         * The elements must be Serializable so the whole PageData can travel as one intent extra.
         */
        final ArrayList<? extends Serializable> list;
        final int pos;

        public PageData(ArrayList<? extends Serializable> list, int pos) {
            this.list = list;
            this.pos = pos;
        }
    }

    protected MyPageViewPager viewPager;

    public static void start(Context context, Class<?> activity, PageData data) {
        context.startActivity(new Intent(context, activity).putExtra("pages", data));
    }

    public abstract MyPageViewPager createViewPager(FragmentManager fragmentManager, ArrayList<? extends Serializable> list, int pos);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "pages" extra must be present; a missing one ends in a NullPointerException on the
        // next line.
        PageData data = (PageData) getIntent().getSerializableExtra("pages");
        viewPager = createViewPager(getSupportFragmentManager(), data.list, data.pos);
        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setTitle(viewPager.getPageTitle(data.list.get(position)));
            }
        });
        // The title is set here too because onPageSelected is not called for the starting page.
        // For example, pos 1 shows entry 1's title straight away.
        setTitle(viewPager.getPageTitle(data.list.get(data.pos)));
        setContentView(viewPager);
    }
}
