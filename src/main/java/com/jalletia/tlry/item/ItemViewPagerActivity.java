/*
 * Creates the item pager for MyViewPagerActivity. setup receives the activity's own support
 * fragment manager together with the page data and the starting page.
 */
package com.jalletia.tlry.item;

import android.support.v4.app.FragmentManager;

import com.jalletia.viewpager.MyPageViewPager;
import com.jalletia.viewpager.MyViewPagerActivity;

import java.io.Serializable;
import java.util.ArrayList;

public class ItemViewPagerActivity extends MyViewPagerActivity
{
	@Override
	public MyPageViewPager createViewPager(FragmentManager fm,	ArrayList<? extends Serializable> data, int initPage)
	{
		ItemViewPager vp = new ItemViewPager(this);
		
		vp.setup(getSupportFragmentManager(), data, initPage);
		
		return vp;
	}
}
