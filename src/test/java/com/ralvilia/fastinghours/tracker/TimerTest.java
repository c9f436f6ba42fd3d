/*
 * Walks a fast through the timer tab: starting it on the default 16-hour plan, moving its start
 * through the date and time pickers, refusing a start in the future, switching to the 12-hour
 * plan, cancelling, and checking that leaving the tab cancels the fragment's java.util.Timer. Each
 * step is read back from AppPref and the tab's views. The default time zone is replaced for the
 * test and restored after it, since TimeZone.setDefault changes it for the whole JVM.
 */
package com.ralvilia.fastinghours.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralvilia.fastinghours.tracker.activities.MainActivity;
import com.ralvilia.fastinghours.tracker.fragments.TimerFragment;
import com.ralvilia.fastinghours.tracker.utils.AppPref;
import com.ralvilia.fastinghours.tracker.utils.Constants;
import com.ralvilia.fastinghours.tracker.utils.MyApplication;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

@RunWith(RobolectricTestRunner.class)
public class TimerTest {

    /**
     * Captured when the test instance is made, before the test swaps the zone.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(zone);
    }

    /**
     * Both helpers act on the newest dialog, so the click that opens it must come first; the cast
     * fails if that dialog is of another kind.
     */
    static void pickDate(Calendar day) {
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.idle();
    }

    static void pickTime(int hour, int minute) {
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateTime(hour, minute);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppLauncher.idle();
    }

    @Test
    public void startChangeStartAndCancelAFast() throws Exception {
        // A zone where it is now noon: 23:59 today is then ahead at any hour of the real day.
        TimeZone.setDefault(new SimpleTimeZone((int) (Constants.HOUR_12_IN_MILLI
                - System.currentTimeMillis() % Constants.HOUR_24_IN_MILLI), "noon"));
        // Worked example of the zone above: at 09:00 UTC the offset is 12h - 9h = +3h, at 20:00
        // UTC it is -8h; local time is noon either way and the offset stays within 12 hours of
        // UTC.
        MainActivity main = AppLauncher.startMain();
        View timer = AppLauncher.currentTab(main).getView();
        assertEquals(View.VISIBLE, timer.findViewById(R.id.beforeFastsLayout).getVisibility());

        timer.findViewById(R.id.startfast).performClick();
        AppLauncher.idle();
        assertEquals(View.VISIBLE, timer.findViewById(R.id.fastlayout).getVisibility());
        MyApplication app = MyApplication.getInstance();
        assertEquals(Constants.HOUR_16_IN_MILLI, AppPref.getEndTimeofFast(app) - AppPref.getStartTimeofFast(app));

        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DATE, -1);
        timer.findViewById(R.id.starttimelayout).performClick();
        pickDate(yesterday);
        // pickTime follows pickDate directly, so confirming the date has to bring up the time
        // dialog.
        pickTime(10, 0);
        // The pickers set only hour and minute, and the assertion shows the stored start has zero
        // seconds and milliseconds.
        yesterday.set(Calendar.HOUR_OF_DAY, 10);
        yesterday.set(Calendar.MINUTE, 0);
        yesterday.set(Calendar.SECOND, 0);
        yesterday.set(Calendar.MILLISECOND, 0);
        assertEquals(yesterday.getTimeInMillis(), AppPref.getStartTimeofFast(app));
        // The end moves with the start, keeping the 16-hour length.
        assertEquals(yesterday.getTimeInMillis() + Constants.HOUR_16_IN_MILLI, AppPref.getEndTimeofFast(app));
        assertEquals(Constants.getFormattedDate(yesterday.getTimeInMillis(), AppPref.getDateFormat(app) + " hh:mm a"),
                ((TextView) timer.findViewById(R.id.starttime)).getText().toString());

        timer.findViewById(R.id.starttimelayout).performClick();
        pickDate(Calendar.getInstance());
        pickTime(23, 59);
        // With local time at noon, 23:59 today lies ahead, so the pick is refused and the start
        // stays at yesterday 10:00.
        assertEquals("Select time before current time", ShadowToast.getTextOfLatestToast());
        assertEquals(yesterday.getTimeInMillis(), AppPref.getStartTimeofFast(app));

        timer.findViewById(R.id.editfast).performClick();
        RecyclerView plans = ShadowDialog.getLatestDialog().findViewById(R.id.viewfast);
        // Row 0 of the plan list is the 12-hour plan; saving it changes the length and the end but
        // keeps the start.
        AppLauncher.row(plans, 0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        assertEquals(Constants.HOUR_12_IN_MILLI, AppPref.getTotalMillesecondofFast(app));
        assertEquals(yesterday.getTimeInMillis() + Constants.HOUR_12_IN_MILLI, AppPref.getEndTimeofFast(app));
        assertEquals(Constants.FAST_12HOURS, AppPref.getFastType(app));

        timer.findViewById(R.id.cancelfast).performClick();
        assertEquals(View.VISIBLE, timer.findViewById(R.id.notfastingLayout).getVisibility());
        assertEquals(View.GONE, timer.findViewById(R.id.fastlayout).getVisibility());
        assertFalse(AppPref.getIsFastTimerStart(app));

        java.lang.reflect.Field field = TimerFragment.class.getDeclaredField("timer");
        field.setAccessible(true);
        // Read before switching tabs, while currentTab still returns the TimerFragment.
        Timer clock = (Timer) field.get(AppLauncher.currentTab(main));
        AppLauncher.selectTab(main, 1);
        // Timer.schedule throws IllegalStateException once the Timer is cancelled or its thread
        // has ended; a fresh TimerTask rules out the task itself as the cause.
        assertThrows(IllegalStateException.class, () -> clock.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }
}
