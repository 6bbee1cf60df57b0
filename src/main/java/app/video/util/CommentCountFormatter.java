/*
 * Picks player labels and icons from plain values: a duration in milliseconds, an aspect-ratio
 * string and a mute flag.
 */
package app.video.util;

import android.content.Context;
import android.widget.ImageButton;

import androidx.core.content.ContextCompat;

import com.sylavel.videos.R;

import kotlin.jvm.internal.Intrinsics;

import app.player.DurationFormatter;

public abstract class CommentCountFormatter {
    public static final String getDurationLabel(int durationMs, Context context) {
        String formatDuration;
        Intrinsics.checkNotNullParameter(context, "context");
        // Zero is the only value shown as the live-stream string; any other value, negatives
        // included, goes to DurationFormatter.formatDuration.
        if (durationMs == 0) {
            formatDuration = context.getString(com.sylavel.thedailytelegraph.R.string.live_video_stream);
            Intrinsics.checkNotNullExpressionValue(formatDuration, "getString(...)");
        } else {
            formatDuration = DurationFormatter.formatDuration(durationMs);
            Intrinsics.checkNotNullExpressionValue(formatDuration, "convertMillisToDurationString(...)");
        }
        return formatDuration;
    }

    public static final boolean isPortrait(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // Exact string match, so "16:9", "9 : 16" or " 9:16" all give false.
        return Intrinsics.areEqual(str, "9:16");
    }

    public static final void setVolumeIcon(ImageButton imageButton, boolean muted, Context context) {
        Intrinsics.checkNotNullParameter(imageButton, "<this>");
        Intrinsics.checkNotNullParameter(context, "context");
        // ContextCompat.getDrawable may return null, and passing null to setImageDrawable clears
        // the button's image.
        imageButton.setImageDrawable(muted ? ContextCompat.getDrawable(context, R.drawable.ic_volume_mute) : ContextCompat.getDrawable(context, R.drawable.ic_volume_unmute));
    }
}
