/*
 * Checks SavedArticlesActivity against StandInServer, which is started once for the class. A story
 * bookmarked through ArticleBookmarks, and recipes saved through the recipes PreferenceManager,
 * are listed once their content loads. The tab to open comes in as the selected_tab_position_key
 * extra. Text is searched recursively in the View-based News list and through texts() on the
 * Compose recipes page. idleUntil keeps idling the main looper until a text appears or 20 seconds
 * pass; it never asserts, so each test checks the result after it.
 */
package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.sylavel.api.content.model.NewsStory;
import com.sylavel.handset.utils.ArticleBookmarks;
import com.sylavel.thedailytelegraph.R;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * A story saved from an article is listed on the saved screen, opened as the app opens it (the menu's and the
 * recipes snackbar's intent): the News tab lists the story loaded from the content server; with no recipe saved the
 * Recipes tab shows its empty state, and saved recipes are listed there with their times, loaded from the recipes server.
 */
@RunWith(RobolectricTestRunner.class)
public class SavedArticlesActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 20_000;
        // Every 50 ms: idle runs the work posted to the main thread, and the sleep lets loader
        // threads finish.
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /**
     * Depth-first search for a TextView showing exactly this text; contentEquals compares
     * characters, so styled text still matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void aSavedStoryIsListedOnTheNewsTab() throws Exception {
        // Only the id is set; the title the list shows comes from what the content server returns
        // for story-1.
        NewsStory story = new NewsStory();
        story.setId("story-1");
        ArticleBookmarks.companion.saveStory(story);

        // Tab position 0 opens the screen on the News tab.
        Intent intent = new Intent(context, SavedArticlesActivity.class).putExtra("selected_tab_position_key", 0);
        SavedArticlesActivity activity = Robolectric.buildActivity(SavedArticlesActivity.class, intent).setup().get();
        TabLayout tabs = activity.findViewById(R.id.tablayout_saved);
        assertEquals(2, tabs.getTabCount());
        assertEquals("News", String.valueOf(tabs.getTabAt(0).getText()));

        idleUntil(() -> {
            // Looked up afresh each round, since the list may not be inflated yet.
            RecyclerView list = activity.findViewById(R.id.savedArticlesRecyclerView);
            return list != null && shows(list, "Harbour ferry timetable changes from Monday");
        });
        RecyclerView list = activity.findViewById(R.id.savedArticlesRecyclerView);
        assertTrue("the saved story is not listed", shows(list, "Harbour ferry timetable changes from Monday"));

        ComposeView recipes = null;
        // Scans every fragment for the recipes page; if none is found, recipes stays null and the
        // texts() call below throws.
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof app.peltavio.SavedRecipeFragment) {
                recipes = (ComposeView) page.getView();
            }
        }
        // Nothing was saved to the recipes store in this test, so the page shows its empty state.
        assertTrue(recipes.texts().contains("Saved recipes will appear here"));
    }

    /** The recipes page's texts, laid out as the screen draws it. */
    private static java.util.List<String> recipesPage(SavedArticlesActivity activity) {
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            if (page instanceof app.peltavio.SavedRecipeFragment) {
                ComposeView view = (ComposeView) page.getView();
                android.util.DisplayMetrics screen = view.getResources().getDisplayMetrics();
                // Renders at full screen size to lay the page out before its texts are read; with
                // no recipes page, the method returns an empty list.
                view.renderToBitmap(screen.widthPixels, screen.heightPixels);
                return view.texts();
            }
        }
        return java.util.Collections.emptyList();
    }

    @Test
    public void savedRecipesAreListedOnTheRecipesTab() throws Exception {
        torvitec.utils.PreferenceManager recipes = new torvitec.utils.PreferenceManager(context);
        // Two recipes are saved by id; the checks below only look for texts, so the order of
        // saving does not matter to them.
        recipes.saveRecipe("1712000000003-1712000000004");
        recipes.saveRecipe("1712000000001-1712000000002");

        // Tab position 1 opens the screen on the Recipes tab.
        Intent intent = new Intent(context, SavedArticlesActivity.class).putExtra("selected_tab_position_key", 1);
        SavedArticlesActivity activity = Robolectric.buildActivity(SavedArticlesActivity.class, intent).setup().get();
        // Waits until the page shows a loaded recipe title, which means the recipes server has
        // answered.
        idleUntil(() -> recipesPage(activity).contains("Lemon chicken traybake"));
        java.util.List<String> texts = recipesPage(activity);
        // The times line joins prep and cook with a bullet character, U+2022.
        assertTrue(texts.toString(), texts.contains("15m prep \u2022 40m cook"));
        assertTrue(texts.toString(), texts.contains("Pea soup")); // its card takes the short custom title
    }
}
