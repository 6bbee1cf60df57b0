package app.motion;

import android.content.Context;

import settings.AnimationSettings;

public class DefaultMotionPreferenceProvider implements MotionPreferenceProvider {
    // A system animation scale of zero means the user turned animations off.
    @Override
    public MotionPreference getMotionPreference(Context context) {
        return context != null && AnimationSettings.getAnimationScale(context) == 0.0F ? MotionPreference.REDUCED_MOTION : MotionPreference.STANDARD_MOTION;
    }
}
