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
        private final Runnable onChange;
        private Bitmap bitmap;

        public BitmapCallback(Runnable onChange) {
            this.onChange = onChange;
        }

        public void onBitmap(Bitmap bitmap) {
            this.bitmap = bitmap;
            onChange.run();
        }

        public Bitmap getBitmap() {
            return bitmap;
        }
    }
}
