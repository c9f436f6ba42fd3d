/*
 * Turns alarm broadcasts into either a reminder notification or the scheduling of the next alarm
 * through AlarmUtil. onReceive reads the request code and routes it. A set-alarm code posts a
 * low-priority notification that opens Splash_activity. A three-hour code calls
 * AlarmUtil.remind24, and a 24-hour code calls AlarmUtil.remind3hour and
 * AlarmUtil.setAlarmNotification. The fields hold only the latest call's values and are
 * overwritten on each broadcast.
 */
package com.ralvilia.fastinghours.tracker.dailyAlarm;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;

import com.ralvilia.fastinghours.tracker.R;
import com.ralvilia.fastinghours.tracker.activities.Splash_activity;
import com.ralvilia.fastinghours.tracker.utils.Constants;

/**
 * Handles alarm broadcasts by the int extra REQUEST_CODE_ALARM_NAME. Only REQUEST_CODE_SET_ALARM,
 * REQUEST_CODE_REMIND_3 and REQUEST_CODE_REMIND_24 do anything. Any other code does nothing,
 * including a missing extra, which reads as 0.
 */
public class AlarmReceiver extends BroadcastReceiver {
    /**
     * Overwritten at the start of every onReceive, so it never carries a value from one broadcast
     * to the next.
     */
    int requestCode = 0;
    /**
     * setNotification sets this to the default detail text before building, so the empty start
     * value is never shown.
     */
    String notificationMsg = "";

    /**
     * Rebuilt on each setNotification call; it keeps no state between notifications.
     */
    Notification.Builder nBuilder;
    /**
     * On API 26 and later the builder is given this same id, so it must match the channel created
     * in setNotification.
     */
    public static final String NOTIFICATION_CHANNEL_ID = "com.ralvilia.fastinghours.tracker";
    public static final String NOTIFICATION_CHANNEL_NAME = "FastingTracker";

    private void setNotification(Context context) {
        notificationMsg=Constants.DEFAULT_NOTIFICATION_DETAIL_TEXT;
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, Splash_activity.class);
        // This key differs from the one read in onReceive. The value is the notification id
        // below.
        intent.putExtra(Constants.REQUEST_CODE_ALARM_NAME_ID, Constants.REQUEST_CODE_ALARM_ID);
        // If Splash_activity is already in the task, the activities above it are closed rather
        // than a second copy being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent slot and refreshes its
        // extras. Android 12 and later reject a PendingIntent that has no mutability flag.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Channels exist only from API 26. Creating a channel whose id already exists does not
        // reset a user's changes, so doing it on every notification is harmless.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.setLightColor(Color.BLUE);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            notificationManager.createNotificationChannel(notificationChannel);

            nBuilder = new Notification.Builder(context,NOTIFICATION_CHANNEL_ID)
                    .setSmallIcon(R.drawable.notification).
                            setContentTitle(context.getString(R.string.app_name))
                    .setContentText( notificationMsg)
                    .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

        }else {
            // Before API 26 there are no channels, so setPriority and setDefaults alone govern how
            // the notification behaves.
            nBuilder = new Notification.Builder(context)
                    .setSmallIcon(R.drawable.notification).
                            setContentTitle(context.getString(R.string.app_name))
                    .setContentText( notificationMsg)
                    .setStyle(new Notification.BigTextStyle().bigText(notificationMsg))
                    .setPriority(Notification.PRIORITY_LOW)
                    .setDefaults(Notification.DEFAULT_VIBRATE)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher));

        }

        // The fixed id makes each new reminder replace the one already shown instead of
        // adding another.
        notificationManager.notify(Constants.REQUEST_CODE_ALARM_ID, nBuilder.build());
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        requestCode = intent.getIntExtra(Constants.REQUEST_CODE_ALARM_NAME, 0);
        // The code is logged before any branch, so codes that match nothing still show up in the
        // log.
        Log.i("AlarmUtil request code", "" + requestCode);

        if (requestCode == Constants.REQUEST_CODE_SET_ALARM) {
            setNotification(context);
        }

        // These checks are independent ifs rather than else-ifs, so a code equal to more than one
        // constant would run each matching branch.
        if (requestCode == Constants.REQUEST_CODE_REMIND_3) {

            AlarmUtil.remind24(context);
        }
        // Together with the branch above, this makes the two reminder codes hand off to each
        // other: a 3-hour alarm calls remind24, and a 24-hour alarm calls remind3hour again.
        if (requestCode == Constants.REQUEST_CODE_REMIND_24) {

            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarmNotification(context);
        }
    }


}
