// Stand-in for androidx.appcompat.widget.SearchView (AndroidX AppCompat; not served): the platform SearchView it backports.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

public class SearchView extends android.widget.SearchView {
    public SearchView(Context context) {
        super(context);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** AppCompat's own query listener type; the platform view calls it as its own listener. */
    public interface OnQueryTextListener extends android.widget.SearchView.OnQueryTextListener {
    }
}
