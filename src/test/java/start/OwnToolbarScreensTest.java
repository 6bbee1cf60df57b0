package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import com.sylavel.thedailytelegraph.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A screen that sets its own toolbar shows no window action bar over it (its manifest entry gives it none). */
@RunWith(RobolectricTestRunner.class)
public class OwnToolbarScreensTest {

    /** The README's start with -Dstart.data of an article link: the deep-linked article, under its own back-arrow toolbar. */
    @Test
    public void theDeepLinkedArticleShowsNoWindowActionBar() throws Exception {
        StandInServers.start();
        Context context = RuntimeEnvironment.getApplication();
        // The config fetcher, the config manager and AppPreferences keep the first application they saw in statics.
        for (Class<?> holder : new Class<?>[] {com.sylavel.api.config.ConfigFetcher.class,
                com.sylavel.api.config.ConfigManager.class, com.sylavel.handset.utils.AppPreferences.class}) {
            java.lang.reflect.Field field = holder.getDeclaredField(holder == com.sylavel.handset.utils.AppPreferences.class ? "preferences" : "instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        com.sylavel.handset.utils.AppPreferences.setOnboardingShown(context);
        com.sylavel.handset.podcast.ui.service.PodcastService podcasts =
                Robolectric.buildService(com.sylavel.handset.podcast.ui.service.PodcastService.class).create().get();
        shadowOf((android.app.Application) context).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(context, podcasts.getClass()), podcasts.onBind(new Intent(context, podcasts.getClass())));
        Intent link = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName())
                .setData(Uri.parse("handset://article/story-3"));

        Activity article = StartProgram.follow(link, 8);
        assertEquals(com.sylavel.handset.DeepLinkedArticleActivity.class, article.getClass());
        assertNotNull(article.findViewById(R.id.deep_linked_activity_toolbar));
        assertNull(article.getActionBar());
    }
}
