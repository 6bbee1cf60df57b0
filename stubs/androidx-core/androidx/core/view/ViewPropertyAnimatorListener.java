// Stand-in for androidx.core.view.ViewPropertyAnimatorListener (AndroidX Core; not served): told when
// a view's property animation starts, ends or is cancelled.
package androidx.core.view;

import android.view.View;

public interface ViewPropertyAnimatorListener {
    void onAnimationStart(View view);

    void onAnimationEnd(View view);

    void onAnimationCancel(View view);
}
