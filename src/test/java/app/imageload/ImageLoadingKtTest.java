/*
 * Loads images from StandInServer into plain ImageViews through ImageLoadingKt and pumps the main
 * looper until a result arrives. The first test waits for a BitmapDrawable and checks its width.
 * The second checks that the given placeholder is shown at once and that a missing image ends on
 * image_load_error, taken from the article module's R rather than the app's.
 */
package app.imageload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;

import com.sylavel.api.article.R;
import com.sylavel.thedailytelegraph.R.drawable;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class ImageLoadingKtTest {
    /**
     * Address of the started server; each test appends a host and path to it.
     */
    private static String base;

    @BeforeClass
    public static void startServer() {
        base = StandInServer.start();
    }

    /**
     * Sleeps 30 ms and idles the main looper up to 60 times, about 1.8 seconds. With untilBitmap
     * true it stops early once a BitmapDrawable is set; with false it always runs every round,
     * since a failed load sets no BitmapDrawable that could end the wait.
     */
    private static void settle(ImageView view, boolean untilBitmap) throws InterruptedException {
        for (int i = 0; i < 60 && !(untilBitmap && view.getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadsTheImageFromTheServerIntoTheView() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());

        ImageLoadingKt.loadImage(view, base + "images.news.example/photos/lead.png");
        settle(view, true);

        assertTrue(view.getDrawable() instanceof BitmapDrawable);
        // The server's lead.png must decode 8 pixels wide.
        assertEquals(8, ((BitmapDrawable) view.getDrawable()).getBitmap().getWidth());
    }

    @Test
    public void aMissingImageLeavesTheErrorImageAndAGivenPlaceholderShowsFirst() throws Exception {
        ImageView view = new ImageView(RuntimeEnvironment.getApplication());

        ImageLoadingKt.loadImageWithPlaceholder(view, base + "images.news.example/photos/none.png", drawable.op_equal);
        // Checked right after the call, before any idling, so at this point only the placeholder
        // can have been set.
        assertEquals(drawable.op_equal, shadowOf(view.getDrawable()).getCreatedFromResId());

        settle(view, false);
        assertEquals(R.drawable.image_load_error, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
