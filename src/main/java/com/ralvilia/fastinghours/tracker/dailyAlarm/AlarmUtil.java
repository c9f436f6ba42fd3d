/*
 * Static helpers that schedule reminder broadcasts to AlarmReceiver. Each public method chooses a
 * request code and a trigger time and hands both to setAlarm. The code is used both as the
 * PendingIntent request code, which keeps alarms with different codes apart, and as an extra that
 * tells the receiver which alarm fired.
 */
package com.ralvilia.fastinghours.tracker.dailyAlarm;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.format.DateUtils;

import com.ralvilia.fastinghours.tracker.utils.Constants;

/**
 * Schedules the reminder alarms. Each is a broadcast to AlarmReceiver carrying its request code;
 * setting one again replaces the pending one with the same code.
 */
public class AlarmUtil {

    /**
     * Starts the cycle: the next reminder comes a day after the app was last opened.
     */
    public static void setAllAlarm(Context context) {
        remind24(context);
    }

    public static void remind24(Context context) {
        // Counts 24 h from the moment of the call, not from a clock time.
        setAlarm(context, Constants.REQUEST_CODE_REMIND_24, System.currentTimeMillis() + DateUtils.DAY_IN_MILLIS);
    }

    public static void remind3hour(Context context) {
        setAlarm(context, Constants.REQUEST_CODE_REMIND_3, System.currentTimeMillis() + 3 * DateUtils.HOUR_IN_MILLIS);
    }

    public static void setAlarmNotification(Context context) {
        // The trigger time is now, so the broadcast is due at once.
        setAlarm(context, Constants.REQUEST_CODE_SET_ALARM, System.currentTimeMillis());
    }

    /**
     * Exact when the system allows exact alarms, otherwise inexact, so this never throws for a
     * missing exact-alarm permission.
     */
    static void setAlarm(Context context, int requestCode, long triggerAt) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, AlarmReceiver.class);
        // The request code travels in the intent so AlarmReceiver can tell which reminder fired.
        intent.putExtra(Constants.REQUEST_CODE_ALARM_NAME, requestCode);
        // FLAG_UPDATE_CURRENT lets a second call with the same code refresh the extras of the
        // pending alarm instead of creating another; FLAG_IMMUTABLE is required for PendingIntents
        // on Android 12 and later.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // canScheduleExactAlarms exists only from API 31, so the version test is placed first and
        // skips the call on older releases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || alarmManager.canScheduleExactAlarms()) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        } else {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent);
        }
    }
}
