/*
 * Small view helpers for the player UI: image loading through Glide, visibility and enabled-state
 * toggles, screen and URL checks, and reaching the ExoPlayer inside a Brightcove video view. The
 * helpers hold no state, and each acts only on its arguments.
 */
package app.player;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.ImageView;

import com.brightcove.player.display.ExoPlayerVideoDisplayComponent;
import com.brightcove.player.display.VideoDisplayComponent;
import com.brightcove.player.view.BaseVideoView;
import com.google.android.exoplayer2.ExoPlayer;
import com.sylavel.videos.R;
import com.sylavel.videos.R$string;

public abstract class ViewUtilsKt {

    /**
     * Caches both the source and the transformed image on disk, fades the image in and crops it to
     * fill the view. It shows placeholderRes while loading and errorRes if loading fails.
     */
    public static final void loadImage(ImageView imageView, String url, int placeholderRes, int errorRes) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "<this>");
        ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                .transition(com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade())
                .centerCrop())
                .placeholder(placeholderRes))
                .error(errorRes))
                .into(imageView);
    }

    /**
     * Each set bit in mask replaces an argument with its default: bit 2 replaces placeholderRes
     * and bit 4 replaces errorRes, both with image_load_error. For example, mask 6 replaces both;
     * marker is not used.
     */
    public static void loadImage$default(ImageView imageView, String url, int placeholderRes, int errorRes, int mask, Object marker) {
        if ((mask & 2) != 0) {
            placeholderRes = R.drawable.image_load_error;
        }
        if ((mask & 4) != 0) {
            errorRes = R.drawable.image_load_error;
        }
        loadImage(imageView, url, placeholderRes, errorRes);
    }

    public static final boolean isVerticalOriginalSource(String source, Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        String masterHead = context.getString(R$string.vertical_video_original_source_master_head);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(masterHead, "getString(...)");
        // Matches the master-head string anywhere in source, ignoring case; a null source gives
        // false.
        return source != null ? kotlin.text.StringsKt.contains(source, masterHead, true) : false;
    }

    public static final boolean isTablet(Context context) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "<this>");
        // smallestScreenWidthDp does not change with rotation, so a device is classed the same in
        // portrait and landscape.
        return context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
    }

    public static final void setVisibleOrGone(View view, boolean visible) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<this>");
        // 0 and 8 are View.VISIBLE and View.GONE, so a hidden view takes no layout space.
        view.setVisibility(visible ? 0 : 8);
    }

    public static final void setVisibleOrHidden(View view, boolean visible) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "<this>");
        if (visible) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public static final boolean isHttpUrl(String url) {
        return url != null
                && URLUtil.isValidUrl(url)
                && (v20.StringsKt.startsWith$default(url, "http://", false, 2, null) ||
                v20.StringsKt.startsWith$default(url, "https://", false, 2, null));
    }

    public static final void setEnabledRecursive(ViewGroup viewGroup, boolean isEnabled) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewGroup, "<this>");
        float alpha;
        viewGroup.setEnabled(isEnabled);
        alpha = isEnabled ? 1.0f : 0.4f;
        viewGroup.setAlpha(alpha);
        int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = viewGroup.getChildAt(i);
            childAt.setEnabled(isEnabled);
            if (childAt instanceof ViewGroup) {
                setEnabledRecursive((ViewGroup) childAt, isEnabled);
                // Nested groups are reset to alpha 1 after their recursion because alpha
                // multiplies down the view tree. Leaving each level dimmed would compound, for
                // example 0.4 × 0.4 = 0.16 one level down, so only the top group shows the 0.4
                // dimming.
                childAt.setAlpha(1.0f);
            }
        }
    }

    public static final ExoPlayer findExoPlayer(BaseVideoView baseVideoView) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(baseVideoView, "<this>");
        VideoDisplayComponent videoDisplay = baseVideoView.getVideoDisplay();
        // Gives null when the view's display is not ExoPlayer-backed, so callers must handle a
        // missing player.
        ExoPlayerVideoDisplayComponent videoDisplayComponent = videoDisplay instanceof ExoPlayerVideoDisplayComponent ? (ExoPlayerVideoDisplayComponent) videoDisplay : null;
        if (videoDisplayComponent != null) {
            return videoDisplayComponent.getExoPlayer();
        }
        return null;
    }
}
