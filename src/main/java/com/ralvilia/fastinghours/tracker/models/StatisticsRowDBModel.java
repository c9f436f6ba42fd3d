/*
 * Holds one row of statistics: a group name with a total hour count. The getter pads the name with
 * a space on each side, so "Mon" is returned as " Mon ".
 */
package com.ralvilia.fastinghours.tracker.models;

public class StatisticsRowDBModel {
    private String groupName;
    private long totalHours;

    public StatisticsRowDBModel() {
    }

    public StatisticsRowDBModel(String groupName, long totalHours) {
        this.groupName = groupName;
        this.totalHours = totalHours;
    }

    public String getGroupName() {
        // The padding is added on every read, while the stored name itself is left unpadded.
        return " " + groupName + " ";
    }

    public long getTotalHours() {
        return totalHours;
    }


    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    public void setTotalHours(long totalHours) {
        this.totalHours = totalHours;
    }
}
