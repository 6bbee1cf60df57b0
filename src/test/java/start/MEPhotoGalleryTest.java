package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.news.metroreel.R;
import com.news.screens.ui.container.Container;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

/**
 * Photo galleries from the ME app's home: the menu's gallery item (a COMICS navigation) opens the gallery home
 * (stand-in me-photo-galleries), a gallery there opens the photo-gallery theater at it, and a photo opens the app's
 * full-screen photos theater (me-photos) without a toolbar, paging through the gallery's photos.
 */
@RunWith(MERunner.class)
public class MEPhotoGalleryTest {

    @BeforeClass
    public static void startServers() throws Exception {
        StandInServers.start();
    }

    /** Scrolls the screen's list to its end (a later row is laid out only then) and taps the row with the text. */
    private static Activity tap(Activity from, String text) throws Exception {
        StartProgram.settle(from);
        RecyclerView list = MEArticleReadingTest.find(from.getWindow().getDecorView(), Container.class, null);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        StartProgram.settle(from);
        METaps.row(METaps.view(from, text)).performClick();
        return StartProgram.follow(StartProgram.settle(from), 1);
    }

    private static Activity galleryHome() throws Exception {
        Activity home = METaps.home();
        home.findViewById(R.id.toolbar_menu).performClick();
        Activity menu = StartProgram.follow(shadowOf(home).getNextStartedActivity(), 1);
        return tap(menu, "Photo Galleries");
    }

    private static Activity gallery() throws Exception {
        return tap(galleryHome(), "In pictures: the bridge reopens");
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(com.sollario.readerui.R.id.toolbar_title)).getText().toString();
    }

    @Test
    public void theMenuItemShowsTheGalleries() throws Exception {
        Activity home = galleryHome();
        assertEquals("com.news.metroreel.ui.photogallery.MEPhotoGalleryHomeCollectionActivity", home.getClass().getName());
        assertEquals("Photo Galleries", title(home));
        METaps.view(home, "Two photos from the new night market.");
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGalleryShowsItsPhotosUnderItsTitle() throws Exception {
        Activity gallery = gallery();
        assertEquals("com.news.metroreel.ui.photogallery.MEPhotoGalleryCollectionActivity", gallery.getClass().getName());
        StartProgram.settle(gallery);
        assertEquals("In pictures: the bridge reopens", title(gallery));
        // the theater loaded whole: no "offline" banner of a failed load
        assertTrue(MEArticleReadingTest.find(gallery.getWindow().getDecorView(), TextView.class,
                gallery.getString(R.string.offline_banner_message)) == null);
        METaps.view(gallery, "The bridge at dawn, the day it reopened.");
        METaps.view(gallery, "The first buses cross the harbour.");
        // The title reads in whole words, in at most two lines beside the thumbnail, inside the window.
        TextView titleView = gallery.findViewById(com.sollario.readerui.R.id.toolbar_title);
        android.text.Layout lines = titleView.getLayout();
        for (int line = 0; line < lines.getLineCount() - 1; line++) {
            assertEquals("line " + line + " of " + lines.getLineCount() + " ends mid-word", " ", titleView.getText().subSequence(lines.getLineEnd(line) - 1, lines.getLineEnd(line)).toString());
        }
        assertTrue(lines.getLineCount() + " lines", lines.getLineCount() <= 2);
        View thumbnail = gallery.findViewById(R.id.photo_thumbnail);
        int[] at = new int[2];
        int[] thumbnailAt = new int[2];
        titleView.getLocationInWindow(at);
        thumbnail.getLocationInWindow(thumbnailAt);
        assertTrue(at[0] >= thumbnailAt[0] + thumbnail.getWidth() && at[0] + titleView.getWidth() <= gallery.getWindow().getDecorView().getWidth());
    }

    @Test
    public void aPhotoOpensFullScreenAmongTheGallerysPhotos() throws Exception {
        Activity photos = tap(gallery(), "Crews lift the last steel plate into place.");
        assertEquals("com.news.metroreel.ui.photogallery.MEPhotoGalleryNoToolbarArticleActivity", photos.getClass().getName());
        ViewPager pager = photos.findViewById(R.id.screen_pager);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        METaps.view(photos, "Crews lift the last steel plate into place.");
        photos.findViewById(R.id.close_icon).performClick();
        assertTrue(photos.isFinishing());
    }
}
