package com.jalletia.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.jalletia.activity.ActivityConfig;

import java.util.ArrayList;
import java.util.List;

/** Lays its cells out in rows of equal-width columns. */
public class SudokuView extends LinearLayout {
    public SudokuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setCells(List<? extends View> cells, int columns) {
        removeAllViews();
        LinearLayout row = null;
        for (int i = 0; i < cells.size(); i++) {
            if (i % columns == 0) {
                row = new LinearLayout(getContext());
                row.setWeightSum(columns);
                addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            row.addView(cells.get(i), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Icon-and-name cells; a tap starts the entry's activity with its bundle. */
    public static class Grid extends SudokuView {
        public Grid(Context context) {
            super(context, null);
        }

        public void setItems(ActivityConfig.ItemList list, int columns) {
            ArrayList<ImageText> cells = new ArrayList<>();
            for (ActivityConfig.Item entry : list) {
                ImageText cell = new ImageText(getContext());
                cell.setItem(entry);
                cell.setOnClickListener(v -> AppUtil.startActivity(getContext(), entry.activity, entry.data));
                cells.add(cell);
            }
            setCells(cells, columns);
        }
    }
}
