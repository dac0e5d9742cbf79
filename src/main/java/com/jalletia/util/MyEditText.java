package com.jalletia.util;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class MyEditText {
    public interface OnSearchListener {
        void onSearch(String value);
    }

    /** A search box over its content; the search key or the button searches. */
    public static class SearchLayout extends MyLinearLayout {
        public final EditText editText;
        public final Button searchButton;

        public SearchLayout(Context context) {
            super(context);
            LinearLayout bar = new LinearLayout(context);
            editText = new EditText(context);
            editText.setSingleLine();
            editText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
            searchButton = new Button(context);
            searchButton.setText("搜索");
            bar.addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            bar.addView(searchButton);
            addView(bar, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }

        public void init(String hint, View content, OnSearchListener listener) {
            editText.setHint(hint);
            searchButton.setOnClickListener(v -> listener.onSearch(editText.getText().toString()));
            // A hardware Enter calls this for the key going down and again going up: search once.
            editText.setOnEditorActionListener((v, action, event) -> {
                if (event == null || event.getAction() == KeyEvent.ACTION_DOWN)
                    searchButton.performClick();
                return true;
            });
            if (content != null)
                addView(content, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }
}
