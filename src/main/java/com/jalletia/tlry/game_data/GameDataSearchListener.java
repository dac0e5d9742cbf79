/*
 * Filters the game data grid to the current type, keeping entries whose name or name_py contains
 * the typed text.
 */
package com.jalletia.tlry.game_data;

import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyEditText;

class GameDataSearchListener implements MyEditText.OnSearchListener {
    private final String type;
    final GameDataGridViewActivity.GridPanel panel;
    
    GameDataSearchListener(GameDataGridViewActivity.GridPanel gridPanel, String type) {
        panel = gridPanel;
        this.type = type;
    }

    @Override
    public void onSearch(String value) {
        // double the quotes so the input cannot close the string literal
        String escaped = value == null ? null : value.replace("\"", "\"\"");
        // %% in the format yields a literal %, so input ab becomes like "%ab%" on both columns.
        // The grid keeps three columns, as when it first loads.
        String sql = String
                .format("select name, icon from game_data where type = %s and (name like \"%%%s%%\" or name_py like \"%%%s%%\")",
                        MyDBManager.quote(type), escaped, escaped);
        this.panel.grid.loadItems(sql, 3);
    }
}
