/*
 * Opens the device filter below the activity's title bar. The first click builds the option grid
 * from the distinct devices in the compose table and keeps it on the activity; later clicks reuse
 * that grid.
 */
package com.jalletia.tlry.game_data;

import android.view.View;
import android.view.ViewGroup;

import com.jalletia.util.MyDBManager;
import com.jalletia.util.OptionGridView;
import com.jalletia.util.Utils;

import java.util.ArrayList;

/**
 * 设备筛选列表显示监听器
 */
class DeviceFilterListener implements View.OnClickListener {

    final ComposeTypeActivity activity;

    DeviceFilterListener(ComposeTypeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Built only once, so the device list reflects the table as it was on the first click.
        if (activity.deviceDialog == null) {
            activity.deviceDialog = new OptionGridView(v.getContext());
            ArrayList<String> devices = new ArrayList<String>();
            String sql = "select device from compose group by device";
            MyDBManager.query(sql, new DeviceCollector(this, devices));
            activity.deviceDialog.setOptions(devices, 3, null,
                    new DeviceSelectListener(this));
        }
        // A new popup is made on every click, as wide as the title bar, and stored so
        // DeviceSelectListener can dismiss it.
        activity.dropdown = Utils.createPopupWindow(activity.deviceDialog,
                activity.getTitleBar().getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT);
        activity.dropdown.showAsDropDown(activity.getTitleBar());
    }
}
