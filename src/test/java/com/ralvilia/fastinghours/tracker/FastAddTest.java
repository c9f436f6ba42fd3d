/*
 * Robolectric test of ending a running fast. The fast's start is moved two days back to 10:00,
 * FastAdd is opened from the timer, and an end time is picked and checked against the start. The
 * fast is then saved with a rating and a note, and the saved row is read back from DemoDB. The
 * timer tab must return to its before-fast layout with the running flag cleared, and once the tab
 * is rebuilt its timer counts whole days since the fast ended. The date and time pickers are
 * answered through TimerTest's helpers.
 */
package com.ralvilia.fastinghours.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.ralvilia.fastinghours.tracker.Db.DemoDB;
import com.ralvilia.fastinghours.tracker.activities.FastAdd;
import com.ralvilia.fastinghours.tracker.activities.MainActivity;
import com.ralvilia.fastinghours.tracker.models.HistoryData;
import com.ralvilia.fastinghours.tracker.utils.AppPref;
import com.ralvilia.fastinghours.tracker.utils.Constants;
import com.ralvilia.fastinghours.tracker.utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class FastAddTest {

    @Test
    public void endAndRecordAFast() throws Exception {
        MainActivity main = AppLauncher.startMain();
        View timer = AppLauncher.currentTab(main).getView();
        timer.findViewById(R.id.startfast).performClick();
        // Lets the start's posted work run before the start time is edited.
        AppLauncher.idle();
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DATE, -2);
        timer.findViewById(R.id.starttimelayout).performClick();
        TimerTest.pickDate(start);
        TimerTest.pickTime(10, 0);

        timer.findViewById(R.id.endfast).performClick();
        FastAdd fastAdd = AppLauncher.startedBy(main, FastAdd.class);
        // The plan label defaults to 16 hours when no plan was chosen.
        assertEquals("16 Hours", ((TextView) fastAdd.findViewById(R.id.timeoffast)).getText().toString());

        fastAdd.findViewById(R.id.enddatelayout).performClick();
        TimerTest.pickDate(start);
        fastAdd.findViewById(R.id.endtimelayout).performClick();
        // An end at 9:00 on the start's day falls before the 10:00 start, so it is refused with a
        // toast.
        TimerTest.pickTime(9, 0);
        assertEquals("Select time before start time", ShadowToast.getTextOfLatestToast());
        fastAdd.findViewById(R.id.endtimelayout).performClick();
        TimerTest.pickTime(20, 30);
        // 10:00 to 20:30 on the same day gives 10 hours 30 minutes.
        assertEquals("10 hours 30 minutes", ((TextView) fastAdd.findViewById(R.id.totalfastingTime)).getText().toString());

        // The fourth rating layout is stored as emoji position 4.
        fastAdd.findViewById(R.id.layout_rate4).performClick();
        ((EditText) fastAdd.findViewById(R.id.addnote)).setText("Felt fine");
        fastAdd.findViewById(R.id.savefast).performClick();
        assertTrue(fastAdd.isFinishing());
        // The timer tab learns the fast was saved only once the result reaches MainActivity.
        AppLauncher.returnResult(main, fastAdd);

        HistoryData saved = new DemoDB(main).getAllHisroyList().get(0);
        assertEquals("Felt fine", saved.getNote());
        assertEquals(4, saved.getEmojipos());
        assertEquals("10 hours 30 minutes", saved.getTotaltimeofFast());
        assertEquals(View.VISIBLE, timer.findViewById(R.id.beforeFastsLayout).getVisibility());
        assertTrue(!AppPref.getIsFastTimerStart(MyApplication.getInstance()));

        // Switching away and back rebuilds the timer view, which then shows the days since the
        // last fast.
        AppLauncher.selectTab(main, 1);
        timer = AppLauncher.selectTab(main, 0).getView();
        // Whole days by integer division: a fast that ended at 20:30 two days ago, checked at
        // 09:00 today, is 36.5 hours old, giving 1.
        long daysSinceEnd = (System.currentTimeMillis() - saved.getEndTime()) / 86_400_000L;
        // The timer text is filled from its own thread, so tickedText waits for it.
        assertEquals(Constants.setFormattedTime(daysSinceEnd) + " days", AppLauncher.tickedText(timer, R.id.timer));
    }
}
