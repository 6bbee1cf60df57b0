package com.sylavel.newskit.ui.widget;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.IBinder;

import timber.log.Timber;

/**
 * Simple service to update the widget that has been scheduled using
 * {@link android.app.AlarmManager#setRepeating(int, long, long, android.app.PendingIntent)}
 *
 * This does not include the actual data to be updated but only provides the update trigger
 * that is set inside the {@link LatestNewsWidget}
 */
public class UpdateWidgetService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        Timber.d("Update service binded");
        // Binding is not supported; the service is only started.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Timber.d("Update service started");
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        ComponentName latestNewsWidget = new ComponentName(this, LatestNewsWidget.class);
        int[] appWidgetIds = appWidgetManager.getAppWidgetIds(latestNewsWidget);
        // With no widgets placed, nothing is updated, but the alarm still keeps firing.
        if (appWidgetIds.length != 0) {
            LatestNewsWidget.updateAppWidget(this, appWidgetManager, appWidgetIds);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
