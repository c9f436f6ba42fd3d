/*
 * Robolectric tests of the reminder alarms. The splash schedules a daily reminder, firing it
 * schedules two more, and firing the set-alarm one posts a notification with the default text.
 * scheduledAlarms reads AlarmManager's scheduled alarms and keys each by the request code carried
 * in its intent, so a test can fire one by name. When notifications are allowed but exact alarms
 * are not permitted, opening MainActivity shows a dialog whose allow button opens the system
 * screen for this package's exact alarms.
 */
package com.ralvilia.fastinghours.tracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.ralvilia.fastinghours.tracker.activities.MainActivity;
import com.ralvilia.fastinghours.tracker.utils.Constants;
import com.ralvilia.fastinghours.tracker.utils.MyApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class RemindersTest {

    static Map<Integer, PendingIntent> scheduledAlarms() {
        Map<Integer, PendingIntent> alarms = new HashMap<>();
        AlarmManager alarmManager = (AlarmManager) MyApplication.getInstance().getSystemService(Context.ALARM_SERVICE);
        for (ShadowAlarmManager.ScheduledAlarm alarm : shadowOf(alarmManager).getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            // An alarm whose intent lacks the extra is keyed 0, and when alarms share a code only
            // the last one seen is kept.
            alarms.put(intent.getIntExtra(Constants.REQUEST_CODE_ALARM_NAME, 0), alarm.operation);
        }
        return alarms;
    }

    @Test
    public void dailyReminderSchedulesTheNextAndPostsTheNotification() throws Exception {
        // Only the splash is needed to schedule the daily alarm, so its returned intent is unused.
        AppLauncher.runSplash();
        assertTrue(scheduledAlarms().containsKey(Constants.REQUEST_CODE_REMIND_24));

        // Sending the PendingIntent runs its target, and the idle lets any work it posts finish
        // before the schedule is read again.
        scheduledAlarms().get(Constants.REQUEST_CODE_REMIND_24).send();
        AppLauncher.idle();
        Map<Integer, PendingIntent> alarms = scheduledAlarms();
        assertTrue(alarms.containsKey(Constants.REQUEST_CODE_REMIND_3));
        assertTrue(alarms.containsKey(Constants.REQUEST_CODE_SET_ALARM));

        alarms.get(Constants.REQUEST_CODE_SET_ALARM).send();
        AppLauncher.idle();
        NotificationManager notifications = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is looked up by REQUEST_CODE_ALARM_ID, the id it is posted under.
        Notification notification = shadowOf(notifications).getNotification(Constants.REQUEST_CODE_ALARM_ID);
        assertEquals(Constants.DEFAULT_NOTIFICATION_DETAIL_TEXT, notification.extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void grantedNotificationsWithoutExactAlarmsAskToOpenTheAlarmSetting() {
        shadowOf(MyApplication.getInstance()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        // Both conditions must be set before MainActivity starts, because the dialog appears
        // during launch.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        MainActivity main = AppLauncher.startMain();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.allow).performClick();
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, settings.getAction());
        // The data is a package: URI built from the app's own package name.
        assertEquals(Uri.fromParts("package", main.getPackageName(), null), settings.getData());
    }
}
