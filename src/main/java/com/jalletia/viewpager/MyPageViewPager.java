/*
 * Pages through a list of arbitrary objects with one fragment per position. setup stores the list
 * and installs a FragmentStatePagerAdapter whose fragments carry only their index. When a Page
 * builds its view, it reads the index back and asks the pager holding it for createPageView on
 * that list entry. Subclasses therefore decide what each page shows, and getPageTitle defaults to
 * the entry's string form.
 */
package com.jalletia.viewpager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jalletia.util.R;

import java.util.ArrayList;

/** A pager of fragments, one page per list entry. */
public abstract class MyPageViewPager extends ViewPager {
    ArrayList<?> list;

    public MyPageViewPager(Context context) {
        super(context);
        // A fixed id gives the FragmentManager a stable container for the pages, so they can be
        // restored after the activity is recreated.
        setId(R.id.view_pager);
    }

    public void setup(FragmentManager fragmentManager, ArrayList<?> list, int pos) {
        this.list = list;
        setAdapter(new FragmentStatePagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                Page page = new Page();
                Bundle args = new Bundle();
                // Only the index is saved, so a fragment restored from state looks its data up
                // again in the pager's current list.
                args.putInt("position", position);
                page.setArguments(args);
                return page;
            }

            @Override
            public int getCount() {
                return MyPageViewPager.this.list.size();
            }
        });
        setCurrentItem(pos);
    }

    public abstract View createPageView(Object data);

    public String getPageTitle(Object data) {
        return String.valueOf(data);
    }

    public static class Page extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The container is cast to the pager itself. This holds because Pages are added only
            // by this pager's adapter.
            MyPageViewPager pager = (MyPageViewPager) container;
            return pager.createPageView(pager.list.get(getArguments().getInt("position")));
        }
    }
}
