/*
 * Sets up a muted, looping ExoPlayer and starts it on a PlayerView from a URL; createPlayer builds
 * the player and playUrl attaches and starts it.
 */
package windowutils;

import android.content.Context;
import android.net.Uri;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlayerUtils {

    public static final ExoPlayer createPlayer(Context context) {
        Intrinsics.checkNotNullParameter(context, "<this>");

        AudioAttributes trackSelectorParameters = new AudioAttributes.Builder()
                .f(1)
                .c(3)
                .build();

        // Passing false means the player does not manage audio focus itself.
        ExoPlayer build = new ExoPlayer.Builder( context )
                .setAudioAttributes(trackSelectorParameters, false)
                .build();

        // Volume 0 and REPEAT_MODE_ALL leave the clip silent and restarting each time it ends.
        build.setVolume(0f);
        build.setRepeatMode(Player.REPEAT_MODE_ALL);
        return build;
    }

    public static final void playUrl(PlayerView playerView, ExoPlayer player, String url) {
        Intrinsics.checkNotNullParameter(playerView, "<this>");
        Intrinsics.checkNotNullParameter(url, "url");

        playerView.setPlayer(player);
        playerView.setUseController(false);

        // Each step reads the player back from the view, so a null player skips the media, prepare
        // and play calls.
        Player exoPlayer = playerView.getPlayer();

        if (exoPlayer != null) {
            exoPlayer.f(MediaItem.fromUri(Uri.parse(url)));
        }

        // The media item is handed over before prepare so prepare has a source to load.
        Player exoPlayer0 = playerView.getPlayer();
        if (exoPlayer0 != null) {
            exoPlayer0.prepare();
        }

        Player exoPlayer1 = playerView.getPlayer();
        if (exoPlayer1 != null) {
            exoPlayer1.play();
        }

    }

}
