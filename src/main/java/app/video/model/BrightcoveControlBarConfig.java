package app.video.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function2;

/**
 * Data class to describe the configuration of the Brightcove Video Player Control Bar.
 *
 * @property layoutRes - the resource of the player control bar layout to be inflated
 * @property onMediaLoaded - the callback to execute when the Brightcove player has loaded the Video Media
 * @property isVerticalVideo - the video playback config parameter to denote the aspect ratio being Vertical
 */
public final class BrightcoveControlBarConfig {

    private final int layoutRes;
    private final Function2 onMediaLoaded;
    private final boolean isVerticalVideo;

    public BrightcoveControlBarConfig(int layoutRes, Function2 onMediaLoaded, boolean isVerticalVideo) {
        this.layoutRes = layoutRes;
        this.onMediaLoaded = onMediaLoaded;
        this.isVerticalVideo = isVerticalVideo;
    }

    // Defaults isVerticalVideo to true when flagged in the mask.
    public BrightcoveControlBarConfig(int layoutRes, Function2 onMediaLoaded, boolean isVerticalVideo, int mask, DefaultConstructorMarker marker) {
        this(layoutRes, onMediaLoaded, (mask & 4) != 0 ? true : isVerticalVideo);
    }

    public final int getLayoutRes() {
        return this.layoutRes;
    }

    public final Function2 getOnMediaLoaded() {
        return this.onMediaLoaded;
    }

    public final boolean isVerticalVideo() {
        return this.isVerticalVideo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BrightcoveControlBarConfig)) return false;
        BrightcoveControlBarConfig that = (BrightcoveControlBarConfig) o;
        if (layoutRes != that.layoutRes) return false;
        // The callback is compared with areEqual, so two configs are only equal when they hold
        // equal callback objects. Identical layout ids alone are not enough.
        if (!Intrinsics.areEqual(onMediaLoaded, that.onMediaLoaded))
            return false;
        return isVerticalVideo == that.isVerticalVideo;
    }

    @Override
    public int hashCode() {
        // The hash order must follow the field order in equals. A null callback contributes 0.
        int result = Integer.hashCode(layoutRes);
        result = 31 * result + (onMediaLoaded != null ? onMediaLoaded.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(isVerticalVideo);
        return result;
    }

    @Override
    public String toString() {
        return "BrightcoveControlBarConfig(layoutRes=" + layoutRes + ", onMediaLoaded=" + onMediaLoaded + ", " +
               "isVerticalVideo=" + isVerticalVideo + ")";
    }
}
