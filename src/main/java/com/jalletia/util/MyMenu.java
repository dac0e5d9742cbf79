package com.jalletia.util;

import android.widget.TextView;

import java.util.ArrayList;

public class MyMenu {
    public interface OnSelectListener {
        void onSelect(TextView textView, ArrayList<CommonUtil.KeyValue> current);
    }

    /** A menu of options for one column; a null option means any. */
    public static class Category {
        public final String title, column;
        public final ArrayList<String> options = new ArrayList<>();

        public Category(String title, String column) {
            this.title = title;
            this.column = column;
        }

        public void addOption(String option) {
            options.add(option);
        }
    }

    /** "" for no choices, else " where col = 'v' and ...". */
    public static String buildWhereClause(ArrayList<CommonUtil.KeyValue> current) {
        StringBuilder sql = new StringBuilder();
        for (CommonUtil.KeyValue kv : current)
            sql.append(sql.length() == 0 ? " where " : " and ").append(kv.key).append(" = ").append(MyDBManager.quote(kv.value));
        return sql.toString();
    }
}
