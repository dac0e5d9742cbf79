/*
 * Handles a chosen device: it closes the dropdown and reloads the compose list with only that
 * device's products, one row per product.
 */
package com.jalletia.tlry.game_data;

import com.jalletia.util.MyDBManager;
import com.jalletia.util.OptionGridView;

class DeviceSelectListener implements OptionGridView.OnOptionSelectedListener {
    final DeviceFilterListener owner;
    
    DeviceSelectListener(DeviceFilterListener deviceFilterListener) {
        owner = deviceFilterListener;
    }

    @Override
    public void onOptionSelected(String value) {
        // The popup holding this grid was stored in dropdown by DeviceFilterListener just before
        // it was shown.
        owner.activity.dropdown.dismiss();
        String sql = String
                .format("select produce, device from compose where device = %s group by produce order by device",
                        MyDBManager.quote(value));
        owner.activity.panel.listView.query(sql);
    }
}
