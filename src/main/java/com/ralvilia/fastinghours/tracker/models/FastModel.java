/*
 * A mutable bean with no validation: setters store exactly what they are given, including null.
 * The fields are package-private, so code in the models package can also set them directly.
 */
package com.ralvilia.fastinghours.tracker.models;

/**
 * One fast plan: its label (time), title, message and length in milliseconds.
 */
public class FastModel {
    String time;
    String title;
    String message;
    /**
     * For example, a 16 hour plan is 16 × 3,600,000 = 57,600,000 ms. A long is used because an int
     * would overflow beyond about 596 hours.
     */
    long hourMille;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getHourMille() {
        return hourMille;
    }

    public void setHourMille(long hourMille) {
        this.hourMille = hourMille;
    }
}
