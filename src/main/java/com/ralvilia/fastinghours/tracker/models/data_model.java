/*
 * An immutable pair. Both fields are set once in the constructor and have no setters, so a point
 * keeps the label and average it was built with.
 */
package com.ralvilia.fastinghours.tracker.models;

/**
 * One point of the monthly weight report: the month's label and its average weight.
 */
public class data_model {
    private String month;
    private double value;

    public data_model(String month, double value) {
        this.month = month;
        this.value = value;
    }

    public String getMonth() {
        return month;
    }

    public double getValue() {
        return value;
    }
}
