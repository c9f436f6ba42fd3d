package com.ralvilia.fastinghours.tracker.models;

public class StatisticsRowDBModel {
    private String groupName;
    private long totalKicks;

    public StatisticsRowDBModel() {
    }

    public StatisticsRowDBModel(String groupName, long totalKicks) {
        this.groupName = groupName;
        this.totalKicks = totalKicks;
    }

    /**
     * Pads the name with one space on each side; for example, "Mon" becomes " Mon ". A null name
     * gives " null ".
     */
    public String getGroupName() {
        return " " + groupName + " ";
    }

    public long getTotalKicks() {
        return totalKicks;
    }


    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }
    public void setTotalKicks(long totalKicks) {
        this.totalKicks = totalKicks;
    }
}
