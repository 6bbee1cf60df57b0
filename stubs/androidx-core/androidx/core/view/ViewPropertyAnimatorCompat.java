// Stand-in for androidx.core.view.ViewPropertyAnimatorCompat (AndroidX Core; not served): forwards to
// the view's platform ViewPropertyAnimator.
package androidx.core.view;

import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.Interpolator;

public final class ViewPropertyAnimatorCompat {
    private final ViewPropertyAnimator animator;

    /**
     * Held strongly in this stub, so the view stays reachable as long as the wrapper is; AndroidX
     * holds it through a WeakReference and skips its calls once the view is gone.
     */
    private final View view;

    ViewPropertyAnimatorCompat(View view) {
        this.animator = view.animate();
        this.view = view;
    }

    public ViewPropertyAnimatorCompat alpha(float value) {
        animator.alpha(value);
        return this;
    }

    public ViewPropertyAnimatorCompat translationX(float value) {
        animator.translationX(value);
        return this;
    }

    public ViewPropertyAnimatorCompat translationY(float value) {
        animator.translationY(value);
        return this;
    }

    public ViewPropertyAnimatorCompat scaleX(float value) {
        animator.scaleX(value);
        return this;
    }

    public ViewPropertyAnimatorCompat scaleY(float value) {
        animator.scaleY(value);
        return this;
    }

    public ViewPropertyAnimatorCompat setDuration(long value) {
        animator.setDuration(value);
        return this;
    }

    public ViewPropertyAnimatorCompat setStartDelay(long value) {
        animator.setStartDelay(value);
        return this;
    }

    public ViewPropertyAnimatorCompat setInterpolator(Interpolator value) {
        animator.setInterpolator(value);
        return this;
    }

    public ViewPropertyAnimatorCompat withEndAction(Runnable runnable) {
        animator.withEndAction(runnable);
        return this;
    }

    /** The listener hears of the animation's start, end and cancel, with the animated view. */
    public ViewPropertyAnimatorCompat setListener(final ViewPropertyAnimatorListener listener) {
        final View view = this.view;
        if (listener == null) {
            animator.setListener(null);
            return this;
        }
        animator.setListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
                listener.onAnimationStart(view);
            }

            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                listener.onAnimationEnd(view);
            }

            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                listener.onAnimationCancel(view);
            }
        });
        return this;
    }

    public void cancel() {
        animator.cancel();
    }

    public void start() {
        animator.start();
    }
}
