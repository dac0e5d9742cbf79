package com.jalletia.util;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;

/** A row of menu buttons over the content; a null category is an "all" button that clears every choice. */
public class MyMenuContainer extends MyLinearLayout {
    final ArrayList<CommonUtil.KeyValue> current = new ArrayList<>();
    PopupWindow popup;

    public MyMenuContainer(Context context) {
        super(context);
    }

    public void bindMenus(View content, ArrayList<MyMenu.Category> menus, int columns, MyMenu.OnSelectListener listener) {
        LinearLayout bar = new LinearLayout(getContext());
        ArrayList<Button> buttons = new ArrayList<>();
        for (MyMenu.Category category : menus) {
            Button button = new Button(getContext());
            button.setText(category == null ? "全部" : category.title);
            bar.addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            buttons.add(button);
            button.setOnClickListener(v -> {
                if (category == null) {
                    current.clear();
                    for (int i = 0; i < menus.size(); i++)
                        if (menus.get(i) != null)
                            buttons.get(i).setText(menus.get(i).title);
                    listener.onSelect(button, current);
                    return;
                }
                OptionGridView grid = new OptionGridView(getContext());
                grid.setOptions(category.options, columns, choice(category.column), value -> {
                    popup.dismiss();
                    current.removeIf(kv -> kv.key.equals(category.column));
                    if (value != null) {
                        CommonUtil.KeyValue kv = new CommonUtil.KeyValue();
                        kv.key = category.column;
                        kv.value = value;
                        current.add(kv);
                    }
                    button.setText(value == null ? category.title : value);
                    listener.onSelect(button, current);
                });
                popup = Utils.createPopupWindow(grid, bar.getWidth(), LayoutParams.WRAP_CONTENT);
                popup.showAsDropDown(bar);
            });
        }
        addView(bar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        addView(content, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        listener.onSelect(null, current);
    }

    String choice(String column) {
        for (CommonUtil.KeyValue kv : current)
            if (kv.key.equals(column))
                return kv.value;
        return null;
    }
}
