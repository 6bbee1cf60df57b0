/*
 * Builds the Android PlayerView that hosts a card's video: it starts the URL on the captured
 * ExoPlayer, attaches that player to the view, and hides the playback controls.
 */
package carousel.news;

import android.content.Context;
import android.view.ViewGroup;

import androidx.media3.ui.PlayerView;

import windowutils.PlayerUtils;

final class PlayerViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final androidx.media3.exoplayer.ExoPlayer player;
    final String videoUrl;

    PlayerViewFactory(androidx.media3.exoplayer.ExoPlayer player, String videoUrl) {
        super(1);
        this.player = player;
        this.videoUrl = videoUrl;
    }

    public final PlayerView createView(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        PlayerView view = new PlayerView(context);
        // A null URL is passed to PlayerUtils.playUrl as an empty string. playUrl runs before
        // setPlayer attaches the player to the view.
        PlayerUtils.playUrl(view, player, videoUrl == null ? "" : videoUrl);
        view.setPlayer(player);
        view.setUseController(false);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the view fills the width and takes its
        // height from its content.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, -2));
        view.setResizeMode(1);
        return view;
    }

    @Override
    public Object invoke(Object context) {
        return createView((Context) context);
    }
}
