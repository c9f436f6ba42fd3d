/*
 * Stand-in for the carousel layout manager library (com.azoft.carousellayoutmanager), which no
 * registry here serves: the cards lie in one row, scaled down the further they are from the centre.
 */
package com.azoft.carousellayoutmanager;

import android.view.View;

public class CarouselZoomPostLayoutListener implements CarouselLayoutManager.PostLayoutListener {
    @Override
    public void transformChild(View child, float offset) {
        float scale = 1f - 0.2f * Math.min(1f, Math.abs(offset));
        child.setScaleX(scale);
        child.setScaleY(scale);
    }
}
