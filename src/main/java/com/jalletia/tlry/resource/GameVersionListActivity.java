/*
 * Builds a fixed download page with two sections, Android and PC, whose entries are written in
 * code rather than read from the database. It shows them in a SectionListView in which clicking
 * any entry opens that entry's URL. It also adds an action bar button that opens a tutorial topic.
 */
package com.jalletia.tlry.resource;

import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.tlry.klre.R;
import com.jalletia.tlry.resource.SectionListView.ListItem;
import com.jalletia.tlry.resource.SectionListView.Section;
import com.jalletia.util.ActionBarItem;

import java.util.ArrayList;

public class GameVersionListActivity extends MyPageActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
        // Sections are shown in the order they are added to this list, so the Android entries
        // appear above the PC entries.
        ArrayList<Section> sections = new ArrayList<Section>();
		
        Section s1 = new Section();
        sections.add(s1);
        s1.title = "安卓版";
        s1.items.add(
        		createEntry(
        				"1.2.8798中文版安装包(42.6M)", 
							"http://a4.pc6.com/lxf2/tailaruiyawzhongwenwzb.pc6.apk"));
        s1.items.add(
        		createEntry(
        				"1.2.8798中文版数据包(52.2M)", 
        				"http://azyx2.962.net/tlry_v1.2.8798.rar"));
        s1.items.add(
        		createEntry(
        				"1.2.7899版本安装包", 
							"http://android.9game.cn/game/down_533869_2922628.html"));
        s1.items.add(
        		createEntry(
        				"1.2.7899版本数据包", 
							"http://android.9game.cn/game/down_533869_2922629.html"));
        
        Section s2 = new Section();
        sections.add(s2);
        s2.title = "PC版";
        s2.items.add(
        		createEntry(
        				"v1.3.0.8中文汉化版", 
							"http://xz1.cr173.com/game/tlrxhhbzsb.zip"));
        
        
        // addSections builds every row view at once, so all sections and items must be complete
        // before this call.
        SectionListView lv = new SectionListView(this);
        lv.addSections(sections, new DownloadClickListener(this));
        setContentView(lv);   
        
        // The button labelled 教程 opens the data-package tutorial through TutorialClickListener.
        ActionBarItem i = ActionBarItem.create(this, "教程");
        i.setOnClickListener(new TutorialClickListener(this));
        addActionBarItem(i);
        
        
	}

    /**
     * Every entry gets the same two icons; the title is displayed and the url becomes the payload
     * that DownloadClickListener opens.
     */
    private ListItem createEntry(String title, String url) {
		return new ListItem(title, url, R.drawable.software, com.jalletia.util.R.drawable.audio_download);
	}
}
