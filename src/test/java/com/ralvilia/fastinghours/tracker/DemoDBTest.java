/*
 * Robolectric tests of DemoDB's fast and weight tables and of the statistics derived from them,
 * with all times measured from a single now taken when the test instance is made. addFast stores a
 * fast that ends at a given time and lasts a given number of hours. The tests check the row counts
 * that updates and deletes return, newest-first ordering, totals, the seven-day average, a
 * zero-filled per-day series, and a monthly weight report in kilograms or pounds.
 */
package com.ralvilia.fastinghours.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ralvilia.fastinghours.tracker.Db.DemoDB;
import com.ralvilia.fastinghours.tracker.models.StatisticsRowDBModel;
import com.ralvilia.fastinghours.tracker.models.data_model;
import com.ralvilia.fastinghours.tracker.utils.AppPref;
import com.ralvilia.fastinghours.tracker.utils.Constants;
import com.ralvilia.fastinghours.tracker.utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
public class DemoDBTest {
    static final long HOUR = 3_600_000L;
    /**
     * now is fixed once, so every expected time and day index below is measured against the same
     * instant.
     */
    final DemoDB db = new DemoDB(MyApplication.getInstance());
    final long now = System.currentTimeMillis();

    long addFast(long end, long hours) {
        // Start is end minus hours, so addFast(now, 17) spans the 17 hours ending now. End is also
        // passed as the seventh argument, and the text label is built from hours alone. Returns
        // the new row id.
        return db.addFastingHistory("16 Hours", "Skip a Meal", end - hours * HOUR, end, 2, "note", end, hours + " hours 0 minutes");
    }

    @Test
    public void changesReportTheRowsTheyTouchAndListsAreNewestFirst() {
        // An empty table reports 0 rather than failing.
        assertEquals(0, db.getLastFastMilliSecond());
        long older = addFast(now - 48 * HOUR, 12);
        long newer = addFast(now - HOUR, 16);
        assertTrue(older > 0 && newer > older);
        // Ids grow with insertion, and the list is ordered newest first, so newer sits at index 0.
        assertEquals(newer, db.getAllHisroyList().get(0).getId());
        assertEquals(now - HOUR, db.getLastFastMilliSecond());

        // Updating by id reports one row changed; moving older even further into the past keeps it
        // at index 1.
        assertEquals(1, db.updateFastingHistory(now - 60 * HOUR, now - 50 * HOUR, 5, "edited", "10 hours", (int) older));
        assertEquals("edited", db.getAllHisroyList().get(1).getNote());
        assertEquals(1, db.deleteFastHistory((int) older));
        // Deleting an id that is already gone changes no rows and returns 0.
        assertEquals(0, db.deleteFastHistory((int) older));
        assertEquals(1, db.getAllHisroyList().size());

        long first = db.addWeight(70, now - 48 * HOUR);
        long second = db.addWeight(71, now);
        assertEquals(second, db.getWeightHistory().get(0).getId());
        // Moving the first weight to an hour after now puts it ahead of the second, so weights are
        // ordered by their date rather than by insertion.
        assertEquals(1, db.updateWeight(69, now + HOUR, (int) first));
        assertEquals(first, db.getWeightHistory().get(0).getId());
        assertEquals(1, db.deleteWeightHistory((int) first));
        assertEquals(1, db.getWeightHistory().size());
    }

    @Test
    public void statisticsCountEveryDayAndTheLastSevenDays() {
        // Empty tables give a zero average and no day rows.
        assertEquals(0, db.getAverage7dayFasts());
        assertEquals(0, db.getFastHistoryData().size());
        // Fasts of 30, 12 and 17 hours end ten days ago, two days ago and now.
        addFast(now - 10 * 24 * HOUR, 30);
        addFast(now - 2 * 24 * HOUR, 12);
        addFast(now, 17);

        assertEquals(3, db.getTotalFast());
        // 59 is 30 + 12 + 17 and the longest is 30. Only the 12 and 17 hour fasts end within the
        // last seven days, and 14 equals their 29 hours over two fasts with the fraction dropped.
        assertEquals(59, db.getTotalHour(), 0.001);
        assertEquals(30, db.getLongestFast(), 0.001);
        assertEquals(14, db.getAverage7dayFasts());

        ArrayList<StatisticsRowDBModel> days = db.getFastHistoryData();
        // There is one row per day from the oldest fast's day to today, zero-filled in between.
        // The 30 hour fast began over eleven days ago yet lands at index 0 of 11, so days are
        // keyed by end time; the two-days-ago fast is at index 8 and today at 10.
        assertEquals(11, days.size());
        assertEquals(30, days.get(0).getTotalHours());
        assertEquals(0, days.get(1).getTotalHours());
        assertEquals(12, days.get(8).getTotalHours());
        assertEquals(0, days.get(9).getTotalHours());
        assertEquals(17, days.get(10).getTotalHours());
        // Group names are the DATE_GRAPH date padded with one space on each side.
        assertEquals(" " + Constants.getFormattedDate(now, Constants.DATE_GRAPH) + " ", days.get(10).getGroupName());
    }

    @Test
    public void monthlyReportAveragesEachMonthInTheChosenUnit() {
        Calendar month = Calendar.getInstance();
        // Pinning the day to the 1st keeps the date two months back valid, and keeps the 1st plus
        // one day inside that month.
        month.set(Calendar.DAY_OF_MONTH, 1);
        db.addWeight(80, month.getTimeInMillis());
        month.add(Calendar.MONTH, -2);
        db.addWeight(70, month.getTimeInMillis());
        db.addWeight(74, month.getTimeInMillis() + 24 * HOUR);

        LinkedHashMap<Integer, data_model> report = db.monthlyReport();
        assertEquals(2, report.size());
        // Keys run from 0, oldest month first. 72 is the mean of 70 and 74, and the current month
        // averages its single 80.
        assertEquals(72, report.get(0).getValue(), 0.001);
        assertEquals(Constants.getFormattedDate(month.getTimeInMillis(), "MMM yy"), report.get(0).getMonth());
        assertEquals(80, report.get(1).getValue(), 0.001);

        // With the unit preference switched to pounds, the same average comes back converted by
        // kgtoLb.
        AppPref.setIsKg(MyApplication.getInstance(), false);
        assertEquals(Constants.kgtoLb(72), db.monthlyReport().get(0).getValue(), 0.001);
    }
}
