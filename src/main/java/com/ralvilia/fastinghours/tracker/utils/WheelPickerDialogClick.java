/*
 * One callback receiving the chosen wheel indexes, isSetEnd and pos when saving.
 */
package com.ralvilia.fastinghours.tracker.utils;

/**
 * Called when the custom fast wheels are saved, with the chosen day and hour indexes.
 */
public interface WheelPickerDialogClick {
    void getWheelSelectedItem(int daypos, int hourpos, boolean isSetEnd, int pos);
}
