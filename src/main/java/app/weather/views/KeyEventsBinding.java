/*
 * Wraps an already inflated key-event row so callers get its timestamp and headline text views
 * from fields instead of repeating findViewById.
 */
package app.weather.views;

import android.view.View;
import android.widget.TextView;

import com.sylavel.api.article.R;

/**
 * Typed references to the views of row_rolcov_keyevents, one key event of live coverage
 * (RollingCovKeyEventsRow).
 */
public final class KeyEventsBinding {
    private final View rootView;
    public final TextView timeText;
    public final TextView headline;

    private KeyEventsBinding(View rootView, TextView timeText, TextView headline) {
        this.rootView = rootView;
        this.timeText = timeText;
        this.headline = headline;
    }

    public View getRoot() {
        return rootView;
    }

    /**
     * Does not inflate anything; if the view lacks either id, findViewById returns null and that
     * field is null.
     */
    public static KeyEventsBinding bind(View view) {
        return new KeyEventsBinding(view, view.findViewById(R.id.keyEventTimestamp), view.findViewById(R.id.headline));
    }
}
