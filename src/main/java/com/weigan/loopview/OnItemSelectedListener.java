/*
 * Single-method callback through which a wheel view hands back its settled index.
 */
package com.weigan.loopview;

/**
 * Told the selected index when a drag of the wheel settles.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
