/*
 * Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, 3.0 API), which no registry here
 * serves. Charts keep what they are handed and draw it plainly: a bar per entry or a line
 * through the entries, with the x axis's labels beneath and their values above; no legend,
 * grid, touch or zoom.
 */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
}
