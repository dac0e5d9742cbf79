/*
 * Renders titled groups of clickable rows. addSections turns each Section into an ItemGroupView of
 * inflated rows and adds a coloured header when the section has a title. Section.loadSections can
 * build these sections from the topic_index table, one section per distinct type, using
 * TypeCollector and EntryCollector. Each row carries its ListItem as a tag and has an
 * EntryClickListener that forwards the click to the single OnEntryClickListener passed in.
 */
package com.jalletia.tlry.resource;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalletia.title_container.TitleTextLineAlignRight;
import com.jalletia.tlry.klre.R;
import com.jalletia.util.AppUtils;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.StringUtils;

import java.util.ArrayList;

public class SectionListView extends TitleTextLineAlignRight {

	public SectionListView(Context context) {
		super(context);
	}
	
	public void addSections(ArrayList<Section> ss, OnEntryClickListener l) {
		for (Section s : ss) {
			ItemGroupView group = new ItemGroupView(getContext());
			group.bindItems(s.items, l);
			// An empty title skips the header call entirely, so an untitled section shows only its
			// rows.
			if (!StringUtils.isEmpty(s.title)) {
				View t = addTitle(s.title);
				t.setBackgroundColor(AppUtils.getColor(R.color.font_title_text_bg));
			}
			this.addView(group, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		}
	}
	
	public static class Section {
		
		/**
		 * First collects the distinct types for the subject. If there are none, one untitled
		 * section holds every row for the subject; otherwise each type gets its own section
		 * filtered to that type. Example: types A and B give two sections, built by two queries
		 * with type = A and type = B.
		 */
		public static ArrayList<Section> loadSections(String subject, int leftIcon, int rightIcon) {
			// The subject goes through MyDBManager.quote before it is placed into the SQL text.
			String query = String.format("select type from topic_index where subject = %s group by type", MyDBManager.quote(subject));
			ArrayList<String> types = new ArrayList<String>();
			MyDBManager.query(query, new TypeCollector(types));
			ArrayList<Section> ss = new ArrayList<Section>();
			if (types.size() == 0) {
				Section s = new Section();
				ss.add(s);
				s.title = "";
				// The empty title also makes loadEntries leave out the type filter.
				s.items = loadEntries(subject, s.title, leftIcon, rightIcon);
			} else {
				for (String t : types) {
					Section s = new Section();
					ss.add(s);
					s.title = t;
					s.items = loadEntries(subject, s.title, leftIcon, rightIcon);
				}
			}
			return ss;
		}
		
		private static ArrayList<ListItem> loadEntries(String subject, String type, int leftIcon, int rightIcon) {
			String query = "select * from topic_index where subject = " + MyDBManager.quote(subject);
			// With no type, every row for the subject is returned.
			if (!StringUtils.isEmpty(type)) {
				query += " and type = " + MyDBManager.quote(type);
			}
			ArrayList<ListItem> r = new ArrayList<ListItem>();
			MyDBManager.query(query, new EntryCollector(r, leftIcon, rightIcon));
			return r;
		}
		
		/**
		 * An empty title means no header is drawn for the section.
		 */
		String title;
		ArrayList<ListItem> items = new ArrayList<ListItem>();
	}
	
	/**
	 * The payload is untyped; each click listener decides what it must hold.
	 */
	public static class ListItem {
		
		public ListItem(String title, Object payload, int leftIconResId, int rightIconResId) {
			this.title = title;
			this.payload = payload;
			this.leftIconRes = leftIconResId;
			this.rightIconRes = rightIconResId;
		}
		
		public String title;
		public Object payload;
		public int leftIconRes;
		public int rightIconRes;
	}
	
	public static class ItemGroupView extends MyLinearLayout {

		public ItemGroupView(Context context) {
			super(context);
		}
		
		/**
		 * Inflates one row per item and appends the rows in list order. Each row is tagged with
		 * its item and gets its own click listener, name text and two icon backgrounds.
		 */
		public void bindItems(ArrayList<ListItem> is, OnEntryClickListener l) {
			for (ListItem i : is) {
				View item = AppUtils.inflate(R.layout.index_list_item);
				item.setTag(i);
				item.setOnClickListener(new EntryClickListener(this, l, i));
				((TextView)item.findViewById(R.id.name)).setText(i.title);
				((ImageView)item.findViewById(R.id.left_icon)).setBackgroundResource(i.leftIconRes);
				((ImageView)item.findViewById(R.id.right_icon)).setBackgroundResource(i.rightIconRes);
				this.addView(item, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			}
		}
		
	}
	
	/**
	 * A single callback is shared by every row in a SectionListView and receives the clicked row's
	 * item.
	 */
	public static interface OnEntryClickListener {
		public void onEntryClick(ListItem sender);
	}
}
