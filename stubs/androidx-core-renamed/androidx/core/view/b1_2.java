// Stand-in for the renamed androidx.core.view.ViewCompat (b1_2): e = animate(view). The animator it
// returns forwards to the view's platform ViewPropertyAnimator under the renamed names the project
// calls: m = translationY, f = setDuration, j = setStartDelay, h = setListener (m1_2), l = start.
package androidx.core.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public class b1_2 {
    protected b1_2() {
    }

    public static Anim e(View view) {
        return new Anim(view);
    }

    /** The renamed ViewPropertyAnimatorCompat. */
    public static final class Anim {
        private final View view;
        private final ViewPropertyAnimator animator;

        Anim(View view) {
            this.view = view;
            this.animator = view.animate();
        }

        public Anim m(float translationY) {
            animator.translationY(translationY);
            return this;
        }

        public Anim f(long duration) {
            animator.setDuration(duration);
            return this;
        }

        public Anim j(long startDelay) {
            animator.setStartDelay(startDelay);
            return this;
        }

        public Anim h(final m1_2 listener) {
            if (listener == null) {
                animator.setListener(null);
                return this;
            }
            animator.setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    listener.a(view);
                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    listener.b(view);
                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    listener.c(view);
                }
            });
            return this;
        }

        public void l() {
            animator.start();
        }
    }
}
