/*
 * Stand-in for androidx.appcompat.widget.AppCompatTextView (AndroidX AppCompat, not served as a jar):
 * a plain TextView.
 */
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AppCompatTextView extends TextView {
    public AppCompatTextView(Context context) {
        super(context);
    }

    public AppCompatTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppCompatTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The metrics a PrecomputedTextCompat needs to be made for this view: its current paint. */
    public androidx.core.text.PrecomputedTextCompat.Params getTextMetricsParamsCompat() {
        return new androidx.core.text.PrecomputedTextCompat.Params(getPaint());
    }
}
