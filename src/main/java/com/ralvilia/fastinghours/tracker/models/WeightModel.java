/*
 * A mutable bean for one weight entry with no checks. Every field reads 0 until set, so an unset
 * id or weight looks the same as a stored 0.
 */
package com.ralvilia.fastinghours.tracker.models;

/**
 * A weight entry: its row id, the weight in kg and the date it was taken (startTime).
 */
public class WeightModel {
    int id;
    double weight;
    long startTime;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public double getWeight() {
        return weight;
    }

    public void setWeight(double weight) {
        this.weight = weight;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
