// Stand-in for the renamed androidx.core.view.ViewPropertyAnimatorListener (m1_2):
// a = onAnimationStart, b = onAnimationEnd, c = onAnimationCancel.
package androidx.core.view;

import android.view.View;

public interface m1_2 {
    void a(View view);

    void b(View view);

    void c(View view);
}
