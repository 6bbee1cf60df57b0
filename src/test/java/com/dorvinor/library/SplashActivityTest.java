package com.dorvinor.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.activity.SmediaReaderActivity;
import com.dialog.ContentDialog;
import com.dorvinor.library.app.AppConstants;
import com.dorvinor.library.model.IssueData;
import com.dorvinor.library.views.BackIssueView;
import com.dorvinor.library.views.MainIssueView;
import com.service.NewsMagService;
import com.sollario.reader.ReaderBehindKey;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import standin.StandInServer;

/**
 * The legacy reader app from its splash: "Open library" lists the edition server's issues (today's paper and the
 * back issues), today's paper downloads, and Read opens it in the reader.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SplashActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private static void await(BooleanSupplier done) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 45_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    private MainActivity openLibrary() throws Exception {
        StandInServer.start();
        // The service keeps its issues in a static list: each test starts without any
        java.lang.reflect.Field mags = NewsMagService.class.getDeclaredField("mags");
        mags.setAccessible(true);
        ((java.util.List<?>) mags.get(null)).clear();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.main).performClick();
        Intent next = shadowOf(splash).getNextStartedActivity();
        ResolveInfo target = context.getPackageManager().resolveActivity(next, 0);
        assertEquals(MainActivity.class.getName(), target.activityInfo.name);
        // Android creates a bound service as the library binds it; under Robolectric the host hands the binding the service
        NewsMagService service = Robolectric.buildService(NewsMagService.class).create().get();
        shadowOf((Application) context).setComponentNameAndServiceForBindService(
                new ComponentName(context, NewsMagService.class), service.onBind(new Intent(context, NewsMagService.class)));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The library keeps the last issues it showed (a previous test's) until this service's feed lands: a tap on a
        // card before then names an issue that the service doesn't hold yet, and is lost
        await(() -> !service.getFeedObjList().isEmpty() && find(main.getWindow().getDecorView(), MainIssueView.class) != null);
        return main;
    }

    @Test
    public void theLibraryListsTheEditionServersIssues() throws Exception {
        MainActivity main = openLibrary();
        ViewPager pager = main.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        TextView date = find(pager, MainIssueView.class).findViewById(R.id.issue_date);
        assertTrue(date.getText().toString(), date.getText().toString().contains("16"));

        main.findViewById(R.id.tab_library).performClick();
        assertEquals(2, pager.getCurrentItem());
        TextView backIssue = find(pager, BackIssueView.class).findViewById(R.id.issue_date);
        assertTrue(backIssue.getText().toString(), backIssue.getText().toString().contains("15"));

        // Its cover shows (loaded from the edition server)
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // (the card on show: the service's second feed answer rebuilds the cards)
        await(() -> ((android.widget.ImageView) find(pager, BackIssueView.class).findViewById(R.id.issue_image)).getDrawable() != null);
        android.widget.ImageView backCover = find(pager, BackIssueView.class).findViewById(R.id.issue_image);
        ReaderBehindKey.placeInWindow(backCover);
        assertNotNull("the back issue's card shows no cover", backCover.getDrawable());

        // The back issue downloads from a tap on its cover (once the page has slid in); once readable its card shows
        // no status ("Downloading") any more
        showsBadge(find(pager, BackIssueView.class), R.id.dl_badge, R.id.read_badge);
        ReaderBehindKey.tap(find(pager, BackIssueView.class).findViewById(R.id.issue_image));
        await(() -> AppConstants.getInstance().getIssues().get(1).getState() == IssueData.IssueState.goodToRead);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(IssueData.IssueState.goodToRead, AppConstants.getInstance().getIssues().get(1).getState());
        assertFalse(find(pager, BackIssueView.class).findViewById(R.id.status_text).isShown());
        showsBadge(find(pager, BackIssueView.class), R.id.read_badge, R.id.dl_badge);

        // A touch on the downloaded issue's cover opens it in the reader; its delete icon still deletes it
        ReaderBehindKey.tap(find(pager, BackIssueView.class).findViewById(R.id.issue_image));
        Intent read = shadowOf((Application) context).getNextStartedActivity();
        assertNotNull("the back issue's cover opened nothing", read);
        assertEquals(SmediaReaderActivity.class.getName(), read.getComponent().getClassName());
        assertEquals("e1215", read.getStringExtra("file_key"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        java.io.File edition = new java.io.File(com.util.FileManager.getArchiveDir(context) + "e1215");
        assertTrue(new java.io.File(edition, "e1215.pdf").exists());
        ReaderBehindKey.tap(find(pager, BackIssueView.class).findViewById(R.id.delete));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertFalse(AppConstants.getInstance().getIssues().get(1).isDownloaded());
        assertFalse("the edition's files stay after Delete", edition.exists());
        showsBadge(find(pager, BackIssueView.class), R.id.dl_badge, R.id.read_badge);
    }

    /** The card's badge for its issue's state shows its image in the window; the other badge does not show. */
    private static void showsBadge(View card, int shown, int hidden) {
        android.widget.ImageView badge = card.findViewById(shown);
        ReaderBehindKey.placeInWindow(badge);
        assertNotNull("the badge shows no image", badge.getDrawable());
        assertFalse(card.findViewById(hidden).isShown());
    }

    @Test
    public void todaysPaperDownloadsAndOpensInTheReader() throws Exception {
        MainActivity main = openLibrary();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // Today's card offers "Download", not "Read"
        View card = find(main.getWindow().getDecorView(), MainIssueView.class);
        assertFalse(card.findViewById(R.id.read).isShown());
        ReaderBehindKey.tap(card.findViewById(R.id.download));
        await(() -> AppConstants.getInstance().getIssues().get(0).getState() == IssueData.IssueState.goodToRead);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        IssueData issue = AppConstants.getInstance().getIssues().get(0);
        assertEquals(IssueData.IssueState.goodToRead, issue.getState());
        // The card (rebuilt as the service refreshes its list) offers to read it or delete it, no more to download it
        View today = find(main.getWindow().getDecorView(), MainIssueView.class);
        ReaderBehindKey.placeInWindow(today.findViewById(R.id.read));
        ReaderBehindKey.placeInWindow(today.findViewById(R.id.delete));
        assertFalse(today.findViewById(R.id.download).isShown());
        assertFalse("a stale status shows", today.findViewById(R.id.status_text).isShown());
        // Its cover shows, loaded from the cover's cached file once the card is readable
        android.widget.ImageView cover = today.findViewById(R.id.issue_image);
        await(() -> cover.getDrawable() != null);
        ReaderBehindKey.placeInWindow(cover);
        assertNotNull("the Today card shows no cover", cover.getDrawable());

        // Edit selects the issue that is ready to read
        TextView edit = main.findViewById(R.id.edit);
        edit.performClick();
        assertTrue(issue.isSelected());
        edit.performClick();

        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        today.findViewById(R.id.read).performClick();
        Intent read = shadowOf((Application) context).getNextStartedActivity();
        assertNotNull("Read opened nothing", read);
        assertEquals("e1216", read.getStringExtra("file_key"));
        SmediaReaderActivity reader = Robolectric.buildActivity(SmediaReaderActivity.class, read).setup().get();
        ShadowLooper.idleMainLooper();
        TextView pageRange = reader.findViewById(com.dorvinor.smedia_sdk.R.id.tv_page_range);
        ReaderBehindKey.placeInWindow(pageRange);
        assertEquals("1 / 2", pageRange.getText().toString());

        // The page takes the screen below the toolbars, the panels stay closed; a finger's swipe turns the page
        View page = reader.findViewById(com.dorvinor.smedia_sdk.R.id.page_container);
        for (int panel : new int[]{com.dorvinor.smedia_sdk.R.id.reader_menu, com.dorvinor.smedia_sdk.R.id.thumbnail_menu,
                com.dorvinor.smedia_sdk.R.id.clipping_menu})
            assertEquals(View.GONE, reader.findViewById(panel).getVisibility());
        assertTrue(ReaderBehindKey.placeInWindow(page).height() > reader.getWindow().getDecorView().getHeight() / 2);
        ReaderBehindKey.swipe(page, 0.9f, 0.1f);
        assertEquals("2 / 2", pageRange.getText().toString());
        ReaderBehindKey.swipe(page, 0.1f, 0.9f);
        assertEquals("1 / 2", pageRange.getText().toString());

        // Clips opens the clippings' bubble: its labels stand apart inside it
        ReaderBehindKey.tap(reader.findViewById(com.dorvinor.smedia_sdk.R.id.btn_to_clippings));
        android.app.Dialog bubble = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue("Clips opened no bubble", bubble != null && bubble.isShowing());
        View bubbleRoot = bubble.getWindow().getDecorView();
        android.graphics.Rect add = ReaderBehindKey.placeInWindow(withText(bubbleRoot, "Add clipping"));
        android.graphics.Rect select = ReaderBehindKey.placeInWindow(bubble.findViewById(com.dorvinor.smedia_sdk.R.id.tv_select));
        android.graphics.Rect none = ReaderBehindKey.placeInWindow(withText(bubbleRoot, "No clippings yet"));
        assertTrue(!android.graphics.Rect.intersects(add, select) && !android.graphics.Rect.intersects(add, none)
                && !android.graphics.Rect.intersects(select, none));
        bubble.dismiss();

        // A tap on the first headline's box, at its place in the window, shows the article from the edition's database
        java.lang.reflect.Field docView = com.activity.PdfActivity.class.getDeclaredField("mDocView");
        docView.setAccessible(true);
        View shown = ((com.artifex.mupdf.android.ReaderView) docView.get(reader)).getDisplayedView();
        android.graphics.Rect place = ReaderBehindKey.placeInWindow(shown);
        tapAt(shown.getRootView(), place.left + shown.getWidth() / 2f, place.top + shown.getWidth() * 200f / 600f);
        ContentDialog article = null;
        for (androidx.fragment.app.Fragment fragment : reader.getSupportFragmentManager().getFragments())
            if (fragment instanceof ContentDialog)
                article = (ContentDialog) fragment;
        assertNotNull("the headline opened no article", article);
        TextView headline = article.getView().findViewById(com.dorvinor.smedia_sdk.R.id.headline1);
        assertEquals("Harbour bridge reopens after repairs", headline.getText().toString());

        // E-MAIL sends the article with the date of the edition that the reader shows
        ReaderBehindKey.tap(article.getView().findViewById(com.dorvinor.smedia_sdk.R.id.toemail));
        Intent mail = shadowOf((Application) context).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("From the edition of Wednesday 16 December"));
    }

    /** Clips, Add clipping: a box dragged over the page is saved as a clipping, listed, and e-mailed with the edition's date. */
    @Test
    public void aClippingIsCutFromThePageAndEMailed() throws Exception {
        SmediaReaderActivity reader = openTodaysPaper();
        ReaderBehindKey.tap(reader.findViewById(com.dorvinor.smedia_sdk.R.id.btn_to_clippings));
        ReaderBehindKey.tap(withText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Add clipping"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        org.robolectric.shadows.ShadowActivity.IntentForResult crop = shadowOf(reader).getNextStartedActivityForResult();
        assertNotNull("Add clipping opened no crop screen", crop);
        com.util.cropimage.CropImage cropper = Robolectric.buildActivity(com.util.cropimage.CropImage.class, crop.intent).setup().get();
        View image = ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0);
        image = ((ViewGroup) image).getChildAt(0);
        android.graphics.Rect place = ReaderBehindKey.placeInWindow(image);
        long now = android.os.SystemClock.uptimeMillis();
        int[] actions = {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_MOVE, android.view.MotionEvent.ACTION_UP};
        for (int i = 0; i < 3; i++)
            image.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + i * 100L, actions[i],
                    place.left + place.width() * (0.2f + 0.3f * i), place.top + place.height() * (0.2f + 0.1f * i), 0));
        ReaderBehindKey.tap(withText(cropper.getWindow().getDecorView(), "Save"));
        shadowOf(reader).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        ReaderBehindKey.tap(reader.findViewById(com.dorvinor.smedia_sdk.R.id.btn_to_clippings));
        android.app.Dialog bubble = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.widget.ListView clippings = bubble.findViewById(com.dorvinor.smedia_sdk.R.id.clippings_tablet);
        ReaderBehindKey.placeInWindow(clippings);
        assertEquals(1, clippings.getAdapter().getCount());
        ReaderBehindKey.tap(bubble.findViewById(com.dorvinor.smedia_sdk.R.id.tv_select));
        ReaderBehindKey.tap(clippings.getChildAt(0));
        ReaderBehindKey.tap(bubble.findViewById(com.dorvinor.smedia_sdk.R.id.toemail));
        Intent mail = shadowOf((Application) context).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = mail.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Clippings of Wednesday 16 December")
                && text.split(System.lineSeparator())[0].endsWith(", " + context.getString(R.string.app_name)));
        assertEquals(1, mail.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());
    }

    @Test
    public void aThumbnailsTapOpensItsPage() throws Exception {
        SmediaReaderActivity reader = openTodaysPaper();
        TextView pageRange = reader.findViewById(com.dorvinor.smedia_sdk.R.id.tv_page_range);
        View root = reader.getWindow().getDecorView();
        // Menu, then Pages: the thumbnails' panel covers the page
        ReaderBehindKey.tap(withText(root, "Menu"));
        View menu = reader.findViewById(com.dorvinor.smedia_sdk.R.id.reader_menu);
        ReaderBehindKey.tap(withText(menu, "Pages"));
        View thumbnails = reader.findViewById(com.dorvinor.smedia_sdk.R.id.thumbnail_menu);
        ReaderBehindKey.placeInWindow(thumbnails);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // The header's row takes the grid's four first cells, the blank cover cell the fifth: page 2 is the seventh cell
        android.widget.GridView grid = reader.findViewById(com.dorvinor.smedia_sdk.R.id.thumbnails_phone);
        View pageTwo = grid.getChildAt(6 - grid.getFirstVisiblePosition());
        assertEquals("2", ((TextView) pageTwo.findViewById(com.dorvinor.smedia_sdk.R.id.tv_page_thumbnail_num)).getText().toString());
        ReaderBehindKey.tap(pageTwo);
        // A grid performs its click once the pressed state has shown
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("2 / 2", pageRange.getText().toString());
        assertEquals(View.GONE, thumbnails.getVisibility());
        assertEquals(View.GONE, menu.getVisibility());
    }

    /** The library, today's paper downloaded, and Read: the reader on its pages. */
    private SmediaReaderActivity openTodaysPaper() throws Exception {
        MainActivity main = openLibrary();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        find(main.getWindow().getDecorView(), MainIssueView.class).findViewById(R.id.download).performClick();
        await(() -> AppConstants.getInstance().getIssues().get(0).getState() == IssueData.IssueState.goodToRead);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        find(main.getWindow().getDecorView(), MainIssueView.class).findViewById(R.id.read).performClick();
        Intent read = shadowOf((Application) context).getNextStartedActivity();
        SmediaReaderActivity reader = Robolectric.buildActivity(SmediaReaderActivity.class, read).setup().get();
        ShadowLooper.idleMainLooper();
        return reader;
    }

    /** A finger's tap at a point of the window. */
    public static void tapAt(View root, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()))
            return root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null)
                    return found;
            }
        return null;
    }

    private static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root))
            return type.cast(root);
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null)
                    return found;
            }
        return null;
    }
}
