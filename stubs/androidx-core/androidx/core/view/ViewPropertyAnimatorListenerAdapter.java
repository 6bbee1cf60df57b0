// Stand-in for androidx.core.view.ViewPropertyAnimatorListenerAdapter (AndroidX Core; not served): a
// listener whose callbacks do nothing unless overridden.
package androidx.core.view;

import android.view.View;

public class ViewPropertyAnimatorListenerAdapter implements ViewPropertyAnimatorListener {
    @Override
    public void onAnimationStart(View view) {
    }

    @Override
    public void onAnimationEnd(View view) {
    }

    @Override
    public void onAnimationCancel(View view) {
    }
}
