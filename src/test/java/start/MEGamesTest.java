package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import com.news.metroreel.R;
import com.news.metroreel.frame.menu.TheaterType;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * Games from the ME app's home: the menu's Games item opens MEGamesActivity on the stand-in's me-games theater (a free
 * screen: no breach for an unpaid reader) with its games frame, and a game's picture opens that game in the app's web view,
 * under its toolbar.
 */
@RunWith(MERunner.class)
public class MEGamesTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    @Test
    public void theGamesItemShowsTheGamesAndAGameOpensInTheWebView() throws Exception {
        Activity games = MESportTest.open(METaps.home(), TheaterType.GAMES, "me-games", "me-games", "Games");
        assertEquals("com.news.metroreel.ui.MEGamesActivity", games.getClass().getName());
        METaps.view(games, "Games");
        StartProgram.settle(games);
        METaps.view(games, "Puzzles every day");
        assertNotNull(((android.widget.ImageView) games.findViewById(R.id.game_image)).getDrawable());
        games.findViewById(R.id.image_frame_view).performClick();
        Intent web = shadowOf(games).getNextStartedActivity();
        assertEquals("com.news.metroreel.ui.MEWebviewActivity", web.getComponent().getClassName());
        assertEquals("https://games.me-news.example/crossword", web.getStringExtra("Web Url"));
        // The game opens in the web view.
        Activity game = StartProgram.follow(web, 1);
        assertFalse(game.isFinishing());
        assertEquals("https://games.me-news.example/crossword",
                shadowOf((WebView) game.findViewById(R.id.webview)).getLastLoadedUrl());
        // The screen's toolbar stands in the layout's root beside the page.
        assertEquals(game.findViewById(R.id.webview).getParent(), game.findViewById(R.id.toolbar).getParent());
    }

    /** A picture or script of the game's page that fails to load leaves the page shown, with no retry button. */
    @Test
    public void aFailedPictureOfTheGamesPageLeavesThePageShown() throws Exception {
        Intent web = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.news.metroreel.ui.MEWebviewActivity")
                .putExtra("Web Url", "https://games.me-news.example/crossword");
        Activity game = StartProgram.follow(web, 1);
        WebView page = game.findViewById(R.id.webview);
        WebResourceRequest picture = new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse("https://games.me-news.example/crossword/grid.png"); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public java.util.Map<String, String> getRequestHeaders() { return java.util.Collections.emptyMap(); }
        };
        shadowOf(page).getWebViewClient().onReceivedError(page, picture, null);
        assertNull(shadowOf(page).getLastLoadData());
        assertEquals(View.GONE, game.findViewById(R.id.tapToTry).getVisibility());
    }
}
