package com.sylavel.handset;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.config.model.Section;
import com.sylavel.handset.utils.AppPreferences;
import com.sylavel.thedailytelegraph.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import events.OpenComments;
import standin.StandInServer;

/**
 * An article's comments button (CommentsRow posts OpenComments) opens the Coral comments screen on the app's
 * comments service, which lists the story's served comments, each reply under the comment it answers; a signed-in
 * reader's comment is posted and shown first, a reply right below the comment it answers.
 */
@RunWith(RobolectricTestRunner.class)
public class CoralCommentsActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startServer() {
        StandInServer.start();
    }

    @Test
    public void theArticlesCommentsButtonOpensTheStorysComments() throws Exception {
        ArticleMainActivity pager = articleScreen();

        EventBus.getDefault().post(new OpenComments("story-1", false, "Story one"));

        Intent opened = shadowOf(pager).getNextStartedActivity();
        assertEquals(CoralCommentsActivity.class.getName(), opened.getComponent().getClassName());
        CoralCommentsActivity comments = Robolectric.buildActivity(CoralCommentsActivity.class, opened).setup().get();
        RecyclerView list = comments.findViewById(R.id.list);
        waitForRows(list, 5);
        assertEquals(5, list.getChildCount());
        assertEquals("ReaderOne", text(list, 0, R.id.coral_comment_author));
        assertEquals("A fair point well made.", text(list, 0, R.id.coral_comment_body));
        assertEquals("Like (3)", text(list, 0, R.id.coral_comment_like));
        assertEquals("Not so sure about that.", text(list, 1, R.id.coral_comment_body));
        assertEquals("Agreed.", text(list, 2, R.id.coral_comment_body));
        assertEquals("Thanks for the story.", text(list, 3, R.id.coral_comment_body));
        assertEquals("An older comment.", text(list, 4, R.id.coral_comment_body));
    }

    /** A signed-out reader's post asks the article screen under the comments for the login screen. */
    @Test
    public void aSignedOutReadersPostOpensTheLogin() throws Exception {
        ArticleMainActivity pager = articleScreen();
        EventBus.getDefault().post(new OpenComments("story-1", false, "Story one"));
        CoralCommentsActivity comments = Robolectric.buildActivity(CoralCommentsActivity.class,
                shadowOf(pager).getNextStartedActivity()).setup().get();

        ((TextView) comments.findViewById(R.id.input)).setText("My first comment.");
        comments.findViewById(R.id.post).performClick();

        Intent login = shadowOf(pager).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }

    /** The article pager on the News section, once the splash has loaded the config. */
    private ArticleMainActivity articleScreen() throws Exception {
        Field preferences = AppPreferences.class.getDeclaredField("preferences");
        preferences.setAccessible(true);
        preferences.set(null, null);
        AppPreferences.setOnboardingShown(context);
        // The splash loads the config the article pager reads, as the app does before any story is shown.
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        long deadline = System.currentTimeMillis() + 20_000;
        while (shadowOf(splash).getNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        Intent story = ArticleMainActivity.Companion.newIntent(context, new Section("News", "news", null), 0, false, false);
        return Robolectric.buildActivity(ArticleMainActivity.class, story).setup().get();
    }

    @Test
    public void aSignedInReadersCommentIsPostedOnTopOfTheList() throws Exception {
        CoralCommentsActivity comments = signedInScreen("story-2");
        RecyclerView list = comments.findViewById(R.id.list);
        waitForRows(list, 1);
        int before = list.getChildCount();

        ((TextView) comments.findViewById(R.id.input)).setText("Bus lanes on Pitt Street would help more");
        comments.findViewById(R.id.post).performClick();
        waitForRows(list, before + 1);

        assertEquals("ReaderFour", text(list, 0, R.id.coral_comment_author));
        assertEquals("Bus lanes on Pitt Street would help more", text(list, 0, R.id.coral_comment_body));
        // the comments server keeps it: the story's list, loaded again, holds it too
        CoralCommentsActivity again = signedInScreen("story-2");
        RecyclerView reloaded = again.findViewById(R.id.list);
        waitForRows(reloaded, before + 1);
        assertEquals("Bus lanes on Pitt Street would help more", text(reloaded, 0, R.id.coral_comment_body));
        assertEquals("the box is emptied for the next comment", "", ((TextView) comments.findViewById(R.id.input)).getText().toString());
    }

    @Test
    public void aReplyGoesRightBelowTheCommentItAnswers() throws Exception {
        CoralCommentsActivity comments = signedInScreen("story-3");
        RecyclerView list = comments.findViewById(R.id.list);
        ((TextView) comments.findViewById(R.id.input)).setText("The storm took our fence.");
        comments.findViewById(R.id.post).performClick();
        // the story may hold comments of earlier tests on the run's comments server: wait for this one on top
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline
                && (list.getChildCount() == 0 || !"The storm took our fence.".equals(text(list, 0, R.id.coral_comment_body)))) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        int before = list.getChildCount();

        list.getChildAt(0).findViewById(R.id.coral_comment_reply).performClick();
        android.app.AlertDialog reply = org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Reply to ReaderFour", shadowOf(reply).getTitle().toString());
        ((TextView) shadowOf(reply).getView()).setText("Ours too.");
        reply.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick();
        waitForRows(list, before + 1);

        assertEquals("The storm took our fence.", text(list, 0, R.id.coral_comment_body));
        assertEquals("Ours too.", text(list, 1, R.id.coral_comment_body));
    }

    /** An edit that comes back for a comment no longer in the list leaves the list as it is. */
    @Test
    public void anEditOfACommentNoLongerListedLeavesTheList() throws Exception {
        CoralCommentsActivity comments = signedInScreen("story-1");
        RecyclerView list = comments.findViewById(R.id.list);
        waitForRows(list, 1);
        int before = list.getAdapter().getItemCount();
        com.sylavel.coraltalk.model.Comment gone = new com.sylavel.coraltalk.model.Comment(
                new com.sylavel.coraltalk.model.User("u-4", "ReaderFour", null), "2026-12-01T10:00:00Z", "Edited.",
                "no-longer-listed", null, null, null, 0, com.sylavel.api.content.comments.type.CommentStatus.ACCEPTED, null, null, null);

        new CommentEditCallback(comments, gone).invoke(gone);

        assertEquals(before, list.getAdapter().getItemCount());
    }

    /** The sign-in kept by the auth manager's static instance would outlive this test: sign out again. */
    @org.junit.After
    public void signOut() {
        lq.AuthManager.getSharedInstance(context).getSessionStore().clearCredentials();
    }

    /** The screen on a story for a reader with a stored, unexpired sign-in. */
    private CoralCommentsActivity signedInScreen(String story) {
        // The app's auth module sets the sign-in session up, as the start does before any article is opened.
        ((BaseApplication) context).getComponent().getAuthManager();
        lq.AuthManager.getSharedInstance(context).getSessionStore().saveCredentials(new com.auth0.android.result.Credentials(
                "id-token", "eyJhbGciOiJub25lIn0.eyJzdWIiOiJ1LTQiLCJuYW1lIjoiUmVhZGVyRm91ciJ9.", "Bearer", "refresh-token", // ReaderFour's access token (a JWT naming u-4)
                new java.util.Date(System.currentTimeMillis() + 3_600_000), "openid"));
        String endpoint = context.getResources().getStringArray(R.array.comment_endpoints)[0];
        return Robolectric.buildActivity(CoralCommentsActivity.class,
                CoralCommentsActivity.newIntent(context, story, endpoint, false)).setup().get();
    }

    private static void waitForRows(RecyclerView list, int rows) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline && list.getChildCount() < rows) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
