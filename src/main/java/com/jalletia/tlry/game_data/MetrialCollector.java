/*
 * Joins the material rows of one product into its metrial text, one material per line.
 */
package com.jalletia.tlry.game_data;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;
import com.jalletia.util.StringUtils;

class MetrialCollector implements MyDBManager.RowHandler {
    final ComposeTypeActivity.ComposeRecord item;
    
    MetrialCollector(ComposeTypeActivity.ComposeRecord composeRecord) {
        item = composeRecord;
    }

    @Override
    public void handleRow(Cursor cursor) {
        // A newline goes only between entries, so rows x and y give x\ny. metrial must be non-null
        // beforehand, as loadMetrials sets it, because += on null would start the text with null.
        if (!StringUtils.isEmpty(this.item.metrial))
            this.item.metrial += "\n";
        this.item.metrial += MyDBManager.getString(cursor, "metrial");
    }
}
