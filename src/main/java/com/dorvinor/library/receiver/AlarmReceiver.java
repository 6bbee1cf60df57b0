/*
 * Re-arms itself each time it fires: it sends an "ALARM_FROM_AUTO_UPDATE" broadcast, then
 * schedules the next wake-up two hours ahead with the same PendingIntent.
 */
package com.dorvinor.library.receiver;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class AlarmReceiver extends BroadcastReceiver {

    public AlarmReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        context.sendBroadcast(new Intent("ALARM_FROM_AUTO_UPDATE"));
        AlarmManager am=(AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
        Intent i = new Intent(context, AlarmReceiver.class);
        // Request code 8888 and the same receiver class match the PendingIntent built in
        // NewsMagService, so both places reschedule one alarm rather than adding a second.
        PendingIntent pi = PendingIntent.getBroadcast(context, 8888, i, PendingIntent.FLAG_UPDATE_CURRENT);
        if (Build.VERSION.SDK_INT >= 23){
            // 60 * 120 * 1000 = 7,200,000 ms, two hours ahead; on API 23+ it may fire during Doze.
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (60 * 120 * 1000), pi);
        }else if (Build.VERSION.SDK_INT >= 19){
            // API 19 to 22 use setExact for an exact time; below 19 only set is available.
            am.setExact(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (60 * 120 * 1000), pi);
        }else{
            am.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + (60 * 120 * 1000), pi);
        }
    }
}
