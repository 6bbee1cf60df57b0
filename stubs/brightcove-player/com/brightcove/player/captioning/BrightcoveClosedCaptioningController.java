// Stand-in for the Brightcove player SDK's captions controller: whether a video carries caption sources.
package com.brightcove.player.captioning;

import com.brightcove.player.model.Video;

import java.util.Collection;

public class BrightcoveClosedCaptioningController {
    public static final String CAPTION_SOURCES = "captionSources";

    public boolean checkIfCaptionsExist(Video video) {
        if (video == null) {
            return false;
        }
        Object sources = video.getProperties().get(CAPTION_SOURCES);
        return sources instanceof Collection && !((Collection<?>) sources).isEmpty();
    }
}
