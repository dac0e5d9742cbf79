/*
 * Loads one item's full record and lays it out as a detail page. ItemInfo.findByName queries the
 * item table and ItemInfoLoader hands the row to loadDetail. loadDetail reads the basic and detail
 * columns, then queries item_attr so that ItemAttrLoader can fill attrs. showItem reuses
 * ItemSimpleInfoView for the header, adds one grid to getBlock for each non-empty obtain source,
 * and fills the attribute grid.
 */
package com.jalletia.tlry.item;

import android.content.Context;
import android.database.Cursor;
import android.widget.LinearLayout;

import com.jalletia.game_about.AttrGridView;
import com.jalletia.grid_view.TextViewGridView;
import com.jalletia.title_container.TitleIconTextInCenterContainer;
import com.jalletia.tlry.klre.R;
import com.jalletia.util.CommonUtil;
import com.jalletia.util.InfoBlock;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.StringUtils;

import java.util.ArrayList;

public class ItemInfoView extends MyLinearLayout 
{
	ItemSimpleInfoView headView;
	TitleIconTextInCenterContainer getBlock;
	InfoBlock attrBlock;
	AttrGridView attrGrid;

	public static class ItemInfo
	{
		public String itemName;
		public String englishName;
		public String itemId;
		public String quality;
		public String type1;
		public String type2;
		public String info;
		public String obtain;
		public String compose;
		public String dropItem;
		public String buyNpc;
		public String buyPrice;
		public ArrayList<CommonUtil.KeyValue> attrs;
		public int icon;
		
		/**
		 * Reads only the columns a list row needs, taking quality and obtain from the columns
		 * named quilty and get. ItemSimpleInfoLoader calls this method on its own, and loadDetail
		 * calls it first.
		 */
		public void loadBasic(Cursor cursor)
		{
			itemName = MyDBManager.getString(cursor, "name");
			englishName = MyDBManager.getString(cursor, "english");
			itemId = MyDBManager.getString(cursor, "item_id");
			quality = MyDBManager.getString(cursor, "quilty");
			type1 = MyDBManager.getString(cursor, "type1");
			type2 = MyDBManager.getString(cursor, "type2");
			obtain = MyDBManager.getString(cursor, "get");

			icon = MyDBManager.getInt(cursor, "icon");
		}
		
		public void loadDetail(Cursor cursor)
		{
			loadBasic(cursor);
			
			info = MyDBManager.getString(cursor, "info");
			compose = MyDBManager.getString(cursor, "compose");
			dropItem = MyDBManager.getString(cursor, "drop_item");
			buyNpc = MyDBManager.getString(cursor, "buy_npc");
			buyPrice = MyDBManager.getString(cursor, "buy_price");
			
			// The list must exist before the query below, because ItemAttrLoader appends to it. It
			// is replaced on each call, so a second matching item row starts again from an empty
			// list.
			attrs = new ArrayList<CommonUtil.KeyValue>();
			
			// Attributes are matched by item name, so loadBasic must already have set itemName.
			String sql = "select * from item_attr where item = " + MyDBManager.quote(itemName);
			
			MyDBManager.query(sql, new ItemAttrLoader(this));
		}

		/**
		 * Returns a new ItemInfo even when no row matches, and its fields then keep their
		 * defaults: null for the strings and 0 for icon. When several rows match, each row runs
		 * loadDetail and the last row's values remain.
		 */
		public static ItemInfo findByName(String itemName) 
		{
			ItemInfo item = new ItemInfo();
			
			String sql = "select * from item where name = " + MyDBManager.quote(itemName);
			
			MyDBManager.query(sql, new ItemInfoLoader(item));
			
			return item;
		}
	}
	
	public ItemInfoView(Context context)
	{
		super(context);
		
		inflateLayout(R.layout.item_info_view);

		headView = (ItemSimpleInfoView) findViewById(R.id.head);
		getBlock = (TitleIconTextInCenterContainer) findViewById(R.id.get_block);
		getBlock.setTitle("获取方法");
		
		attrBlock = (InfoBlock) findViewById(R.id.attr_block);
		attrBlock.setTitle("物品属性");
		attrGrid = (AttrGridView) findViewById(R.id.attr);
	}
	
	public void showItem(ItemInfo item)
	{
		// showInfo writes the obtain line into obtainView, so it must run before the next
		// statement, which overwrites that text.
		headView.showInfo(item);
		
		// The detail page shows the description in place of the obtain line
		if(!StringUtils.isEmpty(item.info))
			headView.obtainView.setText("说明 : " + item.info);
		else
			headView.obtainView.setText("");

		boolean hasBlock = false;
		
		// One LayoutParams instance serves every grid added below: full width, with a dp10 margin
		// on the left, right and bottom and none on top.
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		
		int margin = CommonUtil.getDimen(R.dimen.dp10);
		
		params.setMargins(margin, 0, margin, margin);
		
		if(!StringUtils.isEmpty(item.compose))
		{			
			ArrayList<TextViewGridView.GridItem> gridList = new ArrayList<TextViewGridView.GridItem>();
			
			gridList.add(new TextViewGridView.GridItem("合成公式", item.compose, null));
			// The compose section shows the obtain column under its second label, beside the
			// compose formula.
			gridList.add(new TextViewGridView.GridItem("工艺设备", item.obtain, null));
			
			AttrGridView grid = new AttrGridView(getContext());
			
			grid.setData(gridList, 1);

			getBlock.addView(grid, params);
			
			hasBlock = true;
		}
		
		if(!StringUtils.isEmpty(item.dropItem))
		{
			ArrayList<TextViewGridView.GridItem> gridList = new ArrayList<TextViewGridView.GridItem>();
			
			gridList.add(new TextViewGridView.GridItem("掉落", item.dropItem, null));
			
			AttrGridView grid = new AttrGridView(getContext());
			
			grid.setData(gridList, 1);
			
			getBlock.addView(grid, params);
			
			hasBlock = true;
		}
		
		if(!StringUtils.isEmpty(item.buyNpc))
		{
			ArrayList<TextViewGridView.GridItem> gridList = new ArrayList<TextViewGridView.GridItem>();
			
			gridList.add(new TextViewGridView.GridItem("购买NPC", item.buyNpc, null));
			gridList.add(new TextViewGridView.GridItem("购买价格", item.buyPrice, null));
			
			AttrGridView grid = new AttrGridView(getContext());
			
			grid.setData(gridList, 1);
			
			getBlock.addView(grid, params);
			
			hasBlock = true;
		}
		
		// Hide the obtain block when none of its sections has content
		CommonUtil.setGone(getBlock, !hasBlock);

		// Each attribute pair becomes one grid entry. If the list is empty, the block is hidden
		// and attrGrid gets no data.
		ArrayList<TextViewGridView.GridItem> attrList = new ArrayList<TextViewGridView.GridItem>();
		
		for(CommonUtil.KeyValue attr : item.attrs)
		{
			attrList.add(new TextViewGridView.GridItem(attr.key, attr.value, null));
		}
		
		if(attrList.size() > 0)
		{
			attrGrid.setData(attrList, 2);
		}
		else
		{
			CommonUtil.setGone(attrBlock, true);
		}
	}
}
