/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, 3.0 API), which no registry here
 * serves. Charts keep what they are handed and give it back; nothing is drawn.
 */
package com.github.mikephil.charting.utils;

import android.graphics.Color;

public class ColorTemplate {
    /**
     * The opaque colour of a "#RRGGBB" string.
     */
    public static int rgb(String hex) {
        return Color.parseColor(hex);
    }
}
