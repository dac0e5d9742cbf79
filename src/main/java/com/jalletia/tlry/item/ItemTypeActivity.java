/*
 * Item browser screen: a search box and filter menus over a list of item names. Filter selections
 * go through ItemTypeFilter and typed text goes through ItemKeywordSearch. Both build a select of
 * the name column and pass it to ItemListView.loadItems. Each list row is an ItemSimpleInfoView
 * card that loads its own details. Tapping a row opens ItemViewPagerActivity with every loaded
 * name and the tapped position, so the pager can swipe through the current results.
 */
package com.jalletia.tlry.item;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.tlry.klre.R;
import com.jalletia.util.CommonUtil;
import com.jalletia.util.MyEditText;
import com.jalletia.util.MyListView;
import com.jalletia.util.MyMenu;
import com.jalletia.util.MyMenuContainer;
import com.jalletia.viewpager.MyViewPagerActivity;

import java.util.ArrayList;

public class ItemTypeActivity extends MyPageActivity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);	
		
		View view = new ItemFilterView(this);

		setContentView(view);
	}
	
	public static class ItemListView extends MyListView
	{
		public ItemListView(Context context)
		{
			super(context);
			
			setItemSpacing(CommonUtil.getDimen(R.dimen.dp10));
		}

		/**
		 * Any query passed here must return a name column, because ItemNameMapper turns each row
		 * into that string.
		 */
		public void loadItems(String sql)
		{
			super.loadData(sql, new ItemNameMapper(this));
		}

		@Override
		public void onItemClicked(AdapterView<?> adapter, View view, int position, long id) 
		{
			// Copies the whole current result list, not just the tapped name, so the pager can
			// page through all of it starting at position.
			ArrayList<String> itemNames = new ArrayList<String>();
			
			for (Object item : getDataList()) 
			{
				itemNames.add((String) item);
			}
			
			MyViewPagerActivity.PageData args = new MyViewPagerActivity.PageData(itemNames, position);
			
			ItemViewPagerActivity.start(getContext(), ItemViewPagerActivity.class, args);
		}

		@Override
		public View getItemView(int position, View convertView,
				LayoutInflater inflater)
		{
			ItemSimpleInfoView view;
			
			// A recycled row reuses the same card, and loadItem then shows the new row's item on
			// it.
			if(convertView == null)
				view = new ItemSimpleInfoView(getContext());
			else
				view = (ItemSimpleInfoView) convertView;
			
			Object item = getDataItem(position);
			
			view.loadItem((String) item);
			
			return view;
		}
	}
	
	public static class ItemFilterView extends MyEditText.SearchLayout
	{
		/**
		 * Field initializers run after the super constructor returns and before the constructor
		 * body, so listView already exists when bindMenus receives it.
		 */
		ItemListView listView = new ItemListView(getContext());
		
		public ItemFilterView(Context context)
		{
			super(context);
			
			ArrayList<MyMenu.Category> menusList = new ArrayList<MyMenu.Category>();
			
			// menusList ends up with four entries: this null first, then type, subtype and
			// quality.
			menusList.add(null);
			
			// The second argument is a column name; type1, type2 and quilty are the same columns
			// that ItemInfo.loadBasic reads.
			MyMenu.Category itemType = new MyMenu.Category("类型", "type1");
			
			itemType.addOption("动物");
			itemType.addOption("家具");
			itemType.addOption("工具");
			itemType.addOption("建筑");
			itemType.addOption("弹药");
			itemType.addOption("投掷");
			itemType.addOption("旗帜");
			itemType.addOption("时装");
			itemType.addOption("机关");
			itemType.addOption("材料");
			itemType.addOption("染料");
			itemType.addOption("武器");
			itemType.addOption("消耗");
			itemType.addOption("灯");
			itemType.addOption("特殊");
			itemType.addOption("钓鱼");
			itemType.addOption("钩子");
			itemType.addOption("雕像");
			itemType.addOption("饰品");
			itemType.addOption("魔法");
			
			itemType.addOption(null);
			
			menusList.add(itemType);
			
			MyMenu.Category itemSubType = new MyMenu.Category("子类", "type2");
			
			itemSubType.addOption("腿");
			itemSubType.addOption("荣耀");
			itemSubType.addOption("药品");
			itemSubType.addOption("蜡烛");
			itemSubType.addOption("衣");
			itemSubType.addOption("路灯");
			itemSubType.addOption("车");
			itemSubType.addOption("轨道");
			itemSubType.addOption("近战");
			itemSubType.addOption("钟");
			itemSubType.addOption("钢琴");
			itemSubType.addOption("钥匙");
			itemSubType.addOption("钻头");
			itemSubType.addOption("链枪");
			itemSubType.addOption("锄");
			itemSubType.addOption("锤");
			itemSubType.addOption("锤子");
			itemSubType.addOption("锤斧");
			itemSubType.addOption("锭");
			itemSubType.addOption("锯");
			itemSubType.addOption("长柄");
			itemSubType.addOption("长椅");
			itemSubType.addOption("门");
			itemSubType.addOption("陷阱");
			itemSubType.addOption("鞋");
			itemSubType.addOption("音乐");
			itemSubType.addOption("音乐盒");
			itemSubType.addOption("飞行");
			itemSubType.addOption("鱼竿");
			itemSubType.addOption("鱼缸");
			itemSubType.addOption("鱼饵");
			itemSubType.addOption("buff");
			itemSubType.addOption("flag");
			
			itemSubType.addOption(null);
			
			menusList.add(itemSubType);
			
			MyMenu.Category itemQuilty = new MyMenu.Category("品质", "quilty");
			
			// Quality options run as strings from 10 down to -1, with no 9.
			itemQuilty.addOption("10");
			itemQuilty.addOption("8");
			itemQuilty.addOption("7");
			itemQuilty.addOption("6");
			itemQuilty.addOption("5");
			itemQuilty.addOption("4");
			itemQuilty.addOption("3");
			itemQuilty.addOption("2");
			itemQuilty.addOption("1");
			itemQuilty.addOption("0");
			itemQuilty.addOption("-1");
			
			itemQuilty.addOption(null);
			
			menusList.add(itemQuilty);

			MyMenuContainer menuContainer = new MyMenuContainer(getContext());
			
			// Menu selections reload listView through ItemTypeFilter, which holds this view so it
			// can reach the list.
			menuContainer.bindMenus(listView, menusList, 4, new ItemTypeFilter(this));
			
			String hint = "物品查找（可输入中文名或英文名）";
			
			// Typed searches go to ItemKeywordSearch, which also reaches the list through this
			// view's listView field.
			init(hint, menuContainer, new ItemKeywordSearch(this));
		}
	}
}
