/*
 * Robolectric starts PuzzleWebViewActivity with the extras built in open(): URL, title, background
 * hex, a comments flag and a JWT. The test then inspects the page through ShadowWebView, which
 * records the last load, its headers, goBack calls and registered JavaScript interfaces. Each test
 * builds its own activity, and webView() finds the page inside the container.
 */
package com.sylavel.puzzles.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.sylavel.thedailytelegraph.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

import java.util.Map;

/**
 * The puzzles page opened as MainActivityV2.launchPuzzleWebview opens it: the puzzle's title and colour over its web
 * page, loaded with the reader's session token; the bar's back button goes back in the page, then closes the screen;
 * a link the page opens loads there and gets the token in the page's own script text.
 */
@RunWith(RobolectricTestRunner.class)
public class PuzzleWebViewActivityTest {

    private static ActivityController<PuzzleWebViewActivity> open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PuzzleWebViewActivity.class)
                .putExtra("EXTRA_URL", "https://puzzles.handset-news.example/crossword#puzzleId=12&puzzleSeriesId=3")
                .putExtra("EXTRA_TITLE", "Crossword")
                .putExtra("EXTRA_BACKGROUND_COLOR_HEX", "FFD5EFFC")
                .putExtra("EXTRA_COMMENTS_ALLOWED", true)
                .putExtra("EXTRA_JWT_TOKEN", "jwt-1");
        // setup() drives the activity through create, start and resume, so its views and page load
        // exist on return.
        return Robolectric.buildActivity(PuzzleWebViewActivity.class, intent).setup();
    }

    private static WebView webView(PuzzleWebViewActivity activity) {
        // Relies on the WebView being the container's first child rather than a view with its own
        // id.
        return (WebView) ((FrameLayout) activity.findViewById(R.id.puzzle_web_container)).getChildAt(0);
    }

    @Test
    public void showsThePuzzleWithTheSessionTokenAndBackLeavesIt() {
        PuzzleWebViewActivity activity = open().get();
        assertEquals("Crossword", ((TextView) activity.findViewById(R.id.puzzle_title)).getText().toString());
        // The hex extra "FFD5EFFC" is read as ARGB, so the root's colour is 0xFFD5EFFC, fully
        // opaque.
        assertEquals(0xFFD5EFFC, ((ColorDrawable) activity.findViewById(R.id.puzzle_root).getBackground()).getColor());
        ShadowWebView page = shadowOf(webView(activity));
        assertEquals("https://puzzles.handset-news.example/crossword#puzzleId=12&puzzleSeriesId=3", page.getLastLoadedUrl());
        // The token extra "jwt-1" must reach the load as the header "Bearer jwt-1", with no other
        // headers.
        assertEquals(Map.of("Authorization", "Bearer jwt-1"), page.getLastAdditionalHttpHeaders());
        assertTrue(webView(activity).getSettings().getJavaScriptEnabled());

        // With history available, one click calls goBack once and the screen stays; after history
        // is cleared, the same click finishes the activity.
        page.setCanGoBack(true);
        activity.findViewById(R.id.puzzle_back).performClick();
        assertEquals(1, page.getGoBackInvocations());
        assertFalse(activity.isFinishing());
        page.setCanGoBack(false);
        activity.findViewById(R.id.puzzle_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aLinkThePageOpensLoadsThereWithItsTokenScript() throws Exception {
        PuzzleWebViewActivity activity = open().get();
        WebView view = webView(activity);
        ShadowWebView page = shadowOf(view);
        // Gets the object registered under the name PuzzleApp and calls openLink by reflection, as
        // a page script calls it by name.
        Object bridge = page.getJavascriptInterface("PuzzleApp");
        // The arguments are the URL, a script prefix, a script suffix and the token; the later
        // script is prefix + token + suffix, i.e. "setToken('" + "t-2" + "')".
        bridge.getClass().getMethod("openLink", String.class, String.class, String.class, String.class)
                .invoke(bridge, "https://puzzles.handset-news.example/sudoku", "setToken('", "')", "t-2");
        // Idles the main looper so that work openLink posted there, such as the load, runs before
        // the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://puzzles.handset-news.example/sudoku", page.getLastLoadedUrl());

        // ShadowWebView loads nothing, so the page-finished callback is invoked by hand; the token
        // script is evaluated from it.
        page.getWebViewClient().onPageFinished(view, "https://puzzles.handset-news.example/sudoku");
        assertEquals("setToken('t-2')", page.getLastEvaluatedJavascript());
    }
}
