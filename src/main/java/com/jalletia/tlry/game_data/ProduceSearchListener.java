/*
 * Reloads the compose list with the products whose name contains the search text, one row per
 * product.
 */
package com.jalletia.tlry.game_data;

import com.jalletia.util.MyEditText;

class ProduceSearchListener implements MyEditText.OnSearchListener {
    final ComposeTypeActivity.SearchPanel panel;

    ProduceSearchListener(ComposeTypeActivity.SearchPanel searchPanel) {
        panel = searchPanel;
    }

    @Override
    public void onSearch(String value) {
        // double the quotes so the input cannot close the string literal
        String escaped = value == null ? null : value.replace("\"", "\"\"");
        // Unlike the initial list, this query has no order by device. %% yields a literal %, so
        // abc becomes like "%abc%".
        String sql = String
                .format("select produce, device from compose where produce like \"%%%s%%\" group by produce",
                        escaped);
        panel.listView.query(sql);
    }
}
