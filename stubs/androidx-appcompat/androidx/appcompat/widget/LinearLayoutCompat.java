// Stand-in for androidx.appcompat.widget.LinearLayoutCompat (AndroidX AppCompat; not served): the platform LinearLayout it backports.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class LinearLayoutCompat extends android.widget.LinearLayout {
    public LinearLayoutCompat(Context context) {
        super(context);
    }

    public LinearLayoutCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * AppCompat's LayoutParams also have a weight constructor; this stub doesn't.
     */
    public static class LayoutParams extends android.widget.LinearLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
