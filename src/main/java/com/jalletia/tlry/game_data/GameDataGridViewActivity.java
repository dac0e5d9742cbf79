/*
 * Lists every game data entry of the type named in the launching intent in a three-column grid.
 * The search box reloads the grid, filtered by name or name_py.
 */
package com.jalletia.tlry.game_data;

import android.content.Context;
import android.os.Bundle;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.tlry.klre.R;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyEditText;
import com.jalletia.util.Utils;

/**
 * 游戏资料，列表
 */
public class GameDataGridViewActivity extends MyPageActivity {
    class GridPanel extends MyEditText.SearchLayout {
        GameDataGridView grid;

        public GridPanel(Context context, String type) {
            super(context);
            grid = new GameDataGridView(this.getContext(), type);
            String sql = "select name, icon from game_data where type = "
                    + MyDBManager.quote(type);
            int columns = 3;
            grid.loadItems(sql, columns);
            String hint = "用名字或名字的拼音首字母查找";
            init(hint, grid, new GameDataSearchListener(this, type));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The extra's key is itself read from a string resource, so the launcher must use the same
        // resource.
        String type = this.getIntent().getStringExtra(
                Utils.getString(R.string.type));
        this.setContentView(new GridPanel(this, type));
    }
}
