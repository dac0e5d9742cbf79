/*
 * A compact item card, used both as a list row and as the header of the detail page. Views are
 * bound once in initViews, and showInfo writes labelled text from an ItemInfo. loadItem queries
 * the item by name and shows it through ItemSimpleInfoLoader.
 */
package com.jalletia.tlry.item;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalletia.tlry.item.ItemInfoView.ItemInfo;
import com.jalletia.tlry.klre.R;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyLinearLayout;

public class ItemSimpleInfoView extends MyLinearLayout
{
	ImageView iconView;
	TextView nameView;
	TextView englishView;
	TextView idView;
	TextView qualityView;
	TextView type1View;
	TextView type2View;
	TextView obtainView;

	/**
	 * Both constructors call this, so the child views exist whether the card is built in code or
	 * inflated from layout XML.
	 */
	private void initViews()
	{
		inflateLayout(R.layout.item_simple_view); 
		
		setBackgroundResource(R.drawable.white_border_gray);
		iconView = (ImageView) findViewById(R.id.icon);
		nameView = (TextView) findViewById(R.id.name);
		englishView = (TextView) findViewById(R.id.english);
		idView = (TextView) findViewById(R.id.item_id);
		qualityView = (TextView) findViewById(R.id.quilty);
		type1View = (TextView) findViewById(R.id.type1);
		type2View = (TextView) findViewById(R.id.type2);
		obtainView = (TextView) findViewById(R.id.get);
	}
	
	public ItemSimpleInfoView(Context context)
	{
		super(context);
		initViews();
	}
	
	public ItemSimpleInfoView(Context context,AttributeSet attrs)
	{
		super(context, attrs);
		initViews();
	}

	public void showInfo(ItemInfo info) 
	{
		// icon holds the resource id read from the icon column, and it is used directly as the
		// background.
		iconView.setBackgroundResource(info.icon);
		
		nameView.setText("中文名 : " + info.itemName);
		englishView.setText("英文名 : " + info.englishName);
		idView.setText("ID : " + info.itemId);
		qualityView.setText("品质 : " + info.quality);
		type1View.setText("类型 : " + info.type1);
		type2View.setText("子类 : " + info.type2);
		obtainView.setText("获取 : " + info.obtain);
	}

	public void loadItem(String itemName) 
	{
		// Runs a database query on every call, including every row rebind from
		// ItemListView.getItemView.
		String sql = "select * from item where name = " + MyDBManager.quote(itemName);
		MyDBManager.query(sql, new ItemSimpleInfoLoader(this));
	}
}
