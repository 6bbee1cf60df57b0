// Stand-in for androidx.mediarouter's MediaRouteChooserDialog: the cast device chooser. With no cast device (see the
// play-services-cast stand-in) it is a plain dialog that lists no route.
package androidx.mediarouter.app;

import android.app.Dialog;
import android.content.Context;

import androidx.mediarouter.media.MediaRouteSelector;

public class MediaRouteChooserDialog extends Dialog {
    private MediaRouteSelector selector;

    public MediaRouteChooserDialog(Context context) {
        super(context);
    }

    public void setRouteSelector(MediaRouteSelector selector) {
        this.selector = selector;
    }

    public MediaRouteSelector getRouteSelector() {
        return selector;
    }
}
