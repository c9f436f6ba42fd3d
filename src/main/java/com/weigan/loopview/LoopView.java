/*
 * Keeps a selected index and, while a finger is down, a pixel drag offset. onDraw paints the rows
 * around the selected index shifted by that offset. Lifting the finger converts the offset into
 * whole rows, commits the new index and tells the listener. indexAt serves both paths, so drawing
 * and selection wrap or clamp the same way, and row height and text size scale with screen
 * density.
 */
package com.weigan.loopview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of item names with the selected one in the middle between two lines. A drag moves it by
 * whole items when it settles; it wraps around at the ends unless setNotLoop() was called.
 */
public class LoopView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * 36 dp per row, which is 72 px at density 2; the measuring, dragging and drawing code all
     * scale by this value.
     */
    private final float itemHeight;
    private List<LoopViewModel> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private boolean loop = true;
    private int itemsVisibleCount = 7;
    /**
     * Kept apart from selectedItem: drags change only selectedItem, so getInitPositon keeps
     * returning the value last set.
     */
    private int initPosition;
    private int selectedItem;
    private float downY;
    private float dragOffset;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        paint.setTextSize(18 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        itemHeight = 36 * density;
    }

    public void setItems(List<LoopViewModel> items) {
        this.items = items;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        itemsVisibleCount = count;
        requestLayout();
    }

    public void setNotLoop() {
        loop = false;
    }

    public void setInitPosition(int position) {
        initPosition = position;
        selectedItem = position;
        invalidate();
    }

    public int getInitPositon() {
        return initPosition;
    }

    public int getSelectedItem() {
        return selectedItem;
    }

    public void setListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for room for all visible rows, for example 7 × 72 px = 504 px, but resolveSize lets
        // an exact or smaller parent size win.
        int height = resolveSize((int) (itemHeight * itemsVisibleCount), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                if (getParent() != null) {
                    // Stops an enclosing scroller or pager from taking over the vertical drag once
                    // it has started.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                // Returning true on DOWN is what makes this view receive the MOVE and UP events
                // that follow.
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                // Dragging down brings earlier rows to the centre, hence the subtraction. For
                // example, a drag of +150 px with 72 px rows rounds 2.08 to 2, so index 5 becomes
                // 3; on a looping wheel of 10 items, index 1 would become 9. CANCEL commits just
                // like UP, and the listener is told even when the index did not change.
                selectedItem = indexAt(selectedItem - Math.round((event.getY() - downY) / itemHeight));
                invalidate();
                if (listener != null) {
                    listener.onItemSelected(selectedItem);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Wraps the index around, or holds it at the ends when the wheel does not loop.
     */
    private int indexAt(int index) {
        int count = items.size();
        if (count == 0) {
            return 0;
        }
        // When looping, Java's % keeps the sign, so -1 with 10 items gives ((-1 % 10) + 10) % 10 =
        // 9. When not looping, -1 clamps to 0 and 12 clamps to 9.
        return loop ? ((index % count) + count) % count : Math.max(0, Math.min(count - 1, index));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, paint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, paint);
        // Whole rows dragged, rounded the same way as on release; rest is the leftover, within
        // half a row either way, that slides the rows smoothly. For example, an offset of 100 px
        // with 72 px rows gives shift 1 and rest 28, so the row that will settle in the centre is
        // drawn 28 px below it.
        int shift = Math.round(dragOffset / itemHeight);
        float rest = dragOffset - shift * itemHeight;
        // One extra row on each side fills the edges while rows slide; 7 visible rows give half 4,
        // so 9 rows are drawn.
        int half = itemsVisibleCount / 2 + 1;
        for (int row = -half; row <= half; row++) {
            int index = selectedItem - shift + row;
            // A non-looping wheel leaves positions past its ends blank instead of wrapping them.
            if (items.isEmpty() || (!loop && (index < 0 || index >= items.size()))) {
                continue;
            }
            float y = centerY + row * itemHeight + rest;
            paint.setColor(row == 0 ? Color.BLACK : Color.GRAY);
            // Subtracting the mean of ascent and descent centres the glyphs on y instead of
            // sitting them on it as a baseline.
            canvas.drawText(items.get(indexAt(index)).getName(), centerX, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }
}
