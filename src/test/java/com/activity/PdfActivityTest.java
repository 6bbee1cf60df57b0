/*
 * Writes a two-page edition into the archive folder, a small PDF beside an SQLite database of
 * headline boxes, articles and sections, then builds PdfActivity under Robolectric with the extras
 * that name it. edition() has to run before the activity is built, and its key has to equal the
 * file_key extra, because that key names both the folder and its files. The first test turns pages
 * by swiping, taps the first headline at its scaled place in the window, and reads the
 * ContentDialog fragment the tap adds; the second writes nothing and expects the reader to be
 * finishing.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.dialog.ContentDialog;
import com.dorvinor.smedia_sdk.R;
import com.sollario.reader.ReaderBehindKey;
import com.util.FileManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

/** Reading an issue: the reader opens a downloaded edition at its first page, and a tap on a headline opens the article. */
@RunWith(RobolectricTestRunner.class)
public class PdfActivityTest {

    /**
     * Each page has a 600 by 800 media box; the "1 / 2" page count and the tap point 200 units
     * down page 1 both rest on these numbers.
     */
    private static final String PDF = "%PDF-1.4\n"
            + "1 0 obj << /Type /Catalog /Pages 2 0 R >> endobj\n"
            + "2 0 obj << /Type /Pages /Kids [3 0 R 4 0 R] /Count 2 >> endobj\n"
            + "3 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 600 800] >> endobj\n"
            + "4 0 obj << /Type /Page /Parent 2 0 R /MediaBox [0 0 600 800] >> endobj\n"
            + "trailer << /Root 1 0 R >>\n%%EOF\n";

    private final Context context = RuntimeEnvironment.getApplication();

    /** A downloaded edition as the service unpacks it: files/.../<key>/<key>.pdf and <key>.sqlite. */
    private void edition(String key) throws Exception {
        // The key is appended to the archive path as text, so the folder and both of its files
        // take the key as their name.
        File dir = new File(FileManager.getArchiveDir(context) + key);
        // mkdirs also creates the edition folder above pagepng, which the PDF and database writes
        // below need to exist.
        new File(dir, "pagepng").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, key + ".pdf"))) {
            out.write(PDF.getBytes(StandardCharsets.ISO_8859_1));
        }
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(new File(dir, key + ".sqlite"), null);
        db.execSQL("CREATE TABLE PAGE_ARTICLE (PAGE_NO TEXT, PAGE_WIDTH INTEGER, PAGE_HEIGHT INTEGER, HEADLINE_BOX TEXT, ARTICLE_ID TEXT)");
        db.execSQL("CREATE TABLE PAGE_ADS (PAGE_NO TEXT, AD_ID TEXT, AD_BOX TEXT)");
        db.execSQL("CREATE TABLE PAGE_URL (PAGE_NO TEXT, LINK_ID TEXT, TARGET TEXT, LINK_BOX TEXT)");
        db.execSQL("CREATE TABLE ARTICLE_ARTICLE (ID INTEGER, HEADLINE1 TEXT, HEADLINE2 TEXT, BYLINE TEXT, CONTENT TEXT,"
                + " ARTICLE_ID TEXT, PAGE_NO TEXT, CONTINUATION_TO TEXT)");
        db.execSQL("CREATE TABLE TOC (SECTION_NAME TEXT, SECTION_START_PAGE_NO TEXT)");
        // Page 1's headline box '0 0 600 400' holds the tap point (300, 200) in page units,
        // whether its numbers are two corners or a corner and a size, and leads to article a1.
        db.execSQL("INSERT INTO PAGE_ARTICLE VALUES ('1', 600, 800, '0 0 600 400', 'a1'), ('2', 600, 800, '0 0 600 800', 'a2')");
        // The content mixes an HTML anchor with a bare e-mail address; the dialog is later
        // expected to turn both into URL spans.
        db.execSQL("INSERT INTO ARTICLE_ARTICLE VALUES (1, 'Harbour bridge reopens', '', 'A Reporter', 'Traffic is back: see <a href=\"http://localhost/roads\">the road works</a>"
                + " or write to roads@example.com.', 'a1', '1', NULL),"
                + " (2, 'Second story', '', '', 'More.', 'a2', '2', NULL)");
        db.execSQL("INSERT INTO TOC VALUES ('News', '1')");
        db.close();
    }

    @Test
    public void opensTheEditionAndATapOnAHeadlineShowsTheArticle() throws Exception {
        edition("e1");
        // The extras SmediaService.startToRead and NewsMagService give the reader.
        Intent read = new Intent(context, PdfActivity.class)
                .putExtra("file_key", "e1")
                .putExtra("newsfeed_id", "1216")
                .putExtra("date_info", "Wednesday 16 December 2026")
                .putExtra("page_num", 1)
                .putExtra("folder_name", "DEBUG")
                .putExtra("publication", "Daily One")
                .putExtra("article_box_enabled", true);
        PdfActivity reader = Robolectric.buildActivity(PdfActivity.class, read).setup().get();
        // setup() runs create, start and resume; idling the main looper then runs the work they
        // posted, before the page range is read.
        ShadowLooper.idleMainLooper();

        TextView pageRange = reader.findViewById(R.id.tv_page_range);
        assertEquals("1 / 2", pageRange.getText().toString());

        // The page takes the screen below the toolbars; a finger's swipe across it turns the page
        View container = reader.findViewById(R.id.page_container);
        // Moving from 0.9 to 0.1 of the container turns forward to page 2; the opposite swipe
        // below returns to page 1.
        ReaderBehindKey.swipe(container, 0.9f, 0.1f);
        assertEquals("2 / 2", pageRange.getText().toString());
        ReaderBehindKey.swipe(container, 0.1f, 0.9f);
        assertEquals("1 / 2", pageRange.getText().toString());

        // A tap on the headline's box at its place in the window
        View page = reader.mDocView.getDisplayedView();
        assertNotNull("no page shown", page);
        Rect place = ReaderBehindKey.placeInWindow(page);
        long now = SystemClock.uptimeMillis();
        // The headline's y of 200 is scaled by the view's width over the page's 600 units: a view
        // 480 pixels wide puts the tap 160 pixels below its top, halfway across.
        float x = place.left + page.getWidth() / 2f, y = place.top + page.getWidth() * 200f / 600f;
        View root = page.getRootView();
        // Both events go to the root view in window coordinates with one down time, the up 50 ms
        // after the down, so they read as a tap.
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        ShadowLooper.idleMainLooper();

        ContentDialog article = null;
        // If several ContentDialog fragments are present, the last one in the manager's list is
        // kept.
        for (Fragment fragment : reader.getSupportFragmentManager().getFragments())
            if (fragment instanceof ContentDialog)
                article = (ContentDialog) fragment;
        assertNotNull("the headline opened no article", article);
        TextView headline = article.getView().findViewById(R.id.headline1);
        assertEquals("Harbour bridge reopens", headline.getText().toString());
        // The article's own link stays beside the address that the dialog finds in its text
        TextView content = article.getView().findViewById(R.id.content);
        java.util.List<String> links = new java.util.ArrayList<>();
        for (android.text.style.URLSpan link : ((android.text.Spanned) content.getText())
                .getSpans(0, content.length(), android.text.style.URLSpan.class))
            links.add(link.getURL());
        // The anchor's own href has to stay alongside a mailto link made from the bare address;
        // the list of found URLs is the failure message.
        assertTrue(links.toString(), links.contains("http://localhost/roads") && links.contains("mailto:roads@example.com"));

        // Back leaves the reader
        reader.onBackPressed();
        assertTrue(reader.isFinishing());
    }

    /** An issue whose edition file is gone (its folder cleared): the reader closes instead of failing. */
    @Test
    public void aMissingEditionClosesTheReader() {
        Intent read = new Intent(context, PdfActivity.class)
                .putExtra("file_key", "e0")
                .putExtra("newsfeed_id", "1215")
                .putExtra("date_info", "Tuesday 15 December 2026")
                .putExtra("folder_name", "DEBUG")
                .putExtra("article_box_enabled", true);
        // Only create() runs, so the reader must already be finishing when onCreate returns,
        // before start or resume.
        PdfActivity reader = Robolectric.buildActivity(PdfActivity.class, read).create().get();

        assertTrue(reader.isFinishing());
    }
}
