/*
 * Grid of attribute cells: setData turns each item into a text view reading "key : value" and
 * passes them, with the column count, to the base class's setCells.
 */
package com.jalletia.game_about;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.jalletia.grid_view.TextViewGridView;
import com.jalletia.util.SudokuView;

import java.util.ArrayList;

/** Key/value cells in rows of that many columns. */
public class AttrGridView extends SudokuView {
    public AttrGridView(Context context) {
        this(context, null);
    }

    public AttrGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(ArrayList<TextViewGridView.GridItem> items, int columns) {
        ArrayList<TextView> cells = new ArrayList<>();
        for (TextViewGridView.GridItem item : items) {
            TextView cell = new TextView(getContext());
            // Only key and value are shown; a null key shows as "null : …" through string
            // concatenation.
            cell.setText(item.key + " : " + item.value);
            cells.add(cell);
        }
        setCells(cells, columns);
    }
}
