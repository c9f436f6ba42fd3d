/*
 * A fasting-history record that can be passed between Android components as a Parcelable. The
 * constructor that reads a Parcel must read the fields in exactly the order writeToParcel writes
 * them: start time, end time, title, insert flag, note, id, emoji position, the two duration
 * strings and the history date. The remaining methods are plain getters and setters.
 */
package com.ralvilia.fastinghours.tracker.models;

import android.os.Parcel;
import android.os.Parcelable;

public class HistoryData implements Parcelable {
    long startTime;
    long endTime;
    String titleOfFast;

    /**
     * Written to the parcel as a single byte, 1 or 0, and read back as true for any nonzero byte.
     */
    boolean isforInssert;
    long historyDate;

    /**
     * Lets Android rebuild instances and arrays of this class from a Parcel.
     */
    public static final Parcelable.Creator<HistoryData> CREATOR = new Parcelable.Creator<HistoryData>() {
        @Override
        public HistoryData createFromParcel(Parcel in) {
            return new HistoryData(in);
        }

        @Override
        public HistoryData[] newArray(int size) {
            return new HistoryData[size];
        }
    };
    /**
     * Defaults to an empty string so that a record with no note set still gives a non-null value.
     */
    String note = "";
    int id;
    int emojipos;
    String totaltimeofFast;
    String timeofFast;

    public HistoryData() {
    }


    /**
     * The read order must match writeToParcel field for field. Reordering either method without
     * the other would shift every later value into the wrong field.
     */
    protected HistoryData(Parcel in) {
        startTime = in.readLong();
        endTime = in.readLong();
        titleOfFast = in.readString();
        isforInssert = in.readByte() != 0;
        note = in.readString();
        id = in.readInt();
        emojipos = in.readInt();
        totaltimeofFast = in.readString();
        timeofFast = in.readString();
        historyDate = in.readLong();
    }

    /**
     * historyDate is written last even though it is declared earlier, and the reading constructor
     * mirrors that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(startTime);
        dest.writeLong(endTime);
        dest.writeString(titleOfFast);
        dest.writeByte((byte) (isforInssert ? 1 : 0));
        dest.writeString(note);
        dest.writeInt(id);
        dest.writeInt(emojipos);
        dest.writeString(totaltimeofFast);
        dest.writeString(timeofFast);
        dest.writeLong(historyDate);
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are included, so 0 is returned.
        return 0;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public String getTitleOfFast() {
        return titleOfFast;
    }

    public void setTitleOfFast(String titleOfFast) {
        this.titleOfFast = titleOfFast;
    }

    public boolean isIsforInssert() {
        return isforInssert;
    }

    public void setIsforInssert(boolean isforInssert) {
        this.isforInssert = isforInssert;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getEmojipos() {
        return emojipos;
    }

    public void setEmojipos(int emojipos) {
        this.emojipos = emojipos;
    }

    public String getTotaltimeofFast() {
        return totaltimeofFast;
    }

    public void setTotaltimeofFast(String totaltimeofFast) {
        this.totaltimeofFast = totaltimeofFast;
    }

    /**
     * Reads the timeofFast field.
     */
    public String getFastHour() {
        return timeofFast;
    }

    public void setFastHour(String timeofFast) {
        this.timeofFast = timeofFast;
    }

    public long getHistoryDate() {
        return historyDate;
    }

    public void setHistoryDate(long historyDate) {
        this.historyDate = historyDate;
    }
}
