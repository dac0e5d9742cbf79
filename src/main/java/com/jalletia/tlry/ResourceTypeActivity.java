/*
 * Shows the resources tab as a vertical list of two large pictures, each opening its own list
 * activity through ResourceItemClickListener.
 */
package com.jalletia.tlry;

import android.os.Bundle;

import com.jalletia.activity.MyMainSubActvity;
import com.jalletia.tlry.resource.GameVersionListActivity;
import com.jalletia.tlry.resource.YXGSaveTopicListActivity;
import com.jalletia.util.AppUtil;
import com.jalletia.util.R;
import com.jalletia.util.VerticalPicList;

public class ResourceTypeActivity extends MyMainSubActvity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int width = AppUtil.getDimension(R.dimen.dp275);
        // The height keeps a 350:216 picture ratio using integer math; for example, a width of 550
        // gives 550*216/350 = 339 after truncation.
        VerticalPicList.Builder builder = new VerticalPicList.Builder(width, width*216/350);
        builder.add("玩家作品", com.jalletia.tlry.klre.R.drawable.wanjiazuopin, YXGSaveTopicListActivity.class);
        builder.add("游戏版本", com.jalletia.tlry.klre.R.drawable.youxibanben, GameVersionListActivity.class);

        VerticalPicList verticalPicList = new VerticalPicList(this);
        verticalPicList.setData(builder, new ResourceItemClickListener(this));

        setContentView(verticalPicList);
    }
}
