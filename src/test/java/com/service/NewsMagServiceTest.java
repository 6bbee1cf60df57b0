/*
 * Runs the reader SDK's NewsMagService under Robolectric against the StandInServer. Before each
 * test the static issue list is emptied and FragmentHandler.BASE_URL and CONFIG.BASE_URL are
 * pointed at the server. After each test the service is destroyed and the base URL cleared.
 * Results arrive asynchronously, so the tests poll with a 45-second deadline, alternating
 * main-looper idling with short real sleeps until the expected state appears. The tests cover the
 * start-up fetch and its refresh broadcast, a tapped download reaching goodToRead with its PDF on
 * disk, RefreshFeed dropping an issue with empty pages, and StartDownload taking an answer that
 * arrived before it began to wait.
 */
package com.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;

import com.dorvinor.smedia_sdk.R;
import com.model.NewsFeedObj;
import com.norsarix.RefreshFeed;
import com.norsarix.StartDownload;
import com.quarevex.FragmentHandler;
import com.sellebex.CONFIG;
import com.tallalin.Analytics;
import com.tallalin.Broadcast;
import com.util.FileManager;
import com.view.IssueEditionView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/** The reader SDK's download service: on start it fetches the issue list, and a tap downloads an issue (edition stand-in server). */
@RunWith(RobolectricTestRunner.class)
public class NewsMagServiceTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Kept in a field so that stop can destroy whichever service a test created; it stays null if
     * a test built none.
     */
    private ServiceController<NewsMagService> service;

    @Before
    public void pointAtStandIn() {
        // The service keeps its issues in a static list: each test starts without any.
        NewsMagService.mags.clear();
        // The SDK's debug server setting, read the way FragmentHandler.loadDebug reads it.
        FragmentHandler.BASE_URL = StandInServer.start() + "edition-one.example";
        // CONFIG.BASE_URL is built from FragmentHandler.BASE_URL, so it must be assigned after it.
        CONFIG.BASE_URL = FragmentHandler.BASE_URL + context.getString(R.string.debug_endpoint);
    }

    @After
    public void stop() {
        if (service != null)
            service.destroy();
        // The base URL is a static field and outlives the test, so it is reset to empty here.
        FragmentHandler.BASE_URL = "";
    }

    /**
     * Creates the service and waits until its issue list is non-empty or 45 s pass. It returns the
     * service either way, so the caller's own assertions report a list that never filled.
     */
    private NewsMagService startAndWaitForIssues() throws Exception {
        service = Robolectric.buildService(NewsMagService.class).create();
        long deadline = System.currentTimeMillis() + 45_000;
        while (service.get().getFeedObjList().isEmpty() && System.currentTimeMillis() < deadline) {
            // Advances the main looper's clock by 200 ms and runs whatever is due, then sleeps 50
            // ms of real time so that background threads can progress.
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        return service.get();
    }

    @Test
    public void startFetchesTheIssueListAndTellsTheScreens() throws Exception {
        List<Intent> refreshes = new ArrayList<>();
        // RECEIVER_NOT_EXPORTED marks the receiver as app-internal, a flag that newer Android
        // versions require when registering a receiver at runtime.
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                refreshes.add(intent);
            }
        }, new IntentFilter(context.getString(R.string.smedia_broadcast_refresh)), Context.RECEIVER_NOT_EXPORTED);

        service = Robolectric.buildService(NewsMagService.class).create();
        long deadline = System.currentTimeMillis() + 45_000;
        // Waits on the broadcast, not on the list, because the broadcast is what the screens act
        // on.
        while (refreshes.isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }

        // Exactly one refresh is expected; a duplicate broadcast would fail this as well as a
        // missing one.
        assertEquals("no refresh broadcast", 1, refreshes.size());
        assertTrue(refreshes.get(0).getBooleanExtra(Broadcast.REFRESH_KEY, false));
        List<NewsFeedObj> issues = service.get().getFeedObjList();
        assertEquals(2, issues.size());
        assertEquals("1216", issues.get(0).getId());
        // The served cover becomes a full path: the base URL followed by /uploads/covers/1216.png.
        assertEquals(FragmentHandler.BASE_URL + "/uploads/covers/1216.png", issues.get(0).getSmallItemThumbPath());
        // The raw body of the last request to the issues path must contain an "email" key; this is
        // a plain substring check on the JSON text.
        assertTrue(StandInServer.lastRequest("/edition-one.example/ipad/1.7/issues").body.contains("\"email\""));
    }

    @Test
    public void aTapDownloadsTheIssueAndUnpacksItForReading() throws Exception {
        NewsMagService magService = startAndWaitForIssues();
        // What the newsstand does: it hands the service its analytics, its card shows the issue
        // (notAvailable -> available) and a tap stamps the time and asks for the issue.
        magService.getBackIssueObjList(new Analytics() {
        });
        NewsFeedObj issue = magService.getFeedObjList().get(0);
        // The state is set to available by hand, standing in for the card that would normally make
        // this change.
        issue.setNewsFeedState(NewsFeedObj.NewsFeedState.available);
        IssueEditionView.onClickTime = new Date();
        // The static onClickTime is stamped just before the click request is sent, in the order
        // the newsstand uses.
        magService.requestChange(context, issue.getId(), SmediaService.RequestEvent.click);

        long deadline = System.currentTimeMillis() + 45_000;
        // Polls the issue's own state until it reaches goodToRead or the 45 s deadline passes.
        while (issue.getNewsFeedState() != NewsFeedObj.NewsFeedState.goodToRead && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }

        assertEquals(NewsFeedObj.NewsFeedState.goodToRead, issue.getNewsFeedState());
        // The file key "e1216" names both the archive subfolder and the PDF inside it, checked on
        // disk next.
        assertEquals("e1216", issue.getFileKey());
        assertTrue(new File(FileManager.getArchiveDir(context) + "e1216/e1216.pdf").isFile());
        assertEquals(FragmentHandler.BASE_URL + "/uploads/1216.zip", issue.getUrl());
    }

    /** An issue whose page count is not a number is left out of the list; the others still reach the newsstand. */
    @Test
    public void anIssueWithoutANumberOfPagesIsLeftOutAndTheOthersStay() throws Exception {
        NewsMagService magService = startAndWaitForIssues();
        // The first issue has an empty pages value and the second has "2", so only 1216 should
        // survive the parse.
        JSONObject answer = new JSONObject("{\"result\": \"1\", \"issues\": ["
                + "{\"issue\": {\"id\": \"1217\", \"cover\": \"covers/1217.png\", \"pages\": \"\", \"size\": \"1 MB\", \"date\": \"2026-12-17\", \"displaydate\": \"Thursday 17 December 2026\"}},"
                + "{\"issue\": {\"id\": \"1216\", \"cover\": \"covers/1216.png\", \"pages\": \"2\", \"size\": \"1 MB\", \"date\": \"2026-12-16\", \"displaydate\": \"Wednesday 16 December 2026\"}}]}");

        // The issue list's answer, as the task hands it on once the server has given it.
        new RefreshFeed(context, magService) {
            // onPostExecute is protected; this subclass method lets the test feed a ready answer
            // straight to it without sending any request.
            void answered(JSONObject response) {
                onPostExecute(response);
            }
        }.answered(answer);

        List<NewsFeedObj> issues = magService.getFeedObjList();
        assertEquals(1, issues.size());
        assertEquals("1216", issues.get(0).getId());
        // The pages string "2" is read back as the integer 2.
        assertEquals(2, issues.get(0).getPagesCount());
    }

    /** The server's answer may land before the task begins to wait for it: the task takes it then, not at its 30 s timeout. */
    @Test
    public void anAnswerThatLandsBeforeTheTaskWaitsIsTakenAtOnce() throws Exception {
        // Both extra constructor arguments are null; only the request and its answer matter to
        // this test.
        StartDownload task = new StartDownload(context, null, null) {
            @Override
            protected void requestObj(Object data, int requestType, Object lockObj) {
                // super sends the request. The override then waits up to 10 s for the client to
                // hold a result, plus 200 ms more, so the answer is already in place before the
                // task starts waiting for it.
                super.requestObj(data, requestType, lockObj);
                long deadline = System.currentTimeMillis() + 10_000;
                try {
                    while (mSmhRestClientUsage.getResultJson() == null && System.currentTimeMillis() < deadline)
                        Thread.sleep(10);
                    // (and its notify is given)
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    // An interrupt becomes an AssertionError so the test fails instead of
                    // continuing with no answer.
                    throw new AssertionError(e);
                }
            }

            @Override
            protected void onPostExecute(JSONObject response) {
            }
        };
        JSONObject asked = new JSONObject().put("id", "1216").put("deviceid", "device").put("email", CONFIG.TRIAL_EMAIL);

        // get allows 15 s. If the task ignored the early answer and waited for its 30 s timeout,
        // get would throw a TimeoutException and the test would fail.
        JSONObject answer = task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, asked).get(15, TimeUnit.SECONDS);

        // A result of 1 shows the server's answer was taken, not an empty or timed-out result.
        assertEquals(1, answer.getInt("result"));
    }
}
