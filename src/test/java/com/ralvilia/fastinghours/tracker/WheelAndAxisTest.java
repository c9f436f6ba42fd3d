/*
 * Exercises the LoopView wheel over the hours list and the two x-axis formatters directly, with no
 * activity involved.
 */
package com.ralvilia.fastinghours.tracker;

import static org.junit.Assert.assertEquals;

import com.ralvilia.fastinghours.tracker.models.StatisticsRowDBModel;
import com.ralvilia.fastinghours.tracker.models.data_model;
import com.ralvilia.fastinghours.tracker.utils.Constants;
import com.ralvilia.fastinghours.tracker.utils.CustomXAxisFormatter;
import com.ralvilia.fastinghours.tracker.utils.MyAxisValueFormatter;
import com.ralvilia.fastinghours.tracker.utils.MyApplication;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;

@RunWith(RobolectricTestRunner.class)
public class WheelAndAxisTest {

    @Test
    public void wheelStopsAtItsEndsUnlessItLoops() {
        ArrayList<Integer> selected = new ArrayList<>();
        LoopView wheel = new LoopView(MyApplication.getInstance(), null);
        wheel.setItems(Constants.getHoursList());
        wheel.setListener(selected::add);
        wheel.setInitPosition(2);
        wheel.setNotLoop();
        // From position 2, dragging 5 back and then 30 forward runs past both ends; without
        // looping the wheel stops at 0 and then 23, reporting each stop to the listener.
        FastsTest.drag(wheel, -5);
        FastsTest.drag(wheel, 30);
        // The drags leave the initial position unchanged.
        assertEquals(2, wheel.getInitPositon());
        assertEquals(Arrays.asList(0, 23), selected);

        LoopView looping = new LoopView(MyApplication.getInstance(), null);
        looping.setItems(Constants.getHoursList());
        // A looping wheel wraps instead: one step back from 0 lands on 23.
        FastsTest.drag(looping, -1);
        assertEquals(23, looping.getSelectedItem());
    }

    @Test
    public void axisLabelsAreEmptyWhereNoRowIs() {
        LinkedHashMap<Integer, StatisticsRowDBModel> days = new LinkedHashMap<>();
        days.put(0, new StatisticsRowDBModel("01 Dec", 16));
        // A known key gets its label padded by a space each side; a missing key gets an empty
        // string.
        assertEquals(" 01 Dec ", new CustomXAxisFormatter(days).getFormattedValue(0, null));
        assertEquals("", new CustomXAxisFormatter(days).getFormattedValue(1, null));

        LinkedHashMap<Integer, data_model> months = new LinkedHashMap<>();
        months.put(0, new data_model("Dec 26", 70));
        // 0.4 still finds key 0, so a fractional x maps onto an integer key; -1 has none and gives
        // an empty string.
        assertEquals("Dec 26", new MyAxisValueFormatter(months).getFormattedValue(0.4f, null));
        assertEquals("", new MyAxisValueFormatter(months).getFormattedValue(-1, null));
    }
}
