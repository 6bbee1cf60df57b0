/*
 * Plays an animation clip from a URL in a media3 PlayerView, with an optional caption under it.
 * Each bind that has a link releases the row's previous ExoPlayer, creates a new one through
 * PlayerUtils and plays the URL on the holder's view. onRelease frees the last player. The row
 * holds at most one player reference at a time.
 */
package com.sylavel.api.article.component;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;

import com.sylavel.api.article.R;
import com.sylavel.api.content.json.Animation;
import windowutils.PlayerUtils;

public final class VideoRow extends ComponentRow {
    private final Context rowContext;
    private final Animation animation;
    /**
     * Kept between binds so that the next bind or onRelease can release it.
     */
    private ExoPlayer player;

    public VideoRow(Context context, Animation mAnimation) {
        super(context, ComponentRow.RowType.ANIMATION, R.layout.row_animation, null);
        this.rowContext = context;
        this.animation = mAnimation;
    }

    @Override
    public void bindViewHolder(RecyclerView.ViewHolder viewHolder) {
        AnimationHolder holder = (AnimationHolder) viewHolder;
        String animation = this.animation.getAnimationLink();
        // With a null link the player code is skipped, and any player from an earlier bind is left
        // as it is.
        if (null != animation) {
            // A new player is made on each bind; the one from an earlier bind is released here
            // before it is replaced.
            if (player != null) {
                player.release();
            }
            // Cleared before the new player is made, so that a null rowContext leaves no released
            // player in the field.
            player = null;
            if (rowContext != null) {
                ExoPlayer exoPlayer = PlayerUtils.createPlayer(rowContext);
                player = exoPlayer;
            }
            if (player != null) {
                PlayerUtils.playUrl(holder.getPlayerView(), player, animation);
            }
        }
        String description = this.animation.getDescription();
        // A null or empty description hides the caption with GONE, so it takes no space; the
        // visibility is set in both branches because holders are recycled.
        if (!TextUtils.isEmpty(description)) {
            holder.getCaptionView().setText(description);
            holder.getCaptionView().setVisibility(View.VISIBLE);
        } else {
            holder.getCaptionView().setVisibility(View.GONE);
        }
    }

    @Override
    protected RecyclerView.ViewHolder newViewHolder(View itemView) {
        return new AnimationHolder(itemView);
    }


    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public void onRelease() {
        super.onRelease();
        // Releases the player's decoders and other resources when the row is released.
        if (player != null) {
            player.release();
        }
    }

    public static final class AnimationHolder extends RecyclerView.ViewHolder {
        private PlayerView playerView;
        private TextView captionView;

        public final PlayerView getPlayerView() {
            return this.playerView;
        }

        public final TextView getCaptionView() {
            return this.captionView;
        }

        public AnimationHolder(View itemView) {
            super(itemView);
            // The layout must provide R.id.videoView as a PlayerView and R.id.animationCaptionText
            // as a TextView, or these casts fail.
            View findViewById = itemView.findViewById(R.id.videoView);
            this.playerView = (PlayerView) findViewById;
            View findViewById2 = itemView.findViewById(R.id.animationCaptionText);
            this.captionView = (TextView) findViewById2;
        }
    }
}
