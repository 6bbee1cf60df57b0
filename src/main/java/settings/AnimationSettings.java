package settings;

import android.content.Context;
import android.provider.Settings;

/**
 * Reads the system's animation settings.
 */
public final class AnimationSettings {

    private AnimationSettings() {
    }

    /**
     * The animator duration scale set in the system settings; 1 when it was never changed.
     */
    public static float getAnimationScale(Context context) {
        return Settings.Global.getFloat(context.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 1.0f);
    }
}
