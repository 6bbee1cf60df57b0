// Stand-in for androidx.core.view.GestureDetectorCompat (AndroidX Core; not served): the platform detector.
package androidx.core.view;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;

public final class GestureDetectorCompat {
    private final GestureDetector detector;

    public GestureDetectorCompat(Context context, GestureDetector.OnGestureListener listener) {
        detector = new GestureDetector(context, listener);
    }

    public boolean onTouchEvent(MotionEvent event) {
        return detector.onTouchEvent(event);
    }

    public void setIsLongpressEnabled(boolean enabled) {
        detector.setIsLongpressEnabled(enabled);
    }
}
