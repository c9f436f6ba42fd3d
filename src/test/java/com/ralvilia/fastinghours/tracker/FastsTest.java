/*
 * Robolectric tests of choosing a fasting plan from the Fasts tab's list of eight. A preset's info
 * button shows its description, and tapping a preset stores its type and length in AppPref and
 * returns to the timer tab. The custom plan opens two wheels whose save button stays disabled
 * until both have moved. While a fast runs, picking a plan first asks for confirmation; confirming
 * keeps the start time and recomputes the end from the new length. drag feeds raw touch events to
 * a LoopView to turn it by whole items.
 */
package com.ralvilia.fastinghours.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.fastinghours.tracker.activities.MainActivity;
import com.ralvilia.fastinghours.tracker.fragments.TimerFragment;
import com.ralvilia.fastinghours.tracker.utils.AppPref;
import com.ralvilia.fastinghours.tracker.utils.Constants;
import com.ralvilia.fastinghours.tracker.utils.MyApplication;
import com.weigan.loopview.LoopView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class FastsTest {

    /**
     * Drags the wheel up by the given number of items (down when negative).
     */
    static void drag(LoopView wheel, float items) {
        // One item is taken as 36 dp scaled by display density, so at density 1 a drag of 4 moves
        // the finger from 300 to 156. A positive count moves the finger up.
        float y = 300, to = y - items * 36 * wheel.getResources().getDisplayMetrics().density;
        // Down, move and up a few milliseconds apart, all at x 10, form one quick drag.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, to, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 10, to, 0));
    }

    static RecyclerView plans(MainActivity main) {
        // The tab is selected on every call and the list is read from the tab's current view,
        // since that view may be rebuilt after a plan is chosen.
        return AppLauncher.selectTab(main, 1).getView().findViewById(R.id.fastview);
    }

    static String buttonText(MainActivity main) {
        // Choosing a plan is expected to have switched the screen back to the timer tab.
        assertTrue(AppLauncher.currentTab(main) instanceof TimerFragment);
        return ((TextView) AppLauncher.currentTab(main).getView().findViewById(R.id.fasttext)).getText().toString();
    }

    @Test
    public void choosePresetAndCustomPlans() {
        MainActivity main = AppLauncher.startMain();
        MyApplication app = MyApplication.getInstance();
        RecyclerView list = plans(main);
        // Eight rows: the presets plus the custom plan at position 7.
        assertEquals(8, list.getAdapter().getItemCount());

        AppLauncher.row(list, 1).findViewById(R.id.info).performClick();
        assertEquals(Constants.INFO_16_HOUR, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.infomessage)).getText().toString());
        ShadowDialog.getLatestDialog().dismiss();

        // Row 3 is the 24 hour preset, and its length is stored in milliseconds.
        AppLauncher.row(list, 3).performClick();
        AppLauncher.idle();
        assertEquals(Constants.FAST_24HOURS, AppPref.getFastType(app));
        assertEquals(Constants.HOUR_24_IN_MILLI, AppPref.getTotalMillesecondofFast(app));
        assertEquals("Start Your 24h Fast", buttonText(main));

        // plans is called again because choosing row 3 left the timer tab showing.
        AppLauncher.row(plans(main), 7).performClick();
        Dialog wheels = ShadowDialog.getLatestDialog();
        View save = wheels.findViewById(R.id.save);
        // Save starts disabled and is enabled only after both wheels have been moved.
        assertFalse(save.isEnabled());
        drag(wheels.findViewById(R.id.wheelPicker), 1);
        drag(wheels.findViewById(R.id.wheelPicker2), 4);
        assertTrue(save.isEnabled());
        save.performClick();
        AppLauncher.idle();
        // 100_800_000 ms is 28 hours, the custom length produced by moving the first wheel one
        // item and the second four.
        assertEquals(100_800_000L, AppPref.getTotalMillesecondofFast(app));
        assertEquals(Constants.FAST_CUSTOME, AppPref.getFastType(app));
        assertEquals("Start Your Custom Fast", buttonText(main));
    }

    @Test
    public void choosingAPlanWhileFastingAsksFirst() {
        MainActivity main = AppLauncher.startMain();
        AppLauncher.currentTab(main).getView().findViewById(R.id.startfast).performClick();
        AppLauncher.idle();
        MyApplication app = MyApplication.getInstance();

        // Row 0 is the 12 hour preset; while fasting, the type stays at the default 16 hours until
        // the dialog's save confirms the change.
        AppLauncher.row(plans(main), 0).performClick();
        assertEquals(Constants.FAST_16HOURS, AppPref.getFastType(app));
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        AppLauncher.idle();
        assertEquals(Constants.FAST_12HOURS, AppPref.getFastType(app));
        // The start time is kept, and the end becomes start plus 12 hours.
        assertEquals(AppPref.getStartTimeofFast(app) + Constants.HOUR_12_IN_MILLI, AppPref.getEndTimeofFast(app));
        assertTrue(AppLauncher.currentTab(main) instanceof TimerFragment);
    }
}
