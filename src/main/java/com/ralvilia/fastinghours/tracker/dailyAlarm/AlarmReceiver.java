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

/**
 * Handles alarm broadcasts by the int extra "REQUEST_CODE_ALARM_NAME". Only 1111, 1103 and 1124 do
 * anything. Any other code does nothing, including a missing extra, which reads as 0.
 */
public class AlarmReceiver extends BroadcastReceiver {
    int requestCode = 0;
    String notificationMsg = "";

    Notification.Builder nBuilder;
    public static final String NOTIFICATION_CHANNEL_ID = "com.ralvilia.fastinghours.tracker";
    public static final String NOTIFICATION_CHANNEL_NAME = "FastingTracker";

    private void setNotification(Context context) {
        notificationMsg="Start tracking your fasting hours!";
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        Intent intent = new Intent(context, Splash_activity.class);
        // This key differs from the one read in onReceive. The value 11104 matches the
        // notification id below.
        intent.putExtra("REQUEST_CODE_ALARM_NAME_ID", 11104);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // FLAG_IMMUTABLE is required for apps targeting API 31 and up. With FLAG_UPDATE_CURRENT
        // and the fixed request code 0, a later notification replaces the extras of an earlier
        // pending intent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Notification channels exist only from API 26. Creating a channel with an existing id is
        // allowed, so this runs on every notification.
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
            // This builder takes no channel. Its chain must stay in step with the API 26 branch so
            // both look the same.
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

        // The fixed id 11104 makes each new reminder replace the one already shown instead of
        // adding another.
        notificationManager.notify(11104, nBuilder.build());
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        requestCode = intent.getIntExtra("REQUEST_CODE_ALARM_NAME", 0);
        Log.i("AlarmUtil request code", "" + requestCode);

        if (requestCode == 1111) {
            setNotification(context);
        }

        if (requestCode == 1103) {

            AlarmUtil.remind24(context);
        }
        if (requestCode == 1124) {

            AlarmUtil.remind3hour(context);
            AlarmUtil.setAlarmNotification(context);
        }
    }


}
