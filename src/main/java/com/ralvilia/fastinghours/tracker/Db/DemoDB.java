/*
 * Stores finished fasts and weight entries in two SQLite tables and derives the Stats screen's
 * figures from them. Writers insert, update or delete rows by their auto-increment id; readers run
 * raw queries and copy each cursor row into a model object, closing the cursor before returning.
 * The single-value queries share queryLong, which turns an empty result or a NULL aggregate into
 * 0. Only monthlyReport reads the stored Context, to choose kg or lb.
 */
package com.ralvilia.fastinghours.tracker.Db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.format.DateUtils;

import com.ralvilia.fastinghours.tracker.models.HistoryData;
import com.ralvilia.fastinghours.tracker.models.StatisticsRowDBModel;
import com.ralvilia.fastinghours.tracker.models.WeightModel;
import com.ralvilia.fastinghours.tracker.models.data_model;
import com.ralvilia.fastinghours.tracker.utils.AppPref;
import com.ralvilia.fastinghours.tracker.utils.Constants;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The app's database: finished fasts and weights (always in kg), with the statistics the Stats
 * screen shows. Times are milliseconds since the epoch.
 */
public class DemoDB extends SQLiteOpenHelper {
    /**
     * The tables keep the names set here for the life of the installed file, because onCreate runs
     * only when the database is first made.
     */
    static final String DB_NAME = "FastingTracker.db";
    static final String TABLE_FAST = "fast_history";
    static final String TABLE_WEIGHT = "weight_history";

    /**
     * Used only by monthlyReport, to read the weight-unit setting.
     */
    Context context;

    public DemoDB(Context context) {
        // Schema version 1 with the default cursor factory; onCreate builds both tables the first
        // time a readable or writable database is opened.
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Times are stored as INTEGER milliseconds so the SQL can subtract and compare them;
        // fast_hour and total_time are display text and take no part in the arithmetic.
        db.execSQL("CREATE TABLE " + TABLE_FAST + " (id INTEGER PRIMARY KEY AUTOINCREMENT, fast_hour TEXT,"
                + " title TEXT, start_time INTEGER, end_time INTEGER, emoji INTEGER, note TEXT,"
                + " history_date INTEGER, total_time TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_WEIGHT + " (id INTEGER PRIMARY KEY AUTOINCREMENT, weight REAL, weight_date INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long addFastingHistory(String fastHour, String title, long startTime, long endTime, int emoji,
                                  String note, long historyDate, String totalTime) {
        ContentValues values = new ContentValues();
        values.put("fast_hour", fastHour);
        values.put("title", title);
        values.put("start_time", startTime);
        values.put("end_time", endTime);
        values.put("emoji", emoji);
        values.put("note", note);
        values.put("history_date", historyDate);
        values.put("total_time", totalTime);
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
        return getWritableDatabase().insert(TABLE_FAST, null, values);
    }

    public long updateFastingHistory(long startTime, long endTime, int emoji, String note, String totalTime, int id) {
        ContentValues values = new ContentValues();
        values.put("start_time", startTime);
        values.put("end_time", endTime);
        values.put("emoji", emoji);
        values.put("note", note);
        values.put("total_time", totalTime);
        // Only these five columns change; fast_hour, title and history_date keep their saved
        // values. The return value is the number of rows updated, 0 when no row has this id.
        return getWritableDatabase().update(TABLE_FAST, values, "id = ?", new String[]{String.valueOf(id)});
    }

    public long deleteFastHistory(int id) {
        // Returns the number of rows removed, 0 for an unknown id.
        return getWritableDatabase().delete(TABLE_FAST, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Newest fast first, by its end time.
     */
    public ArrayList<HistoryData> getAllHisroyList() {
        ArrayList<HistoryData> list = new ArrayList<>();
        // The id tiebreak puts the later-inserted of two fasts with the same end time first, so
        // the order stays stable from one query to the next.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id, fast_hour, title, start_time, end_time, emoji, note,"
                + " history_date, total_time FROM " + TABLE_FAST + " ORDER BY end_time DESC, id DESC", null);
        while (cursor.moveToNext()) {
            HistoryData historyData = new HistoryData();
            // The indexes follow the SELECT column list, so adding or reordering a column there
            // means renumbering these reads.
            historyData.setId(cursor.getInt(0));
            historyData.setFastHour(cursor.getString(1));
            historyData.setTitleOfFast(cursor.getString(2));
            historyData.setStartTime(cursor.getLong(3));
            historyData.setEndTime(cursor.getLong(4));
            historyData.setEmojipos(cursor.getInt(5));
            historyData.setNote(cursor.getString(6));
            historyData.setHistoryDate(cursor.getLong(7));
            historyData.setTotaltimeofFast(cursor.getString(8));
            list.add(historyData);
        }
        cursor.close();
        return list;
    }

    /**
     * The end of the latest fast, or 0 when none is saved.
     */
    public long getLastFastMilliSecond() {
        // On an empty table MAX yields a single NULL row, and queryLong reads that as 0.
        return queryLong("SELECT MAX(end_time) FROM " + TABLE_FAST, null);
    }

    public long addWeight(double kg, long date) {
        ContentValues values = new ContentValues();
        values.put("weight", kg);
        values.put("weight_date", date);
        return getWritableDatabase().insert(TABLE_WEIGHT, null, values);
    }

    public long updateWeight(double kg, long date, int id) {
        ContentValues values = new ContentValues();
        values.put("weight", kg);
        values.put("weight_date", date);
        return getWritableDatabase().update(TABLE_WEIGHT, values, "id = ?", new String[]{String.valueOf(id)});
    }

    public long deleteWeightHistory(int id) {
        return getWritableDatabase().delete(TABLE_WEIGHT, "id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Newest weight first, by its date.
     */
    public ArrayList<WeightModel> getWeightHistory() {
        ArrayList<WeightModel> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT id, weight, weight_date FROM " + TABLE_WEIGHT
                + " ORDER BY weight_date DESC, id DESC", null);
        while (cursor.moveToNext()) {
            WeightModel weightModel = new WeightModel();
            weightModel.setId(cursor.getInt(0));
            // Always kg, as stored; the adapter and monthlyReport convert to lb for display.
            weightModel.setWeight(cursor.getDouble(1));
            weightModel.setStartTime(cursor.getLong(2));
            list.add(weightModel);
        }
        cursor.close();
        return list;
    }

    public int getTotalFast() {
        // COUNT always returns one row, so an empty table gives 0.
        return (int) queryLong("SELECT COUNT(*) FROM " + TABLE_FAST, null);
    }

    /**
     * Hours of all fasts together.
     */
    public double getTotalHour() {
        // Example: fasts of 16 h and 18 h sum to 122,400,000 ms, giving 34.0; the double division
        // keeps fractions, so 90 minutes in total gives 1.5.
        return queryLong("SELECT SUM(end_time - start_time) FROM " + TABLE_FAST, null) / (double) DateUtils.HOUR_IN_MILLIS;
    }

    /**
     * Hours of the longest fast.
     */
    public double getLongestFast() {
        return queryLong("SELECT MAX(end_time - start_time) FROM " + TABLE_FAST, null) / (double) DateUtils.HOUR_IN_MILLIS;
    }

    /**
     * Average whole hours of the fasts that ended in the last 7 days; 0 with none.
     */
    public long getAverage7dayFasts() {
        // The window is a rolling seven days back from this instant, not calendar days. Example:
        // fasts of 16 h and 13.5 h average 53,100,000 ms, and the final long division gives 14,
        // not 14.75.
        String[] since = {String.valueOf(System.currentTimeMillis() - 7 * DateUtils.DAY_IN_MILLIS)};
        // Whole-number division in SQLite; with no rows the result is NULL, read as 0.
        return queryLong("SELECT SUM(end_time - start_time) / COUNT(*) FROM " + TABLE_FAST + " WHERE end_time >= ?", since) / DateUtils.HOUR_IN_MILLIS;
    }

    /**
     * One row per calendar day from the day the first fast ended to today, named as
     * Constants.DATE_GRAPH, with the whole hours of the fasts that ended that day (0 without one).
     */
    public ArrayList<StatisticsRowDBModel> getFastHistoryData() {
        ArrayList<StatisticsRowDBModel> list = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT start_time, end_time FROM " + TABLE_FAST
                + " ORDER BY end_time", null);
        if (cursor.moveToFirst()) {
            // The first row has the earliest end time, so the series starts on the local day the
            // first fast ended.
            Calendar day = startOfDay(cursor.getLong(1));
            Calendar today = startOfDay(System.currentTimeMillis());
            // The loop includes today, so a user whose first fast ended today still gets one row.
            while (!day.after(today)) {
                Calendar next = (Calendar) day.clone();
                next.add(Calendar.DATE, 1);
                long millis = 0;
                // Rows arrive sorted by end_time, so the cursor only moves forward; each fast is
                // counted once, on the day its end falls in, with its whole length, even when it
                // started the day before.
                while (!cursor.isAfterLast() && cursor.getLong(1) < next.getTimeInMillis()) {
                    millis += cursor.getLong(1) - cursor.getLong(0);
                    cursor.moveToNext();
                }
                // Long division truncates the day's total: 90 minutes gives 1, and 59 minutes
                // gives 0, the same as a day with no fast.
                list.add(new StatisticsRowDBModel(Constants.getFormattedDate(day.getTimeInMillis(), Constants.DATE_GRAPH), millis / DateUtils.HOUR_IN_MILLIS));
                // Calendar.add moves by one calendar day, so days on which the local clock shifts
                // still line up with midnight.
                day = next;
            }
        }
        cursor.close();
        return list;
    }

    /**
     * One entry per calendar month with weights, in date order keyed 0..n-1: the month as "MMM yy"
     * and its average weight, in lb when the setting says so.
     */
    public LinkedHashMap<Integer, data_model> monthlyReport() {
        LinkedHashMap<String, double[]> months = new LinkedHashMap<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT weight, weight_date FROM " + TABLE_WEIGHT
                + " ORDER BY weight_date", null);
        while (cursor.moveToNext()) {
            // Rows come in date order, so the LinkedHashMap keeps months in the order they first
            // occur; the two-digit year keeps the same month of different years apart.
            double[] sumAndCount = months.computeIfAbsent(Constants.getFormattedDate(cursor.getLong(1), "MMM yy"), month -> new double[2]);
            sumAndCount[0] += cursor.getDouble(0);
            sumAndCount[1]++;
        }
        cursor.close();
        boolean isKg = AppPref.getISKg(context);
        LinkedHashMap<Integer, data_model> map = new LinkedHashMap<>();
        for (Map.Entry<String, double[]> month : months.entrySet()) {
            // Each month entry was made for at least one row, so its count is never 0.
            double average = month.getValue()[0] / month.getValue()[1];
            // Using the current map size as the key numbers the entries 0, 1, 2 and so on in the
            // same order as the months.
            map.put(map.size(), new data_model(month.getKey(), isKg ? average : Constants.kgtoLb(average)));
        }
        return map;
    }

    /**
     * Works in the default time zone, so day boundaries follow the device clock setting.
     */
    private Calendar startOfDay(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    private long queryLong(String sql, String[] args) {
        Cursor cursor = getReadableDatabase().rawQuery(sql, args);
        // With no row the result is 0; a NULL column also comes back from getLong as 0.
        long value = cursor.moveToFirst() ? cursor.getLong(0) : 0;
        cursor.close();
        return value;
    }
}
