/*
 * An info block whose title view is centered once the base constructor has created titleView.
 */
package com.jalletia.title_container;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import com.jalletia.util.InfoBlock;

/** A block with its title in the center. */
public class TitleIconTextInCenterContainer extends InfoBlock {
    public TitleIconTextInCenterContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView.setGravity(Gravity.CENTER);
    }
}
