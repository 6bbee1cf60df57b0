/*
 * Drives NewsKit's jobs from the ME app's entry points under MERunner. The servers start once per
 * class, and before each test the reader is marked as onboarded and the device's task list holds
 * one task with the splash at its base. settle() runs the main looper until the splash starts its
 * next activity, and appIntentHelper() takes the intent helper from a set-up splash's router. The
 * widget test follows the placed widget's alarm to the update service, then the list's adapter
 * intent to the service that lists the stories.
 */
package com.sylavel.newskit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.RemoteViewsService;
import android.widget.TextView;
import android.app.AlarmManager;
import org.robolectric.shadows.ShadowAlarmManager;
import androidx.viewpager.widget.ViewPager;
import com.news.metroreel.pref.AppPreferences;
import com.news.metroreel.ui.MEDefaultArticleActivity;
import com.news.metroreel.ui.MESplashActivity;
import com.news.screens.models.Image;
import com.news.screens.models.ImageData;
import com.news.screens.ui.misc.intent.IntentHelper;
import com.sylavel.newskit.ui.article.FullscreenImageGalleryActivity;
import com.sylavel.newskit.ui.widget.LatestNewsRemoteViewService;
import com.sylavel.newskit.ui.widget.LatestNewsWidget;
import com.sylavel.newskit.ui.widget.UpdateWidgetService;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import start.MERunner;

/**
 * NewsKit's jobs as the ME app reaches them from its launcher (MESplashActivity, the stand-in servers up, a returning
 * reader): a link opened in the app, the full-screen gallery that the app's own intent helper opens (the video players:
 * start.MEVideoArticleTest), and the home-screen widget that the update alarm keeps current, listing the app's latest stories.
 */
@RunWith(MERunner.class)
public class NewsKitJobsFromMEStartTest {

    /**
     * The Robolectric application, read once per test instance; every intent and system service
     * below comes from it.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Static and run once before any test of the class, so all three tests share the same running
     * servers.
     */
    @BeforeClass
    public static void startServers() throws Exception {
        start.StandInServers.start();
    }

    @Before
    public void returningReaderInItsTask() {
        // Marks onboarding as done before each test, as for a returning reader.
        AppPreferences.INSTANCE.setIsOnboardingCompleted(true);
        // A device lists the task that the link opened, the splash at its base.
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        // The splash is the base activity of the single listed task, as it is on a device after a
        // link opens the app.
        task.baseActivity = new ComponentName(app, MESplashActivity.class);
        // The shadow's task list is replaced, not added to, so this one task is the whole list.
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
    }

    /**
     * Returns the first activity the given activity starts, or null after 60 rounds. Each round
     * moves the main looper's clock 500 ms and then sleeps 50 ms of real time. That is 30 s of
     * looper time and at least 3 s of wall time in all.
     */
    private static Intent settle(Activity activity) throws InterruptedException {
        for (int round = 0; round < 60; round++) {
            // idleFor also runs work posted with a delay, up to 500 ms ahead on the looper's
            // clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The real sleep gives background threads, such as network calls to the servers, time
            // to post their results to the main looper.
            Thread.sleep(50);
        }
        return null;
    }

    private IntentHelper appIntentHelper() {
        // The launch intent, as the launcher would send it.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the splash through create, start and resume; the helper is taken from that
        // activity's router.
        return Robolectric.buildActivity(MESplashActivity.class, launch).setup().get().getRouter().getIntentHelper();
    }

    @Test
    public void aLinkOpensTheArticleItNames() throws Exception {
        // The launch intent turned into an ACTION_VIEW link; the article id is the URI's last path
        // segment.
        Intent link = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                .setAction(Intent.ACTION_VIEW).setData(Uri.parse("metroreel://article/me-article-1"));
        Intent next = settle(Robolectric.buildActivity(MESplashActivity.class, link).setup().get());
        assertEquals(MEDefaultArticleActivity.class.getName(), next.getComponent().getClassName());
        // The started article's screen id must be the id that the link names.
        assertEquals("me-article-1", next.getStringExtra(MESplashActivity.KEY_SCREEN_ID));
        // The flag defaults to false, so the assertion holds only if the splash set it on the
        // intent.
        assertTrue(next.getBooleanExtra(MESplashActivity.IS_COMING_FROM_LINK, false));
    }

    @Test
    public void theGalleryOpensFullScreenAtTheTappedImage() {
        Image image = new Image();
        image.setUrl("https://images.news.example/photos/lead.png");
        // Two ImageData share one image, and index 1 asks for the second of them; the map is empty
        // and the two trailing arguments are null.
        Intent intent = appIntentHelper().createImageGalleryIntent(
                Arrays.asList(new ImageData(image), new ImageData(image)), new HashMap<>(), 1, null, null);
        Activity gallery = Robolectric.buildActivity(FullscreenImageGalleryActivity.class, intent).setup().get();
        // The gallery's pager is the first child of its container view.
        ViewPager pager = (ViewPager) ((android.view.ViewGroup) gallery.findViewById(R.id.container)).getChildAt(0);
        // Two images give two pages, and the pager opens at page 1, the tapped image.
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void theWidgetIsPlacedKeptUpdatedAndListsTheLatestStories() throws Exception {
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // The shadow builds the widget from the provider class and layout and returns its new id.
        int widgetId = shadowOf(manager).createWidget(LatestNewsWidget.class, R.layout.latest_news_widget);
        // The next scheduled alarm is expected to be the one that placing the widget set.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).peekNextScheduledAlarm();
        // The alarm's PendingIntent keeps the intent it would fire, which is checked to name the
        // update service.
        Intent update = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(UpdateWidgetService.class.getName(), update.getComponent().getClassName());
        // startCommand with flags 0 and start id 1, as the fired alarm would start the service.
        Robolectric.buildService(UpdateWidgetService.class, update).create().startCommand(0, 1);
        // The shadow inflates the widget's latest RemoteViews, so the title shows what the update
        // service set.
        TextView title = shadowOf(manager).getViewFor(widgetId).findViewById(R.id.title);
        assertEquals(app.getString(R.string.appwidget_text), title.getText().toString());
        // The list's service, as the launcher binds it with the adapter intent of the widget's views (Robolectric's
        // widget host binds none): the app's latest stories.
        Object placed = ((Map<?, ?>) ReflectionHelpers.getField(shadowOf(manager), "widgetInfos")).get(widgetId);
        // mActions is the framework's internal list of the actions that the RemoteViews will
        // apply.
        List<?> actions = ReflectionHelpers.getField(ReflectionHelpers.getField(placed, "lastRemoteViews"), "mActions");
        // The adapter-intent action carries the intent that a launcher binds for the list;
        // findFirst().get() throws if the views set no adapter intent.
        Intent adapter = actions.stream().filter(a -> a.getClass().getSimpleName().equals("SetRemoteViewsAdapterIntent"))
                .map(a -> (Intent) ReflectionHelpers.getField(a, "mIntent")).findFirst().get();
        // The service is built with the same intent that the launcher would bind with, and its
        // factory is asked for that intent.
        RemoteViewsService.RemoteViewsFactory stories = Robolectric.buildService(LatestNewsRemoteViewService.class, adapter)
                .create().get().onGetViewFactory(adapter);
        // The first call starts loading the stories.
        stories.onDataSetChanged();
        // Up to 200 rounds of 50 ms, about 10 s, stopping as soon as the factory reports at least
        // one story.
        for (int i = 0; i < 200 && stories.getCount() == 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        // the fetch ends after onDataSetChanged returns: the next update (the alarm's) shows what it loaded
        stories.onDataSetChanged();
        // The first row's RemoteViews are applied with no parent, giving a real view to read the
        // title from.
        TextView first = stories.getViewAt(0).apply(app, null).findViewById(R.id.title);
        assertEquals("Harbour bridge reopens after repairs", first.getText().toString());
    }
}
