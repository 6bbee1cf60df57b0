/*
 * Reads the Brightcove media controller that a player Event may carry in its properties map.
 */
package app.video.util;

import com.brightcove.player.event.Event;
import com.brightcove.player.mediacontroller.BrightcoveMediaController;

import kotlin.jvm.internal.Intrinsics;

public abstract class EventExtensionsKt {
    public static final BrightcoveMediaController getMediaController(Event event) {
        Intrinsics.checkNotNullParameter(event, "<this>");
        Object value = event.properties.get("brightcoveMediaController");
        // A missing key or a value of any other type yields null instead of a ClassCastException.
        if (value instanceof BrightcoveMediaController) {
            return (BrightcoveMediaController) value;
        }
        return null;
    }
}
