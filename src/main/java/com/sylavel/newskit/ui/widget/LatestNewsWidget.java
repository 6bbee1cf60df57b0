/*
 * Drives the list widget. updateAppWidget builds one RemoteViews for the header and list, and
 * binds the list of each given widget id to LatestNewsRemoteViewService. The app, theater and
 * screen names come from string resources. It also sets a click template that opens
 * ArticleTheaterActivity with its parent stack, and each row fills in its article extras. onUpdate
 * refreshes each widget on its own, then schedules UpdateWidgetService at a repeating interval,
 * which calls updateAppWidget again for all widgets.
 */
package com.sylavel.newskit.ui.widget;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.widget.RemoteViews;

import com.sylavel.newskit.R;
import com.sylavel.newskit.ui.article.theater.ArticleTheaterActivity;

/**
 * Implementation of App Widget functionality.
 */
public class LatestNewsWidget extends AppWidgetProvider {

    static void updateAppWidget(Context context, AppWidgetManager appWidgetManager,
                                int[] appWidgetIds) {
        CharSequence widgetText = context.getString(R.string.appwidget_text);
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.latest_news_widget);
        views.setTextViewText(R.id.title, widgetText);

        for (int appWidgetId : appWidgetIds) {
            Intent intent = LatestNewsRemoteViewService.getIntent(context,
                    context.getString(R.string.widget_app),
                    context.getString(R.string.widget_theater),
                    context.getString(R.string.widget_screen),
                    appWidgetId);
            // Tie each widget to an ID so they won't intercept each other's data.
            intent.setData(Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME)));

            // Points the list at the factory service; the empty view stays visible while the
            // factory reports zero items.
            views.setRemoteAdapter(R.id.news_list, intent);
            views.setEmptyView(R.id.news_list, R.id.empty);
            // Makes the host call onDataSetChanged on that widget's factory, which triggers a
            // fresh forced fetch.
            appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.news_list);
        }

        Intent intent = new Intent(context, ArticleTheaterActivity.class);
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
        stackBuilder.addParentStack(ArticleTheaterActivity.class);
        stackBuilder.addNextIntent(intent);
        // With request code 0 and FLAG_UPDATE_CURRENT, repeated updates reuse one pending intent
        // and refresh its extras rather than creating new ones.
        PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        views.setPendingIntentTemplate(R.id.news_list, pendingIntent);

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetIds, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            int[] appWidgetId1 = new int[1];
            appWidgetId1[0] = appWidgetId;
            // Passes one id at a time so each widget gets its own RemoteViews with its own adapter
            // intent.
            updateAppWidget(context, appWidgetManager, appWidgetId1);
        }

        // schedule the widget to update periodically
        AlarmManager alarmManager =
                (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent1 = new Intent(context, UpdateWidgetService.class);
        // FLAG_CANCEL_CURRENT cancels any earlier pending intent for this service before creating
        // the new one used by the alarm.
        PendingIntent alarmIntent = PendingIntent.getService(context, 0,
                intent1, PendingIntent.FLAG_CANCEL_CURRENT);

        if (alarmManager != null) {
            // ELAPSED_REALTIME does not wake the device. The first run is due at once, and the
            // interval resource is read as milliseconds.
            alarmManager.setRepeating(
                    AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime(),
                    context.getResources().getInteger(R.integer.widget_update_rate),
                    alarmIntent);
        }
    }
}
