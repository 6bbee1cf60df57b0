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

/** A screen that sets its own toolbar or draws its own top bar shows no window action bar over it (its manifest entry gives it none). */
@RunWith(RobolectricTestRunner.class)
public class OwnToolbarScreensTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** The README's start with -Dstart.data of an article link: the deep-linked article, under its own back-arrow toolbar. */
    @Test
    public void theDeepLinkedArticleShowsNoWindowActionBar() throws Exception {
        Activity article = start(Uri.parse("handset://article/story-3"));
        assertEquals(com.sylavel.handset.DeepLinkedArticleActivity.class, article.getClass());
        assertNotNull(article.findViewById(R.id.deep_linked_activity_toolbar));
        assertNull(article.getActionBar());
    }

    /**
     * Screens that draw their own top bar (Compose, or a header row with its back or title) show it alone: the main
     * screen's search, and each other screen opened with the Intent that its caller in the app sends (the menu, which
     * nothing opens, as -Dstart.screen).
     */
    @Test
    public void screensThatDrawTheirOwnTopBarShowNoWindowActionBar() throws Exception {
        Activity main = start(null);
        main.findViewById(R.id.searchBtn).performClick();
        String story = "{\"articleId\":\"story-1\",\"headline\":\"Story one\",\"termsConditionUrl\":\"\",\"commentGuidelinesUrl\":\"\"}";
        for (Intent screen : new Intent[] {shadowOf(main).getNextStartedActivity(),
                new Intent(context, com.sylavel.handset.MenuActivity.class),
                com.sylavel.comments.ui.CommentsActivity.Companion.createIntent(context, "story-1", false, story, true, null),
                new Intent(context, com.sylavel.comments.ui.ViewDiscussionActivity.class).putExtra("article_id", "story-1"),
                new Intent(context, com.sylavel.torvitec.RecipeIndexActivity.class).putExtra("section_type_key", "trending_recipes"),
                new Intent(context, com.sylavel.torvitec.RecipesActivity.class).putExtra("recipe_id_key", "1712000000001-1712000000002"),
                new Intent(context, com.sylavel.torvitec.RecipeSearchResultActivity.class),
                new Intent(context, com.sylavel.handset.MyNewsEditActivity.class),
                new Intent(context, com.sylavel.handset.MyLocalEditActivity.class),
                new Intent(context, com.sylavel.handset.whatsnew.WhatsNewActivity.class),
                new Intent(context, com.app.singlewebview.ui.WebViewActivity.class).putExtra("extra_title", "Privacy"),
                new Intent(context, com.sylavel.puzzles.ui.PuzzleWebViewActivity.class),
                new Intent(context, com.sylavel.handset.SportsActivity.class),
                new Intent(context, com.sylavel.handset.draneren.ui.activity.VideoSubIndexActivity.class)
                        .putExtra("subIndexArg", Uri.encode("{\"videoList\":[],\"screenLabel\":\"Latest\",\"carouselRoute\":\"latest\"}")),
                new Intent(context, com.sylavel.handset.v2.MainActivityV2.class),
                new Intent(context, com.sylavel.handset.DttvOnboardingActivity.class),
                new Intent(context, com.sylavel.handset.subscription.MESubscribeActivity.class),
                new Intent(context, com.sylavel.handset.ui.settings.AbTestingVariantActivity.class)}) {
            Activity activity = Robolectric.buildActivity(Class.forName(screen.getComponent().getClassName()).asSubclass(Activity.class), screen).setup().get();
            assertNull(activity.getClass().getName(), activity.getActionBar());
        }
    }

    /** The README's start (a later run) with the intent's data. */
    private Activity start(Uri data) throws Exception {
        StandInServers.start();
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
        return StartProgram.follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()).setData(data), 8);
    }
}
