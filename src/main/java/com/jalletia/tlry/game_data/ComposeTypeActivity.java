/*
 * Shows the compose table as a searchable list with columns for product, device and materials,
 * under a fixed header row. SearchPanel starts the list with every product. Typing in the search
 * box goes through ProduceSearchListener, and the title button goes through DeviceFilterListener
 * and DeviceSelectListener. Each of these replaces the list's query. The panel, dropdown and
 * deviceDialog fields are state shared with those listener classes, which read and assign them
 * directly.
 */
package com.jalletia.tlry.game_data;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.jalletia.activity.MyPageActivity;
import com.jalletia.tlry.klre.R;
import com.jalletia.util.MyDBManager;
import com.jalletia.util.MyEditText;
import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.MyListView;
import com.jalletia.util.OptionGridView;
import com.jalletia.util.Utils;

/**
 * 根据装备类型找合成列表
 */
public class ComposeTypeActivity extends MyPageActivity {
    /**
     * One list row. produce and device come from the list cursor; metrial stays null until
     * loadMetrials fills it from a second query.
     */
    public static class ComposeRecord {
        String produce, device, metrial = null;

        public void bindCursor(Cursor cursor) {
            produce = MyDBManager.getString(cursor, "produce");
            device = MyDBManager.getString(cursor, "device");
        }

        /**
         * Collects every material row for this product; MetrialCollector joins them with newlines.
         */
        public void loadMetrials() {
            String metrialSQL = String.format(
                    "select metrial from compose where produce = %s",
                    MyDBManager.quote(produce));
            // Reset before collecting, because the collector appends with +=. Starting from null
            // would prefix the text null, and a record bound again would pile up its old
            // materials.
            metrial = "";
            MyDBManager.query(metrialSQL, new MetrialCollector(this));
        }
    }

    /**
     * The query method swaps in the rows of the given SQL, each built into a ComposeRecord by
     * ComposeItemFactory.
     */
    public class ComposeListView extends MyListView {
        public ComposeListView(Context context) {
            super(context);
            this.setBackgroundResource(R.drawable.white_border_gray);
        }

        public void query(String sql) {
            super.loadData(sql, new ComposeItemFactory(this));
        }

        @Override
        public void onItemClicked(AdapterView<?> adapter, View view, int index, long id) {
            // do nothing
        }

        @Override
        public View getItemView(int position, View view,
                LayoutInflater inflater) {
            // Recycled views were produced by this method, so they are ItemRow instances and can
            // be rebound instead of inflated again.
            ItemRow row;
            if (view == null)
                row = new ItemRow(this.getContext());
            else
                row = (ItemRow) view;
            ComposeRecord item = (ComposeRecord) this.getDataItem(position);
            // Materials are loaded at display time, so each bind of a row runs one extra query.
            item.loadMetrials();
            row.bind(item);
            return row;
        }
    }

    /**
     * Reuses the ItemRow layout with fixed labels so the header columns line up with the data
     * columns; only its text colours and product inset differ.
     */
    class HeaderRow extends ItemRow {
        public HeaderRow(Context context) {
            super(context);
            this.setBackgroundResource(R.drawable.option_bg_normal);
            ComposeRecord item = new ComposeRecord();
            item.device = "设备";
            item.metrial = "材料";
            item.produce = "产品";
            this.bind(item);
            int color = Utils.getColor(R.color.brown);
            this.metrialView.setTextColor(color);
            this.produceView.setTextColor(color);
            this.produceView.setPadding(Utils.getDimen(R.dimen.dp10), 0, 0, 0);
            this.deviceView.setTextColor(color);
        }
    }

    /**
     * One horizontal row of three TextViews taken from the inflated layout; bind copies a record's
     * three strings into them.
     */
    class ItemRow extends MyLinearLayout {
        TextView produceView, metrialView, deviceView;

        public ItemRow(Context context) {
            super(context);
            this.inflateLayout(R.layout.compose_list_item_vew);
            this.setOrientation(LinearLayout.HORIZONTAL);
            this.setGravity(Gravity.CENTER_VERTICAL);
            int padding = Utils.getDimen(R.dimen.normal_spacing);
            this.setPadding(padding, padding, padding, padding);
            this.produceView = (TextView) findViewById(R.id.produce);
            metrialView = (TextView) findViewById(R.id.metrial);
            deviceView = (TextView) findViewById(R.id.device);
        }

        public void bind(ComposeRecord item) {
            this.produceView.setText(item.produce);
            metrialView.setText(item.metrial);
            deviceView.setText(item.device);
        }
    }

    /**
     * Puts the header and the list in one layout handed to init along with ProduceSearchListener,
     * which reuses listView for search results.
     */
    class SearchPanel extends MyEditText.SearchLayout {
        ComposeListView listView;

        public SearchPanel(Context context) {
            super(context);
            MyLinearLayout linearLayout = new MyLinearLayout(this.getContext());
            init("输入要合成物品名", linearLayout, new ProduceSearchListener(this));
            int padding = Utils.getDimen(R.dimen.dp10);
            Utils.setPadding(linearLayout, padding, padding, padding, padding);
            linearLayout.addView(new HeaderRow(this.getContext()), LayoutParams.MATCH_PARENT, Utils.getDimen(R.dimen.dp30));
            this.listView = new ComposeListView(this.getContext());
            // Grouping by produce gives one row per product even though the table holds one row
            // per material, as loadMetrials shows.
            this.listView.query("select produce, device from compose group by produce order by device");
            linearLayout.addView(this.listView);
        }
    }

    /**
     * panel, dropdown and deviceDialog are read and assigned by the filter listeners in this
     * package, not only here.
     */
    SearchPanel panel;

    PopupWindow dropdown;
    OptionGridView deviceDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.panel = new SearchPanel(this);
        this.setContentView(this.panel);
        // The title button opens the device filter dropdown.
        this.setTitleButton(R.drawable.type, new DeviceFilterListener(this));
    }

}
