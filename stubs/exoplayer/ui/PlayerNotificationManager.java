// Stand-in for ExoPlayer 2's PlayerNotificationManager types as the tree names them; the manager itself is ui.l_2.
package ui;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import com.google.android.exoplayer2.Player;

public class PlayerNotificationManager {
    public interface MediaDescriptionAdapter {
        CharSequence getCurrentContentTitle(Player player);

        PendingIntent createCurrentContentIntent(Player player);

        CharSequence getCurrentContentText(Player player);

        Bitmap getCurrentLargeIcon(Player player, BitmapCallback callback);
    }

    public static class BitmapCallback {
        private final java.util.function.Consumer<Bitmap> onBitmap;

        public BitmapCallback(java.util.function.Consumer<Bitmap> onBitmap) {
            this.onBitmap = onBitmap;
        }

        public void onBitmap(Bitmap bitmap) {
            onBitmap.accept(bitmap);
        }
    }
}
