/*
 * Row handler that adds the device column of every row it receives to the list passed in, which
 * DeviceFilterListener then offers as filter options.
 */
package com.jalletia.tlry.game_data;

import android.database.Cursor;

import com.jalletia.util.MyDBManager;

import java.util.ArrayList;

class DeviceCollector implements MyDBManager.RowHandler {
    private final ArrayList<String> devices;
    final DeviceFilterListener owner;
    
    DeviceCollector(DeviceFilterListener deviceFilterListener, ArrayList<String> list) {
        owner = deviceFilterListener;
        devices = list;
    }

    @Override
    public void handleRow(Cursor cursor) {
        devices.add(MyDBManager.getString(cursor, "device"));
    }
}
