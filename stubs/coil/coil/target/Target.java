// Stand-in for Coil's Target (coil.target.Target): the callbacks of a request's start, success and error. Coil isn't
// in the build (see coil.ImageLoader).
package coil.target;

import android.graphics.drawable.Drawable;

public interface Target {
    default void onStart(Drawable placeholder) {}

    default void onSuccess(Drawable result) {}

    default void onError(Drawable error) {}
}
