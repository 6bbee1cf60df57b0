/*
 * Takes a reader through liking a comment in the ME app, going from home to the story to its
 * comments. There, a signed-out Like forces the log-in flow, and once signed in, a Like and an
 * unlike follow. After each change the test polls until the count settles and checks that the full
 * list of comment bodies is unchanged. At the end it reopens the comments to see whether the count
 * survives a fresh load. The servers start once for the class, and each test clears the saved
 * credentials when it finishes.
 */
package start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import com.auth0.android.provider.AuthenticationActivity;
import com.news.metroreel.R;
import com.news.metroreel.ui.settings.MELoginActivity;
import com.sylavel.api.auth.activity.AuthRedirectActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The ME app's comment likes: on a story's comments a signed-out reader's Like opens the app's log-in screen; signed in,
 * their Like counts 1 and the list keeps every comment, a second tap takes it back, and the Coral stand-in keeps both.
 */
@RunWith(MERunner.class)
public class MECommentLikeTest {

    private static final String BRIDGE = "Harbour bridge reopens after repairs";
    private static final String PAINT = "Hope the paint lasts this time.";
    /**
     * These are the story's comment bodies in display order; whole lists are compared, so a lost
     * or duplicated comment fails.
     */
    private static final List<String> ALL = List.of("About time the bridge opened again.", "Traffic was fine this morning.", PAINT);

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    /** Tests share one sandbox: the next one starts signed out. */
    @After
    public void signOut() {
        lq.AuthManager.getSharedInstance(RuntimeEnvironment.getApplication()).clearCredentials();
    }

    @Test
    public void aLikeCountsOneInTheWholeListAndASecondTapTakesItBack() throws Exception {
        Activity comments = comments();
        likes(comments).performClick();
        // The signed-out Like starts the log-in screen instead of liking, and that screen is built
        // from the started intent.
        Activity login = Robolectric.buildActivity(MELoginActivity.class, shadowOf(comments).getNextStartedActivity()).setup().get();
        Activity page = Robolectric.buildActivity(AuthenticationActivity.class, StartProgram.settle(login)).setup().get();
        ViewGroup content = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof Button) content.getChildAt(i).performClick(); // Log in
        }
        // The auth page's started intent goes to the redirect activity, and settling the log-in
        // screen afterwards lets the sign-in finish before the comments are used again.
        Robolectric.buildActivity(AuthRedirectActivity.class, shadowOf(page).getNextStartedActivity()).setup();
        StartProgram.settle(login);

        likes(comments).performClick();
        // The count changes only after a round trip, so it is polled before the exact assertion.
        waitFor(() -> "1".contentEquals(likes(comments).getText()));
        assertEquals("1", likes(comments).getText().toString());
        assertEquals(ALL, bodies(comments));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the Like button's half-second guard
        likes(comments).performClick();
        waitFor(() -> "0".contentEquals(likes(comments).getText()));
        assertEquals("0", likes(comments).getText().toString());
        assertEquals(ALL, bodies(comments));
        // A fresh comments screen loads the count again, so this checks that the unlike was kept
        // and not just drawn.
        assertEquals("0", likes(comments()).getText().toString());
    }

    /** From the home screen, the story's comments through its bottom bar's comments button. */
    private static Activity comments() throws Exception {
        Activity home = METaps.home();
        METaps.row(METaps.view(home, BRIDGE)).performClick();
        Activity article = StartProgram.follow(shadowOf(home).getNextStartedActivity(), 1);
        article.findViewById(R.id.comments_count_button).performClick();
        Activity comments = StartProgram.follow(shadowOf(article).getNextStartedActivity(), 1);
        // The list loads asynchronously; likes() needs the PAINT row to exist, so this waits for
        // it.
        waitFor(() -> bodies(comments).contains(PAINT));
        return comments;
    }

    private static TextView likes(Activity comments) {
        return METaps.row(METaps.view(comments, PAINT)).findViewById(R.id.comment_likes);
    }

    private static List<String> bodies(Activity activity) {
        return bodies(activity.getWindow().getDecorView(), new ArrayList<>());
    }

    private static List<String> bodies(View view, List<String> out) {
        if (view.getId() == R.id.comment_body && view.isShown()) out.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            bodies(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Runs at most 100 rounds of 100 ms looper time plus 20 ms real sleep. It never throws
        // itself, so the caller's own assertion reports a timeout.
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
