/*
 * Starts VideosListActivity from an intent carrying a one-video VideoArguments list, serialised to
 * JSON by the app's Gson and then URI-encoded, and checks the pager, the playing video, and the
 * settings sheet. Before each test, StandInServer is started and the application loads its config,
 * and the test waits until ConfigFetcher returns an AppConfig. idleUntil advances the main
 * looper's clock in 100 ms steps, so delayed posts also run. The first test finds the toolbar's
 * settings text by a recursive search, taps it, and measures the sheet against the decor view; the
 * second test shows a sheet made by Fragment.instantiate.
 */
package com.sylavel.videos.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.player.GsonProvider;
import cast.settings.SettingsBottomSheet;
import com.brightcove.player.view.BaseVideoView;
import com.sollario.reader.ReaderBehindKey;
import com.sylavel.api.config.ConfigFetcher;
import com.sylavel.handset.BaseApplication;
import com.sylavel.handset.config.AppConfig;
import com.sylavel.thedailytelegraph.R;
import com.sylavel.videos.ui.models.VerticalVideo;
import com.sylavel.videos.ui.models.VideoArguments;
import com.sylavel.videos.ui.models.VideoModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * (Pending: needs VideosListActivity and the start chain to compile, and DaggerAppComponent's VideosListComponent.)
 * A video row opens the videos screen with the video list it hands on (URI-encoded VideoArguments JSON, as the rows
 * and the home build it): the screen's pager shows that list and plays its video from the stand-in catalogue; its
 * toolbar's settings action opens the settings sheet.
 */
@RunWith(RobolectricTestRunner.class)
public class VideosListActivityTest {

    /**
     * The application, used both to build intents and, cast to BaseApplication, to start loading.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void startServerAndLoadAppConfig() throws Exception {
        StandInServer.start();
        // The splash loads the app config before any screen opens.
        BaseApplication app = (BaseApplication) context;
        app.startLoading();
        // Waits up to 10 seconds; if the config never arrives the tests still run and fail later.
        idleUntil(() -> ConfigFetcher.getInstance(app).getConfig(AppConfig.class) != null);
    }

    /**
     * idleFor moves the looper's clock forward 100 ms on each pass, so postDelayed work comes due;
     * at the deadline it returns without failing.
     */
    private static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    private Intent videosIntent() {
        // Only the id, the title, the 9:16 ratio and the vertical type are set; every other field
        // is empty or null.
        List<VideoModel> videos = Collections.singletonList(new VerticalVideo("6000000000001-1700000000001",
                "Stand-in video", "", "", "", "", "", "", "", "", null, "", "", null, null, null, "", "9:16", "vertical"));
        // The extras hold the list under videoListMetadata and the source article.
        String metadata = Uri.encode(GsonProvider.INSTANCE.getGson().toJson(new VideoArguments(0, videos, false)));
        return new Intent(context, VideosListActivity.class)
                .putExtra("videoListMetadata", metadata)
                .putExtra("videoSource", "article");
    }

    @Test
    public void opensTheHandedOnVideoListAndPlaysItsVideo() throws Exception {
        // setup takes the activity through create, start and resume, so the pager is built before
        // it is looked up.
        VideosListActivity activity = Robolectric.buildActivity(VideosListActivity.class, videosIntent()).setup().get();
        RecyclerView pager = activity.findViewById(R.id.video_pager);
        // The child count is checked first so that videoView never reads the first child of an
        // empty pager.
        idleUntil(() -> pager.getChildCount() > 0 && videoView(pager).isPlaying());

        // One item, matching the one-video list in the intent.
        assertEquals(1, pager.getAdapter().getItemCount());
        BaseVideoView videoView = videoView(pager);
        // The name comes from the catalogue, not from the title handed in the intent, which shows
        // the player loaded the video by its id.
        assertEquals("Harbour lights after dark", videoView.getCurrentVideo().getName());
        assertTrue(videoView.isPlaying());

        // The toolbar's settings action, drawn at the bar's end, opens the settings sheet
        ReaderBehindKey.tap(shownWithText(activity.findViewById(R.id.toolbar), activity.getString(R.string.menu_more_settings)));
        // Looked up by the same tag that the second test passes to show.
        SettingsBottomSheet sheet = (SettingsBottomSheet) activity.getSupportFragmentManager().findFragmentByTag("SettingsBottomSheetFragment");
        // The null check comes first, so getDialog is never called on a missing sheet.
        assertTrue(sheet != null && sheet.getDialog().isShowing());
        assertEquals(activity.getString(R.string.video_settings_title),
                ((TextView) sheet.getDialog().findViewById(R.id.settings_header)).getText().toString());
        // The sheet lies full-width along the window's bottom, so nothing of the video shows through beside it
        View sheetView = sheet.getDialog().findViewById(com.google.android.material.R.id.design_bottom_sheet);
        ReaderBehindKey.placeInWindow(sheetView);
        int[] at = new int[2];
        // getLocationOnScreen writes x and y into the array; at[1] is the sheet's top edge.
        sheetView.getLocationOnScreen(at);
        View window = activity.getWindow().getDecorView();
        assertEquals(window.getWidth(), sheetView.getWidth());
        // The sheet's bottom edge, top plus height, must equal the window's height; for example, a
        // 300 px sheet at y 500 in an 800 px window ends at 800.
        assertEquals(window.getHeight(), at[1] + sheetView.getHeight());
    }

    @Test
    public void aSettingsSheetRebuiltFromItsClassNameShowsInTheScreen() {
        VideosListActivity activity = Robolectric.buildActivity(VideosListActivity.class, videosIntent()).setup().get();

        // instantiate builds the fragment through its no-argument constructor by reflection, with
        // null arguments.
        SettingsBottomSheet sheet = (SettingsBottomSheet) Fragment.instantiate(activity, SettingsBottomSheet.class.getName(), null);
        sheet.show(activity.getSupportFragmentManager(), "SettingsBottomSheetFragment");
        // show commits a fragment transaction; idling the looper runs it so the dialog exists
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(sheet.getDialog().isShowing());
    }

    /**
     * Depth-first search in child order; a TextView matches only if its text is equal and isShown
     * is true for it and its ancestors. Returns null when nothing matches.
     */
    private static View shownWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        // The instanceof test sits in the loop condition, so a view that is not a group is never
        // cast.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static BaseVideoView videoView(RecyclerView pager) {
        // Takes the first pager child's video_frame, a FrameLayout, and casts its first child to
        // the player; any other layout throws here.
        return (BaseVideoView) ((FrameLayout) pager.getChildAt(0).findViewById(R.id.video_frame)).getChildAt(0);
    }
}
