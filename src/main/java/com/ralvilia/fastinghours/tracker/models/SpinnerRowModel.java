/*
 * A mutable bean for one spinner row. Nothing here keeps only one row selected, so code that
 * changes the selection must clear the previous row itself.
 */
package com.ralvilia.fastinghours.tracker.models;

/**
 * A spinner row: the stored value, the label shown and whether it is the selected row.
 */
public class SpinnerRowModel {
    String value;
    String label;
    boolean selected;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
