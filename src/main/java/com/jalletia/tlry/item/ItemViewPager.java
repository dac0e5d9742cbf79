/*
 * Builds one detail page per item name. createPageView loads the full record with findByName,
 * fills an ItemInfoView and wraps it in a comment view keyed item_ plus the name, so X gives
 * item_X. The name also serves as the page title.
 */
package com.jalletia.tlry.item;

import android.content.Context;
import android.view.View;

import com.jalletia.tlry.item.ItemInfoView.ItemInfo;
import com.jalletia.umeng.MyCommentView;
import com.jalletia.viewpager.MyPageViewPager;

public class ItemViewPager extends MyPageViewPager
{
	public ItemViewPager(Context context) 
	{
		super(context);
	}

	@Override
	public View createPageView(Object data) 
	{
		String itemName = (String) data;
		
		ItemInfo item = ItemInfo.findByName(itemName);
		
		ItemInfoView view = new ItemInfoView(getContext());
		
		view.showItem(item);
		
		return MyCommentView.createWithComments(getContext(), view, itemName, "item_" + itemName);
	}

	@Override
	public String getPageTitle(Object data) 
	{
		return (String) data;
	}
}
