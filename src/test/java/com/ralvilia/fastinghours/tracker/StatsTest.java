/*
 * Seeds DemoDB with two fasts and three weights, opens the stats page of the history tab and
 * checks the totals, the daily bar chart and the monthly weight chart against numbers that follow
 * from the seeds. It then sets the weight unit spinner to its second entry and reopens the page to
 * check that the weight series comes out in pounds.
 */
package com.ralvilia.fastinghours.tracker;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.ralvilia.fastinghours.tracker.Db.DemoDB;
import com.ralvilia.fastinghours.tracker.activities.MainActivity;
import com.ralvilia.fastinghours.tracker.fragments.StatsFragment;
import com.ralvilia.fastinghours.tracker.utils.Constants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class StatsTest {
    static final long HOUR = 3_600_000L;

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void statsShowTotalsFastingHoursByDayAndWeightByMonth() {
        MainActivity main = AppLauncher.startMain();
        DemoDB db = new DemoDB(main);
        long now = System.currentTimeMillis();
        // The third and fourth arguments act as start and end: this fast lasts 34 - 24 = 10 hours,
        // the next lasts 16 and ends now, giving the asserted 2 fasts, 26 hours and a longest of
        // 16.
        db.addFastingHistory("12 Hours", "", now - 34 * HOUR, now - 24 * HOUR, 0, "", now, "");
        db.addFastingHistory("16 Hours", "", now - 16 * HOUR, now, 0, "", now, "");
        Calendar month = Calendar.getInstance();
        // Day 1 of this month gets 68; days 1 and 2 of the previous month get 70 and 72, which
        // average to the 71 asserted for that month.
        month.set(Calendar.DAY_OF_MONTH, 1);
        db.addWeight(68, month.getTimeInMillis());
        month.add(Calendar.MONTH, -1);
        db.addWeight(70, month.getTimeInMillis());
        db.addWeight(72, month.getTimeInMillis() + 24 * HOUR);

        View stats = JourneyTest.historyPage(main, StatsFragment.class).getView();
        assertEquals("2", text(stats, R.id.totalfast));
        assertEquals("26", text(stats, R.id.totalhour));
        assertEquals("16", text(stats, R.id.longestfast));
        // 13 is the 26 hours spread over the 2 fasts.
        assertEquals("13", text(stats, R.id.fast7daywise));

        BarChart bars = stats.findViewById(R.id.barchart);
        IDataSet<?> days = bars.getData().getDataSetByIndex(0);
        // One bar per day: the 10-hour fast at index 0 and the 16-hour one at index 1, whose label
        // is the date of now padded by a space on each side.
        assertEquals(2, days.getEntryCount());
        assertEquals(10f, days.getEntryForIndex(0).getY(), 0);
        assertEquals(16f, days.getEntryForIndex(1).getY(), 0);
        assertEquals("16 h", bars.getData().getValueFormatter().getFormattedValue(16f, null, 0, null));
        assertEquals(" " + Constants.getFormattedDate(now, Constants.DATE_GRAPH) + " ", bars.getXAxis().getValueFormatter().getFormattedValue(1, null));

        LineChart weights = stats.findViewById(R.id.ST_chart1);
        IDataSet<?> months = weights.getData().getDataSetByIndex(0);
        assertEquals(2, months.getEntryCount());
        assertEquals(71f, months.getEntryForIndex(0).getY(), 0.01);
        assertEquals(68f, months.getEntryForIndex(1).getY(), 0.01);
        assertEquals("71 kg", weights.getData().getValueFormatter().getFormattedValue(71f, null, 0, null));
        // The asserted bounds sit 10 below the lowest monthly average (68) and 10 above the
        // highest (71).
        assertEquals(58f, weights.getAxisLeft().getAxisMinimum(), 0.01);
        assertEquals(81f, weights.getAxisLeft().getAxisMaximum(), 0.01);
        // month now points at the previous month, so index 0 carries its label.
        assertEquals(Constants.getFormattedDate(month.getTimeInMillis(), "MMM yy"), weights.getXAxis().getValueFormatter().getFormattedValue(0, null));

        ((Spinner) main.findViewById(R.id.unitofWeight)).setSelection(1);
        AppLauncher.idle();
        AppLauncher.selectTab(main, 0);
        stats = JourneyTest.historyPage(main, StatsFragment.class).getView();
        weights = stats.findViewById(R.id.ST_chart1);
        months = weights.getData().getDataSetByIndex(0);
        // Given a raw 71 the formatter only swaps the suffix; the conversion lives in the entries,
        // which hold kgtoLb of the monthly averages.
        assertEquals("71 lb", weights.getData().getValueFormatter().getFormattedValue(71f, null, 0, null));
        assertEquals(Constants.kgtoLb(71), months.getEntryForIndex(0).getY(), 0.01);
        assertEquals(Constants.kgtoLb(68), months.getEntryForIndex(1).getY(), 0.01);
    }
}
