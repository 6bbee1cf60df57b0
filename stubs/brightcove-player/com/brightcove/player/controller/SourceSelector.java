// Stand-in for the Brightcove player SDK's SourceSelector (com.brightcove.player.controller): picks the source a video
// plays from.
package com.brightcove.player.controller;

import com.brightcove.player.model.Source;
import com.brightcove.player.model.Video;

public interface SourceSelector {
    Source selectSource(Video video) throws NoSourceFoundException;
}
