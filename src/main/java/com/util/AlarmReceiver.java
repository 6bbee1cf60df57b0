/*
 * Relays each alarm firing as an "ALARM_FROM_AUTO_UPDATE" broadcast and then arms the same alarm
 * again for two hours later. Each firing therefore schedules the next one, and it uses the same
 * PendingIntent every time.
 */
package com.util;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Handles the receiving of Alarm management from the OS. This is used to set an alarm every 2 hours.
 *
 */
public class AlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Intent intentTemp = new Intent("ALARM_FROM_AUTO_UPDATE");
        context.sendBroadcast(intentTemp);

        AlarmManager alarm = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        // Request code 8888 with FLAG_UPDATE_CURRENT on the same component intent matches the
        // previous PendingIntent, so re-arming replaces the pending alarm instead of adding
        // another.
        PendingIntent pendingIntent =
                PendingIntent.getBroadcast(context, 8888, new Intent(context, AlarmReceiver.class),
                        PendingIntent.FLAG_UPDATE_CURRENT);
        // API 23+ can fire while the device is in Doze, 19–22 need setExact because plain set is
        // inexact there, and older versions treat set as exact.
        if (Build.VERSION.SDK_INT >= 23) {
            // The delay is 120 * 60 * 1000 = 7,200,000 ms added to the current wall-clock time.
            alarm.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (long) 120 * 60 * 1000, pendingIntent);
        } else if (Build.VERSION.SDK_INT >= 19) {
            alarm.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (long) 120 * 60 * 1000, pendingIntent);
        } else {
            alarm.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (long) 120 * 60 * 1000, pendingIntent);
        }

    }
}
