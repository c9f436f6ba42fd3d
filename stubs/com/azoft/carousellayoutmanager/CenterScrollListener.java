/*
 * Stand-in for the carousel layout manager library (com.azoft.carousellayoutmanager), which no
 * registry here serves: the cards lie in one row, scaled down the further they are from the centre.
 */
package com.azoft.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * When scrolling stops, brings the card nearest the centre to the centre.
 */
public class CenterScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState != RecyclerView.SCROLL_STATE_IDLE || recyclerView.getChildCount() == 0) {
            return;
        }
        int center = recyclerView.getWidth() / 2;
        int nearest = Integer.MAX_VALUE;
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            int offset = (child.getLeft() + child.getRight()) / 2 - center;
            if (Math.abs(offset) < Math.abs(nearest)) {
                nearest = offset;
            }
        }
        if (nearest != 0) {
            // Always horizontal; the library scrolls along the layout manager's orientation.
            recyclerView.smoothScrollBy(nearest, 0);
        }
    }
}
