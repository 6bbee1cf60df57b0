/*
 * Drives the recipe screens the way a user reaches them from the launched main screen, reading and
 * working their Compose content through semantics nodes. Before each test, the static holders are
 * cleared, onboarding is marked shown, the podcast binder is registered and the launch intent is
 * followed until MainActivity is reached. Each later screen is built with open(), which starts
 * exactly one activity and lets it settle. Texts are read by rendering the screen's first
 * ComposeView, and taps, scrolls and typing invoke semantics actions and then idle the main
 * looper. waitFor polls those texts until a condition holds or 20 seconds pass.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.ui.ImageComposeScene;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsOwner;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.text.AnnotatedString;
import com.google.android.material.tabs.TabLayout;
import com.sylavel.thedailytelegraph.R;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.function.Predicate;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The handset's recipe jobs from the README's start (a later run), as a user reaches them: the menu's Recipes (the menu
 * is a screen that nothing in the first commit opens: -Dstart.screen) and the main screen's search.
 */
@RunWith(RobolectricTestRunner.class)
public class RecipesFromStartTest {

    /**
     * Ids of the two recipes that unsaveAll passes to touchRecipe after every test.
     */
    private static final String LEMON = "1712000000001-1712000000002";
    private static final String PEA = "1712000000003-1712000000004";

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Set by start() and used by the first test to open search from the main screen.
     */
    private Activity main;

    @Before
    public void start() throws Exception {
        StandInServers.start();
        // The config fetcher, the config manager and AppPreferences keep the first application they saw in statics.
        for (Class<?> holder : new Class<?>[] {com.sylavel.api.config.ConfigFetcher.class,
                com.sylavel.api.config.ConfigManager.class, com.sylavel.handset.utils.AppPreferences.class}) {
            // AppPreferences keeps it in a field named preferences, the other two in instance;
            // clearing all three means none of them still holds an application from an earlier
            // test.
            Field field = holder.getDeclaredField(holder == com.sylavel.handset.utils.AppPreferences.class ? "preferences" : "instance");
            field.setAccessible(true);
            // The first argument is ignored for a static field.
            field.set(null, null);
        }
        // With onboarding marked shown, the launcher goes on to the main screen, which the
        // assertion below checks.
        com.sylavel.handset.utils.AppPreferences.setOnboardingShown(context);
        // As StartProgram does: the host hands the main screen's mini player the podcast service it binds.
        com.sylavel.handset.podcast.ui.service.PodcastService podcasts =
                Robolectric.buildService(com.sylavel.handset.podcast.ui.service.PodcastService.class).create().get();
        // Under Robolectric a bindService call for this component then receives this binder.
        shadowOf((android.app.Application) context).setComponentNameAndServiceForBindService(
                new android.content.ComponentName(context, podcasts.getClass()), podcasts.onBind(new Intent(context, podcasts.getClass())));
        // Up to 8 hops, so the launcher can pass through intermediate activities before reaching
        // MainActivity.
        main = StartProgram.follow(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()), 8);
        assertEquals(com.sylavel.handset.MainActivity.class, main.getClass());
    }

    @After
    public void unsaveAll() {
        torvitec.utils.PreferenceManager saved = new torvitec.utils.PreferenceManager(context);
        saved.touchRecipe(LEMON);
        saved.touchRecipe(PEA);
    }

    /** A card shows its record's times: Lemon chicken prep 15, cook 40; Pea soup prep 10, cook 20. */
    @Test
    public void recipeCardsShowTheirRecordsPrepAndCook() throws Exception {
        // Opens the menu, taps its Recipes entry and takes the Compose view of the index that
        // starts.
        ComposeView index = compose(recipeIndex(menu()));
        List<String> cards = waitFor(index, texts -> texts.contains("Lemon chicken traybake"));
        // The card joins the record's prep 15 and cook 40 as "15m prep • 40m cook".
        assertTrue(cards.toString(), cards.contains("15m prep \u2022 40m cook"));

        main.findViewById(R.id.searchBtn).performClick();
        // getNextStartedActivity removes the started intent from the main screen's queue, and open
        // builds that activity.
        Activity search = open(shadowOf(main).getNextStartedActivity());
        ComposeView searchView = compose(search);
        waitFor(searchView, texts -> texts.contains("Recipes"));
        tap(searchView, "Recipes");
        // Typing also fires the keyboard action, which starts the results screen.
        type(searchView, "soup");
        ComposeView results = compose(open(shadowOf(search).getNextStartedActivity()));
        cards = waitFor(results, texts -> texts.contains("Pea soup"));
        assertTrue(cards.toString(), cards.contains("10m prep \u2022 20m cook"));
    }

    /** Saved from the index, unsaved from the saved list (its Saved button, then the snackbar's View back to the list). */
    @Test
    public void anUnsavedRecipeLeavesTheSavedList() throws Exception {
        Activity menu = menu();
        Activity index = recipeIndex(menu);
        ComposeView indexView = compose(index);
        waitFor(indexView, texts -> texts.contains("Lemon chicken traybake"));
        scrollTo(indexView, 1); // the second card, under the first one's hero
        tap(indexView, "Pea soup");
        ComposeView recipe = compose(open(shadowOf(index).getNextStartedActivity()));
        waitFor(recipe, texts -> texts.contains("Save"));
        tap(recipe, "Save");
        // The button's label changes from Save to Saved once the recipe is stored.
        waitFor(recipe, texts -> texts.contains("Saved"));

        // The menu is still alive, so its Compose view can be tapped again.
        tap(compose(menu), "Saved articles");
        Activity saved = open(shadowOf(menu).getNextStartedActivity());
        ((TabLayout) saved.findViewById(R.id.tablayout_saved)).getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeView savedList = compose(saved); // the Recipes tab's page
        waitFor(savedList, texts -> texts.contains("Pea soup"));
        tap(savedList, "Pea soup");
        // The saved list starts the recipe for a result, so the intent is taken from the
        // for-result queue.
        ShadowActivity.IntentForResult opened = shadowOf(saved).getNextStartedActivityForResult();
        Activity again = open(opened.intent);
        ComposeView page = compose(again);
        waitFor(page, texts -> texts.contains("Saved"));
        tap(page, "Saved");
        waitFor(page, texts -> texts.contains("View"));
        tap(page, "View");
        // Tapping the snackbar's View finishes the recipe page.
        assertTrue(again.isFinishing());
        // Robolectric does not deliver a finished activity's result by itself; this hands the
        // saved screen the code and intent the page set.
        shadowOf(saved).receiveResult(opened.intent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());

        List<String> after = waitFor(savedList, texts -> !texts.contains("Pea soup"));
        // The list's empty-state text confirms that no recipe is left in it.
        assertTrue(after.toString(), after.contains("Saved recipes will appear here"));
    }

    private Activity menu() throws Exception {
        Activity menu = open(new Intent(context, com.sylavel.handset.MenuActivity.class));
        waitFor(compose(menu), texts -> texts.contains("Recipes"));
        return menu;
    }

    private Activity recipeIndex(Activity menu) throws Exception {
        tap(compose(menu), "Recipes");
        return open(shadowOf(menu).getNextStartedActivity());
    }

    private static Activity open(Intent intent) throws Exception {
        // One hop: settle idles the main looper for up to 60 rounds of 500 ms (30 s of looper
        // time, with at most 3 s of real sleeps) and stops early only if the screen starts another
        // activity.
        return StartProgram.follow(intent, 1);
    }

    private static ComposeView compose(Activity activity) {
        // Depth-first search from the decor view; the first ComposeView found stands for the whole
        // screen.
        return find(activity.getWindow().getDecorView());
    }

    private static ComposeView find(View view) {
        if (view instanceof ComposeView) {
            return (ComposeView) view;
        }
        // The instanceof test in the loop condition makes plain views fall through to null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ComposeView found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The texts the screen draws, laid out at the screen's size. */
    private static List<String> shown(ComposeView view) {
        // Every read first renders at the display's full width and height; scrollTo and type call
        // shown only for this render.
        view.renderToBitmap(view.getResources().getDisplayMetrics().widthPixels, view.getResources().getDisplayMetrics().heightPixels);
        return view.texts();
    }

    private static List<String> waitFor(ComposeView view, Predicate<List<String>> done) throws InterruptedException {
        // The deadline is real time; the loop idles the main looper every 30 ms and returns the
        // last texts whether or not the condition held, so callers assert on them.
        long deadline = System.currentTimeMillis() + 20_000;
        while (!done.test(shown(view)) && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        return shown(view);
    }

    private static List<SemanticsNode> roots(ComposeView view) throws Exception {
        // The private scene field holds an ImageComposeScene; each of its semantics owners gives
        // one unmerged root, so texts stay separate nodes from their clickable parents.
        Field scene = ComposeView.class.getDeclaredField("scene");
        scene.setAccessible(true);
        List<SemanticsNode> roots = new java.util.ArrayList<>();
        for (SemanticsOwner owner : ((ImageComposeScene) scene.get(view)).getSemanticsOwners()) {
            roots.add(owner.getUnmergedRootSemanticsNode());
        }
        return roots;
    }

    /**
     * Pre-order depth-first search that returns the first node matching.
     */
    private static SemanticsNode first(SemanticsNode node, Predicate<SemanticsNode> match) {
        if (match.test(node)) {
            return node;
        }
        for (SemanticsNode child : node.getChildren()) {
            SemanticsNode found = first(child, match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static SemanticsNode first(ComposeView view, Predicate<SemanticsNode> match) throws Exception {
        for (SemanticsNode root : roots(view)) {
            SemanticsNode found = first(root, match);
            if (found != null) {
                return found;
            }
        }
        // Throws instead of returning null, listing the texts on screen.
        throw new AssertionError("not on the screen: " + view.texts());
    }

    /** Taps the clickable element around the text. */
    private static void tap(ComposeView view, String text) throws Exception {
        List<String> shown = shown(view);
        SemanticsNode node = first(view, n -> {
            // getOrNull gives null for a node without a Text property.
            List<AnnotatedString> texts = SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getText());
            return texts != null && texts.stream().anyMatch(t -> t.getText().equals(text));
        });
        // Walks up to the nearest ancestor with an OnClick action, for example from the "Pea soup"
        // text to its clickable card.
        while (node != null && !node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())) {
            node = node.getParent();
        }
        assertTrue("nothing clickable at \"" + text + "\" in " + shown, node != null);
        node.getConfig().get(SemanticsActions.INSTANCE.getOnClick()).getAction().invoke();
        // Idling lets the click's effects, such as a started activity, run before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the screen's vertical list to the item. */
    @SuppressWarnings("unchecked")
    private static void scrollTo(ComposeView view, int item) throws Exception {
        // Picks the first node that can scroll to an index and whose collection info has one
        // column.
        SemanticsNode list = first(view, n -> n.getConfig().contains(SemanticsActions.INSTANCE.getScrollToIndex())
                && SemanticsConfigurationKt.getOrNull(n.getConfig(), SemanticsProperties.INSTANCE.getCollectionInfo()).getColumnCount() == 1);
        ((kotlin.jvm.functions.Function1<Integer, Boolean>) list.getConfig().get(SemanticsActions.INSTANCE.getScrollToIndex()).getAction()).invoke(item);
        // 20 rounds of idling and rendering let the scroll and the newly composed items settle
        // before a tap searches them.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            shown(view);
        }
    }

    /** Types the text into the screen's text field and sends it with the keyboard's action. */
    @SuppressWarnings("unchecked")
    private static void type(ComposeView view, String text) throws Exception {
        // The first node with editable text is the search field.
        SemanticsNode field = first(view, n -> n.getConfig().contains(SemanticsProperties.INSTANCE.getEditableText()));
        ((kotlin.jvm.functions.Function1<AnnotatedString, Boolean>) field.getConfig().get(SemanticsActions.INSTANCE.getSetText()).getAction())
                .invoke(new AnnotatedString(text, Collections.emptyList(), Collections.emptyList()));
        // Renders so the field holds the new text before the keyboard action sends it.
        shown(view);
        ((kotlin.jvm.functions.Function0<Boolean>) field.getConfig().get(SemanticsActions.INSTANCE.getOnImeAction()).getAction()).invoke();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
