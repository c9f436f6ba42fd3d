/*
 * Stand-in for com.rems.cardview.CardView, a card view library that no registry here serves: an
 * androidx CardView.
 */
package com.rems.cardview;

import android.content.Context;
import android.util.AttributeSet;

public class CardView extends androidx.cardview.widget.CardView {
    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
