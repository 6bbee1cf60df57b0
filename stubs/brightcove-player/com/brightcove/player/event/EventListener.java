// Stand-in for the Brightcove player SDK's event listener (the video player is a renderer and a device: not rebuilt).
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
