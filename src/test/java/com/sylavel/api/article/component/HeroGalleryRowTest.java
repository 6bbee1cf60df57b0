/*
 * Checks that a hero gallery row built from a gallery fetched through ContentService shows the
 * gallery's title, and that its cover starts GalleryActivity only after setImages has handed it
 * the pictures. loadGallery starts StandInServer, points ContentService at it, and blocks on a
 * latch until the Retrofit callback fires, so the test body works with the parsed gallery. The
 * test then creates and binds a view holder as an adapter would, and reads started activities from
 * Robolectric's shadow of the activity.
 */
package com.sylavel.api.article.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.content.ContentService;

import com.sylavel.api.article.GalleryActivity;
import com.sylavel.api.content.model.ImageGallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import standin.StandInServer;
import standin.StandInUrl;

/** A gallery story from the content server, drawn by its hero row; the cover opens the pictures. */
@RunWith(RobolectricTestRunner.class)
public class HeroGalleryRowTest {

    /**
     * Turns the asynchronous loadContent call into a blocking one: the callback stores the
     * response body in an AtomicReference and counts the latch down, and the caller waits on that
     * latch before casting. configure runs before loadContent so the request goes to the server
     * just started.
     */
    private static ImageGallery loadGallery(Context context, String id) throws Exception {
        StandInServer.start();
        ContentService.configure(StandInUrl.rebase("https://www.handset-news.example"), "test-key");
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Object> body = new AtomicReference<>();
        ContentService.loadContent(context, id, false, null, new Callback<Object>() {
            @Override
            public void onResponse(Call<Object> call, Response<Object> response) {
                body.set(response.body());
                done.countDown();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                // A failure also releases the latch so the wait ends early; body is then left
                // null, and the cast on the return passes that null through.
                done.countDown();
            }
        });
        assertTrue(start.MainThread.await(done, 20));
        return (ImageGallery) body.get();
    }

    @Test
    public void showsTheGalleryTitleAndOpensItsPicturesFromTheCover() throws Exception {
        // Rows are built with the article screen's activity.
        Activity context = Robolectric.buildActivity(Activity.class).setup().get();
        ImageGallery gallery = loadGallery(context, "gallery-1");
        // The gallery's own title is passed as the row's title, so the assertion below reads what
        // the served gallery carries.
        HeroGalleryRow row = new HeroGalleryRow(context, gallery, gallery.getTitle());

        RecyclerView.ViewHolder holder = row.createViewHolder(new FrameLayout(context));
        // The holder is bound before its views are read, in the order an adapter would use.
        row.bindViewHolder(holder);
        HeroGalleryRow.HeroViewHolder hero = (HeroGalleryRow.HeroViewHolder) holder;
        assertEquals("Pictures of the week", hero.title.getText().toString());

        // Until the pictures are handed in, the cover opens nothing.
        hero.cover.performClick();
        assertNull(shadowOf(context).getNextStartedActivity());

        row.setImages(gallery.getGalleryImages());
        hero.cover.performClick();
        Intent started = shadowOf(context).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(GalleryActivity.class.getName(), started.getComponent().getClassName());
        // The -1 default makes a missing extra fail the check instead of passing; the cover is
        // expected to select index 0.
        assertEquals(0, started.getIntExtra("extra_SELECTED", -1));
    }
}
