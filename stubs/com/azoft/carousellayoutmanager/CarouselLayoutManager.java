/*
 * Stand-in for the carousel layout manager library (com.azoft.carousellayoutmanager), which no
 * registry here serves: the cards lie in one row, scaled down the further they are from the centre.
 */
package com.azoft.carousellayoutmanager;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class CarouselLayoutManager extends LinearLayoutManager {
    public interface PostLayoutListener {
        /**
         * offset: the distance of the child's centre from the list's centre, in child widths.
         */
        void transformChild(View child, float offset);
    }

    private int maxVisibleItems;
    private PostLayoutListener postLayoutListener;

    public CarouselLayoutManager(int orientation) {
        super(null, orientation, false);
    }

    /**
     * Stored but never read, so every item is laid out; in the library it limits how many items
     * lie on each side of the centre one.
     */
    public void setMaxVisibleItems(int maxVisibleItems) {
        this.maxVisibleItems = maxVisibleItems;
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    private void transformChildren() {
        if (postLayoutListener == null) {
            return;
        }
        float center = getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float childCenter = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f;
            postLayoutListener.transformChild(child, (childCenter - center) / Math.max(1, child.getWidth()));
        }
    }
}
