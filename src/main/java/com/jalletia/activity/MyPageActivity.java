/*
 * Base page for the app's screens. onCreate builds a root layout with a title bar above a content
 * frame, and later setContentView calls fill that frame instead of replacing the root. The title
 * comes from the TITLE extra that createBundle fills, and falls back to the activity's own title.
 * onTitleChanged copies every title change into the bar's text view. Subclasses must call
 * super.onCreate before using any field here, since all of them stay null until then.
 */
package com.jalletia.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalletia.util.MyLinearLayout;
import com.jalletia.util.R;

/** A page with a title bar (back button, title, action items) over its content. */
public class MyPageActivity extends FragmentActivity {
    protected static final String TITLE = "title";

    protected LinearLayout titleBar;
    protected Button backButton;
    protected TextView titleView;
    protected FrameLayout content;

    public static Bundle createBundle(String title) {
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, title);
        return bundle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyLinearLayout root = new MyLinearLayout(this);
        titleBar = new LinearLayout(this);
        titleBar.setBackgroundResource(R.color.brown);
        backButton = new Button(this);
        backButton.setText("返回");
        backButton.setOnClickListener(v -> finish());
        titleView = new TextView(this);
        titleView.setTextColor(0xffffffff);
        titleBar.addView(backButton);
        // Zero width with weight 1 lets the title take the space left between the back button and
        // any items appended later.
        titleBar.addView(titleView, new LinearLayout.LayoutParams(0, -2, 1));
        content = new FrameLayout(this);
        root.addView(titleBar, -1, -2);
        root.addView(content, -1, -1);
        // Calls super because this class's own setContentView puts views into the content frame,
        // which would not yet be in the window.
        super.setContentView(root);
        String title = getIntent().getStringExtra(TITLE);
        setTitle(title != null ? title : getTitle());
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        titleView.setText(title);
    }

    @Override
    public void setContentView(View view) {
        content.removeAllViews();
        content.addView(view);
    }

    /**
     * Each call appends another item at the right end of the bar, after the title.
     */
    public void setTitleButton(int icon, View.OnClickListener listener) {
        ImageView button = new ImageView(this);
        button.setImageResource(icon);
        button.setOnClickListener(listener);
        titleBar.addView(button);
    }

    public View getTitleBar() {
        return titleBar;
    }

    public void addActionBarItem(View item) {
        titleBar.addView(item);
    }
}
