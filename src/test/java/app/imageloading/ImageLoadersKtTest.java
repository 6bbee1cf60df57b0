/*
 * Checks loadBitmapInto with the same StandInServer image paths. A present image must end as a
 * BitmapDrawable 6 pixels high, and a missing one must leave the view with no drawable at all.
 * awaitImage polls up to 100 times, 30 ms apart and about 3 seconds in all, and stops as soon as a
 * BitmapDrawable appears.
 */
package app.imageloading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadersKtTest {
    private static String base;

    @BeforeClass
    public static void startServer() {
        base = StandInServer.start();
    }

    private static void awaitImage(ImageView view) throws InterruptedException {
        for (int i = 0; i < 100 && !(view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadsABitmapThroughItsOwnTargetAndLeavesTheViewEmptyOnFailure() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());
        ImageLoadersKt.loadBitmapInto(view, base + "images.news.example/photos/lead.png");
        awaitImage(view);
        // The cast fails if the wait ran out before a bitmap was set.
        assertEquals(6, ((BitmapDrawable) view.getDrawable()).getBitmap().getHeight());

        ImageView missing = new ImageView(RuntimeEnvironment.getApplication());
        ImageLoadersKt.loadBitmapInto(missing, base + "images.news.example/photos/none.png");
        // A failed load sets nothing to wait for, so this idles a fixed 20 rounds of 30 ms, about
        // 600 ms, before checking that no drawable, not even an error image, was set.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(missing.getDrawable());
    }
}
