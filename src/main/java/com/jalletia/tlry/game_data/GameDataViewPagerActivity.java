/*
 * Hosts the swipeable game data pages by building a GameDataViewPager and handing it the fragment
 * manager, the serializable page list and the starting position.
 */
package com.jalletia.tlry.game_data;

import android.support.v4.app.FragmentManager;

import com.jalletia.viewpager.MyPageViewPager;
import com.jalletia.viewpager.MyViewPagerActivity;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 游戏资料，单项的翻页面
 */
public class GameDataViewPagerActivity extends MyViewPagerActivity {

    @Override
    public MyPageViewPager createViewPager(FragmentManager fragmentManager,
            ArrayList<? extends Serializable> list, int pos) {
        GameDataViewPager viewPager = new GameDataViewPager(this);
        viewPager.setup(fragmentManager, list, pos);
        return viewPager;
    }
}
