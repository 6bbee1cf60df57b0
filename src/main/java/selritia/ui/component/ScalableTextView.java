package selritia.ui.component;

import android.content.Context;
import android.widget.TextView;

/**
 * The live blog's text view: a plain TextView whose sizes are set in sp, so its text follows the
 * user's font scale. The html paragraph row and ScalableText draw their text with it.
 */
public class ScalableTextView extends TextView {
    public ScalableTextView(Context context) {
        super(context);
    }
}
