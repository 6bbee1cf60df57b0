package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.telephony.TelephonyManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.fragment.app.FragmentActivity;
import com.auth0.android.provider.AuthenticationActivity;
import com.news.metroreel.R;
import com.sollario.reader.ReaderBehindKey;
import com.news.metroreel.ui.settings.MELoginActivity;
import com.sylavel.api.auth.activity.AuthRedirectActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import standin.StandInServer;

/**
 * The ME app's comments: from an article's comments button the story's comments, loaded from the Coral stand-in
 * (coral.example's records); a reader signed in through the app's log-in screen (which the signed-out Comment button opens)
 * posts a new comment, listed under their name, edits their pending comment and flags another, each sent to it from the
 * comments screen with the sign-in service's token.
 */
@RunWith(MERunner.class)
public class MECommentsTest {

    private static final String BRIDGE = "Harbour bridge reopens after repairs";
    private static final String TRAINS = "New train timetable starts on Monday";
    private static final String PARK = "Council approves waterfront park";

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    /** The device's SIM has a carrier name (Robolectric's has none; the log-in screen's page view reads it). */
    @Before
    public void device() {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperatorName("Carrier");
    }

    /** Tests share one sandbox: the next one starts signed out. */
    @After
    public void signOut() {
        lq.AuthManager.getSharedInstance(RuntimeEnvironment.getApplication()).clearCredentials();
    }

    /**
     * A signed-out reader's Comment button on a story's comments opens the app's log-in screen; they log in on the
     * sign-in service's page, and the comments screen goes on to the new-comment screen, whose intent this returns.
     */
    private static Intent signIn(Activity comments) throws Exception {
        comments.findViewById(R.id.comment_button).performClick();
        Intent loginIntent = shadowOf(comments).getNextStartedActivity();
        assertEquals(MELoginActivity.class.getName(), loginIntent.getComponent().getClassName());
        Activity login = Robolectric.buildActivity(MELoginActivity.class, loginIntent).setup().get();
        Activity page = Robolectric.buildActivity(AuthenticationActivity.class, StartProgram.settle(login)).setup().get();
        ViewGroup content = (ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof android.widget.Button) content.getChildAt(i).performClick(); // Log in
        }
        Robolectric.buildActivity(AuthRedirectActivity.class, shadowOf(page).getNextStartedActivity()).setup();
        StartProgram.settle(login);
        shadowOf(comments).receiveResult(loginIntent, shadowOf(login).getResultCode(), null);
        return shadowOf(comments).getNextStartedActivity();
    }

    /** From the home screen, the story with this title, then the comments button of its bottom bar. */
    private static Activity comments(String title) throws Exception {
        Activity home = METaps.home();
        METaps.row(METaps.view(home, title)).performClick();
        Activity article = StartProgram.follow(shadowOf(home).getNextStartedActivity(), 1);
        // The bar's comment count shows beside its button, not under it; the button is touched at its place.
        View button = article.findViewById(R.id.comments_count_button);
        Rect count = ReaderBehindKey.placeInWindow(article.findViewById(R.id.comments_count_text_view));
        assertFalse(Rect.intersects(count, ReaderBehindKey.placeInWindow(button)));
        ReaderBehindKey.tap(button);
        Activity comments = StartProgram.follow(shadowOf(article).getNextStartedActivity(), 1);
        waitFor(() -> !bodies(comments).isEmpty());
        return comments;
    }

    @Test
    public void aStorysCommentsShowNewestFirst() throws Exception {
        Activity comments = comments(BRIDGE);
        assertEquals(List.of("About time the bridge opened again.", "Traffic was fine this morning.", "Hope the paint lasts this time."),
                bodies(comments));
        // The like (its icon and count) and Reply stand apart on the comment's row
        TextView likes = row(comments, "About time the bridge opened again.").findViewById(R.id.comment_likes);
        TextView reply = row(comments, "About time the bridge opened again.").findViewById(R.id.comment_reply);
        assertTrue(likes.getCompoundDrawablesRelative()[0] != null);
        assertTrue(ReaderBehindKey.placeInWindow(reply).left + reply.getPaddingLeft() > ReaderBehindKey.placeInWindow(likes).right);
    }

    @Test
    public void aSignedOutReadersCommentSignsThemInThenIsPostedAndListedFirstUnderTheirName() throws Exception {
        Activity comments = comments(TRAINS);
        Intent newCommentIntent = signIn(comments);
        Activity newComment = StartProgram.follow(newCommentIntent, 1);
        waitFor(() -> newComment.findViewById(R.id.comment_new_body) != null);
        ((TextView) newComment.findViewById(R.id.comment_new_body)).setText("Trains every ten minutes now.");
        newComment.findViewById(R.id.comment_post).performClick();
        waitFor(newComment::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(newComment).getResultCode());
        shadowOf(comments).receiveResult(newCommentIntent, Activity.RESULT_OK, null);
        waitFor(() -> bodies(comments).contains("Trains every ten minutes now."));
        assertEquals(List.of("Trains every ten minutes now.", "More trains at last."), bodies(comments));
        assertEquals("Stand-in Reader",
                ((TextView) row(comments, "Trains every ten minutes now.").findViewById(R.id.comment_author)).getText().toString());
    }

    @Test
    public void theReadersPendingCommentIsEdited() throws Exception {
        signIn(comments(PARK));
        Activity comments = comments(PARK);
        View edit = row(comments, "Will the park have a playground?").findViewById(R.id.comment_edit);
        assertTrue(edit.isShown() && !row(comments, "Good news for the waterfront.").findViewById(R.id.comment_edit).isShown());
        edit.performClick();
        View dialog = dialog(comments, com.news.metroreel.comments.MEEditCommentDialogFragment.Companion.getTAG());
        ((TextView) dialog.findViewById(R.id.dialog_input)).setText("Will the park have a playground and a pool?");
        dialog.findViewById(R.id.dialog_button).performClick();
        waitFor(() -> bodies(comments).contains("Will the park have a playground and a pool?"));
        assertEquals(List.of("Will the park have a playground and a pool?", "Good news for the waterfront."), bodies(comments));
        assertEquals(bodies(comments), bodies(comments(PARK)));
    }

    @Test
    public void aFlaggedCommentIsReportedAsOffensiveWithTheReadersNote() throws Exception {
        signIn(comments(BRIDGE));
        Activity comments = comments(BRIDGE);
        row(comments, "Traffic was fine this morning.").findViewById(R.id.comment_flag).performClick();
        View flag = dialog(comments, com.news.metroreel.comments.MEFlagCommentDialogFragment.Companion.getTag());
        RadioGroup options = flag.findViewById(R.id.dialog_radio_group);
        options.check(0); // a comment
        flag.findViewById(R.id.dialog_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap within 0.5 s is ignored
        options.check(0); // offensive
        ((TextView) flag.findViewById(R.id.dialog_input)).setText("Rude to other readers.");
        flag.findViewById(R.id.dialog_button).performClick();
        TextView title = flag.findViewById(R.id.dialog_title);
        String thanks = comments.getString(R.string.comment_thank_you);
        waitFor(() -> thanks.contentEquals(title.getText()));
        assertEquals(thanks, title.getText().toString());
        String sent = StandInServer.lastRequest("/coral.example/").body;
        assertTrue(sent, sent.contains("PostFlag") && sent.contains("me-c-2") && sent.contains("COMMENT_OFFENSIVE")
                && sent.contains("Rude to other readers."));
    }

    /** The list row of the comment with this body. */
    private static View row(Activity activity, String body) {
        return METaps.row(METaps.view(activity, body));
    }

    /** The view of the dialog fragment shown under this tag. */
    private static View dialog(Activity activity, String tag) throws InterruptedException {
        androidx.fragment.app.FragmentManager fragments = ((FragmentActivity) activity).getSupportFragmentManager();
        waitFor(() -> fragments.findFragmentByTag(tag) != null && fragments.findFragmentByTag(tag).getView() != null);
        return fragments.findFragmentByTag(tag).requireView();
    }

    private static List<String> bodies(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getId() == R.id.comment_body && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }
}
