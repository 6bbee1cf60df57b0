// Stand-in for androidx.mediarouter's MediaRouteButton: the cast button of the player layout, a plain view. With no
// cast device (see the play-services-cast stand-in) it has no route to pick.
package androidx.mediarouter.app;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class MediaRouteButton extends View {
    public MediaRouteButton(Context context) {
        this(context, null);
    }

    public MediaRouteButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
