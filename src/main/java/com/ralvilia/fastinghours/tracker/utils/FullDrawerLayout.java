/*
 * Lets DrawerLayout measure as usual, then re-measures any drawer child that asks for match_parent
 * width at the full size offered to the layout. The layout's own measured size stays as super set
 * it.
 */
package com.ralvilia.fastinghours.tracker.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * A DrawerLayout whose drawer may be as wide as the screen: a drawer with match_parent width gets
 * the full width instead of DrawerLayout's narrower maximum.
 */
public class FullDrawerLayout extends DrawerLayout {

    public FullDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Width and height come from the parent's specs, so the drawer fills exactly the space
        // this layout was given.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = (LayoutParams) child.getLayoutParams();
            // Drawers are the children with a gravity; the content child has NO_GRAVITY and keeps
            // its first measurement. For example, on a 1080 px screen at density 3, DrawerLayout
            // leaves a 64 dp (192 px) margin and measures the drawer at 888 px, while this pass
            // measures it at 1080 px.
            if (lp.gravity != Gravity.NO_GRAVITY && lp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            }
        }
    }
}
